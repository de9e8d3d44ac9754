/*
 * Renders the body of a card or detail section for one TranscriptionRecord, with count choosing
 * which of seven bodies invoke draws. invoke receives the CardScope receiver, the Composer and a
 * changed-flags int. Every branch checks the receiver and skips when Compose reports nothing
 * changed; otherwise it turns record fields into Text calls or AppActions.showMessageCard cards.
 * The default body stacks a label, the main text, a summary and up to two optional lines, and case
 * 5 adds a start-aligned column with a file-status indicator. Cases 4, 3, 2 and 0 each show one
 * field with fallbacks, and case 1 lists screenshots or a placeholder.
 */
package app.ui;

import androidx.compose.foundation.layout.c_2;
import app.assistant.support.AuthResultCodec;
import app.collections.SpeechApiKt;
import app.history.TranscriptionRecord;
import app.jobs.Alignment;
import app.jobs.ComposeLayout;
import app.jobs.HorizontalAlignment;
import app.jobs.Modifier2;
import app.jobs.ModifierCompanion;
import app.regex.StringUtils;
import app.style.TextStyle;
import font.FontWeight;
import kotlin.jvm.functions.Function3;
import helpers.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import layout.Arrangement;
import layout.BoxKt;
import layout.BoxLayout;
import layout.ButtonScope;
import layout.CardScope;
import layout.MeasurePolicy;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import layout.Spacer;
import material.ColorSchemeKey;
import material.Text;
import material.TextStyles;
import material.ThemeAccess;
import material.ThemeColors;
import material.TypographyLocal;
import node.ComposeNodeFactory;
import node.ComposeNodeInit;
import node.ComposeNodeKeys;
import runtime.BitMaskUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

public final class DetailSectionContent implements Function3 {
    /**
     * Chooses the body in invoke: values 0 to 5 each have a branch, and any other value falls to
     * the default branch.
     */
    public final int count;
    public final TranscriptionRecord record;

