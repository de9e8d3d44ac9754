/*
 * Stateless singleton holder whose one instance is created when the class loads.
 */
package app.assistant2;

public final class Companion {
    public static final Companion instance = new Companion();
}
