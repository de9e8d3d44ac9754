// Stands in for a kotlin.ranges range type (obfuscated name; only held as a field type).
package T2;

public interface a_2 extends kotlin.ranges.ClosedFloatingPointRange<Float> {
}
