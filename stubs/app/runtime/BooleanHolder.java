// Stands in for kotlin.jvm.internal.Ref.BooleanRef (readable alias of O2.p_2; value = element under this name).
package app.runtime;

public class BooleanHolder extends O2.p_2 {
    public boolean value;
}
