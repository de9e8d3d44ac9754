// Stands in for kotlin.Unit (readable alias of A2.o_2).
package A2;

public class Unit extends o_2 {
}
