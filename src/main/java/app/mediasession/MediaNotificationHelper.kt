/*
 * Builds and posts a playback notification for the queue's current item and keeps it in step with
 * that item. start creates a PlaybackSession and a Y_2 notifier, then collects the current-item
 * flow in scope() and passes every value to NotificationUpdater. The updater calls buildAndNotify
 * for an item or cancels for null, and notificationId is the state the two share.
 */
package app.mediasession

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.util.Assertions
import androidx.media3.datasource.DataSourceBitmapLoader
import app.queue.MediaItemSpec
import app.queue.playQueue
import app.queue.trackInfo
import app.service.MediaComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.guava.await
import P4.Z_2
import Q.o_2
import V3.s_2
import W5.P_2
import p3.Y_2
import q1.g_2
import q1.l_2
import timber.log.Timber

// Helper to build and post media notifications
class MediaNotificationHelper(
    val context: Context,
    val config: MediaSessionOptions,
) : MediaComponent() {
    val notificationManager = l_2(context)
    /**
     * Stays null until the first post, then holds 1 until NotificationUpdater cancels the
     * notification and resets it to null.
     */
    var notificationId : Int? = null

    suspend fun buildAndNotify(
        notifier: Y_2,
        item: MediaItemSpec,
    ) {
        val notificationBuilder = g_2(context, "session").apply {
            e = g_2.b(trackInfo(item).title)
            f = g_2.b(trackInfo(item).artist)
            g = config.openIntent
            e(s_2(notifier))
            n = 1
            c(8, true)
            c(2, false)
            r.icon = config.iconSmall
        }

        // Artwork is optional: a missing URL skips loading, and a failed load is only logged, so
        // the notification is still posted without an image.
        trackInfo(item).artworkUrl?.let { Uri.parse(it) }?.let { uri ->
            runCatching {
                // await suspends until the future completes, and a failed future ends up in
                // onFailure.
                notifier.a.m.I(uri).await()
            }.onSuccess {
                notificationBuilder.d(it)
            }.onFailure {
                Timber.w(it, "Failed to retrieve artwork")
            }
        }
        val notification = notificationBuilder.a()
        if(notificationId == null) notificationId = 1
        notificationManager.a(notificationId!!, notification)
    }

    override fun start() {
        val session = PlaybackSession(
            Looper.getMainLooper(),
            scope(),
            playerConfig(),
            services(),
        )
        val imageLoader = d5.m_2(23, false)
        val actionFactory = Bundle()
        val skipActions = Bundle()
        // isActivity is read only on SDK 31 and later, where start throws IllegalArgumentException
        // if it is false.
        config.openIntent.apply { if (Build.VERSION.SDK_INT >= 31) Assertions.checkArgument(isActivity)}
        val handler = DataSourceBitmapLoader(context)
        val mediaBitmapLoader = o_2(handler)
        val notifier = Y_2(
            context,
            "1",
            session,
            config.openIntent,
            Z_2.n,
            Z_2.n,
            Z_2.n,
            imageLoader,
            actionFactory,
            skipActions,
            mediaBitmapLoader
        )
        val currentItemFlow = playQueue(services()).current
        val session3 = P_2(currentItemFlow)
        // A null current item reaches update as well, which is how an emptied queue removes the
        // notification.
        val combined = session3.onEach(NotificationUpdater(this, notifier)::update)
        combined.launchIn(scope())
    }
}
