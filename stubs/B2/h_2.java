// Stands in for kotlin.collections.AbstractCollection (obfuscated name; alias of B2.a_2).
package B2;

public abstract class h_2 extends a_2 {
}
