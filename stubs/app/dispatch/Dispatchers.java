// Stand-in for androidx.compose.foundation.MutatePriority under a made-up name: its values point to n.i0_2.
package app.dispatch;

public class Dispatchers {
    public static final n.i0_2 UserInput = n.i0_2.UserInput;
}
