/*
 * Holds three immutable settings in Kotlin data-class style: two boolean flags and a base
 * DataSource.Factory. Two instances are equal when both flags match and the factories are equal.
 * hashCode and toString are derived from the same three fields, so a changed configuration can be
 * detected by comparing instances.
 */
package app.playback;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.datasource.DataSource;

public final class ExoPlayerOptions {

    public final boolean preferFfmpeg;
    public final boolean enableDebugLogging;
    public final DataSource.Factory baseDataSourceFactory;

    public ExoPlayerOptions(final boolean preferFfmpeg, final boolean enableDebugLogging, final DataSource.Factory baseDataSourceFactory) {
        this.preferFfmpeg = preferFfmpeg;
        this.enableDebugLogging = enableDebugLogging;
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    /**
     * Compares all three fields; baseDataSourceFactory is compared through Intrinsics.areEqual rather than
     * equals.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExoPlayerOptions)) {
            return false;
        }
        final ExoPlayerOptions exoPlayerOptions = (ExoPlayerOptions) o;
        if (this.preferFfmpeg != exoPlayerOptions.preferFfmpeg) {
            return false;
        }
        if (this.enableDebugLogging != exoPlayerOptions.enableDebugLogging) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseDataSourceFactory, exoPlayerOptions.baseDataSourceFactory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31. For preferFfmpeg=true and
        // enableDebugLogging=false, Boolean.hashCode gives 1231 and 1237, so the result is
        // (1231*31 + 1237)*31 = 1221338 plus the factory's hash. Equal instances hash equally as
        // long as the factory's own equals and hashCode agree.
        return this.baseDataSourceFactory.hashCode() + (Boolean.hashCode(this.preferFfmpeg) * 31 + Boolean.hashCode(this.enableDebugLogging)) * 31;
    }

    @Override
    public final String toString() {
        return "ExoPlayerOptions(preferFfmpeg=" + this.preferFfmpeg + ", enableDebugLogging=" + this.enableDebugLogging + ", baseDataSourceFactory=" + this.baseDataSourceFactory + ')';
    }
}
