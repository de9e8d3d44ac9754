/*
 * Holds one memory or skill item as fourteen final fields: ids (entityType, itemId, localKey),
 * display text, scope, source, an optional enabled flag, creation and update times in
 * milliseconds, a revision string and an attributes map. The full constructor only checks and
 * stores; the masked constructor picks defaults and delegates to it. equals, hashCode and toString
 * cover all fourteen fields, so two items differ when any field differs, even updatedAtMs or
 * revision alone.
 */
package app.memory;

import app.compose.ComposeNodeHelper;
import app.json.JsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SyncableMemorySkillItem {
    public final Map attributes;
    public final String content;
    public final long createdAtMs;
    public final String description;
    public final String displayName;
    public final Boolean enabled;
    public final String entityType;
    public final String itemId;
    public final String localKey;
    public final String revision;
    public final String scope;
    public final String source;
    public final String title;
    public final long updatedAtMs;

    /**
     * Every argument except entityType and enabled goes through O2.i_2.e with a label, mostly the
     * field name, but itemId is labelled "id" and displayName "name"; enabled may be null, which
     * hashCode counts as 0.
     */
    public SyncableMemorySkillItem(String str, String str2, String str3, String str4, String str5, String str6, String str7, Boolean bool, String str8, String str9, long j, long j5, String str10, Map map) {
        O2.i_2.e("id", str2);
        O2.i_2.e("title", str3);
        O2.i_2.e("name", str4);
        O2.i_2.e("description", str5);
        O2.i_2.e("content", str6);
        O2.i_2.e("scope", str7);
        O2.i_2.e("source", str8);
        O2.i_2.e("localKey", str9);
        O2.i_2.e("revision", str10);
        O2.i_2.e("attributes", map);
        this.entityType = str;
        this.itemId = str2;
        this.title = str3;
        this.displayName = str4;
        this.description = str5;
        this.content = str6;
        this.scope = str7;
        this.enabled = bool;
        this.source = str8;
        this.localKey = str9;
        this.createdAtMs = j;
        this.updatedAtMs = j5;
        this.revision = str10;
        this.attributes = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncableMemorySkillItem)) {
            return false;
        }
        SyncableMemorySkillItem syncableMemorySkillItem = (SyncableMemorySkillItem) obj;
        // The two timestamps are compared with ==; every other field, the attributes map included,
        // goes through O2.i_2.a.
        return O2.i_2.a(this.entityType, syncableMemorySkillItem.entityType) && O2.i_2.a(this.itemId, syncableMemorySkillItem.itemId) && O2.i_2.a(this.title, syncableMemorySkillItem.title) && O2.i_2.a(this.displayName, syncableMemorySkillItem.displayName) && O2.i_2.a(this.description, syncableMemorySkillItem.description) && O2.i_2.a(this.content, syncableMemorySkillItem.content) && O2.i_2.a(this.scope, syncableMemorySkillItem.scope) && O2.i_2.a(this.enabled, syncableMemorySkillItem.enabled) && O2.i_2.a(this.source, syncableMemorySkillItem.source) && O2.i_2.a(this.localKey, syncableMemorySkillItem.localKey) && this.createdAtMs == syncableMemorySkillItem.createdAtMs && this.updatedAtMs == syncableMemorySkillItem.updatedAtMs && O2.i_2.a(this.revision, syncableMemorySkillItem.revision) && O2.i_2.a(this.attributes, syncableMemorySkillItem.attributes);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with multiplier 31: entityType seeds it, strings
        // go through JsonBuilder.hashCombine, the two longs through
        // ComposeNodeHelper.hashCombineLong, and the attributes hash is added at the end.
        int hashCode = this.entityType.hashCode() * 31;
        int a5 = JsonBuilder.hashCombine(this.scope, JsonBuilder.hashCombine(this.content, JsonBuilder.hashCombine(this.description, JsonBuilder.hashCombine(this.displayName, JsonBuilder.hashCombine(this.title, JsonBuilder.hashCombine(this.itemId, hashCode, 31), 31), 31), 31), 31), 31);
        Boolean bool = this.enabled;
        return this.attributes.hashCode() + JsonBuilder.hashCombine(this.revision, ComposeNodeHelper.hashCombineLong(ComposeNodeHelper.hashCombineLong(JsonBuilder.hashCombine(this.localKey, JsonBuilder.hashCombine(this.source, (a5 + (bool == null ? 0 : bool.hashCode())) * 31, 31), 31), 31, this.createdAtMs), 31, this.updatedAtMs), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncableMemorySkillItem(entityType=");
        sb.append(this.entityType);
        // Labels follow the constructor's check names, so itemId prints as "id" and displayName as
        // "name".
        sb.append(", id=");
        sb.append(this.itemId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", name=");
        sb.append(this.displayName);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", scope=");
        sb.append(this.scope);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", localKey=");
        sb.append(this.localKey);
        sb.append(", createdAtMs=");
        sb.append(this.createdAtMs);
        sb.append(", updatedAtMs=");
        sb.append(this.updatedAtMs);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(')');
        return sb.toString();
    }

    // Bits of the mask select the default values of the omitted arguments.
    public SyncableMemorySkillItem(String str, String str2, String str3, String str4, String str5, String str6, Boolean bool, String str7, long j, long j5, String str8, LinkedHashMap map, int i5) {
        // Bits 1, 2, 512 and 4096 are never tested, so entityType, itemId, localKey and revision
        // always come from the arguments. Scope and source take no argument: scope is
        // "voice_assistant" unless bit 64 is set, which gives "", and source is "user" unless bit
        // 256 is set, which gives "". The remaining bits blank a string field, null enabled, zero
        // a timestamp or put B2.y_2.a in attributes. With mask 12 (4 + 8), title and displayName
        // become "" and all else comes from the arguments.
        this(str, str2, (i5 & 4) != 0 ? "" : str3, (i5 & 8) != 0 ? "" : str4, (i5 & 16) != 0 ? "" : str5, (i5 & 32) != 0 ? "" : str6, (i5 & 64) != 0 ? "" : "voice_assistant", (i5 & 128) != 0 ? null : bool, (i5 & 256) == 0 ? "user" : "", str7, (i5 & 1024) != 0 ? 0 : j, (i5 & 2048) != 0 ? 0 : j5, str8, (i5 & 8192) != 0 ? B2.y_2.a : map);
    }
}
