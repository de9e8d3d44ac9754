package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import app.account.MembershipPlan;
import app.account.SessionManager;

import java.util.ArrayList;
import java.util.List;

import backend.LocalBackend;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The membership upgrade screen's plan load (PermissionAction kind 1 -> LoadListState -> SessionManager.loadPlans). */
@RunWith(RobolectricTestRunner.class)
public class MembershipPlansLoadTest {
    private LocalBackend backend;
    private final SnapshotMutableStateImpl plans = new SnapshotMutableStateImpl(List.of(), null);
    private final SnapshotMutableStateImpl error = new SnapshotMutableStateImpl("old error", null);
    private final SnapshotMutableStateImpl loading = new SnapshotMutableStateImpl(false, null);

    @Before
    public void setUp() throws Exception {
        backend = new LocalBackend();
        System.setProperty("britetix.api.baseUrl", backend.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty("britetix.api.baseUrl");
        backend.stop();
    }

    private void load() throws Exception {
        CompletableJob job = JobKt.Job(null);
        c3.c_2 scope = standin.Views.view(c3.c_2.class, CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())));
        new PermissionAction(scope, loading, error, new SessionManager(RuntimeEnvironment.getApplication()), plans).invoke();
        job.complete();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> job.join(cont));
    }

    @Test
    public void plansFromTheServerAreShown() throws Exception {
        load();
        List<String> ids = new ArrayList<>();
        for (Object plan : (List<?>) plans.getValue()) {
            ids.add(((MembershipPlan) plan).id);
        }
        assertEquals(List.of("pro_month", "max_month"), ids);
        assertEquals(null, error.getValue());
        assertEquals(false, loading.getValue());
    }

    @Test
    public void unreachableServerShowsErrorAndEmptyList() throws Exception {
        backend.stop();
        load();
        assertEquals(List.of(), plans.getValue());
        assertNotNull(error.getValue());
        assertEquals(false, loading.getValue());
    }
}
