// Stand-in for a material3 internal modifier node that tracks the pressed state.
package G;

public class F2_2 {
    /** pressed. */
    public boolean s;
}
