package app.playback;

import C5.m_2;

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
     * Compares all three fields; baseDataSourceFactory is compared through m_2.a rather than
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
        final boolean preferFfmpeg = this.preferFfmpeg;
        final boolean preferFfmpeg2 = exoPlayerOptions.preferFfmpeg;
        if (preferFfmpeg != preferFfmpeg2) {
            return false;
        }
        if (this.enableDebugLogging != exoPlayerOptions.enableDebugLogging) {
            return false;
        }
        if (!m_2.a(this.baseDataSourceFactory, exoPlayerOptions.baseDataSourceFactory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal options hash alike; a null
        // baseDataSourceFactory throws here.
        return this.baseDataSourceFactory.hashCode() + (g.e_2.c(Boolean.hashCode(this.preferFfmpeg) * 31, 31, this.enableDebugLogging));
    }

    @Override
    public final String toString() {
        return "ExoPlayerOptions(preferFfmpeg=" + this.preferFfmpeg + ", enableDebugLogging=" + this.enableDebugLogging + ", baseDataSourceFactory=" + this.baseDataSourceFactory + ')';
    }
}
