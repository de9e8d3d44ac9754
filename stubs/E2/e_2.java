// Stands in for kotlin.coroutines.ContinuationInterceptor (obfuscated name).
package E2;

public interface e_2 extends kotlin.coroutines.ContinuationInterceptor, f_2 {
}
