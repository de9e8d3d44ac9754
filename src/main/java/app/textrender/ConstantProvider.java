/*
 * Returns the one boolean fixed at construction, boxed, each time getValue is called.
 */
package app.textrender;

import J.V0_2;

public final class ConstantProvider implements V0_2 {

    public final boolean value;

    @Override
    public final Object getValue() {
        return Boolean.valueOf(value);}

    public ConstantProvider(boolean value) {
        this.value = value;
    }
}
