package app.ui;

import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;
import com.privobex.Find.Markers.uiMadoka.activity.GameInfo;
import com.privobex.Find.appexomom.App;
import com.privobex.Find.modelexomom.app.Api;
import com.privobex.Find.modelexomom.content.Data;
import com.privobex.Find.modelexomom.content.Game;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import requests.ApiRequest;
import requests.RequestBuilder;

/**
 * Launched on the main dispatcher by GameInfoLoader. type 0 runs on the IO dispatcher: it asks the
 * API for the game again, so its place and counts are current when it is played, and puts it in
 * holder (the game already shown when the answer fails or lacks it). type 1 then runs on the main
 * thread: state 2, the action button back, the game shown.
 */
public final class GameInfoLoadJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object>, Runnable {

    public final Ref.ObjectRef holder;
    public final GameInfo info;
    public int type;

    public GameInfoLoadJob(Ref.ObjectRef holder, GameInfo gameInfo, Continuation continuation) {
        this.holder = holder;
        this.info = gameInfo;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, this);
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                Game game = this.info.game;
                this.holder.element = game;
                Api api = ((App) this.info.init.app).getConfig().getApi();
                RequestBuilder get = new RequestBuilder(api.getUrlSearch() + "?keyword=" + Uri.encode(game.getName()) + "&startRows=0&maxRows=10");
                get.addHeaders(api.getHeader());
                try {
                    Data data = ((Gson) this.info.init.gson).fromJson(new ApiRequest(get).execute(), Data.class);
                    for (Game found : data.getGames()) {
                        if (found.getUniverseId() == game.getUniverseId()) {
                            this.holder.element = found;
                        }
                    }
                } catch (Exception exception) {
                }
                this.type = 1;
                Dispatchers.getMain().dispatch(EmptyCoroutineContext.INSTANCE, this);
                return;
            }
            default: {
                GameInfo.state = 2;
                this.info.binding.actionButton.setVisibility(View.VISIBLE);
                this.info.showGame(this.holder.element);
            }
        }
    }
}
