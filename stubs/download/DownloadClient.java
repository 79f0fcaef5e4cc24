// Stands in for Picasso's downloader: fetches an image's bytes over HttpURLConnection.
package download;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadClient {
    public final int tries;

    public DownloadClient(Context context, int tries) {
        this.tries = tries;
    }

    // Tries up to `tries` times; the last failure is thrown.
    public byte[] load(String url) throws IOException {
        IOException failure = new IOException("no try made");
        for (int i = 0; i < tries; i++) {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(15000);
            c.setReadTimeout(20000);
            try (InputStream in = c.getInputStream()) {
                return in.readAllBytes();
            } catch (IOException e) {
                failure = e;
            } finally {
                c.disconnect();
            }
        }
        throw failure;
    }
}
