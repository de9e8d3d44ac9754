// Stands in for the LLM chat server (an OpenAI-compatible POST <endpoint>/chat/completions) on localhost. It
// has no model: the reply is built from the request. When the request offers tools and the last user message
// names one of them (or asks for the time while current_datetime is offered), it answers with a call of that
// tool, arguments taken from the first {...} in the message. Else, when the spoken instruction (the line after
// "用户语音指令：" in the user message, else the whole message) is "type <words>" and a text-input tool is offered
// (one with a "text" property and an action enum holding an insert action, as text_field's insert_at_cursor),
// it calls that tool with that action and text <words>. After role "tool" messages it reports the tool
// results; the voice-input organiser (system prompt starting "你是语音输入文本整理器") gets the text after
// "ASR 原文：" unchanged; otherwise it replies "收到：<user text>". "stream": true gets the same reply as SSE chunks ending in
// [DONE]. Usage counts characters. While a test's own call has set hold, a request gets no reply: the response
// is kept open with blank bytes until the client closes the connection, which counts down disconnected. The app
// reaches it through its provider settings (text_lm_studio_endpoint = http://127.0.0.1:<port>/v1).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalLlmServer implements AutoCloseable {
    private final HttpServer server;
    /** The request bodies received, oldest first. */
    public final List<JSONObject> requests = new ArrayList<>();
    /** Set by a test: requests are held unanswered (see the header). */
    public volatile boolean hold;
    public final CountDownLatch disconnected = new CountDownLatch(1);

    public LocalLlmServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/chat/completions", this::handle);
        server.start();
    }

    public static void main(String[] args) throws Exception {
        LocalLlmServer s = new LocalLlmServer(args.length > 0 ? Integer.parseInt(args[0]) : 8791);
        System.out.println("local LLM stand-in on " + s.baseUrl());
        Thread.currentThread().join();
    }

    /** The endpoint setting that points a provider here. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            serve(exchange);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void serve(HttpExchange exchange) throws IOException, JSONException {
        JSONObject request;
        try {
            request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 400, "application/json", new JSONObject().put("error", new JSONObject().put("message", "invalid JSON")).toString());
            return;
        }
        synchronized (requests) {
            requests.add(request);
        }
        if (hold) {
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                // A write fails once the client has closed the connection.
                while (true) {
                    out.write(' ');
                    out.flush();
                    Thread.sleep(20);
                }
            } catch (IOException | InterruptedException e) {
                disconnected.countDown();
            }
            return;
        }
        JSONObject message = reply(request);
        int promptChars = request.optJSONArray("messages") == null ? 0 : request.getJSONArray("messages").toString().length();
        int completionChars = message.toString().length();
        JSONObject usage = new JSONObject().put("prompt_tokens", promptChars).put("completion_tokens", completionChars)
                .put("total_tokens", promptChars + completionChars);
        String finish = message.has("tool_calls") ? "tool_calls" : "stop";
        String model = request.optString("model", "local");
        if (request.optBoolean("stream", false)) {
            JSONObject delta = new JSONObject().put("role", "assistant");
            if (message.has("tool_calls")) {
                delta.put("tool_calls", message.getJSONArray("tool_calls"));
            } else {
                delta.put("content", message.getString("content"));
            }
            String chunk = new JSONObject().put("model", model)
                    .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("delta", delta).put("finish_reason", finish))).toString();
            String last = new JSONObject().put("model", model).put("choices", new JSONArray()).put("usage", usage).toString();
            send(exchange, 200, "text/event-stream", "data: " + chunk + "\n\ndata: " + last + "\n\ndata: [DONE]\n\n");
            return;
        }
        JSONObject body = new JSONObject().put("id", "local-" + requests.size()).put("object", "chat.completion").put("model", model)
                .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("message", message).put("finish_reason", finish)))
                .put("usage", usage);
        send(exchange, 200, "application/json", body.toString());
    }

    /** The assistant message for a request (see the header). */
    static JSONObject reply(JSONObject request) throws JSONException {
        JSONArray messages = request.optJSONArray("messages");
        if (messages == null) {
            messages = new JSONArray();
        }
        JSONObject lastMessage = messages.length() == 0 ? new JSONObject() : messages.getJSONObject(messages.length() - 1);
        if ("tool".equals(lastMessage.optString("role"))) {
            StringBuilder text = new StringBuilder();
            for (int i = messages.length() - 1; i >= 0 && "tool".equals(messages.getJSONObject(i).optString("role")); i--) {
                String content = messages.getJSONObject(i).optString("content");
                text.insert(0, "工具结果：" + (content.length() > 200 ? content.substring(0, 200) : content) + "\n");
            }
            return new JSONObject().put("role", "assistant").put("content", text.toString().trim());
        }
        String userText = "";
        for (int i = messages.length() - 1; i >= 0; i--) {
            if ("user".equals(messages.getJSONObject(i).optString("role"))) {
                userText = text(messages.getJSONObject(i).opt("content"));
                break;
            }
        }
        String system = messages.length() == 0 ? "" : text(messages.getJSONObject(0).opt("content"));
        int asr = userText.indexOf("ASR 原文：");
        if (system.startsWith("你是语音输入文本整理器") && asr >= 0) {
            // The prompt puts the recognised text on the line after the marker.
            return new JSONObject().put("role", "assistant").put("content", userText.substring(asr + "ASR 原文：".length()).replaceFirst("^\\n", ""));
        }
        JSONArray tools = request.optJSONArray("tools");
        String tool = tools == null ? null : requestedTool(tools, userText);
        if (tool != null) {
            int open = userText.indexOf('{');
            int close = userText.lastIndexOf('}');
            return toolCall(tool, open >= 0 && close > open ? userText.substring(open, close + 1) : "{}");
        }
        JSONObject typing = tools == null ? null : typingCall(tools, userText);
        if (typing != null) {
            return typing;
        }
        return new JSONObject().put("role", "assistant").put("content", "收到：" + userText.trim());
    }

    private static JSONObject toolCall(String tool, String arguments) throws JSONException {
        JSONObject call = new JSONObject().put("id", "call_" + Integer.toHexString((tool + arguments).hashCode())).put("type", "function")
                .put("function", new JSONObject().put("name", tool).put("arguments", arguments));
        return new JSONObject().put("role", "assistant").put("content", JSONObject.NULL).put("tool_calls", new JSONArray().put(call));
    }

    /** "type <words>" as the spoken instruction: a call of the offered text-input tool inserting <words>; else null. */
    private static JSONObject typingCall(JSONArray tools, String userText) throws JSONException {
        int marker = userText.indexOf("用户语音指令：");
        String instruction = (marker >= 0 ? userText.substring(marker + "用户语音指令：".length()).trim().split("\n", 2)[0] : userText).trim();
        Matcher typed = Pattern.compile("(?i)^type\\s+(.+)$").matcher(instruction);
        if (!typed.matches()) {
            return null;
        }
        for (int i = 0; i < tools.length(); i++) {
            JSONObject function = tools.getJSONObject(i).optJSONObject("function");
            JSONObject parameters = function == null ? null : function.optJSONObject("parameters");
            JSONObject properties = parameters == null ? null : parameters.optJSONObject("properties");
            if (properties == null || !properties.has("text")) {
                continue;
            }
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONArray values = properties.getJSONObject(key).optJSONArray("enum");
                for (int v = 0; values != null && v < values.length(); v++) {
                    if (values.getString(v).startsWith("insert")) {
                        String arguments = new JSONObject().put(key, values.getString(v)).put("text", typed.group(1).trim()).toString();
                        return toolCall(function.getString("name"), arguments);
                    }
                }
            }
        }
        return null;
    }

    private static String requestedTool(JSONArray tools, String userText) throws JSONException {
        boolean hasClock = false;
        for (int i = 0; i < tools.length(); i++) {
            String name = tools.getJSONObject(i).optJSONObject("function") == null ? "" : tools.getJSONObject(i).getJSONObject("function").optString("name");
            if (!name.isEmpty() && userText.contains(name)) {
                return name;
            }
            hasClock |= name.equals("current_datetime");
        }
        return hasClock && (userText.contains("几点") || userText.contains("日期") || userText.contains("时间")) ? "current_datetime" : null;
    }

    /** The text of a message content: a string, or the "text" parts of a multimodal list. */
    private static String text(Object content) {
        if (content instanceof JSONArray) {
            StringBuilder sb = new StringBuilder();
            JSONArray parts = (JSONArray) content;
            for (int i = 0; i < parts.length(); i++) {
                JSONObject part = parts.optJSONObject(i);
                if (part != null && part.has("text")) {
                    sb.append(part.optString("text"));
                }
            }
            return sb.toString();
        }
        return content == null || content == JSONObject.NULL ? "" : content.toString();
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
