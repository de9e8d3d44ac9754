// Stand-in for androidx.compose.ui.Modifier under a made-up name (see V.q_2).
package app.jobs;

public interface Modifier extends androidx.compose.ui.Modifier {
}
