// Stands in for kotlin.jvm.functions.Function0 (readable name; N2.a_2 extends it, so the obfuscated-name functions
// pass where this name is expected).
package kt.functions;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
