/*
 * Resumption state for VisualLearningAssistant.mergePersonalMemory; l saves the incoming value as
 * result, flags label and re-enters that method with null arguments and this last.
 */
package app.memory2;

public final class MemoryMergeContinuation extends G2.c_2 {
    public Object result;
    public final VisualLearningAssistant assistant;
    public int label;

    public MemoryMergeContinuation(VisualLearningAssistant visualLearningAssistant, G2.c_2 continuation) {
        super(continuation);
        this.assistant = visualLearningAssistant;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Setting bit 31 leaves the lower bits intact, so 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return VisualLearningAssistant.mergePersonalMemory(this.assistant, null, null, null, null, null, null, null, this);
    }
}
