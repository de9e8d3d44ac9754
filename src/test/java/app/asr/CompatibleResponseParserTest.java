package app.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatibleResponseParserTest {
    @Test
    public void readsFirstChoiceContent() throws Exception {
        JSONObject json = new JSONObject("{\"choices\":[{\"message\":{\"content\":\"ni hao\"}},{\"message\":{\"content\":\"x\"}}]}");
        assertEquals("ni hao", CompatibleResponseParser.extractCompatibleText(json));
    }

    @Test
    public void rejectsMissingOrNonStringContent() throws Exception {
        assertThrows(IllegalStateException.class,
                () -> CompatibleResponseParser.extractCompatibleText(new JSONObject("{\"choices\":[]}")));
        assertThrows(IllegalStateException.class,
                () -> CompatibleResponseParser.extractCompatibleText(new JSONObject("{\"choices\":[{\"message\":{\"content\":1}}]}")));
    }
}
