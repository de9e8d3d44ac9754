// Stands in for the speech recognition servers (Soniox realtime WebSocket, Aliyun DashScope Qwen realtime and
// Fun-ASR realtime WebSockets, the member speech token + WebSocket, Volcengine bigmodel binary WebSocket) on localhost. It has no
// recogniser: the transcript is derived from the PCM it receives. Trailing zero samples (the client's
// silence padding) are ignored; all-zero audio gives "", a registered fixture (SHA-256 of the PCM16 LE
// bytes) gives its text, anything else "[语音 N.N 秒]" for the audio's length at 16 kHz.
// The app reaches it through its endpoint setting (asr_soniox_endpoint = ws://127.0.0.1:<port>/transcribe-websocket)
// and the system property britetix.dashscope.wsUrl = ws://127.0.0.1:<port> (Qwen: /api-ws/v1/realtime,
// Fun-ASR: /api-ws/v1/inference/), britetix.speech.baseUrl = http://127.0.0.1:<port> (member: POST /v1/speech/token, then
// the WebSocket it names), britetix.dashscope.httpUrl = http://127.0.0.1:<port> (Fun-ASR Flash: POST
// /api/v1/services/aigc/multimodal-generation/generation), britetix.volcengine.wsUrl = ws://127.0.0.1:<port> (/api/v3/sauc/bigmodel_nostream); an OpenAI-compatible custom provider posts to <endpoint>/chat/completions
// (endpoint = http://127.0.0.1:<port>/v1) with the recording as a base64 WAV in input_audio.data; once a key is
// issued (issueCustomApiKey), a request with another key gets a 401.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LocalAsrServer implements AutoCloseable {
    private static final Map<String, String> FIXTURES = new ConcurrentHashMap<>();
    private final ServerSocket server;
    private final Thread acceptThread;
    /** The key a custom provider's chat-completions request must carry (Bearer), when one is set; null takes any. */
    private volatile String customApiKey;

    public LocalAsrServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        acceptThread = new Thread(this::acceptLoop, "local-asr-server");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    public static void main(String[] args) throws Exception {
        LocalAsrServer s = new LocalAsrServer(args.length > 0 ? Integer.parseInt(args[0]) : 8790);
        System.out.println("local ASR stand-in on " + s.url("/transcribe-websocket"));
        Thread.currentThread().join();
    }

    public String url(String path) {
        return "ws://127.0.0.1:" + server.getLocalPort() + path;
    }

    /** Issues the one key a custom provider's chat-completions request is accepted with; another key gets a 401. */
    public void issueCustomApiKey(String key) {
        customApiKey = key;
    }

    /** Makes audio whose PCM is exactly {@code pcm} (trailing zeros aside) transcribe as {@code text}. */
    public static void register(short[] pcm, String text) {
        FIXTURES.put(sha256(pcmBytes(pcm, trimmedLength(pcm))), text);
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

    public static String transcript(short[] pcm, int count) {
        int n = trimmedLength(pcm, count);
        if (n == 0) return "";
        String fixture = FIXTURES.get(sha256(pcmBytes(pcm, n)));
        return fixture != null ? fixture : String.format(Locale.ROOT, "[语音 %.1f 秒]", n / 16000.0);
    }

    private static int trimmedLength(short[] pcm) {
        return trimmedLength(pcm, pcm.length);
    }

    private static int trimmedLength(short[] pcm, int count) {
        int n = count;
        while (n > 0 && pcm[n - 1] == 0) n--;
        return n;
    }

    private static byte[] pcmBytes(short[] pcm, int n) {
        byte[] b = new byte[n * 2];
        for (int i = 0; i < n; i++) {
            b[2 * i] = (byte) pcm[i];
            b[2 * i + 1] = (byte) (pcm[i] >> 8);
        }
        return b;
    }

    private static String sha256(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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
                String issued = customApiKey;
                if (issued != null && !("Bearer " + issued).equals(headers.get("authorization"))) {
                    byte[] refusal = "{\"error\":{\"message\":\"Incorrect API key provided\"}}".getBytes(StandardCharsets.UTF_8);
                    out.write(("HTTP/1.1 401 Unauthorized\r\nContent-Type: application/json\r\nContent-Length: " + refusal.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    out.write(refusal);
                    out.flush();
                    return;
                }
                chatCompletion(new JSONObject(new String(body, StandardCharsets.UTF_8)), out);
                return;
            }
            if (key == null && path.startsWith("/api/v1/services/aigc/multimodal-generation/generation")) {
                byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
                funAsrFlash(new JSONObject(new String(body, StandardCharsets.UTF_8)), out);
                return;
            }
            if (key == null && path.startsWith("/v1/speech/token")) {
                memberToken(headers.getOrDefault("authorization", ""), out);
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
            if (path.startsWith("/api-ws/v1/realtime")) qwenSession(in, out);
            else if (path.startsWith("/api-ws/v1/inference")) funAsrTask(in, out);
            else if (path.startsWith("/v1/speech/ws")) memberSession(in, out);
            else if (path.startsWith("/api/v3/")) volcengineSession(in, out);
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
    private void qwenSession(InputStream in, OutputStream out) throws Exception {
        ByteArrayOutputStream audio = new ByteArrayOutputStream();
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
    private void funAsrTask(InputStream in, OutputStream out) throws Exception {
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
                if ("run-task".equals(header.optString("action"))) {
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
    private static void funAsrFlash(JSONObject request, OutputStream out) throws Exception {
        JSONArray messages = request.getJSONObject("input").getJSONArray("messages");
        String data = messages.getJSONObject(messages.length() - 1).getJSONArray("content").getJSONObject(0)
                .getJSONObject("input_audio").getString("data");
        byte[] wav = Base64.getDecoder().decode(data.substring(data.indexOf(',') + 1));
        short[] pcm = new short[Math.max(0, (wav.length - 44) / 2)];
        for (int i = 0; i < pcm.length; i++) pcm[i] = (short) ((wav[44 + 2 * i] & 0xff) | (wav[45 + 2 * i] << 8));
        byte[] body = new JSONObject().put("output", new JSONObject().put("text", transcript(pcm, pcm.length))).toString()
                .getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    /** Member speech token: a Bearer token gets the WebSocket address of this server; a blank one is a 401. */
    private void memberToken(String authorization, OutputStream out) throws Exception {
        boolean signedIn = authorization.startsWith("Bearer ") && !authorization.substring(7).isBlank();
        JSONObject reply = signedIn ? new JSONObject().put("wsUrl", url("/v1/speech/ws")).put("expiresIn", 600)
                : new JSONObject().put("message", "token expired");
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 " + (signedIn ? "200 OK" : "401 Unauthorized") + "\r\nContent-Type: application/json\r\nContent-Length: "
                + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    /** Member speech: connected, config -> ready, binary PCM with a result about once a second, end -> final. */
    private void memberSession(InputStream in, OutputStream out) throws Exception {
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
                if ("config".equals(type)) {
                    sendText(out, new JSONObject().put("type", "ready"));
                } else if ("end".equals(type)) {
                    sendText(out, new JSONObject().put("type", "final").put("text", transcript(pcm, count)).put("isFinal", true));
                }
            }
        }
    }

    /**
     * Volcengine bigmodel: binary frames (4-byte header, sequence when flag 1, size, gzip payload). The request
     * frame is acked, each audio frame gets the text so far, the last one (flags 3, negative sequence) the final text.
     */
    private void volcengineSession(InputStream in, OutputStream out) throws Exception {
        short[] pcm = new short[16000];
        int count = 0;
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
            if (type == 1) {
                volcengineReply(out, 1, false, new JSONObject().put("code", 20000000));
                continue;
            }
            int n = payload.length / 2;
            if (count + n > pcm.length) pcm = java.util.Arrays.copyOf(pcm, Math.max(pcm.length * 2, count + n));
            for (int i = 0; i < n; i++) pcm[count + i] = (short) ((payload[2 * i] & 0xff) | (payload[2 * i + 1] << 8));
            count += n;
            boolean last = (flags & 2) != 0;
            JSONObject result = new JSONObject().put("text", transcript(pcm, count))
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
    private static void chatCompletion(JSONObject request, OutputStream out) throws Exception {
        String data = request.getJSONArray("messages").getJSONObject(0).getJSONArray("content").getJSONObject(0)
                .getJSONObject("input_audio").getString("data");
        byte[] wav = Base64.getDecoder().decode(data.substring(data.indexOf(',') + 1));
        String ascii = new String(wav, 0, Math.min(wav.length, 40), StandardCharsets.ISO_8859_1);
        JSONObject reply;
        int status;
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
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Bad Request") + "\r\nContent-Type: application/json\r\nContent-Length: "
                + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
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
