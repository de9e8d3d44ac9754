package cn.britetix.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.history.TranscriptionHistoryKt;
import app.history.TranscriptionRecord;
import app.ui.RecordingState;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.LocalAsrServer;
import standin.ScreenRecord;
import standin.Speech;

/** 首页's history: records of floating-ball dictations show on Home, and the record card's actions act on them. */
@RunWith(RobolectricTestRunner.class)
public class HomeHistoryTest {
    private LocalAsrServer server;
    private Application app;
    private ActivityController<MainActivity> activity;

    @Before
    public void setUp() throws Exception {
        server = new LocalAsrServer(0, "key");
        Speech.grammar(Speech.PHRASE, "turn on the light");
        System.setProperty("britetix.volcengine.wsUrl", server.url(""));
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_asr_provider", "volcengine")
                .putString("connected_asr_providers", "volcengine")
                .putString("asr_volcengine_auth_mode", "api_key")
                .putString("asr_volcengine_api_key", "key")
                .commit();
    }

    @After
    public void tearDown() throws Exception {
        if (activity != null) {
            activity.pause().stop().destroy();
        }
        ShadowAudioRecord.clearSource();
        System.clearProperty("britetix.volcengine.wsUrl");
        server.close();
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> homeAfter(BooleanSupplier done) throws InterruptedException {
        runUntil(done);
        return ScreenRecord.lines();
    }

    /** MainActivity started with the privacy consent given. */
    private void startWithConsent() {
        app.getSharedPreferences("privacy_consent", Context.MODE_PRIVATE).edit()
                .putString("accepted_policy_version", "2026-07-11").putLong("accepted_at_ms", 1L).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void twoDictationsShowOnHomeAndADeleteConfirmedRemovesOne() throws Exception {
        // Privacy accepted: the open main screen hears that the history changed.
        startWithConsent();
        List<String> lines = homeAfter(() -> ScreenRecord.lines().contains("暂时没有输入记录"));
        assertTrue(lines.toString(), lines.contains("暂时没有输入记录"));

        BallDictation.dictateInto(Speech.say(Speech.PHRASE));
        BallDictation.dictateInto(Speech.say("turn on the light"));
        lines = homeAfter(() -> ScreenRecord.lines().contains("turn on the light") && ScreenRecord.lines().contains(Speech.PHRASE));
        assertTrue(lines.toString(), lines.contains(Speech.PHRASE) && lines.contains("turn on the light"));
        assertTrue(lines.toString(), lines.contains("今天"));

        // The newest record comes first: its 删除 asks, 删除 in the question deletes it.
        assertTrue(ScreenRecord.click("删除"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("删除这条记录？"));
        assertTrue(ScreenRecord.click("确认删除"));
        lines = homeAfter(() -> !ScreenRecord.lines().contains("turn on the light"));
        assertFalse(lines.toString(), lines.contains("turn on the light"));
        assertTrue(lines.toString(), lines.contains(Speech.PHRASE));
        assertFalse(lines.toString(), lines.contains("删除这条记录？"));
    }

    /**
     * A ball dictation that heard nothing is kept with the hint the user is given, shown in its details. The system back
     * closes the details, a record's delete question (as 取消 does: the record stays) and the × question; back on Home itself
     * leaves the app.
     */
    @Test
    public void aSilentBallDictationsDetailsTellWhatToCheckAndBackClosesEachLayer() throws Exception {
        BallDictation.dictateInto(new short[16000]);
        startWithConsent();
        homeAfter(() -> ScreenRecord.lines().contains("展开"));
        assertTrue(ScreenRecord.click("展开"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.click("查看详情"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().stream().anyMatch(line -> line.contains("请播放录音确认，或检查麦克风/输入设备")));
        activity.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.get().isFinishing());
        assertFalse(ScreenRecord.lines().toString(), ScreenRecord.lines().stream().anyMatch(line -> line.contains("请播放录音确认")));

        assertTrue(ScreenRecord.click("删除"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("删除这条记录？"));
        activity.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().toString(), !ScreenRecord.lines().contains("删除这条记录？") && ScreenRecord.lines().contains("删除"));

        assertTrue(ScreenRecord.click("×"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.get().isFinishing());
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("×") && !ScreenRecord.lines().contains("确定"));
        activity.get().onBackPressed();
        assertTrue(activity.get().isFinishing());
    }

    /** A keyboard dictation into a field that names no package is kept in the history too. */
    @Test
    public void aKeyboardDictationShowsOnHome() throws Exception {
        cn.britetix.android.input.KeyboardDictation keyboard = cn.britetix.android.input.KeyboardDictation.open();
        keyboard.dictate(Speech.say(Speech.PHRASE));
        startWithConsent();
        List<String> lines = homeAfter(() -> ScreenRecord.lines().contains(Speech.PHRASE));
        assertTrue(lines.toString(), lines.contains(Speech.PHRASE));
    }

    @Test
    public void expandingARecordAndRetranscribingReplacesItsTextFromItsSavedAudio() throws Exception {
        BallDictation.dictateInto(Speech.say(Speech.PHRASE));
        // The recogniser now knows only a phrase close to it: 重新转写 sends the record's saved audio again.
        Speech.grammar("open a door please");

        activity = Robolectric.buildActivity(MainActivity.class).setup();
        List<String> lines = homeAfter(() -> ScreenRecord.lines().contains(Speech.PHRASE));
        assertFalse(lines.toString(), lines.contains("查看详情"));
        assertTrue(ScreenRecord.click("展开"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("查看详情"));
        // The ball's record names the speech model its session recorded with.
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().stream().anyMatch(line -> line.startsWith("识别 bigmodel_nostream")));
        assertTrue(ScreenRecord.click("重新转写"));
        lines = homeAfter(() -> ScreenRecord.lines().contains("open a door please"));
        assertTrue(lines.toString(), lines.contains("open a door please"));
        assertFalse(lines.toString(), lines.contains(Speech.PHRASE));
        // The record still names the speech model that heard it again; 查看详情 opens its sheet.
        assertTrue(lines.toString(), lines.stream().anyMatch(line -> line.startsWith("识别 bigmodel_nostream")));
        assertTrue(ScreenRecord.click("查看详情"));
        shadowOf(Looper.getMainLooper()).idle();
        lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.stream().anyMatch(line -> line.contains("ASR模型 bigmodel_nostream")));
        // Its sections show the record's text.
        assertTrue(lines.toString(), lines.containsAll(java.util.List.of("原始文本", "open a door please")));
    }

    @Test
    public void aRecordsAudioPlaysAndPausesFromItsDetails() throws Exception {
        BallDictation.dictateInto(Speech.say(Speech.PHRASE));
        // The player gets the record's saved audio: a second long clip to it.
        TranscriptionRecord record = (TranscriptionRecord) TranscriptionHistoryKt
                .loadRecords(TranscriptionHistoryKt.getHistoryDir(app)).get(0);
        String audio = TranscriptionHistoryKt.getAudioFile(app, record.audioFileName).getAbsolutePath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(1000, 0));

        activity = Robolectric.buildActivity(MainActivity.class).setup();
        homeAfter(() -> ScreenRecord.lines().contains(Speech.PHRASE));
        assertTrue(ScreenRecord.click("展开"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.click("查看详情"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.click("播放录音"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("暂停录音"));
        assertTrue(ScreenRecord.click("暂停录音"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("播放录音"));
        // Played on to its end, the button turns back.
        assertTrue(ScreenRecord.click("播放录音"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().contains("暂停录音"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("播放录音"));
    }
}
