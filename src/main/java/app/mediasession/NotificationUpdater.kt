/*
 * Reacts to each current-item value: an item rebuilds and posts the notification, and null cancels
 * the posted one and clears its id.
 */
package app.mediasession

import app.queue.MediaItemSpec
import p3.Y_2

class NotificationUpdater(
    private val helper: MediaNotificationHelper,
    private val notifier: Y_2,
) {
    suspend fun update(item: MediaItemSpec?) {
        if (item != null) helper.buildAndNotify(notifier, item)
        else helper.notificationId?.apply {
            helper.notificationManager.b.cancel(null, this)
            helper.notificationId = null
        }
    }
}
