// Stands in for kotlin.jvm.functions.Function1 (readable name; N2.c_2 extends it, so the obfuscated-name functions
// pass where this name is expected).
package app.functions;

public interface Action1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
