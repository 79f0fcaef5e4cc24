/*
 * Starts loading a game's details on the game detail screen. loadData hides the action button,
 * moves the screen to state 1, shows the game with an empty holder and then launches a
 * GameInfoLoadJob on the main dispatcher. The job gets the same holder and the same GameInfo.
 */
package app.ui;

import android.view.View;

import com.privobex.Find.Markers.uiMadoka.activity.GameInfo;

import app.databinding.GameInfoBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class GameInfoLoader {

    public final GameInfo info;

    public GameInfoLoader(GameInfo gameInfo) {
        this.info = gameInfo;
    }

    /**
     * The binding must already be set, or an uninitialized-property exception is thrown before any
     * state changes.
     */
    public void loadData() {
        GameInfoBinding binding = this.info.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // State 1 makes ClickListener ignore further taps until the state changes again.
            binding.actionButton.setVisibility(View.GONE);
            this.info.state = 1;
            // The holder's element is still null here, so showGame receives null; the job is later
            // given this same reference object.
            Ref.ObjectRef holder = new Ref.ObjectRef();
            this.info.showGame(holder.element);
            // A new coroutine scope is made on each call, and the job is started right away on the
            // main thread.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameInfoLoadJob(holder, this.info, null));
        }
    }
}
