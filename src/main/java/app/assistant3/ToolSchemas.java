/*
 * Builds the JSON function-tool definitions offered to a model and returns them filtered by an
 * optional allow-list of tool names. toolsFor assembles a fixed, ordered list of tools. Each tool
 * comes from buildFunctionTool, given a name, a description and a map of parameter properties that
 * stringProperty builds for most fields. toJsonArray turns the string lists used for enum and
 * required values into JSON arrays. The class keeps no mutable state, so every toolsFor call
 * rebuilds all schemas from scratch. Any JSONException raised while building is rethrown by
 * sneakyThrow as the same exception object.
 */
package app.assistant3;

import app.collections.EmptyValues;
import app.collections.SpeechApiKt;
import app.json.JsonObjects;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// ═══════════════════════════════════════════════════════════════════════
// TOOL SCHEMA BUILDERS — Pure data, no UI dependencies.
// ═══════════════════════════════════════════════════════════════════════

public final class ToolSchemas {

    /**
     * Shared instance for callers. The class declares no fields, so calls through it share no
     * state beyond what each call builds for itself.
     */
    public static final ToolSchemas INSTANCE = new ToolSchemas();

    // Tools deliberately kept out of the model-visible schemas.
    static {
        // Each DesktopOnlyToolPolicy pairs a tool name with a reason string. Neither shell nor
        // keyboard appears among the names toolsFor builds, so putting them in an allowed set adds
        // nothing to the result. This block runs once at class initialization, after INSTANCE has
        // been assigned, because static initializers run in source order.
        SpeechApiKt.listOfAll(new DesktopOnlyToolPolicy("shell",
                "Android user apps cannot safely expose desktop-level shell execution; do not include this tool in model-visible schemas."),
                new DesktopOnlyToolPolicy("keyboard",
                "Android arbitrary foreground keyboard automation is high-risk and must not be exposed until a restricted product policy exists."));
    }

    // ── Public API ────────────────────────────────────────────────────────

