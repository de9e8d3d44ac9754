/*
 * One setter callback shared by many Compose state holders: variant picks how the incoming value
 * is converted before it is written into the single captured MutableState. Most variants store a
 * string, a boolean, an id or half of a packed long, and return Unit. Variant 10 returns a Boolean
 * saying whether text was appended, and variant 11 writes nothing and returns a DisposeAction.
 */
package app.ui;

import android.net.Uri;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import app.assistant2.Attachment;
import app.collections.CollectionUtils;
import app.collections.SpeechApiKt;
import app.coordinates.LayoutLink;
import app.history.RecordType;
import app.layout.PackedRange;
import app.regex.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class StateSetterAction2 implements N2.Function1 {
    /**
     * Fixed at construction. Values 0 to 27 have their own branch, and any other value takes the
     * boolean default.
     */
    public final int variant;

    public final MutableState state;

    public StateSetterAction2(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    /** ComposableSection kind 3 stores this setter as an N2.c_2 (i = invoke). */
    @Override
    public final Object i(Object value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        MutableState s = this.state;
        switch (this.variant) {
            case 0: {
                LayoutLink ll = (LayoutLink) value;
                Intrinsics.checkNotNullParameter(ll, "it");
                // Keeps the low 32 bits of the packed size as an int and stores whether that int
                // is positive. For example, (200L << 32) | 50 stores true, while low bits of 0, or
                // with the top bit set, store false.
                s.setValue((int) (ll.getPackedSize() & 0xFFFFFFFFL) > 0);
                return unit;
            }
            case 1: {
                // Removes the element at index i by copying every other element into a new list.
                // For example, [a, b, c] with i 1 becomes [a, c], and an out-of-range i copies all
                // elements.
                int i = (int) value;
                Iterable iterable = (List) s.getValue();
                ArrayList dest = new ArrayList();
                int bIdx = 0;
                for (Object item : iterable) {
                    int aIdx = bIdx + 1;
                    // Guards an index counter that has wrapped past Integer.MAX_VALUE; throw null
                    // would raise NullPointerException if throwIndexOverflow returned.
                    if (bIdx < 0) {
                        SpeechApiKt.throwIndexOverflow();
                        throw null;
                    }
                    // Each item is cast to Attachment, so a list holding any other type throws
                    // ClassCastException, even for items that are kept.
                    Attachment att = (Attachment) item;
                    if (bIdx != i) {
                        dest.add(item);
                    }
                    bIdx = aIdx;
                }
                s.setValue(dest);
                return unit;
            }
            case 2: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter("it", text);
                s.setValue(text);
                return unit;
            }
            case 3: {
                // The value is the page enum AppPageContent calls KeyboardView (valueOf on the stored
                // name); app.ui.KeyboardView is another class, so it is read as an Enum here.
                Enum kv = (Enum) value;
                Intrinsics.checkNotNullParameter(kv, "it");
                s.setValue(kv.name());
                return unit;
            }
            case 4: {
                Boolean isVisible = (Boolean) value;
                // Unboxing makes a null Boolean throw NullPointerException; the same holds for
                // every boolean variant below except 22.
                boolean v = isVisible.booleanValue();
                s.setValue(Boolean.valueOf(v));
                return unit;
            }
            case 5: {
                Uri selectedImageUri = (Uri) value;
                // A null Uri clears the state to null instead of throwing.
                s.setValue(selectedImageUri != null ? selectedImageUri.toString() : null);
                return unit;
            }
            case 6: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter("it", it);
                s.setValue(it);
                return unit;
            }
            case 7: {
                String iit = (String) value;
                Intrinsics.checkNotNullParameter("it", iit);
                s.setValue(iit);
                return unit;
            }
            case 8: {
                RecordType record = (RecordType) value;
                Intrinsics.checkNotNullParameter(record, "it");
                // Stores the record's id, not the record itself.
                s.setValue(record.id);
                return unit;
            }
            case 9: {
                // Keeps the high 32 bits of packed as an int; for example, (5L << 32) | 9 stores
                // 5.
                s.setValue((int) (((PackedRange) value).packed >> 32));
                return unit;
            }
            case 10: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter("text", text);
                String trimmedText = StringUtils.trim(text).toString();
                // Input that is blank after trimming returns FALSE and leaves the state unchanged.
                if (StringUtils.isBlank(trimmedText)) {
                    return Boolean.FALSE;
                }
                String currentRawJson = StringUtils.trimEnd((String) s.getValue()).toString();
                // Joins the current value (trailing whitespace removed) and the trimmed new text
                // with a newline, dropping whichever one is blank. For example, current "a" with a
                // trailing newline plus text " b " gives "a", newline, "b"; a blank current value
                // stores just "b".
                Iterable iterable = SpeechApiKt.listOfAll(new String[]{currentRawJson, trimmedText});
                ArrayList dest = new ArrayList();
                for (Object element : iterable) {
                    String charSequence = (String) element;
                    if (!StringUtils.isBlank(charSequence)) {
                        dest.add(element);
                    }
                }
                s.setValue(CollectionUtils.joinToString(dest, "\n", null, null, null, 62));
                return Boolean.TRUE;
            }
            case 11: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
                // Writes nothing now; it returns a DisposeAction built with kind 1 and this state,
                // as the DisposableEffect result.
                return new DisposeAction(1, s);
            }
            case 12: {
                LayoutLink layout = (LayoutLink) value;
                Intrinsics.checkNotNullParameter(layout, "it");
                // The high 32 bits of the packed size, widened to float; for example, (320L << 32)
                // | 48 stores 320.0f. Variant 13 does the same.
                s.setValue(Float.valueOf((int) (layout.getPackedSize() >> 32)));
                return unit;
            }
            case 13: {
                LayoutLink layout2 = (LayoutLink) value;
                Intrinsics.checkNotNullParameter(layout2, "it");
                s.setValue(Float.valueOf((int) (layout2.getPackedSize() >> 32)));
                return unit;
            }
            case 14: {
                Boolean enabled = (Boolean) value;
                boolean enabledVal = enabled.booleanValue();
                float cornerRadius = AppActions.cornerRadius;
                s.setValue(Boolean.valueOf(enabledVal));
                return unit;
            }
            case 15: {
                String baseUrl = (String) value;
                Intrinsics.checkNotNullParameter("it", baseUrl);
                float cornerRadius = AppActions.cornerRadius;
                // Stores the URL with surrounding whitespace trimmed.
                s.setValue(StringUtils.trim(baseUrl).toString());
                return unit;
            }
            case 16: {
                Boolean selected = (Boolean) value;
                boolean isSelected = selected.booleanValue();
                float cornerRadius = AppActions.cornerRadius;
                // Writes only when the new value differs from the current one, which must be a
                // non-null Boolean.
                if (((Boolean) s.getValue()).booleanValue() != isSelected) {
                    s.setValue(selected);
                }
                return unit;
            }
            case 17: {
                Boolean useDefaultSize = (Boolean) value;
                boolean flag = useDefaultSize.booleanValue();
                float cornerRadius = AppActions.cornerRadius;
                s.setValue(Boolean.valueOf(flag));
                return unit;
            }
            case 18: {
                String modelId = (String) value;
                float cornerRadius = AppActions.cornerRadius;
                // There is no null check, so a null id is stored as null; variant 21 behaves the
                // same way.
                s.setValue(modelId);
                return unit;
            }
            case 19: {
                Boolean newValue = (Boolean) value;
                boolean isOn = newValue.booleanValue();
                float cornerRadius = AppActions.cornerRadius;
                s.setValue(Boolean.valueOf(isOn));
                return unit;
            }
            case 20: {
                Boolean it2 = (Boolean) value;
                boolean v2 = it2.booleanValue();
                float cornerRadius = AppActions.cornerRadius;
                s.setValue(Boolean.valueOf(v2));
                return unit;
            }
            case 21: {
                String key = (String) value;
                float cornerRadius = AppActions.cornerRadius;
                s.setValue(key);
                return unit;
            }
            case 22: {
                Boolean newValue = (Boolean) value;
                // Passes the boxed value on unchanged, so null handling is left to setFlagValue.
                AppActions.setFlagValue(s, newValue);
                return unit;
            }
            case 23: {
                Boolean restart = (Boolean) value;
                boolean shouldRestart = restart.booleanValue();
                float cornerRadius = AppActions.cornerRadius;
                s.setValue(Boolean.valueOf(shouldRestart));
                return unit;
            }
            case 24: {
                Boolean isModerationEnabled = (Boolean) value;
                boolean moderation = isModerationEnabled.booleanValue();
                float cornerRadius = AppActions.cornerRadius;
                s.setValue(Boolean.valueOf(moderation));
                return unit;
            }
            case 25: {
                String query = (String) value;
                Intrinsics.checkNotNullParameter("it", query);
                float cornerRadius = AppActions.cornerRadius;
                s.setValue(query);
                return unit;
            }
            case 26: {
                Boolean isNowEnabled = (Boolean) value;
                boolean checked = isNowEnabled.booleanValue();
                float cornerRadius = AppActions.cornerRadius;
                s.setValue(Boolean.valueOf(checked));
                return unit;
            }
            case 27: {
                Boolean switchValue = (Boolean) value;
                boolean isSwitchOn = switchValue.booleanValue();
                float cornerRadius = AppActions.cornerRadius;
                s.setValue(Boolean.valueOf(isSwitchOn));
                return unit;
            }
            default: {
                // Every variant above 27, and any negative one, lands here and stores the boolean.
                Boolean value2 = (Boolean) value;
                boolean v3 = value2.booleanValue();
                s.setValue(Boolean.valueOf(v3));
                return unit;
            }
        }
    }
}
