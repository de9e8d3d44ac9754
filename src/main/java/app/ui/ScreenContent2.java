/*
 * Renders many small pieces of Compose UI through a single object. The int kind passed to the
 * constructor selects one of fifteen branches in h, and target and extra carry that branch's two
 * inputs, cast to a different type for each kind. Every branch first tests the changed flags
 * together with C(). When the low two bits are 2 and C() is true, it calls only Q(); otherwise it
 * builds nodes, text and buttons through the composer passed in. Kinds 11 and 12 delegate to
 * renderTranscript and renderDetails. Click handlers and decoded images are kept with L() and e0
 * and are rebuilt only when f, d or h reports a changed input or the slot still holds the J.l_2.a
 * marker.
 */
package app.ui;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import app.account.AccountUser;
import app.account.MembershipSnapshot;
import app.account2.BridgeUtilKt;
import app.assistant2.AssistantDangerousActionDisplay;
import app.assistant2.Attachment;
import app.history.RecordType;
import app.history.TranscriptionRecord;
import app.settings.health.SupportAgentCard;
import app.settings.health.SupportAgentDiagnosticItem;
import app.theme.Colors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the two-argument N2.e_2 interface through h. Which types the fields must hold depends
 * entirely on kind, and a mismatch shows up only as a ClassCastException when h casts them.
 */
public final class ScreenContent2 implements N2.e_2 {
   /**
    * Values 0 to 13 select a named case in h. Any other value, negatives included, falls to the
    * default branch, which expects a GuideCopy6 target.
    */
   public final int kind;
   /**
    * Main input per kind: 0 PushVendor, 1 AccountUser or null, 2 UpdateAvailable, 3 a List of
    * Attachment, 4 AssistantDangerousActionDisplay, 5 an i0.f_2 or null, 6 N2.c_2, 7 c0.h_2, 8
    * LegalDocument, 9 SharedPreferences, 10 N2.a_2, 11 SupportChatMessage, 12 TranscriptionRecord,
    * 13 GuideCopy5, and otherwise GuideCopy6.
    */
   public final Object target;
   /**
    * Second input per kind: 0 GuideCopy, 1 MembershipSnapshot or null, 2 AppUpdateManifest, 3 and
    * 11 an N2.c_2, 4, 12, 13 and default an N2.a_2, 5 and 7 a String, 6 and 8 a J.b0_2, 9 a J.b0_2
    * holding a Boolean, and 10 a String or null.
    */
   public final Object extra;

   /**
    * Stores the three arguments without checking them; any type error appears only later, as a
    * cast inside h.
    */
   public ScreenContent2(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   /**
    * Renders one SupportChatMessage as a padded column: its text, then its diagnostics, then its
    * cards, then the formatted time. Each of the two middle blocks is preceded by a 12-unit spacer
    * only when its list is non-empty. A message with no diagnostics and no cards therefore shows
    * just its text, a 6-unit gap and the time.
    */
   private final Object renderTranscript(Object composerObject, Object changed) {
      J.p_2 composer = (J.p_2) composerObject;
      // Only Q() runs when the low two bits of changed equal 2 (binary 10) and C() returns true.
      // With bits 0, 1 or 3, or with C() false, the whole column is emitted.
      if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
         composer.Q();
      } else {
         V.n_2 modifier = V.n_2.a;
         // The 16 and 14 padding values wrap the whole column; the children below are given the
         // bare modifier, not this padded one.
         V.q_2 padded = androidx.compose.foundation.layout.b_2.h(modifier, 16, 14);
         s.c_2 verticalArrangement = s.i_2.c;
         V.g_2 horizontalAlignment = V.b_2.p;
         s.t_2 columnPolicy = s.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
         // The key hash and local map are captured before Y() and applied to the node after it is
         // created or reused.
         int keyHash = composer.P;
         J.m0_2 localMap = composer.m();
         V.q_2 materialized = V.a_2.c(composer, padded);
         u0.k_2.i.getClass();
         u0.i_2 nodeFactory = u0.j_2.b;
         composer.Y();
         // With composer.O set, a fresh node is built from nodeFactory through l(); otherwise h0()
         // is called instead.
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.h0();
         }

         // The node's measure policy, local map, key hash and modifier are applied in that order,
         // through the u0.j_2 f, e, g and d setters.
         J.d_2.U(composer, u0.j_2.f, columnPolicy);
         J.d_2.U(composer, u0.j_2.e, localMap);
         u0.h_2 setKeyHash = u0.j_2.g;
         // The key hash is written only when O is set or the stored value from L() differs from
         // keyHash, so an unchanged hash is not rewritten.
         if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
            U0.a_2.q(keyHash, composer, keyHash, setKeyHash);
         }

         J.d_2.U(composer, u0.j_2.d, materialized);
         SupportChatMessage message = (SupportChatMessage) this.target;
         String text = message.text;
         D0.L_2 textStyle = ((G.G2_2) composer.k(G.H2_2.a)).k;
         // This V group wraps only the colour choice and is closed by p(false) straight after it.
         composer.V(-63736197);
         // Messages from the user take Colors.brandColor. All others take the theme colour read
         // from G.T_2.a.
         long textColor = message.fromUser ? Colors.brandColor : ((G.Q_2) composer.k(G.T_2.a)).o;
         composer.p(false);
         G.A2_2.b(text, null, textColor, 0L, null, 0L, null, null, Q2.a_2.N(21), 0, false, 0, 0, textStyle, composer, 0, 6, 64506);
         // This group spans the whole diagnostics block. It is closed by the p(false) after the
         // if, whether or not diagnostics is empty.
         composer.V(-63730501);
         List diagnostics = message.diagnostics;
         if (!diagnostics.isEmpty()) {
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
            Iterator iterator = diagnostics.iterator();
            int index = 0;

            while (iterator.hasNext()) {
               Object item = iterator.next();
               int nextIndex = index + 1;
               // index starts at 0 and only grows by one per item, so this branch, which calls
               // B2.q_2.W() and throws null, can only be reached after int overflow.
               if (index < 0) {
                  B2.q_2.W();
                  throw null;
               }

               // Each diagnostic is drawn by AppActions.renderStatusItem in list order.
               AppActions.renderStatusItem((SupportAgentDiagnosticItem) item, composer, 0);
               // This group wraps the optional spacer and is closed on every iteration, even when
               // no spacer is added.
               composer.V(-63723008);
               // No spacer after the last diagnostic item
               if (index != B2.q_2.A(diagnostics)) {
                  s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8));
               }

