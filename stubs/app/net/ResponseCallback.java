// Stands in for okhttp3.Callback (readable alias, with the readable response type).
package app.net;

import okhttp3.Call;
import app.net.http.HttpResponseData;
import java.io.IOException;

public interface ResponseCallback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, HttpResponseData response);
}
