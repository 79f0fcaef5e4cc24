// Stand-in for the networking library's call factory (shrunk name): makes a request's calls on a client.
package q6;

import okhttp3.Call;
import okhttp3.Request;

public class c0_2 {
    public final b0_2 a;

    public c0_2(b0_2 a) {
        this.a = a;
    }

    public Call newCall(Request request) {
        return a.a.newCall(request);
    }
}
