// Stand-in for androidx.compose.runtime.ComposerImpl and Composer (one class): groups, remembered slots, changed checks and CompositionLocals; every Composer name of the code extends it.
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import standin.ComposeHost;

/**
 * Keeps a tree of groups. Each group holds, in call order, its child groups and its slots. A later
 * run walks the tree again: a group with the key found at the same place (or further on among its
 * siblings) is reused with its slots, so rememberedValue finds what updateRememberedValue stored.
 * What a run no longer reaches is dropped at the end of its group, and remembered effects in it
 * are forgotten. The composer never skips: getSkipping() is false, so each run shows the whole
 * screen.
 *
 * The member names come in three layers: the R8 names (V, p, L, e0 ...), the readable names of an
 * earlier renaming (startGroup, nextSlot ...) and the library's own names.
 */
public abstract class ComposerImpl {
    /** inserting: the current group is new in this run. */
    public boolean O;
    public boolean inserting;
    /** compoundKeyHash: a hash of the keys of the groups the current one sits in. */
    public int P;
    public int compoundKeyHash;
    public int compositeKeyHash;

    /** The host whose content this composer runs. */
    public final ComposeHost host;

    private final Group root = new Group(0, null);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private Frame frame;
    /** Index of the slot the last rememberedValue read, until another call; -1 when none. */
    private int readSlot = -1;
    private final List<RememberObserver> remembering = new ArrayList<>();
    private final List<RememberObserver> forgetting = new ArrayList<>();
    private final List<kotlin.jvm.functions.Function0<?>> sideEffects = new ArrayList<>();

    protected ComposerImpl(ComposeHost host) {
        this.host = host;
    }

