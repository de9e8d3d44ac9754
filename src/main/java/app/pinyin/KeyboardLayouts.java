/*
 * Builds the key grids for the Chinese and English letter keyboards and for the plain and Chinese
 * symbol pages, as static lists of rows of KeyDef, once when the class loads. Letter rows come
 * from zhLetterKeys or enLetterKeys, which attach a hint from symbolDigits by row and column;
 * symbol rows come from keyRow; function keys come from key. The Chinese symbol pages then pass
 * through withPopupText, which uses bracketPairs to turn opening-bracket keys into pair inserts.
 * Each third row is joined from a wider left key, the row's keys and a delete key.
 */
package app.pinyin;

import B2.E;
import B2.p_2;
import B2.q_2;
import B2.r_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keyboard layout definitions for all modes.
 */
public final class KeyboardLayouts {
    /**
     * Declared before the static block, which passes INSTANCE to key; key calls getClass on it, so
     * a still-unset field would throw NullPointerException.
     */
    public static final KeyboardLayouts INSTANCE = new KeyboardLayouts();

    /** Per letter row, the characters offered as hints on the letter keys. */
    public static final List symbolDigits = q_2.H("1234567890", "~!@#%'&*?", "()-_:;/");
    public static final List zhLetterRows;
    public static final List enLetterRows;
    public static final List symbolRows;
    public static final Object bracketPairs;
    public static final ArrayList zhSymbolRows;
    public static final List symbolXRows;
    public static final ArrayList zhSymbolXRows;

    static {
        // Row 2 joins a 1.5-weight shift key, the keys z to m and a 1.5-weight delete key; row 1
        // passes through KeyboardHelper.roundEdges.
        zhLetterRows = q_2.H(zhLetterKeys(0, "qwertyuiop"), KeyboardHelper.roundEdges(zhLetterKeys(1, "asdfghjkl")), p_2.G0(p_2.G0(q_2.G(key(INSTANCE, "zh26-r2-shift", "⇧", 1.5f, ShiftAction.INSTANCE)), zhLetterKeys(2, "zxcvbnm")), q_2.G(key(INSTANCE, "zh26-r2-delete", "⌫", 1.5f, DeleteAction.INSTANCE))));
        enLetterRows = q_2.H(enLetterKeys(0, "qwertyuiop"), KeyboardHelper.roundEdges(enLetterKeys(1, "asdfghjkl")), p_2.G0(p_2.G0(q_2.G(key(INSTANCE, "en-r2-shift", "⇧", 1.5f, ShiftAction.INSTANCE)), enLetterKeys(2, "zxcvbnm")), q_2.G(key(INSTANCE, "en-r2-delete", "⌫", 1.5f, DeleteAction.INSTANCE))));
        // Ids such as sym-r0-0-1 are also produced for zhSymbolRows, so keys at matching positions
        // on the two digit pages share ids.
        symbolRows = q_2.H(keyRow("sym-r0", q_2.H("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")), keyRow("sym-r1", q_2.H("-", "/", ":", ";", "(", ")", "$", "&", "@", "\"")), p_2.G0(p_2.G0(q_2.G(key(INSTANCE, "sym-r2-extra", "#+=", 1.4f, ShowMoreSymbolsAction.INSTANCE)), keyRow("sym-r2", q_2.H(".", ",", "?", "!", "'"))), q_2.G(key(INSTANCE, "sym-r2-delete", "⌫", 1.4f, DeleteAction.INSTANCE))));
        // Must be assigned before the two withPopupText calls below, which read this field as a
        // Map from opening to closing bracket.
        bracketPairs = E.d0(new A2.h_2("（", "）"), new A2.h_2("“", "”"), new A2.h_2("【", "】"), new A2.h_2("《", "》"), new A2.h_2("「", "」"));
        zhSymbolRows = withPopupText(q_2.H(keyRow("sym-r0", q_2.H("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")), keyRow("sym-r1", q_2.H("-", "/", "：", "~", "（", "）", "…", "@", "“", "”")), p_2.G0(p_2.G0(q_2.G(key(INSTANCE, "sym-r2-extra", "符号", 1.4f, ShowMoreSymbolsAction.INSTANCE)), keyRow("sym-r2", q_2.H("。", "，", "、", "？", "！", "."))), q_2.G(key(INSTANCE, "sym-r2-delete", "⌫", 1.4f, DeleteAction.INSTANCE)))));
        symbolXRows = q_2.H(keyRow("symx-r0", q_2.H("[", "]", "{", "}", "#", "%", "^", "*", "+", "=")), keyRow("symx-r1", q_2.H("_", "\\", "|", "~", "<", ">", "€", "£", "¥", "•")), p_2.G0(p_2.G0(q_2.G(key(INSTANCE, "symx-r2-digits", "123", 1.4f, ShowSymbolPanelAction.INSTANCE)), keyRow("symx-r2", q_2.H(".", ",", "?", "!", "'"))), q_2.G(key(INSTANCE, "symx-r2-delete", "⌫", 1.4f, DeleteAction.INSTANCE))));
        // The symx ids likewise repeat the ones built for symbolXRows.
        zhSymbolXRows = withPopupText(q_2.H(keyRow("symx-r0", q_2.H("_", "—", "；", "|", "%", "+", "-", "×", "÷", "=")), keyRow("symx-r1", q_2.H("【", "】", "{", "}", "《", "》", "#", "$", "&", "·")), p_2.G0(p_2.G0(q_2.G(key(INSTANCE, "symx-r2-digits", "123", 1.4f, ShowSymbolPanelAction.INSTANCE)), keyRow("symx-r2", q_2.H("「", "」", "<", ">", "^", "*"))), q_2.G(key(INSTANCE, "symx-r2-delete", "⌫", 1.4f, DeleteAction.INSTANCE)))));
    }

