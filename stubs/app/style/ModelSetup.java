// Stands in for okhttp3.Request.Builder (readable alias): the real builder.
package app.style;

public class ModelSetup extends okhttp3.Request.Builder {
    /** post(body) under the name the decompiled callers use. */
    public ModelSetup body(okhttp3.RequestBody body) {
        post(body);
        return this;
    }
}
