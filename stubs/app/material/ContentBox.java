// Stand-in for a Box restart lambda under a made-up name: runs the box's content again (a box adds nothing visible here).
package app.material;

import kotlin.jvm.functions.Function2;

public class ContentBox implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final Object modifier;
    public final Object content;

    public ContentBox(int changed, int kind, Object modifier, Object content) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        standin.Content.run(content, composer);
        return kotlin.Unit.INSTANCE;
    }
}
