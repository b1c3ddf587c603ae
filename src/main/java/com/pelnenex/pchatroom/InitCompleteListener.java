/*
 * Implements b_2 with an empty a(); MainActivity registers an instance during ad setup.
 */
package com.pelnenex.pchatroom;

import l2.b_2;

public final class InitCompleteListener implements b_2 {
    @Override
    public final void a() {
    }
}
