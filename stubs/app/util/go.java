// Stand-in for the Google Mobile Ads SDK's holder of shared services (not served here).
package app.util;

public final class go {
    public static final go d = new go();

    public final ds c = new ds();
}
