// Stands in for kotlin.collections.builders.ListBuilder (readable alias of C2.c_2 under this name).
package app.voiceinput.llm;

public class ComposeTheme extends C2.ListBuilder {
    public ComposeTheme(int initialCapacity) {
        super(initialCapacity);
    }
}
