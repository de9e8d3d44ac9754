package app.assistant3;

import java.io.IOException;

/** A provider reply that arrived but is not usable (for example a body without the expected text). */
public final class ProviderResponseException extends IOException {
    public ProviderResponseException(String message) {
        super(message);
    }
}