    /**
     * Example: row 1 and digit 5 give id zh9n-r1-5, label 5 and a 1.25-weight key that inserts 5.
     */
    public static final KeyDef zhDigitKey(int row, int digit) {
        return key(INSTANCE, "zh9n-r" + row + "-" + digit, String.valueOf(digit), 1.25f, new InsertAction(String.valueOf(digit)));
    }

    /**
     * Blank 0.9-weight key with an ignored action, id zh9n-r<row>-strip.
     */
    public static final KeyDef zhNumStripRow(int row) {
        return key(INSTANCE, "zh9n-r" + row + "-strip", "", 0.9f, IgnoredAction.INSTANCE);
    }

    /**
     * Each letter composes pinyin through ComposeAction; its hint is the character at the same
     * column of the row's symbolDigits string, inserted as the secondary action. Example: row 1,
     * column 2 is d, and index 2 of the row 1 hint string is @, so d gets hint @. When no hint
     * character is found, the key gets neither hint nor secondary action.
     */
    public static ArrayList zhLetterKeys(int row, String letters) {
        ArrayList arrayList = new ArrayList(letters.length());
        int index = 0;
        int column = 0;
        while (index < letters.length()) {
            char charAt = letters.charAt(index);
            int nextColumn = column + 1;
            String rowHints = (String) p_2.w0(row, symbolDigits);
            Character hintChar;
            String hint;
            if (rowHints != null && (hintChar = W2.h_2.s0(column, rowHints)) != null) {
                hint = hintChar.toString();
            } else {
                hint = null;
            }
            // Id example: row 0, column 0, letter q gives zh26-r0-0-q.
            arrayList.add(new KeyDef("zh26-r" + row + "-" + column + "-" + charAt, String.valueOf(charAt), new ComposeAction(String.valueOf(charAt)), 0.0f, hint != null ? new InsertAction(hint) : null, hint, 856));
            index++;
            column = nextColumn;
        }
        return arrayList;
    }

    /**
     * Same blank ignored key as zhNumStripRow, with the zh9-r prefix.
     */
    public static final KeyDef zhStripRow(int row) {
        return key(INSTANCE, "zh9-r" + row + "-strip", "", 0.9f, IgnoredAction.INSTANCE);
    }

