// Stand-in for androidx.compose.material3.IconKt (Icon draws nothing here; its content description is what the screen record shows).
package G;

public class l0_2 {

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void b(Object imageVector, String contentDescription, Object modifier, long tint, Object composer,
            int changed, int defaults) {
        standin.ScreenRecord.text(contentDescription);
    }
}
