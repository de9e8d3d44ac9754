// Stands in for kotlin.Result.Failure (obfuscated name; a = exception).
package A2;

import java.io.Serializable;

public class j_2 implements Serializable, A2.Failure, A2.ResultFailure, app.kotlin.Failure, lang.Failure, result.Failure,
        core.Failure, base.Failure, app.result.Failure, app.result.FailureResult, app.base.Failure, app.core.Failure {
    public final Throwable a;

    public j_2(Throwable a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && java.util.Objects.equals(a, ((j_2) other).a);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a);
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
