// Stands in for ZXing's pdf417 decoder Codeword (package-private in ZXing): value, rowNumber.
package app.signal;

public class SampleEntry {
    public final int value;
    public int rowNumber;

    public SampleEntry(int value) {
        this.value = value;
    }
}
