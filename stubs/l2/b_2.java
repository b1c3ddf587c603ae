// Stand-in for the Google Mobile Ads SDK's initialization-complete listener (not served here).
package l2;

public interface b_2 {
    void a();
}
