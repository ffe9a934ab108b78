/*
 * Posts a notification that an org was connected. Each call first registers the connected_orgs
 * channel under its localized name, then builds an auto-cancelling notification titled with the
 * org's name and posts it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import co.cyvevel.R;

// The app's own notifications, on its "connected orgs" channel.
public final class LocalNotificationsManager {
    private static final String CHANNEL = "connected_orgs";
    private final Context context;

    public LocalNotificationsManager(Context context) {
        this.context = context;
    }

    public final void showNotification(ConnectedOrg org) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The channel must exist before notify on Android 8 and later. Creating it again is
        // harmless because Android keeps an existing channel and only updates its name.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                context.getString(R.string.connected_orgs_channel), NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.org_connected, org.getName()))
                .setAutoCancel(true)
                .build();
        // The org id is the tag and 0 the id, so a second notification for the same org replaces
        // the first, while different orgs get separate notifications.
        manager.notify(org.getId(), 0, notification);
    }
}
