/*
 * Keeps resumption state for VisualLearningAssistant.runVisualLearning; l stores the incoming
 * value in result, flags label and calls that method again with this as its last argument.
 */
package app.memory2;

public final class MemoryEvaluationContinuation extends G2.c_2 {
    public int label;
    public N2.e_2 candidate;
    public Object result;
    public final VisualLearningAssistant assistant;

    public MemoryEvaluationContinuation(VisualLearningAssistant visualLearningAssistant, G2.c_2 continuation) {
        super(continuation);
        this.assistant = visualLearningAssistant;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets bit 31 and keeps the low bits, so a label of 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return VisualLearningAssistant.runVisualLearning(this.assistant, null, null, null, null, null, null, null, this);
    }
}
