/*
 * Immutable value describing the client: app package and version, device and runtime JSON, and the
 * anonymous and optional member user ids. equals, hashCode and toString each cover the same seven
 * fields in the same order.
 */
package app.feedback;

import app.common.JsonBuilder;

import app.util.ComposeNodeHelper;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class FeedbackClientEnvironment {
    public final JSONObject device;
    /**
     * The only field the code treats as nullable: hashCode maps null to 0, and equals matches null
     * with null.
     */
    public final String memberUserId;
    public final String packageName;
    public final JSONObject runtime;
    public final String anonymousUserId;
    public final long versionCode;
    public final String versionName;

    /**
     * Stores the references as given. The JSON objects are not copied, so later changes to them
     * show through this instance.
     */
    public FeedbackClientEnvironment(String packageName, long currentVersionCodeLong, String versionName, JSONObject device, JSONObject runtime, String anonymousUserId, String memberUserId) {
        this.packageName = packageName;
        this.versionCode = currentVersionCodeLong;
        this.versionName = versionName;
        this.device = device;
        this.runtime = runtime;
        this.anonymousUserId = anonymousUserId;
        this.memberUserId = memberUserId;
    }

    /**
     * Compares field by field with Intrinsics.areEqual, which accepts nulls on either side. The
     * two JSON fields are compared through JSONObject.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackClientEnvironment)) {
            return false;
        }
        FeedbackClientEnvironment feedbackClientEnvironment = (FeedbackClientEnvironment) obj;
        if (!Intrinsics.areEqual(this.packageName, feedbackClientEnvironment.packageName)) {
            return false;
        }
        if (this.versionCode != feedbackClientEnvironment.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, feedbackClientEnvironment.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, feedbackClientEnvironment.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runtime, feedbackClientEnvironment.runtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.anonymousUserId, feedbackClientEnvironment.anonymousUserId)) {
            return false;
        }
        if (Intrinsics.areEqual(this.memberUserId, feedbackClientEnvironment.memberUserId)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields with a multiplier of 31, in the order equals checks them. packageName,
     * device and runtime are dereferenced directly, so a null in any of them makes this throw,
     * while a null memberUserId adds 0.
     */
    @Override
    public final int hashCode() {
        int versionHash = ComposeNodeHelper.b(this.packageName.hashCode() * 31, 31, this.versionCode);
        String versionName = this.versionName;
        int deviceHash = (this.device.hashCode() + JsonBuilder.a(versionName, versionHash, 31)) * 31;
        int anonymousHash = JsonBuilder.a(this.anonymousUserId, (this.runtime.hashCode() + deviceHash) * 31, 31);
        String memberUserId = this.memberUserId;
        return anonymousHash + (memberUserId == null ? 0 : memberUserId.hashCode());
    }

    /**
     * Produces the form FeedbackClientEnvironment(packageName=..., versionCode=..., ...), with the
     * JSON fields written through their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FeedbackClientEnvironment(packageName=");
        builder.append(this.packageName);
        builder.append(", versionCode=");
        builder.append(this.versionCode);
        builder.append(", versionName=");
        builder.append(this.versionName);
        builder.append(", device=");
        builder.append(this.device);
        builder.append(", runtime=");
        builder.append(this.runtime);
        builder.append(", anonymousUserId=");
        builder.append(this.anonymousUserId);
        builder.append(", memberUserId=");
        builder.append(this.memberUserId);
        builder.append(")");
        return builder.toString();
    }
}
