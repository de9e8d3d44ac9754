/*
 * Renders a booster pack purchase sheet as a two-argument callback that takes a composer and an
 * int flag word and emits one column whose contents come from shared state holders. It checks the
 * conditions in a fixed order: user token, membership, loading flag, error message and empty pack
 * list. It shows one message for the first of these that holds. Otherwise, when a selected pack is
 * given, it lays out a row of pack cards, a purchase panel, an optional hint and a fixed note.
 * Each card's click action is a PlaybackTask built with the pack and the same selectedIdState,
 * expandedState and hintState that the panel and the hint text read.
 */
package app.ui;

import app.account.AccountSessionSnapshot;
import app.account.BoosterProduct;
import app.theme.Colors;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the values captured for one render; every field is final and set once by the constructor.
 * The J.b0_2 fields are read with getValue() on each invoke, so their current contents pick the
 * branch, while the booleans, numbers, user and selected pack stay fixed for this instance.
 */
public final class BoosterPackSheet implements Function2 {
    /**
     * Checked only after the token, so a user without a token sees the login message even when
     * this is true.
     */
    public final boolean $isMember;
    public final double $discount;
    public final J.b0_2 $isLoading;
    public final J.b0_2 $onPurchase;
    public final J.b0_2 $selectedIdState;
    public final J.b0_2 $errorState;
    public final AccountSessionSnapshot $user;
    public final J.b0_2 $packsState;
    /**
     * May be null; with a non-empty pack list and no earlier message, a null value leaves the
     * column with only an empty group.
     */
    public final BoosterProduct $selectedPack;
    public final J.b0_2 $expandedState;
    public final J.b0_2 $hintState;
    public final int $spanCount;

