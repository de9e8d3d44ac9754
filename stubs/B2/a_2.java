// Stands in for kotlin.collections.AbstractCollection (obfuscated name).
package B2;

public abstract class a_2 extends java.util.AbstractCollection<Object> {
}
