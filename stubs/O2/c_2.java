// Stands in for kotlin.jvm.internal.ClassBasedDeclarationContainer as a KClass implementation sees it (obfuscated name;
// a() = getJClass).
package O2;

public interface c_2 extends d_2 {
}