    /**
     * Makes one InsertAction key per label, keeping label order, with id prefix-index-label; the
     * fifth label of sym-r1, (, gives sym-r1-4-(.
     */
    public static ArrayList keyRow(String idPrefix, List labels) {
        ArrayList arrayList = new ArrayList(r_2.g0(labels, 10));
        Iterator it = labels.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                q_2.W();
                throw null;
            }
            String label = (String) next;
            arrayList.add(new KeyDef(idPrefix + "-" + index + "-" + label, label, new InsertAction(label), 0.0f, null, null, 1016));
            index = nextIndex;
        }
        return arrayList;
    }

    /**
     * Same hint lookup as zhLetterKeys, but the main action inserts the letter directly instead of
     * composing pinyin, and ids start with en-r.
     */
    public static ArrayList enLetterKeys(int row, String letters) {
        ArrayList arrayList = new ArrayList(letters.length());
        int index = 0;
        int column = 0;
        while (index < letters.length()) {
            char charAt = letters.charAt(index);
            int nextColumn = column + 1;
            String rowHints = (String) p_2.w0(row, symbolDigits);
            Character hintChar;
            String hint;
            if (rowHints != null && (hintChar = W2.h_2.s0(column, rowHints)) != null) {
                hint = hintChar.toString();
            } else {
                hint = null;
            }
            arrayList.add(new KeyDef("en-r" + row + "-" + column + "-" + charAt, String.valueOf(charAt), new InsertAction(String.valueOf(charAt)), 0.0f, hint != null ? new InsertAction(hint) : null, hint, 856));
            index++;
            column = nextColumn;
        }
        return arrayList;
    }

    /**
     * Builds a key with no secondary action and no hint; the layouts argument is used only for its
     * getClass null check.
     */
    public static KeyDef key(KeyboardLayouts keyboardLayouts, String id, String label, float weight, UiAction action) {
        keyboardLayouts.getClass();
        return new KeyDef(id, label, action, weight, null, null, 968);
    }

    /** Replaces keys that insert an opening bracket with ones that insert the whole pair. */
    public static ArrayList withPopupText(List rows) {
        // Returns new lists with the same row and key order, leaving the input rows unchanged.
        ArrayList arrayList = new ArrayList(r_2.g0(rows, 10));
        Iterator it = rows.iterator();
        while (it.hasNext()) {
            Iterable row = (List) it.next();
            ArrayList arrayList2 = new ArrayList(r_2.g0(row, 10));
            for (KeyDef keyDef : (Iterable<KeyDef>) row) {
                UiAction action = keyDef.action;
                InsertAction insertAction = action instanceof InsertAction ? (InsertAction) action : null;
                // Only InsertAction keys whose text is a map key are replaced: （ becomes an
                // InsertPair of （ and ）, while ） and all other keys are kept as they are.
                String closing = insertAction != null ? (String) ((Map) bracketPairs).get(insertAction.text) : null;
                if (closing != null) {
                    keyDef = KeyDef.copy(keyDef, new InsertPair(insertAction.text, closing), 0.0f, null, 1019);
                }
                arrayList2.add(keyDef);
            }
            arrayList.add(arrayList2);
        }
        return arrayList;
    }

    /**
     * The id gets a -confirm suffix, and the key runs CommitPinyinAction.
     */
    public final KeyDef confirmKey(String id, float weight) {
        return key(this, id + "-confirm", "确定", weight, CommitPinyinAction.INSTANCE);
    }

    /**
     * Builds a 1.45-weight enter key and passes a confirm key of the same weight into KeyDef.copy;
     * id zh yields a zh-send key carrying a zh-confirm key.
     */
    public final KeyDef sendKey(String id, String label) {
        KeyDef key = key(this, id + "-send", label, 1.45f, EnterAction.INSTANCE);
        return KeyDef.copy(key, null, 0.0f, confirmKey(id, 1.45f), 959);
    }
}
