// Stands in for kotlin.Unit (alias of A2.o_2).
package core;

public class NoValue extends A2.o_2 {
}
