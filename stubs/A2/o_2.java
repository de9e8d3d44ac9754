// Stands in for kotlin.Unit (obfuscated name): holds the real Unit.INSTANCE as a.
package A2;

public class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
