/*
 * Completion listener that hands the finished MediaPlayer and both callbacks to a ResumeTask
 * posted on handler.
 */
package app.ui;

import android.media.MediaPlayer;
import android.os.Handler;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final Handler handler;

    public final J.b0_2 onComplete;

    public final J.b0_2 onFinished;

    public PlaybackCompletionListener(Handler handler,
            J.b0_2 onComplete,
            J.b0_2 onFinished) {
        this.handler = handler;
        this.onComplete = onComplete;
        this.onFinished = onFinished;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        ResumeTask task = new ResumeTask(mp, this.onComplete, this.onFinished, 0);
        // Posting defers the work to the handler's looper instead of running it inside the
        // player's completion callback.
        this.handler.post(task);
    }
}
