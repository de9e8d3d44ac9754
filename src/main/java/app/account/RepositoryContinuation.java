/*
 * State holder for resuming SessionManager.saveLogin after it suspends. It keeps the resumed
 * value, a step label and two saved values from one step to the next, and it hands itself back to
 * saveLogin on resumption.
 */
package app.account;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

import suspension.BaseContinuation;

public final class RepositoryContinuation extends BaseContinuation {
    // Values kept across suspension points.
    public Object savedState;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final SessionManager this$0;

    public RepositoryContinuation(SessionManager sessionManager, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object l(Object obj) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption. saveLogin is re-entered
        // with this continuation so it continues from the stored label and saved fields; null,
        // null and false are its other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveLogin(null, null, false, this);
    }
}
