/*
 * Zero-argument function reference whose invoke reads the system clock through Instant.now().
 */
package app.assistant2;

import kotlin.jvm.functions.Function0;
import app.runtime.FunctionReferenceImpl;
import java.time.Instant;

public final class InstantNowFunction extends FunctionReferenceImpl implements Function0<Object> {
    public static final InstantNowFunction INSTANCE = new InstantNowFunction(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);

    public InstantNowFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Each call returns a new Instant; nothing is cached.
     */
    @Override
    public final Object invoke() {
        return Instant.now();
    }
}
