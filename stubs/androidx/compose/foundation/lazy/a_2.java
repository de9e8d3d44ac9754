// Stand-in for androidx.compose.foundation.lazy.LazyItemScopeImpl.
package androidx.compose.foundation.lazy;

public class a_2 implements LazyItemScope {
}
