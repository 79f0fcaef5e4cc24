package app.ui;

import com.privobex.Find.Markers.uiMadoka.activity.GameInfo;

import app.databinding.GameInfoBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class GameInfoLoader {

    public final GameInfo info;

    public GameInfoLoader(GameInfo gameInfo) {
        this.info = gameInfo;
    }

    public void loadData() {
        GameInfoBinding binding = this.info.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // 8 is View.GONE. State 1 makes ClickListener ignore further taps until the state
            // changes again.
            binding.actionButton.setVisibility(8);
            this.info.state = 1;
            Ref.ObjectRef holder = new Ref.ObjectRef();
            this.info.showGame(holder.element);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameInfoLoadJob(holder, this.info, null));
        }
    }
}
