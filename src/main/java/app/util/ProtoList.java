/*
 * A List that reports through isMutable whether it accepts additions.
 */
package app.util;

import java.util.List;

public interface ProtoList<E> extends List<E> {
  boolean isMutable();
}
