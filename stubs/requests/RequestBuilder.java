// Stand-in for the networking library's request builder: url, headers, body (null is a GET, else a
// POST), cache control, client, user agent and content type.
package requests;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;

public class RequestBuilder {
    public final String url;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public String body;
    public CacheControl cacheControl;
    public OkHttpClient client;
    public String userAgent;
    public String contentType;

    public RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public RequestBuilder addHeaders(Map<String, String> values) {
        headers.putAll(values);
        return this;
    }
}
