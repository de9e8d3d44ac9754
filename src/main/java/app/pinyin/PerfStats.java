/*
 * A mutable per-section accumulator; totals keeps the first 32 total-millisecond samples.
 */
package app.pinyin;

public final class PerfStats {
    public int count;
    public double engineTotal;
    public double hostTotal;
    public double renderTotal;
    public final double[] totals = new double[32];
}
