// Stand-in for androidx.compose.material3.CardKt under a made-up name: runs the content in a column scope.
package material;

public class CardKt {

    /** Card(modifier, shape, containerColor, contentColor, elevation..., border, content). */
    public static void Card(Object modifier, Object shape, long containerColor, long contentColor, float elevation,
            float pressedElevation, Object border, Object content, Object composer, int changed, int defaults) {
        standin.Content.run(content, layout.ColumnContentScope.instance, composer);
    }
}
