/*
 * Draws small toolbar and button contents as a Compose lambda that takes the composer and change
 * flags, with kind choosing the content and active varying it. Kinds 0 and 1 emit the same padded
 * label. Kind 2 shows a stop or send icon, kind 3 a check or close icon inside a box, kind 4 a
 * dictionary label, and any other kind a check or flag icon tinted from the theme colors. The
 * stop, send and flag vectors are built from path commands on first use and stored in static
 * fields, so later compositions and all instances reuse the same vector objects.
 */
package app.ui;

import app.account2.AppHelpersKt;
import app.jobs.Alignment;
import app.jobs.ComposeLayout;
import app.jobs.Modifier2;
import app.jobs.ModifierCompanion;
import composeutil.ComposeNodeHelper;
import font.FontWeight;
import graphics.ColorCompanion;
import graphics.ColorConstants;
import graphics.SolidFill;
import icons.PlaybackIcons;
import icons.RoundedIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxLayout2;
import material.Icon;
import material.Text;
import material.Typography;
import material.TypographyLocal;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeCompanion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.NodeUpdater;
import runtime.PathCommands;
import text.TextStyle;
import app.theme.Colors;
import vector.IconBuilder;
import vector.IconVector;
import vector.VectorDefaults;

/**
 * Captures the variant and flag; invoke reads both on each composition.
 */
public final class ToolbarActions implements Function2 {
    /**
     * 0 to 4 pick explicit branches; any other value uses the check-or-flag icon branch.
     */
    public final int kind;
    /**
     * Depending on the branch, switches the label text, icon, content description or tint.
     */
    public final boolean active;

