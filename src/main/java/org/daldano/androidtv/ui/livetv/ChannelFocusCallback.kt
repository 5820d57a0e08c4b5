package org.daldano.androidtv.ui.livetv

import java.util.UUID
import org.daldano.sdk.model.api.BaseItemDto

// Channel row focused: remember its id and report the focused channel.
internal class ChannelFocusCallback(
    private val lastId: Array<UUID?>,
    private val channel: BaseItemDto,
    private val onFocused: (BaseItemDto) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Written before onFocused so the callback already sees the new last id.
        lastId[0] = channel.id
        onFocused(channel)
    }
}
