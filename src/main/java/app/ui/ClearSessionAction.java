/*
 * Removes custom speech providers and then refreshes the settings state that shows them. One
 * constructor targets a single CustomAsrProvider (kind 0) and the other a list filtered with
 * MemoryBridgeUtils.isCustomSpeechProvider (kind 1). Both delete through
 * ModelProviders.removeCustomAsrProvider by providerId. A shared tail then reloads twelve setting
 * holders with HomeScreenKt.loadSettings, clears the selected and editing provider, and reports
 * false to onDone.
 */
package app.ui;

import android.content.Context;

import app.config.CustomAsrProvider;
import app.config.ModelProviders;

import app.memory.MemoryBridgeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ClearSessionAction implements N2.a_2 {
   /**
    * kind is 0 for the single-provider constructor and 1 for the list constructor; target holds
    * that provider or that list.
    */
   public final int kind;
   public final Context context;
   public final Object target;
   public final N2.c_2 onDone;
   /**
    * These twelve holders are refilled by HomeScreenKt.loadSettings after removal, in the same
    * order in both branches.
    */
   public final J.b0_2 firstSetting;
   public final J.b0_2 secondSetting;
   public final J.b0_2 thirdSetting;
   public final J.b0_2 fourthSetting;
   public final J.b0_2 fifthSetting;
   public final J.b0_2 sixthSetting;
   public final J.b0_2 seventhSetting;
   public final J.b0_2 eighthSetting;
   public final J.b0_2 ninthSetting;
   public final J.b0_2 tenthSetting;
   public final J.b0_2 eleventhSetting;
   public final J.b0_2 twelfthSetting;
   public final J.b0_2 selectedProvider;
   public final J.b0_2 editingProvider;

   public ClearSessionAction(Context context, CustomAsrProvider provider, N2.c_2 onDone, J.b0_2 firstSetting, J.b0_2 secondSetting, J.b0_2 thirdSetting, J.b0_2 fourthSetting, J.b0_2 fifthSetting, J.b0_2 sixthSetting, J.b0_2 seventhSetting, J.b0_2 eighthSetting, J.b0_2 ninthSetting, J.b0_2 tenthSetting, J.b0_2 eleventhSetting, J.b0_2 twelfthSetting, J.b0_2 selectedProvider, J.b0_2 editingProvider) {
      this.kind = 0;
      this.context = context;
      this.target = provider;
      this.onDone = onDone;
      this.firstSetting = firstSetting;
      this.secondSetting = secondSetting;
      this.thirdSetting = thirdSetting;
      this.fourthSetting = fourthSetting;
      this.fifthSetting = fifthSetting;
      this.sixthSetting = sixthSetting;
      this.seventhSetting = seventhSetting;
      this.eighthSetting = eighthSetting;
      this.ninthSetting = ninthSetting;
      this.tenthSetting = tenthSetting;
      this.eleventhSetting = eleventhSetting;
      this.twelfthSetting = twelfthSetting;
      this.selectedProvider = selectedProvider;
      this.editingProvider = editingProvider;
   }

   /**
    * The parameter order differs from the first constructor: the list comes first and the context
    * third.
    */
   public ClearSessionAction(List providers, N2.c_2 onDone, Context context, J.b0_2 firstSetting, J.b0_2 secondSetting, J.b0_2 thirdSetting, J.b0_2 fourthSetting, J.b0_2 fifthSetting, J.b0_2 sixthSetting, J.b0_2 seventhSetting, J.b0_2 eighthSetting, J.b0_2 ninthSetting, J.b0_2 tenthSetting, J.b0_2 eleventhSetting, J.b0_2 twelfthSetting, J.b0_2 selectedProvider, J.b0_2 editingProvider) {
      this.kind = 1;
      this.target = providers;
      this.onDone = onDone;
      this.context = context;
      this.firstSetting = firstSetting;
      this.secondSetting = secondSetting;
      this.thirdSetting = thirdSetting;
      this.fourthSetting = fourthSetting;
      this.fifthSetting = fifthSetting;
      this.sixthSetting = sixthSetting;
      this.seventhSetting = seventhSetting;
      this.eighthSetting = eighthSetting;
      this.ninthSetting = ninthSetting;
      this.tenthSetting = tenthSetting;
      this.eleventhSetting = eleventhSetting;
      this.twelfthSetting = twelfthSetting;
      this.selectedProvider = selectedProvider;
      this.editingProvider = editingProvider;
   }

   @Override
   public final Object a() {
      kotlin.Unit unit = A2.o_2.a;
      N2.c_2 onDone = this.onDone;
      J.b0_2 editingProvider = this.editingProvider;
      J.b0_2 selectedProvider = this.selectedProvider;
      Object target = this.target;
      // Removal always runs before the reload, so loadSettings reads providers as they stand after
      // deletion.
      switch (this.kind) {
         case 0: {
            Set registeredProviders = ModelProviders.providerIds;
            CustomAsrProvider provider = (CustomAsrProvider) target;
            Context context = this.context;
            // Removal is by providerId through the context, so the provider object is only read
            // for its id.
            ModelProviders.removeCustomAsrProvider(context, provider.providerId);
            HomeScreenKt.loadSettings(context, firstSetting, secondSetting, thirdSetting, fourthSetting, fifthSetting, sixthSetting, seventhSetting, eighthSetting, ninthSetting, tenthSetting, eleventhSetting, twelfthSetting);
            selectedProvider.setValue(null);
            editingProvider.setValue(null);
            onDone.i(Boolean.FALSE);
            return unit;
         }
         default: {
            // Remove every custom speech provider in the list.
            ArrayList list = new ArrayList<>();
            // Every element is cast to CustomAsrProvider in this first pass, so a list holding any
            // other type throws ClassCastException before anything is removed.
            Iterator iterator = ((List) target).iterator();
            while (iterator.hasNext()) {
               Object item = iterator.next();
               if (MemoryBridgeUtils.isCustomSpeechProvider((CustomAsrProvider) item)) {
                  list.add(item);
               }
            }

            // Matches are collected first and removed in this second pass, so
            // isCustomSpeechProvider sees every entry before any removal runs; an empty or
            // all-unmatched list removes nothing yet still reloads settings and calls onDone.
            Iterator removals = list.iterator();
            Context context = this.context;
            while (removals.hasNext()) {
               CustomAsrProvider provider = (CustomAsrProvider) removals.next();
               Set registeredProviders = ModelProviders.providerIds;
               ModelProviders.removeCustomAsrProvider(context, provider.providerId);
            }

            HomeScreenKt.loadSettings(context, firstSetting, secondSetting, thirdSetting, fourthSetting, fifthSetting, sixthSetting, seventhSetting, eighthSetting, ninthSetting, tenthSetting, eleventhSetting, twelfthSetting);
            selectedProvider.setValue(null);
            editingProvider.setValue(null);
            onDone.i(Boolean.FALSE);
            return unit;
         }
      }
   }
}
