/*
 * Composable callback that forwards its captured arguments, plus the composer and changed mask it
 * receives, to LyricsBoxKt. Index 0 calls lyricLine with a LyricDto, and any other index calls
 * lyricLines with a List.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.daldano.androidtv.ui.composable.LyricsBoxKt;
import org.daldano.sdk.model.api.LyricDto;

public final class LyricsBoxLambda implements Function2 {
    public final int switchIndex;
    public final Object receiver;
    public final Modifier composer;
    public final long startTime;
    public final long endTime;
    public final boolean isActive;
    public final long scrollOffset;
    public final long durationMs;
    public final int width;
    public final int height;

    /**
     * Parameter names do not line up with fields: scrollOffset goes to startTime, durationMs to
     * endTime, scale to scrollOffset and duration to durationMs, so callers must pass values by
     * position.
     */
    public LyricsBoxLambda(Object receiver, Modifier source, long scrollOffset, long durationMs, boolean isActive, long scale, long duration, int width, int height, int switchIndex) {
        this.switchIndex = switchIndex;
        this.receiver = receiver;
        this.composer = source;
        this.startTime = scrollOffset;
        this.endTime = durationMs;
        this.isActive = isActive;
        this.scrollOffset = scale;
        this.durationMs = duration;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                // receiver must be a LyricDto here and a List in the default case; a receiver of
                // the wrong type throws ClassCastException.
                LyricDto receiver = (LyricDto)this.receiver;
                Composer composer = (Composer)obj;
                // The second argument is the changed mask, passed on unchanged as the last
                // argument.
                int intValue = ((Integer)(obj2)).intValue();
                return LyricsBoxKt.lyricLine(receiver, this.composer, this.startTime, this.endTime, this.isActive, this.scrollOffset, this.durationMs, this.width, this.height, composer, intValue);
            default:
                List receivers = (List)this.receiver;
                Composer composer2 = (Composer)obj;
                return LyricsBoxKt.lyricLines(receivers, this.composer, this.startTime, this.endTime, this.isActive, this.scrollOffset, this.durationMs, this.width, this.height, composer2, ((Integer)(obj2)).intValue());
        }
    }
}
