// Stands in for okhttp3.Callback (obfuscated name; h = onFailure, i = onResponse): a real Callback that hands the
// call and response on under their obfuscated names.
package h3;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public interface d_2 extends Callback {
    void h(l3.i_2 call, IOException error);

    void i(l3.i_2 call, y_2 response) throws IOException;

    @Override
    default void onFailure(Call call, IOException error) {
        h(l3.i_2.of(call), error);
    }

    @Override
    default void onResponse(Call call, Response response) throws IOException {
        i(l3.i_2.of(call), y_2.of(response));
    }
}
