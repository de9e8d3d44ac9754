// Stands in for kotlin.Unit (alias of A2.o_2).
package lang;

public class Unit extends A2.o_2 {
}
