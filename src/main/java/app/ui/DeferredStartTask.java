/*
 * Deferred action that submits the memory form. a() passes every captured store, session,
 * callback, view and state holder unchanged to AppActions.submitMemoryForm and returns Unit. The
 * two branches make the same call, and kind affects only the last argument.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.memory.CustomMemoryDocument;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

public final class DeferredStartTask implements N2.a_2 {
   /**
    * Read only in a(). The constructor takes it as its last parameter, although it is the first
    * field.
    */
   public final int kind;
   public final TextFieldHolder firstStore;
   public final TextFieldHolder secondStore;
   public final CustomMemoryDocument callbackHolder;
   /**
    * Held by reference, so submitMemoryForm works on the caller's live list as it is when a()
    * runs, not a snapshot from construction.
    */
   public final ArrayList sessionList;
   public final Context context;
   public final String sessionId;
   public final boolean enabled;
   public final MutableState valueHolder;
   public final N2.g_2 onSuccess;
   public final N2.g_2 onFailure;
   public final Function3 onError;
   public final View anchorView;
   /**
    * The array reference is kept as given, so changes the caller makes to its elements before a()
    * runs are visible to the submit.
    */
   public final EditText[] inputFields;
   public final a0.g_2 setter;
   /**
    * flagA, flagB and flagC reach submitMemoryForm in that order, just before the final boolean.
    */
   public final MutableState flagA;
   public final MutableState flagB;
   public final MutableState flagC;

   public DeferredStartTask(TextFieldHolder firstStore, TextFieldHolder secondStore, CustomMemoryDocument callbackHolder, ArrayList sessionList, Context context, String sessionId, boolean enabled, MutableState valueHolder, N2.g_2 onSuccess, N2.g_2 onFailure, Function3 onError, View anchorView, EditText[] inputFields, a0.g_2 setter, MutableState flagA, MutableState flagB, MutableState flagC, int kind) {
      super();
      this.kind = kind;
      this.firstStore = firstStore;
      this.secondStore = secondStore;
      this.callbackHolder = callbackHolder;
      this.sessionList = sessionList;
      this.context = context;
      this.sessionId = sessionId;
      this.enabled = enabled;
      this.valueHolder = valueHolder;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.onError = onError;
      this.anchorView = anchorView;
      this.inputFields = inputFields;
      this.setter = setter;
      this.flagA = flagA;
      this.flagB = flagB;
      this.flagC = flagC;
   }

   // kind 0 submits with the final flag set, any other kind without it
   @Override
   public final Object a() {
      switch (this.kind) {
         case 0: {
            ArrayList sessions = this.sessionList;
            Context ctx = this.context;
            String id = this.sessionId;
            MutableState first = this.flagA;
            MutableState second = this.flagB;
            MutableState third = this.flagC;
            // Argument order must match submitMemoryForm exactly. Several parameters share a type
            // (three MutableState, two N2.g_2, two TextFieldHolder), so a swap would still
            // compile.
            AppActions.submitMemoryForm(this.firstStore, this.secondStore, this.callbackHolder, sessions, ctx, id, this.enabled, this.valueHolder, this.onSuccess, this.onFailure, this.onError, this.anchorView, this.inputFields, this.setter, first, second, third, true);
            return Unit.INSTANCE;
         }
         default: {
            ArrayList sessions = this.sessionList;
            Context ctx = this.context;
            String id = this.sessionId;
            MutableState first = this.flagA;
            MutableState second = this.flagB;
            MutableState third = this.flagC;
            // Same call as the kind 0 branch. Change both calls together if submitMemoryForm's
            // parameters change.
            AppActions.submitMemoryForm(this.firstStore, this.secondStore, this.callbackHolder, sessions, ctx, id, this.enabled, this.valueHolder, this.onSuccess, this.onFailure, this.onError, this.anchorView, this.inputFields, this.setter, first, second, third, false);
            return Unit.INSTANCE;
         }
      }
   }
}
