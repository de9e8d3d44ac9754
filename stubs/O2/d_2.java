// Stands in for kotlin.jvm.internal.ClassBasedDeclarationContainer (obfuscated name; a() = getJClass).
package O2;

public interface d_2 {
    Class<?> a();
}
