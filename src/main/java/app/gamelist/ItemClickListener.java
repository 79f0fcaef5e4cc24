/*
 * Handles row clicks for both adapter modes, with kind deciding the casts: kind 0 expects a
 * GameListAdapter holding an ActivityHolder plus a Game, and any other kind a GameListAdapter
 * holding a GameInfoLoader plus a SlideData. Games open the GameInfo screen with the game as JSON;
 * slides open their YouTube video.
 */
package app.gamelist;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.ActivityHolder;
import app.ui.GameInfoLoader;

import com.google.gson.Gson;
import com.privobex.Find.Markers.uiMadoka.activity.GameInfo;
import com.privobex.Find.Markers.uiMadoka.activity.MainActivity;
import com.privobex.Find.modelexomom.content.Game;
import com.privobex.Find.modelexomom.content.SlideData;

import core.AppInit;

import kotlin.jvm.internal.Intrinsics;

import recycler.RecyclerAdapter;

import navigation.ScreenAction;

public final class ItemClickListener implements View.OnClickListener {

	/**
	 * Declared as Object but must be a GameListAdapter, since onClick casts it.
	 */
	public final Object owner;
	public final Object data;
	public final int kind;

	public ItemClickListener(
		RecyclerAdapter owner,
		Object data,
		int kind
	) {
		this.kind = kind;
		this.owner = owner;
		this.data = data;
	}

	@Override
	public final void onClick(View v) {
		switch (kind) {
			case 0: {
					// Opens the details screen of a game
					GameListAdapter adapter = (GameListAdapter)owner;
					Game game = (Game)data;
					
					Intrinsics.checkNotNullParameter(adapter, "this$0");
					Intrinsics.checkNotNullParameter(game, "$game");
					
					final ActivityHolder holder = (ActivityHolder) adapter.presenter;
					
					Intent intent = new Intent(holder.activity, GameInfo.class);
					AppInit init = holder.activity.init;
					// Throws UninitializedPropertyAccessException naming init when the activity's
					// init is still null, so no intent is sent.
					if (init == null) {
						Intrinsics.throwUninitializedPropertyAccessException("init");
						throw null;
					}
					// The whole Game is serialized with Gson, so the extra is a JSON string.
					intent.putExtra("game", ((Gson) init.gson).toJson(game));
					MainActivity activity = holder.activity;
					activity.startActivity(intent);
					new ScreenAction(activity, 0).perform();
					
					return;
				}
			default: {
					// Plays the video of a slide
					GameListAdapter adapter = (GameListAdapter)owner;
					SlideData slideData = (SlideData)data;
					
					Intrinsics.checkNotNullParameter(adapter, "this$0");
					Intrinsics.checkNotNullParameter(slideData, "$slideData");
					
					GameInfoLoader gameInfoLoader = (GameInfoLoader) adapter.presenter;
					String ytId = slideData.getYtId();
					Activity activity = gameInfoLoader.info;
					int state = GameInfo.state;
					try {
						// For id abc this asks for vnd.youtube:abc with fullscreen and
						// finish-on-end extras; if no app can handle it, startActivity throws and
						// the web URL is opened instead.
						Intent intent = new Intent("android.intent.action.VIEW",
								Uri.parse(Intrinsics.stringPlus("vnd.youtube:", ytId)));
						intent.putExtra("force_fullscreen", true);
						intent.putExtra("finish_on_ended", true);
						activity.startActivity(intent);
					} catch (Exception e) {
						// Open the web page when the app intent fails
						activity.startActivity(new Intent("android.intent.action.VIEW",
								Uri.parse(Intrinsics.stringPlus("https://www.youtube.com/watch?v=", ytId))));
					}
					return;
			}
		}
		
		
	}

}
