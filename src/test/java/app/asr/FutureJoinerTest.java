package app.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.CompletableFuture;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FutureJoinerTest {
    @Test
    public void runsToItsResultUnderRunBlocking() throws Exception {
        CompletableFuture<String> future = new CompletableFuture<>();
        new Thread(() -> future.complete("done")).start();
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new FutureJoiner(future, null));
        assertSame(Unit.INSTANCE, result);
    }

    @Test
    public void failedFutureEndsTheCoroutineWithItsOwnCause() {
        CompletableFuture<String> future = new CompletableFuture<>();
        future.completeExceptionally(new IllegalStateException("boom"));
        IllegalStateException thrown = assertThrows(IllegalStateException.class,
                () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new FutureJoiner(future, null)));
        assertEquals("boom", thrown.getMessage());
    }
}
