// Stands in for the speech recognition servers (Soniox realtime WebSocket, Aliyun DashScope Qwen realtime and
// Fun-ASR realtime WebSockets, the member speech token + WebSocket, Volcengine bigmodel binary WebSocket, Fun-ASR
// Flash and chat-completions transcription over HTTP) on localhost. Recognition is Debian's pocketsphinx
// (pocketsphinx_continuous with the pocketsphinx-en-us model): the PCM received (16 kHz mono) goes to it, and the
// utterances it prints are the transcript; trailing zero samples (the client's silence padding) are dropped and
// all-zero audio gives "". System property britetix.asr.jsgf names a JSGF grammar file that limits what it
// recognises (a run lists the phrases it speaks); without it the default English language model is used.
// Only the keys given to the constructor are accepted; any other gets that protocol's own error: the member
// token endpoint a 401 "AUTH_EXPIRED: ...", Qwen an "error" event, Fun-ASR realtime "task-failed", Volcengine an
// error frame, Soniox error_code 401, the HTTP endpoints a 401. While failingSessions is above zero, each new
// recognition session ends in the same error with a 503 and counts it down (the streaming session opens first,
// so 1 makes only the streaming side fail).
// The app reaches it through its endpoint setting (asr_soniox_endpoint = ws://127.0.0.1:<port>/transcribe-websocket)
// and the system property britetix.dashscope.wsUrl = ws://127.0.0.1:<port> (Qwen: /api-ws/v1/realtime,
// Fun-ASR: /api-ws/v1/inference/), britetix.speech.baseUrl = http://127.0.0.1:<port> (member: POST /v1/speech/token, then
// the WebSocket it names), britetix.dashscope.httpUrl = http://127.0.0.1:<port> (Fun-ASR Flash: POST
// /api/v1/services/aigc/multimodal-generation/generation), britetix.volcengine.wsUrl = ws://127.0.0.1:<port> (/api/v3/sauc/bigmodel_nostream); an OpenAI-compatible custom provider posts to <endpoint>/chat/completions
// (endpoint = http://127.0.0.1:<port>/v1) with the recording as a base64 WAV in input_audio.data.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LocalAsrServer implements AutoCloseable {
    private final ServerSocket server;
    private final Thread acceptThread;
    private final Set<String> keys;
    /** Recognition sessions still to end in their protocol's 503 error, counted down as they open. */
    public final AtomicInteger failingSessions = new AtomicInteger();

    /** Listens on port (0: any free one) and accepts only these keys (API keys, member session tokens). */
    public LocalAsrServer(int port, String... keys) throws IOException {
        this.keys = Set.of(keys);
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        acceptThread = new Thread(this::acceptLoop, "local-asr-server");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    public static void main(String[] args) throws Exception {
        LocalAsrServer s = new LocalAsrServer(args.length > 0 ? Integer.parseInt(args[0]) : 8790,
                args.length > 1 ? Arrays.copyOfRange(args, 1, args.length) : new String[0]);
        System.out.println("local ASR stand-in on " + s.url("/transcribe-websocket"));
        Thread.currentThread().join();
    }

    public String url(String path) {
        return "ws://127.0.0.1:" + server.getLocalPort() + path;
    }

    @Override
    public void close() throws IOException {
        // Once this returns nothing listens on the port any more (the accept thread has let go of it).
        server.close();
        try {
            acceptThread.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** What pocketsphinx recognises in the first count samples (trailing zeros dropped): its utterances joined by spaces. */
    public static String transcript(short[] pcm, int count) {
        int n = count;
        while (n > 0 && pcm[n - 1] == 0) n--;
        if (n == 0) return "";
        List<String> command = new ArrayList<>(List.of("pocketsphinx_continuous", "-infile", "/dev/stdin", "-logfn", "/dev/null"));
        String grammar = System.getProperty("britetix.asr.jsgf", "");
        if (!grammar.isBlank()) command.addAll(List.of("-jsgf", grammar));
        byte[] b = new byte[n * 2];
        for (int i = 0; i < n; i++) {
            b[2 * i] = (byte) pcm[i];
            b[2 * i + 1] = (byte) (pcm[i] >> 8);
        }
        try {
            Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            try (OutputStream stdin = process.getOutputStream()) {
                stdin.write(b);
            }
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            process.waitFor();
            return text.trim().replaceAll("\\s+", " ");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** 0 for a session that goes on; 401 for a key this server was not given; 503 while sessions are set to fail. */
    private int refusal(String key) {
        if (key == null || !keys.contains(key.trim())) return 401;
        return failing() ? 503 : 0;
    }

    private boolean failing() {
        return failingSessions.getAndUpdate(n -> Math.max(0, n - 1)) > 0;
    }

    private static String bearer(Map<String, String> headers) {
        String authorization = headers.getOrDefault("authorization", "");
        return authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                if (server.isClosed()) {
                    s.close();
                    return;
                }
                Thread t = new Thread(() -> serve(s), "local-asr-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            // A session that hears nothing from its client for a minute is dropped.
            s.setSoTimeout(60000);
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String requestLine = readLine(in);
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int c = line.indexOf(':');
                if (c > 0) headers.put(line.substring(0, c).trim().toLowerCase(Locale.ROOT), line.substring(c + 1).trim());
            }
            String path = requestLine.split(" ").length > 1 ? requestLine.split(" ")[1] : "/";
            String key = headers.get("sec-websocket-key");
            if (key == null && path.endsWith("/chat/completions")) {
                byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
                chatCompletion(new JSONObject(new String(body, StandardCharsets.UTF_8)), refusal(bearer(headers)), out);
                return;
            }
            if (key == null && path.startsWith("/api/v1/services/aigc/multimodal-generation/generation")) {
                byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
                funAsrFlash(new JSONObject(new String(body, StandardCharsets.UTF_8)), refusal(bearer(headers)), out);
                return;
            }
            if (key == null && path.startsWith("/v1/speech/token")) {
                memberToken(bearer(headers), out);
                return;
            }
            if (key == null || !(path.startsWith("/transcribe-websocket") || path.startsWith("/api-ws/v1/")
                    || path.startsWith("/v1/speech/ws") || path.startsWith("/api/v3/"))) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            if (path.startsWith("/api-ws/v1/realtime")) qwenSession(in, out, refusal(bearer(headers)));
            else if (path.startsWith("/api-ws/v1/inference")) funAsrTask(in, out, refusal(bearer(headers)));
            else if (path.startsWith("/v1/speech/ws")) memberSession(in, out, failing() ? 503 : 0);
            else if (path.startsWith("/api/v3/")) volcengineSession(in, out, refusal(headers.getOrDefault("x-api-key", headers.get("x-api-access-key"))));
            else sonioxSession(in, out);
        } catch (Exception ignored) {
            // the client went away
        }
    }

    /** Soniox realtime: config text frame, binary PCM, {"type":"finalize"}, then "" to end. */
    private void sonioxSession(InputStream in, OutputStream out) throws Exception {
        short[] pcm = new short[16000];
        int count = 0;
        int nextPartial = 16000;
        boolean configured = false;
        while (true) {
            int[] op = new int[1];
            byte[] payload = readFrame(in, op);
            if (payload == null || op[0] == 8) {
                sendFrame(out, 8, new byte[0]);
                return;
            }
            if (op[0] == 9) {
                sendFrame(out, 10, payload);
            } else if (op[0] == 2) {
                int n = payload.length / 2;
                if (count + n > pcm.length) pcm = java.util.Arrays.copyOf(pcm, Math.max(pcm.length * 2, count + n));
                for (int i = 0; i < n; i++) pcm[count + i] = (short) ((payload[2 * i] & 0xff) | (payload[2 * i + 1] << 8));
                count += n;
                if (count >= nextPartial) {
                    nextPartial += 16000;
                    sendText(out, new JSONObject().put("tokens", new JSONArray()
                            .put(new JSONObject().put("text", transcript(pcm, count)).put("is_final", false))));
                }
            } else if (op[0] == 1) {
                String text = new String(payload, StandardCharsets.UTF_8);
                if (!configured) {
                    configured = true; // the config frame: api_key, model, audio_format, ...
                    int status = refusal(new JSONObject(text).optString("api_key", null));
                    if (status != 0) {
                        sendText(out, new JSONObject().put("error_code", status)
                                .put("error_message", status == 401 ? "Invalid API key." : "Service unavailable."));
                        closeAfterError(in, out);
                        return;
                    }
                } else if (text.isEmpty()) {
                    sendText(out, new JSONObject().put("tokens", new JSONArray()).put("finished", true));
                } else if ("finalize".equals(new JSONObject(text).optString("type"))) {
                    sendText(out, new JSONObject().put("tokens", new JSONArray()
                            .put(new JSONObject().put("text", transcript(pcm, count)).put("is_final", true))
                            .put(new JSONObject().put("text", "<fin>").put("is_final", true))));
                }
            }
        }
    }

    /** Qwen realtime: session.created/update/updated, base64 input_audio_buffer.append, session.finish. */
    private void qwenSession(InputStream in, OutputStream out, int status) throws Exception {
        ByteArrayOutputStream audio = new ByteArrayOutputStream();
        if (status != 0) {
            sendText(out, new JSONObject().put("type", "error").put("error", new JSONObject().put("type", "invalid_request_error")
                    .put("code", status == 401 ? "invalid_api_key" : "service_unavailable")
                    .put("message", status == 401 ? "Invalid API-key provided." : "Service unavailable.")));
            closeAfterError(in, out);
            return;
        }
        sendText(out, new JSONObject().put("type", "session.created"));
        while (true) {
            int[] op = new int[1];
            byte[] payload = readFrame(in, op);
            if (payload == null || op[0] == 8) {
                sendFrame(out, 8, new byte[0]);
                return;
            }
            if (op[0] != 1) continue;
            JSONObject event = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            switch (event.optString("type")) {
                case "session.update":
                    sendText(out, new JSONObject().put("type", "session.updated"));
                    break;
                case "input_audio_buffer.append":
                    audio.write(Base64.getDecoder().decode(event.getString("audio")));
                    break;
                case "session.finish": {
                    byte[] b = audio.toByteArray();
                    short[] pcm = new short[b.length / 2];
                    for (int i = 0; i < pcm.length; i++) pcm[i] = (short) ((b[2 * i] & 0xff) | (b[2 * i + 1] << 8));
                    sendText(out, new JSONObject().put("type", "conversation.item.input_audio_transcription.completed")
                            .put("transcript", transcript(pcm, pcm.length)));
                    sendText(out, new JSONObject().put("type", "session.finished"));
                    break;
                }
                default:
                    break;
            }
        }
    }

    /** Fun-ASR realtime: run-task, binary PCM, finish-task; one sentence, then task-finished. */
    private void funAsrTask(InputStream in, OutputStream out, int status) throws Exception {
        short[] pcm = new short[16000];
        int count = 0;
        while (true) {
            int[] op = new int[1];
            byte[] payload = readFrame(in, op);
            if (payload == null || op[0] == 8) {
                sendFrame(out, 8, new byte[0]);
                return;
            }
            if (op[0] == 2) {
                int n = payload.length / 2;
                if (count + n > pcm.length) pcm = java.util.Arrays.copyOf(pcm, Math.max(pcm.length * 2, count + n));
                for (int i = 0; i < n; i++) pcm[count + i] = (short) ((payload[2 * i] & 0xff) | (payload[2 * i + 1] << 8));
                count += n;
            } else if (op[0] == 1) {
                JSONObject header = new JSONObject(new String(payload, StandardCharsets.UTF_8)).getJSONObject("header");
                String taskId = header.optString("task_id");
                if ("run-task".equals(header.optString("action")) && status != 0) {
                    sendText(out, new JSONObject().put("header", new JSONObject().put("event", "task-failed").put("task_id", taskId)
                            .put("error_code", status == 401 ? "InvalidApiKey" : "ServiceUnavailable")
                            .put("error_message", status == 401 ? "Invalid API-key provided." : "Service unavailable."))
                            .put("payload", new JSONObject()));
                    closeAfterError(in, out);
                    return;
                } else if ("run-task".equals(header.optString("action"))) {
                    sendText(out, new JSONObject().put("header", new JSONObject().put("event", "task-started").put("task_id", taskId)));
                } else if ("finish-task".equals(header.optString("action"))) {
                    JSONObject sentence = new JSONObject().put("text", transcript(pcm, count)).put("sentence_end", true);
                    sendText(out, new JSONObject().put("header", new JSONObject().put("event", "result-generated").put("task_id", taskId))
                            .put("payload", new JSONObject().put("output", new JSONObject().put("sentence", sentence))));
                    sendText(out, new JSONObject().put("header", new JSONObject().put("event", "task-finished").put("task_id", taskId)));
                }
            }
        }
    }

    /** Fun-ASR Flash (HTTP): the last input message holds the recording as a base64 WAV; the text comes back in output.text. */
    private static void funAsrFlash(JSONObject request, int status, OutputStream out) throws Exception {
        if (status != 0) {
            respond(out, status, new JSONObject().put("code", status == 401 ? "InvalidApiKey" : "ServiceUnavailable")
                    .put("message", status == 401 ? "Invalid API-key provided." : "Service unavailable."));
            return;
        }
        JSONArray messages = request.getJSONObject("input").getJSONArray("messages");
        String data = messages.getJSONObject(messages.length() - 1).getJSONArray("content").getJSONObject(0)
                .getJSONObject("input_audio").getString("data");
        byte[] wav = Base64.getDecoder().decode(data.substring(data.indexOf(',') + 1));
        short[] pcm = new short[Math.max(0, (wav.length - 44) / 2)];
        for (int i = 0; i < pcm.length; i++) pcm[i] = (short) ((wav[44 + 2 * i] & 0xff) | (wav[45 + 2 * i] << 8));
        respond(out, 200, new JSONObject().put("output", new JSONObject().put("text", transcript(pcm, pcm.length))));
    }

    /** Member speech token: an accepted session token gets the WebSocket address of this server; any other is a 401. */
    private void memberToken(String token, OutputStream out) throws Exception {
        if (token == null || !keys.contains(token.trim())) {
            respond(out, 401, new JSONObject().put("code", "AUTH_EXPIRED").put("message", "AUTH_EXPIRED: session token not accepted"));
        } else {
            respond(out, 200, new JSONObject().put("wsUrl", url("/v1/speech/ws")).put("expiresIn", 600));
        }
    }

    private static void respond(OutputStream out, int status, JSONObject reply) throws IOException {
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        String reason = status == 200 ? "OK" : status == 400 ? "Bad Request" : status == 401 ? "Unauthorized" : "Service Unavailable";
        out.write(("HTTP/1.1 " + status + " " + reason + "\r\nContent-Type: application/json\r\nContent-Length: "
                + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    /** Member speech: connected, config -> ready (or an error event), binary PCM with a result about once a second, end -> final. */
    private void memberSession(InputStream in, OutputStream out, int status) throws Exception {
        short[] pcm = new short[16000];
        int count = 0;
        int nextPartial = 16000;
        sendText(out, new JSONObject().put("type", "connected"));
        while (true) {
            int[] op = new int[1];
            byte[] payload = readFrame(in, op);
            if (payload == null || op[0] == 8) {
                sendFrame(out, 8, new byte[0]);
                return;
            }
            if (op[0] == 2) {
                int n = payload.length / 2;
                if (count + n > pcm.length) pcm = java.util.Arrays.copyOf(pcm, Math.max(pcm.length * 2, count + n));
                for (int i = 0; i < n; i++) pcm[count + i] = (short) ((payload[2 * i] & 0xff) | (payload[2 * i + 1] << 8));
                count += n;
                if (count >= nextPartial) {
                    nextPartial += 16000;
                    sendText(out, new JSONObject().put("type", "result").put("text", transcript(pcm, count)).put("isFinal", false));
                }
            } else if (op[0] == 1) {
                String type = new JSONObject(new String(payload, StandardCharsets.UTF_8)).optString("type");
                if ("config".equals(type) && status != 0) {
                    sendText(out, new JSONObject().put("type", "error").put("code", "SERVICE_UNAVAILABLE").put("message", "Service unavailable."));
                    closeAfterError(in, out);
                    return;
                } else if ("config".equals(type)) {
                    sendText(out, new JSONObject().put("type", "ready"));
                } else if ("end".equals(type)) {
                    sendText(out, new JSONObject().put("type", "final").put("text", transcript(pcm, count)).put("isFinal", true));
                }
            }
        }
    }

    /**
     * Volcengine bigmodel: binary frames (4-byte header, sequence when flag 1, size, gzip payload). The request
     * frame is acked (or answered with an error frame), each audio frame gets the text so far (recognised again about
     * once a second), the last one (flags 3, negative sequence) the final text.
     */
    private void volcengineSession(InputStream in, OutputStream out, int status) throws Exception {
        short[] pcm = new short[16000];
        int count = 0;
        int nextPartial = 16000;
        String partial = "";
        while (true) {
            int[] op = new int[1];
            byte[] frame = readFrame(in, op);
            if (frame == null || op[0] == 8) {
                sendFrame(out, 8, new byte[0]);
                return;
            }
            if (op[0] != 2 || frame.length < 8) continue;
            int type = (frame[1] >> 4) & 0x0f;
            int flags = frame[1] & 0x0f;
            int offset = 4;
            int sequence = 1;
            if ((flags & 1) != 0) {
                sequence = java.nio.ByteBuffer.wrap(frame, 4, 4).getInt();
                offset = 8;
            }
            int size = java.nio.ByteBuffer.wrap(frame, offset, 4).getInt();
            byte[] payload = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(frame, offset + 4, size)).readAllBytes();
            if (type == 1 && status != 0) {
                // An error frame: type 15, the error code, then the message.
                byte[] message = new JSONObject().put("code", status == 401 ? 45000010 : 55000031)
                        .put("message", status == 401 ? "invalid X-Api-Key" : "server busy").toString().getBytes(StandardCharsets.UTF_8);
                java.nio.ByteBuffer error = java.nio.ByteBuffer.allocate(12 + message.length);
                error.put((byte) 0x11).put((byte) 0xF0).put((byte) 0x10).put((byte) 0);
                error.putInt(status == 401 ? 45000010 : 55000031).putInt(message.length).put(message);
                sendFrame(out, 2, error.array());
                closeAfterError(in, out);
                return;
            } else if (type == 1) {
                volcengineReply(out, 1, false, new JSONObject().put("code", 20000000));
                continue;
            }
            int n = payload.length / 2;
            if (count + n > pcm.length) pcm = java.util.Arrays.copyOf(pcm, Math.max(pcm.length * 2, count + n));
            for (int i = 0; i < n; i++) pcm[count + i] = (short) ((payload[2 * i] & 0xff) | (payload[2 * i + 1] << 8));
            count += n;
            boolean last = (flags & 2) != 0;
            if (last || count >= nextPartial) {
                nextPartial = count + 16000;
                partial = transcript(pcm, count);
            }
            JSONObject result = new JSONObject().put("text", partial)
                    .put("utterances", new JSONArray().put(new JSONObject().put("definite", last)));
            volcengineReply(out, last ? -Math.abs(sequence) : sequence, last, new JSONObject().put("code", 20000000).put("result", result));
        }
    }

    private static void volcengineReply(OutputStream out, int sequence, boolean last, JSONObject json) throws IOException {
        ByteArrayOutputStream gzip = new ByteArrayOutputStream();
        try (java.util.zip.GZIPOutputStream g = new java.util.zip.GZIPOutputStream(gzip)) {
            g.write(json.toString().getBytes(StandardCharsets.UTF_8));
        }
        byte[] payload = gzip.toByteArray();
        java.nio.ByteBuffer frame = java.nio.ByteBuffer.allocate(12 + payload.length);
        frame.put((byte) 0x11).put((byte) (0x90 | (last ? 3 : 1))).put((byte) 0x11).put((byte) 0);
        frame.putInt(sequence).putInt(payload.length).put(payload);
        sendFrame(out, 2, frame.array());
    }

    /** Chat-completions ASR: a RIFF/WAVE 16-bit PCM file in, choices[0].message.content out; a malformed WAV is a 400. */
    private static void chatCompletion(JSONObject request, int status, OutputStream out) throws Exception {
        if (status != 0) {
            respond(out, status, new JSONObject().put("error", new JSONObject()
                    .put("message", status == 401 ? "Incorrect API key provided." : "Service unavailable.")
                    .put("code", status == 401 ? "invalid_api_key" : "service_unavailable")));
            return;
        }
        String data = request.getJSONArray("messages").getJSONObject(0).getJSONArray("content").getJSONObject(0)
                .getJSONObject("input_audio").getString("data");
        byte[] wav = Base64.getDecoder().decode(data.substring(data.indexOf(',') + 1));
        String ascii = new String(wav, 0, Math.min(wav.length, 40), StandardCharsets.ISO_8859_1);
        JSONObject reply;
        if (wav.length >= 44 && ascii.startsWith("RIFF") && ascii.startsWith("WAVE", 8) && ascii.startsWith("data", 36)) {
            short[] pcm = new short[(wav.length - 44) / 2];
            for (int i = 0; i < pcm.length; i++) pcm[i] = (short) ((wav[44 + 2 * i] & 0xff) | (wav[45 + 2 * i] << 8));
            reply = new JSONObject().put("choices", new JSONArray().put(new JSONObject()
                    .put("message", new JSONObject().put("role", "assistant").put("content", transcript(pcm, pcm.length)))));
            status = 200;
        } else {
            reply = new JSONObject().put("error", new JSONObject().put("message", "input_audio is not a RIFF/WAVE file"));
            status = 400;
        }
        respond(out, status, reply);
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') b.write(c);
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    private static byte[] readFrame(InputStream in, int[] opcode) throws IOException {
        int b0 = in.read();
        int b1 = in.read();
        if (b0 < 0 || b1 < 0) return null;
        opcode[0] = b0 & 0x0f;
        long len = b1 & 0x7f;
        if (len == 126) len = (in.read() << 8) | in.read();
        else if (len == 127) {
            len = 0;
            for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
        }
        byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
        byte[] data = in.readNBytes((int) len);
        if (data.length < len) return null;
        if (mask != null) for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
        return data;
    }

    /** After an error event: the close frame, then whatever the client still sends up to its own close (no reset loses the event). */
    private static void closeAfterError(InputStream in, OutputStream out) throws IOException {
        sendFrame(out, 8, new byte[0]);
        int[] op = new int[1];
        for (byte[] frame = readFrame(in, op); frame != null && op[0] != 8; frame = readFrame(in, op)) {
            // dropped: the session is over
        }
    }

    private static void sendText(OutputStream out, JSONObject message) throws Exception {
        sendFrame(out, 1, message.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static synchronized void sendFrame(OutputStream out, int opcode, byte[] data) throws IOException {
        out.write(0x80 | opcode);
        if (data.length < 126) {
            out.write(data.length);
        } else if (data.length < 65536) {
            out.write(126);
            out.write(data.length >> 8);
            out.write(data.length & 0xff);
        } else {
            out.write(127);
            for (int i = 7; i >= 0; i--) out.write((int) ((long) data.length >> (8 * i)) & 0xff);
        }
        out.write(data);
        out.flush();
    }
}
