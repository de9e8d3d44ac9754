/*
 * Serves two unrelated callbacks through i, and any mode other than 0 takes the view branch. Mode
 * 0 adds one lazy row item per entry of an episode's memoryWrites, then one more item keyed
 * "status" built from the episode and the enabled flag. The other branch sets keep-screen-on on
 * the view to the enabled flag and returns a DisposeAction tagged 8 over that view.
 */
package app.ui;

import android.view.View;

import app.memory2.TotalRecallEpisode;

import java.util.List;

public final class StatusEffect implements N2.c_2 {
    // 0: lazy row content of an episode, 1: keep-screen-on effect for a view
    public final int mode;
    public final Object $result;
    public final boolean $enabled;

    public StatusEffect(int mode, Object result, boolean enabled) {
        this.mode = mode;
        this.$result = result;
        this.$enabled = enabled;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.mode) {
            case 0: {
                t.f_2 lazyRowScope = (t.f_2) obj;
                O2.i_2.e("$this$LazyRow", lazyRowScope);
                // $result must be a TotalRecallEpisode in mode 0 and a View in the other branch,
                // because a mismatched pairing fails at the cast.
                TotalRecallEpisode episode = (TotalRecallEpisode) this.$result;
                List items = episode.memoryWrites;
                int size = items.size();
                ListItemAccessor listItemAccessor = new ListItemAccessor(11, items);
                LazyItemContent3 itemContent = new LazyItemContent3(2, items);
                // The items use no key source (null is passed), and the status item is added after
                // all of them, so it comes last; for example, three memory writes give four
                // entries.
                lazyRowScope.b(size, null, listItemAccessor, new R.a_2(-632812321, itemContent, true));
                ComposableSection statusItem = new ComposableSection(episode, this.$enabled);
                t.f_2.a(lazyRowScope, "status", new R.a_2(-1262650217, statusItem, true), 2);
                return A2.o_2.a;
            }
            default: {
                O2.i_2.e("$this$DisposableEffect", (J.H_2) obj);
                boolean keepScreenOn = this.$enabled;
                View view = (View) this.$result;
                // The flag is applied on every call of i, so passing false turns keep-screen-on
                // off for the view as well as on.
                view.setKeepScreenOn(keepScreenOn);
                return new DisposeAction(8, view);
            }
        }
    }
}
