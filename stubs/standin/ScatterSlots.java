// Stand-in support for the androidx.collection stand-ins (j.*): the slot metadata that the code walks directly.
package standin;

/**
 * a holds one byte per slot, eight to a long: below 0x80 marks a full slot, 0x80 an empty one,
 * and 0xFF the end marker after the last slot. The code reads groups 0 to a.length - 2, all eight
 * bytes of each but the last, which has seven. Slots here are kept dense: the full ones are 0 to
 * size - 1, so a removal moves the last entry into the gap.
 */
public abstract class ScatterSlots {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public long[] a = j.J_2.a;
    protected int size;

    protected final int capacity() {
        return a.length < 2 ? 0 : (a.length - 1) * 8 - 1;
    }

    /** Copies the slots into arrays of the new capacity. */
    protected abstract void resize(int newCapacity);

    /** Moves the entry of slot from into slot to. */
    protected abstract void moveSlot(int from, int to);

    /** Clears the entry of slot index. */
    protected abstract void clearSlot(int index);

    /** Takes the next free slot, growing the table when it is full. */
    protected final int takeSlot() {
        if (size == capacity()) {
            int newCapacity = size == 0 ? 7 : size * 2 + 1;
            resize(newCapacity);
            long[] metadata = new long[(newCapacity + 1) / 8 + 1];
            java.util.Arrays.fill(metadata, EMPTY_GROUP);
            a = metadata;
            mark(newCapacity, 0xFF);
            for (int i = 0; i < size; i++) {
                mark(i, 0);
            }
        }
        mark(size, 0);
        return size++;
    }

    protected final void removeSlot(int index) {
        int last = size - 1;
        if (index != last) {
            moveSlot(last, index);
        }
        clearSlot(last);
        mark(last, 0x80);
        size--;
    }

    public final void clearSlots() {
        for (int i = size - 1; i >= 0; i--) {
            clearSlot(i);
            mark(i, 0x80);
        }
        size = 0;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    private void mark(int slot, long value) {
        int shift = (slot & 7) << 3;
        a[slot >> 3] = (a[slot >> 3] & ~(0xFFL << shift)) | (value << shift);
    }
}
