// Stand-in for the lazy list items() key/contentType lambda (R8 merged class): index -> fn(list[index]).
package A;

import java.util.List;
import kotlin.jvm.functions.Function1;

public class w_2 implements Function1<Object, Object> {
    public final int kind;
    public final Object fn;
    public final List<?> list;

    public w_2(int kind, Object fn, List<?> list) {
        this.kind = kind;
        this.fn = fn;
        this.list = list;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object index) {
        Object item = list.get(((Number) index).intValue());
        return fn instanceof Function1 ? ((Function1) fn).invoke(item) : item;
    }
}
