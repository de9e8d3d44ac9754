/*
 * Records one process start. It holds the process name and pid, numeric codes with readable names
 * for the reason, start type and startup state, a force-stop flag and an optional launch timestamp
 * in nanoseconds. describe builds a short colon-joined key from the timestamp, name, pid and
 * reason. toFieldMap flattens all ten fields into a map whose keys share a caller-given prefix.
 * Equality and hashing cover all ten fields.
 */
package app.ui;

import app.collections.CollectionUtils;
import app.collections.MapUtils;
import app.collections.SpeechApiKt;
import app.hashing.IntHash;
import app.json.JsonBuilder;
import app.kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.node.ComposeNodeHelper;

import java.util.Map;

public final class StartRecord {

    public final String processName;

    public final int pid;

    public final int reason;

    public final String reasonName;

    public final int startType;

    public final String startTypeName;

    public final int startupState;

    public final String startupStateName;

    public final boolean wasForceStopped;

    public final Long launchTimestampNs;

    /**
     * The three name strings must be non-null, or checkNotNullParameter throws. processName and
     * launchTimestampNs may be null.
     */
    public StartRecord(String str, int i, int i2, String str2, int i3, String str3, int i4, String str4, boolean z, Long l) {
        Intrinsics.checkNotNullParameter(str2, "reasonName");
        Intrinsics.checkNotNullParameter(str3, "startTypeName");
        Intrinsics.checkNotNullParameter(str4, "startupStateName");
        this.processName = str;
        this.pid = i;
        this.reason = i2;
        this.reasonName = str2;
        this.startType = i3;
        this.startTypeName = str3;
        this.startupState = i4;
        this.startupStateName = str4;
        this.wasForceStopped = z;
        this.launchTimestampNs = l;
    }

    /**
     * A null timestamp becomes 0 and a null name becomes an empty string before joining with ':'.
     * For example, a null timestamp, name "app", pid 123 and reason 4 give the parts 0, app, 123
     * and 4.
     */
    public final String describe() {
        long jLongValue;
        Long l = this.launchTimestampNs;
        if (l != null) {
            jLongValue = l.longValue();
        } else {
            jLongValue = 0;
        }
        String str = this.processName;
        if (str == null) {
            str = "";
        }
        return CollectionUtils.joinToString(SpeechApiKt.listOfAll(Long.valueOf(jLongValue), str, Integer.valueOf(this.pid), Integer.valueOf(this.reason)), ":", null, null, null, 62);
    }

    /**
     * Each key is the prefix followed by a fixed suffix, so prefix "last" yields "lastPid" and
     * "lastTypeName". The prefix must be non-null because concat is called on it. A null
     * processName or timestamp is stored as a null value.
     */
    public final Map toFieldMap(String str) {
        return MapUtils.mapOf(new Pair(str.concat("ProcessName"), this.processName), new Pair(str.concat("Pid"), Integer.valueOf(this.pid)), new Pair(str.concat("Reason"), Integer.valueOf(this.reason)), new Pair(str.concat("ReasonName"), this.reasonName), new Pair(str.concat("Type"), Integer.valueOf(this.startType)), new Pair(str.concat("TypeName"), this.startTypeName), new Pair(str.concat("State"), Integer.valueOf(this.startupState)), new Pair(str.concat("StateName"), this.startupStateName), new Pair(str.concat("WasForceStopped"), Boolean.valueOf(this.wasForceStopped)), new Pair(str.concat("LaunchTimestampNs"), this.launchTimestampNs));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartRecord)) {
            return false;
        }
        StartRecord startRecord = (StartRecord) obj;
        // All ten fields must match. The nullable fields and the strings are compared with
        // areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.processName, startRecord.processName) || this.pid != startRecord.pid || this.reason != startRecord.reason || !Intrinsics.areEqual(this.reasonName, startRecord.reasonName) || this.startType != startRecord.startType || !Intrinsics.areEqual(this.startTypeName, startRecord.startTypeName) || this.startupState != startRecord.startupState || !Intrinsics.areEqual(this.startupStateName, startRecord.startupStateName) || this.wasForceStopped != startRecord.wasForceStopped || !Intrinsics.areEqual(this.launchTimestampNs, startRecord.launchTimestampNs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.processName;
        // Starts from processName's hash (0 if null) times 31, then combines each field in
        // declaration order with multiplier 31. The boolean is folded in next, and the timestamp's
        // hash (0 if null) is added last.
        int iC = ComposeNodeHelper.combineBooleanHash(JsonBuilder.combineHash(this.startupStateName, IntHash.combineHash(this.startupState, JsonBuilder.combineHash(this.startTypeName, IntHash.combineHash(this.startType, JsonBuilder.combineHash(this.reasonName, IntHash.combineHash(this.reason, IntHash.combineHash(this.pid, (str == null ? 0 : str.hashCode()) * 31, 31), 31), 31), 31), 31), 31), 31), 31, this.wasForceStopped);
        Long l = this.launchTimestampNs;
        return iC + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all ten fields in declaration order, and a null field prints as "null".
        return "StartRecord(processName=" + this.processName + ", pid=" + this.pid + ", reason=" + this.reason + ", reasonName=" + this.reasonName + ", startType=" + this.startType + ", startTypeName=" + this.startTypeName + ", startupState=" + this.startupState + ", startupStateName=" + this.startupStateName + ", wasForceStopped=" + this.wasForceStopped + ", launchTimestampNs=" + this.launchTimestampNs + ")";
    }
}
