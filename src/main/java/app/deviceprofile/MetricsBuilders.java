/*
 * Collects small static helpers around Android platform APIs, and none of them keeps state. Most
 * set one field of a TrackChangeEvent.Builder per call. Others create a PlaybackStateEvent builder
 * or a render effect with zero offset. The rest read or set the "android:text" value of view
 * translation requests and responses.
 */
package app.deviceprofile;

import android.graphics.RenderEffect;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class MetricsBuilders {
    /**
     * Reads the value under the "android:text" key, which is the same key setTranslationValue
     * writes.
     */
    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(AutofillId autofillId, long childId) {
        return new ViewTranslationRequest.Builder(autofillId, childId);
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public static void noOp() {
    }

    public static void setBitrate(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }

    public static void setCodecName(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }

    public static RenderEffect createOffsetEffect() {
        // Both offsets are 0, so the effect moves nothing.
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }

    public static PlaybackStateEvent.Builder newPlaybackStateBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setSampleMimeType(str);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int i) {
        builder.setTrackChangeReason(i);
    }

    /**
     * Passes 1, the value of TrackChangeEvent.TRACK_STATE_ON, so the track is always marked on.
     */
    public static void setTrackStateActive(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }

    public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        // Stores the value under "android:text", matching the key getTranslatedText reads.
        builder.setValue("android:text", translationRequestValue);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }
}
