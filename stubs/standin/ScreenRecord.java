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

    /** A native view the screen hosts (AndroidView). */
    public static synchronized void view(Object view) {
        if (view != null) {
            entries.add(new Hosted(view));
        }
    }

    /** A text field's value-change callback (a kotlin.jvm.functions.Function1); type() enters text into it. */
    public static synchronized void field(Object onValueChange) {
        if (onValueChange != null) {
            entries.add(new Field(onValueChange));
        }
    }

    /** A slider: its value, range, steps (the positions between the ends) and value-change callback; type() sets it. */
    public static synchronized void slider(float value, float start, float end, int steps, Object onValueChange) {
        entries.add(new Slider(value, start, end, steps, onValueChange));
    }

    /**
     * The screen as lines: each text, "[click]" before the texts a click action labels, a text field's text (else its
     * hint) and "[slider start..end] value".
     */
    public static synchronized List<String> lines() {
        List<String> out = new ArrayList<>();
        for (Object e : entries) {
            if (e instanceof Hosted) {
                if (((Hosted) e).view instanceof android.widget.TextView) {
                    out.add(((Hosted) e).label());
                }
            } else if (e instanceof Slider) {
                Slider slider = (Slider) e;
                out.add("[slider " + number(slider.start) + ".." + number(slider.end) + "] " + number(slider.value));
            } else if (!(e instanceof Field)) {
                out.add(e instanceof Click ? "[click]" : (String) e);
            }
        }
        return out;
    }

    /**
     * Types text into the first hosted text field whose text or hint contains the given label, else the first
     * hosted one after a text equal to it (a field under its label), else the first text field after the first
     * text that contains the label, replacing its text, or the first slider there, set to the number; false if none.
     */
    @SuppressWarnings("unchecked")
    public static boolean type(String label, String text) {
        android.widget.TextView field = null;
        android.widget.TextView underLabel = null;
        Object change = null;
        Slider slider = null;
        boolean labelSeen = false;
        synchronized (ScreenRecord.class) {
            for (Object e : entries) {
                if (e instanceof Hosted && ((Hosted) e).view instanceof android.widget.TextView) {
                    if (((Hosted) e).label().contains(label)) {
                        field = (android.widget.TextView) ((Hosted) e).view;
                        break;
                    }
                    if (labelSeen && underLabel == null) {
                        underLabel = (android.widget.TextView) ((Hosted) e).view;
                    }
                } else if (label.equals(e)) {
                    labelSeen = true;
                }
            }
            if (field == null) {
                field = underLabel;
            }
            boolean seen = false;
            for (Object e : entries) {
                if (field != null) {
                    break;
                }
                if (e instanceof String && ((String) e).contains(label)) {
                    seen = true;
                } else if (seen && e instanceof Field) {
                    change = ((Field) e).onValueChange;
                    break;
                } else if (seen && e instanceof Slider) {
                    slider = (Slider) e;
                    break;
                }
            }
        }
        if (slider != null) {
            return slider.set(text);
        }
        if (field != null) {
            field.setText(text);
        } else if (change != null) {
            ((kotlin.jvm.functions.Function1<Object, Object>) change).invoke(text);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Runs the click action nearest before the first text that equals the given text or, when none does, the
     * first that contains it; false if none.
     */
    public static boolean click(String text) {
        Object action;
        synchronized (ScreenRecord.class) {
            action = actionBefore(text, true);
            if (action == null) {
                action = actionBefore(text, false);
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

    private static Object actionBefore(String text, boolean exact) {
        Object last = null;
        for (Object e : entries) {
            if (e instanceof Click) {
                last = ((Click) e).action;
            } else if (last != null && e instanceof String && (exact ? e.equals(text) : ((String) e).contains(text))) {
                return last;
            }
        }
        return null;
    }

    private static final class Hosted {
        final Object view;

        Hosted(Object view) {
            this.view = view;
        }

        String label() {
            android.widget.TextView field = (android.widget.TextView) view;
            CharSequence text = field.getText();
            CharSequence hint = field.getHint();
            return text != null && text.length() > 0 ? text.toString() : hint != null ? hint.toString() : "";
        }
    }

    private static final class Field {
        final Object onValueChange;

        Field(Object onValueChange) {
            this.onValueChange = onValueChange;
        }
    }

    /** A whole number without its fraction. */
    private static String number(float value) {
        return value == Math.rint(value) ? String.valueOf((int) value) : String.valueOf(value);
    }

    private static final class Slider {
        final float value;
        final float start;
        final float end;
        final int steps;
        final Object onValueChange;

        Slider(float value, float start, float end, int steps, Object onValueChange) {
            this.value = value;
            this.start = start;
            this.end = end;
            this.steps = steps;
            this.onValueChange = onValueChange;
        }

        /** Moves the slider to the number, as a drag would: within the range, on a step when it has steps. */
        @SuppressWarnings("unchecked")
        boolean set(String text) {
            float target;
            try {
                target = Float.parseFloat(text.trim());
            } catch (NumberFormatException e) {
                return false;
            }
            if (onValueChange == null) {
                return false;
            }
            target = Math.max(start, Math.min(end, target));
            if (steps > 0) {
                float step = (end - start) / (steps + 1);
                target = start + Math.round((target - start) / step) * step;
            }
            ((kotlin.jvm.functions.Function1<Object, Object>) onValueChange).invoke(target);
            return true;
        }
    }

    private static final class Click {
        final Object action;

        Click(Object action) {
            this.action = action;
        }
    }
}
