// Stand-in for an R8-merged static holder: a reusable float buffer (s), made by its first user.
package m;

public class t_2 {
    public static float[] s;
}
