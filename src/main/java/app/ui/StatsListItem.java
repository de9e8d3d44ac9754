/*
 * Lazy list and card content for a transcription usage snapshot, chosen by kind. Kind 0 renders
 * the summary screen, 1 the daily list, 2 the per-app list, and any other kind a card showing the
 * total audio duration. Every branch first checks that its receiver is not null, then either skips
 * under the Compose skip rule or draws its content.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.compose.JsonBuilder;
import app.history.TranscriptionUsageDetailSnapshot;
import app.jobs.ModifierCompanion;
import app.style.TextStyle2;
import compose.LocalKey;
import androidx.compose.runtime.Composer;
import font.TextWeight;
import java.util.List;
import kotlin.Unit;
import kt.functions.TriFunction;
import kotlin.jvm.internal.Intrinsics;
import layout.CardScope;
import layout.Spacer;
import material.ColorSchemeKey;
import material.Text;
import material.ThemeColors;
import material.ThemePalette;
import material.TypographyLocal;

public final class StatsListItem implements TriFunction {
    public final int kind;
    public final TranscriptionUsageDetailSnapshot stats;

    public StatsListItem(TranscriptionUsageDetailSnapshot transcriptionUsageDetailSnapshot, int i) {
        this.kind = i;
        this.stats = transcriptionUsageDetailSnapshot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                LazyItemScope uva = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(uva, "$this$item");
                // Skips only when changed ANDed with 17 equals 16 and the composer is skipping.
                // For example, changed 16 may skip, while changed 17 always draws.
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    int stability = TranscriptionUsageDetailSnapshot.stability;
                    AppActions.ScreenContent(this.stats, composer, 8);
                } else {
                    composer.skipToEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope uva2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(uva2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.isSkipping()) {
                    // daily is cast to List before being handed on, and apps is cast the same way
                    // below. A value of another type throws ClassCastException.
                    AppActions.ListContent((List) this.stats.daily, composer2, 0);
                } else {
                    composer2.skipToEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope uva3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(uva3, "$this$item");
                if ((changed3 & 17) != 16 || !composer3.isSkipping()) {
                    AppActions.ItemList((List) this.stats.apps, composer3, 0);
                } else {
                    composer3.skipToEnd();
                }
                return Unit.INSTANCE;
            default:
                CardScope CardBlock = (CardScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(CardBlock, "$this$CardBlock");
                if ((changed4 & 17) == 16 && composer4.isSkipping()) {
                    composer4.skipToEnd();
                } else {
                    // The title style and muted color come from the composer's current typography
                    // and color scheme, so the card follows the theme in effect.
                    TextStyle2 textStyle = ((ThemeColors) composer4.read(TypographyLocal.LOCAL)).titleStyle;
                    TextWeight demiBold = TextWeight.DemiBold;
                    LocalKey compositionLocal = ColorSchemeKey.LOCAL;
                    // Draws the label in DemiBold with the muted color.
                    Text.show("总时长", null, ((ThemePalette) composer4.read(compositionLocal)).mutedText, 0L, demiBold, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer4, 196614, 0, 65498);
                    // A spacer of 8 separates the label from the duration value.
                    Spacer.place(composer4, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 8));
                    // The headline text is AppActions.formatDuration of totalAudioDurationMs,
                    // drawn below in ExtraBold with the emphasis color.
                    String formatDuration = AppActions.formatDuration(this.stats.totalAudioDurationMs);
                    TextStyle2 textStyle2 = ((ThemeColors) composer4.read(TypographyLocal.LOCAL)).headlineStyle;
                    TextWeight extraBold = TextWeight.ExtraBold;
                    Text.show(formatDuration, null, ((ThemePalette) composer4.read(compositionLocal)).emphasisText, 0L, extraBold, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer4, 196608, 0, 65498);
                    // The caption style is read through JsonBuilder.spacedLocal with 4. The
                    // caption uses the muted color with no explicit weight.
                    TextStyle2 textStyle3 = ((ThemeColors) JsonBuilder.spacedLocal(ModifierCompanion.INSTANCE, 4, composer4, composer4, TypographyLocal.LOCAL)).captionStyle;
                    Text.show("本机累计语音时长", null, ((ThemePalette) composer4.read(compositionLocal)).mutedText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer4, 6, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}
