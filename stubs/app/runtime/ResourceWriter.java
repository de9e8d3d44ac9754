// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under a made-up name (guess): a mutable boolean shared with a lambda.
package app.runtime;

public class ResourceWriter {
    public boolean value;
}
