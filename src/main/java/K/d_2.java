/*
 * Operation that reads int parameter 0 as a distance and passes it to the map's a method.
 */
package K;

import B1.je;

import J.H0_2;

public final class d_2 extends C_2 {
    /**
     * Built like A_2.c: mask 2 zeroes the second value, giving a = 1 and b = 0.
     */
    public static final d_2 c = new d_2(1, 0, 2);

    @Override
    public final void a(J0.l_2 data, je processor, H0_2 map, J.t_2 legal) {
        int distance = data.b(0);
        map.a(distance);
    }

    @Override
    public final String b(int index) {
        return index == 0 ? "distance" : super.b(index);
    }

    public d_2(int a, int b, int mask) {
        super(a, b, mask);
    }
}
