// Stands in for kotlin.collections.AbstractMap (obfuscated name).
package B2;

public abstract class g_2 extends java.util.AbstractMap<Object, Object> {
}
