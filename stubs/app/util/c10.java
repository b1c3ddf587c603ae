// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (not served here).
package app.util;

public final class c10 {
}
