/*
 * Fills a card with one of two contents chosen by the stored variant, emitting Compose layout
 * nodes directly through the Composer. Variant 0 shows a title, a subtitle and up to ten
 * AppUsageRow entries from the list, or a placeholder when the list is empty. Any other variant
 * draws a per-day bar chart from TranscriptionDailyUsage durations: it finds the longest day in
 * minutes, derives a step and an axis maximum, then builds a header row, a plot with a remembered
 * grid drawer and one bar per day, day labels below and a minute axis on the right. Both branches
 * skip all work when the changed flags and the Composer allow it, and every startReusableNode or
 * startReplaceGroup is closed by an endGroup in nesting order.
 */
package app.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.internal.Intrinsics;
import collections.CollectionErrors;
import app.collections.CollectionUtils;
import kotlin.Unit;
import font.FontWeight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.ColorUtils;
import graphics.Colors;
import layout.Arrangement;
import layout.BoxKt;
import layout.BoxLayout;
import layout.BoxMeasurePolicy;
import layout.Boxes;
import layout.ButtonScope;
import layout.CardScope;
import layout.ColumnMeasurePolicy;
import layout.Spacer;
import layout.VerticalArrangement;
import material.ColorScheme;
import material.ColorSchemeKey;
import material.Surface;
import material.Text;
import material.ThemeColors;
import material.TypographyLocal;
import math.MathUtils;
import measure.MeasurePolicy;
import node.ComposeNodeFactory;
import node.ComposeNodeInit;
import node.ComposeNodeKeys;
import outlined.ComposeHelpers;
import rangeutil.RangeUtils;
import ranges.IntProgression;
import ranges.IntRange;
import runtime.BitMaskUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.CompositionLocal;
import runtime.RememberSentinel;
import shape.RoundedShapes;
import app.style.TextStyle2;
import theme.Palette;
import ui.Alignments;
import ui.HorizontalAlignment;
import app.jobs.Modifier2;
import app.jobs.ModifierCompanion;
import ui.ModifierMaterializer;
import app.jobs.VerticalAlignment;
import usage.AppUsageEntry;
import app.history.TranscriptionDailyUsage;

import java.util.Iterator;
import java.util.List;

/**
 * The first argument is the CardScope receiver, the second the Composer and the third the
 * changed-flag Int; items is read but never modified.
 */
public final class UsageCardContent implements Function3 {
    /**
     * 0 selects the app list; every other value selects the daily chart.
     */
    public final int variant;
    /**
     * Stored as Object and cast on use: variant 0 expects AppUsageEntry elements, the chart
     * expects TranscriptionDailyUsage elements, and a mismatch fails with ClassCastException while
     * composing.
     */
    public final Object items;

