// Stands in for kotlinx.coroutines.Job as the app compares it (obfuscated name; alias of X2.i0_2).
package X2;

public interface p0_2 extends i0_2 {
}
