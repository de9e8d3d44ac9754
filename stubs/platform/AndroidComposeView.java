// Stand-in for androidx.compose.ui.platform.AndroidComposeView under a made-up name (see v0.t_2).
package platform;

public class AndroidComposeView extends v0.t_2 {
    /** The last motion event, and the time of the last relayout. */
    public android.view.MotionEvent previousMotionEvent;
    public long relayoutTime;

    public AndroidComposeView(android.content.Context context) {
        super(context);
    }

    /** Sends a copy of an event with another action; no pointer input is handled here. */
    public void sendSimulatedEvent(android.view.MotionEvent event, int action, long eventTime, boolean forceHover) {
    }
}
