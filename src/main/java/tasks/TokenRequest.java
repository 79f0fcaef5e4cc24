package tasks;

import com.google.gson.Gson;
import com.privobex.Find.appexomom.App;
import com.privobex.Find.modelexomom.app.Api;
import com.privobex.Find.modelexomom.content.TokenSort;

import app.ui.TokenCheckTask;
import core.AppInit;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the sorts (api url_token) on its own thread as soon as it is made. App.title becomes
 * the first sort's token, or null when the fetch fails; TokenCheckTask then runs on the main
 * thread.
 */
public final class TokenRequest implements Runnable {
    public static final OkHttpClient client = new OkHttpClient();
    public final AppInit init;
    public final TokenCheckTask task;

    public TokenRequest(AppInit init, TokenCheckTask task) {
        this.init = init;
        this.task = task;
        new Thread(this).start();
    }

    /**
     * A GET with the api headers, and the cookie once there is one.
     */
    public static Request request(App app, String url) {
        Api api = app.getConfig().getApi();
        Request.Builder builder = new Request.Builder().url(url).headers(Headers.of(api.getHeader()));
        if (app.label != null) {
            builder.header("Cookie", app.label);
        }
        return builder.build();
    }

    @Override
    public void run() {
        App app = (App) init.app;
        String token = null;
        try (Response res = client.newCall(request(app, app.getConfig().getApi().getUrlToken())).execute()) {
            if (res.isSuccessful()) {
                token = ((Gson) init.gson).fromJson(res.body().string(), TokenSort.class).getSorts().get(0).getToken();
            }
        } catch (Exception e) {
            // Unreachable host, bad answer or no sorts: the title stays null.
        }
        String title = token;
        task.activity.runOnUiThread(() -> {
            app.title = title;
            task.navigateToMain();
        });
    }
}
