// Stands in for kotlin.jvm.internal.Intrinsics (readable alias of O2.i_2).
package app.runtime;

public class RuntimeChecks extends O2.i_2 {
}
