// Stand-in for the request-queue library's HttpURLConnection stack.
package http;

import delivery.ResponseResult;
import request.NetworkRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlConnectionStack {
    /** Runs the request and reads status, headers and body; error bodies are read too. */
    public ResponseResult execute(NetworkRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            // The library takes the timeout from each request's retry policy; here it is fixed at
            // 2500 ms, and no request headers or body are sent.
            connection.setConnectTimeout(2500);
            connection.setReadTimeout(2500);
            connection.setUseCaches(false);
            connection.setRequestMethod(request.getMethodName());
            int status = connection.getResponseCode();
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) headers.put(header.getKey(), String.join(", ", header.getValue()));
            }
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(body);
                }
            }
            return new ResponseResult(status, body.toByteArray(), headers);
        } finally {
            connection.disconnect();
        }
    }
}
