/*
 * Renders one of twenty-two small Compose bodies, picked by kind, from a target object that each
 * body casts to the type it needs. The public h switches on kind, draws most bodies inline,
 * delegates kinds 11, 15, 16, 18, 19 and 20 to private render methods, and sends any kind outside
 * 0 to 20 to the Xiaomi guide body. Every body calls composer.Q() instead of drawing when the low
 * two bits of changedObj equal 2 and composer.C() is true. Each composer.Y() is closed by
 * composer.p(true) and each composer.V(key) by composer.p(false), so edits must keep these pairs
 * balanced.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.account.AccountSessionSnapshot;
import app.account.AccountUser;
import app.account.BoosterProduct;
import app.assistant2.AssistantQuickStart;
import app.assistant2.ChatMessage;
import app.settings.health.SupportAgentCard;
import app.theme.AppColors;
import provider.ModelProvider;

import cn.britetix.android.OppoPermissionGuideActivity;
import cn.britetix.android.OverlayPermissionGuideActivity;
import cn.britetix.android.VivoPermissionGuideActivity;
import cn.britetix.android.XiaomiPermissionGuideActivity;

import java.util.Iterator;
import java.util.List;

/**
 * Both fields are final, so an instance keeps the same kind and target for its whole life and
 * renders the same body each time h runs; only state held inside the target, such as an activity's
 * scene, can change what is drawn.
 */
public final class GuideContent implements N2.e_2 {
    // Selects which composable body this instance renders.
    public final int kind;
    /**
     * Data for the selected body; its runtime type must match the cast in that kind's branch, for
     * example LegalSection for kind 9 or ModelProvider for kind 13. A mismatch surfaces as a
     * ClassCastException on the first call that is not skipped.
     */
    public final Object target;

