/*
 * Handles one back press for the home and settings UI by closing the topmost open layer or
 * stepping the route back one level. When interceptBack is set, the press goes to onBack alone.
 * Otherwise the checks run in order: the add-memory dialog, the add-skill dialog, the support
 * agent panel, the reader, then the settings page in currentScreen, which maps to its parent
 * route. Main returns to the Home tab. Every dialog and panel close and every in-app fallback
 * calls HomeScreenKt.dismissKeyboard before writing holders. The branches exclude each other, so
 * one press changes at most one layer.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public final class BackPressHandler implements N2.a_2 {
   /**
    * When true, a press is handed wholly to onBack and none of the holders below are read or
    * written.
    */
   public final boolean interceptBack;
   public final N2.a_2 onBack;
   /**
    * currentScreen and the four in* booleans are fixed when the handler is built, while every
    * J.b0_2 field is read with getValue at press time, so a handler built for one screen keeps
    * routing as that screen even after its holders change.
    */
   public final SettingsPage currentScreen;
   public final boolean inMemoryDocument;
   public final boolean inSkillInstruction;
   public final boolean inAssistant;
   public final boolean inMemorySkills;
   public final J.b0_2 addMemoryDialogVisible;
   public final Context context;
   public final a0.g_2 focusManager;
   public final v0.L0_2 keyboardController;
   public final View view;
   public final J.b0_2 tabRoute;
   public final J.b0_2 screenRoute;
   public final J.b0_2 selectedDocument;
   public final J.b0_2 selectedSkill;
   public final J.b0_2 addSkillDialogVisible;
   public final J.b0_2 memoryInputActive;
   public final J.b0_2 skillInputActive;
   public final J.b0_2 supportAgentVisible;
   public final J.b0_2 supportAgentExpanded;
   public final J.b0_2 readerVisible;
   public final J.b0_2 documentViewerVisible;
   public final J.b0_2 skillViewerVisible;

   public BackPressHandler(boolean interceptBack, N2.a_2 onBack, SettingsPage currentScreen, boolean inMemoryDocument, boolean inSkillInstruction, boolean inAssistant, boolean inMemorySkills, J.b0_2 addMemoryDialogVisible, Context context, a0.g_2 focusManager, v0.L0_2 keyboardController, View view, J.b0_2 tabRoute, J.b0_2 screenRoute, J.b0_2 selectedDocument, J.b0_2 selectedSkill, J.b0_2 addSkillDialogVisible, J.b0_2 memoryInputActive, J.b0_2 skillInputActive, J.b0_2 supportAgentVisible, J.b0_2 supportAgentExpanded, J.b0_2 readerVisible, J.b0_2 documentViewerVisible, J.b0_2 skillViewerVisible) {
      this.interceptBack = interceptBack;
      this.onBack = onBack;
      this.currentScreen = currentScreen;
      this.inMemoryDocument = inMemoryDocument;
      this.inSkillInstruction = inSkillInstruction;
      this.inAssistant = inAssistant;
      this.inMemorySkills = inMemorySkills;
      this.addMemoryDialogVisible = addMemoryDialogVisible;
      this.context = context;
      this.focusManager = focusManager;
      this.keyboardController = keyboardController;
      this.view = view;
      this.tabRoute = tabRoute;
      this.screenRoute = screenRoute;
      this.selectedDocument = selectedDocument;
      this.selectedSkill = selectedSkill;
      this.addSkillDialogVisible = addSkillDialogVisible;
      this.memoryInputActive = memoryInputActive;
      this.skillInputActive = skillInputActive;
      this.supportAgentVisible = supportAgentVisible;
      this.supportAgentExpanded = supportAgentExpanded;
      this.readerVisible = readerVisible;
      this.documentViewerVisible = documentViewerVisible;
      this.skillViewerVisible = skillViewerVisible;
   }

   @Override
   public final Object a() {
      if (interceptBack) {
         this.onBack.a();
      } else {
         J.b0_2 addMemoryDialogVisible = this.addMemoryDialogVisible;
         // Each branch below stops the walk once it acts, so a press with both dialogs shown
         // closes only the add-memory one and never reads the add-skill holder.
         boolean memoryDialogShown = (Boolean) addMemoryDialogVisible.getValue();
         J.b0_2 tabRoute = this.tabRoute;
         J.b0_2 screenRoute = this.screenRoute;
         J.b0_2 addSkillDialogVisible = this.addSkillDialogVisible;
         Context context = this.context;
         a0.g_2 focusManager = this.focusManager;
         v0.L0_2 keyboardController = this.keyboardController;
         View view = this.view;
         J.b0_2 selectedDocument = this.selectedDocument;
         J.b0_2 selectedSkill = this.selectedSkill;
         J.b0_2 memoryInputActive = this.memoryInputActive;
         // Open dialogs and panels are closed first, then the screen hierarchy is walked back.
         if (memoryDialogShown) {
            // Each close passes its own tag string to dismissKeyboard together with the routes,
            // selections and both dialog holders; the tag is the only argument that differs
            // between these calls.
            HomeScreenKt.dismissKeyboard(context, focusManager, keyboardController, view, tabRoute, screenRoute, selectedDocument, selectedSkill, addMemoryDialogVisible, addSkillDialogVisible, "root_back_add_memory_dialog");
            Boolean hidden = Boolean.FALSE;
            memoryInputActive.setValue(hidden);
            addMemoryDialogVisible.setValue(hidden);
         } else {
            boolean skillDialogShown = (Boolean) addSkillDialogVisible.getValue();
            J.b0_2 skillInputActive = this.skillInputActive;
            if (skillDialogShown) {
               HomeScreenKt.dismissKeyboard(context, focusManager, keyboardController, view, tabRoute, screenRoute, selectedDocument, selectedSkill, addMemoryDialogVisible, addSkillDialogVisible, "root_back_add_skill_dialog");
               AppActions.setFlagValue(skillInputActive, false);
               addSkillDialogVisible.setValue(Boolean.FALSE);
            } else {
               J.b0_2 supportAgentVisible = this.supportAgentVisible;
               if ((Boolean) supportAgentVisible.getValue()) {
                  HomeScreenKt.dismissKeyboard(context, focusManager, keyboardController, view, tabRoute, screenRoute, selectedDocument, selectedSkill, addMemoryDialogVisible, addSkillDialogVisible, "root_back_support_agent");
                  Boolean hidden = Boolean.FALSE;
                  // Both expanded and visible are set false, so the panel's expanded state is
                  // reset along with the close rather than kept.
                  supportAgentExpanded.setValue(hidden);
                  supportAgentVisible.setValue(hidden);
               } else {
                  J.b0_2 readerVisible = this.readerVisible;
                  // The reader is closed without calling dismissKeyboard, unlike the dialog and
                  // panel branches.
                  if (AppActions.readEnabled(readerVisible)) {
                     readerVisible.setValue(Boolean.FALSE);
                  } else {
                     SettingsPage currentScreen = this.currentScreen;
                     // Sub-pages map to a fixed parent route, so starting at FeatureIntroDetail
                     // the chain goes FeatureIntro, then About, then Main after three steps;
                     // PermissionCheck and OnboardingFlow share Lab as parent.
                     if (currentScreen == SettingsPage.FeatureIntroDetail) {
                        screenRoute.setValue("FeatureIntro");
                     } else if (currentScreen == SettingsPage.FeatureIntro) {
                        screenRoute.setValue("About");
                     } else if (currentScreen == SettingsPage.MembershipTerms) {
                        screenRoute.setValue("MembershipUpgrade");
                     } else if (currentScreen == SettingsPage.PermissionCheck) {
                        screenRoute.setValue("Lab");
                     } else if (currentScreen == SettingsPage.OnboardingFlow) {
                        screenRoute.setValue("Lab");
                     } else if (currentScreen == SettingsPage.VoiceFeedbackDetail) {
                        screenRoute.setValue("Feedback");
                     } else if (currentScreen != SettingsPage.QuickActionSettings && currentScreen != SettingsPage.VoiceInputMode && currentScreen != SettingsPage.AccountDetail
                           && currentScreen != SettingsPage.MembershipUpgrade && currentScreen != SettingsPage.FloatingBallSettings
                           && currentScreen != SettingsPage.StorageManagement && currentScreen != SettingsPage.DataTransfer && currentScreen != SettingsPage.Lab
                           && currentScreen != SettingsPage.Feedback && currentScreen != SettingsPage.About) {
                        // Leaving Main hides the settings route and switches the tab to Home in
                        // the same press.
                        if (currentScreen == SettingsPage.Main) {
                           screenRoute.setValue("Hidden");
                           tabRoute.setValue("Home");
                        } else if (inMemoryDocument) {
                           HomeScreenKt.dismissKeyboard(context, focusManager, keyboardController, view, tabRoute, screenRoute, selectedDocument, selectedSkill, addMemoryDialogVisible, addSkillDialogVisible, "root_back_memory_document_fallback");
                           Boolean hidden = Boolean.FALSE;
                           memoryInputActive.setValue(hidden);
                           documentViewerVisible.setValue(hidden);
                           selectedDocument.setValue(null);
                        } else {
                           boolean inSkillInstruction = this.inSkillInstruction;
                           J.b0_2 skillViewerVisible = this.skillViewerVisible;
                           if (inSkillInstruction) {
                              HomeScreenKt.dismissKeyboard(context, focusManager, keyboardController, view, tabRoute, screenRoute, selectedDocument, selectedSkill, addMemoryDialogVisible, addSkillDialogVisible, "root_back_skill_instruction_fallback");
                              AppActions.setFlagValue(skillInputActive, false);
                              skillViewerVisible.setValue(Boolean.FALSE);
                              selectedSkill.setValue(null);
                           } else if (inAssistant) {
                              HomeScreenKt.dismissKeyboard(context, focusManager, keyboardController, view, tabRoute, screenRoute, selectedDocument, selectedSkill, addMemoryDialogVisible, addSkillDialogVisible, "root_back_assistant");
                              tabRoute.setValue("Home");
                           } else if (inMemorySkills) {
                              HomeScreenKt.dismissKeyboard(context, focusManager, keyboardController, view, tabRoute, screenRoute, selectedDocument, selectedSkill, addMemoryDialogVisible, addSkillDialogVisible, "root_back_memory_skills_fallback");
                              AppActions.setFlagValue(skillInputActive, false);
                              skillViewerVisible.setValue(Boolean.FALSE);
                              selectedDocument.setValue(null);
                           }
                        }
                     } else {
                        screenRoute.setValue("Main");
                     }
                  }
               }
            }
         }
      }

      return A2.o_2.a;
   }
}
