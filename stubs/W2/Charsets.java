// Stands in for kotlin.text.Charsets (readable alias of W2.a_2).
package W2;

public class Charsets extends a_2 {
}
