/*
 * Bundles several no-argument callbacks chosen by mode, each reading and writing J.b0_2 holders
 * captured at construction. The three constructors fill context, flag, extra and state from
 * different argument positions, and each mode casts those fields to its own types. A caller must
 * therefore pair each mode with the matching constructor and argument order. The modes refresh
 * input-method status, log a demo login, toggle MediaPlayer playback of a recording file, record a
 * chosen booster product, dismiss a pending provider model and switch the ball type. Every mode
 * returns the Unit value A2.o_2.a.
 */
package app.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

import java.io.File;
import java.util.Map;

import app.inputmode.BallType;
import app.account.BoosterProduct;
import provider.ModelProvider;
import provider.ProviderModel;

public final class PlaybackTask implements N2.Function0 {
    public final int mode;
    public final Object extra;
    public final Object context;
    public final J.b0_2 state;
    public final Object flag;

    /**
     * Always builds mode 5, which the default branch handles: ballType is the type to select,
     * mutableState holds the current type and mutableState2 is the flag set on a change.
     */
    public PlaybackTask(BallType ballType, Context context, J.b0_2 mutableState, J.b0_2 mutableState2) {
        this.mode = 5;
        this.extra = ballType;
        this.context = context;
        this.state = mutableState;
        this.flag = mutableState2;
    }

    /**
     * Stores the first argument as context, the two holders as state and flag, and the last object
     * as extra.
     */
    public PlaybackTask(Object obj, J.b0_2 mutableState, J.b0_2 mutableState2, Object obj2, int i) {
        this.mode = i;
        this.context = obj;
        this.state = mutableState;
        this.flag = mutableState2;
        this.extra = obj2;
    }

