package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.account2.AppHelpersKt;
import app.assistant3.VisibleBuiltInSkill;
import app.memory.UserCustomVoiceAssistantSkill;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;

import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.MemoryCaches;
import standin.ScreenRecord;

/**
 * The skills page (HomeScreenKt.SkillsPage), opened from the 知识库 tab's 技能 row: a custom skill is listed, its
 * editor opens from its name, saves a new name and description, and deletes it after asking; a new skill without a name is not added.
 */
@RunWith(RobolectricTestRunner.class)
public class SkillsPageTest {
    private ActivityController<MainActivity> activity;

    @After
    public void closeActivity() {
        activity.pause().stop().destroy();
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 知识库, then its 技能 row: the skills page. */
    private List<String> showSkillsPage() {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.click("知识库"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.click("技能"));
        shadowOf(Looper.getMainLooper()).idle();
        return ScreenRecord.lines();
    }

    @Test
    public void aListedSkillOpensInTheEditorAndIsDeletedAfterAsking() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MemoryCaches.reset();
        UserCustomVoiceAssistantSkill skill = new UserCustomVoiceAssistantSkill("s1", "回复老板", "正式语气", "用正式语气回复", true, 1L, 1L);
        new UserMemoryRepository(context).saveVoiceSettings(
                new UserSkillSettings(new UserSkillSettings().voiceInput, Set.of(), Set.of(), List.of(skill)));

        List<String> lines = showSkillsPage();
        assertTrue(lines.toString(), lines.contains("回复老板") && lines.contains("新增技能"));
        assertTrue(ScreenRecord.click("回复老板"));
        shadowOf(Looper.getMainLooper()).idle();
        lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.contains("编辑技能") && lines.contains("保存"));
        // A new name and description, then 保存: the edited skill is stored (its time of change moves) and the
        // page goes back to the list.
        assertTrue(lines.toString(), ScreenRecord.type("回复老板", "回复客户"));
        assertTrue(lines.toString(), ScreenRecord.type("正式语气", "礼貌语气"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.click("保存"));
        runUntil(() -> {
            UserMemoryRepository.cachedVoiceSettings = null;
            return ((UserCustomVoiceAssistantSkill) new UserMemoryRepository(context).getVoiceSettings()
                    .customVoiceAssistantSkills.get(0)).updatedAtMs > 1L;
        });
        UserMemoryRepository.cachedVoiceSettings = null;
        UserCustomVoiceAssistantSkill stored = (UserCustomVoiceAssistantSkill) new UserMemoryRepository(context)
                .getVoiceSettings().customVoiceAssistantSkills.get(0);
        assertTrue(stored.updatedAtMs > 1L);
        assertEquals("回复客户", stored.name);
        assertEquals("礼貌语气", stored.description);
        assertEquals("用正式语气回复", stored.instruction);
        assertFalse(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("编辑技能"));
        assertTrue(ScreenRecord.click("回复客户"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ScreenRecord.click("删除"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("删除这个技能？"));
        assertTrue(ScreenRecord.click("确认删除"));
        UserMemoryRepository.cachedVoiceSettings = null;
        runUntil(() -> {
            UserMemoryRepository.cachedVoiceSettings = null;
            return new UserMemoryRepository(context).getVoiceSettings().customVoiceAssistantSkills.isEmpty();
        });
        lines = ScreenRecord.lines();
        assertFalse(lines.toString(), lines.contains("回复客户"));
        assertTrue(lines.toString(), lines.contains("新增技能"));
        UserMemoryRepository.cachedVoiceSettings = null;
        assertEquals(List.of(), new UserMemoryRepository(context).getVoiceSettings().customVoiceAssistantSkills);
    }

    /** A built-in skill is listed with its switch; switching it over is stored in the skill settings. */
    @Test
    public void aBuiltInSkillIsSwitchedFromTheList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MemoryCaches.reset();
        VisibleBuiltInSkill skill = (VisibleBuiltInSkill) AppHelpersKt.visibleBuiltInSkills().get(0);
        boolean wasOn = AppHelpersKt.isSkillEnabled(skill.settingsName, new UserMemoryRepository(context).getVoiceSettings());

        List<String> lines = showSkillsPage();
        assertTrue(lines.toString(), lines.contains(skill.name));
        // The switch comes just before the skill's name.
        assertTrue(ScreenRecord.click(skill.name));
        runUntil(() -> {
            UserMemoryRepository.cachedVoiceSettings = null;
            return AppHelpersKt.isSkillEnabled(skill.settingsName, new UserMemoryRepository(context).loadVoiceSettings()) != wasOn;
        });
        assertEquals(!wasOn, AppHelpersKt.isSkillEnabled(skill.settingsName, new UserMemoryRepository(context).loadVoiceSettings()));
        // Back on the 知识库 list, the 技能 row counts the official skills now switched on.
        long on = AppHelpersKt.visibleBuiltInSkills().stream().filter(each -> AppHelpersKt.isSkillEnabled(
                ((VisibleBuiltInSkill) each).settingsName, new UserMemoryRepository(context).loadVoiceSettings())).count();
        assertTrue(ScreenRecord.click("返回知识库"));
        shadowOf(Looper.getMainLooper()).idle();
        lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.contains("官方已开启 " + on + " 个 · 自定义已开启 0 个"));
    }

    /** 创建并编辑内容 adds the named skill and opens its instruction, which 保存 stores into it. */
    @Test
    public void aNewSkillIsCreatedAndItsInstructionWritten() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MemoryCaches.reset();
        showSkillsPage();
        assertTrue(ScreenRecord.click("新增技能"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.type("填写技能名称", "周报"));
        assertTrue(ScreenRecord.click("创建并编辑内容"));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.contains("周报") && lines.contains("指令内容") && lines.contains("保存"));
        assertTrue(ScreenRecord.type("指令内容", "按本周完成、下周计划两段写"));
        assertTrue(ScreenRecord.click("保存"));
        runUntil(() -> {
            UserMemoryRepository.cachedVoiceSettings = null;
            List skills = new UserMemoryRepository(context).loadVoiceSettings().customVoiceAssistantSkills;
            return skills.size() == 1 && !((UserCustomVoiceAssistantSkill) skills.get(0)).instruction.isEmpty();
        });
        UserCustomVoiceAssistantSkill stored = (UserCustomVoiceAssistantSkill) new UserMemoryRepository(context)
                .loadVoiceSettings().customVoiceAssistantSkills.get(0);
        assertEquals("周报", stored.name);
        assertEquals("按本周完成、下周计划两段写", stored.instruction);
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("新增技能"));
    }

    @Test
    public void aNewSkillNeedsAName() throws Exception {
        MemoryCaches.reset();
        showSkillsPage();
        assertTrue(ScreenRecord.click("新增技能"));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.contains("创建并编辑内容"));
        assertTrue(ScreenRecord.click("创建并编辑内容"));
        shadowOf(Looper.getMainLooper()).idle();
        lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.contains("请填写技能名称"));
        UserMemoryRepository.cachedVoiceSettings = null;
        assertEquals(List.of(), new UserMemoryRepository(RuntimeEnvironment.getApplication()).getVoiceSettings().customVoiceAssistantSkills);
    }
}
