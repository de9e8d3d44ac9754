// Stand-in for androidx.compose.foundation.layout.Arrangement under a made-up name (see s.i_2).
package layout;

public class Arrangements extends app.layout.Arrangement {
}
