// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package nodehelpers;

public class ComposeNodeHelper {
    public static void applyCompoundKeyHash(int hash, Object composer, int hash2, Object setter) {
        U0.a_2.q(hash, composer, hash2, setter);
    }
}
