/*
 * Captures every argument of AppActions.ProviderConfigForm and replays that call when invoked as a
 * two-argument function with a Composer and an Integer. The stored values are passed through
 * unchanged, in constructor order. Only the flags value is transformed, through J.d_2.Y(flags |
 * 1), before the call.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import provider.ModelProvider;
import provider.ProviderCategory;

import java.util.Map;

public final class ContentLambda2 implements Function2 {
    public final ModelProvider model;
    public final Map tags;
    public final String name;
    public final String provider;
    public final String endpoint;
    public final String apiKey;
    public final Function1 onSave;
    public final Function1 onCancel;
    public final Function1 onDelete;
    public final Function0 onClick;
    public final ProviderCategory theme;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function2 content;
    public final Function2 header;
    public final Function0 onDismiss;
    /**
     * Reaches the form only after being ORed with 1 and handed to J.d_2.Y; the raw value is never
     * passed on directly.
     */
    public final int flags;

    public ContentLambda2(ModelProvider modelProvider, Map map, String str, String str2, String str3, String str4, Function1 function1, Function1 function12, Function1 function13, Function0 function0, ProviderCategory providerSection, Function1 function14, Function1 function15, Function2 function2, Function2 function22, Function0 function02, int i) {
        this.model = modelProvider;
        this.tags = map;
        this.name = str;
        this.provider = str2;
        this.endpoint = str3;
        this.apiKey = str4;
        this.onSave = function1;
        this.onCancel = function12;
        this.onDelete = function13;
        this.onClick = function0;
        this.theme = providerSection;
        this.onSelect = function14;
        this.onChange = function15;
        this.content = function2;
        this.header = function22;
        this.onDismiss = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = J.d_2.Y(this.flags | 1);
        // The argument order must match ProviderConfigForm's parameter list exactly: several
        // neighbouring values share a type (four String and four Function1 values), so a swap
        // would still compile.
        AppActions.ProviderConfigForm(this.model, this.tags, this.name, this.provider, this.endpoint, this.apiKey, this.onSave, this.onCancel, this.onDelete, this.onClick, this.theme, this.onSelect, this.onChange, this.content, this.header, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