    /**
     * Returns the JSON array of all enabled tool definitions,
     * optionally filtering by allowed tool names.
     */
    public JSONArray toolsFor(Set<String> allowed) {
        // Every put call below can throw JSONException, so the whole build sits in one try. The
        // catch rethrows the original exception, so a failure in any single tool aborts the call
        // rather than returning a partial array.
        try {
            // The order of this list is the order of the returned array. Required keys differ per
            // tool: respond needs mode and text, open_app_and_fill needs target_type and text,
            // write_file needs path and content, and http_request needs url and method.
            // stringProperty only makes string fields, so read_file's integer offset and limit are
            // built by hand. update_dictionary's entries are objects that each require type and
            // reject extra keys. http_request headers accept any key whose value is a string, and
            // plan steps is an array of strings.
            List<JSONObject> structuredTools = SpeechApiKt.listOfAll(
                    // ═══ Safe Android operations ═══

                    // 0. text_field
                 buildFunctionTool("text_field",
                         ("\u8bfb\u53d6\u6216\u4fee\u6539\u5f53\u524d\u805a\u7126\u8f93\u5165\u6846\uff0c\u786c\u5bf9\u9f50\u684c\u9762\u7aef V7.1 \u7684\u8bed\u97f3\u4fee\u6539\u4e0e\u8f93\u5165\u6846\u64cd\u4f5c\u8bed\u4e49\u3002"),
                    new JSONObject()
                         .put("action", stringProperty(("\u8f93\u5165\u6846\u52a8\u4f5c\uff1a\u8bfb\u53d6\u9009\u533a\u3001\u8bfb\u53d6\u6574\u6846\u3001\u66ff\u6362\u9009\u533a\u3001\u66ff\u6362\u6574\u6846\u3001\u63d2\u5165\u5149\u6807\u6216\u8bfb\u53d6\u8f93\u5165\u6846\u4fe1\u606f\u3002"), SpeechApiKt.listOfAll(("read_selection"), ("read_all"), ("replace_selection"), ("replace_all"), ("insert_at_cursor"), ("get_info"))))
                         .put("text", stringProperty(("replace_selection\u3001replace_all \u6216 insert_at_cursor \u8981\u5199\u5165\u8f93\u5165\u6846\u7684\u6587\u672c\u3002"), EmptyValues.LIST))
                         .put("reason", stringProperty(("\u8bf4\u660e\u4e3a\u4ec0\u4e48\u9700\u8981\u8bfb\u53d6\u6216\u4fee\u6539\u5f53\u524d\u8f93\u5165\u6846\u3002"), EmptyValues.LIST)),
                         SpeechApiKt.singletonListOf("action")),
                    // 1. respond
                    buildFunctionTool("respond", ("\u7ed3\u675f\u5f53\u524d Agent \u64cd\u4f5c\u5e76\u9009\u62e9\u8f93\u51fa\u8def\u7531\uff1a\u5199\u5165\u5149\u6807\u5904\u6216\u53ea\u901a\u77e5\u7528\u6237\uff0c\u4e0d\u518d\u8ba9\u9ed8\u8ba4\u5199\u5165\u8bef\u8ffd\u52a0\u3002"), new JSONObject()
                         .put("mode",stringProperty(("\u54cd\u5e94\u8def\u7531\uff1bpaste_at_cursor \u5199\u5165\u5f53\u524d\u8f93\u5165\u6846\uff0cnotify \u53ea\u901a\u77e5\u7528\u6237\u4e0d\u5199\u5165\u8f93\u5165\u6846\u3002"), SpeechApiKt.listOfAll(("paste_at_cursor"),("notify"))))
                                .put("text", stringProperty(("\u8981\u5199\u5165\u8f93\u5165\u6846\u6216\u5c55\u793a\u7ed9\u7528\u6237\u7684\u6700\u7ec8\u6587\u672c\u3002"), EmptyValues.LIST))
                                .put("severity", stringProperty(("notify \u6a21\u5f0f\u4e0b\u7684\u63d0\u793a\u4e25\u91cd\u7ea7\u522b\uff1bpaste_at_cursor \u901a\u5e38\u4f7f\u7528 info\u3002"), SpeechApiKt.listOfAll(("info"), ("success"), ("warning"), ("error")))),
                            SpeechApiKt.listOfAll(("mode"), ("text"))),
                    // 2. open_url
                    buildFunctionTool("open_url", ("\u6253\u5f00\u7528\u6237\u660e\u786e\u8981\u6c42\u8bbf\u95ee\u7684\u7f51\u7ad9\u6216 URL\u3002Android \u8fd0\u884c\u65f6\u5e94\u4f7f\u7528\u5b89\u5168\u6821\u9a8c\u540e\u7684\u6d4f\u89c8\u5668 Intent\u3002"), new JSONObject()
                                     .put("url", stringProperty(("\u8981\u6253\u5f00\u7684\u5b8c\u6574 URL\uff1b\u4f18\u5148\u4f7f\u7528 HTTPS\uff0c\u7981\u6b62\u628a\u666e\u901a\u56de\u590d\u5199\u8fdb\u8f93\u5165\u6846\u3002"), EmptyValues.LIST))
                .put("reason", stringProperty(("\u8bf4\u660e\u4e3a\u4ec0\u4e48\u9700\u8981\u6253\u5f00\u8fd9\u4e2a\u7f51\u7ad9\u6216\u94fe\u63a5\u3002"), EmptyValues.LIST)),
                 SpeechApiKt.singletonListOf("url")),

                    buildFunctionTool("launch_app", ("\u6253\u5f00\u7528\u6237\u660e\u786e\u8981\u6c42\u542f\u52a8\u7684 Android APP\u3002\u7528\u4e8e\u201c\u6253\u5f00\u5fae\u4fe1 / \u6253\u5f00\u98de\u4e66 / \u6253\u5f00\u67d0\u4e2a\u5e94\u7528\u201d\uff0c\u4e0d\u6267\u884c\u5e94\u7528\u5185\u70b9\u51fb\u3002"), new JSONObject()
                                 .put("app_name", stringProperty(("\u7528\u6237\u8981\u6253\u5f00\u7684 APP \u540d\u79f0\uff0c\u4f8b\u5982\u5fae\u4fe1\u3001\u98de\u4e66\u3001Gmail\u3001\u5c0f\u7ea2\u4e66\u3002"), EmptyValues.LIST))
                .put("package_name", stringProperty(("\u53ef\u9009 Android \u5305\u540d\uff1b\u5df2\u77e5\u65f6\u4f18\u5148\u63d0\u4f9b\u3002"), EmptyValues.LIST))
                .put("reason", stringProperty(("\u8bf4\u660e\u4e3a\u4ec0\u4e48\u9700\u8981\u542f\u52a8\u8fd9\u4e2a APP\u3002"), EmptyValues.LIST)),
                 SpeechApiKt.singletonListOf("app_name")),

                    // 4. open_app_and_fill
                    buildFunctionTool("open_app_and_fill", ("\u6253\u5f00\u6307\u5b9a APP \u6216\u7f51\u7ad9\u540e\uff0c\u7b49\u5f85\u5e76\u805a\u7126\u8f93\u5165\u6846\uff0c\u628a\u7528\u6237\u8981\u6c42\u7684\u6587\u5b57\u586b\u8fdb\u53bb\uff1b\u53ea\u586b\u8349\u7a3f\uff0c\u4e0d\u53d1\u9001\u3001\u4e0d\u63d0\u4ea4\u3001\u4e0d\u641c\u7d22\u3002"), new JSONObject()
                                     .put("target_type", stringProperty(("\u76ee\u6807\u7c7b\u578b\uff1aapp \u8868\u793a\u6253\u5f00 APP \u540e\u8f93\u5165\uff0cwebsite \u8868\u793a\u6253\u5f00\u7f51\u7ad9/\u641c\u7d22\u9875\u540e\u8f93\u5165\u3002"), SpeechApiKt.listOfAll(("app"),("website"))))
                .put("app_name", stringProperty(("target_type=app \u65f6\u7684 APP \u540d\u79f0\uff0c\u4f8b\u5982\u8c46\u5305\u3001\u98de\u4e66\u3001\u5c0f\u7ea2\u4e66\u3002"), EmptyValues.LIST))
                .put("package_name", stringProperty(("\u53ef\u9009 Android \u5305\u540d\uff1b\u5df2\u77e5\u65f6\u4f18\u5148\u63d0\u4f9b\u3002"), EmptyValues.LIST))
                .put("url", stringProperty(("target_type=website \u65f6\u8981\u6253\u5f00\u7684\u7f51\u7ad9 URL\uff1b\u4f18\u5148\u4f7f\u7528 HTTPS\uff0c\u4f8b\u5982 https://www.baidu.com\u3002"), EmptyValues.LIST))
                .put("text", stringProperty(("\u6253\u5f00\u76ee\u6807\u540e\u8981\u586b\u5165\u8f93\u5165\u6846\u7684\u6587\u5b57\u3002\u4e0d\u8981\u5305\u542b\u53d1\u9001\u3001\u63d0\u4ea4\u3001\u56de\u8f66\u52a8\u4f5c\u3002"), EmptyValues.LIST))
                .put("input_purpose", stringProperty(("\u53ef\u9009\u3002fill \u8868\u793a\u666e\u901a\u586b\u5165\uff1bsearch \u8868\u793a\u7528\u6237\u8981\u5728\u76ee\u6807\u5185\u641c\u7d22\uff0c\u4f8b\u5982\u6253\u5f00\u5c0f\u7ea2\u4e66\u641c\u67d0\u4e2a\u5173\u952e\u8bcd\u3002"), SpeechApiKt.listOfAll(("fill"),("search"))))
                .put("reason", stringProperty(("\u8bf4\u660e\u4e3a\u4ec0\u4e48\u9700\u8981\u6253\u5f00\u76ee\u6807\u5e76\u8f93\u5165\u3002"), EmptyValues.LIST)),
                 SpeechApiKt.listOfAll(("target_type"),("text"))),

                    buildFunctionTool("show_power_dialog", ("\u6253\u5f00 Android \u7cfb\u7edf\u7535\u6e90\u83dc\u5355/\u5173\u673a\u754c\u9762\u3002\u53ea\u5f39\u51fa\u7535\u6e90\u83dc\u5355\uff0c\u4e0d\u70b9\u51fb\u5173\u673a\u6216\u91cd\u542f\u3002"), new JSONObject()
                .put("reason", stringProperty(("\u8bf4\u660e\u4e3a\u4ec0\u4e48\u672c\u6b21\u9700\u8981\u6253\u5f00\u7cfb\u7edf\u7535\u6e90\u83dc\u5355\u3002"), EmptyValues.LIST)), SpeechApiKt.singletonListOf("reason")),

                    // 6. read_file
                    buildFunctionTool("read_file", ("\u8bfb\u53d6 Android Agent \u865a\u62df\u6587\u4ef6\uff0c\u4e0d\u8bfb\u53d6\u4efb\u610f\u624b\u673a\u6587\u4ef6\u7cfb\u7edf\u8def\u5f84\u3002"), new JSONObject()
                                 .put("path", stringProperty((
                         "\u865a\u62df\u8def\u5f84\uff0c\u4f8b\u5982 memory://style\u3001memory://dictionary\u3001memory://user\u3001memory://knowledge/<id> \u6216 skills://voice_assistant/<name>\u3002"), EmptyValues.LIST))
                .put("offset", new JSONObject().put("type", "integer").put("description", ("\u53ef\u9009\u8bfb\u53d6\u8d77\u59cb\u5b57\u7b26\u504f\u79fb\uff0c\u7528\u4e8e\u957f\u6587\u6863\u5206\u9875\u3002")))
                .put("limit", new JSONObject().put("type", "integer").put("description", ("\u53ef\u9009\u6700\u5927\u8bfb\u53d6\u5b57\u7b26\u6570\uff0c\u7528\u4e8e\u63a7\u5236\u4e0a\u4e0b\u6587\u957f\u5ea6\u3002"))),
                 SpeechApiKt.singletonListOf("path")),

                    // 7. update_dictionary
                    buildFunctionTool("update_dictionary", ("\u7ed3\u6784\u5316\u8ffd\u52a0\u7528\u6237\u8bcd\u5178\u666e\u901a\u8bcd\u6216\u66ff\u6362\u89c4\u5219\uff1b\u7531 Android \u8fd0\u884c\u65f6\u5b89\u5168\u5408\u5e76\u3001\u6309\u65e5\u671f\u5206\u7ec4\u5e76\u53bb\u91cd\uff0c\u907f\u514d\u8986\u76d6\u6574\u4efd\u8bcd\u5178\u3002\u6dfb\u52a0\u8bcd\u5178\u4e14\u6709\u622a\u56fe\u4e0a\u4e0b\u6587\u65f6\uff0c\u4f18\u5148\u7528\u622a\u56fe\u539f\u6587\u548c\u56fa\u5b9a\u5927\u5c0f\u5199\u3002"), new JSONObject()
                     .put("entries", JsonObjects.withEntries(
                         "type", "array",
                         "description", "\u8981\u8ffd\u52a0\u5230\u7528\u6237\u8bcd\u5178\u7684\u6761\u76ee\u5217\u8868\uff1b\u666e\u901a\u8bcd\u7528 type=term\uff0c\u66ff\u6362\u89c4\u5219\u7528 type=rule\u3002\u6709\u622a\u56fe\u4e0a\u4e0b\u6587\u65f6\u4f18\u5148\u4f7f\u7528\u622a\u56fe\u91cc\u7684\u539f\u6587\u3001\u82f1\u6587\u5927\u5c0f\u5199\u548c\u7b26\u53f7\uff1b\u82e5 ASR \u662f\u97f3\u8bd1\u800c\u622a\u56fe\u6709\u539f\u6587\uff0c\u4f18\u5148\u7528 rule\uff0c\u4f8b\u5982 \u83ab\u59ae\u5361 \u2192 Monica\u3002\u770b\u4e0d\u6e05\u5219\u4e0d\u8981\u4e71\u52a0\u3002").put(("items"), JsonObjects.withEntry(("type"), ("object"))
                                 .put(("properties"), new JSONObject()
                                         .put(("type"), stringProperty(("\u8bcd\u5178\u6761\u76ee\u7c7b\u578b\uff1aterm \u8868\u793a\u666e\u901a\u8bcd\uff0crule \u8868\u793a\u628a from \u7ea0\u6b63\u4e3a to\u3002"), SpeechApiKt.listOfAll(("term"),("rule"))))
                            .put(("term"), stringProperty(("type=term \u65f6\u8981\u8ffd\u52a0\u7684\u666e\u901a\u8bcd\u3001\u4e13\u6709\u540d\u8bcd\u6216\u56fa\u5b9a\u5199\u6cd5\u3002"), EmptyValues.LIST))
                            .put(("from"), stringProperty(("type=rule \u65f6 ASR \u6216\u7528\u6237\u5bb9\u6613\u8bf4\u9519/\u5199\u9519\u7684\u539f\u59cb\u5199\u6cd5\u3002"), EmptyValues.LIST))
                            .put(("to"), stringProperty(("type=rule \u65f6\u5e94\u89c4\u8303\u6210\u7684\u76ee\u6807\u5199\u6cd5\u3002"), EmptyValues.LIST)))
                                 .put(("required"), toJsonArray(SpeechApiKt.singletonListOf(("type"))))
                                 .put(("additionalProperties"), false)))
                .put("reason", stringProperty(("\u8bf4\u660e\u4e3a\u4ec0\u4e48\u672c\u6b21\u9700\u8981\u66f4\u65b0\u7528\u6237\u8bcd\u5178\u3002"), EmptyValues.LIST)),
                 SpeechApiKt.singletonListOf("entries")),

                    // 8. write_file
                    buildFunctionTool("write_file", ("\u5199\u5165 Android Agent \u865a\u62df\u6587\u4ef6\uff0c\u7528\u4e8e\u65b0\u589e\u6216\u66f4\u65b0\u77e5\u8bc6\u5e93\u3001\u8bcd\u5178\u3001\u7528\u6237\u6280\u80fd\u7b49\u53d7\u63a7\u6570\u636e\u3002"), new JSONObject()
                .put("path", stringProperty((
                         "\u76ee\u6807\u865a\u62df\u8def\u5f84\uff0c\u4f8b\u5982 memory/knowledge/<name>.md\u3001memory/dictionary.md \u6216 skills/voice_assistant/<name>/SKILL.md\u3002"), EmptyValues.LIST))
                .put("content", stringProperty(("\u8981\u5199\u5165\u76ee\u6807\u865a\u62df\u6587\u4ef6\u7684\u5b8c\u6574\u5185\u5bb9\uff1b\u6dfb\u52a0\u8bb0\u5fc6/\u77e5\u8bc6\u5e93\u4e14\u6709\u622a\u56fe\u4e0a\u4e0b\u6587\u65f6\uff0c\u4f18\u5148\u4fdd\u7559\u622a\u56fe\u91cc\u7684\u539f\u6587\u3001\u82f1\u6587\u5927\u5c0f\u5199\u548c\u7b26\u53f7\u3002"), EmptyValues.LIST))
                .put("reason", stringProperty(("\u8bf4\u660e\u4e3a\u4ec0\u4e48\u672c\u6b21\u9700\u8981\u6301\u4e45\u5199\u5165\u3002"), EmptyValues.LIST)),
                 SpeechApiKt.listOfAll(("path"),("content"))),

                    // 9. edit_file
                    buildFunctionTool("edit_file", ("\u7f16\u8f91 Android Agent \u865a\u62df\u6587\u4ef6\uff1b\u652f\u6301\u7cbe\u786e old_text \u5230 new_text \u66ff\u6362\u3002"), new JSONObject()
                                 .put("path", stringProperty((
                         "\u8981\u7f16\u8f91\u7684\u865a\u62df\u8def\u5f84\uff0c\u5fc5\u987b\u4f4d\u4e8e memory \u6216 skills \u53d7\u63a7\u547d\u540d\u7a7a\u95f4\u3002"), EmptyValues.LIST))
                .put("old_text", stringProperty(("\u7cbe\u786e\u5339\u914d\u7684\u65e7\u6587\u672c\uff1b\u4f7f\u7528\u6587\u672c\u66ff\u6362\u65f6\u5fc5\u987b\u548c new_text \u6210\u5bf9\u63d0\u4f9b\u3002"), EmptyValues.LIST))
                .put("new_text", stringProperty(("\u66ff\u6362\u540e\u7684\u65b0\u6587\u672c\uff1b\u4f7f\u7528\u6587\u672c\u66ff\u6362\u65f6\u5fc5\u987b\u548c old_text \u6210\u5bf9\u63d0\u4f9b\u3002"), EmptyValues.LIST))
                .put("reason", stringProperty(("\u8bf4\u660e\u4e3a\u4ec0\u4e48\u672c\u6b21\u9700\u8981\u7f16\u8f91\u865a\u62df\u6587\u4ef6\u3002"), EmptyValues.LIST)),
                 SpeechApiKt.singletonListOf("path")),

                    // 10. list_files
                    buildFunctionTool("list_files", ("\u5217\u51fa Android Agent \u53ef\u8bbf\u95ee\u7684\u865a\u62df\u76ee\u5f55\u548c\u5143\u4fe1\u606f\uff0c\u4e0d\u679a\u4e3e\u4efb\u610f\u624b\u673a\u6587\u4ef6\u7cfb\u7edf\u3002"), new JSONObject()
                                 .put("path", stringProperty((
                         "\u8981\u5217\u51fa\u7684\u865a\u62df\u76ee\u5f55\uff0c\u4f8b\u5982 memory\u3001memory/knowledge \u6216 skills/voice_assistant\u3002"), EmptyValues.LIST))
                .put("reason", stringProperty(("\u8bf4\u660e\u4e3a\u4ec0\u4e48\u9700\u8981\u5217\u51fa\u8fd9\u4e9b\u865a\u62df\u6587\u4ef6\u3002"), EmptyValues.LIST)),
                 SpeechApiKt.singletonListOf("path")),

                    // 11. clipboard
                    buildFunctionTool("clipboard", ("\u8bfb\u53d6\u3001\u5199\u5165\u6216\u68c0\u6d4b Android \u6587\u672c\u526a\u8d34\u677f\uff1b\u56fe\u7247\u548c\u6587\u4ef6\u526a\u8d34\u677f\u4e0d\u5728\u9996\u7248 schema \u4e2d\u627f\u8bfa\u3002"), new JSONObject()
                                 .put("action", stringProperty(("\u526a\u8d34\u677f\u52a8\u4f5c\uff1a\u8bfb\u53d6\u6587\u672c\u3001\u5199\u5165\u6587\u672c\u6216\u68c0\u6d4b\u5f53\u524d\u662f\u5426\u6709\u53ef\u7528\u6587\u672c\u3002"), SpeechApiKt.listOfAll(("read_text"), ("write_text"), ("detect"))))
                .put("text", stringProperty(("write_text \u52a8\u4f5c\u8981\u5199\u5165 Android \u526a\u8d34\u677f\u7684\u6587\u672c\u3002"), EmptyValues.LIST))
                .put("reason", stringProperty(("\u8bf4\u660e\u4e3a\u4ec0\u4e48\u9700\u8981\u8bbf\u95ee\u526a\u8d34\u677f\u3002"), EmptyValues.LIST)),
                 SpeechApiKt.singletonListOf("action")),

                    // 12. http_request
                    buildFunctionTool("http_request", ("\u53d1\u8d77\u53d7\u5b89\u5168\u7f51\u7ea6\u675f\u7684 HTTP \u8bf7\u6c42\uff1bAndroid \u8fd0\u884c\u65f6\u5fc5\u987b\u963b\u65ad\u4e0d\u5b89\u5168\u6216\u5185\u90e8\u7f51\u7edc\u76ee\u6807\u3002"), new JSONObject()
                                 .put("url", stringProperty(("\u8bf7\u6c42 URL\uff1b\u8fd0\u884c\u65f6\u5e94\u4f18\u5148\u8981\u6c42 HTTPS\uff0c\u5e76\u62d2\u7edd\u79c1\u7f51\u3001\u5185\u7f51\u548c\u660e\u6587\u5371\u9669\u76ee\u6807\u3002"), EmptyValues.LIST))
                .put("method", stringProperty(
                         ("HTTP \u8bf7\u6c42\u65b9\u6cd5\uff1b\u9ed8\u8ba4\u4f18\u5148\u4f7f\u7528 GET\uff0c\u53ea\u6709\u7528\u6237\u660e\u786e\u9700\u8981\u63d0\u4ea4\u6216\u66f4\u65b0\u5916\u90e8\u670d\u52a1\u65f6\u624d\u4f7f\u7528\u5199\u5165\u7c7b\u65b9\u6cd5\u3002"), SpeechApiKt.listOfAll(("GET"), ("POST"), ("PUT"), ("PATCH"), ("DELETE"), ("HEAD"))))
                .put("headers", JsonObjects.withEntries(
                         "type", "object",
                         "description", "\u8bf7\u6c42\u5934\u952e\u503c\u8868\uff1b\u8fd0\u884c\u65f6\u5fc5\u987b\u8fc7\u6ee4\u654f\u611f\u548c\u4e0d\u5141\u8bb8\u7684\u5934\u3002").put(("additionalProperties"), new JSONObject().put(("type"), ("string"))))
                .put("body", stringProperty(("\u8bf7\u6c42\u6b63\u6587\uff1bGET \u548c HEAD \u901a\u5e38\u4e0d\u5e94\u63d0\u4f9b body\u3002"), EmptyValues.LIST))
                .put("reason", stringProperty(("\u8bf4\u660e\u4e3a\u4ec0\u4e48\u9700\u8981\u5411\u8be5 URL \u53d1\u8d77\u8bf7\u6c42\u3002"), EmptyValues.LIST)),
                 SpeechApiKt.listOfAll(("url"),("method"))),

                    // 13. plan
                    buildFunctionTool("plan", ("\u8bb0\u5f55\u6216\u66f4\u65b0\u672c\u8f6e Agent \u7684\u6267\u884c\u8ba1\u5212\uff0c\u4f5c\u4e3a\u5185\u90e8\u4e8b\u4ef6\u548c\u5904\u7406\u72b6\u6001\uff0c\u4e0d\u5199\u5165\u8f93\u5165\u6846\u3002"), new JSONObject()
                .put("steps", JsonObjects.withEntries(
                         "type", "array",
                         "description", "\u63a5\u4e0b\u6765\u8981\u6267\u884c\u7684\u7b80\u77ed\u6b65\u9aa4\u5217\u8868\u3002").put(("items"), new JSONObject().put(("type"), ("string"))))
                .put("explanation", stringProperty(("\u53ef\u9009\u7684\u8ba1\u5212\u8bf4\u660e\u6216\u53d6\u820d\u7406\u7531\u3002"), EmptyValues.LIST)),
                 SpeechApiKt.singletonListOf("steps")));
            // Filter by allowed tool names if provided
            List<JSONObject> filtered = new ArrayList<>();
            // Walks the tools in declaration order, so the filtered output keeps that order
            // whatever the iteration order of the allowed set. For example, allowed = {plan,
            // respond, shell} yields respond then plan, and shell matches nothing.
            for (JSONObject tool : structuredTools) {
                // The name is read back from the function object that buildFunctionTool nests
                // under the key function. A null allowed set disables filtering and returns all
                // fourteen tools. An empty set returns an empty array. Names in the set that match
                // no tool are simply ignored.
                if (allowed != null && !allowed.contains(tool.getJSONObject("function").getString("name"))) {
                    // A tool whose name is not in a non-null allowed set is dropped without any
                    // error or log.
                    continue;
                }
                // Tools are added in full, with no per-tool trimming of parameters.
                filtered.add(tool);
            }

            // The filtered list is copied into a JSONArray because callers get the org.json type
            // rather than a Java list. Each tool object is fresh from this call, so changing one
            // cannot affect later calls.
            JSONArray result = new JSONArray();
            for (JSONObject t : filtered) result.put(t);
            // The result may be empty but is never null.
            return result;
        }catch(JSONException e){throw sneakyThrow(e);}
     }

