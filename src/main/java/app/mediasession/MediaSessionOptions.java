/*
 * Value object for media session notification options whose equality and hash depend only on the
 * small icon id and the open intent; the channel id and notification id appear only as fixed text
 * in toString.
 */
package app.mediasession;

import android.app.PendingIntent;

public final class MediaSessionOptions {
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MediaSessionOptions)) {
            return false;
        }
        MediaSessionOptions that = (MediaSessionOptions)other;
        // this.openIntent is dereferenced here and in hashCode, so it must not be null.
        if(this.iconSmall == that.iconSmall && this.openIntent.equals(that.openIntent)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Wraps on int overflow; equal objects still hash alike because both compared fields feed
        // in.
        return this.openIntent.hashCode() + ((1405079594 + 1) * 0x1F + this.iconSmall) * 0x1F;
    }

    @Override
    public final String toString() {
        return "MediaSessionOptions(channelId=session, notificationId=1, iconSmall=" + this.iconSmall + ", openIntent=" + this.openIntent + ")";
    }

    public final int iconSmall;
    public final PendingIntent openIntent;
    public MediaSessionOptions(int iconSmall, PendingIntent openIntent) {
        this.iconSmall = iconSmall;
        this.openIntent = openIntent;
    }
}