               composer.p(false);
               index = nextIndex;
            }
         }

         composer.p(false);
         // The cards group is opened unconditionally and closed after the if, so it is present
         // even for a message without cards.
         composer.V(-63716693);
         List cards = message.cards;
         if (!cards.isEmpty()) {
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
            // Cards sit in a nested column with 8 units between them; it reuses the outer column's
            // horizontal alignment.
            s.t_2 cardsPolicy = s.r_2.a(s.i_2.g(8), horizontalAlignment, composer, 6);
            int cardsKeyHash = composer.P;
            J.m0_2 cardsLocalMap = composer.m();
            V.q_2 cardsModifier = V.a_2.c(composer, modifier);
            u0.k_2.i.getClass();
            u0.i_2 cardsFactory = u0.j_2.b;
            composer.Y();
            if (composer.O) {
               composer.l(cardsFactory);
            } else {
               composer.h0();
            }

            J.d_2.U(composer, u0.j_2.f, cardsPolicy);
            J.d_2.U(composer, u0.j_2.e, cardsLocalMap);
            u0.h_2 setCardsKeyHash = u0.j_2.g;
            if (composer.O || !O2.i_2.a(composer.L(), cardsKeyHash)) {
               U0.a_2.q(cardsKeyHash, composer, cardsKeyHash, setCardsKeyHash);
            }

            J.d_2.U(composer, u0.j_2.d, cardsModifier);
            // This group encloses the whole card loop and is closed with p(false) before the
            // nested column's p(true).
            composer.V(740426769);

            for (SupportAgentCard card : (List<SupportAgentCard>) cards) {
               composer.V(-1633490746);
               N2.c_2 onCardAction = (N2.c_2) this.extra;
               // Both the callback and the card are checked with f(). A new card or a new
               // onCardAction rebuilds the DispatchAction3; otherwise the stored one from L() is
               // reused, unless it is still the J.l_2.a marker.
               boolean cardChanged = composer.f(onCardAction) | composer.f(card);
               Object remembered = composer.L();
               if (cardChanged || remembered == J.l_2.a) {
                  // DispatchAction3 kind 9 captures onCardAction and this card, and is stored with
                  // e0 for later passes.
                  remembered = new DispatchAction3(9, onCardAction, card);
                  composer.e0(remembered);
               }

               N2.a_2 onClick = (N2.a_2) remembered;
               composer.p(false);
               Widgets.AgentCardView(card, onClick, composer, 0);
            }

            composer.p(false);
            composer.p(true);
         }

         composer.p(false);
         // A 6-unit gap always comes before the time, even when there are no diagnostics or cards.
         s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6));
         AppActions.showFormattedTime(message, composer, 0);
         // This p(true) pairs with the outer column's Y(), just as the nested cards column pairs
         // its own Y() with a p(true).
         composer.p(true);
      }

      return A2.o_2.a;
   }

   /**
    * Renders a TranscriptionRecord's detail sheet. It shows a title row with a close button, the
    * record's status, sections that depend on the record type, a divider, a metadata summary, and
    * optional extra-info and note lines. VoiceAssistant records get three sections. All other
    * records get the raw text, a play control when audioFileName is set, and an optimized-text
    * section when Widgets.hasOptimizedText allows it.
    */
   private final Object renderDetails(Object composerObject, Object changed) {
      J.p_2 composer = (J.p_2) composerObject;
      if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
         composer.Q();
      } else {
         V.n_2 modifier = V.n_2.a;
         // The value 18 is used twice: as the column's padding and as the gap after the status
         // line.
         float contentPadding = 18;
         V.q_2 scrollable = Q1.M_2.W(androidx.compose.foundation.layout.b_2.g(modifier, contentPadding), Q1.M_2.P(composer));
         s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
         int keyHash = composer.P;
         J.m0_2 localMap = composer.m();
         V.q_2 materialized = V.a_2.c(composer, scrollable);
         u0.k_2.i.getClass();
         u0.i_2 nodeFactory = u0.j_2.b;
         composer.Y();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.h0();
         }

         u0.h_2 setMeasurePolicy = u0.j_2.f;
         J.d_2.U(composer, setMeasurePolicy, columnPolicy);
         u0.h_2 setLocalMap = u0.j_2.e;
         J.d_2.U(composer, setLocalMap, localMap);
         u0.h_2 setKeyHash = u0.j_2.g;
         if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
            U0.a_2.q(keyHash, composer, keyHash, setKeyHash);
         }

         u0.h_2 setModifier = u0.j_2.d;
         J.d_2.U(composer, setModifier, materialized);
         // The title row is built on a modifier from c_2.d(modifier, 1.0F) and centres its
         // children vertically with V.b_2.n.
         V.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
         V.h_2 centerVertically = V.b_2.n;
         s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
         int rowKeyHash = composer.P;
         J.m0_2 rowLocalMap = composer.m();
         V.q_2 rowModifier = V.a_2.c(composer, fullWidth);
         composer.Y();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.h0();
         }

         J.d_2.U(composer, setMeasurePolicy, rowPolicy);
         J.d_2.U(composer, setLocalMap, rowLocalMap);
         if (composer.O || !O2.i_2.a(composer.L(), rowKeyHash)) {
            U0.a_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         J.d_2.U(composer, setModifier, rowModifier);
         J.W0_2 typographyLocal = G.H2_2.a;
         D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).g;
         I0.j_2 titleWeight = I0.j_2.g;
         G.A2_2.b("查看详情", s.e0_2.a(), 0L, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
               196614, 0, 65500);
         // extra becomes the close button's action, with DescriptorTable.closeIcon as its content.
         R.a_2 closeContent = DescriptorTable.closeIcon;
         G.w0.e((N2.a_2) this.extra, null, false, null, closeContent, composer, 196608, 30);
         // p(true) ends the title row; the children after it go back into the outer column.
         composer.p(true);
         float sectionGap = 12;
         s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, sectionGap));
         TranscriptionRecord record = (TranscriptionRecord) this.target;
         RecordType type = record.recordType;
         AppActions.showStatus(type, composer, 0);
         s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, contentPadding));
         // Each branch opens its own keyed V group and closes it with p(false). The VoiceAssistant
         // block and the block for other types are therefore kept apart.
         if (type == RecordType.VoiceAssistant) {
            composer.V(-1261158650);
            // The same record is given to DetailSectionContent with indices 0, 1 and 2 here, and
            // with 3 and 4 in the other branch.
            Widgets.DetailSection("语音指令", R.f_2.b(1941626727, new DetailSectionContent(record, 0), composer), composer, 54);
            Widgets.DetailSection("屏幕上下文", R.f_2.b(-486483440, new DetailSectionContent(record, 1), composer), composer, 54);
            Widgets.DetailSection("生成结果", R.f_2.b(1393043183, new DetailSectionContent(record, 2), composer), composer, 54);
            composer.p(false);
         } else {
            composer.V(-1260154498);
            Widgets.DetailSection("原始文本", R.f_2.b(-1755510530, new DetailSectionContent(record, 3), composer), composer, 54);
            // The record's audio: 播放录音 / 暂停录音 (ComposeLambda kind 5) plays and pauses it in a
            // MediaPlayer (PlaybackTask kind 2), whose completion resets both states; closing the
            // sheet releases the player (StateSetterAction2 kind 11).
            composer.V(-1260154499);
            // When audioFileName is null, no player, handler or button is created, yet the
            // surrounding V group is still opened and closed.
            if (record.audioFileName != null) {
               // The Context comes from a composition local and is used only to resolve the audio
               // file through getAudioFile.
               android.content.Context context = (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
               // player starts as null and playing as false; both are shared by PlaybackTask and
               // the button's ComposeLambda.
               J.b0_2 player = HomeScreenKt.remember(composer, null);
               J.b0_2 playing = HomeScreenKt.remember(composer, Boolean.FALSE);
               // The Handler is bound to the main looper, so anything it posts runs on the UI
               // thread.
               Object handler = HomeScreenKt.rememberObject(composer, () -> new android.os.Handler(android.os.Looper.getMainLooper()));
               J.d_2.DisposableEffect(player, new StateSetterAction2(player, 11), composer, 0);
               G.w0.e(new PlaybackTask(app.history.TranscriptionHistoryKt.getAudioFile(context, record.audioFileName), playing,
                     handler, player, 2), null, true, null, R.f_2.b(-1260154500, new ComposeLambda(playing, true), composer),
                     composer, 0, 0);
            }
            composer.p(false);
            if (Widgets.hasOptimizedText(record)) {
               Widgets.DetailSection("优化后", R.f_2.b(1177865539, new DetailSectionContent(record, 4), composer), composer, 54);
            }

            composer.p(false);
         }

         // A 0.5-thick divider in Colors.divider separates the sections from the metadata below.
         G.w0.d(null, (float) 0.5, Colors.divider, composer, 48, 1);
         s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, sectionGap));
         Number asrDuration = record.asrDurationMs;
         // durationLabel is null when asrDurationMs is missing; otherwise it is "ASR " followed by
         // Widgets.formatMillis of the value.
         String durationLabel = asrDuration != null ? "ASR ".concat(Widgets.formatMillis(asrDuration.longValue())) : null;
         String asrModel = record.asrModelName;
         // The two ASR entries, either of which may be null, are placed ahead of the entries from
         // Widgets.metaLabels(record, false) in one list.
         ArrayList labels = B2.p_2.G0(B2.m_2.U(new String[]{durationLabel, asrModel != null ? "ASR模型 ".concat(asrModel) : null}),
               Widgets.metaLabels(record, false));
         // Falls back to the local record time when there is no metadata
         String summary = B2.p_2.z0(labels.isEmpty() ? B2.q_2.G("本机记录 · ".concat(Widgets.formatTime(record.createdAtMs)))
               : labels, "   ", null, null, null, 62);
         D0.L_2 summaryStyle = ((G.G2_2) composer.k(typographyLocal)).l;
         J.W0_2 colorsLocal = G.T_2.a;
         G.A2_2.b(summary, null, ((G.Q_2) composer.k(colorsLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle,
               composer, 0, 0, 65530);
         // extraInfoLine and detailNote each add a line only when they are non-null, and their V
         // groups are opened and closed either way.
         String extraInfo = Widgets.extraInfoLine(record);
         composer.V(1206301124);
         if (extraInfo != null) {
            D0.L_2 extraStyle = ((G.G2_2) B.p_2.f(modifier, 6, composer, composer, typographyLocal)).l;
            G.A2_2.b(extraInfo, null, ((G.Q_2) composer.k(colorsLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                  extraStyle, composer, 0, 0, 65530);
         }

         composer.p(false);
         String note = Widgets.detailNote(record);
         composer.V(1206313244);
         if (note != null) {
            D0.L_2 noteStyle = ((G.G2_2) B.p_2.f(modifier, 8, composer, composer, typographyLocal)).l;
            G.A2_2.b(note, null, ((G.Q_2) composer.k(colorsLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                  noteStyle, composer, 0, 0, 65530);
         }

         composer.p(false);
         composer.p(true);
      }

      return A2.o_2.a;
   }

   /**
    * Switches on kind. Each case receives the composer and the changed flags as plain Objects and
    * casts them to J.p_2 and Number itself. Every case, 11 and 12 included through the helpers,
    * returns A2.o_2.a.
    */
   @Override
   public final Object h(Object composerObject, Object changed) {
      switch (this.kind) {
         case 0: {
            J.p_2 composer = (J.p_2) composerObject;
            if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               // The PushVendor ordinal picks the content. Ordinal 0 shows the "已安装/已下载的服务"
               // header, 3 and 4 a LoadingRow, 5 "已安装的服务" and 6 "已安装的应用程序". Every other ordinal
               // (1, 2, and 7 and up) shows the GuideCopy item list.
               int ordinal = ((PushVendor) this.target).ordinal();
               if (ordinal != 0) {
                  if (ordinal != 3 && ordinal != 4) {
                     if (ordinal != 5) {
                        if (ordinal != 6) {
                           composer.V(368717614);
                           // extra is cast only in this branch, so the other ordinals work without
                           // a GuideCopy. Its only caller (FeedbackComposable) passes the GuideCopy;
                           // the listed item is a guess: its step-1 mock label.
                           DialogComponents.ItemList(java.util.Collections.singletonList(((GuideCopy) this.extra).step1MockPrefixLabel), composer, 0);
                           composer.p(false);
                        } else {
                           composer.V(368715290);
                           DialogComponents.SectionHeader("已安装的应用程序", composer, 6);
                           composer.p(false);
                        }
                     } else {
                        composer.V(368710648);
                        DialogComponents.SectionHeader("已安装的服务", composer, 6);
                        composer.p(false);
                     }
                  } else {
                     composer.V(368701737);
                     DialogComponents.LoadingRow(0, composer);
                     composer.p(false);
                  }
               } else {
                  composer.V(368705916);
                  DialogComponents.SectionHeader("已安装/已下载的服务", composer, 6);
                  composer.p(false);
               }
            }

            return A2.o_2.a;
         }
         case 1: {
            J.p_2 composer = (J.p_2) composerObject;
            if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               // A null user gives a null avatar URL, which is passed to UserAvatar as it is.
               AccountUser user = (AccountUser) this.target;
               String avatarUrl = user != null ? user.avatarUrl : null;
               // Paid members, meaning membership is non-null and isPaidTier() is true, get
               // memberGradient() and Colors.brandColor. A null or unpaid membership gets
               // B2.q_2.B() and the fixed colour literal instead.
               MembershipSnapshot membership = (MembershipSnapshot) this.extra;
               Widgets.UserAvatar(avatarUrl,
                     membership != null && membership.isPaidTier() ? BridgeUtilKt.memberGradient() : B2.q_2.B(),
                     membership != null && membership.isPaidTier() ? Colors.brandColor : c0.N_2.d(4287532691L),
                     androidx.compose.foundation.layout.c_2.c, composer, 27648);
            }

            return A2.o_2.a;
         }
         case 2: {
            J.p_2 composer = (J.p_2) composerObject;
            if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               V.n_2 modifier = V.n_2.a;
               s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
               int keyHash = composer.P;
               J.m0_2 localMap = composer.m();
               V.q_2 materialized = V.a_2.c(composer, modifier);
               u0.k_2.i.getClass();
               u0.i_2 nodeFactory = u0.j_2.b;
               composer.Y();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               J.d_2.U(composer, u0.j_2.f, columnPolicy);
               J.d_2.U(composer, u0.j_2.e, localMap);
               u0.h_2 setKeyHash = u0.j_2.g;
               if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
                  U0.a_2.q(keyHash, composer, keyHash, setKeyHash);
               }

               J.d_2.U(composer, u0.j_2.d, materialized);
               // Both version labels go through Widgets.displayVersion: the current one from the
               // UpdateAvailable target, the latest one from the manifest in extra.
               String currentLabel = "当前版本：".concat(Widgets.displayVersion(((UpdateAvailable) this.target).currentVersionName));
               J.W0_2 typographyLocal = G.H2_2.a;
               D0.L_2 currentStyle = ((G.G2_2) composer.k(typographyLocal)).k;
               G.A2_2.b(currentLabel, null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                     currentStyle, composer, 0, 0, 65530);
               // lineGap (6) separates the two version lines and also follows the changelog
               // header.
               float lineGap = 6;
               s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, lineGap));
               AppUpdateManifest manifest = (AppUpdateManifest) this.extra;
               String latestLabel = "最新版本：".concat(Widgets.displayVersion(manifest.versionName));
               D0.L_2 latestStyle = ((G.G2_2) composer.k(typographyLocal)).k;
               G.A2_2.b(latestLabel, null, 0L, 0L, I0.j_2.e, 0L, null, null, 0L, 0, false, 0, 0, latestStyle, composer,
                     196608, 0, 65502);
               composer.V(-91734061);
               // When notes is empty, the changelog header and entries are all skipped; the V
               // group still closes with p(false).
               Object changelog = manifest.notes;
               if (!((Collection) changelog).isEmpty()) {
                  D0.L_2 headerStyle = ((G.G2_2) B.p_2.f(modifier, 14, composer, composer, typographyLocal)).m;
                  G.A2_2.b("更新内容", null, 0L, 0L, I0.j_2.g, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer,
                        196614, 0, 65502);
                  s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, lineGap));
                  // Only the first five changelog entries are listed
                  Iterator iterator = B2.p_2.K0((Iterable) changelog, 5).iterator();

                  while (iterator.hasNext()) {
                     // Each entry is combined with the "• " prefix through U0.a_2.h and drawn in
                     // the secondary colour s.
                     String line = U0.a_2.h("• ", (String) iterator.next());
                     D0.L_2 lineStyle = ((G.G2_2) composer.k(G.H2_2.a)).k;
                     G.A2_2.b(line, null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                           lineStyle, composer, 0, 0, 65530);
                  }
               }

               composer.p(false);
               s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
               D0.L_2 noteStyle = ((G.G2_2) composer.k(G.H2_2.a)).l;
               // This closing note is fixed text in a fixed colour literal and is shown whatever
               // the manifest holds.
               G.A2_2.b("此版本由稳定更新通道指定，下载后会打开系统安装器。", null, c0.N_2.d(4287269520L), 0L, null, 0L, null, null,
                     0L, 0, false, 0, 0, noteStyle, composer, 390, 0, 65530);
               composer.p(true);
            }

            return A2.o_2.a;
         }
         case 3: {
            J.p_2 composer = (J.p_2) composerObject;
            if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               // The attachments are laid out as one row with 10 units between items and 14 units
               // of padding.
               V.q_2 scrollable = Q1.M_2.C(Q1.M_2.P(composer));
               float spacing = 14;
               V.q_2 padded = androidx.compose.foundation.layout.b_2.h(scrollable, spacing, spacing);
               s.d0_2 rowPolicy = s.c0_2.b(s.i_2.g(10), V.b_2.m, composer, 6);
               int keyHash = composer.P;
               J.m0_2 localMap = composer.m();
               V.q_2 materialized = V.a_2.c(composer, padded);
               u0.k_2.i.getClass();
               u0.i_2 nodeFactory = u0.j_2.b;
               composer.Y();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               J.d_2.U(composer, u0.j_2.f, rowPolicy);
               J.d_2.U(composer, u0.j_2.e, localMap);
               u0.h_2 setKeyHash = u0.j_2.g;
               if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
                  U0.a_2.q(keyHash, composer, keyHash, setKeyHash);
               }

               J.d_2.U(composer, u0.j_2.d, materialized);
               composer.V(391493104);
               // index is each attachment's position in the list and is captured into its remove
               // action.
               Iterator iterator = ((List) this.target).iterator();
               int index = 0;

               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  int nextIndex = index + 1;
                  // decoded is declared inside the loop, so it starts at null for each attachment
                  // and a failed decode never shows an earlier attachment's image.
                  Object decoded = null;
                  if (index < 0) {
                     B2.q_2.W();
                     throw null;
                  }

                  Attachment attachment = (Attachment) item;
                  String data = attachment.dataBase64;
                  composer.V(5004770);
                  // The preview is cached against the base64 string. It is recomputed only when
                  // f(data) reports a change or the slot still holds the J.l_2.a marker.
                  boolean dataChanged = composer.f(data);
                  Object rememberedImage = composer.L();
                  J.V_2 empty = J.l_2.a;
                  if (dataChanged || rememberedImage == empty) {
                     // Decode the preview once per data string; a failed decode leaves it null
                     Object result;
                     try {
                        byte[] bytes = Base64.decode(attachment.dataBase64, 2);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        // BitmapFactory.decodeByteArray returns null for bytes that are not a
                        // decodable image, which leaves the preview null without throwing.
                        if (bitmap != null) {
                           result = new c0.h_2(bitmap);
                        } else {
                           result = null;
                        }
                     } catch (Throwable e) {
                        result = B2.q_2.n(e);
                     }

                     if (!(result instanceof A2.j_2)) {
                        decoded = result;
                     }

                     // A null preview is stored too, so a broken attachment is not decoded again
                     // on later passes unless its data string changes.
                     rememberedImage = (c0.h_2) decoded;
                     composer.e0(rememberedImage);
                  }

                  c0.h_2 image = (c0.h_2) rememberedImage;
                  composer.p(false);
                  V.n_2 baseModifier = V.n_2.a;
                  // Each thumbnail box has the fixed size Widgets.attachmentThumbSize, whether or
                  // not its image decoded.
                  V.q_2 thumbModifier = androidx.compose.foundation.layout.c_2.l(baseModifier, Widgets.attachmentThumbSize);
                  s0.F_2 boxPolicy = s.n_2.e(V.b_2.a, false);
                  int boxKeyHash = composer.P;
                  J.m0_2 boxLocalMap = composer.m();
                  V.q_2 boxModifier = V.a_2.c(composer, thumbModifier);
                  u0.k_2.i.getClass();
                  u0.i_2 boxFactory = u0.j_2.b;
                  composer.Y();
                  if (composer.O) {
                     composer.l(boxFactory);
                  } else {
                     composer.h0();
                  }

                  J.d_2.U(composer, u0.j_2.f, boxPolicy);
                  J.d_2.U(composer, u0.j_2.e, boxLocalMap);
                  u0.h_2 setBoxKeyHash = u0.j_2.g;
                  if (composer.O || !O2.i_2.a(composer.L(), boxKeyHash)) {
                     U0.a_2.q(boxKeyHash, composer, boxKeyHash, setBoxKeyHash);
                  }

                  J.d_2.U(composer, u0.j_2.d, boxModifier);
                  androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                  // A decoded image is drawn with the description "图片附件". An undecodable one shows
                  // DescriptorTable.imagePlaceholder instead, so the row keeps one slot per
                  // attachment.
                  if (image != null) {
                     composer.V(-1532669741);
                     Q1.K_2.b(image, "图片附件",
                           Q1.P_2.v(androidx.compose.foundation.layout.c_2.c, x.e_2.a(spacing)), composer, 24624, 232);
                     composer.p(false);
                  } else {
                     composer.V(-1532265625);
                     G.r2_2.a(androidx.compose.foundation.layout.c_2.c, x.e_2.a(spacing),
                           ((G.Q_2) composer.k(G.T_2.a)).r, 0L, 0.0F, 0.0F, null, DescriptorTable.imagePlaceholder, composer,
                           12582918, 120);
                     composer.p(false);
                  }

                  x.d_2 circleShape = x.e_2.a;
                  long buttonColor = c0.w_2.b(0.55F, ((G.Q_2) composer.k(G.T_2.a)).q);
                  long contentColor = c0.w_2.c;
                  V.q_2 cornerModifier = androidx.compose.foundation.layout.b_2.e(boxScope.a(baseModifier, V.b_2.c), 6, -6);
                  composer.V(-1633490746);
                  N2.c_2 onRemove = (N2.c_2) this.extra;
                  // The remove action is rebuilt when onRemove or the index changes. After an
                  // earlier item is removed, each later button therefore captures its new
                  // position.
                  boolean removeChanged = composer.f(onRemove) | composer.d(index);
                  Object rememberedAction = composer.L();
                  if (removeChanged || rememberedAction == empty) {
                     rememberedAction = new IntCallbackAction(index, 1, onRemove);
                     composer.e0(rememberedAction);
                  }

                  N2.a_2 onClick = (N2.a_2) rememberedAction;
                  composer.p(false);
                  G.r2_2.b(onClick, cornerModifier, false, circleShape, buttonColor, contentColor, 0.0F, null, null,
                        DescriptorTable.removeIcon, composer, 196608, 964);
                  // p(true) closes this attachment's box before the next item is emitted.
                  composer.p(true);
                  index = nextIndex;
               }

               composer.p(false);
               composer.p(true);
            }

            return A2.o_2.a;
         }
         case 4: {
            J.p_2 composer = (J.p_2) composerObject;
            if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               V.n_2 modifier = V.n_2.a;
               V.q_2 padded = androidx.compose.foundation.layout.b_2.h(modifier, 14, 12);
               s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
               int keyHash = composer.P;
               J.m0_2 localMap = composer.m();
               V.q_2 materialized = V.a_2.c(composer, padded);
               u0.k_2.i.getClass();
               u0.i_2 nodeFactory = u0.j_2.b;
               composer.Y();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               J.d_2.U(composer, u0.j_2.f, columnPolicy);
               J.d_2.U(composer, u0.j_2.e, localMap);
               u0.h_2 setKeyHash = u0.j_2.g;
               if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
                  U0.a_2.q(keyHash, composer, keyHash, setKeyHash);
               }

               J.d_2.U(composer, u0.j_2.d, materialized);
               // Renders a confirmation card for an assistant action: title, optional location,
               // impact text, detail lines, then a row with the confirm button and a hint that
               // replying "确认" confirms.
               AssistantDangerousActionDisplay action = (AssistantDangerousActionDisplay) this.target;
               J.W0_2 typographyLocal = G.H2_2.a;
               D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).i;
               I0.j_2 titleWeight = I0.j_2.e;
               G.A2_2.b(action.title, null, 0L, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                     196608, 0, 65502);
               composer.V(937821740);
               String location = action.target;
               // A null target leaves out both the location line and its 2-unit spacer.
               if (location != null) {
                  s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 2));
                  String locationLabel = "位置：".concat(location);
                  D0.L_2 locationStyle = ((G.G2_2) composer.k(typographyLocal)).l;
                  G.A2_2.b(locationLabel, null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, locationStyle, composer, 0, 0, 65530);
               }

               composer.p(false);
               float smallGap = 2;
               D0.L_2 descriptionStyle = ((G.G2_2) B.p_2.f(modifier, smallGap, composer, composer, typographyLocal)).l;
               long secondaryColor = ((G.Q_2) composer.k(G.T_2.a)).s;
               G.A2_2.b(action.impact, null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                     descriptionStyle, composer, 0, 0, 65530);
               composer.V(937842720);
               Object changes = action.details;
               if (!((Collection) changes).isEmpty()) {
                  s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8));

                  // Each detail line is followed by a 2-unit spacer, the last one included.
                  for (Iterator lines = ((Iterable) changes).iterator(); lines.hasNext();) {
                     String line = (String) lines.next();
                     D0.L_2 lineStyle = ((G.G2_2) composer.k(G.H2_2.a)).l;
                     composer.V(937851884);
                     // Removed lines start with a minus sign
                     long lineColor = W2.o_2.h0(line, "−", false) ? ((G.Q_2) composer.k(G.T_2.a)).w : Colors.added;
                     composer.p(false);
                     G.A2_2.b(line, null, lineColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, lineStyle, composer, 0,
                           0, 65530);
                     s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, smallGap));
                  }
               }

               composer.p(false);
               float buttonGap = 10;
               s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, buttonGap));
               V.h_2 centerVertically = V.b_2.n;
               s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
               int rowKeyHash = composer.P;
               J.m0_2 rowLocalMap = composer.m();
               V.q_2 rowModifier = V.a_2.c(composer, modifier);
               u0.k_2.i.getClass();
               u0.i_2 rowFactory = u0.j_2.b;
               composer.Y();
               if (composer.O) {
                  composer.l(rowFactory);
               } else {
                  composer.h0();
               }

               J.d_2.U(composer, u0.j_2.f, rowPolicy);
               J.d_2.U(composer, u0.j_2.e, rowLocalMap);
               u0.h_2 setRowKeyHash = u0.j_2.g;
               if (composer.O || !O2.i_2.a(composer.L(), rowKeyHash)) {
                  U0.a_2.q(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
               }

               J.d_2.U(composer, u0.j_2.d, rowModifier);
               R.a_2 confirmContent = DescriptorTable.confirmLabel;
               // extra is the confirm button's action, with DescriptorTable.confirmLabel as its
               // content.
               G.w0.b((N2.a_2) this.extra, null, false, null, null, null, null, null, confirmContent, composer, 805306368, 510);
               // buttonGap (10) is used both above the action row and between the button and the
               // hint.
               s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, buttonGap));
               D0.L_2 hintStyle = ((G.G2_2) composer.k(G.H2_2.a)).o;
               G.A2_2.b("或直接回复「确认」；说点别的就取消这次改动", null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null,
                     null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530);
               // The two p(true) calls close the action row first and then the outer column.
               composer.p(true);
               composer.p(true);
            }

            return A2.o_2.a;
         }
         case 5: {
            J.p_2 composer = (J.p_2) composerObject;
            if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               V.n_2 modifier = V.n_2.a;
               float padding = 8;
               V.q_2 padded = androidx.compose.foundation.layout.b_2.h(modifier, padding, padding);
               V.h_2 centerVertically = V.b_2.n;
               s.d0_2 rowPolicy = s.c0_2.b(s.i_2.g(4), centerVertically, composer, 54);
               int keyHash = composer.P;
               J.m0_2 localMap = composer.m();
               V.q_2 materialized = V.a_2.c(composer, padded);
               u0.k_2.i.getClass();
               u0.i_2 nodeFactory = u0.j_2.b;
               composer.Y();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               J.d_2.U(composer, u0.j_2.f, rowPolicy);
               J.d_2.U(composer, u0.j_2.e, localMap);
               u0.h_2 setKeyHash = u0.j_2.g;
               if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
                  U0.a_2.q(keyHash, composer, keyHash, setKeyHash);
               }

               J.d_2.U(composer, u0.j_2.d, materialized);
               composer.V(1395784138);
               i0.f_2 icon = (i0.f_2) this.target;
               // A null icon leaves only the label. A non-null icon is drawn first, in the same
               // secondary colour s as the label, with the 4-unit row spacing between them.
               if (icon != null) {
                  long tint = ((G.Q_2) composer.k(G.T_2.a)).s;
                  G.l0_2.b(icon, null, androidx.compose.foundation.layout.c_2.l(modifier, 16), tint, composer, 432, 0);
               }

               composer.p(false);
               D0.L_2 labelStyle = ((G.G2_2) composer.k(G.H2_2.a)).n;
               I0.j_2 labelWeight = I0.j_2.d;
               long labelColor = ((G.Q_2) composer.k(G.T_2.a)).s;
               // extra is the label text, drawn with weight I0.j_2.d and style n.
               G.A2_2.b((String) this.extra, null, labelColor, 0L, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                     composer, 196608, 0, 65498);
               composer.p(true);
            }

            return A2.o_2.a;
         }
         case 6: {
            J.p_2 composer = (J.p_2) composerObject;
            if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               composer.V(-1633490746);
               // The click action is rebuilt only when f(callback) reports a change. The state
               // from extra is not part of that check, so a new state with the same callback keeps
               // the stored StateToggler.
               N2.c_2 callback = (N2.c_2) this.target;
               boolean callbackChanged = composer.f(callback);
               Object remembered = composer.L();
               J.b0_2 state = (J.b0_2) this.extra;
               if (callbackChanged || remembered == J.l_2.a) {
                  remembered = new StateToggler(callback, state, 2);
                  composer.e0(remembered);
               }

               N2.a_2 onClick = (N2.a_2) remembered;
               composer.p(false);
               // The button content is StateLabelContent kind 3 built from the same state object
               // that the StateToggler received.
               G.w0.h(onClick, null, false, null, null, null, R.f_2.b(917929734, new StateLabelContent(state, 3), composer),
                     composer, 805306368, 510);
            }

            return A2.o_2.a;
         }
         case 7: {
            J.p_2 composer = (J.p_2) composerObject;
            if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               V.q_2 imageModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.f(
                     androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0F), 120), 8);
               // target is the image to draw and extra is passed as its description string, over a
               // modifier chain with 120 and padding 8.
               Q1.K_2.b((c0.h_2) this.target, (String) this.extra, imageModifier, composer, 384, 248);
            }

            return A2.o_2.a;
         }
         case 8: {
            J.p_2 composer = (J.p_2) composerObject;
            if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               composer.V(5004770);
               // The dismiss action is StateSetterAction3 kind 28 wrapping the state from extra,
               // rebuilt only when f(state) reports a change.
               J.b0_2 state = (J.b0_2) this.extra;
               boolean stateChanged = composer.f(state);
               Object remembered = composer.L();
               if (stateChanged || remembered == J.l_2.a) {
                  remembered = new StateSetterAction3(state, 28);
                  composer.e0(remembered);
               }

               N2.a_2 onDismiss = (N2.a_2) remembered;
               composer.p(false);
               V.q_2 padded = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c, 20, 16);
               // The LegalDocument in target is shown over c_2.c with 20 and 16 padding, and the
               // remembered action is passed as its dismiss callback.
               Widgets.LegalDocumentView(392, 8, (LegalDocument) this.target, composer, onDismiss, null, padded);
            }

            return A2.o_2.a;
         }
         case 9: {
            J.p_2 composer = (J.p_2) composerObject;
            if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 12));
               J.b0_2 state = (J.b0_2) this.extra;
               // The state must hold a non-null Boolean: it is unboxed here, so a null value would
               // throw NullPointerException.
               boolean checked = (Boolean) state.getValue();
               composer.V(-1633490746);
               SharedPreferences preferences = (SharedPreferences) this.target;
               // Here the change check is h(preferences), not f. The PreferenceWriter captures
               // both the preferences and the state and is rebuilt only when h reports a change.
               boolean preferencesChanged = composer.h(preferences);
               Object remembered = composer.L();
               if (preferencesChanged || remembered == J.l_2.a) {
                  remembered = new PreferenceWriter(preferences, state, 6);
                  composer.e0(remembered);
               }

               N2.c_2 onCheckedChange = (N2.c_2) remembered;
               composer.p(false);
               // The row labelled "隐藏底部符号栏" shows checked from the state and hands changes to the
               // remembered writer.
               AppActions.DisabledAwareRow("隐藏底部符号栏", "隐藏录音键盘最下面一排按键，让键盘更矮", checked, false, onCheckedChange, composer, 54,
                     8);
            }

            return A2.o_2.a;
         }
         case 10: {
            J.p_2 composer = (J.p_2) composerObject;
            if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               V.n_2 modifier = V.n_2.a;
               float gap = 12;
               // A row whose first child is a weighted text column and whose second is the button,
               // separated by a 12-unit gap.
               V.q_2 padded = androidx.compose.foundation.layout.b_2.h(modifier, 14, gap);
               V.h_2 centerVertically = V.b_2.n;
               s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
               int keyHash = composer.P;
               J.m0_2 localMap = composer.m();
               V.q_2 materialized = V.a_2.c(composer, padded);
               u0.k_2.i.getClass();
               u0.i_2 nodeFactory = u0.j_2.b;
               composer.Y();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               u0.h_2 setMeasurePolicy = u0.j_2.f;
               J.d_2.U(composer, setMeasurePolicy, rowPolicy);
               u0.h_2 setLocalMap = u0.j_2.e;
               J.d_2.U(composer, setLocalMap, localMap);
               u0.h_2 setKeyHash = u0.j_2.g;
               if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
                  U0.a_2.q(keyHash, composer, keyHash, setKeyHash);
               }

               u0.h_2 setModifier = u0.j_2.d;
               J.d_2.U(composer, setModifier, materialized);
               V.q_2 weighted = s.e0_2.a();
               s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
               int columnKeyHash = composer.P;
               J.m0_2 columnLocalMap = composer.m();
               V.q_2 columnModifier = V.a_2.c(composer, weighted);
               composer.Y();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               J.d_2.U(composer, setMeasurePolicy, columnPolicy);
               J.d_2.U(composer, setLocalMap, columnLocalMap);
               if (composer.O || !O2.i_2.a(composer.L(), columnKeyHash)) {
                  U0.a_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
               }

               J.d_2.U(composer, setModifier, columnModifier);
               J.W0_2 typographyLocal = G.H2_2.a;
               D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).h;
               I0.j_2 titleWeight = I0.j_2.e;
               J.W0_2 colorsLocal = G.T_2.a;
               G.A2_2.b("上传一张图片（可选）", null, ((G.Q_2) composer.k(colorsLocal)).o, 0L, titleWeight, 0L, null, null, 0L, 0,
                     false, 0, 0, titleStyle, composer, 196614, 0, 65498);
               composer.V(40500620);
               String imageUri = (String) this.extra;
               // extra is the chosen image URI or null; with null, only the heading is shown.
               if (imageUri != null) {
                  s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 3));
                  String lastPathSegment = Uri.parse(imageUri).getLastPathSegment();
                  String selectedLabel;
                  // The label uses the URI's last path segment; a URI ending in /photo.jpg gives
                  // "已选择：photo.jpg". A null segment falls back to "已选择图片", and the concat half
                  // never yields null.
                  if (lastPathSegment == null || (selectedLabel = "已选择：".concat(lastPathSegment)) == null) {
                     selectedLabel = "已选择图片";
                  }

                  D0.L_2 selectedStyle = ((G.G2_2) composer.k(typographyLocal)).l;
                  G.A2_2.b(selectedLabel, null, ((G.Q_2) composer.k(colorsLocal)).s, 0L, null, 0L, null, null, 0L, 2, false, 1,
                        0, selectedStyle, composer, 0, 3120, 55290);
               }

               composer.p(false);
               composer.p(true);
               s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, gap));
               // The button's content is ScreenContentLambda kind 6 and receives the same
               // imageUri, while target is the button's action.
               R.a_2 buttonContent = R.f_2.b(1420276207, new ScreenContentLambda(6, imageUri), composer);
               G.w0.b((N2.a_2) this.target, null, false, null, null, null, null, null, buttonContent, composer, 805306368, 510);
               composer.p(true);
            }

            return A2.o_2.a;
         }
         // Kinds 11 and 12 hand the same two arguments to the private helpers, which perform their
         // own skip check.
         case 11:
            return this.renderTranscript(composerObject, changed);
         case 12:
            return this.renderDetails(composerObject, changed);
         case 13: {
            J.p_2 composer = (J.p_2) composerObject;
            if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               // Cases 13 and default share one layout: a bottom-inset-padded base with padding
               // 20, 34, 20 and 12 hosting a CardRenderer. The CardRenderer gets the guide copy
               // from target and the action from extra.
               V.q_2 insetModifier = BottomInsets.padding(s.b_2.j(androidx.compose.foundation.layout.c_2.c), 0.0F, 0.0F,
                     composer, 3);
               float horizontalPadding = 20;
               s.b_2.a(androidx.compose.foundation.layout.b_2.j(insetModifier, horizontalPadding, 34, horizontalPadding, 12),
                     null, R.f_2.b(-1378640720, new CardRenderer(8, (GuideCopy5) this.target, (N2.a_2) this.extra), composer),
                     composer, 3072);
            }

            return A2.o_2.a;
         }
         default: {
            J.p_2 composer = (J.p_2) composerObject;
            if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
               composer.Q();
            } else {
               // Same layout as case 13, but with CardRenderer kind 9 and a GuideCopy6 target.
               // Kind 14 and every other unlisted value land here.
               V.q_2 insetModifier = BottomInsets.padding(s.b_2.j(androidx.compose.foundation.layout.c_2.c), 0.0F, 0.0F,
                     composer, 3);
               float horizontalPadding = 20;
               s.b_2.a(androidx.compose.foundation.layout.b_2.j(insetModifier, horizontalPadding, 34, horizontalPadding, 12),
                     null, R.f_2.b(152540568, new CardRenderer(9, (GuideCopy6) this.target, (N2.a_2) this.extra), composer),
                     composer, 3072);
            }

            return A2.o_2.a;
         }
      }
   }
}
