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
import android.widget.TextView;

import app.memory.OrganizeLevel;
import app.memory.UserMemoryRepository;
import app.pinyin.CandidatePreferenceStore;
import app.pinyin.PinyinSearcher;
import app.pinyin.VoiceRecordPanel;
import app.pinyin.WidePanelLayout;
import app.pinyin.ZhKeyboardView;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.MemoryCaches;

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

    /**
     * Typing "nihao" on the keys offers "你好" from the pinyin engine; picking it commits it to the
     * field and ends the composition. "zhongguo" then offers "中国".
     */
    @Test
    public void typingPinyinAndPickingACandidateCommitsIt() throws Exception {
        EditText field = newField();
        BritetixInputMethodService service = startTypingInto(field);

        ZhKeyboardView typing = service.keyboardView.getTypingPlane();
        type(typing, "nihao");
        assertEquals("nihao", service.composition.composition);
        View candidate = typing.candidateBar.findViewWithTag(0);
        assertEquals("\u4f60\u597d", ((TextView) candidate).getText().toString());

        assertTrue(candidate.performClick());
        ShadowLooper.idleMainLooper();
        assertEquals("\u4f60\u597d", field.getText().toString());
        assertTrue(service.composition.isEmpty());

        type(typing, "zhongguo");
        assertEquals("\u4e2d\u56fd", candidateTexts(typing).get(0));
    }

    /** On the nine-key layout, 6-4-4-2-6 offers "你好" (digits turned into spellings); picking it commits it. */
    @Test
    public void typingT9DigitsOffersTheWord() throws Exception {
        EditText field = newField();
        BritetixInputMethodService service = startTypingInto(field);
        ZhKeyboardView typing = service.keyboardView.getTypingPlane();
        assertTrue(typing.keyRows.findViewWithTag("bottom-layout").performClick());
        ShadowLooper.idleMainLooper();
        typing = service.keyboardView.getTypingPlane();

        for (char digit : "64426".toCharArray()) {
            int row = (digit - '1') / 3;
            assertTrue(typing.keyRows.findViewWithTag("zh9-r" + row + "-" + digit).performClick());
        }
        List<String> texts = candidateTexts(typing);
        int index = texts.indexOf("\u4f60\u597d");
        assertTrue(texts.toString(), index >= 0);

        typing.candidateBar.getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("\u4f60\u597d", field.getText().toString());

        // 9-4 first offers yi's words; picking the spelling "zi" in the strip offers zi's (子 first).
        assertTrue(typing.keyRows.findViewWithTag("zh9-r2-9").performClick());
        assertTrue(typing.keyRows.findViewWithTag("zh9-r1-4").performClick());
        View zi = null;
        for (int i = 0; i < typing.stripColumn.getChildCount(); i++) {
            if ("zi".equals(((TextView) typing.stripColumn.getChildAt(i)).getText().toString())) {
                zi = typing.stripColumn.getChildAt(i);
            }
        }
        assertTrue(zi.performClick());
        ShadowLooper.idleMainLooper();
        assertEquals("\u5b50", candidateTexts(typing).get(0));
    }

    /** The nine keys' 123 pad types digits and, like the nine keys, has the delete key. */
    @Test
    public void theNumberPadHasTheDeleteKey() throws Exception {
        EditText field = newField();
        BritetixInputMethodService service = startTypingInto(field);
        ZhKeyboardView typing = service.keyboardView.getTypingPlane();
        assertTrue(typing.keyRows.findViewWithTag("bottom-layout").performClick());
        assertTrue(typing.keyRows.findViewWithTag("bottom-numbers").performClick());
        assertTrue(typing.keyRows.findViewWithTag("zh9n-r0-1").performClick());
        assertEquals("1", field.getText().toString());
        assertTrue(typing.keyRows.findViewWithTag("bottom-delete").getParent() instanceof app.pinyin.DeleteKeyView);
    }

    /** The globe key opens the system's input method picker. */
    @Test
    @org.robolectric.annotation.Config(shadows = PickerShadow.class)
    public void theGlobeKeyOpensTheInputMethodPicker() throws Exception {
        BritetixInputMethodService service = startTypingInto(newField());
        assertTrue(service.keyboardView.getTypingPlane().keyRows.findViewWithTag("bottom-globe").performClick());
        assertTrue(PickerShadow.shown);
    }

    /** Notes that the input method picker was asked for. */
    @org.robolectric.annotation.Implements(android.view.inputmethod.InputMethodManager.class)
    public static class PickerShadow extends org.robolectric.shadows.ShadowInputMethodManager {
        static boolean shown;

        @org.robolectric.annotation.Implementation
        protected void showInputMethodPicker() {
            shown = true;
        }
    }

    /** In a note (a multi-line field) the enter key reads 换行, and a tap breaks the line. */
    @Test
    public void enterBreaksTheLineInAMultiLineField() throws Exception {
        EditText field = newField();
        BritetixInputMethodService service = startTypingInto(field,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        TextView enter = service.keyboardView.getTypingPlane().keyRows.findViewWithTag("bottom-send");
        assertEquals("\u6362\u884c", enter.getText().toString());
        assertTrue(enter.isEnabled() && enter.performClick());
        ShadowLooper.idleMainLooper();
        assertEquals("\n", field.getText().toString());
    }

    /** Holding q types its second character, 1, and nothing is composed; a tap still composes q. */
    @Test
    public void holdingALetterKeyTypesItsSecondCharacter() throws Exception {
        EditText field = newField();
        BritetixInputMethodService service = startTypingInto(field);
        // The keyboard is on screen (a held key's timer runs in its window): here, under the field.
        ((ViewGroup) service.keyboardView.getParent()).removeView(service.keyboardView);
        ((Activity) field.getContext()).addContentView(service.keyboardView, new ViewGroup.LayoutParams(-1, -2));
        ShadowLooper.idleMainLooper();
        View q = service.keyboardView.getTypingPlane().keyRows.findViewWithTag(keyId('q'));
        long down = android.os.SystemClock.uptimeMillis();
        q.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        long up = android.os.SystemClock.uptimeMillis();
        q.dispatchTouchEvent(android.view.MotionEvent.obtain(down, up, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper();
        assertEquals("1", field.getText().toString());
        assertTrue(service.composition.isEmpty());

        // The keys are drawn anew after the insert.
        assertTrue(service.keyboardView.getTypingPlane().keyRows.findViewWithTag(keyId('q')).performClick());
        assertEquals("q", service.composition.composition);
    }

    /**
     * The word lists: "hel" also offers the English word "help" (en_wordlist.txt), which a pick
     * commits, and "kaixin" offers an emoji right after "开心" (emoji_dict.txt).
     */
    @Test
    public void wordListsAddEnglishAndEmojiCandidates() throws Exception {
        EditText field = newField();
        BritetixInputMethodService service = startTypingInto(field);
        // The emoji list loads on its own thread, started once per process by the first service.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("sds-emoji-dict-load")) {
                thread.join(5000);
            }
        }
        ZhKeyboardView typing = service.keyboardView.getTypingPlane();
        type(typing, "hel");
        List<String> texts = candidateTexts(typing);
        assertTrue(texts.toString(), texts.contains("help"));
        typing.candidateBar.getChildAt(texts.indexOf("help")).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("help", field.getText().toString());

        type(typing, "kaixin");
        texts = candidateTexts(typing);
        assertEquals(texts.toString(), "\u5f00\u5fc3", texts.get(0));
        assertEquals(texts.toString(), "\ud83d\ude04", texts.get(1));
    }

    /** A pick is learned: its count under "Full26:nihao" is saved in candidate_preferences.json. */
    @Test
    public void pickedCandidateIsSavedAsLearned() throws Exception {
        BritetixInputMethodService service = startTypingInto(newField());
        ZhKeyboardView typing = service.keyboardView.getTypingPlane();
        type(typing, "nihao");
        typing.candidateBar.findViewWithTag(0).performClick();
        ShadowLooper.idleMainLooper();

        File saved = new File(service.getFilesDir(), "candidate_preferences.json");
        String json = "";
        // The file is written on the IO dispatcher.
        for (int i = 0; i < 200 && !json.contains("\"c\":1"); i++) {
            Thread.sleep(10);
            json = saved.exists() ? new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8) : "";
        }
        assertTrue(json, json.contains("\"Full26:nihao\":[{\"t\":\"\u4f60\u597d\",\"c\":1"));
    }

    /** A first letter that starts no syllable ("v") finds nothing as typed; the spelling-corrected search offers "女". */
    @Test
    public void aLetterThatStartsNoSyllableGetsCorrectedCandidates() throws Exception {
        BritetixInputMethodService service = startTypingInto(newField());
        ZhKeyboardView typing = service.keyboardView.getTypingPlane();
        type(typing, "v");
        assertEquals("v", service.composition.composition);
        assertEquals("\u5973", candidateTexts(typing).get(0));
    }

    /** At most five picks are kept per spelling: a sixth different pick of "ni" is committed and kept, and the list stays at five. */
    @Test
    public void aSixthDifferentPickOfOneSpellingKeepsFive() throws Exception {
        EditText field = newField();
        BritetixInputMethodService service = startTypingInto(field);
        List<String> picked = new ArrayList<>();
        for (int round = 0; round < 6; round++) {
            ZhKeyboardView typing = service.keyboardView.getTypingPlane();
            type(typing, "ni");
            List<String> texts = candidateTexts(typing);
            int index = 0;
            while (picked.contains(texts.get(index)) || !texts.get(index).matches("\\p{IsHan}+")) {
                index++;
            }
            picked.add(texts.get(index));
            assertTrue(typing.candidateBar.getChildAt(index).performClick());
            ShadowLooper.idleMainLooper();
        }
        assertEquals(String.join("", picked), field.getText().toString());

        File saved = new File(service.getFilesDir(), "candidate_preferences.json");
        String last = "\"t\":\"" + picked.get(5) + "\"";
        String list = "";
        // The file is written on the IO dispatcher.
        for (int i = 0; i < 200 && !list.contains(last); i++) {
            Thread.sleep(10);
            String json = saved.exists() ? new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8) : "";
            int start = json.indexOf("\"Full26:ni\":[");
            list = start < 0 ? "" : json.substring(start, json.indexOf(']', start));
        }
        assertTrue(list, list.contains(last));
        assertEquals(list, 5, list.split("\"t\":").length - 1);
    }

    private static void type(ZhKeyboardView typing, String letters) {
        for (char letter : letters.toCharArray()) {
            assertTrue(typing.keyRows.findViewWithTag(keyId(letter)).performClick());
        }
    }

    private static List<String> candidateTexts(ZhKeyboardView typing) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < typing.candidateBar.getChildCount(); i++) {
            texts.add(((TextView) typing.candidateBar.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** The voice plane's level chip: choosing 深度整理 from its menu saves the level and relabels the chip. */
    @Test
    public void choosingAnOrganizeLevelSavesItAndRelabelsTheChip() throws Exception {
        MemoryCaches.reset();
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

    /** The logo menu's 显示悬浮球 switch shows the stored state: unmarked while off, marked after a tap and on reopening. */
    @Test
    public void logoMenuBallSwitchShowsItsState() throws Exception {
        BritetixInputMethodService service = startTypingInto(newField());
        VoiceRecordPanel panel = service.keyboardView.getVoicePlane();
        assertTrue(panel.brandSignature.getChildAt(0).performClick());
        TextView show = (TextView) ((ViewGroup) ((ViewGroup) service.keyboardView.findViewWithTag("keyboard-menu")).getChildAt(0)).getChildAt(0);
        assertEquals("\u663e\u793a\u60ac\u6d6e\u7403", show.getText().toString());
        assertEquals(0, ((android.graphics.drawable.GradientDrawable) show.getBackground()).getColor().getDefaultColor());

        assertTrue(show.performClick());
        assertTrue(new app.floatingball.FloatingBallSettingsStore(service).loadSettings().floatingBallVisible);
        assertTrue(((android.graphics.drawable.GradientDrawable) show.getBackground()).getColor().getDefaultColor() != 0);
        panel.cancelPanel();
        assertTrue(panel.brandSignature.getChildAt(0).performClick());
        show = (TextView) ((ViewGroup) ((ViewGroup) service.keyboardView.findViewWithTag("keyboard-menu")).getChildAt(0)).getChildAt(0);
        assertTrue(((android.graphics.drawable.GradientDrawable) show.getBackground()).getColor().getDefaultColor() != 0);
    }

    /** With 按键振动 on, pressing the space key (not only a letter) gives the key's tap feedback. */
    @Test
    public void keyHapticsReachTheSpaceKey() throws Exception {
        BritetixInputMethodService service = startTypingInto(newField());
        service.getSharedPreferences("britetix_keyboard", Context.MODE_PRIVATE).edit()
                .putBoolean("keyboard_key_haptic_enabled", true).commit();
        View space = service.keyboardView.getTypingPlane().keyRows.findViewWithTag("bottom-space");
        long down = android.os.SystemClock.uptimeMillis();
        space.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(android.view.HapticFeedbackConstants.KEYBOARD_TAP, org.robolectric.Shadows.shadowOf(space).lastHapticFeedbackPerformed());
    }

    private static EditText newField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        return field;
    }

    /**
     * The keyboard starts in typing mode on the field, once the pinyin engine (libsdspinyin over
     * libgooglepinyin) and the English word list have opened on the IO dispatcher.
     */
    private static BritetixInputMethodService startTypingInto(EditText field) throws Exception {
        return startTypingInto(field, InputType.TYPE_CLASS_TEXT);
    }

    private static BritetixInputMethodService startTypingInto(EditText field, int inputType) throws Exception {
        // The store caches the file in a static for the process; each test starts from its file.
        CandidatePreferenceStore.cached = null;
        BritetixInputMethodService service = Robolectric.setupService(BritetixInputMethodService.class);
        for (int i = 0; i < 1000 && !(service.engineState instanceof PinyinSearcher && service.dictionary != null); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(service.engineState instanceof PinyinSearcher);
        service.getSharedPreferences("britetix_keyboard", Context.MODE_PRIVATE).edit()
                .putString("keyboard_input_mode", "typing").commit();
        service.setInputView(service.onCreateInputView());
        EditorInfo info = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(info);
        info.inputType = inputType;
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
