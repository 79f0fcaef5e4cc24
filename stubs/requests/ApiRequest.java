// Stand-in for the networking library's request: made from a builder, with its priority and the
// listener its answer goes to.
package requests;

import errors.RequestError;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiRequest {
    static final OkHttpClient DEFAULT = new OkHttpClient();
    public final RequestBuilder builder;
    public int priority;
    public ResponseListener listener;

    public ApiRequest(RequestBuilder builder) {
        this.builder = builder;
    }

    // Runs the call on the calling thread: the body of a 2xx answer, else a RequestError.
    public String execute() throws RequestError {
        Request.Builder request = new Request.Builder().url(builder.url);
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            if (header.getValue() != null) request.header(header.getKey(), header.getValue());
        }
        if (builder.userAgent != null) request.header("User-Agent", builder.userAgent);
        if (builder.cacheControl != null) request.cacheControl(builder.cacheControl);
        if (builder.body != null) {
            request.post(RequestBody.create(builder.body, MediaType.parse(builder.contentType == null ? "text/plain" : builder.contentType)));
        }
        try (Response response = (builder.client == null ? DEFAULT : builder.client).newCall(request.build()).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) throw new RequestError("HTTP " + response.code(), response.code(), body);
            return body;
        } catch (IOException io) {
            throw new RequestError(io.toString(), 0, null);
        }
    }
}
