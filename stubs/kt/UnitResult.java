// Stands in for kotlin.Unit (alias of A2.o_2).
package kt;

public class UnitResult extends A2.o_2 {
}
