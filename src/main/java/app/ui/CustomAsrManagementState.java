/*
 * Immutable value that holds a list of models, a default model name that may be null, an enabled
 * flag and three callbacks for deleting a model, picking the default and toggling the feature.
 * Equality, hashing and the string form use all six fields, callbacks included. Two states built
 * with different callback instances therefore compare unequal even when their data match.
 */
package app.ui;

import java.util.ArrayList;

public final class CustomAsrManagementState {
    public final ArrayList models;
    public final String defaultModel;
    public final boolean enabled;
    public final N2.c_2 onDeleteModel;
    public final N2.c_2 onPickDefault;
    public final N2.c_2 onToggleEnabled;

    /**
     * The three callbacks go through O2.i_2.e with their parameter names before any field is set.
     * The model list and the default model are stored as given.
     */
    public CustomAsrManagementState(ArrayList arrayList, String str, boolean z, N2.c_2 onDeleteModel, N2.c_2 function1, N2.c_2 onToggleEnabled) {
        O2.i_2.e("onDeleteModel", onDeleteModel);
        O2.i_2.e("onPickDefault", function1);
        O2.i_2.e("onToggleEnabled", onToggleEnabled);
        this.models = arrayList;
        this.defaultModel = str;
        this.enabled = z;
        this.onDeleteModel = onDeleteModel;
        this.onPickDefault = function1;
        this.onToggleEnabled = onToggleEnabled;
    }

    public final String getDefaultModel() {
        return this.defaultModel;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final N2.c_2 getOnToggleEnabled() {
        return this.onToggleEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomAsrManagementState)) {
            return false;
        }
        CustomAsrManagementState customAsrManagementState = (CustomAsrManagementState) obj;
        // The models compare with the list's own equals, so element order matters. The default
        // model, which may be null, and the three callbacks compare through O2.i_2.a.
        return this.models.equals(customAsrManagementState.models) && O2.i_2.a(this.defaultModel, customAsrManagementState.defaultModel) && this.enabled == customAsrManagementState.enabled && O2.i_2.a(this.onDeleteModel, customAsrManagementState.onDeleteModel) && O2.i_2.a(this.onPickDefault, customAsrManagementState.onPickDefault) && O2.i_2.a(this.onToggleEnabled, customAsrManagementState.onToggleEnabled);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. A null defaultModel adds 0
        // rather than being dereferenced.
        int hashCode = this.models.hashCode() * 31;
        String str = this.defaultModel;
        // U0.a_2.c mixes in the enabled flag between the default-model step and the callbacks,
        // which are folded in order: delete, pick default, toggle.
        return this.onToggleEnabled.hashCode() + ((this.onPickDefault.hashCode() + ((this.onDeleteModel.hashCode() + U0.a_2.c((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.enabled)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CustomAsrManagementState(models=" + this.models + ", defaultModel=" + this.defaultModel + ", enabled=" + this.enabled + ", onDeleteModel=" + this.onDeleteModel + ", onPickDefault=" + this.onPickDefault + ", onToggleEnabled=" + this.onToggleEnabled + ")";
    }
}
