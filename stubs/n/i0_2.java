// Stand-in for androidx.compose.foundation.MutatePriority.
package n;

public enum i0_2 {
    Default, UserInput, PreventUserInput
}
