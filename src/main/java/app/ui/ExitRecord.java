/*
 * Value class with final fields that holds one process-exit report plus two OEM kill codes. One
 * code is parsed from the description at construction; the other is computed from subReason on
 * demand. toPrefixedMap flattens the record, including a summary of the optional trace, into
 * name/value pairs under a caller prefix. buildKey derives a string from five identifying fields.
 * equals and hashCode cover all thirteen fields, the parsed code included.
 */
package app.ui;

import java.util.Map;

/**
 * Data class representing a process exit record.
 *
 * @param processName         Name of the process that exited (may be null if
 *                            not available)
 * @param pid                 Process ID
 * @param reason              Exit reason code
 * @param reasonName          Human-readable name of exit reason
 * @param status              Exit status
 * @param importance          Process importance level at exit time
 * @param timestampMs         Timestamp when the exit occurred (milliseconds)
 * @param description         Optional description string
 * @param pssKb               PSS (Proportional Set Size) in KB at exit time
 * @param rssKb               RSS (Resident Set Size) in KB at exit time
 * @param trace               Optional trace data for diagnostics
 * @param subReason           OEM-specific sub-reason code
 */
public final class ExitRecord {
    public final String processName;
    public final int pid;
    public final int reason;
    public final String reasonName;
    public final int status;
    public final int importance;
    public final long timestampMs;
    /**
     * Source text for oplusKillCode, kept as given, including null.
     */
    public final String description;
    public final long pssKb;
    public final long rssKb;
    public final ExitTrace trace;
    // OEM kill code parsed from the description, or null if not present
    public final Integer oplusKillCode;
    /**
     * Nullable; when present and at least 2000 it also yields a second kill code through
     * getOplusKillCodeFromSubReason.
     */
    public final Integer subReason;

    // Sub-reason minus 2000 when it is at least 2000, otherwise null
    public final Integer getOplusKillCodeFromSubReason() {
        Integer sub = this.subReason;
        if (sub != null) {
            // For example, 2013 gives 13 and 2000 gives 0, while 1999 or a null subReason gives
            // null.
            if (sub.intValue() >= 2000) {
                return Integer.valueOf(sub.intValue() - 2000);
            }
        }
        return null;
    }
    
    /**
     * Each key is the prefix followed by a fixed field name, so the prefix "exit" gives keys such
     * as exitPid and exitTraceFirstLine. Null fields stay as null values. TraceAvailable is always
     * a Boolean, and the four trace detail entries get null values when trace is null.
     */
    public final Map<String, Object> toPrefixedMap(String prefix) {
        return B2.E.d0(new A2.h_2[]{
                new A2.h_2(prefix.concat("ProcessName"), (Object)this.processName),
                new A2.h_2(prefix.concat("Pid"), (Object)this.pid),
                new A2.h_2(prefix.concat("Reason"), (Object)this.reason),
                new A2.h_2(prefix.concat("ReasonName"), (Object)this.reasonName),
                new A2.h_2(prefix.concat("SubReason"), (Object)this.subReason),
                new A2.h_2(prefix.concat("Status"), (Object)this.status),
                new A2.h_2(prefix.concat("Importance"), (Object)this.importance),
                new A2.h_2(prefix.concat("TimestampMs"), (Object)this.timestampMs),
                new A2.h_2(prefix.concat("Description"), (Object)this.description),
                new A2.h_2(prefix.concat("PssKb"), (Object)this.pssKb),
                new A2.h_2(prefix.concat("RssKb"), (Object)this.rssKb),
                new A2.h_2(prefix.concat("OplusKillCode"), (Object)this.oplusKillCode),
                new A2.h_2(prefix.concat("OplusKillCodeFromSubReason"), (Object)this.getOplusKillCodeFromSubReason()),
                new A2.h_2(prefix.concat("TraceAvailable"), (Object)(this.trace != null)),
                new A2.h_2(prefix.concat("TraceByteCount"), (Object)(this.trace == null ? null : Integer.valueOf(this.trace.byteCount))),
                new A2.h_2(prefix.concat("TraceTruncated"), (Object)(this.trace == null ? null : Boolean.valueOf(this.trace.truncated))),
                new A2.h_2(prefix.concat("TraceSha256Prefix"), (Object)(this.trace == null ? null : this.trace.sha256Prefix)),
                new A2.h_2(prefix.concat("TraceFirstLine"), (Object)(this.trace == null ? null : this.trace.firstLine))
        });
    }
    
