// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under a made-up name.
package app.layout;

public interface HorizontalArrangement extends s.e_2 {
}
