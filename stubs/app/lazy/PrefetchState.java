// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState under a made-up name (nothing is prefetched here).
package app.lazy;

public class PrefetchState {
}
