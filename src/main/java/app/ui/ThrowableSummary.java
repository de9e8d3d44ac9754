/*
 * A value describing a throwable: its type, message, a message hash prefix, the top frame, several
 * top frames, a chain of cause summaries and a fingerprint. toPrefixedMap flattens it into named
 * pairs, while equals, hashCode and toString work over all seven fields.
 */
package app.ui;

import support.ComposeNodeHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ThrowableSummary {
    /**
     * errorType, stackTopFrames, causeChain and fingerprint must be non-null, since equals and
     * hashCode dereference them; message, messageSha256Prefix and topFrame may be null.
     */
    public final String errorType;
    public final String fingerprint;
    public final String message;
    public final String messageSha256Prefix;
    public final ArrayList<CauseSummary> causeChain;
    public final String topFrame;
    public final ArrayList stackTopFrames;

    public ThrowableSummary(String errorType, String message, String messageSha256Prefix, String topFrame, ArrayList stackTopFrames, ArrayList<CauseSummary> causeChain, String fingerprint) {
        this.errorType = errorType;
        this.message = message;
        this.messageSha256Prefix = messageSha256Prefix;
        this.topFrame = topFrame;
        this.stackTopFrames = stackTopFrames;
        this.causeChain = causeChain;
        this.fingerprint = fingerprint;
    }

    public final LinkedHashMap toPrefixedMap(String prefix) {
        // Keys are the prefix plus a fixed suffix; for example, prefix "error" gives
        // "errorErrorType" and "errorFingerprint".
        A2.h_2[] pairs = new A2.h_2[7];
        pairs[0] = new A2.h_2(prefix.concat("ErrorType"), this.errorType);
        pairs[1] = new A2.h_2(prefix.concat("Message"), this.message);
        pairs[2] = new A2.h_2(prefix.concat("MessageSha256Prefix"), this.messageSha256Prefix);
        pairs[3] = new A2.h_2(prefix.concat("TopFrame"), this.topFrame);
        // The frames are passed through B2.p_2.K0 with 16 rather than stored as they are.
        pairs[4] = new A2.h_2(prefix.concat("StackTopFrames"), B2.p_2.K0(this.stackTopFrames, 16));
        ArrayList<CauseSummary> causes = this.causeChain;
        // Each cause becomes its own map with unprefixed keys errorType, message,
        // messageSha256Prefix and topFrame; an empty chain yields an empty list.
        ArrayList causeMaps = new ArrayList(B2.r_2.g0(causes, 10));
        Iterator<CauseSummary> iterator = causes.iterator();
        while (iterator.hasNext()) {
            CauseSummary causeSummary = (CauseSummary) iterator.next();
            A2.h_2[] causePairs = new A2.h_2[4];
            causePairs[0] = new A2.h_2("errorType", causeSummary.errorType);
            causePairs[1] = new A2.h_2("message", causeSummary.message);
            causePairs[2] = new A2.h_2("messageSha256Prefix", causeSummary.messageSha256Prefix);
            causePairs[3] = new A2.h_2("topFrame", causeSummary.topFrame);
            causeMaps.add(B2.E.d0(causePairs));
        }
        pairs[5] = new A2.h_2(prefix.concat("CauseChain"), causeMaps);
        pairs[6] = new A2.h_2(prefix.concat("Fingerprint"), this.fingerprint);
        return B2.E.a0(pairs);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ThrowableSummary) {
            ThrowableSummary throwableSummary = (ThrowableSummary) other;
            // The three nullable fields are compared through O2.i_2.a, the rest with equals
            // directly.
            if (this.errorType.equals(throwableSummary.errorType) && O2.i_2.a(this.message, throwableSummary.message) && O2.i_2.a(this.messageSha256Prefix, throwableSummary.messageSha256Prefix) && O2.i_2.a(this.topFrame, throwableSummary.topFrame) && this.stackTopFrames.equals(throwableSummary.stackTopFrames) && this.causeChain.equals(throwableSummary.causeChain) && this.fingerprint.equals(throwableSummary.fingerprint)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the seven fields in constructor order, where a null nullable
        // field contributes 0. It uses the same fields as equals, so equal summaries hash alike.
        int hash = this.errorType.hashCode() * 31;
        String message = this.message;
        int hash2 = (hash + (message == null ? 0 : message.hashCode())) * 31;
        String messageSha256Prefix = this.messageSha256Prefix;
        int hash3 = (hash2 + (messageSha256Prefix == null ? 0 : messageSha256Prefix.hashCode())) * 31;
        String topFrame = this.topFrame;
        return this.fingerprint.hashCode() + ((this.causeChain.hashCode() + ((this.stackTopFrames.hashCode() + ((hash3 + (topFrame != null ? topFrame.hashCode() : 0)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field as ThrowableSummary(errorType=..., fingerprint=...), with the
        // fingerprint and closing parenthesis handed to ComposeNodeHelper.appendAndBuild.
        StringBuilder sb = new StringBuilder("ThrowableSummary(errorType=");
        sb.append(this.errorType);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", messageSha256Prefix=");
        sb.append(this.messageSha256Prefix);
        sb.append(", topFrame=");
        sb.append(this.topFrame);
        sb.append(", stackTopFrames=");
        sb.append(this.stackTopFrames);
        sb.append(", causeChain=");
        sb.append(this.causeChain);
        sb.append(", fingerprint=");
        return ComposeNodeHelper.appendAndBuild(sb, this.fingerprint, ")");
    }
}
