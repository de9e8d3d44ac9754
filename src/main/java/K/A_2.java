/*
 * Operation that reads int parameter 0 as a count and calls the processor's H that many times; a
 * count of zero or less does nothing.
 */
package K;

import B1.je;

import J.H0_2;

public final class A_2 extends C_2 {
    /**
     * Mask 2 forces the second value to 0, so this shared instance has a = 1 and b = 0.
     */
    public static final A_2 c = new A_2(1, 0, 2);

    @Override
    public final void a(J0.l_2 data, je processor, H0_2 map, J.t_2 legal) {
        int count = data.b(0);
        for (int i = 0; i < count; i++) {
            processor.H();
        }
    }

    @Override
    public final String b(int index) {
        return index == 0 ? "count" : super.b(index);
    }

    public A_2(int a, int b, int mask) {
        super(a, b, mask);
    }
}
