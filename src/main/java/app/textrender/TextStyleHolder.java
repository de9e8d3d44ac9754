/*
 * Pairs an i0_2 style with a G_2 paragraph, both set once by the constructor.
 */
package app.textrender;

import A.G_2;

import J.i0_2;

public final class TextStyleHolder {

    public final i0_2 style;
    public final G_2 paragraph;

    public TextStyleHolder(i0_2 style, G_2 paragraph) {
        this.style = style;
        this.paragraph = paragraph;
    }

}
