/*
 * Holds one static field, defaultDispatcher, which is assigned n_2.a once during class
 * initialization.
 */
package app.textrender;

import X2.G_2;

import c3.n_2;

public abstract class CoroutineDefaults {

    public static final Y2.d_2 defaultDispatcher;

    static {
        e3.e_2 ignoredContext = G_2.a;
        defaultDispatcher = n_2.a;
    }
}
