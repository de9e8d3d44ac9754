// Stand-in for the output list of the androidx.compose.ui scroll-capture semantics walk (R8 name): i adds a candidate.
package A0;

import java.util.ArrayList;

public class l_2 {
    public final ArrayList<n_2> a = new ArrayList<>();

    public void i(n_2 candidate) {
        a.add(candidate);
    }
}
