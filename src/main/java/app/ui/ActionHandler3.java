/*
 * A two-argument callback whose behavior is fixed by the kind set in its constructor. Most kinds
 * treat the first argument as a Composer, cast the three stored objects to the types that kind
 * expects, pass them to one composable row or card, and return Unit. Kind 3 instead merges two
 * DictionaryEditValue arguments into the stored document text, hands the result to the function
 * held in a MutableState and hides a dialog. Kind 11 logs an event through a stored controller.
 * The stored objects are typed as Object, so a kind that does not match its stored objects only
 * fails at invoke time, with a ClassCastException.
 */
package app.ui;

import app.collections.MapUtils;
import app.core.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.inputmode.BallType;
import R.ComposableLambda;
import app.jobs.Modifier2;
import app.memory.DocumentSummary;
import app.memory.DictionaryMarkdown;
import app.memory.DictionaryEditValue;
import app.memory.MemoryScreens;
import app.memory.UserMemoryDocumentListItem;
import app.options.ModeOption;
import app.runtime.BitMaskUtils;
import app.runtime.Composer;
import app.runtime.MutableState;
import app.memory.UserCustomVoiceAssistantSkill;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActionHandler3 implements Function2 {
   /**
    * Selects the branch in invoke. Values 0 to 11 are matched explicitly, and any other value
    * falls through to the skill row branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object text;

   /**
    * Fixes kind 11. tracker and target feed the event logging branch, and reason is added to the
    * properties of every logged event.
    */
   public ActionHandler3(OwnAppVoiceController tracker, OwnAppVoiceInputTarget target, String reason) {
      super();
      this.kind = 11;
      this.first = tracker;
      this.second = target;
      this.text = reason;
   }

   /**
    * Fixes kind 8. title is kept in text and onClick in second, which is the slot order the kind 8
    * branch reads back.
    */
   public ActionHandler3(UserMemoryDocumentListItem item, String title, Function0 onClick, int flags) {
      super();
      this.kind = 8;
      this.first = item;
      this.text = title;
      this.second = onClick;
   }

   /**
    * General constructor: the caller supplies kind directly and must store objects whose runtime
    * types match that kind's casts. For example, kind 4 needs a String in text and a Function0 in
    * both first and second.
    */
   public ActionHandler3(Object text, Object first, Object second, int flags, int kind) {
      super();
      this.kind = kind;
      this.text = text;
      this.first = first;
      this.second = second;
   }

   /**
    * Fixes kind 3. document is the current text, onSave holds the Function1 that receives the
    * merged text, and dialogVisible is set to false after saving.
    */
   public ActionHandler3(String document, MutableState onSave, MutableState dialogVisible) {
      super();
      this.kind = 3;
      this.text = document;
      this.first = onSave;
      this.second = dialogVisible;
   }

   // kind selects which composable or action this handler forwards to
   @Override
   public final Object invoke(Object arg1, Object arg2) {
      kotlin.Unit unit = Unit.INSTANCE;
      // Copies the fields into locals once so every branch reads the same three slots; what each
      // slot means depends on kind.
      Object second = this.second;
      Object first = this.first;
      Object text = this.text;
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)arg1;
            // Each branch passes its own constant through BitMaskUtils.changedFlags to get the
            // changed mask for its composable. Keep each constant with its branch if branches are
            // reordered.
            int changed = BitMaskUtils.changedFlags(439);
            DictationComponents.sectionHeader((String)text, (String)first, (R.a_2)second, (J.p_2)composer, changed);
            return unit;
         }
         case 1: {
            Composer composer = (Composer)arg1;
            int changed = BitMaskUtils.changedFlags(49);
            AppActions.SettingRow((SettingModel)text, (Function0)first, (Function1)second, composer, changed);
            return unit;
         }
         case 2: {
            Composer composer = (Composer)arg1;
            int changed = BitMaskUtils.changedFlags(1);
            Function0 onClick = (Function0)first;
            Function1 onChange = (Function1)second;
            AppActions.ModeOptionRow((ModeOption)text, onClick, onChange, composer, changed);
            return unit;
         }
         case 3: {
            // In this branch arg1 and arg2 are DictionaryEditValue values, not a Composer.
            DictionaryEditValue next = (DictionaryEditValue)arg1;
            DictionaryEditValue entry = (DictionaryEditValue)arg2;
            W2.f_2 entryPattern = DictionaryMarkdown.entryPattern;
            // mergeEntry builds the updated text from the stored document and both edit values,
            // with null and 4 fixed for its other two arguments.
            String updated = DictionaryMarkdown.mergeEntry((String)text, next, null, entry, 4);
            ((Function1)((MutableState)first).getValue()).invoke(updated);
            AppLog.log("已保存");
            ((MutableState)second).setValue(Boolean.FALSE);
            return unit;
         }
         case 4: {
            Composer composer = (Composer)arg1;
            int changed = BitMaskUtils.changedFlags(1);
            AppActions.ConfirmRow((String)text, (Function0)first, (Function0)second, composer, changed);
            return unit;
         }
         case 5: {
            Composer composer = (Composer)arg1;
            int changed = BitMaskUtils.changedFlags(1);
            Function1 onChange = (Function1)first;
            Function0 onClick = (Function0)second;
            AppActions.DocumentSummaryRow((DocumentSummary)text, onChange, onClick, composer, changed);
            return unit;
         }
         case 6: {
            Composer composer = (Composer)arg1;
            int changed = BitMaskUtils.changedFlags(385);
            AppActions.BallTypeRow((BallType)text, (Function0)first, (Function0)second, composer, changed);
            return unit;
         }
         case 7: {
            Composer composer = (Composer)arg1;
            int changed = BitMaskUtils.changedFlags(7);
            AppActions.LabeledValue((String)text, (String)first, (Modifier2)second, composer, changed);
            return unit;
         }
         case 8: {
            Composer composer = (Composer)arg1;
            int changed = BitMaskUtils.changedFlags(1);
            AppActions.MemoryDocumentRow((UserMemoryDocumentListItem)first, (String)text, (Function0)second, composer, changed);
            return unit;
         }
         case 9: {
            Composer composer = (Composer)arg1;
            int changed = BitMaskUtils.changedFlags(1);
            Function0 onClick = (Function0)first;
            Function0 onDismiss = (Function0)second;
            AccessibilityGuideKt.EntryCard((EntryModel)text, onClick, onDismiss, composer, changed);
            return unit;
         }
         case 10: {
            Composer composer = (Composer)arg1;
            int changed = BitMaskUtils.changedFlags(1);
            Function0 onClick = (Function0)first;
            Function0 onDismiss = (Function0)second;
            AccessibilityGuideKt.SectionCard((SectionModel)text, onClick, onDismiss, composer, changed);
            return unit;
         }
         case 11: {
            String event = (String)arg1;
            // Builds the event properties from the caller's map plus a reason taken from text and
            // a fixed source value, collected into a LinkedHashMap.
            LinkedHashMap properties = MapUtils.plus((Map)arg2, MapUtils.mapOf(new Pair("reason", (String)text), new Pair("source", "own_app_ball_show")));
            OwnAppVoiceInputTarget target = (OwnAppVoiceInputTarget)second;
            ((OwnAppVoiceController)first).logEvent(event, target, properties);
            return unit;
         }
         default: {
            Composer composer = (Composer)arg1;
            int changed = BitMaskUtils.changedFlags(1);
            // Covers every kind not listed above, including any out-of-range value. Here first
            // must be a Boolean and second a Function1.
            MemoryScreens.SkillRow((UserCustomVoiceAssistantSkill)text, (Boolean)first, (Function1)second, composer, changed);
            return unit;
         }
      }
   }
}
