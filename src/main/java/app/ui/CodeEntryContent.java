/*
 * Composes the entry editor's card inside a box that reports its constraints. It derives a value
 * from two measurements and treats the layout as wide when that value is above 120. It takes a
 * reservation off the box's width and turns what is left into a size value for the card's
 * modifier. The card is a surface whose content is an EntryEditorScreen built from the twenty-two
 * values held here, which are only passed along and never read.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import app.memory.CustomMemoryDocument;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class CodeEntryContent implements N2.f_2 {
    public final n.A0_2 navigator;
    public final CustomMemoryDocument settings;
    public final TextFieldHolder viewModel;
    public final String label;
    public final EditText[] inputFields;
    public final TextFieldHolder listState;
    public final boolean enabled;
    public final ArrayList items;
    public final Context context;
    public final J.b0_2 visible;
    public final View anchorView;
    public final a0.g_2 keyboard;
    public final J.b0_2 errorState;
    public final N2.g_2 onSelect;
    public final N2.g_2 onDismiss;
    public final N2.f_2 onContent;
    public final N2.a_2 onClick;
    public final J.b0_2 selectedIndex;
    public final J.b0_2 query;
    public final J.b0_2 pending;
    public final N2.c_2 onValueChange;
    public final J.b0_2 loading;

    /**
     * Arguments are stored unchanged. Several share a type, such as the J.b0_2 states and the two
     * N2.g_2 callbacks, so swapping two of them still compiles but forwards the wrong value.
     */
    public CodeEntryContent(
        n.A0_2 navigator,
        CustomMemoryDocument settings,
        TextFieldHolder viewModel,
        String label,
        EditText[] inputFields,
        TextFieldHolder listState,
        boolean enabled,
        ArrayList items,
        Context context,
        J.b0_2 visible,
        View anchorView,
        a0.g_2 keyboard,
        J.b0_2 errorState,
        N2.g_2 onSelect,
        N2.g_2 onDismiss,
        N2.f_2 onContent,
        N2.a_2 onClick,
        J.b0_2 selectedIndex,
        J.b0_2 query,
        J.b0_2 pending,
        N2.c_2 onValueChange,
        J.b0_2 loading
    ) {
        this.navigator = navigator;
        this.settings = settings;
        this.viewModel = viewModel;
        this.label = label;
        this.inputFields = inputFields;
        this.listState = listState;
        this.enabled = enabled;
        this.items = items;
        this.context = context;
        this.visible = visible;
        this.anchorView = anchorView;
        this.keyboard = keyboard;
        this.errorState = errorState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onContent = onContent;
        this.onClick = onClick;
        this.selectedIndex = selectedIndex;
        this.query = query;
        this.pending = pending;
        this.onValueChange = onValueChange;
        this.loading = loading;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        s.q_2 boxScope = (s.q_2) obj;
        J.p_2 composer = (J.p_2) obj2;
        int intValue = ((Number) obj3).intValue();

        O2.i_2.e("$this$BoxWithConstraints", boxScope);
        // When neither the 2 bit nor the 4 bit is set yet, 4 is added if composer.f(boxScope)
        // returns true, and 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(boxScope) ? 4 : 2;
        }
        // Mask 19 reading 18 means bits 2 and 16 are set and bit 1 is clear. Only then, and only
        // when composer.C() is true, does composer.Q() run in place of the layout.
        if ((intValue & 19) == 18 && composer.C()) {
            composer.Q();
        } else {
            P0.b_2 density = (P0.b_2) composer.k(v0.h0_2.f);
            float f = HomeScreenKt.measureDpFromPx(composer);
            composer.V(-1558210159);
            WeakHashMap weakHashMap = s.l0_2.w;
            float j0 = density.j0(s.M_2.e(composer).c.e().d);
            composer.p(false);
            float reservedWidth = LayoutInsets.reservedWidth(composer);
            P0.e_2 dp = new P0.e_2(f);
            P0.e_2 dp2 = new P0.e_2(j0);
            float a = ((P0.e_2) Q2.a_2.W(dp, dp2)).a;
            // Wide layouts reserve the larger of the measured width and the side inset
            boolean z = Float.compare(a, 120) > 0;
            // Example: with a at 100 the layout is not wide, so a2 is 0 and the box's full width
            // stays available. With a at 150, a2 is Q2.a_2.W of 150 and reservedWidth.
            float a2 = !z ? 0 : ((P0.e_2) Q2.a_2.W(new P0.e_2(a), new P0.e_2(reservedWidth))).a;
            float a3 = boxScope.a() - a2;
            // dp3 combines the remaining width with 360 through R0.a_2.q and then takes 32 off. f2
            // combines dp3 with 320 the same way and is the size passed into the modifier chain.
            float dp3 = ((P0.e_2) R0.a_2.q(new P0.e_2(a3), new P0.e_2(360))).a - ((float) 32);
            float f2 = ((P0.e_2) R0.a_2.q(new P0.e_2(dp3), new P0.e_2(320))).a;

            V.n_2 modifier = V.n_2.a;
            V.i_2 alignment = z ? V.b_2.b : V.b_2.e;
            // b_2.k gets 16 as its second value only on wide layouts and 0 otherwise, so it
            // follows the same test as the alignment above.
            V.q_2 h = c_2.h(b_2.i(c_2.d(b_2.k(a_2.a.a(modifier, alignment), 0.0f, z ? (float) 16 : 0, 0.0f, 0.0f, 13), 1.0f), 24, 0.0f, 2), 0.0f, f2, 1);

            // EntryEditorScreen takes every field in declaration order plus a trailing 0. That
            // order must match its constructor, or same-typed states and callbacks reach the wrong
            // parameters.
            G.r2_2.a(
                h,
                x.e_2.a(28),
                ((G.Q_2) composer.k(G.T_2.a)).p,
                0L,
                0.0f,
                (float) 12,
                null,
                R.f_2.b(
                    684407536,
                    new EntryEditorScreen(
                        this.navigator,
                        this.settings,
                        this.viewModel,
                        this.label,
                        this.inputFields,
                        this.listState,
                        this.enabled,
                        this.items,
                        this.context,
                        this.visible,
                        this.anchorView,
                        this.keyboard,
                        this.errorState,
                        this.onSelect,
                        this.onDismiss,
                        this.onContent,
                        this.onClick,
                        this.selectedIndex,
                        this.query,
                        this.pending,
                        this.onValueChange,
                        this.loading,
                        0
                    ),
                    composer
                ),
                composer,
                12779520,
                88
            );
        }
        return A2.o_2.a;
    }
}
