// Stand-in for androidx.compose.runtime.SlotWriter (the slot table the changelist Operations edit; a(n) = advanceBy). Here the composer keeps its own slots.
package androidx.compose.runtime;

public class SlotWriter {
    public void a(int amount) {
    }
}
