// Stand-in for the Google Mobile Ads SDK's ad manager behind an AdView (not served here).
package app.util;

public final class tq {
    /** The loaded ad, null until a request is loaded. */
    public ap i;
}
