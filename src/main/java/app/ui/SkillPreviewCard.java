/*
 * Renders one of two card bodies, chosen by the constant kind that each constructor sets. The
 * preview layout builds a row with a tinted icon tile and a column holding a one-line title and a
 * subtitle. The subtitle's wording depends on readOnly, the bundled skill count and the dictionary
 * entry count. The episode layout builds a header row of chip, clock time and source label, then a
 * summary clamped to four lines unless expanded, a remembered chip list and an expand/collapse
 * button. Only when expanded does it add candidates, the learning status and any failure reason.
 */
package app.ui;

import app.common.JsonBuilder;
import app.memory.ImportClassification;
import app.memory2.TotalRecallEpisode;
import app.theme.Colors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Function3 body with two layouts chosen by kind. Kind 0 draws a preview header from a String
 * payload and a ExternalMarkdownOpenRequest. Every other kind draws an episode card from a TotalRecallEpisode. The
 * fields are shared, so each constructor fills them with different meanings.
 */
public final class SkillPreviewCard implements Function3 {
   /**
    * Set to 0 by the String constructor and to 1 by the episode constructor. invoke sends any
    * value other than 0 to the episode layout.
    */
   public final int kind;
   public final Object payload;
   /**
    * In the episode layout this flag, filled from canDelete, decides expansion: no summary line
    * limit, the collapse label and the extra details.
    */
   public final boolean readOnly;
   /**
    * In the preview layout it selects the dictionary subtitle. In the episode layout it holds
    * canCopy and goes to the chip builder and to statusLabel.
    */
   public final boolean hasDictionaryMatch;
   /**
    * Holds an ExternalMarkdownOpenRequest for kind 0 and the toggle Function0 for kind 1. invoke
    * casts it according to kind, so the two must match.
    */
   public final Object content;

   public SkillPreviewCard(TotalRecallEpisode item, boolean canDelete, boolean canCopy, Function0 onToggle) {
      this.kind = 1;
      this.payload = item;
      this.readOnly = canDelete;
      this.hasDictionaryMatch = canCopy;
      this.content = onToggle;
   }

   public SkillPreviewCard(String preview, boolean readOnly, ExternalMarkdownOpenRequest state, boolean hasDictionaryMatch) {
      this.kind = 0;
      this.payload = preview;
      this.readOnly = readOnly;
      this.content = state;
      this.hasDictionaryMatch = hasDictionaryMatch;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            J.p_2 composer = (J.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            // With bit 16 set and bit 1 clear, a composer that can skip reuses the previous
            // output.
            if ((changed & 0x11) == 16 && composer.C()) {
               composer.Q();
            } else {
               // Row: icon box followed by the title / subtitle column
               V.h_2 verticalAlignment = V.b_2.n;
               V.n_2 modifier = V.n_2.a;
               s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, verticalAlignment, composer, 48);
               int rowKey = composer.P;
               J.m0_2 rowLocals = composer.m();
               V.q_2 rowModifier = V.a_2.c(composer, modifier);
               u0.i_2 nodeFactory = u0.j_2.b;
               composer.Y();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               u0.h_2 setMeasurePolicy = u0.j_2.f;
               J.d_2.U(composer, setMeasurePolicy, rowPolicy);
               u0.h_2 setLocals = u0.j_2.e;
               J.d_2.U(composer, setLocals, rowLocals);
               u0.h_2 setKeyHash = u0.j_2.g;
               if (composer.O || !O2.i_2.a(composer.L(), rowKey)) {
                  U0.a_2.q(rowKey, composer, rowKey, setKeyHash);
               }

               u0.h_2 setModifier = u0.j_2.d;
               J.d_2.U(composer, setModifier, rowModifier);
               // A 42-unit tile with a shape value of 14, filled with primaryColor passed through
               // c0.w_2.b at 0.55 and followed by a 12-unit horizontal gap.
               G.r2_2.a(androidx.compose.foundation.layout.c_2.l(modifier, 42), x.e_2.a(14),
                     c0.w_2.b(0.55F, Colors.primaryColor), 0L, 0.0F, 0.0F, null, ComposableSingletons.iconBoxContent, composer, 12582918, 120);
               s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 12));
               V.q_2 columnModifier = s.e0_2.a();
               s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
               int columnKey = composer.P;
               J.m0_2 columnLocals = composer.m();
               V.q_2 materializedColumn = V.a_2.c(composer, columnModifier);
               composer.Y();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               J.d_2.U(composer, setMeasurePolicy, columnPolicy);
               J.d_2.U(composer, setLocals, columnLocals);
               if (composer.O || !O2.i_2.a(composer.L(), columnKey)) {
                  U0.a_2.q(columnKey, composer, columnKey, setKeyHash);
               }

