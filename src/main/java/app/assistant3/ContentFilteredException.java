/*
 * IOException subtype whose message is always "content_filtered", so callers can catch it apart
 * from other I/O failures.
 */
package app.assistant3;

import java.io.IOException;

public final class ContentFilteredException extends IOException {
    public ContentFilteredException() {
        super("content_filtered");
    }
}
