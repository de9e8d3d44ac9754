// Stand-in for androidx.compose.ui.ComposedModifierKt (R8 name): composed and materializeModifier.
package V;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.ComposedModifier;
import androidx.compose.ui.Modifier;

public class a_2 {

    /** composed(modifier, factory): factory is a (Modifier, Composer, Int) -> Modifier function. */
    public static q_2 a(Modifier modifier, Object factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    /** materializeModifier(composer, modifier): composed elements replaced by what their factories make. */
    public static q_2 c(Object composer, Modifier modifier) {
        if (modifier == null) {
            return n_2.a;
        }
        if (!modifier.any(e -> e instanceof ComposedModifier)) {
            return CombinedModifier.of(modifier);
        }
        return modifier.foldIn((q_2) n_2.a, (acc, element) -> {
            Modifier made = element;
            if (element instanceof ComposedModifier) {
                Object result = ((ComposedModifier) element).factory.invoke(n_2.a, composer, 0);
                made = c(composer, (Modifier) result);
            }
            return acc.then(made);
        });
    }
}
