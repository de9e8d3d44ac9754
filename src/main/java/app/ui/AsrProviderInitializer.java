/*
 * Ensures a custom speech recognition provider exists and selects it. a() scans the provider list
 * for the first entry that isCustomSpeechProvider accepts. If none is found, it creates and saves
 * a new one, then reloads the settings into the twelve MutableState holders. On both paths it
 * finishes by setting the status state to "Asr" and the value state to the chosen provider's id.
 */
package app.ui;

import android.content.Context;

import app.compose.ComposeNodeHelper;
import app.config.CustomAsrProvider;
import app.config.ModelProviders;
import kotlin.Unit;
import app.memory.MemoryBridgeUtils;
import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AsrProviderInitializer implements N2.a_2 {
   /**
    * Searched in order; the first custom provider wins, so later custom entries are not selected
    * here.
    */
   public final List providers;
   public final Context context;
   /**
    * onSelect through onEleventh are handed, in this order, to AppActions.loadSettings after a new
    * provider is saved.
    */
   public final MutableState onSelect;
   public final MutableState onFirst;
   public final MutableState onSecond;
   public final MutableState onThird;
   public final MutableState onFourth;
   public final MutableState onFifth;
   public final MutableState onSixth;
   public final MutableState onSeventh;
   public final MutableState onEighth;
   public final MutableState onNinth;
   public final MutableState onTenth;
   public final MutableState onEleventh;
   public final MutableState statusSetter;
   public final MutableState valueSetter;

   public AsrProviderInitializer(List providers, Context context, MutableState onSelect, MutableState onFirst, MutableState onSecond, MutableState onThird, MutableState onFourth, MutableState onFifth, MutableState onSixth, MutableState onSeventh, MutableState onEighth, MutableState onNinth, MutableState onTenth, MutableState onEleventh, MutableState statusSetter, MutableState valueSetter) {
      super();
      this.providers = providers;
      this.context = context;
      this.onSelect = onSelect;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
      this.onThird = onThird;
      this.onFourth = onFourth;
      this.onFifth = onFifth;
      this.onSixth = onSixth;
      this.onSeventh = onSeventh;
      this.onEighth = onEighth;
      this.onNinth = onNinth;
      this.onTenth = onTenth;
      this.onEleventh = onEleventh;
      this.statusSetter = statusSetter;
      this.valueSetter = valueSetter;
   }

   @Override
   public final Object a() {
      Iterator iterator = this.providers.iterator();

      // Linear search. candidate ends as null when the list is empty or holds no custom provider,
      // which leads to the creation branch below.
      Object candidate;
      while(true) {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
         if (MemoryBridgeUtils.isCustomSpeechProvider((CustomAsrProvider)candidate)) {
            break;
         }
      }

      CustomAsrProvider provider = (CustomAsrProvider)candidate;
      // No custom provider yet: create one, store it and reload the settings
      if (provider == null) {
         // The new id comes from generateId with a fixed prefix and the current time. The other
         // constructor values are the fixed name, true, two empty strings, null and an empty list.
         long currentTimeMillis = System.currentTimeMillis();
         CustomAsrProvider created = new CustomAsrProvider(ComposeNodeHelper.generateId("custom_asr_provider_", currentTimeMillis), "自定义语音识别服务商", true, "", "", null, java.util.Collections.emptyList());
         Set providerIds = ModelProviders.providerIds;
         Context ctx = this.context;
         // Saving comes before loadSettings so the reload can see the new provider.
         ModelProviders.updateCustomAsrProvider(ctx, created);
         AppActions.loadSettings(ctx, this.onSelect, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onSixth, this.onSeventh, this.onEighth, this.onNinth, this.onTenth, this.onEleventh);
         provider = created;
      }

      float cornerRadius = AppActions.cornerRadius;
      // Both setters run on either path, so the screen ends on the Asr section with a provider id
      // set, whether the provider was found or just created.
      this.statusSetter.setValue("Asr");
      String providerId = provider.providerId;
      this.valueSetter.setValue(providerId);
      return Unit.INSTANCE;
   }
}
