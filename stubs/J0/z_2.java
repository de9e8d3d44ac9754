// Stand-in for the androidx.compose.ui.text.input TextInputServiceAndroid command enum (R8 name).
package J0;

public enum z_2 {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
