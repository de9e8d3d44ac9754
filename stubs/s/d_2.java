// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical.
package s;

public interface d_2 extends c_2, e_2 {
}
