// Stands in for kotlinx.coroutines.flow.internal.SafeCollector (obfuscated name; e = collectContext).
package b3;

public final class s_2 {
    public final E2.h_2 e;

    public s_2(E2.h_2 collectContext) {
        this.e = collectContext;
    }
}