    /**
     * Stores each argument in the field of the same name without checks; user must be non-null
     * because invoke reads its hasToken.
     */
    public BoosterPackSheet(AccountSessionSnapshot user, boolean isMember, BoosterProduct selectedPack, J.b0_2 isLoading,
            J.b0_2 errorState, J.b0_2 packsState, J.b0_2 selectedIdState, J.b0_2 expandedState, J.b0_2 hintState,
            double discount, int spanCount, J.b0_2 onPurchase) {
        super();
        this.$user = user;
        this.$isMember = isMember;
        this.$selectedPack = selectedPack;
        this.$isLoading = isLoading;
        this.$errorState = errorState;
        this.$packsState = packsState;
        this.$selectedIdState = selectedIdState;
        this.$expandedState = expandedState;
        this.$hintState = hintState;
        this.$discount = discount;
        this.$spanCount = spanCount;
        this.$onPurchase = onPurchase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        // Skips all content only when the low two bits of the flag equal 2 and composer.C() is
        // true, in which case just composer.Q() runs; for example flag 6 gives 6 & 3 = 2 and may
        // skip, while flag 7 gives 3 and always builds.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            V.n_2 modifier = V.n_2.a;
            s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
            int keyHash = composer.P;
            J.m0_2 localMap = composer.m();
            V.q_2 materialized = V.a_2.c(composer, modifier);
            u0.i_2 constructor = u0.j_2.b;
            // composer.Y() opens the column node; when composer.O is true a new node is made with
            // the constructor, otherwise composer.h0() reuses the present one, and then policy,
            // local map, key hash and modifier are written in that order. The node is closed by
            // composer.p(true) at the end of the non-skipped path.
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            u0.h_2 setMeasurePolicy = u0.j_2.f;
            J.d_2.U(composer, setMeasurePolicy, columnPolicy);
            u0.h_2 setLocalMap = u0.j_2.e;
            J.d_2.U(composer, setLocalMap, localMap);
            u0.h_2 setKeyHash = u0.j_2.g;
            // The key hash is written only for a new node or when the stored value differs from
            // the keyHash read before the node was opened.
            if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
                U0.a_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            u0.h_2 setModifier = u0.j_2.d;
            J.d_2.U(composer, setModifier, materialized);
            // Each message branch opens its own keyed group with composer.V and closes it with
            // composer.p(false) before the column closes, so switching between branches swaps one
            // group for another.
            if (!this.$user.hasToken) {
                composer.V(-1155615850);
                D0.L_2 textStyle = ((G.G2_2) composer.k(G.H2_2.a)).k;
                G.A2_2.b("购买加量包前需要先登录。", null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, textStyle, composer, 6, 0, 65530);
                composer.p(false);
            } else if (!this.$isMember) {
                composer.V(-1155300270);
                D0.L_2 textStyle = ((G.G2_2) composer.k(G.H2_2.a)).k;
                G.A2_2.b("需要先升级为会员才能购买加量包。", null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, textStyle, composer, 6, 0, 65530);
                composer.p(false);
            } else if ((Boolean) this.$isLoading.getValue()) {
                composer.V(-1154983078);
                D0.L_2 textStyle = ((G.G2_2) composer.k(G.H2_2.a)).k;
                G.A2_2.b("正在加载加量包…", null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, textStyle, composer, 6, 0, 65530);
                composer.p(false);
            } else {
                J.V0_2 errorState = this.$errorState;
                // Any non-null string, even an empty one, selects this branch, and the pack list
                // is never read; the message uses Colors.error instead of the scheme color used by
                // the other messages.
                if ((String) errorState.getValue() != null) {
                    composer.V(-1154664398);
                    String message = U0.a_2.h("加载加量包失败：", (String) errorState.getValue());
                    D0.L_2 textStyle = ((G.G2_2) composer.k(G.H2_2.a)).k;
                    G.A2_2.b(message, null, Colors.error, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                            composer, 0, 0, 65530);
                    composer.p(false);
                } else {
                    J.V0_2 packsState = this.$packsState;
                    // packsState must hold a non-null List; an empty one shows the
                    // not-yet-available message.
                    if (((List) packsState.getValue()).isEmpty()) {
                        composer.V(-1154366984);
                        D0.L_2 textStyle = ((G.G2_2) composer.k(G.H2_2.a)).k;
                        G.A2_2.b("加量包功能暂未开放。", null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L,
                                0, false, 0, 0, textStyle, composer, 6, 0, 65530);
                        composer.p(false);
                    } else {
                        BoosterProduct selectedPack = this.$selectedPack;
                        if (selectedPack != null) {
                            composer.V(-1153814936);
                            // Opens a row with 8 spacing inside the column, created or reused the
                            // same way as the outer column, holding one card per pack.
                            s.d0_2 innerPolicy = s.c0_2.b(s.i_2.g(8), V.b_2.m, composer, 6);
                            int innerKeyHash = composer.P;
                            J.m0_2 innerLocalMap = composer.m();
                            V.q_2 innerModifier = V.a_2.c(composer, modifier);
                            composer.Y();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.h0();
                            }
                            J.d_2.U(composer, setMeasurePolicy, innerPolicy);
                            J.d_2.U(composer, setLocalMap, innerLocalMap);
                            if (composer.O || !O2.i_2.a(composer.L(), innerKeyHash)) {
                                U0.a_2.q(innerKeyHash, composer, innerKeyHash, setKeyHash);
                            }
                            J.d_2.U(composer, setModifier, innerModifier);
                            composer.V(858309838);
                            Iterator iterator = ((List) packsState.getValue()).iterator();
                            J.b0_2 expandedState;
                            J.V0_2 hintState;
                            // expandedState and hintState are copied into locals on every check,
                            // including the final one, because the purchase panel and the hint
                            // text use them after the loop ends.
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                expandedState = this.$expandedState;
                                hintState = this.$hintState;
                                if (!hasNext) {
                                    break;
                                }
                                BoosterProduct pack = (BoosterProduct) iterator.next();
                                // Selection is by type rather than identity: each pack whose type
                                // equals the selected pack's type is drawn as selected. pack.type
                                // must be non-null for equals to be called.
                                boolean isSelected = pack.type.equals(selectedPack.type);
                                // Each card is 96 high and clipped to a 12-radius corner shape;
                                // the same radius is used again for the card shape so clip and
                                // outline match.
                                V.q_2 cardModifier = androidx.compose.foundation.layout.c_2.f(s.e0_2.a(), 96);
                                float cornerRadius = 12;
                                V.q_2 clippedModifier = Q1.P_2.v(cardModifier, x.e_2.a(cornerRadius));
                                composer.V(-1224400529);
                                J.b0_2 selectedIdState = this.$selectedIdState;
                                // A new click action (PlaybackTask kind 3) is built only when one of these four
                                // checks reports a change or the stored value equals J.l_2.a.
                                // Otherwise the stored action is reused.
                                boolean changed = composer.f(selectedIdState) | composer.f(pack) | composer.f(expandedState)
                                        | composer.f(hintState);
                                Object remembered = composer.L();
                                if (changed || remembered == J.l_2.a) {
                                    remembered = new PlaybackTask(pack, selectedIdState, expandedState, (Object) hintState, 3);
                                    composer.e0(remembered);
                                }
                                Function0 onClick = (Function0) remembered;
                                // Closes the group opened with key -1224400529 just before the
                                // change checks.
                                composer.p(false);
                                V.q_2 clickableModifier = androidx.compose.foundation.a_2.e(clippedModifier, false, null,
                                        onClick, 7);
                                x.d_2 cardShape = x.e_2.a(cornerRadius);
                                composer.V(858332552);
                                // A selected card gets Colors.subtle passed through c0.w_2.b with
                                // 0.55 and a 1.2 border in Colors.accent; any other card gets the
                                // scheme's p color and a 0.7 border in Colors.subtle.
                                long cardColor = isSelected ? c0.w_2.b(0.55F, Colors.subtle)
                                        : ((G.Q_2) composer.k(G.T_2.a)).p;
                                composer.p(false);
                                // Card content is GuideContent kind 7 for this pack, wrapped under
                                // key -736199179.
                                G.r2_2.a(clickableModifier, cardShape, cardColor, 0L, 0.0F, 0.0F,
                                        Q1.P_2.a(isSelected ? (float) 1.2 : (float) 0.7,
                                                isSelected ? Colors.accent : Colors.subtle),
                                        R.f_2.b(-736199179, new GuideContent(7, pack), composer), composer, 12582912,
                                        56);
                            }
                            // composer.p(false) closes the group keyed 858309838 that wraps the
                            // loop, and composer.p(true) then closes the row node.
                            composer.p(false);
                            composer.p(true);
                            // A 14-high spacer separates the card row from the purchase panel.
                            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 14));
                            x.d_2 panelShape = x.e_2.a(16);
                            J.W0_2 colorSchemeLocal = G.T_2.a;
                            // The panel uses a 16-radius shape, the scheme's p color as its
                            // container color, 0.7 Colors.subtle border and elevation from G.w0.j;
                            // its content is AgentCardContent under key -558547328.
                            G.F_2 panelColors = G.w0.i(((G.Q_2) composer.k(colorSchemeLocal)).p, 0L, composer, 0, 14);
                            G.G_2 panelElevation = G.w0.j(0, 62);
                            n.u_2 panelBorder = Q1.P_2.a((float) 0.7, Colors.subtle);
                            J.b0_2 onPurchase = this.$onPurchase;
                            // discount and spanCount are only handed on to the purchase card (AgentCardContent) and
                            // are not read anywhere else here.
                            double discount = this.$discount;
                            int spanCount = this.$spanCount;
                            G.w0.c(null, panelShape, panelColors, panelElevation, panelBorder,
                                    R.f_2.b(-558547328,
                                            new AgentCardContent(selectedPack, discount, expandedState, spanCount,
                                                    onPurchase),
                                            composer),
                                    composer, 196608, 1);
                            // The hint is read once, after the cards; a null hint hides both the
                            // 10-high spacer and the text, while the group keyed -1422481052 is
                            // opened and closed either way.
                            String hint = (String) hintState.getValue();
                            composer.V(-1422481052);
                            if (hint != null) {
                                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 10));
                                D0.L_2 hintStyle = ((G.G2_2) composer.k(G.H2_2.a)).l;
                                G.A2_2.b(hint, null, Colors.error, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        hintStyle, composer, 0, 0, 65530);
                            }
                            composer.p(false);
                            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
                            D0.L_2 noteStyle = ((G.G2_2) composer.k(G.H2_2.a)).l;
                            // The fixed note (packs never expire, the monthly plan is used before
                            // the packs, packs are unavailable while membership has lapsed) always
                            // follows a 12-high spacer in the scheme's s color.
                            G.A2_2.b("说明：加量包永久有效；优先消耗每月套餐，再消耗加量包；会员过期后暂不可用，续费后恢复。", null,
                                    ((G.Q_2) composer.k(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0,
                                    0, noteStyle, composer, 6, 0, 65530);
                            // Closes the group opened with key -1153814936 for the card branch.
                            composer.p(false);
                        } else {
                            // Opens and closes an empty group keyed -1146530959, so this case
                            // still occupies a group like the other branches.
                            composer.V(-1146530959);
                            composer.p(false);
                        }
                    }
                }
            }
            // Closes the outer column node on every non-skipped path.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
