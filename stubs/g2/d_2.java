// Stand-in for the Google Mobile Ads SDK's ad request and its builder (not served here): carries
// nothing, since nothing is fetched.
package g2;

public final class d_2 {
    public d_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
