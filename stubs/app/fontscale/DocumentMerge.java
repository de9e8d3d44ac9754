// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverter (the interface) under the code's name.
package app.fontscale;

public interface DocumentMerge {
    float convertDpToSp(float dp);

    float convertSpToDp(float sp);
}
