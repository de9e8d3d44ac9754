// Stand-in for the material-icons cache of Icons.Rounded.Stop (the code builds the vector and stores it here).
package icons;

public class PlaybackIcons {
    public static vector.IconVector stopIcon;
}
