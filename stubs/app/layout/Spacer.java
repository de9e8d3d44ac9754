// Stand-in for androidx.compose.foundation.layout.SpacerKt under a made-up name (see s.b_2).
package app.layout;

public class Spacer extends layout.Spacer {
}
