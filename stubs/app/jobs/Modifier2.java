// Stand-in for androidx.compose.ui.Modifier under a made-up name (see V.q_2).
package app.jobs;

public interface Modifier2 extends androidx.compose.ui.Modifier {
}
