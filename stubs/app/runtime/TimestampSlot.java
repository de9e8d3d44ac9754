// Stands in for kotlin.jvm.internal.Ref.LongRef (readable alias of O2.s_2).
package app.runtime;

public class TimestampSlot extends O2.s_2 {
}
