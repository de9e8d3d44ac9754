// Stands in for kotlin.jvm.internal.Intrinsics.Kotlin (obfuscated name; owner marker of function references).
package O2;

public final class h_2 {
    private h_2() {
    }
}