    /* ---------------- the tree ---------------- */

    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> entries = new ArrayList<>();

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    static final class Slot {
        Object value;

        Slot(Object value) {
            this.value = value;
        }
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        int cursor;
        LocalMap locals;

        Frame(Group group, boolean inserting, int hash, LocalMap locals) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
        }
    }

    /** Starts a whole run of the content at the root group; the root locals are kept. */
    public final void startRun(LocalMap rootLocals) {
        stack.clear();
        readSlot = -1;
        frame = new Frame(root, root.entries.isEmpty(), 0, rootLocals);
        setFlags(frame.inserting, 0);
    }

    /** Ends a run: closes groups left open, drops what the run did not reach, then tells effects. */
    public final void endRun() {
        while (!stack.isEmpty()) {
            endGroupInternal(false);
        }
        dropRest(frame);
        frame = null;
        List<RememberObserver> forgotten = new ArrayList<>(forgetting);
        List<RememberObserver> remembered = new ArrayList<>(remembering);
        forgetting.clear();
        remembering.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).onForgotten();
        }
        for (RememberObserver o : remembered) {
            o.onRemembered();
        }
        List<kotlin.jvm.functions.Function0<?>> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (kotlin.jvm.functions.Function0<?> e : effects) {
            e.invoke();
        }
    }

    /** SideEffect: runs after the current run of the composition. */
    public final void recordSideEffect(kotlin.jvm.functions.Function0<?> effect) {
        sideEffects.add(effect);
    }

    /** Forgets everything remembered (the host goes away). */
    public final void dispose() {
        Frame f = new Frame(root, false, 0, null);
        dropRest(f);
        List<RememberObserver> forgotten = new ArrayList<>(forgetting);
        forgetting.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).onForgotten();
        }
    }

    private void setFlags(boolean ins, int hash) {
        O = ins;
        inserting = ins;
        P = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
    }

    private Frame current() {
        if (frame == null) {
            // Called outside a run (for example from a composable invoked directly): give it a root.
            startRun(null);
        }
        return frame;
    }

    private void startGroupInternal(int key, Object dataKey) {
        Frame f = current();
        readSlot = -1;
        ArrayList<Object> entries = f.group.entries;
        Group g = null;
        for (int i = f.cursor; i < entries.size(); i++) {
            Object e = entries.get(i);
            if (e instanceof Group && ((Group) e).key == key && Objects.equals(((Group) e).dataKey, dataKey)) {
                g = (Group) e;
                if (i != f.cursor) {
                    entries.remove(i);
                    entries.add(f.cursor, g);
                }
                break;
            }
        }
        boolean ins = g == null;
        if (ins) {
            g = new Group(key, dataKey);
            entries.add(f.cursor, g);
        }
        int hash = Integer.rotateLeft(f.hash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        stack.add(f);
        frame = new Frame(g, ins, hash, f.locals);
        setFlags(ins, hash);
    }

    private void endGroupInternal(boolean keepRest) {
        Frame f = current();
        readSlot = -1;
        if (stack.isEmpty()) {
            // More ends than starts: nothing to close.
            return;
        }
        if (!keepRest) {
            dropRest(f);
        }
        Frame parent = stack.remove(stack.size() - 1);
        parent.cursor++;
        frame = parent;
        setFlags(parent.inserting, parent.hash);
    }

    /** Drops the entries of the frame's group from its cursor on (what this run did not reach). */
    private void dropRest(Frame f) {
        ArrayList<Object> entries = f.group.entries;
        while (entries.size() > f.cursor) {
            forget(entries.remove(entries.size() - 1));
        }
    }

    private void forget(Object entry) {
        if (entry instanceof Group) {
            ArrayList<Object> entries = ((Group) entry).entries;
            for (int i = entries.size() - 1; i >= 0; i--) {
                forget(entries.get(i));
            }
        } else if (entry instanceof Slot) {
            forgetValue(((Slot) entry).value);
        }
    }

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            if (!remembering.remove(value)) {
                forgetting.add((RememberObserver) value);
            }
        }
    }

    private Object readSlotInternal() {
        Frame f = current();
        ArrayList<Object> entries = f.group.entries;
        if (f.cursor < entries.size() && entries.get(f.cursor) instanceof Slot) {
            readSlot = f.cursor;
            return ((Slot) entries.get(f.cursor++)).value;
        }
        entries.add(f.cursor, new Slot(J.l_2.a));
        readSlot = f.cursor++;
        return J.l_2.a;
    }

    private void writeSlotInternal(Object value) {
        Frame f = current();
        Slot slot;
        if (readSlot >= 0 && readSlot < f.group.entries.size() && f.group.entries.get(readSlot) instanceof Slot) {
            slot = (Slot) f.group.entries.get(readSlot);
        } else {
            // Written without a read before it (the key-hash pattern of a new node): a new slot.
            slot = new Slot(J.l_2.a);
            f.group.entries.add(f.cursor++, slot);
        }
        readSlot = -1;
        Object old = slot.value;
        slot.value = value;
        if (old != value) {
            forgetValue(old);
            if (value instanceof RememberObserver) {
                remembering.add((RememberObserver) value);
            }
        }
    }

    /* ---------------- groups ---------------- */

    public void V(int key) {
        startGroupInternal(key, null);
    }

    public void startReplaceGroup(int key) {
        startGroupInternal(key, null);
    }

    public void startReplaceableGroup(int key) {
        startGroupInternal(key, null);
    }

    public void startGroup(int key) {
        startGroupInternal(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroupInternal(key, dataKey);
    }

    /** start(key, kind, dataKey, data): a group known by its data key (a keyed row). */
    public void R(int key, int kind, Object dataKey, Object data) {
        startGroupInternal(key, dataKey);
    }

    public J.p_2 W(int key) {
        startGroupInternal(key, null);
        return (J.p_2) this;
    }

    public J.p_2 startRestartGroup(int key) {
        startGroupInternal(key, null);
        return (J.p_2) this;
    }

    /** end(isNode): ends the current group (a node group when true). */
    public void p(boolean isNode) {
        endGroupInternal(false);
    }

    public void end(boolean isNode) {
        endGroupInternal(false);
    }

    public void end() {
        endGroupInternal(false);
    }

    public void t() {
        endGroupInternal(false);
    }

    public void s() {
        endGroupInternal(false);
    }

    public void r() {
        endGroupInternal(false);
    }

    public void endGroup() {
        endGroupInternal(false);
    }

    public void endGroup(boolean isNode) {
        endGroupInternal(false);
    }

    public void endReplaceGroup() {
        endGroupInternal(false);
    }

    public void endReplaceableGroup() {
        endGroupInternal(false);
    }

    public void endMovableGroup() {
        endGroupInternal(false);
    }

    public void endNode() {
        endGroupInternal(false);
    }

    /** endRestartGroup: ends the group; the scope's block is where the code leaves its rerun lambda. */
    public app.compose.ScopeUpdate u() {
        endGroupInternal(false);
        return new app.compose.ScopeUpdate();
    }

    public app.compose.ScopeUpdate endRestartGroup() {
        return u();
    }

    /* ---------------- nodes (layout does nothing: a node is a group) ---------------- */

    public void Y() {
        startGroupInternal(125, null);
    }

    public void startReusableNode() {
        Y();
    }

    public void startNode() {
        Y();
    }

    public void l(Object factory) {
    }

    public void createNode(Object factory) {
    }

    public void h0() {
    }

    public void useNode() {
    }

    public boolean B() {
        return O;
    }

    /* ---------------- skipping: never, every run shows the whole screen ---------------- */

    public boolean C() {
        return false;
    }

    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    /** skipToGroupEnd: keeps what the group holds from the cursor on. */
    public void Q() {
        Frame f = current();
        readSlot = -1;
        f.cursor = f.group.entries.size();
    }

    public void skipToGroupEnd() {
        Q();
    }

    public void skipToEnd() {
        Q();
    }

    /* ---------------- remembered slots ---------------- */

    public Object L() {
        return readSlotInternal();
    }

    public Object rememberedValue() {
        return readSlotInternal();
    }

    public Object nextSlot() {
        return readSlotInternal();
    }

    public void e0(Object value) {
        writeSlotInternal(value);
    }

    public void updateRememberedValue(Object value) {
        writeSlotInternal(value);
    }

    public void updateSlot(Object value) {
        writeSlotInternal(value);
    }

    /* ---------------- changed: compares with the value this place held in the last run ---------------- */

    public boolean f(Object value) {
        Object old = readSlotInternal();
        if (!Objects.equals(old, value)) {
            writeSlotInternal(value);
            return true;
        }
        readSlot = -1;
        return false;
    }

    public boolean h(Object value) {
        Object old = readSlotInternal();
        if (old != value) {
            writeSlotInternal(value);
            return true;
        }
        readSlot = -1;
        return false;
    }

    public boolean d(int value) {
        return f(value);
    }

    public boolean g(boolean value) {
        return f(value);
    }

    public boolean c(float value) {
        return f(value);
    }

    public boolean e(long value) {
        return f(value);
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public boolean changed(int value) {
        return f(value);
    }

    public boolean changed(boolean value) {
        return f(value);
    }

    public boolean changed(float value) {
        return f(value);
    }

    public boolean changed(long value) {
        return f(value);
    }

    public boolean changed(double value) {
        return f(value);
    }

    public boolean changedInstance(Object value) {
        return h(value);
    }

    public boolean changedInt(int value) {
        return f(value);
    }

    public boolean changedBoolean(boolean value) {
        return f(value);
    }

    public boolean changedFloat(float value) {
        return f(value);
    }

    public boolean changedLong(long value) {
        return f(value);
    }

    /* ---------------- CompositionLocals ---------------- */

    /** consume(local): the value provided nearest above, else the local's default. */
    public Object k(Object local) {
        LocalMap m = current().locals;
        if (m != null && m.values.containsKey(local)) {
            return m.values.get(local);
        }
        return local instanceof CompositionLocal ? ((CompositionLocal) local).defaultValue() : null;
    }

    public Object consume(Object local) {
        return k(local);
    }

    public Object read(Object local) {
        return k(local);
    }

    public J.m0_2 m() {
        LocalMap m = current().locals;
        return m != null ? m : LocalMap.EMPTY;
    }

    public J.m0_2 y() {
        return m();
    }

    public J.m0_2 currentCompositionLocalMap() {
        return m();
    }

    public J.m0_2 getCurrentCompositionLocalMap() {
        return m();
    }

    public J.m0_2 currentCompositionContext() {
        return m();
    }

    public J.m0_2 currentContext() {
        return m();
    }

    public J.m0_2 currentLocalMap() {
        return m();
    }

    /** Runs content with the given values provided to it (CompositionLocalProvider). */
    public final void provide(Object[] provided, Runnable content) {
        Frame f = current();
        LocalMap base = f.locals != null ? f.locals : LocalMap.EMPTY;
        Map<Object, Object> values = new HashMap<>(base.values);
        for (Object p : provided) {
            if (p instanceof ProvidedValue) {
                values.put(((ProvidedValue) p).local, ((ProvidedValue) p).value);
            }
        }
        startGroupInternal(201, null);
        LocalMap inner = new LocalMap(values);
        frame.locals = inner;
        try {
            content.run();
        } finally {
            endGroupInternal(false);
        }
    }

    /** The CompositionLocals in force: one map shared by all the map names of the code. */
    public static final class LocalMap implements J.m0_2 {
        public static final LocalMap EMPTY = new LocalMap(new HashMap<>());
        final Map<Object, Object> values;

        public LocalMap(Map<Object, Object> values) {
            this.values = values;
        }

        public LocalMap with(Object local, Object value) {
            Map<Object, Object> m = new HashMap<>(values);
            m.put(local, value);
            return new LocalMap(m);
        }

        @Override
        public Object get(Object local) {
            return values.containsKey(local) ? values.get(local)
                    : local instanceof CompositionLocal ? ((CompositionLocal) local).defaultValue() : null;
        }
    }
}
