// Stands in for kotlinx.coroutines.Job as a context element (obfuscated name).
package c3;

public interface v_2 extends X2.i0_2 {
}
