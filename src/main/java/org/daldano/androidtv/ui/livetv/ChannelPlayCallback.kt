package org.daldano.androidtv.ui.livetv

import org.daldano.sdk.model.api.BaseItemDto

// Channel row activated: hand the channel to the play callback.
internal class ChannelPlayCallback(
    private val onPlay: (BaseItemDto) -> Unit,
    private val channel: BaseItemDto,
) : Function0<Unit> {
    override fun invoke() {
        // Plays exactly the channel captured when this callback was built.
        onPlay(channel)
    }
}
