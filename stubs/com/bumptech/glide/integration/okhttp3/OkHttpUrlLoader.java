// Stand-in for Glide's OkHttp integration: loads a GlideUrl's bytes through an OkHttp client.
package com.bumptech.glide.integration.okhttp3;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocks on execute and throws IOException on a non-2xx status, where Glide's fetcher enqueues the
 * call and reports failure to a callback.
 */
public class OkHttpUrlLoader {
    public final OkHttpClient client;

    public OkHttpUrlLoader(OkHttpClient client) {
        this.client = client;
    }

    public InputStream load(GlideUrl url) throws IOException {
        Request.Builder builder = new Request.Builder().url(url.url);
        for (Map.Entry<String, String> header : url.headers.entrySet()) builder.header(header.getKey(), header.getValue());
        Response response = client.newCall(builder.build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + url.url);
        }
        return response.body().byteStream();
    }

    public static class Factory {
        public final OkHttpClient client;

        public Factory(OkHttpClient client) {
            this.client = client;
        }

        public OkHttpUrlLoader build() {
            return new OkHttpUrlLoader(client);
        }
    }
}
