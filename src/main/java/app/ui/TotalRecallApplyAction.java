package app.ui;

import android.content.Context;

import app.account2.AppHelpersKt;
import app.userassets.UserAssetBackup;
import melvovik.KnownApp;
import melvovik.MelvoVik;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * A row of the total recall lab card: adds the app to the apps total recall covers, or takes a
 * selected one out, then shows the reloaded lab settings.
 */
public final class TotalRecallApplyAction implements N2.a_2 {
    public final boolean selected;
    public final KnownApp app;
    public final Context context;
    public final app.runtime.MutableState labState;

    public TotalRecallApplyAction(boolean selected, KnownApp app, Context context, app.runtime.MutableState labState) {
        this.selected = selected;
        this.app = app;
        this.context = context;
        this.labState = labState;
    }

    @Override
    public final Object a() {
        Context applicationContext = this.context.getApplicationContext();
        List ids = new ArrayList(AppHelpersKt.loadLabSettings(applicationContext).totalRecallEnabledAppIds);
        if (this.selected) {
            ids.remove(this.app.id);
        } else {
            ids.add(this.app.id);
        }
        applicationContext.getSharedPreferences("lab_settings", 0).edit()
                .putString("total_recall_enabled_app_ids", new JSONArray(MelvoVik.resolveAppIds(ids)).toString()).apply();
        UserAssetBackup.requestBackup(applicationContext, "lab_total_recall_apps");
        this.labState.setValue(AppHelpersKt.loadLabSettings(applicationContext));
        return A2.o_2.a;
    }
}
