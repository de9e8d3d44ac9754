/*
 * Zero-argument function reference whose invoke returns ZoneId.systemDefault().
 */
package app.assistant2;

import kotlin.jvm.functions.Function0;
import app.runtime.FunctionReferenceImpl;
import java.time.ZoneId;

public final class SystemZoneFunction extends FunctionReferenceImpl implements Function0<Object> {
    public static final SystemZoneFunction INSTANCE = new SystemZoneFunction(0, ZoneId.class, "systemDefault", "systemDefault()Ljava/time/ZoneId;", 0);

    public SystemZoneFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * The default zone is read on every call, so a change to the JVM's default zone shows up on
     * the next call.
     */
    @Override
    public final Object invoke() {
        return ZoneId.systemDefault();
    }
}
