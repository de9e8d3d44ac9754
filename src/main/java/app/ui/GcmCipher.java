/*
 * Serves two roles: the first constructor keeps a coroutine scope, a TripleArgHandler and the
 * application context for send, while the second keeps key material for encrypt, which seals data
 * with AES-GCM under a counter-based IV. The fields are typed Object and cast at use, so send
 * works only on an instance from the first constructor and encrypt only on one from the second.
 */
package app.ui;

import android.content.Context;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

public final class GcmCipher {
    public final Object aesKey;
    public String confirmCode;
    public final Object key;
    public long lastSeq;
    public long nonce;
    public Object secondKey;
    public final Object sink;

    public GcmCipher(Context context, kotlinx.coroutines.CoroutineScope scope, TripleArgHandler handler) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.key = scope;
        this.sink = handler;
        // Here aesKey holds the application context, not a key.
        this.aesKey = context.getApplicationContext();
    }

    public GcmCipher(byte[] aesKeyBytes, byte[] secondKeyBytes, byte[] keyBytes, byte[] sinkBytes, String confirmCode) {
        Intrinsics.checkNotNullParameter(confirmCode, "confirmCode");
        this.key = keyBytes;
        this.sink = sinkBytes;
        this.confirmCode = confirmCode;
        this.aesKey = new SecretKeySpec(aesKeyBytes, "AES");
        this.secondKey = new SecretKeySpec(secondKeyBytes, "AES");
        // nonce is left at 0, so the first encrypt uses counter 0.
        this.lastSeq = -1L;
    }

    public final void send(String name, OwnAppVoiceInputTarget target, Map map) {
        ((TripleArgHandler) this.sink).invoke(name, target, map);
    }

    public final byte[] encrypt(byte[] plainText) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        long counter = this.nonce;
        byte[] counterBytes = new byte[8];
        // big-endian message counter, appended to the key prefix to form the IV
        for (int i = 0; i < 8; i++) {
            // i = 0 takes bits 56 to 63, so nonce 258 gives bytes 00 00 00 00 00 00 01 02.
            counterBytes[i] = (byte) (counter >>> (56 - i * 8));
        }
        byte[] iv = B2.m_2.X((byte[]) this.key, counterBytes);
        // The counter advances before encryption runs, so a call that fails later still uses up
        // its value and the next call gets a new IV.
        this.nonce++;
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 1 is Cipher.ENCRYPT_MODE, and the tag length is 128 bits.
        cipher.init(1, (SecretKeySpec) this.aesKey, new GCMParameterSpec(128, iv));
        byte[] cipherText = cipher.doFinal(plainText);
        Intrinsics.checkNotNullExpressionValue(cipherText, "doFinal(...)");
        // The IV goes to B2.m_2.X together with the ciphertext, which under GCM already ends in
        // the 16-byte tag.
        return B2.m_2.X(iv, cipherText);
    }
}
