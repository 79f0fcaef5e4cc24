// Stand-in for the networking library's client holder (shrunk name): the OkHttp client requests use.
package q6;

import okhttp3.OkHttpClient;

public class b0_2 {
    public final OkHttpClient a;

    public b0_2(OkHttpClient a) {
        this.a = a;
    }
}
