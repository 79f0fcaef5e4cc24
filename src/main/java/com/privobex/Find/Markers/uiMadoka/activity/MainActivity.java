/*
 * Pages the games grid through a chain of requests. loadPage asks the content endpoint, or the
 * search endpoint once a query is set, for ten rows from an offset; the parsed page goes to
 * loadIcons, which posts one icon request for all its games, and GameIconCallback then shows the
 * page through showGames. isLoading stops loadGames from restarting the list while a page is in
 * flight, and hasMore keeps whether the server reported further rows.
 */
package com.privobex.Find.Markers.uiMadoka.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gamelist.GameListAdapter;
import app.ui.ActivityHolder;
import app.ui.ClickListener;
import app.ui.GameIconCallback;
import app.ui.InfiniteScrollListener;
import app.ui.SearchFocusListener;

import cache.MemoryCache;

import com.google.gson.Gson;
import com.privobex.Find.Markers.R;
import com.privobex.Find.appexomom.App;
import com.privobex.Find.modelexomom.app.Api;
import com.privobex.Find.modelexomom.content.Data;
import com.privobex.Find.modelexomom.content.Game;
import com.privobex.Find.modelexomom.content.PostPoster;

import compat.content.AdConfig2;
import compat.content.PartHolder;

import core.AppInit;

import errors.RequestError;

import java.util.ArrayList;
import java.util.Map;

import requests.ApiRequest;
import requests.RequestBuilder;
import requests.RequestQueue;
import requests.ResponseListener;

/**
 * The games list: pages of ten games by the sort token, or by the keyword while a search is set,
 * each page shown once its icons have been asked for.
 */
public class MainActivity extends AdConfig2 implements SearchView.OnQueryTextListener {
    public PartHolder binding;
    public AppInit init;
    public SearchView searchView;
    public String searchQuery;
    public boolean hasMore;
    public boolean isLoading;
    /**
     * Cleared when a page request fails.
     */
    public MemoryCache loading;
    public GameListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init = new AppInit(this);
        loading = new MemoryCache(this);
        searchView = findViewById(R.id.searchView);
        RecyclerView list = findViewById(R.id.gameList);
        // Order in the holder: a the root, b the banner container, c the scroll-to-top button, e
        // the games list, f the search view; d and g are null.
        binding = new PartHolder(findViewById(R.id.mainRoot), findViewById(R.id.banner_container), findViewById(R.id.scrollTop), null, list, searchView, null);
        // Two games per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        list.setLayoutManager(layoutManager);
        adapter = new GameListAdapter(init, new ActivityHolder(this));
        list.setAdapter(adapter);
        list.addOnScrollListener(new InfiniteScrollListener(layoutManager, this));
        findViewById(R.id.scrollTop).setOnClickListener(new ClickListener(this, 1));
        searchView.setOnQueryTextListener(this);
        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
        ((App) getApplication()).getAdManager().loadAdmobInterstitial(this);
        loadGames();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Every later page uses the search URL once this is set; if a page is still loading,
        // loadGames skips the restart, but the next page loaded still uses the new query.
        searchQuery = query;
        loadGames();
        // Returning true tells SearchView the submit was handled, so it takes no default action.
        return true;
    }

    /**
     * Gives each game its icon from thumbnails (by universe id) and appends the page to the list.
     */
    public static void showGames(MainActivity activity, Data data, Map thumbnails) {
        for (Game game : data.getGames()) {
            // Thumbnails are keyed by universe id; a game with no entry keeps the icon it already
            // had.
            String icon = (String) thumbnails.get(game.getUniverseId());
            if (icon != null) game.setIcon(icon);
        }
        GameListAdapter adapter = activity.adapter;
        // Example: with 10 games shown and a page of 10, start is 10 and rows 10 to 19 are
        // announced as inserted, so only the new cells are bound.
        int start = adapter.items.size();
        adapter.items.addAll(data.getGames());
        adapter.notifyItemRangeInserted(start, data.getGames().size());
        // Only the latest page decides whether more rows are expected.
        activity.hasMore = data.getHasMoreRows();
    }

    /**
     * Starts the list again from the first page; nothing while a page is loading.
     */
    public void loadGames() {
        if (isLoading) return;
        // Clearing and notifying before the request makes the old results vanish at once instead
        // of staying until page 0 arrives.
        hasMore = false;
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        loadPage(0);
    }

    public void loadMore() {
        // The offset is the number of games already shown; after two pages of ten the request asks
        // for startRows=20.
        loadPage(adapter.items.size());
    }

    public void loadPage(int start) {
        // Set before the request so loadGames cannot start over while this page is in flight;
        // within this class only the error path sets it back to false.
        isLoading = true;
        App app = (App) init.app;
        Api api = app.getConfig().getApi();
        // Without a query, the app title is sent as the sort token; Uri.encode escapes spaces and
        // '&' so either value stays a single parameter.
        String url = searchQuery == null
                ? api.getUrlContent() + "?sortToken=" + Uri.encode(app.title)
                : api.getUrlSearch() + "?keyword=" + Uri.encode(searchQuery);
        // Example: start 0 with the query "car" gives the search URL with
        // ?keyword=car&startRows=0&maxRows=10.
        RequestBuilder get = new RequestBuilder(url + "&startRows=" + start + "&maxRows=10");
        get.addHeaders(api.getHeader());
        ApiRequest request = new ApiRequest(get);
        request.listener = new ResponseListener() {
            @Override
            public void onResponse(String response) {
                loadIcons((Data) ((Gson) init.gson).fromJson(response, Data.class));
            }

            @Override
            public void onError(RequestError error) {
                isLoading = false;
                loading.clear();
            }
        };
        RequestQueue.getInstance().add(request);
    }

    /**
     * Asks for the icons of a page's games; GameIconCallback then shows the page.
     */
    public void loadIcons(Data data) {
        // One poster per game: a 150x150 PNG GameIcon targeted by universe id, each given its own
        // request id.
        ArrayList posters = new ArrayList();
        for (Game game : data.getGames()) {
            PostPoster poster = new PostPoster();
            poster.setType("GameIcon");
            poster.setSize("150x150");
            poster.setTargetId(game.getUniverseId());
            poster.setFormat("png");
            poster.setRequestId();
            posters.add(poster);
        }
        Api api = ((App) init.app).getConfig().getApi();
        RequestBuilder post = new RequestBuilder(api.getUrlPoster());
        post.addHeaders(api.getHeader());
        post.contentType = "application/json";
        // The whole list goes out as one JSON array, so a page needs a single icon request.
        post.body = ((Gson) init.gson).toJson(posters);
        ApiRequest request = new ApiRequest(post);
        // The callback keeps the page data, so the games can be shown once their icons are
        // answered.
        request.listener = new GameIconCallback(this, data);
        RequestQueue.getInstance().add(request);
    }
}
