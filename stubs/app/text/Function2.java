// Stands in for kotlin.jvm.functions.Function2 (readable alias).
package app.text;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
