// Stand-in for androidx.compose.ui.Modifier (R8 name). Every modifier value is one of these, so it fits all the names of Modifier.
package V;

public interface q_2 extends androidx.compose.ui.Modifier, app.jobs.Modifier2, app.jobs.Modifier, view.Modifier {
}
