// Stand-in for the itemProvider function type () -> LazyLayoutItemProvider of androidx.compose.foundation.lazy.layout.LazyLayout (a name of it in the code).
package app.reflect;

public interface ItemProviderLambda extends kotlin.jvm.functions.Function0<Object> {
}
