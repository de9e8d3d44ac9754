// Stands in for kotlin.Unit (alias of A2.o_2).
package app.base;

public class Unit extends A2.o_2 {
    public static final kotlin.Unit Instance = kotlin.Unit.INSTANCE;
}
