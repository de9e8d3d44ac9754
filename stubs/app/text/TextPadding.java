// Stands in for compose ui platform.ViewConfiguration as AuthResultCodec.findHitIndex reads it (guess: padding() = handwritingGestureLineMargin).
package app.text;

public interface TextPadding {
    float padding();
}
