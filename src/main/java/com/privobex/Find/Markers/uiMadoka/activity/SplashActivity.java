package com.privobex.Find.Markers.uiMadoka.activity;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;

import com.privobex.Find.appexomom.App;

import app.ui.AdBinder;
import app.ui.CookieCheckTask;
import app.ui.DialogClickListener;
import app.ui.DialogKeyListener;
import app.ui.SplashExitListener;
import app.ui.TokenCheckTask;
import compat.content.AdConfig2;
import compat.content.ContentDelegate;
import core.AppInit;
import okhttp3.Response;
import splash.SplashScreenImpl;
import tasks.TokenRequest;

/**
 * The launcher. The splash stays up until the cookie answer is in; the cookie opens Home, then
 * the sort token opens the games list and this screen finishes.
 */
public class SplashActivity extends AdConfig2 {
    public boolean isReady;
    public AppInit init;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installed before super.onCreate, as the splash screen API asks.
        ContentDelegate splash = new ContentDelegate(this);
        super.onCreate(savedInstanceState);
        ((SplashScreenImpl) splash.delegate).setKeepOnScreenCondition(new AdBinder(this));
        if (Build.VERSION.SDK_INT >= 31) {
            getSplashScreen().setOnExitAnimationListener(new SplashExitListener(this));
        }
        init = new AppInit(this);
        retry();
    }

    /**
     * Fetches the cookie (url_discover's Set-Cookie) on its own thread; App.label is its
     * "name=value", or null when there is none. With a cookie, the token request follows.
     */
    public void retry() {
        App app = (App) init.app;
        new Thread(() -> {
            String cookie = null;
            try (Response res = TokenRequest.client.newCall(TokenRequest.request(app, app.getConfig().getApi().getUrlDiscover())).execute()) {
                String header = res.header("Set-Cookie");
                if (header != null) {
                    cookie = header.split(";")[0];
                }
            } catch (Exception e) {
                // Unreachable host: no cookie.
            }
            String label = cookie;
            runOnUiThread(() -> {
                app.label = label;
                new CookieCheckTask(this).navigateHome();
                if (label != null) {
                    new TokenRequest(init, new TokenCheckTask(this));
                }
            });
        }).start();
    }

    /**
     * Code 0: the button leaves; 1: it fetches the cookie again; 2: the token. Any key leaves.
     */
    public static void showErrorDialog(SplashActivity activity, String message, int code) {
        new AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(code == 0 ? "OK" : "Retry", new DialogClickListener(activity, code))
            .setOnKeyListener(new DialogKeyListener(activity))
            .show();
    }
}
