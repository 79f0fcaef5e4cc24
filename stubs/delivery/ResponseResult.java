// Stand-in for the request-queue library's response: the raw answer, then the parsed result or the error.
package delivery;

import java.util.Map;
import java.util.TreeMap;

public class ResponseResult {
    public interface Listener {
        void onResponse(Object response);
    }

    public interface ErrorListener {
        void onErrorResponse(RequestError error);
    }

    public final Object result;
    public final RequestError error;
    public int statusCode;
    public byte[] data;
    public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public ResponseResult(Object result) {
        this.result = result;
        this.error = null;
    }

    public ResponseResult(RequestError error) {
        this.result = null;
        this.error = error;
    }

    /** A raw answer as read from the connection or the cache. */
    public ResponseResult(int statusCode, byte[] data, Map<String, String> headers) {
        this((Object) null);
        this.statusCode = statusCode;
        this.data = data;
        this.headers.putAll(headers);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
