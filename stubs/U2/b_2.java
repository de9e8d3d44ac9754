// Stands in for kotlin.reflect.KClass (obfuscated name; type only).
package U2;

public interface b_2 {
}
