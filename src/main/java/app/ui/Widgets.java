package app.ui;

import app.history.TranscriptionRecord;
import app.settings.health.SupportAgentCard;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Widgets and labels that ScreenContent2 calls under this name; none of them is in the first commit.
 * The composables whose bodies exist nowhere compose nothing; the label helpers are worked out from
 * the callers (the record-detail sheet and the update dialog).
 */
public final class Widgets {
   /** Side of one attachment thumbnail (guess: the size). */
   public static final float attachmentThumbSize = 72;

   /** True when the record holds an optimized text to show next to the original. */
   public static boolean hasOptimizedText(TranscriptionRecord record) {
      return record.optimizedText != null && !record.optimizedText.trim().isEmpty();
   }

   /** A duration in milliseconds, as "850ms" under a second and "1.5s" above (guess: the wording). */
   public static String formatMillis(long millis) {
      return millis < 1000L ? millis + "ms" : String.format(Locale.US, "%.1fs", millis / 1000.0);
   }

   /** The record's model and cost labels shown under the detail sections (compact drops the timing). */
   public static List metaLabels(TranscriptionRecord record, boolean compact) {
      List labels = new ArrayList();
      if (!compact && record.llmDurationMs != null) {
         labels.add("LLM ".concat(formatMillis(record.llmDurationMs)));
      }
      if (record.textModelName != null) {
         labels.add("模型 ".concat(record.textModelName));
      }
      if (record.pointsCost != null) {
         labels.add("积分 " + record.pointsCost);
      }
      return labels;
   }

   /** A record's creation time (guess: the pattern). */
   public static String formatTime(long timeMs) {
      return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timeMs));
   }

   /** The skills the record used, or null when it used none (DetailSectionContent shows the same line). */
   public static String extraInfoLine(TranscriptionRecord record) {
      List skills = record.usedSkillNames;
      return skills != null && !skills.isEmpty() ? "技能 ".concat(B2.p_2.z0(skills, "、", null, null, null, 62)) : null;
   }

   /** The record's error message, or null when it has none. */
   public static String detailNote(TranscriptionRecord record) {
      return record.errorMessage != null && !record.errorMessage.isEmpty() ? record.errorMessage : null;
   }

   /** A version name for the update dialog; a missing name shows as "未知". */
   public static String displayVersion(String versionName) {
      return versionName == null || versionName.isEmpty() ? "未知" : versionName;
   }

   /** A section of a record's details: its title, then its content (DetailSectionContent). */
   public static void DetailSection(String title, R.a_2 content, J.p_2 composer, int changed) {
      G.A2_2.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      content.invoke(layout.ColumnContentScope.instance, composer, 54);
   }

   // Composables whose bodies are not in the first commit: they compose nothing.

   /** A support agent entry card: its title and subtitle, and its action, which opens the card's page (onClick). */
   public static void AgentCardView(SupportAgentCard card, N2.a_2 onClick, J.p_2 composer, int changed) {
      G.A2_2.b(card.title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      G.A2_2.b(card.subtitle, null, app.theme.Colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
            0, 0, 131066);
      AppActions.button(card.actionText, onClick, composer);
   }

   public static void UserAvatar(String avatarUrl, Object gradient, long color, V.q_2 modifier, J.p_2 composer, int changed) {
   }

   /** A legal document page: HomeScreenKt.LegalDocumentPage, the same piece under the name AppPageContent calls. */
   public static void LegalDocumentView(int changed, int defaults, LegalDocument document, J.p_2 composer, N2.a_2 onDismiss,
         Object extra, V.q_2 modifier) {
      HomeScreenKt.LegalDocumentPage(changed, defaults, document, composer, onDismiss, (N2.a_2) extra, modifier);
   }
}
