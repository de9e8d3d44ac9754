// Stands in for kotlin.collections.EmptyMap (obfuscated name; a = INSTANCE).
package B2;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

@SuppressWarnings("rawtypes")
public class y_2 extends AbstractMap implements Serializable {
    public static final y_2 a = new y_2();

    protected y_2() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