    /**
     * Only timestamp, process name, pid, reason and status feed the key, in that order, with ":"
     * handed to B2.p_2.z0; a null processName is replaced by an empty string. Records that differ
     * only in reasonName, importance, description, sizes, trace or subReason therefore produce the
     * same key.
     */
    public final String buildKey() {
        Long timestamp = this.timestampMs;
        return B2.p_2.z0(B2.q_2.H(
                timestamp,
                this.processName == null ? "" : this.processName,
                this.pid,
                this.reason,
                this.status
        ), ":", null, null, null, 62);
    }

    public ExitRecord(String processName, int pid, int reason, 
                     String reasonName, int status, int importance, long timestampMs, 
                     String description, long pssKb, long rssKb, 
                     ExitTrace trace, Integer subReason) {
        super();
        W2.d_2 match;
        String code;
        Integer killCode;
        // The kill code is worked out before any field is set. A null description, no match from
        // ProcessExitReader.oKillPattern, or a null from B2.p_2.w0(1, ...) each leave it null;
        // otherwise that value goes through W2.o_2.j0.
        if (description != null && (match = ProcessExitReader.oKillPattern.b(description)) != null
                && (code = (String) B2.p_2.w0(1, match.a())) != null) {
            killCode = W2.o_2.j0(code);
        } else {
            killCode = null;
        }
        this.processName = processName;
        this.pid = pid;
        this.reason = reason;
        this.reasonName = reasonName;
        this.status = status;
        this.importance = importance;
        this.timestampMs = timestampMs;
        this.description = description;
        this.pssKb = pssKb;
        this.rssKb = rssKb;
        this.trace = trace;
        this.oplusKillCode = killCode;
        this.subReason = subReason;
    }

    @Override
    public final String toString() {
        return "ExitRecord(processName=" + this.processName + ", pid=" + this.pid + ", reason=" + this.reason + ", reasonName=" + this.reasonName + ", status=" + this.status + ", importance=" + this.importance + ", timestampMs=" + this.timestampMs + ", description=" + this.description + ", pssKb=" + this.pssKb + ", rssKb=" + this.rssKb + ", trace=" + this.trace + ", oplusKillCode=" + this.oplusKillCode + ", subReason=" + this.subReason + ")";
    }

    @Override
    public final int hashCode() {
        // Each of the thirteen fields is folded in declaration order, with 31 passed as the
        // multiplier; null references contribute 0.
        int result = (this.processName == null ? 0 : this.processName.hashCode()) * 31;
        result = m.i_2.a(this.pid, result, 31);
        result = m.i_2.a(this.reason, result, 31);
        result = B.p_2.a(this.reasonName, result, 31);
        result = m.i_2.a(this.status, result, 31);
        result = U0.a_2.b(m.i_2.a(this.importance, result, 31), 31, this.timestampMs);
        result = U0.a_2.b(U0.a_2.b((result + (this.description == null ? 0 : this.description.hashCode())) * 31, 31, this.pssKb), 31, this.rssKb);
        result = (result + (this.trace == null ? 0 : this.trace.hashCode())) * 31;
        result = (result + (this.oplusKillCode == null ? 0 : this.oplusKillCode.hashCode())) * 31;
        return result + (this.subReason != null ? this.subReason.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExitRecord)) {
            return false;
        }
        // Reference fields go through O2.i_2.a and primitives through !=. The first mismatch
        // returns false, and true is reached only when all thirteen fields pass.
        ExitRecord record = (ExitRecord) other;
        if (!O2.i_2.a(this.processName, record.processName)) {
            return false;
        }
        if (this.pid != record.pid) {
            return false;
        }
        if (this.reason != record.reason) {
            return false;
        }
        if (!O2.i_2.a(this.reasonName, record.reasonName)) {
            return false;
        }
        if (this.status != record.status) {
            return false;
        }
        if (this.importance != record.importance) {
            return false;
        }
        if (this.timestampMs != record.timestampMs) {
            return false;
        }
        if (!O2.i_2.a(this.description, record.description)) {
            return false;
        }
        if (this.pssKb != record.pssKb) {
            return false;
        }
        if (this.rssKb != record.rssKb) {
            return false;
        }
        if (!O2.i_2.a(this.trace, record.trace)) {
            return false;
        }
        if (!O2.i_2.a(this.oplusKillCode, record.oplusKillCode)) {
            return false;
        }
        if (!O2.i_2.a(this.subReason, record.subReason)) {
            return false;
        }
        return true;
    }
}
