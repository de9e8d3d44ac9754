// Stand-in for androidx.compose.material3.CardElevation.
package G;

public class G_2 {
    public final float a;

    public G_2(float defaultElevation) {
        this.a = defaultElevation;
    }
}
