// Stands in for kotlin.Unit (alias of A2.o_2).
package app.lang;

public class Unit extends A2.o_2 {
}
