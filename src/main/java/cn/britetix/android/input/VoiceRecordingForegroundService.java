/*
 * Runs as a started, unbound foreground service that shows an ongoing, low-importance notification
 * while recording continues. Each start makes sure the channel exists and promotes the service to
 * the foreground. When the start came from the notification's action, it also runs the deferred
 * callback held in KeyboardHelper.cachedSettings. That action is a PendingIntent that starts this
 * same service again with ACTION_STOP, which is the only way the stop branch is reached.
 */
package cn.britetix.android.input;

import app.pinyin.KeyboardHelper;
import app.pinyin.ServiceDeferredAction;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 在后台或切换应用期间保持录音的前台服务。
 */
public final class VoiceRecordingForegroundService extends Service {

    private static final String CHANNEL_ID = "voice_recording_session";
    private static final int NOTIFICATION_ID = 24017;
    public static final String ACTION_STOP = "cn.britetix.android.action.STOP_VOICE_RECORDING";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NotificationManager.class);
        // The channel is created once and later starts find it by ID. Any change to these settings
        // will not reach a channel that already exists on a device.
        if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "\u8bed\u97f3\u5f55\u97f3",
                    NotificationManager.IMPORTANCE_LOW
            );
            channel.setShowBadge(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        try {
            // Errors from startForeground are swallowed so that the stop handling below still runs
            // even if promotion is refused.
            startForeground(NOTIFICATION_ID, buildNotification());
        } catch (Throwable ignored) {
        }
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            ServiceDeferredAction onStop = KeyboardHelper.cachedSettings;
            if (onStop != null) {
                onStop.invoke();
            }
        }
        // START_NOT_STICKY keeps the system from recreating the service after it is killed, so a
        // stale recording session is not revived.
        return START_NOT_STICKY;
    }

    public final Notification buildNotification() {
        // Request code 0 with FLAG_UPDATE_CURRENT means every rebuilt notification reuses and
        // refreshes the same PendingIntent instead of creating a new one.
        PendingIntent stopIntent = PendingIntent.getService(
                this,
                0,
                new Intent(this, VoiceRecordingForegroundService.class).setAction(ACTION_STOP),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID);
        builder.setSmallIcon(2130968620);
        builder.setContentTitle("\u95ea\u7535\u8bf4\u6b63\u5728\u5f55\u97f3");
        builder.setContentText("\u952e\u76d8\u6536\u8d77\u6216\u606f\u5c4f\u90fd\u4f1a\u7ee7\u7eed\u5f55\uff1b\u70b9\u300c\u5b8c\u6210\u300d\u7ed3\u675f\u5e76\u4e0a\u5c4f");
        builder.setOngoing(true);
        builder.addAction(new Notification.Action.Builder(null, "\u5b8c\u6210", stopIntent).build());
        return builder.build();
    }
}
