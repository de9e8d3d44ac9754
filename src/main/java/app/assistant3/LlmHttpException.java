package app.assistant3;

import java.io.IOException;

/** An unsuccessful HTTP reply of the text model, with the provider's error message or "LLM HTTP <code>". */
public final class LlmHttpException extends IOException {
    public LlmHttpException(String message) {
        super(message);
    }
}
