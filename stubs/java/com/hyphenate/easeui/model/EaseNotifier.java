// Stand-in for the EaseUI kit's EaseNotifier: posts a "新消息" notification for a received message.
package com.hyphenate.easeui.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseNotifier {
    private static final int NOTIFY_ID = 341;
    private static final String CHANNEL = "ease_chat";
    private final Context context;

    public EaseNotifier(Context context) {
        this.context = context;
    }

    /**
     * Neither vibrates nor plays a tone, as the kit's method does. It posts a notification
     * instead, under one fixed id, so each new message replaces the last notice.
     */
    public void vibrateAndPlayTone(EMMessage message) {
        if (context == null || message == null) return;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
            b = new Notification.Builder(context, CHANNEL);
        } else {
            b = new Notification.Builder(context);
        }
        String text = message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
        b.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle("新消息")
                .setContentText(message.getFrom() + ": " + text)
                .setWhen(message.getMsgTime())
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            b.setContentIntent(PendingIntent.getActivity(context, NOTIFY_ID, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        nm.notify(NOTIFY_ID, b.build());
    }
}
