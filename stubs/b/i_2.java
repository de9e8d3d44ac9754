// Stands in for androidx.activity.FullyDrawnReporter (obfuscated name): b = the pending report runnable.
package b;

public class i_2 {
    public Runnable b;
}
