// Stand-in for androidx.compose.material3.ButtonElevation.
package G;

public class z_2 {
    public final float a;

    public z_2(float defaultElevation) {
        this.a = defaultElevation;
    }
}
