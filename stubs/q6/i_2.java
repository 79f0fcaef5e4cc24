// Stand-in for OkHttp's CacheControl (shrunk name), made from its builder.
package q6;

import okhttp3.CacheControl;

public class i_2 {
    public final CacheControl a;

    public i_2(h_2 builder) {
        CacheControl.Builder b = new CacheControl.Builder();
        if (builder.b) b.noCache();
        a = b.build();
    }
}