    public ToolbarActions(int kind, boolean active) {
        this.kind = kind;
        this.active = active;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        boolean active = this.active;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips only when the low two bits equal 2 and the composer can skip: changed=2 or
                // 6 keeps the previous output, while 0, 1 or 3 re-emits it.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label picks one of two fixed strings on active.
                    String label = active ? "保存" : "添加";
                    // Padding built by b_2.h from 28 and 12.
                    Modifier2 paddingHV = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 28, 12);
                    TextStyle textStyle = ((Typography) composer.consume(TypographyLocal.LOCAL)).h;
                    FontWeight fontWeight = FontWeight.g;
                    // Text color is fixed to white rather than read from the theme; style h and
                    // font weight g come from the locals and constants.
                    Text.text(label, paddingHV, ColorConstants.WHITE, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 197040, 0, 65496);
                }
                return unit;
            }
            // Produces exactly the same output as kind 0.
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = active ? "保存" : "添加";
                    Modifier2 paddingHV = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 28, 12);
                    TextStyle textStyle = ((Typography) composer.consume(TypographyLocal.LOCAL)).h;
                    FontWeight fontWeight = FontWeight.g;
                    Text.text(label, paddingHV, ColorConstants.WHITE, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 197040, 0, 65496);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconVector icon;
                    if (active) {
                        // Stop icon, built once and cached
                        icon = PlaybackIcons.stopIcon;
                        // The null check means the path is built only until the static field is
                        // filled; every later stop-state composition reuses the stored vector.
                        if (icon == null) {
                            // Default size and viewport are both 24 by 24, so the path coordinates
                            // below are in a 24-unit space.
                            IconBuilder builder = new IconBuilder("Rounded.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(ColorConstants.BLACK);
                            PathCommands path = new PathCommands(3);
                            // Traces a 12-unit square from (6,6) to (18,18) with 2-unit rounded
                            // corners: along the top to x 16, curve to (18,8), down to y 16, curve
                            // to (16,18), back to x 8, curve to (6,16), up to y 8 and curve back
                            // to (8,6).
                            path.moveTo(8.0f, 6.0f);
                            path.horizontalLineToRelative(8.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                            path.verticalLineToRelative(8.0f);
                            path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                            path.horizontalLineTo(8.0f);
                            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                            path.verticalLineTo(8.0f);
                            path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                            path.close();
                            IconBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            // Stores the vector so the next stop-state composition skips building
                            // it.
                            PlaybackIcons.stopIcon = icon;
                        }
                    } else {
                        // Send icon, built once and cached
                        icon = AppHelpersKt.sendIcon;
                        // Same build-once rule as the stop icon, using the sendIcon static field.
                        if (icon == null) {
                            IconBuilder builder = new IconBuilder("Rounded.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(ColorConstants.BLACK);
                            PathCommands path = new PathCommands(3);
                            // Paper-plane outline: starts at (3.4,20.4), runs to the right tip
                            // near (20.85,12.92) and over it to (20.85,11.08), back to the top
                            // left at (3.4,3.6), down the left edge to (2.87,10.11), in to the
                            // inner point (17,12), out to (2.87,13.88) and back down to the start.
                            path.moveTo(3.4f, 20.4f);
                            path.lineToRelative(17.45f, -7.48f);
                            path.curveToRelative(0.81f, -0.35f, 0.81f, -1.49f, 0.0f, -1.84f);
                            path.lineTo(3.4f, 3.6f);
                            path.curveToRelative(-0.66f, -0.29f, -1.39f, 0.2f, -1.39f, 0.91f);
                            path.lineTo(2.0f, 9.12f);
                            path.curveToRelative(0.0f, 0.5f, 0.37f, 0.93f, 0.87f, 0.99f);
                            path.lineTo(17.0f, 12.0f);
                            path.lineTo(2.87f, 13.88f);
                            path.curveToRelative(-0.5f, 0.07f, -0.87f, 0.5f, -0.87f, 1.0f);
                            path.lineToRelative(0.01f, 4.61f);
                            path.curveToRelative(0.0f, 0.71f, 0.73f, 1.2f, 1.39f, 0.91f);
                            path.close();
                            IconBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            // Stores the vector in the shared static field, cast to that field's
                            // vector type.
                            AppHelpersKt.sendIcon = (app.vector.IconVector) icon;
                        }
                    }
                    // Content description follows active; the icon gets padding 9 from b_2.g and
                    // then size 22.
                    Icon.icon(icon, active ? "停止" : "发送",
                            androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.b_2.g(modifierCompanion, 9),
                            22), 0L, composer, 384, 8);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Box with alignment e holding a single icon; its node is opened below and
                    // closed by the end(true) after the icon.
                    MeasurePolicy measurePolicy = BoxLayout2.boxMeasurePolicy(Alignment.e, false);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 boxModifier = ComposeLayout.materialize(composer, modifierCompanion);
                    UiNode.COMPANION.getClass();
                    NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
                    NodeUpdater.set(composer, UiNodeCompanion.SET_LOCALS, localMap);
                    NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                    // As elsewhere, the key hash is written only on insert or when it differs from
                    // the remembered value.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNodeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, UiNodeCompanion.SET_MODIFIER, boxModifier);
                    // Check icon with one fixed tint when active, close icon with another
                    // otherwise; both are sized 18 and have no content description.
                    Icon.icon(active ? AppHelpersKt.getCheckIcon() : RoundedIcons.getCloseIcon(), null, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 18), ColorCompanion.color(active ? 4286208530L : 4283127139L), composer, 432, 0);
                    composer.end(true);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the text varies with active; color and style arguments are passed as
                    // zero or null.
                    Text.text(active ? "编辑词典" : "添加到词典", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconVector icon;
                    if (active) {
                        // The check icon comes from AppHelpersKt.getCheckIcon rather than from a
                        // cache field in this class.
                        icon = AppHelpersKt.getCheckIcon();
                    } else {
                        // Flag icon, built once and cached
                        icon = RoundedIcons.flagIcon;
                        // Same build-once rule, using the flagIcon static field.
                        if (icon == null) {
                            IconBuilder builder = new IconBuilder("Rounded.Flag", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(ColorConstants.BLACK);
                            PathCommands path = new PathCommands(3);
                            // Flag outline: from (14.4,6) up to the top edge at y 4, left to the
                            // pole at x 6, down the pole to y 20 with a rounded foot at (6,21),
                            // back up to (7,14), right to (12.6,14), and around the lower panel
                            // spanning x up to 20 and y 6 to 16 before closing.
                            path.moveTo(14.4f, 6.0f);
                            path.lineToRelative(-0.24f, -1.2f);
                            path.curveToRelative(-0.09f, -0.46f, -0.5f, -0.8f, -0.98f, -0.8f);
                            path.horizontalLineTo(6.0f);
                            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.verticalLineToRelative(15.0f);
                            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                            path.verticalLineToRelative(-6.0f);
                            path.horizontalLineToRelative(5.6f);
                            path.lineToRelative(0.24f, 1.2f);
                            path.curveToRelative(0.09f, 0.47f, 0.5f, 0.8f, 0.98f, 0.8f);
                            path.horizontalLineTo(19.0f);
                            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.verticalLineTo(7.0f);
                            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.horizontalLineToRelative(-4.6f);
                            path.close();
                            IconBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            RoundedIcons.flagIcon = icon;
                        }
                    }
                    // Icon gets padding 7 from b_2.g and then size 18; the tint is the theme's
                    // onPrimary color when active and its primary color otherwise.
                    Icon.icon(icon, null,
                            androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.b_2.g(modifierCompanion, 7),
                            18), active ? Colors.onPrimary : Colors.primary, composer, 432, 0);
                }
                return unit;
            }
        }
    }
}
