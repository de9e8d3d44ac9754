// Stands in for androidx.activity.Cancellable (obfuscated name).
package b;

public interface c_2 {
    void cancel();
}
