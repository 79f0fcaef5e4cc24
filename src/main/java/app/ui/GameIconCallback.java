/*
 * Handles the reply to a game icon request for MainActivity. Both outcomes clear the loading flag
 * and the activity's loading cache, then call MainActivity.showGames with the original Data and a
 * map from target id to image URL. On error the map is empty; on success it is parsed from the
 * JSON with the activity's Gson.
 */
package app.ui;

import com.google.gson.Gson;
import com.privobex.Find.Markers.uiMadoka.activity.MainActivity;
import com.privobex.Find.modelexomom.content.Data;
import com.privobex.Find.modelexomom.content.DataGameIcon;
import com.privobex.Find.modelexomom.content.UrlGameIcon;

import java.util.LinkedHashMap;

import cache.MemoryCache;
import core.AppInit;
import errors.RequestError;
import requests.ResponseListener;

public final class GameIconCallback implements ResponseListener {
  public final MainActivity activity;
  public final Data data;

  public GameIconCallback(MainActivity activity, Data data) {
    this.activity = activity;
    this.data = data;
  }

  @Override
  public void onError(RequestError error) {
    activity.isLoading = false;
    MemoryCache loading = activity.loading;
    loading.clear();
    MainActivity.showGames(activity, data, new LinkedHashMap());
  }

  @Override
  public void onResponse(String res) {
    activity.isLoading = false;
    MemoryCache loading = activity.loading;
    loading.clear();
    LinkedHashMap thumbnails = new LinkedHashMap();
    // A null response, or JSON that parses to null, gives an empty map, so showGames still runs.
    if (res != null) {
      AppInit init = activity.init;
      DataGameIcon dataIcon = (DataGameIcon) ((Gson) init.gson).fromJson(res, DataGameIcon.class);
      if (dataIcon != null) {
        for (UrlGameIcon urlIcon : dataIcon.getData()) {
          // Entries with target id 0 or an empty image URL are dropped. A later entry with the
          // same id overwrites the URL, while LinkedHashMap keeps the position where that id was
          // first inserted.
          if (urlIcon.getTargetId() != 0 && urlIcon.getImageUrl().length() > 0) {
            thumbnails.put(Long.valueOf(urlIcon.getTargetId()), urlIcon.getImageUrl());
          }
        }
      }
    }
    MainActivity.showGames(activity, data, thumbnails);
  }
}
