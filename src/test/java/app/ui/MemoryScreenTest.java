package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import app.memory.CustomMemoryDocument;
import app.memory.DatedDictionaryItem;
import app.memory.DictionaryMarkdown;
import app.memory.MemoryBridgeMembers;
import app.memory.PersonalMemoryProfile;
import app.memory.ProfileMarkdown;
import app.memory.UserMemoryRepository;

import cn.britetix.android.BallDictation;
import cn.britetix.android.BallSession;
import cn.britetix.android.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

import standin.LocalAsrServer;
import standin.LocalLlmServer;
import standin.MemoryCaches;
import standin.ScreenRecord;
import standin.Speech;

/** The 知识库 tab, driven through MainActivity and clicks on what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class MemoryScreenTest {
    private ActivityController<MainActivity> activity;

    @Before
    public void openTheMemoryTab() throws Exception {
        MemoryCaches.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        click("知识库");
    }

    @Test
    public void documentsAreCreatedEditedAndDeleted() throws Exception {
        List<String> list = ScreenRecord.lines();
        assertTrue(list.toString(), list.containsAll(List.of("风格", "词典", "关于我", "常用资料", "技能", "添加知识库内容")));

        addDocument("会议纪要", "每周一例会");
        addDocument("旧项目", "项目代号 Apollo");
        assertTrue(ScreenRecord.lines().containsAll(List.of("会议纪要", "旧项目")));

        // Rename the first one in its sheet.
        click("会议纪要");
        assertTrue(ScreenRecord.lines().contains("编辑内容"));
        assertTrue(ScreenRecord.type("会议纪要", "周会纪要"));
        saved(() -> click("保存"));

        // Edit its content: the sheet's content entry opens the note editor.
        click("周会纪要");
        saved(() -> click("编辑内容"));
        assertTrue(ScreenRecord.type("每周一例会", "每周一例会，十点开始"));
        saved(() -> click("保存"));
        click("周会纪要");

        // Delete the second one, after the confirmation.
        click("旧项目");
        click("删除");
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("删除这份知识库内容？"));
        saved(() -> click("确定"));

        List<String> shown = ScreenRecord.lines();
        assertTrue(shown.toString(), shown.contains("周会纪要") && !shown.contains("旧项目") && !shown.contains("会议纪要"));
        UserMemoryRepository.cachedDocuments = null;
        List<CustomMemoryDocument> stored = new UserMemoryRepository(RuntimeEnvironment.getApplication()).loadDocuments()
                .customMemoryDocuments;
        assertEquals(1, stored.size());
        assertEquals("周会纪要", stored.get(0).title);
        assertEquals("每周一例会，十点开始", stored.get(0).markdown);
    }

    @Test
    public void theListShowsEachDocumentsDescription() throws Exception {
        click("添加知识库内容");
        assertTrue(ScreenRecord.type("内容标题", "周报"));
        assertTrue(ScreenRecord.type("简单说明", "每周五写"));
        saved(() -> click("创建并编辑内容"));
        click("返回知识库");
        List<String> lines = ScreenRecord.lines();
        // Under its title, the description entered; under 风格, the catalog's.
        assertEquals(lines.toString(), "每周五写", lines.get(lines.indexOf("周报") + 1));
        assertEquals(lines.toString(), "根据你的沟通风格，帮你更好地沟通", lines.get(lines.indexOf("风格") + 1));
    }

    @Test
    public void aBlankTitleIsRefused() {
        click("添加知识库内容");
        click("创建并编辑内容");
        List<String> lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.contains("请输入标题"));
        assertTrue(lines.contains("添加内容"));
        UserMemoryRepository.cachedDocuments = null;
        assertTrue(new UserMemoryRepository(RuntimeEnvironment.getApplication()).loadDocuments().customMemoryDocuments.isEmpty());
    }

    @Test
    public void theDictionaryEditorSavesItsEntries() throws Exception {
        click("词典");
        assertTrue(ScreenRecord.type("未记录时间", "莫妮卡 → Monica\n\n飞声"));
        saved(() -> click("保存"));
        String stored = new UserMemoryRepository(RuntimeEnvironment.getApplication()).loadDocuments().dictionaryMarkdown;
        assertEquals("莫妮卡 → Monica\n\n飞声", stored);
        assertEquals(2, DictionaryMarkdown.parseEntries(stored).size());
    }

    @Test
    public void theEntryDialogAddsAWordAndRefusesABlankOne() throws Exception {
        click("词典");
        String before = new UserMemoryRepository(RuntimeEnvironment.getApplication()).loadDocuments().dictionaryMarkdown;
        click("添加");
        // A blank entry: the message, and nothing stored.
        click("添加");
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("请输入词语、人名、产品名"));
        assertEquals(before, new UserMemoryRepository(RuntimeEnvironment.getApplication()).loadDocuments().dictionaryMarkdown);

        // The term field follows the rule switch's hint.
        assertTrue(ScreenRecord.type("例如", "飞声"));
        saved(() -> click("添加"));
        String stored = new UserMemoryRepository(RuntimeEnvironment.getApplication()).loadDocuments().dictionaryMarkdown;
        List<DatedDictionaryItem> entries = DictionaryMarkdown.parseEntries(stored);
        assertTrue(stored, entries.stream().anyMatch(entry -> "飞声".equals(entry.term)));
        assertEquals(DictionaryMarkdown.parseEntries(before).size() + 1, entries.size());
        // The dialog closed; the editor shows the stored dictionary.
        assertFalse(ScreenRecord.lines().contains("请输入词语、人名、产品名"));
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().stream().anyMatch(line -> line.contains("飞声")));
    }

    @Test
    public void backSavesTheUnsavedNote() throws Exception {
        click("风格");
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.type("写下", "我喜欢简短的回复"));
        // The back arrow (an icon, no text) is the click just before the title.
        saved(() -> click("风格"));
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("添加知识库内容"));
        assertEquals("我喜欢简短的回复",
                new UserMemoryRepository(RuntimeEnvironment.getApplication()).loadDocuments().getProfileNote());
    }

    @Test
    public void theNicknameAndOccupationAreSavedIntoThePersonalMemory() throws Exception {
        click("风格");
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.type("昵称", "小王"));
        assertTrue(ScreenRecord.type("职业", "产品经理"));
        saved(() -> click("保存"));

        // A restart: the app starts again and reads the memory from storage.
        activity.pause().stop().destroy();
        MemoryCaches.reset();
        openTheMemoryTab();
        click("风格");
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().containsAll(List.of("小王", "产品经理")));
        PersonalMemoryProfile stored = ProfileMarkdown.parseProfile(
                new UserMemoryRepository(RuntimeEnvironment.getApplication()).loadDocuments().personalMemoryMarkdown);
        assertEquals("小王", stored.nickname);
        assertEquals("产品经理", stored.occupation);
    }

    @Test
    public void anImportElsewhereShowsInTheOpenTab() throws Exception {
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().stream().anyMatch(line -> line.startsWith("3 个词条")));
        // The memory bridge's export, then its import (the receiver stores the dictionary and sends MEMORY_CHANGED).
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent("ai.britetix.android.memory.EXPORT").setPackage(context.getPackageName()));
        ShadowLooper.idleMainLooper();
        Files.write(new File(MemoryBridgeMembers.bridgeDir(context), "import.json").toPath(),
                "{\"memory\":{\"dictionaryMarkdown\":\"飞声\\n莫妮卡 -> Monica\\n\"}}".getBytes(StandardCharsets.UTF_8));
        context.sendBroadcast(new Intent("ai.britetix.android.memory.APPLY_IMPORT").setPackage(context.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().stream().anyMatch(line -> line.startsWith("2 个词条")));
        // The dictionary editor opens on the imported text.
        click("词典");
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().stream().anyMatch(line -> line.contains("莫妮卡 -> Monica")));
    }

    @Test
    public void aDictationsLastPeriodGoesUnlessSwitchedOff() throws Exception {
        LocalAsrServer speech = new LocalAsrServer(0, "key");
        LocalLlmServer model = new LocalLlmServer(0);
        System.setProperty("britetix.volcengine.wsUrl", speech.url(""));
        try {
            Context app = RuntimeEnvironment.getApplication();
            BallSession.selectVolcengineSpeech(app);
            app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                    .putString("selected_text_provider", "lm_studio")
                    .putString("selected_text_model", "local-model")
                    .putString("text_lm_studio_endpoint", model.baseUrl())
                    .putString("connected_text_providers", "lm_studio")
                    .commit();
            // The recognised words end with a period (the abbreviation's); each dictation goes through the ball and
            // the organiser (the text model), then the switch decides on the period.
            String phrase = "bring apples and pears etc.";
            Speech.grammar(Speech.PHRASE, phrase);
            // On (the default), the organised text loses it.
            assertEquals("备注：bring apples and pears etc", BallDictation.dictateInto(Speech.say(phrase)));
            click("风格");
            click("去掉句末句号");
            for (int i = 0; i < 500 && !broadcast("ai.britetix.android.memory.SKILLS_CHANGED"); i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("no skills save", broadcast("ai.britetix.android.memory.SKILLS_CHANGED"));
            assertFalse(app.getSharedPreferences("user_memory", Context.MODE_PRIVATE).getBoolean("voice_input_remove_trailing_period", true));
            // Off, it stays.
            assertEquals("备注：" + phrase, BallDictation.dictateInto(Speech.say(phrase)));
            assertEquals(2, model.requests.size());
        } finally {
            ShadowAudioRecord.clearSource();
            System.clearProperty("britetix.volcengine.wsUrl");
            System.clearProperty("britetix.asr.jsgf");
            speech.close();
            model.close();
        }
    }

    private static boolean broadcast(String action) {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> action.equals(intent.getAction()));
    }

    /** Adds a document through the add sheet and writes its content in the note editor, then goes back to the list. */
    private static void addDocument(String title, String content) throws Exception {
        click("添加知识库内容");
        assertTrue(ScreenRecord.type("内容标题", title));
        saved(() -> click("创建并编辑内容"));
        assertTrue(ScreenRecord.type("写下", content));
        saved(() -> click("保存"));
        click(title);
    }

    /** Presses the system back; the app stays open. */
    private void back() {
        activity.get().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.get().isFinishing());
    }

    /** The system back closes a document's editor (as its back arrow does): the list shows again. */
    @Test
    public void systemBackClosesTheDocumentEditor() {
        click("关于我");
        back();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("添加知识库内容"));
    }

    /** The system back closes the add sheet (as its 关闭 does). */
    @Test
    public void systemBackClosesTheAddSheet() {
        click("添加知识库内容");
        back();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("添加知识库内容")
                && !ScreenRecord.lines().contains("创建并编辑内容"));
    }

    /** The system back closes the dictionary's entry dialog (as its 取消 does): the editor shows again. */
    @Test
    public void systemBackClosesTheEntryDialog() {
        click("词典");
        click("添加");
        back();
        List<String> lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.contains("保存") && !lines.contains("取消"));
    }

    /** The system back steps out of 技能: a skill's instruction to the list, its editor to the list, the list to 知识库. */
    @Test
    public void systemBackStepsOutOfTheSkillsPages() {
        click("技能");
        click("新增技能");
        assertTrue(ScreenRecord.type("填写技能名称", "周报"));
        ShadowLooper.idleMainLooper();
        click("创建并编辑内容");
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("指令内容"));
        back();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("新增技能")
                && !ScreenRecord.lines().contains("指令内容"));
        click("新增技能");
        back();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("新增技能")
                && !ScreenRecord.lines().contains("填写技能名称"));
        back();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("添加知识库内容"));
    }

    private static void click(String label) {
        assertTrue(label + " in " + ScreenRecord.lines(), ScreenRecord.click(label));
        ShadowLooper.idleMainLooper();
    }

    /** Runs the action, then waits (bounded) until the save it starts has stored and announced the change. */
    private static void saved(Runnable action) throws InterruptedException {
        int before = memoryChanged();
        action.run();
        for (int i = 0; i < 500 && memoryChanged() == before; i++) {
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertFalse("no save finished", memoryChanged() == before);
    }

    /** The MEMORY_CHANGED broadcasts so far (the save's IO thread may be adding one: then read again). */
    private static int memoryChanged() {
        while (true) {
            try {
                int count = 0;
                for (Intent intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                    if ("ai.britetix.android.memory.MEMORY_CHANGED".equals(intent.getAction())) {
                        count++;
                    }
                }
                return count;
            } catch (java.util.ConcurrentModificationException e) {
                Thread.yield();
            }
        }
    }
}
