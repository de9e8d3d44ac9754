// Stand-in for androidx.core.content.IntentCompat (API 33+ typed extras) under a made-up name: the EXTRA_STREAM Uri(s).
package app.assistant;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class IntentExtrasCompat {
    private IntentExtrasCompat() {
    }

    public static Object getStreamUri(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    public static ArrayList<Uri> getStreamUriList(Intent intent) {
        return intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
