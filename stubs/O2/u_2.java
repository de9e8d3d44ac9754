// Stands in for kotlin.jvm.internal.Reflection (obfuscated name; a(Class) = getOrCreateKotlinClass, its KClass has b() = getSimpleName).
package O2;

public final class u_2 {
    private u_2() {
    }

    public static ClassReference a(Class<?> jClass) {
        return new ClassReference(jClass);
    }

    /** kotlin.jvm.internal.ClassReference as the code sees it: a() = getJClass, b() = getSimpleName. */
    public static final class ClassReference implements c_2 {
        private final Class<?> jClass;

        ClassReference(Class<?> jClass) {
            this.jClass = jClass;
        }

        @Override
        public Class<?> a() {
            return jClass;
        }

        public String b() {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass).getSimpleName();
        }
    }
}
