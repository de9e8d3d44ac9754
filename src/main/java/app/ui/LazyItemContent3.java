/*
 * Item-content callback for lazy lists: each call renders the list element at the given index. The
 * variant picks the element type: chat messages followed by a spacer, content slots, or memory
 * writes shown as an outlined button labelled with a category and a count. Every branch first
 * merges the scope and index change bits into the incoming flags, then either skips rendering or
 * builds the item between a composer.V key and a matching composer.p(false).
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.assistant2.ChatMessage;
import app.memory2.MemoryWrite;
import app.util.ComposeNodeHelper;

import java.util.List;

public final class LazyItemContent3 extends O2.j_2 implements N2.g_2 {

    public final int variant;
    public final List items;

    public LazyItemContent3(int variant, List items) {
        super(4);
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object e(Object itemScope, Object index, Object composerObject, Object changed) {
        kotlin.Unit unit = A2.o_2.a;
        int intValue = ((Number) index).intValue();
        int flags = ((Number) changed).intValue();
        List list = this.items;
        // These are the "unchanged" bit values used by the default branch, 16 for the index and 2
        // for the scope. The other branches write the same numbers inline.
        int indexUnchanged = 16;
        int scopeUnchanged = 2;
        switch (this.variant) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) itemScope;
                J.p_2 composer = (J.p_2) composerObject;
                // Mask 6 holds the scope bits and mask 48 the index bits. A bit group is filled in
                // only when the caller left it empty, using 4 or 2 for the scope and 32 or 16 for
                // the index.
                if ((flags & 6) == 0) {
                    flags |= (composer.f(scope) ? 4 : 2);
                }
                if ((flags & 48) == 0) {
                    flags |= (composer.d(intValue) ? 32 : 16);
                }
                // Skipping needs the masked flags to equal 146, which is 128 + 16 + 2. For
                // example, incoming 128 plus scope 2 plus index 16 gives 146. Without the caller's
                // 128 bit, 2 + 16 = 18 never matches, and the item is always rendered.
                if ((flags & 147) == 146 && composer.C()) {
                    composer.Q();
                } else {
                    // The index must be inside the list, or get throws IndexOutOfBoundsException.
                    ChatMessage chatMessage = (ChatMessage) list.get(intValue);
                    // Each V call is paired with the p(false) at the end of its branch; adding an
                    // early return between them would break that pairing.
                    composer.V(-1458210233);
                    AppActions.showItemDetail(chatMessage, composer, 8);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 12));
                    composer.p(false);
                }
                return unit;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) itemScope;
                J.p_2 composer = (J.p_2) composerObject;
                if ((flags & 6) == 0) {
                    flags |= (composer.f(scope) ? 4 : 2);
                }
                if ((flags & 48) == 0) {
                    flags |= (composer.d(intValue) ? 32 : 16);
                }
                if ((flags & 147) == 146 && composer.C()) {
                    composer.Q();
                } else {
                    ContentSlot contentSlot = (ContentSlot) list.get(intValue);
                    composer.V(1505074933);
                    AppActions.SurfaceWithContent(contentSlot, composer, 8);
                    composer.p(false);
                }
                return unit;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) itemScope;
                J.p_2 composer = (J.p_2) composerObject;
                if ((flags & 6) == 0) {
                    if (composer.f(scope)) {
                        scopeUnchanged = 4;
                    }
                    flags |= scopeUnchanged;
                }
                if ((flags & 48) == 0) {
                    if (composer.d(intValue)) {
                        indexUnchanged = 32;
                    }
                    flags |= indexUnchanged;
                }
                if ((flags & 147) == 146 && composer.C()) {
                    composer.Q();
                } else {
                    MemoryWrite memoryEntry = (MemoryWrite) list.get(intValue);
                    composer.V(840368340);
                    float radius = AppActions.cornerRadius;
                    String key = memoryEntry.target;
                    // The hash is matched first and equals then confirms the exact string, so only
                    // the three names checked here get a prefixed label from formatCount.
                    int hashCode = key.hashCode();
                    int count = memoryEntry.count;
                    String label = null;
                    if (hashCode != 8195040) {
                        if (hashCode != 447049878) {
                            if (hashCode == 983473551 && key.equals("custom_memory")) {
                                label = ComposeNodeHelper.formatCount(count, "知识库 +");
                            }
                        } else if (key.equals("dictionary")) {
                            label = ComposeNodeHelper.formatCount(count, "词典 +");
                        }
                    } else if (key.equals("personal_memory")) {
                        label = ComposeNodeHelper.formatCount(count, "风格 +");
                    }
                    // Any other target falls back to the raw name: target "notes" with count 3
                    // gives "notes +3".
                    if (label == null) {
                        label = memoryEntry.target + " +" + count;
                    }
                    composer.V(1849434622);
                    Object rememberedValue = composer.L();
                    // On first composition the marker value is replaced by NoOpAction.INSTANCE,
                    // which is stored with e0. Later compositions read the stored instance back,
                    // so the click action stays the same object.
                    if (rememberedValue == J.l_2.a) {
                        rememberedValue = NoOpAction.INSTANCE;
                        composer.e0(rememberedValue);
                    }
                    N2.a_2 onClick = (N2.a_2) rememberedValue;
                    composer.p(false);
                    // The click action for every memory button is the no-op action stored above.
                    AppActions.OutlinedActionButton(label, onClick, false, null, composer, 432, 8);
                    composer.p(false);
                }
                return unit;
            }
        }
    }
}
