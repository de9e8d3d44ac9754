// Stand-in for androidx.compose.foundation.layout.Arrangement (arrangements place nothing here).
package s;

public class i_2 {
    /** Start. */
    public static final M_2 a = new M_2();
    /** Center. */
    public static final d_2 b = new f_2(0f);
    /** Top. */
    public static final c_2 c = new f_2(0f);
    /** End. */
    public static final d_2 d = new f_2(0f);
    /** Bottom. */
    public static final d_2 e = new f_2(0f);
    /** SpaceBetween. */
    public static final d_2 f = new f_2(0f);

    /** spacedBy(space). */
    public static f_2 g(float space) {
        return new f_2(space);
    }
}
