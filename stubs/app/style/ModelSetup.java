// Stands in for okhttp3.Request.Builder (readable alias): the real builder.
package app.style;

public class ModelSetup extends okhttp3.Request.Builder {
}
