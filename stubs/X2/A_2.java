// Stands in for kotlinx.coroutines.AbstractCoroutine as its owner type (obfuscated name).
package X2;

public interface A_2 extends i0_2 {
}
