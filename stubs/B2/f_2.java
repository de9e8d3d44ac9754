// Stands in for kotlin.collections.AbstractList (obfuscated name).
package B2;

public abstract class f_2 extends java.util.AbstractList<Object> {
}
