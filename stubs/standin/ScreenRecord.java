// Stand-in support for the Compose stand-ins: what the running composition shows (texts and click actions, in order).
package standin;

import java.util.ArrayList;
import java.util.List;

public final class ScreenRecord {
    private static final List<Object> entries = new ArrayList<>();

    private ScreenRecord() {
    }

    /** Called when a whole composition run starts: the screen is recorded anew. */
    public static synchronized void clear() {
        entries.clear();
    }

    /** A text that the screen shows. */
    public static synchronized void text(CharSequence text) {
        if (text != null) {
            entries.add(text.toString());
        }
    }

    /** A click action (a kotlin.jvm.functions.Function0 or a Runnable); the texts recorded after it label it. */
    public static synchronized void click(Object onClick) {
        if (onClick != null) {
            entries.add(new Click(onClick));
        }
    }

    /** A text field's value-change callback (a kotlin.jvm.functions.Function1); type() enters text into it. */
    public static synchronized void field(Object onValueChange) {
        if (onValueChange != null) {
            entries.add(new Field(onValueChange));
        }
    }

    /** Enters the value into the first text field after the first text that contains the label; false if none. */
    @SuppressWarnings("unchecked")
    public static boolean type(String label, String value) {
        Object change = null;
        synchronized (ScreenRecord.class) {
            boolean seen = false;
            for (Object e : entries) {
                if (e instanceof String && ((String) e).contains(label)) {
                    seen = true;
                } else if (seen && e instanceof Field) {
                    change = ((Field) e).onValueChange;
                    break;
                }
            }
        }
        if (change == null) {
            return false;
        }
        ((kotlin.jvm.functions.Function1<Object, Object>) change).invoke(value);
        return true;
    }

    /** The screen as lines: each text, and "[click]" before the texts a click action labels. */
    public static synchronized List<String> lines() {
        List<String> out = new ArrayList<>();
        for (Object e : entries) {
            if (!(e instanceof Field)) {
                out.add(e instanceof Click ? "[click]" : (String) e);
            }
        }
        return out;
    }

    /** Runs the click action nearest before the first text that contains the given text; false if none. */
    public static boolean click(String text) {
        Object action = null;
        synchronized (ScreenRecord.class) {
            Object last = null;
            for (Object e : entries) {
                if (e instanceof Click) {
                    last = ((Click) e).action;
                } else if (last != null && e instanceof String && ((String) e).contains(text)) {
                    action = last;
                    break;
                }
            }
        }
        if (action instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) action).invoke();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else {
            return false;
        }
        return true;
    }

    private static final class Field {
        final Object onValueChange;

        Field(Object onValueChange) {
            this.onValueChange = onValueChange;
        }
    }

    private static final class Click {
        final Object action;

        Click(Object action) {
            this.action = action;
        }
    }
}
