// Stands in for androidx.activity.result.ActivityResult (the name the registry's saved results are read under): code, data.
package app.results;

import android.content.Intent;

public class PendingResult extends e.b_2 {
    public final int code;
    public final Intent data;

    public PendingResult(int resultCode, Intent data) {
        super(resultCode, data);
        this.code = resultCode;
        this.data = data;
    }
}
