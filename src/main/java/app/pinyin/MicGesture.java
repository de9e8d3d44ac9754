/*
 * UI action carrying one MicGesture2 value. Equality compares that value by reference with ==,
 * hashing uses its hash, and toString prints MicGesture(action=...).
 */
package app.pinyin;

public final class MicGesture implements UiAction {
    public final MicGesture2 action;

    public MicGesture(MicGesture2 micGesture2) {
        O2.i_2.e("action", micGesture2);
        this.action = micGesture2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MicGesture) && this.action == ((MicGesture) obj).action;
    }

    public final int hashCode() {
        return this.action.hashCode();
    }

    public final String toString() {
        return "MicGesture(action=" + this.action + ")";
    }
}
