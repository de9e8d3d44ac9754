// Stands in for androidx.activity.compose's ActivityResultLauncherHolder (obfuscated name): a = the registered launcher.
package c;

public class a_2 {
    public e.f_2 a;
}
