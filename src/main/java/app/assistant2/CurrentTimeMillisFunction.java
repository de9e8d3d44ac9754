/*
 * Function object around System.currentTimeMillis, exposed as one shared instance.
 */
package app.assistant2;

import O2.g_2;
import N2.a_2;

public final class CurrentTimeMillisFunction extends g_2 implements a_2 {
    /**
     * The arguments give arity zero and the JVM descriptor ()J, which names a no-argument method
     * returning long. a() boxes that long.
     */
    public static final CurrentTimeMillisFunction currentTimeMillisRef = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
