package app.bluetooth.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.bluetooth.Accept;
import app.bluetooth.AuthResult;
import app.bluetooth.Complete;
import app.bluetooth.ConfirmResult;
import app.bluetooth.DataAck;
import app.bluetooth.ErrorMessage;
import app.bluetooth.Hello;
import app.bluetooth.HelloAck;
import app.bluetooth.KeyExchange;
import app.bluetooth.Offer;
import app.bluetooth.PeerCancelled;
import app.bluetooth.ProtocolMessage;
import app.bluetooth.TransferErrorCode;
import app.bluetooth.TransferException;
import app.bluetooth.Verify;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The control-frame codec SecureSession calls for every plaintext and encrypted control frame. */
@RunWith(RobolectricTestRunner.class)
public class ControlFrameCodecTest {

    @Test
    public void everyMessageSurvivesEncodeAndParse() throws Exception {
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("memory.knowledge", 2);
        counts.put("skill.voice_assistant", 1);
        List<ProtocolMessage> messages = List.of(
                new Hello(1, "import", "android", "小米 14", "0.2.1"),
                new HelloAck(1, 0, "android", "Pixel", "0.2.1"),
                new KeyExchange("BASE64KEY", "NONCE=="),
                new ConfirmResult(false),
                new AuthResult("u-1", "张三"),
                new Offer(counts, 70000L, "ab12", 32768, 3),
                new DataAck(15),
                new Verify("ab12"),
                new ErrorMessage("account_mismatch", "两台设备登录的不是同一个账号"));
        for (ProtocolMessage message : messages) {
            assertEquals(message, TransferHelpers.parseControlFrame(TransferHelpers.encodeControlFrame(message)));
        }
        assertSame(Accept.INSTANCE, TransferHelpers.parseControlFrame(TransferHelpers.encodeControlFrame(Accept.INSTANCE)));
        assertSame(Complete.INSTANCE, TransferHelpers.parseControlFrame(TransferHelpers.encodeControlFrame(Complete.INSTANCE)));
        assertSame(PeerCancelled.INSTANCE,
                TransferHelpers.parseControlFrame(TransferHelpers.encodeControlFrame(PeerCancelled.INSTANCE)));
    }

    @Test
    public void frameIsOneUtf8JsonObjectKeyedByType() throws Exception {
        byte[] frame = TransferHelpers.encodeControlFrame(new AuthResult("u-1", "张三"));
        JSONObject json = new JSONObject(new String(frame, StandardCharsets.UTF_8));
        assertEquals("auth", json.getString("type"));
        assertEquals("张三", json.getString("displayName"));
    }

    @Test
    public void unknownTypeMissingFieldAndGarbageAreProtocolMismatches() {
        String[] frames = {
                "{\"type\":\"shutdown\"}",
                "{\"type\":\"verify\"}",
                "{\"sha256\":\"ab\"}",
                "not json",
        };
        for (String frame : frames) {
            try {
                TransferHelpers.parseControlFrame(frame.getBytes(StandardCharsets.UTF_8));
                fail("parsed " + frame);
            } catch (TransferException e) {
                assertEquals(frame, TransferErrorCode.ProtocolMismatch, e.errorCode);
            }
        }
    }
}
