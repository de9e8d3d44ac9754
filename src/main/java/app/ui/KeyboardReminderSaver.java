/*
 * Runs as a continuation-driven block that marks the keyboard setup reminder as shown: it saves a
 * true flag in the britetix_keyboard preferences and then logs a diagnostic event of the same
 * name.
 */
package app.ui;

import android.content.Context;

import app.diagnostics.DiagnosticEventLog;

public final class KeyboardReminderSaver extends G2.j_2 implements N2.e_2 {
    public final Context context;

    public KeyboardReminderSaver(Context context, E2.c_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new KeyboardReminderSaver(context, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Each call builds a fresh instance through j and runs its body with the unit value, so
        // nothing carries over from an earlier call.
        KeyboardReminderSaver keyboardReminderSaver = (KeyboardReminderSaver) j((E2.c_2) obj2, obj);
        kotlin.Unit unit = A2.o_2.a;
        keyboardReminderSaver.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        Context context = this.context;
        // Mode 0 is private mode; apply updates the in-memory preferences at once and writes to
        // disk in the background, so the event below is logged without waiting for the write.
        context.getSharedPreferences("britetix_keyboard", 0).edit().putBoolean("keyboard_setup_reminder_shown", true)
                .apply();
        DiagnosticEventLog.logEvent(context, "keyboard_setup_reminder_shown");
        return A2.o_2.a;
    }
}
