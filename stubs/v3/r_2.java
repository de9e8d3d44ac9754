// Stands in for okio.BufferedSink (obfuscated name; type only).
package v3;

public interface r_2 extends okio.BufferedSink {
}
