/*
 * Wraps System.currentTimeMillis as a shared no-argument function object so the clock can be
 * passed around as a value. The super call receives arity 0 plus the method's name and JVM
 * signature.
 */
package app.assistant2;

public final class CurrentTimeMillisFunction2 extends O2.g_2 implements N2.a_2 {
    public static final CurrentTimeMillisFunction2 INSTANCE = new CurrentTimeMillisFunction2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