               J.d_2.U(composer, setModifier, materializedColumn);
               J.W0_2 typographyLocal = G.H2_2.a;
               D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).h;
               I0.j_2 titleWeight = I0.j_2.g;
               // The title is payload cast to String and is shown on at most one line.
               G.A2_2.b((String) this.payload, null, 0L, 0L, titleWeight, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 196608,
                     3120, 55262);
               s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 3));
               boolean readOnly = this.readOnly;
               ExternalMarkdownOpenRequest state = (ExternalMarkdownOpenRequest) this.content;
               String subtitle;
               // The checks run in order, so readOnly wins over hasDictionaryMatch. readOnly with
               // 3 bundled skills gives the count message with 3, and readOnly with none gives the
               // fixed save-as-skill text. Only when readOnly is false can the dictionary message
               // appear.
               if (readOnly && !state.bundledSkills.isEmpty()) {
                  StringBuilder builder = new StringBuilder("只读预览 · 将导入为 ");
                  builder.append(state.bundledSkills.size());
                  builder.append(" 个技能");
                  subtitle = builder.toString();
               } else if (readOnly) {
                  subtitle = "只读预览 · 将保存为技能";
               } else if (this.hasDictionaryMatch) {
                  StringBuilder builder = new StringBuilder("只读预览 · 检测到 ");
                  ImportClassification classification = state.dictionaryClassification;
                  int entryCount;
                  // A missing classification shows 0 entries instead of failing.
                  if (classification != null) {
                     entryCount = classification.validEntryCount;
                  } else {
                     entryCount = 0;
                  }

                  builder.append(entryCount);
                  builder.append(" 条词典项");
                  subtitle = builder.toString();
               } else {
                  subtitle = "只读预览 · 可保存到知识库或技能";
               }

               D0.L_2 subtitleStyle = ((G.G2_2) composer.k(typographyLocal)).l;
               G.A2_2.b(subtitle, null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle,
                     composer, 0, 0, 65530);
               // Two closes in sequence: first the text column, then the outer row.
               composer.p(true);
               composer.p(true);
            }

            return Unit.INSTANCE;
         }
         default: {
            J.p_2 composer = (J.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            // Same skip rule as the preview layout.
            if ((changed & 0x11) == 16 && composer.C()) {
               composer.Q();
            } else {
               // Header row: time chip, time and title
               V.n_2 modifier = V.n_2.a;
               V.q_2 rowFill = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
               V.h_2 verticalAlignment = V.b_2.n;
               s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, verticalAlignment, composer, 48);
               int rowKey = composer.P;
               J.m0_2 rowLocals = composer.m();
               V.q_2 rowModifier = V.a_2.c(composer, rowFill);
               u0.i_2 nodeFactory = u0.j_2.b;
               composer.Y();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               u0.h_2 setMeasurePolicy = u0.j_2.f;
               J.d_2.U(composer, setMeasurePolicy, rowPolicy);
               u0.h_2 setLocals = u0.j_2.e;
               J.d_2.U(composer, setLocals, rowLocals);
               u0.h_2 setKeyHash = u0.j_2.g;
               if (composer.O || !O2.i_2.a(composer.L(), rowKey)) {
                  U0.a_2.q(rowKey, composer, rowKey, setKeyHash);
               }

               u0.h_2 setModifier = u0.j_2.d;
               J.d_2.U(composer, setModifier, rowModifier);
               x.d_2 pillShape = x.e_2.a(999);
               long accent = Colors.accentColor;
               // Both the chip fill and the Q1.P_2.a argument derive from accentColor through
               // c0.w_2.b, at 0.12 and 0.2.
               G.r2_2.a(null, pillShape, c0.w_2.b(0.12F, accent), 0L, 0.0F, 0.0F, Q1.P_2.a(1, c0.w_2.b(0.2F, accent)), ComposableSingletons.chipContent,
                     composer, 12582912, 57);
               float gap = 8;
               s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, gap));
               TotalRecallEpisode episode = (TotalRecallEpisode) this.payload;
               // createdAtMs is formatted by AppActions.formatClockTime and placed between two
               // 8-unit gaps.
               String time = AppActions.formatClockTime(episode.createdAtMs);
               D0.L_2 timeStyle = G.w0.n(composer).n;
               G.A2_2.b(time, null, G.w0.l(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0,
                     65530);
               s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, gap));
               D0.L_2 titleStyle = G.w0.n(composer).n;
               long titleColor = G.w0.l(composer).s;
               // The source label is limited to one line.
               G.A2_2.b(episode.sourceAppLabel, null, titleColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55290);
               composer.p(true);
               s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 10));
               D0.L_2 bodyStyle = G.w0.n(composer).j;
               long bodyColor = G.w0.l(composer).q;
               boolean expanded = this.readOnly;
               int maxLines;
               // Collapsed cards cut the summary at 4 lines. Expanded ones pass Integer.MAX_VALUE,
               // so no practical limit applies.
               if (expanded) {
                  maxLines = Integer.MAX_VALUE;
               } else {
                  maxLines = 4;
               }

               G.A2_2.b(episode.summary, null, bodyColor, 0L, null, 0L, null, null, 0L, 2, false, maxLines, 0, bodyStyle, composer, 0, 48, 55290);
               float sectionGap = 12;
               V.q_2 chipsModifier = JsonBuilder.composedModifier(modifier, sectionGap, composer, modifier, 1.0F);
               s.f_2 chipSpacing = s.i_2.g(gap);
               composer.V(-1633490746);
               // The chip lambda is remembered. It is rebuilt and stored with e0 only when the
               // episode or the match flag changed, or when the slot still holds the empty marker
               // J.l_2.a. The V and p(false) pair brackets this slot.
               boolean episodeChanged = composer.h(episode);
               boolean dictionaryMatch = this.hasDictionaryMatch;
               boolean invalid = episodeChanged | composer.g(dictionaryMatch);
               Object chipsContent = composer.L();
               if (invalid || chipsContent == J.l_2.a) {
                  chipsContent = new StatusEffect(0, episode, dictionaryMatch);
                  composer.e0(chipsContent);
               }

               Function1 chipsLambda = (Function1) chipsContent;
               composer.p(false);
               // Chips are laid out with 8-unit spacing, below a 12-unit gap applied through
               // composedModifier.
               Q1.K_2.d(chipsModifier, null, null, chipSpacing, null, null, false, chipsLambda, composer, 24582, 238);
               // Expand / collapse toggle row
               V.q_2 toggleModifier = JsonBuilder.composedModifier(modifier, gap, composer, modifier, 1.0F);
               // The toggle row uses the same Y, insert-or-reuse and setter sequence, and the
               // p(true) after the button closes it.
               s.d0_2 togglePolicy = s.c0_2.b(s.i_2.b, V.b_2.m, composer, 6);
               int toggleKey = composer.P;
               J.m0_2 toggleLocals = composer.m();
               V.q_2 materializedToggle = V.a_2.c(composer, toggleModifier);
               composer.Y();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               J.d_2.U(composer, setMeasurePolicy, togglePolicy);
               J.d_2.U(composer, setLocals, toggleLocals);
               if (composer.O || !O2.i_2.a(composer.L(), toggleKey)) {
                  U0.a_2.q(toggleKey, composer, toggleKey, setKeyHash);
               }

               J.d_2.U(composer, setModifier, materializedToggle);
               String toggleLabel;
               if (expanded) {
                  toggleLabel = "收起";
               } else {
                  toggleLabel = "展开";
               }

               // Label and icon both follow expanded, so the button reads 收起 when open and 展开 when
               // closed.
               i0.f_2 toggleIcon = expanded ? a.a_2.n() : Q2.a_2.G();
               // Clicking runs the Function0 held in content. All fields are final, so the layout
               // switches only when a new card is built with a different flag.
               AppActions.OutlinedActionButton(toggleLabel, (Function0) this.content, false, toggleIcon, composer, 0, 4);
               composer.p(true);
               // Only expanded cards emit a divider, the candidate list, the status line and an
               // optional failure line.
               if (expanded) {
                  s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, sectionGap));
                  G.w0.d(null, 0.5F, Colors.primaryColor, composer, 48, 1);
                  s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, sectionGap));
                  AppActions.CandidateList(episode, composer, 8);
                  s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                  // The status line joins a fixed prefix with AppActions.statusLabel for the
                  // episode and the match flag.
                  String statusText = "学习状态：".concat(AppActions.statusLabel(episode, dictionaryMatch));
                  D0.L_2 statusStyle = G.w0.n(composer).l;
                  G.A2_2.b(statusText, null, G.w0.l(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0,
                        65530);
                  String failureReason = null;
                  String reason = episode.errorMessage;
                  // errorMessage is shown only when it is non-null and W2.h_2.y0 returns false for
                  // it.
                  if (reason != null && !W2.h_2.y0(reason)) {
                     failureReason = reason;
                  }

                  if (failureReason != null) {
                     s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6));
                     String failureText = "失败原因：".concat(failureReason);
                     D0.L_2 failureStyle = G.w0.n(composer).l;
                     // The failure text uses errorColor and is limited to two lines.
                     G.A2_2.b(failureText, null, Colors.errorColor, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, failureStyle, composer, 0,
                           3120, 55290);
                  }
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