    /**
     * The argument order differs from the constructor above: the second object becomes flag, the
     * third becomes extra, and the state holder comes last.
     */
    public PlaybackTask(Object obj, Object obj2, Object obj3, J.b0_2 mutableState, int i) {
        this.mode = i;
        this.context = obj;
        this.flag = obj2;
        this.extra = obj3;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        kotlin.Unit unit = A2.o_2.a;
        Object obj = this.context;
        Object obj2 = this.flag;
        Object obj3 = this.extra;
        J.b0_2 mutableState = this.state;
        switch (i) {
            case 0:
                Context context = (Context) obj;
                // The two status checks go into separate holders, and the third holder is then
                // reset to false.
                mutableState.setValue(AccessibilityGuideKt.isInputMethodEnabled(context));
                ((J.b0_2) obj2).setValue(AccessibilityGuideKt.isInputMethodCurrent(context));
                ((J.b0_2) obj3).setValue(Boolean.FALSE);
                return unit;
            case 1:
                AppLog.log("演示模式：不执行真实登录");
                // Only a log line is written before delegating to AppActions.resolveLoginState
                // with the step, ball type, callback and state.
                AppActions.resolveLoginState((OnboardingStep) obj, (BallType) obj2, (N2.a_2) obj3, mutableState);
                return unit;
            case 2:
                // Toggles playback of the recording, creating the player on first use
                Handler handler = (Handler) obj3;
                // mutableState holds the active player or null, and mutableState2 holds whether it
                // is playing; the four branches below follow from these two values.
                MediaPlayer mediaPlayer = (MediaPlayer) mutableState.getValue();
                J.b0_2 mutableState2 = (J.b0_2) obj2;
                String unknownError = "未知错误";
                Object failure;
                if (mediaPlayer != null) {
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        // Throwables are caught and wrapped by B2.q_2.n. The playing flag changes
                        // only when the result is not an A2.j_2, and any throwable extracted from
                        // it releases the player and logs its message, or 未知错误 when the message is
                        // null.
                        try {
                            mediaPlayer.pause();
                            failure = unit;
                        } catch (Throwable th) {
                            failure = B2.q_2.n(th);
                        }
                        if (!(failure instanceof A2.j_2)) {
                            mutableState2.setValue(Boolean.FALSE);
                        }
                        Throwable error = A2.k_2.a(failure);
                        if (error != null) {
                            AppActions.releasePlayer(mutableState, mutableState2);
                            a3.w_2 logSink = AppLog.messageChannel;
                            String message = error.getMessage();
                            AppLog.log("录音暂停失败：".concat(message != null ? message : unknownError));
                        }
                    } else {
                        try {
                            mediaPlayer.start();
                            failure = unit;
                        } catch (Throwable th2) {
                            failure = B2.q_2.n(th2);
                        }
                        if (!(failure instanceof A2.j_2)) {
                            mutableState2.setValue(Boolean.TRUE);
                        }
                        Throwable error2 = A2.k_2.a(failure);
                        if (error2 != null) {
                            AppActions.releasePlayer(mutableState, mutableState2);
                            a3.w_2 logSink2 = AppLog.messageChannel;
                            String message2 = error2.getMessage();
                            AppLog.log("录音播放失败：".concat(message2 != null ? message2 : unknownError));
                        }
                    }
                } else if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    // A true flag with no player is resolved through releasePlayer, not by
                    // creating a player.
                    AppActions.releasePlayer(mutableState, mutableState2);
                } else {
                    File file = (File) obj;
                    // A null or missing file only logs a message, and no player is created.
                    if (file == null || !file.exists()) {
                        AppLog.log("本条录音不可用");
                    } else {
                        try {
                            // MediaPlayer requires setDataSource, prepare and start in this order.
                            // The completion listener is attached before start and receives the
                            // handler and both holders.
                            MediaPlayer mediaPlayer2 = new MediaPlayer();
                            mediaPlayer2.setDataSource(file.getAbsolutePath());
                            mediaPlayer2.setOnCompletionListener(new PlaybackCompletionListener(handler, mutableState, mutableState2));
                            mediaPlayer2.prepare();
                            mediaPlayer2.start();
                            failure = mediaPlayer2;
                        } catch (Throwable th3) {
                            failure = B2.q_2.n(th3);
                        }
                        // The new player is stored only after start succeeds. On failure nothing
                        // was stored, so unlike the pause and resume branches, no release call is
                        // made here.
                        if (!(failure instanceof A2.j_2)) {
                            mutableState.setValue((MediaPlayer) failure);
                            mutableState2.setValue(Boolean.TRUE);
                        }
                        Throwable error3 = A2.k_2.a(failure);
                        if (error3 != null) {
                            a3.w_2 logSink3 = AppLog.messageChannel;
                            String message3 = error3.getMessage();
                            AppLog.log("录音播放失败：".concat(message3 != null ? message3 : unknownError));
                        }
                    }
                }
                return unit;
            case 3:
                String str = ((BoosterProduct) obj).type;
                float f = AppActions.cornerRadius;
                // The chosen product's type becomes the selection, the second holder is set to 1,
                // and the third is cleared.
                mutableState.setValue(str);
                ((J.b0_2) obj2).setValue(1);
                ((J.b0_2) obj3).setValue(null);
                return unit;
            case 4:
                float f2 = AppActions.cornerRadius;
                ProviderModel providerModel = (ProviderModel) mutableState.getValue();
                if (providerModel != null) {
                    // The pending model is cleared before the callback runs, so it is dismissed
                    // whether or not function1 returns true.
                    mutableState.setValue(null);
                    N2.c_2 function1 = (N2.c_2) obj;
                    if (function1 != null && ((Boolean) function1.i(providerModel)).booleanValue()) {
                        Map map = (Map) obj2;
                        // The map's "model" entry is replaced with the id from findPrimaryField
                        // only when the callback accepts and that entry equals the model's id; any
                        // other selection is left untouched.
                        if (O2.i_2.a(map.get("model"), providerModel.id)) {
                            map.put("model", ((ModelProvider) obj3).findPrimaryField().id);
                        }
                    }
                }
                return unit;
            default:
                float f3 = AppActions.cornerRadius;
                BallType ballType = (BallType) mutableState.getValue();
                BallType ballType2 = (BallType) obj3;
                // Selecting the type that is already current is a no-op, so the mode is saved only on
                // a real change.
                if (ballType != ballType2) {
                    // On a change, the flag holder is set to true and showVoiceModeWindow receives
                    // the context and the new type.
                    mutableState.setValue(ballType2);
                    ((J.b0_2) obj2).setValue(Boolean.TRUE);
                    app.voiceinput.llm.LlmRequestUtils.showVoiceModeWindow((Context) obj, ballType2);
                }
                return unit;
        }
    }
}
