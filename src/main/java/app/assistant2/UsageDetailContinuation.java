/*
 * Keeps the state of UsageRepository.loadUsageDetail while it is suspended. It saves an int, a
 * list and usage stats between resumptions, along with the resume value and the label.
 */
package app.assistant2;

import java.util.List;
import app.history.TranscriptionUsageStats;

public final class UsageDetailContinuation extends G2.c_2 {
    public int I$0;
    public List L$0;
    public TranscriptionUsageStats L$1;
    public Object result;
    public int label;
    public final UsageRepository this$0;

    public UsageDetailContinuation(UsageRepository usageRepository, G2.c_2 continuation) {
        super(continuation);
        this.this$0 = usageRepository;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters loadUsageDetail with zero arguments, so that
        // method takes its real state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadUsageDetail(0, 0, this);
    }
}
