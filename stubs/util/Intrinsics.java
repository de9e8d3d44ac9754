// Stands in for kotlin.jvm.internal.Intrinsics (readable alias of O2.i_2).
package util;

public class Intrinsics extends O2.i_2 {
}
