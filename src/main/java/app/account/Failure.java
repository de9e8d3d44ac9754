/*
 * Immutable failure outcome carrying a message and an optional numeric error code; the
 * one-argument constructor leaves the code null.
 */
package app.account;

import O2.i_2;

public final class Failure extends AuthInput {
    public final String message;
    /**
     * Boxed Integer, so "no code" (null) stays distinct from any numeric code, including 0.
     */
    public final Integer errCode;

    public Failure(String message) {
        this.message = message;
        this.errCode = null;
    }

    public Failure(String message, Integer errCode) {
        this.message = message;
        this.errCode = errCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure other = (Failure) obj;
        if (!i_2.a(this.message, other.message)) {
            return false;
        }
        return i_2.a(this.errCode, other.errCode);
    }

    @Override
    public final int hashCode() {
        // message is dereferenced, so hashCode needs a non-null message; a null errCode adds 0, so
        // Failure("x") hashes to 120*31 = 3720.
        int hashCode = this.message.hashCode() * 31;
        Integer errCode = this.errCode;
        return hashCode + (errCode == null ? 0 : errCode.hashCode());
    }

    @Override
    public final String toString() {
        return "Failure(message=" + this.message + ", errCode=" + this.errCode + ")";
    }
}
