// Stand-in for the request-queue library's string request.
package http;

import delivery.ResponseResult;
import request.NetworkRequest;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class TextRequest extends NetworkRequest {
    public final ResponseResult.Listener listener;

    public TextRequest(int method, String url, ResponseResult.Listener listener, ResponseResult.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /** The body is read in the Content-Type charset, UTF-8 when none or an unknown one is named. */
    @Override
    public ResponseResult parseNetworkResponse(ResponseResult raw) {
        // UTF-8 is the fallback here, unlike Volley's StringRequest, which reads the body as
        // ISO-8859-1 when the Content-Type names no charset.
        Charset charset = StandardCharsets.UTF_8;
        String type = raw.headers.get("Content-Type");
        int at = type == null ? -1 : type.toLowerCase().indexOf("charset=");
        if (at >= 0) {
            try {
                charset = Charset.forName(type.substring(at + 8).split(";")[0].trim().replace("\"", ""));
            } catch (RuntimeException e) {
                charset = StandardCharsets.UTF_8;
            }
        }
        return new ResponseResult(new String(raw.data, charset));
    }

    @Override
    public void deliverResponse(Object response) {
        if (listener != null) listener.onResponse(response);
    }
}
