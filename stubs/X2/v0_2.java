// Stands in for kotlinx.coroutines' resume-undispatched Runnable (obfuscated name).
package X2;

public interface v0_2 extends Runnable {
}
