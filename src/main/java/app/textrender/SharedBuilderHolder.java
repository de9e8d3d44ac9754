/*
 * Creates one shared G_2 at class load, setting its b to builder.m() when i_2.c() is true and to
 * null otherwise.
 */
package app.textrender;

import A.G_2;

import i1.i_2;

public final class SharedBuilderHolder {

    public static final G_2 sharedBuilder;

    static {
        G_2 builder = new G_2(10, '\0');
        builder.b = i_2.c()
                ? builder.m()
                : null;
        sharedBuilder = builder;
    }

}
