package cn.britetix.android.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import app.memory.OrganizeLevel;
import app.memory.UserMemoryRepository;
import app.pinyin.CandidatePreferenceStore;
import app.pinyin.VoiceRecordPanel;
import app.pinyin.WidePanelLayout;
import app.pinyin.ZhKeyboardView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BritetixInputMethodServiceTest {
    @Test
    public void serviceStartsAndShowsItsKeyboard() {
        BritetixInputMethodService service = Robolectric.setupService(BritetixInputMethodService.class);
        View view = service.onCreateInputView();
        assertTrue(view instanceof WidePanelLayout);
        assertSame(view, service.keyboardView);
        assertSame(view, ((WidePanelLayout) view).getVoicePlane().getParent());
    }

    /** Typing "nihao" on the keys offers "你好"; picking it commits it to the field and ends the composition. */
    @Test
    public void typingPinyinAndPickingACandidateCommitsIt() throws Exception {
        EditText field = newField();
        BritetixInputMethodService service = startTypingInto(field);

        ZhKeyboardView typing = service.keyboardView.getTypingPlane();
        for (char letter : "nihao".toCharArray()) {
            View key = typing.keyRows.findViewWithTag(keyId(letter));
            assertTrue(key.performClick());
        }
        assertEquals("nihao", service.composition.composition);
        View candidate = typing.candidateBar.findViewWithTag(0);
        assertEquals("\u4f60\u597d", ((android.widget.TextView) candidate).getText().toString());

        assertTrue(candidate.performClick());
        ShadowLooper.idleMainLooper();
        assertEquals("\u4f60\u597d", field.getText().toString());
        assertTrue(service.composition.isEmpty());
    }

    /** A pick is learned: its count under "Full26:nihao" goes up in candidate_preferences.json. */
    @Test
    public void pickedCandidateIsSavedAsLearned() throws Exception {
        BritetixInputMethodService service = startTypingInto(newField());
        ZhKeyboardView typing = service.keyboardView.getTypingPlane();
        for (char letter : "nihao".toCharArray()) {
            typing.keyRows.findViewWithTag(keyId(letter)).performClick();
        }
        typing.candidateBar.findViewWithTag(0).performClick();
        ShadowLooper.idleMainLooper();

        File saved = new File(service.getFilesDir(), "candidate_preferences.json");
        String json = "";
        // The file is written on the IO dispatcher.
        for (int i = 0; i < 200 && !json.contains("\"c\":4"); i++) {
            Thread.sleep(10);
            json = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
        }
        assertTrue(json, json.contains("\"t\":\"\u4f60\u597d\",\"c\":4"));
    }

    /** The voice plane's level chip: choosing 深度整理 from its menu saves the level and relabels the chip. */
    @Test
    public void choosingAnOrganizeLevelSavesItAndRelabelsTheChip() throws Exception {
        UserMemoryRepository.cachedVoiceSettings = null;
        BritetixInputMethodService service = startTypingInto(newField());
        VoiceRecordPanel panel = service.keyboardView.getVoicePlane();
        assertEquals("\u8f7b\u5ea6\u6574\u7406", panel.menuPill.getText().toString());

        assertTrue(panel.menuPill.performClick());
        ViewGroup menu = (ViewGroup) ((ViewGroup) service.keyboardView.findViewWithTag("keyboard-menu")).getChildAt(0);
        assertTrue(menu.getChildAt(2).performClick());

        assertEquals("\u6df1\u5ea6\u6574\u7406", panel.menuPill.getText().toString());
        UserMemoryRepository.cachedVoiceSettings = null;
        assertEquals(OrganizeLevel.Strong, new UserMemoryRepository(service).getVoiceSettings().voiceInput.organizeLevel);
    }

    private static EditText newField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        return field;
    }

    /**
     * With no native engine the candidates come from the user's earlier picks, which the keyboard
     * keeps in candidate_preferences.json: "你好" picked 3 times for "nihao". The keyboard starts in
     * typing mode on the field.
     */
    private static BritetixInputMethodService startTypingInto(EditText field) throws Exception {
        // The store caches the file in a static for the process; each test starts from its file.
        CandidatePreferenceStore.cached = null;
        BritetixInputMethodService service = Robolectric.setupService(BritetixInputMethodService.class);
        try (FileOutputStream out = new FileOutputStream(new File(service.getFilesDir(), "candidate_preferences.json"))) {
            out.write("{\"Full26:nihao\":[{\"t\":\"\u4f60\u597d\",\"c\":3,\"u\":1,\"m\":true}]}".getBytes(StandardCharsets.UTF_8));
        }
        service.getSharedPreferences("britetix_keyboard", Context.MODE_PRIVATE).edit()
                .putString("keyboard_input_mode", "typing").commit();
        service.setInputView(service.onCreateInputView());
        EditorInfo info = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(info);
        info.inputType = InputType.TYPE_CLASS_TEXT;
        Method startInput = android.inputmethodservice.InputMethodService.class
                .getDeclaredMethod("doStartInput", InputConnection.class, EditorInfo.class, boolean.class);
        startInput.setAccessible(true);
        startInput.invoke(service, connection, info, false);
        service.onStartInputView(info, false);
        ShadowLooper.idleMainLooper();
        return service;
    }

    private static String keyId(char letter) {
        String[] rows = {"qwertyuiop", "asdfghjkl", "zxcvbnm"};
        for (int row = 0; row < rows.length; row++) {
            int column = rows[row].indexOf(letter);
            if (column >= 0) {
                return "zh26-r" + row + "-" + column + "-" + letter;
            }
        }
        throw new IllegalArgumentException(String.valueOf(letter));
    }
}