    public DetailSectionContent(TranscriptionRecord record, int count) {
        this.count = count;
        this.record = record;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int kind = this.count;
        CardScope cardScope = (CardScope) object;
        Composer composer = (Composer) object2;
        // Compose's changed mask for this call; only the bits in 0x11 are examined by the skip
        // check in each branch.
        int changed = ((Number) object3).intValue();
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter(cardScope, "$this$CardBlock");
                // Skips only when the masked bits equal exactly 16 and the composer allows
                // skipping. For example, changed 16 or 48 masks to 16 and may skip, while 17 masks
                // to 17 and always recomposes, as does 0.
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle captionStyle = ThemeAccess.textStyles(composer).captionStyle;
                    FontWeight bold = FontWeight.Bold;
                    Text.text("\u6700\u7ec8\u8f93\u51fa", null, ThemeAccess.colors(composer).subtitleColor, 0L, bold, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 196614, 0, 65498);
                    ModifierCompanion modifier = ModifierCompanion.Default;
                    // The same 10 feeds both spacers around the main text, so changing it moves
                    // both gaps at once.
                    float spacing = 10;
                    Spacer.spacer(composer, c_2.f(modifier, spacing));
                    TranscriptionRecord record = this.record;
                    TextStyle headlineStyle = ThemeAccess.textStyles(composer).headlineStyle;
                    FontWeight demiBold = FontWeight.DemiBold;
                    long titleColor = ThemeAccess.colors(composer).titleColor;
                    // packInt(23) builds the packed value passed in Text.text's ninth slot for the
                    // main text; the summary, skill-usage and notice lines pass packInt(17) there
                    // instead.
                    long lineHeight = AuthResultCodec.packInt(23);
                    Text.text(record.text, null, titleColor, 0L, demiBold, 0L, null, null, lineHeight, 0, false, 0, 0, headlineStyle, composer, 196608, 6, 64474);
                    Spacer.spacer(composer, c_2.f(modifier, spacing));
                    // The summary is shown without a null check. The skill-usage and optimization
                    // strings below are drawn only when non-null, each preceded by a 4-unit
                    // spacer.
                    String summary = AppActions.buildSummary(record);
                    TextStyle subtitleStyle = ThemeAccess.textStyles(composer).subtitleStyle;
                    Text.text(summary, null, ThemeAccess.colors(composer).subtitleColor, 0L, null, 0L, null, null, AuthResultCodec.packInt(17), 0, false, 0, 0, subtitleStyle, composer, 0, 6, 64506);
                    String skillUsage = AppActions.buildSkillUsageText(record);
                    // Wrapping the optional skill-usage line in a keyed replaceable group lets
                    // Compose add or remove it as skillUsage switches between null and text,
                    // without shifting the slots of what follows.
                    composer.startReplaceableGroup(-1199515967);
                    if (skillUsage != null) {
                        Spacer.spacer(composer, c_2.f(modifier, 4));
                        TextStyle style = ThemeAccess.textStyles(composer).subtitleStyle;
                        Text.text(skillUsage, null, ThemeAccess.colors(composer).subtitleColor, 0L, null, 0L, null, null, AuthResultCodec.packInt(17), 0, false, 0, 0, style, composer, 0, 6, 64506);
                    }
                    composer.endGroup(false);
                    String notice = AppActions.getOptimizationNotice(record);
                    if (notice != null) {
                        Spacer.spacer(composer, c_2.f(modifier, 4));
                        TextStyle style = ThemeAccess.textStyles(composer).subtitleStyle;
                        Text.text(notice, null, ThemeAccess.colors(composer).subtitleColor, 0L, null, 0L, null, null, AuthResultCodec.packInt(17), 0, false, 0, 0, style, composer, 0, 6, 64506);
                    }
                }
                return Unit.INSTANCE;
            }
            // Case 5 emits a full-width column node by hand. It starts a reusable node, creates it
            // on first insertion or reuses the existing one, then applies measure policy,
            // composition locals, the compound key hash and the modifier in that order.
            case 5: {
                Intrinsics.checkNotNullParameter(cardScope, "$this$CardBlock");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifier = ModifierCompanion.Default;
                    Modifier2 fullWidth = c_2.d(modifier, 1.0F);
                    HorizontalAlignment start = Alignment.Start;
                    RowMeasurePolicy rowPolicy = BoxLayout.columnPolicy(Arrangement.Top, start, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
                    Modifier2 node = ComposeLayout.materialize(composer, fullWidth);
                    ComposeNodeFactory factory = ComposeNodeKeys.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    BitMaskUtils.setUpdate(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
                    BitMaskUtils.setUpdate(composer, ComposeNodeKeys.setCompositionLocalMap, compositionContext);
                    ComposeNodeInit nodeVersion = ComposeNodeKeys.nodeVersion;
                    // The key hash is written on insertion or when the remembered value no longer
                    // matches, so an unchanged node is not updated again.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeNodeHelper.setIntIfChanged(keyHash, composer, keyHash, nodeVersion);
                    }
                    BitMaskUtils.setUpdate(composer, ComposeNodeKeys.setModifier, node);
                    TextStyle captionStyle = ((TextStyles) composer.consume(TypographyLocal.local)).captionStyle;
                    FontWeight bold = FontWeight.Bold;
                    long subtitleColor = ((ThemeColors) composer.consume(ColorSchemeKey.key)).subtitleColor;
                    Text.text("\u539f\u59cb\u6587\u672c", ButtonScope.fill(), subtitleColor, 0L, bold, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 196614, 0, 65496);
                    TranscriptionRecord record = this.record;
                    AppActions.FileStatusIndicator(record.audioFileName, composer, 0);
                    // Closing the column here makes the spacer and message card below siblings of
                    // the column rather than its children.
                    composer.endGroup(true);
                    Spacer.spacer(composer, c_2.f(modifier, 10));
                    // The text source follows the record type ordinal. Ordinal 0 tries
                    // originalText, then optimizedText, then text; ordinal 1 uses
                    // voiceInstruction, or a fixed placeholder literal when it is null; any other
                    // ordinal throws NoWhenBranchMatchedException. For example, an ordinal-0
                    // record with originalText null and optimizedText set shows optimizedText.
                    int ordinal = record.recordType.ordinal();
                    String message;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        message = record.voiceInstruction;
                        if (message == null) {
                            message = "\u672a\u8bb0\u5f55\u539f\u59cb\u6307\u4ee4";
                        }
                    } else {
                        message = record.originalText;
                        if (message == null) {
                            message = record.optimizedText;
                            if (message == null) {
                                message = record.text;
                            }
                        }
                    }
                    AppActions.showMessageCard(message, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Case 4 shows optimizedText and falls back to text when it is null.
            case 4: {
                Intrinsics.checkNotNullParameter(cardScope, "$this$DetailSection");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TranscriptionRecord record = this.record;
                    String optimizedText = record.optimizedText;
                    AppActions.showMessageCard(optimizedText == null ? record.text : optimizedText, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Case 3 shows originalText and falls back to text when it is null.
            case 3: {
                Intrinsics.checkNotNullParameter(cardScope, "$this$DetailSection");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TranscriptionRecord record = this.record;
                    String originalText = record.originalText;
                    AppActions.showMessageCard(originalText == null ? record.text : originalText, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Case 2 passes text straight through with no fallback.
            case 2: {
                Intrinsics.checkNotNullParameter(cardScope, "$this$DetailSection");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppActions.showMessageCard(this.record.text, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Case 1 shows the record's screenshots; an empty list gets a fixed placeholder card
            // instead.
            case 1: {
                Intrinsics.checkNotNullParameter(cardScope, "$this$DetailSection");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The list is read without a null check. The empty and non-empty paths use
                    // groups with different keys, so switching between them replaces the content
                    // rather than reusing slots.
                    List screenshots = this.record.screenshotFileNames;
                    if (screenshots.isEmpty()) {
                        composer.startReplaceableGroup(-1608434367);
                        AppActions.showMessageCard("\u672a\u4fdd\u5b58\u56fe\u7247\u4e0a\u4e0b\u6587", composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1608334640);
                        // Attachments are laid out through BoxKt.layoutPolicy with 10-unit spacing
                        // and centre alignment. This uses the same node sequence as case 5, but
                        // without the full-width modifier.
                        SpacedArrangement spacedArrangement = Arrangement.spacedBy(10);
                        ModifierCompanion modifier = ModifierCompanion.Default;
                        MeasurePolicy measurePolicy = BoxKt.layoutPolicy(spacedArrangement, Alignment.Center, composer, 6);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
                        Modifier2 node = ComposeLayout.materialize(composer, modifier);
                        ComposeNodeFactory factory = ComposeNodeKeys.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        BitMaskUtils.setUpdate(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                        BitMaskUtils.setUpdate(composer, ComposeNodeKeys.setCompositionLocalMap, compositionContext);
                        ComposeNodeInit nodeVersion = ComposeNodeKeys.nodeVersion;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeNodeHelper.setIntIfChanged(keyHash, composer, keyHash, nodeVersion);
                        }
                        BitMaskUtils.setUpdate(composer, ComposeNodeKeys.setModifier, node);
                        // The three endGroup calls after the loop close, in order, this loop
                        // group, the layout node and the outer replaceable group. Dropping or
                        // reordering any of them unbalances the composer's groups.
                        composer.startReplaceableGroup(-1960823297);
                        Iterator iterator = screenshots.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            // Labels count from 1: the first file gets the fixed prefix plus 1,
                            // and the third gets the prefix plus 3.
                            int number = index + 1;
                            // index can only be negative after the counter overflows past
                            // Integer.MAX_VALUE, and that case goes to throwIndexOverflow before
                            // any attachment is emitted.
                            if (index < 0) {
                                SpeechApiKt.throwIndexOverflow();
                                throw null;
                            }
                            String fileName = (String) item;
                            AppActions.ImageAttachment("\u5c4f\u5e55\u622a\u56fe " + number, fileName, composer, 0);
                            index = number;
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Case 0 falls through to this code. A null voiceInstruction becomes an empty string
        // before being passed to StringUtils.isBlank, and a blank result shows a fixed literal
        // instead of the instruction.
        Intrinsics.checkNotNullParameter(cardScope, "$this$DetailSection");
        if ((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String instruction = this.record.voiceInstruction;
            if (instruction == null) {
                instruction = "";
            }
            AppActions.showMessageCard(StringUtils.isBlank(instruction) ? "\u65e0" : instruction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
