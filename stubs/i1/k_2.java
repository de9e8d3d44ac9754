// Stands in for the MetadataRepoLoaderCallback that EmojiCompat's background loader wraps around its callback (obfuscated name):
// passes the result on, then shuts the loading executor down.
package i1;

import java.util.concurrent.ThreadPoolExecutor;

public class k_2 extends R0.a_2 {
    private final R0.a_2 loaderCallback;
    private final ThreadPoolExecutor executor;

    public k_2(R0.a_2 loaderCallback, ThreadPoolExecutor executor) {
        this.loaderCallback = loaderCallback;
        this.executor = executor;
    }

    @Override
    public void K(h3.k_2 metadataRepo) {
        try {
            loaderCallback.K(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void J(Throwable throwable) {
        try {
            loaderCallback.J(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
