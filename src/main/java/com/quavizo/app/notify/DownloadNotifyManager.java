/*
 * Shows download progress as notifications. showProgress reads the game from progress.extra1,
 * builds an ongoing notification with percent text and a bar, and posts it under the game id. Each
 * update replaces that game's earlier notification, and cancel with the same id removes it.
 */
package com.quavizo.app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.lzy.okgo.model.Progress;
import com.quavizo.app.App;
import com.quavizo.app.core.data.model.game.GameExtraVo;

/**
 * One progress notification per game being downloaded, under the game's id.
 */
public class DownloadNotifyManager {

    private static final String CHANNEL_ID = "game_download";

    private static final DownloadNotifyManager INSTANCE = new DownloadNotifyManager();

    public static DownloadNotifyManager getInstance() {
        return INSTANCE;
    }

    /**
     * Clears the notification of the game.
     */
    public void cancel(int gameId) {
        manager().cancel(gameId);
    }

    /**
     * Shows the progress of the game of progress.extra1.
     */
    public void showProgress(Progress progress) {
        // extra1 must hold a GameExtraVo; anything else throws ClassCastException.
        GameExtraVo gameExtra = (GameExtraVo) progress.extra1;
        // The percent is truncated from the fraction: 0.374 gives 37, both in the text and on the
        // bar.
        Notification notification = new Notification.Builder(App.getInstance(), CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(gameExtra.getGamename())
                .setContentText(App.getDownloadText() + " " + (int) (progress.fraction * 100) + "%")
                .setProgress(100, (int) (progress.fraction * 100), false)
                .setOngoing(true)
                .build();
        manager().notify(gameExtra.getGameid(), notification);
    }

    private NotificationManager manager() {
        NotificationManager manager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Runs on every call. Creating a channel that already exists is allowed by the platform
        // and leaves it in place, which makes sure the channel exists before notify.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, App.getDownloadText(), NotificationManager.IMPORTANCE_LOW));
        return manager;
    }
}
