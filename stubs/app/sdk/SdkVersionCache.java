// Stand-in for the Kotlin platform SDK-level cache under a made-up name: null means not cached.
package app.sdk;

public class SdkVersionCache {
    public static Integer cachedSdkInt;
}