    public UsageCardContent(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                CardScope CardBlock = (CardScope) p1;
                Composer $composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // A null receiver stops here with an exception before anything is emitted.
                Intrinsics.checkNotNullParameter(CardBlock, "$this$CardBlock");
                // Skips only when bit 4 is set, bit 0 is clear and the Composer reports skipping:
                // changed 16 gives 16 and may skip, changed 17 gives 17 and always composes.
                if ((changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Typography and colours are read from composition locals, so theme changes
                    // reach this card through the Composer rather than through parameters.
                    CompositionLocal typographyLocal = TypographyLocal.local;
                    TextStyle2 titleStyle = ((ThemeColors) $composer.consume(typographyLocal)).titleStyle;
                    FontWeight fontWeight = FontWeight.bold;
                    CompositionLocal colorLocal = ColorSchemeKey.local;
                    Text.render("应用排行", null, ((ColorScheme) $composer.consume(colorLocal)).onSurface, 0L, fontWeight, 0L, null, null, 0L, 0,
                            false, 0, 0, titleStyle, $composer, 196614, 0, 65498);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Spacer.place($composer, SizeKt.height(modifierCompanion, 4.0f));
                    TextStyle2 bodyStyle = ((ThemeColors) $composer.consume(typographyLocal)).bodyStyle;
                    Text.render("各 App 的语音使用时长与占比", null, ((ColorScheme) $composer.consume(colorLocal)).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, bodyStyle, $composer, 6, 0, 65530);
                    Spacer.place($composer, SizeKt.height(modifierCompanion, 16.0f));
                    Object items = this.items;
                    // Each branch has its own replace-group key, so switching between the
                    // placeholder and the list replaces the group's content instead of reusing the
                    // other branch's slots.
                    if (((List) items).isEmpty()) {
                        $composer.startReplaceGroup(1996722009);
                        AppActions.SectionTitle2("暂时没有应用语音时长", $composer, 6);
                        $composer.endGroup(false);
                    } else {
                        $composer.startReplaceGroup(1996781033);
                        // Only the first ten apps are listed
                        Iterator iterator = CollectionUtils.take((Iterable) items, 10).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // The index can only go negative after integer overflow; the guard
                            // calls throwIndexOverflow and never continues composing with a wrong
                            // index.
                            if (index < 0) {
                                CollectionErrors.throwIndexOverflow();
                                throw null;
                            }
                            AppUsageEntry entry = (AppUsageEntry) item;
                            // The spacer sits in its own group so the first row, which has no
                            // spacer, and later rows keep the same group structure.
                            $composer.startReplaceGroup(1865529870);
                            // Gaps go only between rows: three entries give two spacers of height
                            // 14.
                            if (index > 0) {
                                Spacer.place($composer, SizeKt.height(modifierCompanion, 14.0f));
                            }
                            $composer.endGroup(false);
                            AppActions.AppUsageRow(entry, $composer, 0);
                            index = nextIndex;
                        }
                        $composer.endGroup(false);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CardScope CardBlock = (CardScope) p1;
                Composer $composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(CardBlock, "$this$CardBlock");
                if ((changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;

                    // Header row: title column and unit label
                    Modifier2 headerRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    // Start arrangement with vertical centring keeps the unit label level with the
                    // title column.
                    BoxMeasurePolicy headerRowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.start, centerVertically, $composer, 48);
                    // The steps from here repeat for every layout below: read the key hash and
                    // locals, materialize the modifier, start a reusable node, create it on first
                    // insertion or reuse the existing one, then set measure policy, locals, key
                    // hash and modifier. The key hash is written only when inserting or when the
                    // remembered value differs, and each node is closed later by endGroup(true).
                    int headerRowKey = $composer.compoundKeyHash;
                    CompositionLocalMap headerRowLocals = $composer.currentLocalMap();
                    Modifier2 headerRowMaterialized = ModifierMaterializer.materialize($composer, headerRowModifier);
                    ComposeNodeFactory factory = ComposeNodeKeys.factory;
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ComposeNodeInit setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    BitMaskUtils.set($composer, setMeasurePolicy, headerRowPolicy);
                    ComposeNodeInit setLocalMap = ComposeNodeKeys.setLocalMap;
                    BitMaskUtils.set($composer, setLocalMap, headerRowLocals);
                    ComposeNodeInit setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), headerRowKey)) {
                        ComposeHelpers.applyCompositeKeyHash(headerRowKey, $composer, headerRowKey, setCompositeKeyHash);
                    }
                    ComposeNodeInit setModifier = ComposeNodeKeys.setModifier;
                    BitMaskUtils.set($composer, setModifier, headerRowMaterialized);

                    // The title column holds the title and subtitle; the unit label follows it as
                    // a sibling in the same row.
                    Modifier2 titleColumnModifier = ButtonScope.fillWeight();
                    VerticalArrangement top = Arrangement.top;
                    HorizontalAlignment start = Alignments.start;
                    ColumnMeasurePolicy titleColumnPolicy = BoxKt.columnMeasurePolicy(top, start, $composer, 0);
                    int titleColumnKey = $composer.compoundKeyHash;
                    CompositionLocalMap titleColumnLocals = $composer.currentLocalMap();
                    Modifier2 titleColumnMaterialized = ModifierMaterializer.materialize($composer, titleColumnModifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    BitMaskUtils.set($composer, setMeasurePolicy, titleColumnPolicy);
                    BitMaskUtils.set($composer, setLocalMap, titleColumnLocals);
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), titleColumnKey)) {
                        ComposeHelpers.applyCompositeKeyHash(titleColumnKey, $composer, titleColumnKey, setCompositeKeyHash);
                    }
                    BitMaskUtils.set($composer, setModifier, titleColumnMaterialized);
                    CompositionLocal typographyLocal = TypographyLocal.local;
                    TextStyle2 titleStyle = ((ThemeColors) $composer.consume(typographyLocal)).titleStyle;
                    FontWeight fontWeight = FontWeight.bold;
                    CompositionLocal colorLocal = ColorSchemeKey.local;
                    Text.render("最近20天", null, ((ColorScheme) $composer.consume(colorLocal)).onSurface, 0L, fontWeight, 0L, null, null, 0L, 0,
                            false, 0, 0, titleStyle, $composer, 196614, 0, 65498);
                    TextStyle2 bodyStyle = ((ThemeColors) $composer.consume(typographyLocal)).bodyStyle;
                    Text.render("每天用了多少分钟语音输入", null, ((ColorScheme) $composer.consume(colorLocal)).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, bodyStyle, $composer, 6, 0, 65530);
                    // Closes the title column node, so the unit label below is placed in the
                    // header row.
                    $composer.endGroup(true);
                    TextStyle2 labelStyle = ((ThemeColors) $composer.consume(typographyLocal)).labelStyle;
                    Text.render("分钟", null, ((ColorScheme) $composer.consume(colorLocal)).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, labelStyle, $composer, 6, 0, 65530);
                    // Closes the header row node.
                    $composer.endGroup(true);
                    Spacer.place($composer, SizeKt.height(modifierCompanion, 18.0f));

                    Object items = this.items;
                    // Finds the largest durationMs with compareTo; an empty list leaves
                    // maxDuration null, which becomes 0 ms below.
                    Iterator iterator = ((Iterable) items).iterator();
                    Long maxDuration;
                    if (!iterator.hasNext()) {
                        maxDuration = null;
                    } else {
                        maxDuration = ((TranscriptionDailyUsage) iterator.next()).durationMs;
                        while (iterator.hasNext()) {
                            Long duration = ((TranscriptionDailyUsage) iterator.next()).durationMs;
                            // A strictly-less test keeps the first of equal maxima; the resulting
                            // value is the same either way.
                            if (((Comparable) maxDuration).compareTo((Object) duration) < 0) {
                                maxDuration = duration;
                            }
                        }
                    }
                    long maxMs;
                    if (maxDuration != null) {
                        maxMs = maxDuration;
                    } else {
                        maxMs = 0L;
                    }
                    // Longest day in whole minutes, rounded up
                    int maxMinutes = (int) (maxMs <= 0L ? 0L : Math.max(1L, (maxMs + 59999L) / 60000L));
                    // Examples of the rounding above: 90 000 ms gives (90 000 + 59 999) / 60 000 =
                    // 2, 1 ms gives 1, and 0 ms gives 0; gridBase then lifts 0 to 1 so the step
                    // formula never starts from zero.
                    int gridBase;
                    if (maxMinutes < 1) {
                        gridBase = 1;
                    } else {
                        gridBase = maxMinutes;
                    }
                    int axisStep = 5;
                    int gridStep;
                    // Up to 20 minutes the step is 5; above that it is about a tenth of the
                    // longest day as a multiple of 5, never below 5: 73 minutes gives round(7.3) ×
                    // 5 = 35.
                    if (gridBase <= 20) {
                        gridStep = 5;
                    } else {
                        gridStep = Math.max(5, MathUtils.roundToInt(gridBase / 10.0) * 5);
                    }
                    // stepBase and axisStep repeat the gridBase and gridStep computation from the
                    // same maxMinutes, so axisStep always equals gridStep.
                    int stepBase;
                    if (maxMinutes < 1) {
                        stepBase = 1;
                    } else {
                        stepBase = maxMinutes;
                    }
                    if (stepBase > 20) {
                        axisStep = Math.max(5, MathUtils.roundToInt(stepBase / 10.0) * 5);
                    }
                    // Axis maximum: the longest day rounded up to a multiple of the step
                    int axisMax = Math.max(axisStep, ((maxMinutes < 1 ? 1 : maxMinutes) + axisStep - 1) / axisStep * axisStep);
                    // Grid lines start at the step and go up to axisMax in step intervals, so 5,
                    // 10 and 15 when axisMax is 15.
                    List gridLines = CollectionUtils.toList(RangeUtils.step(new IntRange(gridStep, axisMax, 1), gridStep));
                    // Axis labels run downward from axisMax to 0 by the step, so 15, 10, 5, 0 when
                    // axisMax is 15; unlike the grid lines, 0 is included.
                    Iterable axisLabels = CollectionUtils.toList(RangeUtils.step(new IntProgression(axisMax, 0, -1), gridStep));
                    // The grid colour is the theme's onSurfaceVariant at 0.24 alpha; it is one of
                    // the remember keys below, so a theme change rebuilds the grid drawer.
                    long gridColor = ColorUtils.withAlpha(0.24F, ((ColorScheme) $composer.consume(ColorSchemeKey.local)).onSurfaceVariant);

                    // Chart row: plot area with day labels, then the minute axis
                    Modifier2 chartRowModifier = SizeKt.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 164);
                    VerticalAlignment bottom = Alignments.bottom;
                    BoxMeasurePolicy chartRowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.start, bottom, $composer, 48);
                    int chartRowKey = $composer.compoundKeyHash;
                    CompositionLocalMap chartRowLocals = $composer.currentLocalMap();
                    Modifier2 chartRowMaterialized = ModifierMaterializer.materialize($composer, chartRowModifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    BitMaskUtils.set($composer, setMeasurePolicy, chartRowPolicy);
                    BitMaskUtils.set($composer, setLocalMap, chartRowLocals);
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), chartRowKey)) {
                        ComposeHelpers.applyCompositeKeyHash(chartRowKey, $composer, chartRowKey, setCompositeKeyHash);
                    }
                    BitMaskUtils.set($composer, setModifier, chartRowMaterialized);

                    // Sits before a 10-wide spacer and the 42-wide axis column in the chart row,
                    // filling the row's height.
                    Modifier2 chartColumnModifier = SizeKt.fillMaxHeight(ButtonScope.fillWeight(), 1.0F);
                    ColumnMeasurePolicy chartColumnPolicy = BoxKt.columnMeasurePolicy(Arrangement.top, start, $composer, 0);
                    int chartColumnKey = $composer.compoundKeyHash;
                    CompositionLocalMap chartColumnLocals = $composer.currentLocalMap();
                    Modifier2 chartColumnMaterialized = ModifierMaterializer.materialize($composer, chartColumnModifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    BitMaskUtils.set($composer, setMeasurePolicy, chartColumnPolicy);
                    BitMaskUtils.set($composer, setLocalMap, chartColumnLocals);
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), chartColumnKey)) {
                        ComposeHelpers.applyCompositeKeyHash(chartColumnKey, $composer, chartColumnKey, setCompositeKeyHash);
                    }
                    BitMaskUtils.set($composer, setModifier, chartColumnMaterialized);
                    // The weight check runs on the constant 1.0, so it passes and the weight below
                    // is used unchanged.
                    if (!(1.0F > 0.0)) {
                        String message = new StringBuilder("invalid weight ").append(1.0F)
                                .append("; must be greater than zero").toString();
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The plot box gets weight 1 with fill, so it takes the column height left
                    // after the day labels and their spacer.
                    Modifier2 plotBoxModifier = SizeKt.fillMaxWidth(new LayoutWeightElement(!(1.0F
                            > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 1.0F);
                    MeasurePolicy plotBoxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
                    int plotBoxKey = $composer.compoundKeyHash;
                    CompositionLocalMap plotBoxLocals = $composer.currentLocalMap();
                    Modifier2 plotBoxMaterialized = ModifierMaterializer.materialize($composer, plotBoxModifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    BitMaskUtils.set($composer, setMeasurePolicy, plotBoxPolicy);
                    BitMaskUtils.set($composer, setLocalMap, plotBoxLocals);
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), plotBoxKey)) {
                        ComposeHelpers.applyCompositeKeyHash(plotBoxKey, $composer, plotBoxKey, setCompositeKeyHash);
                    }
                    BitMaskUtils.set($composer, setModifier, plotBoxMaterialized);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    FillElement fillMaxSize = SizeKt.FillWholeMaxSize;

                    // Grid lines are drawn behind the bars and remembered per grid, axis and color
                    $composer.startReplaceGroup(-1746271574);
                    // Uses | rather than || so all three changed checks run and record their
                    // values on each composition; any change, or an empty slot on first
                    // composition, creates a new ChartGridDrawer.
                    boolean invalid = $composer.changed(gridLines) | $composer.changedInt(axisMax) | $composer.changedLong(gridColor);
                    Object cached = $composer.rememberedValue();
                    if (invalid || cached == RememberSentinel.EMPTY) {
                        cached = new ChartGridDrawer(gridLines, axisMax, gridColor);
                        $composer.updateRememberedValue(cached);
                    }
                    Function1 drawGrid = (Function1) cached;
                    $composer.endGroup(false);
                    // The empty box fills the plot and draws the grid behind its bounds; the bars
                    // row is added next in the same Box, so it is drawn over the grid.
                    Boxes.emptyBox(DrawModifierKt.drawBehind(fillMaxSize, drawGrid), $composer, 0);

                    // Bars are spaced 4 apart and aligned to the bottom, and the row fills the
                    // whole plot box like the grid does.
                    BoxMeasurePolicy barsRowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.spacedBy(4), bottom, $composer, 54);
                    int barsRowKey = $composer.compoundKeyHash;
                    CompositionLocalMap barsRowLocals = $composer.currentLocalMap();
                    Modifier2 barsRowMaterialized = ModifierMaterializer.materialize($composer, fillMaxSize);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    BitMaskUtils.set($composer, setMeasurePolicy, barsRowPolicy);
                    BitMaskUtils.set($composer, setLocalMap, barsRowLocals);
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), barsRowKey)) {
                        ComposeHelpers.applyCompositeKeyHash(barsRowKey, $composer, barsRowKey, setCompositeKeyHash);
                    }
                    BitMaskUtils.set($composer, setModifier, barsRowMaterialized);
                    $composer.startReplaceGroup(-1809235913);
                    Iterator dayIterator = ((Iterable) items).iterator();
                    while (dayIterator.hasNext()) {
                        // Minutes are fractional here, unlike the rounded-up maxMinutes, so a 90
                        // 000 ms day counts as 1.5 minutes.
                        float minutes = ((TranscriptionDailyUsage) dayIterator.next()).durationMs / 60000.0F;
                        // Used days keep a small minimum height so they stay visible
                        float fraction;
                        if (minutes > 0.0F) {
                            // Bar height is the day's share of axisMax, clamped to 0.02..1: 1.5
                            // minutes on a 5-minute axis gives 0.3, and 1 200 ms gives 0.02 / 5 =
                            // 0.004, which becomes 0.02.
                            fraction = RangeUtils.coerceIn(minutes / axisMax, 0.02F, 1.0F);
                        } else {
                            fraction = 0.0F;
                        }
                        // Every day gets a full-height box, used or not, so the bars keep the list
                        // order and line up with the day labels.
                        Modifier2 barBoxModifier = SizeKt.fillMaxHeight(ButtonScope.fillWeight(), 1.0F);
                        MeasurePolicy barBoxPolicy = Boxes.boxMeasurePolicy(Alignments.bottomCenter, false);
                        int barBoxKey = $composer.compoundKeyHash;
                        CompositionLocalMap barBoxLocals = $composer.currentLocalMap();
                        Modifier2 barBoxMaterialized = ModifierMaterializer.materialize($composer, barBoxModifier);
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        BitMaskUtils.set($composer, setMeasurePolicy, barBoxPolicy);
                        BitMaskUtils.set($composer, setLocalMap, barBoxLocals);
                        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), barBoxKey)) {
                            ComposeHelpers.applyCompositeKeyHash(barBoxKey, $composer, barBoxKey, setCompositeKeyHash);
                        }
                        BitMaskUtils.set($composer, setModifier, barBoxMaterialized);
                        // Used days render a Surface 0.72 of the box width and fraction of its
                        // height with corner radius 7; zero days draw a 2-high Palette.barTrack
                        // strip at the same width. Each branch has its own group key.
                        if (fraction > 0.0F) {
                            $composer.startReplaceGroup(1697582970);
                            Modifier2 barModifier = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifierCompanion,
                                    0.72F), fraction);
                            float corner = 7;
                            Surface.render(barModifier, RoundedShapes.cornerShape(corner, corner), Palette.barFill, 0L, 0.0F, 0.0F, null,
                                    ComposableLambdas.barContent, $composer, 12582912, 120);
                            $composer.endGroup(false);
                        } else {
                            $composer.startReplaceGroup(1698062633);
                            Boxes.emptyBox(BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(modifierCompanion,
                                    0.72F), 2), Palette.barTrack, RoundedShapes.percentShape(999)), $composer, 0);
                            $composer.endGroup(false);
                        }
                        // Closes this day's bar box node.
                        $composer.endGroup(true);
                    }
                    $composer.endGroup(false);
                    // Closes the bars row node.
                    $composer.endGroup(true);

                    // Hint shown while no day has any voice time
                    $composer.startReplaceGroup(306372252);
                    // Scans for any day with durationMs above 0; an empty list also counts as no
                    // usage, so the hint shows over an empty chart.
                    boolean hasUsage = false;
                    for (Object day : (Iterable) items) {
                        if (((TranscriptionDailyUsage) day).durationMs > 0L) {
                            hasUsage = true;
                            break;
                        }
                    }
                    if (!hasUsage) {
                        // Aligning to center places the hint in the middle of the plot box, over
                        // the grid.
                        Modifier2 hintModifier = boxScope.align(modifierCompanion, Alignments.center);
                        TextStyle2 hintStyle = ((ThemeColors) $composer.consume(TypographyLocal.local)).bodyStyle;
                        Text.render("开始使用后，这里会记录每天的语音时长",
                                hintModifier, Colors.fromArgb(4291282892L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, $composer,
                                390, 0, 65528);
                    }
                    $composer.endGroup(false);
                    // Closes the plot box, so the spacer and day labels below sit under it in the
                    // chart column.
                    $composer.endGroup(true);
                    Spacer.place($composer, SizeKt.height(modifierCompanion, 8.0f));
                    // Day labels receive the whole items list, the same list the bars were built
                    // from.
                    AppActions.DayAxisLabels((List) items, $composer, 0);
                    $composer.endGroup(true);
                    Spacer.place($composer, SizeKt.width(modifierCompanion, 10.0f));

                    // The 42-wide axis column uses spaceBetween and end alignment, so the first
                    // label, axisMax, sits at the top, 0 sits at the bottom, and labels are
                    // right-aligned.
                    Modifier2 axisColumnModifier = SizeKt.fillMaxHeight(SizeKt.width(modifierCompanion,
                            42), 1.0F);
                    ColumnMeasurePolicy axisColumnPolicy = BoxKt.columnMeasurePolicy(Arrangement.spaceBetween, Alignments.end, $composer, 54);
                    int axisColumnKey = $composer.compoundKeyHash;
                    CompositionLocalMap axisColumnLocals = $composer.currentLocalMap();
                    Modifier2 axisColumnMaterialized = ModifierMaterializer.materialize($composer, axisColumnModifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    BitMaskUtils.set($composer, setMeasurePolicy, axisColumnPolicy);
                    BitMaskUtils.set($composer, setLocalMap, axisColumnLocals);
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), axisColumnKey)) {
                        ComposeHelpers.applyCompositeKeyHash(axisColumnKey, $composer, axisColumnKey, setCompositeKeyHash);
                    }
                    BitMaskUtils.set($composer, setModifier, axisColumnMaterialized);
                    $composer.startReplaceGroup(-1243433663);
                    // Each label prints as a plain integer number of minutes.
                    for (Number number : (Iterable<Number>) axisLabels) {
                        String label = String.valueOf(number.intValue());
                        TextStyle2 axisStyle = ((ThemeColors) $composer.consume(TypographyLocal.local)).labelStyle;
                        Text.render(label, null, ((ColorScheme) $composer.consume(ColorSchemeKey.local)).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                axisStyle, $composer, 0, 0, 65530);
                    }
                    $composer.endGroup(false);
                    // Closes the axis column, then the chart row.
                    $composer.endGroup(true);
                    $composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
