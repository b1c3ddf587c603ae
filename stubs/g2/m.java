// Stand-in for the Google Mobile Ads SDK's request configuration (not served here): holds the
// test device ids.
package g2;

import java.util.List;

public final class m {
    public final List<String> a;

    public m(List<String> testDeviceIds) {
        this.a = testDeviceIds;
    }
}
