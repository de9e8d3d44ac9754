// Stands in for kotlinx.coroutines.JobSupport as a context element (obfuscated name).
package X2;

public interface Y_2 extends i0_2 {
}
