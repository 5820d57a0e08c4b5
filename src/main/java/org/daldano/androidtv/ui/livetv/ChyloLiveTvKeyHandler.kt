/*
 * Decides for each key event whether the fullscreen live TV screen consumes it. It acts only while
 * fullScreen is true and panelShown is false. It then splits on whether the strip holds focus
 * while the overlay is shown. In that case the arrow keys bump overlayTick, and Up sends focus
 * back to fullFocus. Otherwise select toggles the overlay, Left opens the setup panel, Up and Down
 * show the overlay, and the channel keys zap. stripHasFocus is a one-element array written
 * elsewhere and read fresh on every event.
 */
package org.daldano.androidtv.ui.livetv

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import org.daldano.sdk.model.api.BaseItemDto

/**
 * Key-up handling in fullscreen while the setup panel is closed: overlay
 * toggling, focus moves into the overlay and the strip, opening the setup
 * panel and zapping between channels.
 */
internal class ChyloLiveTvKeyHandler(
    private val stripHasFocus: BooleanArray,
    private val animatedVisibility: AnimatedVisibilityScope,
    private val otherLive: List<HubEvent>,
    private val fullScreen: MutableState<Boolean>,
    private val panelShown: MutableState<Boolean>,
    private val overlayShown: MutableState<Boolean>,
    private val overlayTick: MutableIntState,
    private val fullFocus: FocusRequester,
    private val exitArmedUntil: MutableState<Long?>,
    private val stripFocus: FocusRequester,
    private val current: Bouquet,
    private val previewChannel: MutableState<BaseItemDto?>,
    private val fullWhenReady: MutableState<Boolean>,
    private val focusedChannel: MutableState<BaseItemDto?>,
) : Function1<KeyEvent, Boolean> {
    /**
     * Unwraps the Compose event so that both the Compose and View key paths share the same
     * handleKeyEvent logic.
     */
    override fun invoke(event: KeyEvent): Boolean {
        return handleKeyEvent(event.nativeKeyEvent)
    }

    fun handleKeyEvent(event: NativeKeyEvent): Boolean {
        return if (fullScreen.value && !panelShown.value) {
            // Keys act on key-up; key-down returns false and reaches other handlers, but for the keys that toggle the
            // overlay, whose key-down would otherwise move focus into it.
            if (KeyEvent(event).type == KeyEventType.KeyUp) {
                // The strip-navigation branch below runs only when stripHasFocus[0] is true and
                // the overlay is shown together; any other combination lands here.
                val handled = if (!stripHasFocus[0] || !overlayShown.value) {
                    when (Key(event.keyCode)) {
                        Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> {
                            // Toggle the overlay.
                            overlayTick.intValue = overlayTick.intValue + 1
                            overlayShown.value = !overlayShown.value
                            true
                        }

                        // Opens the panel through chyloLiveTvScreenShowPanel. Once panelShown
                        // becomes true, every later event fails the check above and returns false.
                        Key.DirectionLeft -> {
                            chyloLiveTvScreenShowPanel(overlayShown, exitArmedUntil, panelShown)
                            true
                        }

                        // Right is consumed with no side effect, so it never reaches other
                        // handlers outside the strip.
                        Key.DirectionRight -> true
                        Key.DirectionUp -> {
                            overlayTick.intValue = overlayTick.intValue + 1
                            // Always shows the overlay and never hides it, unlike the select keys.
                            overlayShown.value = true
                            true
                        }
                        Key.DirectionDown -> {
                            overlayTick.intValue = overlayTick.intValue + 1
                            overlayShown.value = true
                            // Only move focus into the strip when it has entries.
                            if (otherLive.isNotEmpty()) {
                                // Any exception from requestFocus is caught and dropped, and the
                                // key still counts as handled.
                                runCatching {
                                    stripFocus.requestFocus()
                                }
                            }
                            true
                        }

                        Key.ChannelDown -> {
                            // Channel down moves one channel back (-1), channel up one channel forward (1).
                            chyloLiveTvScreenZap(current, previewChannel, fullWhenReady, focusedChannel, overlayTick, overlayShown, -1)
                            true
                        }

                        Key.ChannelUp -> {
                            chyloLiveTvScreenZap(current, previewChannel, fullWhenReady, focusedChannel, overlayTick, overlayShown, 1)
                            true
                        }

                        else -> false
                    }
                } else {
                    // In this state the key-down branch returns false, so key-down for these
                    // arrows is left to other handlers. The matching key-up only bumps overlayTick
                    // and is consumed.
                    when (Key(event.keyCode)) {
                        Key.DirectionLeft, Key.DirectionRight, Key.DirectionDown -> {
                            overlayTick.intValue = overlayTick.intValue + 1
                            true
                        }

                        // Up on key-up moves focus back to fullFocus. A failing requestFocus is
                        // swallowed, and the key is still reported as handled.
                        Key.DirectionUp -> {
                            overlayTick.intValue = overlayTick.intValue + 1
                            runCatching {
                                fullFocus.requestFocus()
                            }
                            true
                        }

                        else -> false
                    }
                }
                // Keys not listed give false here and pass on to other handlers.
                handled
            } else {
                (!stripHasFocus[0] || !overlayShown.value) && Key(event.keyCode).let { it == Key.DirectionCenter || it == Key.Enter || it == Key.NumPadEnter }
            }
        } else {
            // Outside fullscreen, or while the panel is open, every event passes through
            // unhandled.
            false
        }
    }
}