    // ── Internal helpers ──────────────────────────────────────────────────

    public static JSONObject buildFunctionTool(String name, String description,
              JSONObject properties, List<String> required) throws JSONException {
        // Produces {type: function, function: {name, description, parameters: {type: object,
        // properties, required, additionalProperties: false}}}, the nesting toolsFor relies on
        // when it reads function.name. Setting additionalProperties to false tells the model not
        // to send keys outside properties. The required list is copied as given; nothing here
        // checks that each required name exists in properties.
        JSONObject tool = JsonObjects.withEntry("type", "function")
                .put("function", JsonObjects.withEntries("name", name, "description", description)
                        .put("parameters", new JSONObject()
                                .put("type", "object")
                                .put("properties", properties)
                                .put("required", toJsonArray(required))
                                .put("additionalProperties", false)));
        // The properties object is stored by reference, so the caller should not reuse it for
        // another tool.
        return tool;
    }

    /**
     * Copies the strings into a new JSONArray in list order. Duplicates are kept. A null list
     * throws NullPointerException at the loop, and an empty list gives an empty array.
     */
    public static JSONArray toJsonArray(List<String> list) {
        JSONArray arr = new JSONArray();
        // Order matters for enum and required arrays only as presentation; the schema meaning does
        // not depend on it.
        for (String s : list) arr.put(s);
        return arr;
    }

    /**
     * Builds a string-typed property with a description and, when enumValues has any items, an
     * enum restricting the allowed values. For example, a description d with the list
     * paste_at_cursor, notify gives {type: string, description: d, enum: [paste_at_cursor,
     * notify]}. Free-text fields in toolsFor pass EmptyValues.LIST instead.
     */
    public static JSONObject stringProperty(String description, List<String> enumValues) throws JSONException {
        // We build the base object first so we can conditionally add enum.
        JSONObject base = JsonObjects.withEntries("type", "string", "description", description);

        // An empty list leaves out the enum key entirely, rather than adding an empty enum that no
        // value could satisfy. A null list throws NullPointerException here.
        if (!enumValues.isEmpty()) {
            base.put("enum", toJsonArray(enumValues));
        }

        // Returns a new object on each call, so no two properties share an instance.
        return base;
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged and
        // the cast never fails. Because T is inferred as RuntimeException at the call site,
        // toolsFor needs no throws clause. The declared RuntimeException return type is never
        // produced; it only lets callers write throw sneakyThrow(e) so the compiler sees that the
        // path ends there.
        throw (T) thrown;
    }
}
