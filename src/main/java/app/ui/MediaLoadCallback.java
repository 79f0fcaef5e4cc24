/*
 * Collects the slides for a game's media gallery across two chained network replies, then shows
 * them. A type 0 callback reads the media list, adds video entries as slides right away, and turns
 * image entries into poster requests. It then sends those requests in one JSON POST whose reply
 * goes to a new type 1 callback. That callback appends each usable image URL as a slide. Every
 * finishing path, on success or on error, hides the loading indicator and calls
 * GameInfo.showSlides.
 */
package app.ui;

import android.content.Context;
import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.privobex.Find.Markers.uiMadoka.activity.GameInfo;
import com.privobex.Find.appexomom.App;
import com.privobex.Find.modelexomom.content.DataGameIcon;
import com.privobex.Find.modelexomom.content.MediaData;
import com.privobex.Find.modelexomom.content.MediaImage;
import com.privobex.Find.modelexomom.content.PostPoster;
import com.privobex.Find.modelexomom.content.SlideData;
import com.privobex.Find.modelexomom.content.UrlGameIcon;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import core.AppInit;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;

import requests.ApiRequest;
import requests.LoadingIndicator;
import requests.RequestBuilder;
import requests.RequestQueue;

public final class MediaLoadCallback implements requests.ResponseListener {

    /**
     * 0 handles the media list reply; any other value handles the poster image reply.
     */
    public final int type;
    public final GameInfo info;

    public MediaLoadCallback(GameInfo gameInfo, int type) {
        this.type = type;
        this.info = gameInfo;

    }

    @Override
    public void onResponse(String response) {
        switch (type) {
            case 0: {
                LoadingIndicator loading = this.info.loading;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }

                // Hidden first on every path, so a failed parse or an empty reply never leaves the
                // indicator spinning.
                loading.hide();
                if (response != null) {

                    GameInfo gameInfo = this.info;
                    AppInit init = gameInfo.init;
                    if (init == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }

                    // A null response skips parsing, and Gson gives null for a null result; both
                    // cases go straight to showSlides below.
                    MediaData mediaData = (MediaData) ((Gson) init.gson).fromJson(response, MediaData.class);
                    if (mediaData != null) {
                        ArrayList posters = new ArrayList();
                        List<MediaImage> images = mediaData.getData();

                        // Video slides go into gameInfo.slides now, while image slides are added
                        // only by the second reply, so videos always come before images in the
                        // list.
                        for (MediaImage mediaImage : images) {
                            if (mediaImage.isYt()) {
                                List list = gameInfo.slides;
                                SlideData data = new SlideData();
                                data.setYtId(mediaImage.getVideoHash());
                                data.setImageUrl("https://img.youtube.com/vi/" + mediaImage.getVideoHash() + "/0.jpg");
                                list.add(data);
                            }

                            if (mediaImage.isImg()) {
                                // An entry may be both a video and an image, and then it adds a
                                // slide and also a poster request.
                                long id = mediaImage.getImageId();
                                PostPoster poster = new PostPoster();
                                poster.setType("Asset");
                                poster.setSize("768x432");
                                poster.setTargetId(id);
                                poster.setFormat("png");
                                // Each poster asks for the asset with this id as a 768x432 png;
                                // the posters are later serialised together as a JSON array.
                                poster.setRequestId();
                                posters.add(poster);
                            }
                        }

                        LoadingIndicator progress = gameInfo.loading;
                        if (progress == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }

                        // Shown again because the second request is about to start; the type 1
                        // callback hides it.
                        progress.show();
                        init = gameInfo.init;
                        if (init == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }

                        // Request the image urls of the poster assets; the answer goes to the icon branch
                        RequestBuilder post = new RequestBuilder(((App) init.app).getConfig().getApi().getUrlPoster());
                        OkHttpClient.Builder client = new LoadingIndicator().clientBuilder();
                        post.client = client.build();
                        init = gameInfo.init;
                        if (init == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }

                        // User agent fallback order: WebView's default, then the JVM's http.agent
                        // property, then a fixed okhttp string.
                        String defaultUserAgent = WebSettings.getDefaultUserAgent((Context) init.context);
                        if (defaultUserAgent == null) {
                            defaultUserAgent = System.getProperty("http.agent");
                            if (defaultUserAgent == null) {
                                defaultUserAgent = "okhttp/3.10.0";
                            }
                        }

                        String ua = defaultUserAgent;
                        post.userAgent = ua;
                        init = gameInfo.init;
                        if (init == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }

                        post.addHeaders(((App) init.app).getConfig().getApi().getHeader());
                        init = gameInfo.init;
                        if (init == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }

                        // The cookie value comes from the app's label field.
                        post.addHeader("Cookie", ((App) init.app).label);
                        post.contentType = "application/json";
                        init = gameInfo.init;
                        if (init == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("init");
                            throw null;
                        }

                        // The body is sent even when no image entries were found, in which case
                        // posters serialises to an empty JSON array.
                        String obj = ((Gson) init.gson).toJson(posters);
                        post.body = obj;
                        CacheControl.Builder builder = new CacheControl.Builder();
                        builder.noCache();
                        // noCache makes the request check with the server instead of using a
                        // stored reply.
                        post.cacheControl = builder.build();
                        ApiRequest task = new ApiRequest(post);
                        MediaLoadCallback callback = new MediaLoadCallback(gameInfo, 1);
                        task.priority = 1;
                        task.listener = callback;
                        RequestQueue.getInstance().add(task);
                        // Returns without calling showSlides; the type 1 callback shows the slides
                        // once the poster reply or its error arrives.
                        return;
                    }
                }

                GameInfo.showSlides(this.info);
                return;
            }

            default: {
                LoadingIndicator loading = this.info.loading;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }

                loading.hide();
                if (response != null) {
                    GameInfo gameInfo = this.info;
                    AppInit init = gameInfo.init;
                    if (init == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }

                    DataGameIcon gameIcon = (DataGameIcon) ((Gson) init.gson).fromJson(response, DataGameIcon.class);
                    if (gameIcon != null) {
                        for (UrlGameIcon icon : gameIcon.getData()) {
                            // An entry is kept only if it has a non-zero target id and a non-empty
                            // URL; for example, target 0 or an empty URL is skipped.
                            if (icon.getTargetId() != 0L && icon.getImageUrl().length() > 0) {
                                List list = gameInfo.slides;
                                SlideData data = new SlideData();
                                data.setImageUrl(icon.getImageUrl());
                                list.add(data);
                            }
                        }
                    }
                }

                GameInfo.showSlides(this.info);
                return;
            }
        }

    }

    @Override
    public void onError(errors.RequestError result) {
        switch (type) {
            case 0: {
                LoadingIndicator loading = this.info.loading;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loading.hide();
                GameInfo.showSlides(this.info);
                break;
            }
            default: {
                LoadingIndicator loading = this.info.loading;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                } else {
                    loading.hide();
                    GameInfo.showSlides(this.info);
                    break;
                }
            }
        }

    }
}
