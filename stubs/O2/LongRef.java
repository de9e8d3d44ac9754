// Stands in for kotlin.jvm.internal.Ref.LongRef (readable alias of O2.s_2).
package O2;

public class LongRef extends s_2 {
}
