// Stands in for androidx.activity.ComponentActivity; the members are in b.l_2 (its obfuscated name).
package activity;

public class ComponentActivity extends b.l_2 {
}
