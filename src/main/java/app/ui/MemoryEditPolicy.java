/*
 * Reports a screen as editable only when the flag is set and the destination is one of five add,
 * edit or support screens.
 */
package app.ui;

import java.util.Set;

public abstract class MemoryEditPolicy {
    public static final Set editableModes = B2.J_2.o0(new Destination[]{Destination.AddMemory, Destination.EditMemory, Destination.AddSkill, Destination.EditSkill, Destination.SupportAgent});

    public static boolean isEditableMode(Destination screen, boolean z) {
        return z && editableModes.contains(screen);
    }
}
