package app.ui;

import com.privobex.Find.Markers.uiMadoka.activity.GameInfo;

import app.databinding.GameInfoBinding;
import m6.c0_2;

public final class GameInfoLoader {

    public final GameInfo info;

    public GameInfoLoader(GameInfo gameInfo) {
        this.info = gameInfo;
    }

    public void loadData() {
        GameInfoBinding binding = this.info.binding;
        if (binding == null) {
            y0.a_2.n("binding");
            throw null;
        } else {
            // 8 is View.GONE. State 1 makes ClickListener ignore further taps until the state
            // changes again.
            binding.actionButton.setVisibility(8);
            this.info.state = 1;
            f6.i_2 holder = new f6.i_2();
            this.info.showGame(holder.a);
            m6.s_2 dispatcher = c0_2.a;
            com.bumptech.glide.e_2.x(y5.f_2.d(o6.m_2.a), null, 0, new GameInfoLoadJob(holder, this.info, null), 3, null);
        }
    }
}
