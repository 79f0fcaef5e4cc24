// Stand-in for the networking library's request builder (shrunk name): url, headers, body (c: null
// is a GET, else a POST), cache control (i), call factory (j), user agent (k), content type (l).
package h2;

import java.util.LinkedHashMap;
import java.util.Map;

public class e_2 {
    public final String url;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public String c;
    public q6.i_2 i;
    public q6.c0_2 j;
    public String k;
    public String l;

    public e_2(String url) {
        this.url = url;
    }

    public e_2 a(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public e_2 b(Map<String, String> values) {
        headers.putAll(values);
        return this;
    }
}
