// Stand-in for androidx.compose.foundation.text key-repeat state under a made-up name.
package app.textfield;

public class RepeatState {
    public boolean consumed;
}
