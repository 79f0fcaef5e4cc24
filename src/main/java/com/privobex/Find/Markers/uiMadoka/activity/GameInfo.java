package com.privobex.Find.Markers.uiMadoka.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.privobex.Find.Markers.R;
import com.privobex.Find.appexomom.App;
import com.privobex.Find.modelexomom.app.Api;
import com.privobex.Find.modelexomom.content.Game;

import java.util.ArrayList;
import java.util.List;

import app.databinding.GameInfoBinding;
import app.gamelist.GameListAdapter;
import app.ui.ClickListener;
import app.ui.GameInfoLoader;
import app.ui.MediaLoadCallback;
import compat.content.AdConfig2;
import core.AppInit;

import requests.ApiRequest;
import requests.LoadingIndicator;
import requests.RequestBuilder;
import requests.RequestQueue;

/**
 * The details of the game in the "game" extra (JSON): its fields, slides from its media, and the
 * action button that loads it (state 0 to 1 to 2) and then plays it.
 */
public class GameInfo extends AdConfig2 {
    // 0 not loaded, 1 loading, 2 ready to play; one for the screen shown
    public static int state;
    public AppInit init;
    public GameInfoBinding binding;
    public Game game;
    public LoadingIndicator loading;
    public List slides = new ArrayList();

    public static void showSlides(GameInfo gameInfo) {
        gameInfo.binding.slides.setAdapter(new GameListAdapter(gameInfo.init, gameInfo.slides, new GameInfoLoader(gameInfo)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init = new AppInit(this);
        binding = GameInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        loading = new LoadingIndicator(binding.loading);
        state = 0;
        game = ((Gson) init.gson).fromJson(getIntent().getStringExtra("game"), Game.class);
        showGame(game);
        binding.actionButton.setOnClickListener(new ClickListener(this, 0));

        // The media list comes first; MediaLoadCallback then asks for the posters and shows the slides.
        Api api = ((App) init.app).getConfig().getApi();
        loading.show();
        RequestBuilder get = new RequestBuilder(api.getUrlMedia() + game.getUniverseId());
        get.addHeaders(api.getHeader());
        ApiRequest request = new ApiRequest(get);
        request.listener = new MediaLoadCallback(this, 0);
        RequestQueue.getInstance().add(request);
    }

    /** Shows a game's fields; null (not loaded yet) shows the loading indicator instead. */
    public void showGame(Object result) {
        if (result == null) {
            loading.show();
            return;
        }
        loading.hide();
        game = (Game) result;
        binding.name.setText(game.getName());
        binding.creator.setText(getString(R.string.info_creator, game.getCreatorName()));
        binding.description.setText(game.getGameDescription());
        binding.votes.setText(getString(R.string.info_votes, game.getTotalUpVotes(), game.getTotalDownVotes()));
        binding.players.setText(getString(R.string.info_players, game.getPlayerCount()));
    }
}
