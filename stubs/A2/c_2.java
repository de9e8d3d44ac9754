// Stands in for kotlin.Function (obfuscated name).
package A2;

public interface c_2 extends kotlin.Function<Object> {
}