    /**
     * Stores both values without any check; a kind that does not fit the target is only found out
     * when h reaches the cast in that branch.
     */
    public GuideContent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 11: the ordinal of statusItem.kind picks one of seven icon vectors, and
     * statusItem.status picks the tint through HomeScreenKt.toStatusColor, the same mapping the
     * badge in kind 12 uses for its text colour.
     */
    private final Object renderIcon(Object composerObj, Object changedObj) {
        J.p_2 composer = (J.p_2) composerObj;
        // Skip check shared by every body: drawing happens unless the low two bits equal 2 and
        // composer.C() returns true. For changed = 6, 6 & 3 is 2, so the body is skipped whenever
        // C() is true; for changed = 1, 1 & 3 is 1, so it always draws.
        if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
            StatusItem statusItem = (StatusItem) this.target;
            i0.f_2 iconVectorBuild;
            // Ordinals 0 to 6 each have a case and any other ordinal reaches the throw of A2.d_2,
            // so a constant added past ordinal 6 in the enum behind statusItem.kind fails at draw
            // time.
            switch (statusItem.kind.ordinal()) {
                case 0: {
                    // Lazy cache: the static field is read first and the vector is built only
                    // while it is still null. The result is stored back before break, so every
                    // later call for ordinal 0 stops at this null check and reuses the same
                    // instance.
                    iconVectorBuild = p3.d_2.i;
                    if (iconVectorBuild != null) {
                        break;
                    }
                    // Builds the vector named Rounded.Security from two closed subpaths; each call
                    // to pathBuilder.e() ends one subpath, and the next pathBuilder.l starts the
                    // second at 12, 11.99.
                    i0.e_2 iconBuilder = new i0.e_2("Rounded.Security", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    c0.V_2 fill = new c0.V_2(c0.w_2.b);
                    J.n0_2 pathBuilder = new J.n0_2(3);
                    pathBuilder.l(11.19F, 1.36F);
                    pathBuilder.k(-7.0F, 3.11F);
                    pathBuilder.f(3.47F, 4.79F, 3.0F, 5.51F, 3.0F, 6.3F);
                    pathBuilder.q(11.0F);
                    pathBuilder.g(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                    pathBuilder.g(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                    pathBuilder.q(6.3F);
                    pathBuilder.g(0.0F, -0.79F, -0.47F, -1.51F, -1.19F, -1.83F);
                    pathBuilder.k(-7.0F, -3.11F);
                    pathBuilder.g(-0.51F, -0.23F, -1.11F, -0.23F, -1.62F, 0.0F);
                    pathBuilder.e();
                    pathBuilder.l(12.0F, 11.99F);
                    pathBuilder.i(7.0F);
                    pathBuilder.g(-0.53F, 4.12F, -3.28F, 7.79F, -7.0F, 8.94F);
                    pathBuilder.q(12.0F);
                    pathBuilder.h(5.0F);
                    pathBuilder.q(6.3F);
                    pathBuilder.k(7.0F, -3.11F);
                    pathBuilder.r(8.8F);
                    pathBuilder.e();
                    // The finished path list pathBuilder.a goes into iconBuilder with the fill
                    // created above and argument 0; iconBuilder.b() then yields the vector that is
                    // cached and drawn.
                    i0.e_2.a(iconBuilder, pathBuilder.a, 0, fill);
                    iconVectorBuild = iconBuilder.b();
                    // Writing the cache here is what makes the null check above skip the whole
                    // build on the next call.
                    p3.d_2.i = iconVectorBuild;
                    break;
                }
                case 1:
                    // Ordinals 1, 4 and 6 take their vectors from factory methods on other classes
                    // instead of building and caching them inline here.
                    iconVectorBuild = B2.q_2.t();
                    break;
                case 2: {
                    // Same lazy cache pattern as ordinal 0, held in the static field p3.l_2.g.
                    iconVectorBuild = p3.l_2.g;
                    if (iconVectorBuild != null) {
                        break;
                    }
                    // Rounded.PictureInPicture is built from three closed subpaths, each ended by
                    // pathBuilder.e().
                    i0.e_2 iconBuilder = new i0.e_2("Rounded.PictureInPicture", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    c0.V_2 fill = new c0.V_2(c0.w_2.b);
                    J.n0_2 pathBuilder = new J.n0_2(3);
                    pathBuilder.l(18.0F, 7.0F);
                    pathBuilder.i(-6.0F);
                    pathBuilder.g(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    pathBuilder.r(4.0F);
                    pathBuilder.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder.i(6.0F);
                    pathBuilder.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder.j(19.0F, 8.0F);
                    pathBuilder.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.e();
                    pathBuilder.l(21.0F, 3.0F);
                    pathBuilder.j(3.0F, 3.0F);
                    pathBuilder.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    pathBuilder.r(14.0F);
                    pathBuilder.g(0.0F, 1.1F, 0.9F, 1.98F, 2.0F, 1.98F);
                    pathBuilder.i(18.0F);
                    pathBuilder.g(1.1F, 0.0F, 2.0F, -0.88F, 2.0F, -1.98F);
                    pathBuilder.j(23.0F, 5.0F);
                    pathBuilder.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    pathBuilder.e();
                    pathBuilder.l(20.0F, 19.01F);
                    pathBuilder.j(4.0F, 19.01F);
                    pathBuilder.g(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    pathBuilder.j(3.0F, 5.98F);
                    pathBuilder.g(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    pathBuilder.i(16.0F);
                    pathBuilder.g(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                    pathBuilder.r(12.03F);
                    pathBuilder.g(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    pathBuilder.e();
                    i0.e_2.a(iconBuilder, pathBuilder.a, 0, fill);
                    iconVectorBuild = iconBuilder.b();
                    p3.l_2.g = iconVectorBuild;
                    break;
                }
                case 3: {
                    // Same lazy cache pattern, held in a.a_2.b; ordinal 5 uses a different field,
                    // a.a_2.g, on the same class, so the two cached vectors never overwrite each
                    // other.
                    iconVectorBuild = a.a_2.b;
                    if (iconVectorBuild != null) {
                        break;
                    }
                    // Rounded.BatteryChargingFull is built from two closed subpaths, the outer
                    // outline first and the inner shape second.
                    i0.e_2 iconBuilder = new i0.e_2("Rounded.BatteryChargingFull", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                            96);
                    c0.V_2 fill = new c0.V_2(c0.w_2.b);
                    J.n0_2 pathBuilder = new J.n0_2(3);
                    pathBuilder.l(15.67F, 4.0F);
                    pathBuilder.j(14.0F, 4.0F);
                    pathBuilder.j(14.0F, 3.0F);
                    pathBuilder.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.i(-2.0F);
                    pathBuilder.g(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    pathBuilder.r(1.0F);
                    pathBuilder.j(8.33F, 4.0F);
                    pathBuilder.f(7.6F, 4.0F, 7.0F, 4.6F, 7.0F, 5.33F);
                    pathBuilder.r(15.33F);
                    pathBuilder.f(7.0F, 21.4F, 7.6F, 22.0F, 8.34F, 22.0F);
                    pathBuilder.i(7.32F);
                    pathBuilder.g(0.74F, 0.0F, 1.34F, -0.6F, 1.34F, -1.33F);
                    pathBuilder.j(17.0F, 5.33F);
                    pathBuilder.f(17.0F, 4.6F, 16.4F, 4.0F, 15.67F, 4.0F);
                    pathBuilder.e();
                    pathBuilder.l(14.61F, 13.24F);
                    pathBuilder.k(-2.67F, 5.0F);
                    pathBuilder.g(-0.24F, 0.45F, -0.94F, 0.28F, -0.94F, -0.24F);
                    pathBuilder.r(-3.5F);
                    pathBuilder.j(9.83F, 14.5F);
                    pathBuilder.g(-0.38F, 0.0F, -0.62F, -0.4F, -0.44F, -0.74F);
                    pathBuilder.k(2.67F, -5.0F);
                    pathBuilder.g(0.24F, -0.45F, 0.94F, -0.28F, 0.94F, 0.24F);
                    pathBuilder.r(3.5F);
                    pathBuilder.i(1.17F);
                    pathBuilder.g(0.37F, 0.0F, 0.62F, 0.4F, 0.44F, 0.74F);
                    pathBuilder.e();
                    i0.e_2.a(iconBuilder, pathBuilder.a, 0, fill);
                    iconVectorBuild = iconBuilder.b();
                    a.a_2.b = iconVectorBuild;
                    break;
                }
                case 4:
                    iconVectorBuild = Q2.a_2.I();
                    break;
                case 5: {
                    // Same lazy cache pattern, held in the static field a.a_2.g.
                    iconVectorBuild = a.a_2.g;
                    if (iconVectorBuild != null) {
                        break;
                    }
                    // Rounded.PushPin is built from a single closed subpath.
                    i0.e_2 iconBuilder = new i0.e_2("Rounded.PushPin", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    c0.V_2 fill = new c0.V_2(c0.w_2.b);
                    J.n0_2 pathBuilder = new J.n0_2(3);
                    pathBuilder.l(19.0F, 12.87F);
                    pathBuilder.g(0.0F, -0.47F, -0.34F, -0.85F, -0.8F, -0.98F);
                    pathBuilder.f(16.93F, 11.54F, 16.0F, 10.38F, 16.0F, 9.0F);
                    pathBuilder.q(4.0F);
                    pathBuilder.k(1.0F, 0.0F);
                    pathBuilder.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.h(7.0F);
                    pathBuilder.f(6.45F, 2.0F, 6.0F, 2.45F, 6.0F, 3.0F);
                    pathBuilder.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder.k(1.0F, 0.0F);
                    pathBuilder.r(5.0F);
                    pathBuilder.g(0.0F, 1.38F, -0.93F, 2.54F, -2.2F, 2.89F);
                    pathBuilder.f(5.34F, 12.02F, 5.0F, 12.4F, 5.0F, 12.87F);
                    pathBuilder.q(13.0F);
                    pathBuilder.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder.i(4.98F);
                    pathBuilder.j(11.0F, 21.0F);
                    pathBuilder.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder.k(-0.02F, -7.0F);
                    pathBuilder.h(18.0F);
                    pathBuilder.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder.q(12.87F);
                    pathBuilder.e();
                    // This is the only inline icon build in the file that passes 1 instead of 0 as
                    // the third argument of i0.e_2.a.
                    i0.e_2.a(iconBuilder, pathBuilder.a, 1, fill);
                    iconVectorBuild = iconBuilder.b();
                    a.a_2.g = iconVectorBuild;
                    break;
                }
                case 6:
                    iconVectorBuild = Q2.a_2.L();
                    break;
                default:
                    // Reached only for an ordinal above 6; nothing is drawn for that item.
                    throw new A2.d_2(0);
            }
            // Draws the selected vector with null in the second position and a modifier made from
            // V.n_2.a with 7 and then 18; the tint comes from statusItem.status, not from
            // statusItem.kind, so two items with the same kind but different status share an icon
            // and differ only in colour.
            G.l0_2.b(iconVectorBuild, null,
                    androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.b_2.g(V.n_2.a, 7), 18),
                    HomeScreenKt.toStatusColor(statusItem.status), composer, 432, 0);
        } else {
            // Skipped path: only composer.Q() runs, so the target cast and the icon lookup do not
            // happen at all.
            composer.Q();
        }
        // Every path through every body ends by returning the same object, A2.o_2.a.
        return A2.o_2.a;
    }

    /**
     * Kind 15: a column showing how many characters a StyleImportPreview will import, plus a
     * second line when the import replaces the existing custom style instead of adding to it.
     */
    private final Object renderOverwriteHint(Object composerObj, Object changedObj) {
        J.p_2 composer = (J.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
            V.n_2 modifierCompanion = V.n_2.a;
            // A column with no extra modifier; the call sequence from here to the J.d_2.U with
            // u0.j_2.d repeats, in the same order, in every layout body of this class.
            s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
            int currentGroup = composer.P;
            J.m0_2 localMap = composer.m();
            V.q_2 modifierMaterialize = V.a_2.c(composer, modifierCompanion);
            u0.i_2 nodeConstructor = u0.j_2.b;
            // composer.Y() opens the node; when composer.O is true composer.l receives the node
            // constructor, otherwise composer.h0() is called. The composer.p(true) at the end of
            // the body pairs with this call.
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            // The measure policy, the local map and, last, the modifier are written into the slots
            // u0.j_2.f, u0.j_2.e and u0.j_2.d in this fixed order.
            J.d_2.U(composer, u0.j_2.f, columnPolicy);
            J.d_2.U(composer, u0.j_2.e, localMap);
            u0.h_2 setCompositeKeyHash = u0.j_2.g;
            // The key hash slot u0.j_2.g is written only when composer.O is true or O2.i_2.a
            // reports false for the value from composer.L() and currentGroup, which was read from
            // composer.P before the node was opened.
            if (composer.O || !O2.i_2.a(composer.L(), currentGroup)) {
                U0.a_2.q(currentGroup, composer, currentGroup, setCompositeKeyHash);
            }
            J.d_2.U(composer, u0.j_2.d, modifierMaterialize);
            // The preview is read only after the node is set up, so the text drawn below becomes
            // the column's children.
            StyleImportPreview preview = (StyleImportPreview) this.target;
            boolean overwrite = preview.overwrite;
            int importLength = preview.importLength;
            // Chinese text built from the counts: with overwrite true, importLength 1200 and
            // existingLength 800 it says the file's 1200 characters will overwrite the existing
            // 800-character custom style; with overwrite false it only says 1200 characters will
            // be imported into the custom style.
            String message = overwrite
                    ? "将用这个文件的内容（" + importLength + " 字）覆盖现有的自定义风格（" + preview.existingLength + " 字）。"
                    : "将导入 " + importLength + " 字到自定义风格。";
            J.W0_2 typographyLocal = G.H2_2.a;
            D0.L_2 messageStyle = ((G.G2_2) composer.k(typographyLocal)).k;
            J.W0_2 colorsLocal = G.T_2.a;
            // Message in typography field k and colour field q; existingLength is only read on the
            // overwrite path.
            G.A2_2.b(message, null, ((G.Q_2) composer.k(colorsLocal)).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    messageStyle, composer, 0, 0, 65530);
            // The optional warning lives in its own group keyed -144385776, opened whether or not
            // overwrite is true, so the group structure is the same on both paths and only its
            // contents differ.
            composer.V(-144385776);
            if (overwrite) {
                // B.p_2.f receives the spacing value 8 and typographyLocal, and its result is cast
                // to G.G2_2 to read style l for the warning, which says the existing content is
                // replaced as a whole, not appended to.
                D0.L_2 noteStyle = ((G.G2_2) B.p_2.f(modifierCompanion, 8, composer, composer, typographyLocal)).l;
                G.A2_2.b("现有内容会被整份替换，不是追加。", null, ((G.Q_2) composer.k(colorsLocal)).w, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 65530);
            }
            // composer.p(false) closes the -144385776 group and composer.p(true) then closes the
            // column node; swapping them would unbalance both pairs.
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        return A2.o_2.a;
    }

    /**
     * Kind 16: a SupportAgentCard row holding a column with title and subtitle, a 10-unit gap, the
     * action text in the accent colour, and a trailing chevron icon.
     */
    private final Object renderTitleAndDescription(Object composerObj, Object changedObj) {
        J.p_2 composer = (J.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
            V.n_2 modifierCompanion = V.n_2.a;
            // Row padded with 12 and 11 and its children centred vertically through V.b_2.n.
            V.q_2 rowModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 12, 11);
            V.h_2 centerVertically = V.b_2.n;
            s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
            int rowGroup = composer.P;
            J.m0_2 rowLocalMap = composer.m();
            V.q_2 rowMaterialize = V.a_2.c(composer, rowModifier);
            u0.i_2 nodeConstructor = u0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            u0.h_2 setMeasurePolicy = u0.j_2.f;
            J.d_2.U(composer, setMeasurePolicy, rowPolicy);
            u0.h_2 setLocalMap = u0.j_2.e;
            J.d_2.U(composer, setLocalMap, rowLocalMap);
            u0.h_2 setCompositeKeyHash = u0.j_2.g;
            if (composer.O || !O2.i_2.a(composer.L(), rowGroup)) {
                U0.a_2.q(rowGroup, composer, rowGroup, setCompositeKeyHash);
            }
            u0.h_2 setModifier = u0.j_2.d;
            J.d_2.U(composer, setModifier, rowMaterialize);
            // The inner column uses the modifier from s.e0_2.a() and goes through the same node
            // set-up steps as the row, reusing the row's nodeConstructor and slot setters.
            V.q_2 columnModifier = s.e0_2.a();
            s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
            int columnGroup = composer.P;
            J.m0_2 columnLocalMap = composer.m();
            V.q_2 columnMaterialize = V.a_2.c(composer, columnModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, setMeasurePolicy, columnPolicy);
            J.d_2.U(composer, setLocalMap, columnLocalMap);
            if (composer.O || !O2.i_2.a(composer.L(), columnGroup)) {
                U0.a_2.q(columnGroup, composer, columnGroup, setCompositeKeyHash);
            }
            J.d_2.U(composer, setModifier, columnMaterialize);
            SupportAgentCard card = (SupportAgentCard) this.target;
            String title = card.title;
            J.W0_2 typographyLocal = G.H2_2.a;
            D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).m;
            I0.j_2 titleWeight = I0.j_2.g;
            J.W0_2 colorsLocal = G.T_2.a;
            // Title uses typography field m, weight I0.j_2.g and colour field o, with the
            // constants 2 and 1 passed in the trailing integer positions.
            G.A2_2.b(title, null, ((G.Q_2) composer.k(colorsLocal)).o, 0L, titleWeight, 0L, null, null, 0L, 2, false, 1,
                    0, titleStyle, composer, 196608, 3120, 55258);
            // B.p_2.f receives the value 3 with typographyLocal; its result gives style l for the
            // subtitle, which is drawn with line height Q2.a_2.N(16) and colour field s.
            D0.L_2 descriptionStyle = ((G.G2_2) B.p_2.f(modifierCompanion, 3, composer, composer, typographyLocal)).l;
            long descriptionColor = ((G.Q_2) composer.k(colorsLocal)).s;
            long descriptionLineHeight = Q2.a_2.N(16);
            G.A2_2.b(card.subtitle, null, descriptionColor, 0L, null, 0L, null, null, descriptionLineHeight, 0, false,
                    0, 0, descriptionStyle, composer, 0, 6, 64506);
            // This first composer.p(true) closes the inner column, so the spacer, action text and
            // chevron that follow are siblings of the column inside the row.
            composer.p(true);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 10));
            D0.L_2 actionStyle = ((G.G2_2) composer.k(typographyLocal)).n;
            I0.j_2 actionWeight = I0.j_2.e;
            // The action text is tinted with AppColors.accent, while kind 10 uses
            // AppActions.accent, a field on a different class.
            long accent = AppColors.accent;
            G.A2_2.b(card.actionText, null, accent, 0L, actionWeight, 0L, null, null, 0L, 0, false, 0, 0, actionStyle,
                    composer, 196608, 0, 65498);
            i0.f_2 chevronIcon = Q2.a_2.E();
            long chevronColor = c0.N_2.d(4291282892L);
            G.l0_2.b(chevronIcon, null, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 18), chevronColor,
                    composer, 3504, 0);
            // Second composer.p(true), closing the row opened at the start of the body.
            composer.p(true);
        } else {
            composer.Q();
        }
        return A2.o_2.a;
    }

    /**
     * Kind 18: reads the current scene from the OPPO guide activity, maps it through
     * OppoGuideSceneMapping, and shows the OPPO steps full screen with two callbacks bound to that
     * activity.
     */
    private final Object renderOppoGuide(Object composerObj, Object changedObj) {
        J.p_2 composer = (J.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
            OppoPermissionGuideActivity activity = (OppoPermissionGuideActivity) this.target;
            // The scene is read through activity.scene.getValue() on each call that is not
            // skipped, so the body follows whatever value that holder has at that moment.
            AccessLevel scene = (AccessLevel) activity.scene.getValue();
            O2.i_2.e("scene", scene);
            // sceneSwitchMap turns the enum ordinal into a case label; only a mapped value of 1
            // draws anything, every other value throws A2.d_2, and an ordinal at or beyond the
            // array length throws ArrayIndexOutOfBoundsException.
            switch (OppoGuideSceneMapping.sceneSwitchMap[scene.ordinal()]) {
                case 1: {
                    // Remembered callback: inside the group keyed 5004770, a new OppoGuideSupplier
                    // is built and stored with composer.e0 only when composer.h(activity) is true
                    // or the slot value from composer.L() is the empty marker; otherwise the
                    // stored one is reused.
                    composer.V(5004770);
                    boolean zChanged = composer.h(activity);
                    Object objRememberedValue = composer.L();
                    J.V_2 empty = J.l_2.a;
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new OppoGuideSupplier(activity, 2);
                        composer.e0(objRememberedValue);
                    }
                    // The constructor argument 2 here and 3 below is the only difference between
                    // the primary and secondary callbacks; both hold the same activity.
                    N2.a_2 onPrimaryAction = (N2.a_2) objRememberedValue;
                    composer.p(false);
                    composer.V(5004770);
                    boolean zChanged2 = composer.h(activity);
                    Object objRememberedValue2 = composer.L();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        objRememberedValue2 = new OppoGuideSupplier(activity, 3);
                        composer.e0(objRememberedValue2);
                    }
                    N2.a_2 onSecondaryAction = (N2.a_2) objRememberedValue2;
                    composer.p(false);
                    // The guide steps come from the static AccessibilityGuideKt.oppoGuideSteps, so
                    // the scene only decides whether the screen draws, not which steps it shows.
                    AccessibilityGuideKt.flowScreenFullScreen(AccessibilityGuideKt.oppoGuideSteps, onPrimaryAction,
                            onSecondaryAction, composer, 0);
                    break;
                }
                default:
                    // Any scene value other than the one mapped to 1 ends here and nothing is
                    // drawn.
                    throw new A2.d_2(0);
            }
        } else {
            composer.Q();
        }
        return A2.o_2.a;
    }

    /**
     * Kind 19: picks overlay guide copy from the activity's VendorType and shows the search
     * overlay screen with two remembered OverlayGuideAction callbacks.
     */
    private final Object renderOverlayGuide(Object composerObj, Object changedObj) {
        J.p_2 composer = (J.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
            OverlayPermissionGuideActivity activity = (OverlayPermissionGuideActivity) this.target;
            VendorType family = activity.getFamily();
            O2.i_2.e("family", family);
            // Ordinals 0 and 2 both use searchAppOverlayGuide and ordinal 1 uses
            // searchAppOverlayGuideSimple; for example a family with ordinal 2 shows the full
            // guide. Ordinal 3 or higher throws A2.d_2.
            int ordinal = family.ordinal();
            GuideCopy6 guideCopy;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    guideCopy = AccessibilityGuideKt.searchAppOverlayGuideSimple;
                } else {
                    if (ordinal != 2) {
                        throw new A2.d_2(0);
                    }
                    guideCopy = AccessibilityGuideKt.searchAppOverlayGuide;
                }
            } else {
                guideCopy = AccessibilityGuideKt.searchAppOverlayGuide;
            }
            // Same remember pattern as kind 18: each callback is rebuilt only when
            // composer.h(activity) is true or the slot still holds the empty marker, with 2 for
            // the primary and 3 for the secondary action.
            composer.V(5004770);
            boolean zChanged = composer.h(activity);
            Object objRememberedValue = composer.L();
            J.V_2 empty = J.l_2.a;
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new OverlayGuideAction(activity, 2);
                composer.e0(objRememberedValue);
            }
            N2.a_2 onPrimaryAction = (N2.a_2) objRememberedValue;
            composer.p(false);
            composer.V(5004770);
            boolean zChanged2 = composer.h(activity);
            Object objRememberedValue2 = composer.L();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new OverlayGuideAction(activity, 3);
                composer.e0(objRememberedValue2);
            }
            N2.a_2 onSecondaryAction = (N2.a_2) objRememberedValue2;
            composer.p(false);
            // The chosen copy and both callbacks are passed on; the family value itself is not, so
            // the screen only sees it through the copy.
            AccessibilityGuideKt.searchOverlayScreen(guideCopy, onPrimaryAction, onSecondaryAction, composer, 0);
        } else {
            composer.Q();
        }
        return A2.o_2.a;
    }

    /**
     * Kind 20: picks Vivo guide steps from the activity's BackgroundRestriction scene and shows
     * the overlay guide screen with two remembered VivoGuideAction callbacks.
     */
    private final Object renderVivoGuide(Object composerObj, Object changedObj) {
        J.p_2 composer = (J.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
            VivoPermissionGuideActivity activity = (VivoPermissionGuideActivity) this.target;
            // getScene() is called twice: the first result is passed to overlayGuideScreen and the
            // second, copyScene, chooses the copy below.
            BackgroundRestriction scene = activity.getScene();
            BackgroundRestriction copyScene = activity.getScene();
            O2.i_2.e("scene", copyScene);
            // Ordinal 0 selects overlayPermissionSteps and ordinal 1 selects
            // backgroundKeepAliveSteps; any higher ordinal throws A2.d_2 before any callback is
            // remembered.
            int ordinal = copyScene.ordinal();
            GuideCopy2 guideCopy;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new A2.d_2(0);
                }
                guideCopy = AccessibilityGuideKt.backgroundKeepAliveSteps;
            } else {
                guideCopy = AccessibilityGuideKt.overlayPermissionSteps;
            }
            // Same remember pattern as kinds 18 and 19, with VivoGuideAction built using 2 for the
            // primary and 3 for the secondary callback.
            composer.V(5004770);
            boolean zChanged = composer.h(activity);
            Object objRememberedValue = composer.L();
            J.V_2 empty = J.l_2.a;
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new VivoGuideAction(activity, 2);
                composer.e0(objRememberedValue);
            }
            N2.a_2 onPrimaryAction = (N2.a_2) objRememberedValue;
            composer.p(false);
            composer.V(5004770);
            boolean zChanged2 = composer.h(activity);
            Object objRememberedValue2 = composer.L();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new VivoGuideAction(activity, 3);
                composer.e0(objRememberedValue2);
            }
            N2.a_2 onSecondaryAction = (N2.a_2) objRememberedValue2;
            composer.p(false);
            // Unlike the overlay body, this screen receives the scene value as well as the copy
            // chosen from it.
            AccessibilityGuideKt.overlayGuideScreen(scene, guideCopy, onPrimaryAction, onSecondaryAction, composer, 0);
        } else {
            composer.Q();
        }
        return A2.o_2.a;
    }

    /**
     * Entry point called with the composer and the changed value; kinds 11, 15, 16 and 18 to 20
     * return the private method's result directly, the other cases break to the shared return, and
     * both ways yield A2.o_2.a.
     */
    @Override
    public final Object h(Object composerObj, Object changedObj) {
        // Read once before the switch and shared by the branches: empty is the value the
        // remembered-slot checks compare against, modifierCompanion is the base of every modifier
        // chain, and target is the object each branch casts.
        J.V_2 empty = J.l_2.a;
        V.n_2 modifierCompanion = V.n_2.a;
        Object target = this.target;
        switch (this.kind) {
            // Kind 0: a column padded with 18 and 8 that wraps whatever the R.a_2 target draws.
            case 0: {
                J.p_2 composer = (J.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    V.q_2 columnModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 18, 8);
                    s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                    int currentGroup = composer.P;
                    J.m0_2 localMap = composer.m();
                    V.q_2 modifierMaterialize = V.a_2.c(composer, columnModifier);
                    u0.i_2 nodeConstructor = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.f, columnPolicy);
                    J.d_2.U(composer, u0.j_2.e, localMap);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    if (composer.O || !O2.i_2.a(composer.L(), currentGroup)) {
                        U0.a_2.q(currentGroup, composer, currentGroup, setCompositeKeyHash);
                    }
                    J.d_2.U(composer, u0.j_2.d, modifierMaterialize);
                    // The target is invoked with the same composer and a boxed 0 as its second
                    // argument, inside the column node, so its output becomes the column's
                    // content.
                    Integer zero = 0;
                    ((R.a_2) target).h(composer, zero);
                    // Closes the column opened for kind 0.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            // Kind 1: a remembered SettingsActionRunner is passed as the click handler of G.w0.h,
            // together with DescriptorTable.entry40 as its content.
            case 1: {
                J.p_2 composer = (J.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    composer.V(5004770);
                    // The cast to Context runs on every call that is not skipped, even when the
                    // stored runner is reused, so a target that is not a Context fails here.
                    Context context = (Context) target;
                    boolean zChanged = composer.h(context);
                    Object objRememberedValue = composer.L();
                    if (zChanged || objRememberedValue == empty) {
                        // The remembered action is keyed only on context. Argument 13 selects its
                        // behaviour and stays the same across recompositions.
                        // SettingsActionRunner id 13 copies the privacy contact email.
                        objRememberedValue = new SettingsActionRunner(context, 13);
                        composer.e0(objRememberedValue);
                    }
                    // Cast to Function0, whereas the other branches cast remembered values to
                    // N2.a_2, so a stored value must be a Function0 for this cast to succeed.
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) objRememberedValue;
                    // Closes the group keyed 5004770 opened before the remember step.
                    composer.p(false);
                    // Label: the "复制" (copy) text lambda, DescriptorTable.entry40 (guess from the copy action).
                    G.w0.h(onClick, null, false, null, null, null, DescriptorTable.entry40, composer,
                            805306368, 510);
                } else {
                    composer.Q();
                }
                break;
            }
            // Kind 2: the account avatar for an AccountSessionSnapshot, drawn with a placeholder
            // icon from B2.q_2.B() and a fixed colour.
            case 2: {
                J.p_2 composer = (J.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    // A snapshot with a null user still draws and passes null as the avatar URL,
                    // so HomeScreenKt.avatar receives no URL in that case.
                    AccountUser user = ((AccountSessionSnapshot) target).user;
                    HomeScreenKt.avatar(user != null ? user.avatarUrl : null, B2.q_2.B(), c0.N_2.d(4287532691L),
                            androidx.compose.foundation.layout.c_2.c, composer, 28032);
                } else {
                    composer.Q();
                }
                break;
            }
            // Kind 3: the icon of an AttachmentAction, padded by 16, sized 26, and tinted with
            // colour field q.
            case 3: {
                J.p_2 composer = (J.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    AttachmentAction action = (AttachmentAction) target;
                    i0.f_2 icon = action.icon;
                    long tint = ((G.Q_2) composer.k(G.T_2.a)).q;
                    V.q_2 iconModifier = androidx.compose.foundation.layout.c_2.l(
                            androidx.compose.foundation.layout.b_2.g(modifierCompanion, 16), 26);
                    // action.label is passed in the second position, where every other icon call
                    // in this class passes null.
                    G.l0_2.b(icon, action.label, iconModifier, tint, composer, 384, 0);
                } else {
                    composer.Q();
                }
                break;
            }
            // Kind 4: passes the ChatMessage markdown straight to HomeScreenKt.markdownText with a
            // changed value of 0.
            case 4: {
                J.p_2 composer = (J.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    HomeScreenKt.markdownText(((ChatMessage) target).markdown, composer, 0);
                } else {
                    composer.Q();
                }
                break;
            }
            // Kind 5: an assistant quick-start chip, a row with a cached sparkle icon, a 7-unit
            // gap and the quick-start text.
            case 5: {
                J.p_2 composer = (J.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    // iconSize 14 is used twice, as the row's first padding value and as the icon
                    // size, so changing it moves both.
                    float iconSize = 14;
                    V.q_2 rowModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, iconSize, 9);
                    V.h_2 centerVertically = V.b_2.n;
                    s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
                    int currentGroup = composer.P;
                    J.m0_2 localMap = composer.m();
                    V.q_2 modifierMaterialize = V.a_2.c(composer, rowModifier);
                    u0.i_2 nodeConstructor = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.f, rowPolicy);
                    J.d_2.U(composer, u0.j_2.e, localMap);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    if (composer.O || !O2.i_2.a(composer.L(), currentGroup)) {
                        U0.a_2.q(currentGroup, composer, currentGroup, setCompositeKeyHash);
                    }
                    J.d_2.U(composer, u0.j_2.d, modifierMaterialize);
                    // Lazy cache in Q2.a_2.a_4, built on first use and reused afterwards, the same
                    // pattern as renderIcon.
                    i0.f_2 sparkleIcon = Q2.a_2.a_4;
                    if (sparkleIcon == null) {
                        // Rounded.AutoAwesome is built from three closed subpaths, each ended by
                        // pathBuilder.e().
                        i0.e_2 iconBuilder = new i0.e_2("Rounded.AutoAwesome", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        c0.V_2 fill = new c0.V_2(c0.w_2.b);
                        J.n0_2 pathBuilder = new J.n0_2(3);
                        pathBuilder.l(19.46F, 8.0F);
                        pathBuilder.k(0.79F, -1.75F);
                        pathBuilder.j(22.0F, 5.46F);
                        pathBuilder.g(0.39F, -0.18F, 0.39F, -0.73F, 0.0F, -0.91F);
                        pathBuilder.k(-1.75F, -0.79F);
                        pathBuilder.j(19.46F, 2.0F);
                        pathBuilder.g(-0.18F, -0.39F, -0.73F, -0.39F, -0.91F, 0.0F);
                        pathBuilder.k(-0.79F, 1.75F);
                        pathBuilder.j(16.0F, 4.54F);
                        pathBuilder.g(-0.39F, 0.18F, -0.39F, 0.73F, 0.0F, 0.91F);
                        pathBuilder.k(1.75F, 0.79F);
                        pathBuilder.j(18.54F, 8.0F);
                        pathBuilder.f(18.72F, 8.39F, 19.28F, 8.39F, 19.46F, 8.0F);
                        pathBuilder.e();
                        pathBuilder.l(11.5F, 9.5F);
                        pathBuilder.j(9.91F, 6.0F);
                        pathBuilder.f(9.56F, 5.22F, 8.44F, 5.22F, 8.09F, 6.0F);
                        pathBuilder.j(6.5F, 9.5F);
                        pathBuilder.j(3.0F, 11.09F);
                        pathBuilder.g(-0.78F, 0.36F, -0.78F, 1.47F, 0.0F, 1.82F);
                        pathBuilder.k(3.5F, 1.59F);
                        pathBuilder.j(8.09F, 18.0F);
                        pathBuilder.g(0.36F, 0.78F, 1.47F, 0.78F, 1.82F, 0.0F);
                        pathBuilder.k(1.59F, -3.5F);
                        pathBuilder.k(3.5F, -1.59F);
                        pathBuilder.g(0.78F, -0.36F, 0.78F, -1.47F, 0.0F, -1.82F);
                        pathBuilder.j(11.5F, 9.5F);
                        pathBuilder.e();
                        pathBuilder.l(18.54F, 16.0F);
                        pathBuilder.k(-0.79F, 1.75F);
                        pathBuilder.j(16.0F, 18.54F);
                        pathBuilder.g(-0.39F, 0.18F, -0.39F, 0.73F, 0.0F, 0.91F);
                        pathBuilder.k(1.75F, 0.79F);
                        pathBuilder.j(18.54F, 22.0F);
                        pathBuilder.g(0.18F, 0.39F, 0.73F, 0.39F, 0.91F, 0.0F);
                        pathBuilder.k(0.79F, -1.75F);
                        pathBuilder.j(22.0F, 19.46F);
                        pathBuilder.g(0.39F, -0.18F, 0.39F, -0.73F, 0.0F, -0.91F);
                        pathBuilder.k(-1.75F, -0.79F);
                        pathBuilder.j(19.46F, 16.0F);
                        pathBuilder.f(19.28F, 15.61F, 18.72F, 15.61F, 18.54F, 16.0F);
                        pathBuilder.e();
                        i0.e_2.a(iconBuilder, pathBuilder.a, 0, fill);
                        sparkleIcon = iconBuilder.b();
                        Q2.a_2.a_4 = sparkleIcon;
                    }
                    G.l0_2.b(sparkleIcon, null, androidx.compose.foundation.layout.c_2.l(modifierCompanion, iconSize),
                            ((G.Q_2) composer.k(G.T_2.a)).s, composer, 432, 0);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 7));
                    // Colour 0L is passed here while the other text calls pass a theme colour; the
                    // style is typography field l copied through D0.L_2.a with Q2.a_2.M(13.5) and
                    // Q2.a_2.N(18) in place of two of its values.
                    G.A2_2.b(((AssistantQuickStart) target).text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            D0.L_2.a(((G.G2_2) composer.k(G.H2_2.a)).l, 0L, Q2.a_2.M(13.5), null, null, 0L,
                                    Q2.a_2.N(18), null, 16646141), composer, 0, 0, 65534);
                    // Closes the row opened for kind 5.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            // Kind 6: a row with the PromotionalBanner action text, a 4-unit gap and a trailing
            // icon from p3.l_2.s(), both drawn in colour field p.
            case 6: {
                J.p_2 composer = (J.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    V.h_2 centerVertically = V.b_2.n;
                    float iconSize = 14;
                    // Padding uses iconSize 14 and 7, so the icon size and the row's first padding
                    // value change together.
                    V.q_2 rowModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, iconSize, 7);
                    s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
                    int currentGroup = composer.P;
                    J.m0_2 localMap = composer.m();
                    V.q_2 modifierMaterialize = V.a_2.c(composer, rowModifier);
                    u0.i_2 nodeConstructor = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.f, rowPolicy);
                    J.d_2.U(composer, u0.j_2.e, localMap);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    if (composer.O || !O2.i_2.a(composer.L(), currentGroup)) {
                        U0.a_2.q(currentGroup, composer, currentGroup, setCompositeKeyHash);
                    }
                    J.d_2.U(composer, u0.j_2.d, modifierMaterialize);
                    String actionText = ((PromotionalBanner) target).actionText;
                    D0.L_2 labelStyle = ((G.G2_2) composer.k(G.H2_2.a)).n;
                    I0.j_2 labelWeight = I0.j_2.g;
                    J.W0_2 colorsLocal = G.T_2.a;
                    G.A2_2.b(actionText, null, ((G.Q_2) composer.k(colorsLocal)).p, 0L, labelWeight, 0L, null, null, 0L,
                            0, false, 0, 0, labelStyle, composer, 196608, 0, 65498);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 4));
                    // The icon is sized with the same iconSize 14 used in the row padding.
                    G.l0_2.b(p3.l_2.s(), null, androidx.compose.foundation.layout.c_2.l(modifierCompanion, iconSize),
                            ((G.Q_2) composer.k(colorsLocal)).p, composer, 432, 0);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            // Kind 7: a full-size column padded by 12, with BoosterProduct title, a 4-unit gap and
            // a subtitle, children spaced with s.i_2.f.
            case 7: {
                J.p_2 composer = (J.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    V.q_2 columnModifier = androidx.compose.foundation.layout.b_2.g(
                            androidx.compose.foundation.layout.c_2.c, 12);
                    s.t_2 columnPolicy = s.r_2.a(s.i_2.f, V.b_2.p, composer, 6);
                    int currentGroup = composer.P;
                    J.m0_2 localMap = composer.m();
                    V.q_2 modifierMaterialize = V.a_2.c(composer, columnModifier);
                    u0.i_2 nodeConstructor = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.f, columnPolicy);
                    J.d_2.U(composer, u0.j_2.e, localMap);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    if (composer.O || !O2.i_2.a(composer.L(), currentGroup)) {
                        U0.a_2.q(currentGroup, composer, currentGroup, setCompositeKeyHash);
                    }
                    J.d_2.U(composer, u0.j_2.d, modifierMaterialize);
                    BoosterProduct product = (BoosterProduct) target;
                    // The title text comes from HomeScreenKt.boosterTitle rather than from a
                    // single product field.
                    String title = HomeScreenKt.boosterTitle(product);
                    J.W0_2 typographyLocal = G.H2_2.a;
                    D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).m;
                    I0.j_2 titleWeight = I0.j_2.e;
                    J.W0_2 colorsLocal = G.T_2.a;
                    G.A2_2.b(title, null, ((G.Q_2) composer.k(colorsLocal)).q, 0L, titleWeight, 0L, null, null, 0L, 0,
                            false, 0, 0, titleStyle, composer, 196608, 0, 65498);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 4));
                    String unitLabel = product.unitLabel;
                    // When W2.h_2.y0 reports true for unitLabel, the text from
                    // HomeScreenKt.boosterSubtitle is shown instead; otherwise unitLabel is shown
                    // unchanged.
                    String subtitle = W2.h_2.y0(unitLabel) ? HomeScreenKt.boosterSubtitle(product) : unitLabel;
                    D0.L_2 subtitleStyle = ((G.G2_2) composer.k(typographyLocal)).l;
                    G.A2_2.b(subtitle, null, ((G.Q_2) composer.k(colorsLocal)).s, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, subtitleStyle, composer, 0, 0, 65530);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            // Kind 8: a column listing every entry of ChangelogRegistry.entries as a release-note
            // row, separated by dividers; here target is the click handler, not data.
            case 8: {
                J.p_2 composer = (J.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                    int currentGroup = composer.P;
                    J.m0_2 localMap = composer.m();
                    V.q_2 modifierMaterialize = V.a_2.c(composer, modifierCompanion);
                    u0.i_2 nodeConstructor = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.f, columnPolicy);
                    J.d_2.U(composer, u0.j_2.e, localMap);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    if (composer.O || !O2.i_2.a(composer.L(), currentGroup)) {
                        U0.a_2.q(currentGroup, composer, currentGroup, setCompositeKeyHash);
                    }
                    J.d_2.U(composer, u0.j_2.d, modifierMaterialize);
                    // The whole loop sits inside a group keyed 1438869516, closed by the
                    // composer.p(false) after the loop.
                    composer.V(1438869516);
                    // Entries come from the static registry, so every instance of kind 8 lists the
                    // same rows and only the handler in target differs.
                    Iterator iterator = ChangelogRegistry.entries.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index only turns negative after integer overflow, past Integer.MAX_VALUE
                        // entries; then B2.q_2.W() is called and, if it returns, throw null raises
                        // a NullPointerException.
                        if (index < 0) {
                            B2.q_2.W();
                            throw null;
                        }
                        ReleaseNoteEntry releaseNoteEntry = (ReleaseNoteEntry) next;
                        // Only the entry at index 0 is flagged as first to releaseNoteRow.
                        boolean isFirst = index == 0;
                        composer.V(-1633490746);
                        // The cast runs on each pass; each row's callback is a DispatchAction3
                        // built with 6, that handler and the entry, so rows with different entries
                        // get different callbacks.
                        N2.c_2 onEntryClick = (N2.c_2) target;
                        // The non-short-circuit | evaluates both the f(onEntryClick) and
                        // h(releaseNoteEntry) checks on every pass; with || the h call would be
                        // skipped whenever f returns true. A new DispatchAction3 is built when
                        // either check reports a change or the slot holds the empty marker.
                        boolean zChanged = composer.f(onEntryClick) | composer.h(releaseNoteEntry);
                        Object objRememberedValue = composer.L();
                        if (zChanged || objRememberedValue == empty) {
                            objRememberedValue = new DispatchAction3(6, onEntryClick, releaseNoteEntry);
                            composer.e0(objRememberedValue);
                        }
                        N2.a_2 onClick = (N2.a_2) objRememberedValue;
                        composer.p(false);
                        // Each row receives its entry, its first flag and the remembered callback,
                        // with a changed value of 0.
                        HomeScreenKt.releaseNoteRow(releaseNoteEntry, isFirst, onClick, composer, 0);
                        composer.V(1438876849);
                        // A divider is drawn after each entry whose index differs from what
                        // B2.q_2.A returns for the list; the group keyed 1438876849 is opened on
                        // every pass so that the structure stays the same whether the divider is
                        // drawn or not.
                        if (index != B2.q_2.A(ChangelogRegistry.entries)) {
                            G.w0.d(androidx.compose.foundation.layout.b_2.k(modifierCompanion, 18, 0.0F, 0.0F, 0.0F, 14),
                                    (float) 0.5, AppColors.divider, composer, 54, 0);
                        }
                        composer.p(false);
                        index = nextIndex;
                    }
                    // Closes the 1438869516 group, then composer.p(true) closes the column.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            // Kind 9: a LegalSection column with a bold headline, the body text and one row per
            // bullet, each row holding a bullet mark and the bullet text.
            case 9: {
                J.p_2 composer = (J.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    // bulletWidth 18 is both the column's first padding value and the width of the
                    // bullet mark, so changing it moves both.
                    float bulletWidth = 18;
                    V.q_2 columnModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, bulletWidth, 16);
                    s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                    int currentGroup = composer.P;
                    J.m0_2 localMap = composer.m();
                    V.q_2 modifierMaterialize = V.a_2.c(composer, columnModifier);
                    u0.i_2 nodeConstructor = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.f, columnPolicy);
                    J.d_2.U(composer, u0.j_2.e, localMap);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    if (composer.O || !O2.i_2.a(composer.L(), currentGroup)) {
                        U0.a_2.q(currentGroup, composer, currentGroup, setCompositeKeyHash);
                    }
                    J.d_2.U(composer, u0.j_2.d, modifierMaterialize);
                    LegalSection section = (LegalSection) target;
                    String title = section.title;
                    J.W0_2 typographyLocal = G.H2_2.a;
                    D0.L_2 headlineStyle = ((G.G2_2) composer.k(typographyLocal)).h;
                    I0.j_2 titleWeight = I0.j_2.j;
                    J.W0_2 colorsLocal = G.T_2.a;
                    G.A2_2.b(title, null, ((G.Q_2) composer.k(colorsLocal)).o, 0L, titleWeight, 0L, null, null, 0L, 0,
                            false, 0, 0, headlineStyle, composer, 196608, 0, 65498);
                    float spacing = 8;
                    // B.p_2.f receives spacing 8 with typographyLocal, and field k of its result
                    // styles the body, drawn with line height Q2.a_2.N(22) and colour field s.
                    D0.L_2 bodyStyle = ((G.G2_2) B.p_2.f(modifierCompanion, spacing, composer, composer,
                            typographyLocal)).k;
                    long bodyColor = ((G.Q_2) composer.k(colorsLocal)).s;
                    long bodyLineHeight = Q2.a_2.N(22);
                    G.A2_2.b(section.body, null, bodyColor, 0L, null, 0L, null, null, bodyLineHeight, 0, false, 0, 0,
                            bodyStyle, composer, 0, 6, 64506);
                    // The bullet loop sits in its own group keyed -1110802172; with an empty
                    // bullets list the group is opened and closed with nothing inside.
                    composer.V(-1110802172);
                    // The cast is unchecked, so a non-String element in section.bullets throws
                    // ClassCastException when the loop assigns it to bullet.
                    for (String bullet : (List<String>) section.bullets) {
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing));
                        // Each bullet row aligns its children to the top through V.b_2.m and
                        // starts after an 8-unit spacer, so the first bullet is also separated
                        // from the body text.
                        V.h_2 top = V.b_2.m;
                        s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, top, composer, 48);
                        int rowGroup = composer.P;
                        J.m0_2 rowLocalMap = composer.m();
                        V.q_2 rowMaterialize = V.a_2.c(composer, modifierCompanion);
                        u0.i_2 rowConstructor = u0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(rowConstructor);
                        } else {
                            composer.h0();
                        }
                        J.d_2.U(composer, u0.j_2.f, rowPolicy);
                        J.d_2.U(composer, u0.j_2.e, rowLocalMap);
                        u0.h_2 rowKeyHash = u0.j_2.g;
                        if (composer.O || !O2.i_2.a(composer.L(), rowGroup)) {
                            U0.a_2.q(rowGroup, composer, rowGroup, rowKeyHash);
                        }
                        J.d_2.U(composer, u0.j_2.d, rowMaterialize);
                        J.W0_2 bulletTypography = G.H2_2.a;
                        D0.L_2 bulletStyle = ((G.G2_2) composer.k(bulletTypography)).k;
                        long bulletColor = c0.N_2.d(4294948864L);
                        // The bullet mark is the literal character "•", sized to bulletWidth and
                        // drawn in a fixed colour.
                        G.A2_2.b("•", androidx.compose.foundation.layout.c_2.p(modifierCompanion, bulletWidth),
                                bulletColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bulletStyle, composer, 438, 0,
                                65528);
                        D0.L_2 lineStyle = ((G.G2_2) composer.k(bulletTypography)).k;
                        long lineColor = ((G.Q_2) composer.k(G.T_2.a)).s;
                        long lineHeight = Q2.a_2.N(22);
                        G.A2_2.b(bullet, s.e0_2.a(), lineColor, 0L, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                                lineStyle, composer, 0, 6, 64504);
                        // Closes this bullet's row; the p(false) after the loop closes the
                        // -1110802172 group and the final p(true) closes the column.
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            // Kind 10: target is itself the icon vector, padded by 8 and tinted with
            // AppActions.accent.
            case 10: {
                J.p_2 composer = (J.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    long accent = AppActions.accent;
                    V.q_2 iconModifier = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 8);
                    G.l0_2.b((i0.f_2) target, null, iconModifier, accent, composer, 3504, 0);
                } else {
                    composer.Q();
                }
                break;
            }
            // Kinds 11, 15, 16 and 18 to 20 return straight from their private render methods,
            // which repeat the skip check themselves.
            case 11:
                return renderIcon(composerObj, changedObj);
            // Kind 12: a ServiceStatus badge whose Chinese label is chosen by ordinal and whose
            // colour comes from HomeScreenKt.toStatusColor.
            case 12: {
                J.p_2 composer = (J.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    ServiceStatus serviceStatus = (ServiceStatus) target;
                    // Ordinal 0 reads enabled, 1 not enabled, 2 pending confirmation and 3 no
                    // action needed; an ordinal of 4 or more throws A2.d_2.
                    int ordinal = serviceStatus.ordinal();
                    String label;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new A2.d_2(0);
                                }
                                label = "无需处理";
                            } else {
                                label = "待确认";
                            }
                        } else {
                            label = "未开启";
                        }
                    } else {
                        label = "已开启";
                    }
                    V.q_2 badgeModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 8, 3);
                    D0.L_2 badgeStyle = ((G.G2_2) composer.k(G.H2_2.a)).o;
                    I0.j_2 badgeWeight = I0.j_2.g;
                    // The label is padded with 8 and 3 and styled with typography field o and
                    // weight I0.j_2.g.
                    G.A2_2.b(label, badgeModifier, HomeScreenKt.toStatusColor(serviceStatus), 0L, badgeWeight, 0L, null,
                            null, 0L, 0, false, 0, 0, badgeStyle, composer, 196656, 0, 65496);
                } else {
                    composer.Q();
                }
                break;
            }
            // Kind 13: a deletion question built from the ModelProvider name; for a provider named
            // My model it shows 删除「My model」？, meaning delete My model?
            case 13: {
                J.p_2 composer = (J.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    // null is passed for the style and 0L for the colour, unlike most text calls
                    // here, which pass theme values.
                    G.A2_2.b("删除「" + ((ModelProvider) target).name + "」？", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            }
            // Kind 14: a column padded by 20 on both sides with a fixed heading and then each
            // detail line of a ReleaseNoteEntry.
            case 14: {
                J.p_2 composer = (J.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    float padding = 20;
                    V.q_2 columnModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, padding, padding);
                    s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                    int currentGroup = composer.P;
                    J.m0_2 localMap = composer.m();
                    V.q_2 modifierMaterialize = V.a_2.c(composer, columnModifier);
                    u0.i_2 nodeConstructor = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.f, columnPolicy);
                    J.d_2.U(composer, u0.j_2.e, localMap);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    if (composer.O || !O2.i_2.a(composer.L(), currentGroup)) {
                        U0.a_2.q(currentGroup, composer, currentGroup, setCompositeKeyHash);
                    }
                    J.d_2.U(composer, u0.j_2.d, modifierMaterialize);
                    ReleaseNoteEntry releaseNoteEntry = (ReleaseNoteEntry) target;
                    D0.L_2 headingStyle = ((G.G2_2) composer.k(G.H2_2.a)).j;
                    // The heading is the fixed text meaning the user experience was improved; no
                    // field of the entry is used for it, so every entry shows the same heading.
                    G.A2_2.b("优化了使用体验", null, ((G.Q_2) composer.k(G.T_2.a)).o, 0L, null, 0L, null, null,
                            Q2.a_2.N(24), 0, false, 0, 0, headingStyle, composer, 0, 6, 64506);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 18));
                    composer.V(-778292507);
                    // Details are drawn inside a group keyed -778292507, with a 12-unit spacer in
                    // a group keyed -778289452 after each detail whose index differs from what
                    // B2.q_2.A returns for the list.
                    List details = releaseNoteEntry.details;
                    Iterator iterator = details.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // As in kind 8, a negative index is only possible after overflow, and then
                        // B2.q_2.W() runs followed by throw null.
                        if (index < 0) {
                            B2.q_2.W();
                            throw null;
                        }
                        // Each element is cast to String, so a non-String detail throws
                        // ClassCastException here.
                        HomeScreenKt.releaseNoteDetail((String) next, composer, 0);
                        composer.V(-778289452);
                        if (index != B2.q_2.A(details)) {
                            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 12));
                        }
                        composer.p(false);
                        index = nextIndex;
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            case 15:
                return renderOverwriteHint(composerObj, changedObj);
            case 16:
                return renderTitleAndDescription(composerObj, changedObj);
            // Kind 17: a full-size box padded by 8 showing the bitmap of a generated QR code, laid
            // out with V.b_2.e and false.
            case 17: {
                J.p_2 composer = (J.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    // The same fill-size value is used as the base of the box modifier and as the
                    // modifier of the image inside it.
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    V.q_2 boxModifier = androidx.compose.foundation.layout.b_2.g(fillMaxSize, 8);
                    s0.F_2 boxPolicy = s.n_2.e(V.b_2.e, false);
                    int currentGroup = composer.P;
                    J.m0_2 localMap = composer.m();
                    V.q_2 modifierMaterialize = V.a_2.c(composer, boxModifier);
                    u0.i_2 nodeConstructor = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.f, boxPolicy);
                    J.d_2.U(composer, u0.j_2.e, localMap);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    if (composer.O || !O2.i_2.a(composer.L(), currentGroup)) {
                        U0.a_2.q(currentGroup, composer, currentGroup, setCompositeKeyHash);
                    }
                    J.d_2.U(composer, u0.j_2.d, modifierMaterialize);
                    // target is cast to HomeMarker and then to GeneratedQrCode, so it must be
                    // both; the image carries a fixed Chinese description string for a
                    // scan-to-log-in QR code.
                    Q1.K_2.b(((GeneratedQrCode) (HomeMarker) target).qrBitmap, "微信扫码登录二维码", fillMaxSize, composer,
                            432, 248);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            // Kinds 18 to 20 go to the OPPO, overlay and Vivo guide bodies; the Xiaomi body is
            // reached only through default.
            case 18:
                return renderOppoGuide(composerObj, changedObj);
            case 19:
                return renderOverlayGuide(composerObj, changedObj);
            case 20:
                return renderVivoGuide(composerObj, changedObj);
            // Default: any kind outside 0 to 20, for example 21 or -1, lands here and needs an
            // XiaomiPermissionGuideActivity target.
            default: {
                J.p_2 composer = (J.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    // getScene() is called twice; the first result goes to oemGuideScreen and the
                    // second picks the copy.
                    XiaomiPermissionGuideActivity activity = (XiaomiPermissionGuideActivity) target;
                    PermissionType scene = activity.getScene();
                    PermissionType copyScene = activity.getScene();
                    O2.i_2.e("scene", copyScene);
                    // Ordinal 0 selects miuiInstallLimitReliefSecondary, 1 selects
                    // overlayPermissionGuide and 2 selects xiaomiPowerPolicyGuide; any higher
                    // ordinal throws A2.d_2.
                    int ordinal = copyScene.ordinal();
                    GuideCopy3 guideCopy;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new A2.d_2(0);
                            }
                            guideCopy = AccessibilityGuideKt.xiaomiPowerPolicyGuide;
                        } else {
                            guideCopy = AccessibilityGuideKt.overlayPermissionGuide;
                        }
                    } else {
                        guideCopy = AccessibilityGuideKt.miuiInstallLimitReliefSecondary;
                    }
                    composer.V(5004770);
                    // Same remember pattern as the other guide bodies, with XiaomiGuideAction
                    // built using 2 for the primary and 3 for the secondary callback.
                    boolean zChanged = composer.h(activity);
                    Object objRememberedValue = composer.L();
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new XiaomiGuideAction(activity, 2);
                        composer.e0(objRememberedValue);
                    }
                    N2.a_2 onPrimaryAction = (N2.a_2) objRememberedValue;
                    composer.p(false);
                    composer.V(5004770);
                    boolean zChanged2 = composer.h(activity);
                    Object objRememberedValue2 = composer.L();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        objRememberedValue2 = new XiaomiGuideAction(activity, 3);
                        composer.e0(objRememberedValue2);
                    }
                    N2.a_2 onSecondaryAction = (N2.a_2) objRememberedValue2;
                    composer.p(false);
                    // The screen receives the scene, the chosen copy and both remembered
                    // callbacks.
                    AccessibilityGuideKt.oemGuideScreen(scene, guideCopy, onPrimaryAction, onSecondaryAction, composer, 0);
                } else {
                    composer.Q();
                }
                break;
            }
        }
        // Shared return for the inline cases; it is the same A2.o_2.a the delegated kinds return.
        return A2.o_2.a;
    }
}
