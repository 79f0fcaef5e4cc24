// Stand-in for the networking library's request (shrunk name): made from a builder; e is its
// priority, r the listener its answer goes to.
package h2;

import errors.RequestError;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import requests.ResponseListener;

public class f_2 {
    static final q6.c0_2 DEFAULT = new q6.c0_2(new q6.b0_2(new OkHttpClient()));
    public final e_2 builder;
    public int e;
    public ResponseListener r;

    public f_2(e_2 builder) {
        this.builder = builder;
    }

    // Runs the call on the calling thread: the body of a 2xx answer, else a RequestError.
    public String execute() throws RequestError {
        Request.Builder request = new Request.Builder().url(builder.url);
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            if (header.getValue() != null) request.header(header.getKey(), header.getValue());
        }
        if (builder.k != null) request.header("User-Agent", builder.k);
        if (builder.i != null) request.cacheControl(builder.i.a);
        if (builder.c != null) {
            request.post(RequestBody.create(builder.c, MediaType.parse(builder.l == null ? "text/plain" : builder.l)));
        }
        try (Response response = (builder.j == null ? DEFAULT : builder.j).newCall(request.build()).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) throw new RequestError("HTTP " + response.code(), response.code(), body);
            return body;
        } catch (IOException io) {
            throw new RequestError(io.toString(), 0, null);
        }
    }
}
