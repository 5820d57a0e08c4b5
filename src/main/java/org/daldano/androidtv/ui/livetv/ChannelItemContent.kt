/*
 * Renders the channel at each lazy-list index as a ChannelItem, giving it a focus requester from
 * the shared itemFocus map, a health value looked up by channel number, a playing flag and two
 * callbacks. The callbacks are ChannelFocusCallback and ChannelPlayCallback objects kept in the
 * composer's remembered slots and rebuilt only when their inputs change, so recomposing the same
 * channel hands ChannelItem the same callback instances.
 */
package org.daldano.androidtv.ui.livetv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import org.daldano.sdk.api.client.ApiClient
import java.util.UUID
import org.daldano.sdk.model.api.BaseItemDto

// Item content of the channel list: one focusable channel row per entry.
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal class ChannelItemContent(
    private val items: List<BaseItemDto>,
    private val itemFocus: HashMap<UUID, FocusRequester>,
    private val api: ApiClient,
    private val healthMap: Map<String, String>,
    private val playingId: UUID?,
    private val lastId: Array<UUID?>,
    private val onFocused: (BaseItemDto) -> Unit,
    private val onPlay: (BaseItemDto) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 0x6 of changed report whether scope changed; when the caller left them at zero the
        // composer is asked, with 4 meaning changed and 2 unchanged. Bits 0x30 do the same for
        // index, using 32 and 16.
        if ((changed and 0x6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The row is skipped only when the bits under mask 0x93 equal 146. With changed = 0 and
        // both scope and index unchanged, dirty is 18, and 18 and 0x93 is 18, not 146, so the row
        // still composes.
        if (composer.shouldExecute(
                dirty and 0x93 != 146,
                dirty and 0x1,
            )
        ) {
            val channel = items[index]
            composer.startReplaceableGroup(379630550)
            // One focus requester per channel id, created on first use.
            val channelId = channel.id
            // Because the map is passed in and outlives this call, a channel keeps the same
            // requester across recompositions.
            val focusRequester = itemFocus.getOrPut(channelId) { FocusRequester() }
            val focusedModifier = Modifier.focusRequester(focusRequester)
            val channelHealth = healthMap[channel.number ?: ""]
            val health = healthColor(channelHealth)
            val isPlaying = channel.id == playingId
            val focusChanged = composer.changedInstance(lastId) or
                composer.changedInstance(channel) or
                composer.changed(onFocused)
            // The two remembered slots are read in a fixed order, focus callback first and then
            // play callback, so each rememberedValue call returns the slot written for the same
            // callback on the previous pass.
            var onChannelFocused = composer.rememberedValue()
            if (focusChanged || onChannelFocused == Composer.Empty) {
                onChannelFocused = ChannelFocusCallback(lastId, channel, onFocused)
                composer.updateRememberedValue(onChannelFocused)
            }
            val playChanged = composer.changed(onPlay) or composer.changedInstance(channel)
            var onChannelPlay = composer.rememberedValue()
            if (playChanged || onChannelPlay == Composer.Empty) {
                onChannelPlay = ChannelPlayCallback(onPlay, channel)
                composer.updateRememberedValue(onChannelPlay)
            }
            @Suppress("UNCHECKED_CAST")
            ChannelItem(
                focusedModifier,
                api,
                channel,
                health,
                isPlaying,
                onChannelFocused as () -> Unit,
                onChannelPlay as () -> Unit,
                composer,
                0,
                0
            )
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
