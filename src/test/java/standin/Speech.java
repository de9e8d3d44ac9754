package standin;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Test speech, made at test time: espeak-ng says a phrase, sox turns it into 16 kHz mono PCM16. */
public final class Speech {
    /** The phrase the dictation tests speak. */
    public static final String PHRASE = "open the door please";

    private Speech() {
    }

    /** The phrase as the microphone would hear it. */
    public static short[] say(String phrase) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("sh", "-c",
                "espeak-ng --stdout \"$0\" | sox -t wav - -r 16000 -c 1 -b 16 -e signed-integer -t raw -", phrase)
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        byte[] raw = process.getInputStream().readAllBytes();
        if (process.waitFor() != 0 || raw.length == 0) throw new IOException("espeak-ng/sox gave no audio for " + phrase);
        short[] pcm = new short[raw.length / 2];
        ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(pcm);
        return pcm;
    }

    /** Points the speech server at a JSGF grammar of these phrases (britetix.asr.jsgf). */
    public static void grammar(String... phrases) throws IOException {
        File file = File.createTempFile("phrases", ".jsgf");
        file.deleteOnExit();
        Files.write(file.toPath(), ("#JSGF V1.0;\ngrammar phrases;\npublic <phrase> = " + String.join(" | ", phrases) + ";\n")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("britetix.asr.jsgf", file.getPath());
    }
}
