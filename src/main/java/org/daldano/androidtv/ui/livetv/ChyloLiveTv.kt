package org.daldano.androidtv.ui.livetv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.doOnNextLayout
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import app.ui.compose2.ZoomLiveTvLambda
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import app.livetv.lambdas.LiveTvFeedThunk
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.datasource.DefaultHttpDataSource
import app.livetv.lambdas.LiveTvIndexAction
import app.livetv.lambdas.LiveTvChannelAction
import app.livetv.lambdas.LiveTvBigAction
import app.livetv.lambdas.LiveTvMapAction
import androidx.compose.foundation.lazy.LazyItemScope
import app.livetv.lambdas.LiveTvNavAction
import app.livetv.lambdas.LiveTvBooleanAction
import app.livetv.lambdas.LiveTvSportsAction
import app.livetv.lambdas.LiveTvDispatchAction
import app.livetv.lambdas.LiveTvQuadAction
import app.livetv.lambdas.LiveTvSupplierThunk
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.ChyloTheme
import org.daldano.androidtv.ui.base.CircularProgressIndicator
import org.daldano.androidtv.ui.base.Text
import app.adapters.ComposableInvoker
import org.daldano.androidtv.ui.composable.AsyncImage
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.shared.ChyloLiveLoading
import org.daldano.androidtv.ui.shared.ChyloLoad
import org.daldano.androidtv.ui.shared.toolbar.ChyloNav
import org.daldano.androidtv.util.profile.MediaCodecCapabilitiesTest
import org.daldano.androidtv.util.profile.createDeviceProfile
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.liveTvApi
import org.daldano.sdk.model.api.BaseItemDto
import org.koin.compose.koinInject
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.UUID

/** Snapshot flow of the focused event and group, emitting whenever either changes. */
internal fun combineFocus(
    focusedEvent: () -> HubEvent?,
    focused: () -> LiveGroup?,
): Flow<Pair<HubEvent?, LiveGroup?>> = snapshotFlow { focusedEvent() to focused() }

/**
 * Collects the combined focus and writes the settled hero state, after a short dwell
 * whenever the hero already shows something.
 *
 * A newer focus change cancels a pending dwell, so the hero only catches up when focus rests.
 */
internal suspend fun collectGroupFocus(
    focusedEvent: () -> HubEvent?,
    focused: () -> LiveGroup?,
    hero: MutableState<Pair<HubEvent?, LiveGroup?>>,
) = combineFocus(focusedEvent, focused).collectLatest { (event, group) ->
    if (hero.value.first != null || hero.value.second != null) {
        // An empty hero fills at once. Otherwise waiting 160 ms lets collectLatest drop this write
        // if focus moves again.
        delay(160)
    }
    // A focused event wins, so the group is kept only when no event is focused and never shows
    // beside one.
    hero.value = event to group.takeIf { event == null }
}

/**
 * Animates [scroll] so the tab rail sits at [y]. Does not move focus (scroll is purely spatial).
 */
internal suspend fun scrollToRailY(scroll: ScrollState, y: Int) {
    // Suspends until the animation ends. Cancelling the caller stops the scroll where it is.
    scroll.animateScrollTo(y)
}

/**
 * Current listings for a whole page of channels in ONE API call. The raw programs are
 * classified by the caller.
 */
internal suspend fun fetchNowPrograms(
    api: ApiClient,
    chunk: List<BaseItemDto>,
): List<BaseItemDto> = api.liveTvApi.getLiveTvPrograms(channelIds = chunk.map { it.id }).content.items

/** A named list of channels: one of a group's bouquets, or a list of the plain channel view. */
data class Bouquet(val name: String, val channels: List<BaseItemDto>)

typealias LiveBouquet = Bouquet

/** A channel's health as the server's health file gives it ("ok", "down", ...). */
typealias LiveHealth = String

/** The plain channel view's bouquets: all channels, the favourites, and one list per numbered range. */
typealias GroupedChannels = List<Bouquet>

private val healthy = Color(0xFF3DDC84)
private val unhealthy = Color(0xFFE5484D)

/** Green for a healthy channel, red for one that is down, grey when the health is unknown. */
fun healthColor(health: String?): Color = when (health) {
	"ok" -> healthy
	"down" -> unhealthy
	else -> Color.Gray
}

/** A channel number as a number for sorting, so that "2" comes before "10"; channels without one go last. */
internal fun String?.sortNumber(): Double = this?.toDoubleOrNull() ?: Double.MAX_VALUE

private fun BaseItemDto.numberIn(range: IntRange) = channelNumber?.toDoubleOrNull()?.let { it.toInt() in range } == true

/** Whether the group holds [channel]: its number in one of the group's bouquets, and of one of its genres when given. */
private fun LiveGroup.holds(channel: BaseItemDto) =
	bouquets.any { channel.numberIn(it.second as IntRange) } && (only == null || channel.genres.orEmpty().any(only::contains))

/** The channels of [group], by number: those in its bouquets, or for a group without bouquets those that no group of the setup holds. */
suspend fun loadGroupChannels(api: ApiClient, group: LiveGroup): List<BaseItemDto> {
	val channels = api.liveTvApi.getLiveTvChannels(enableUserData = true).content.items
	val others = LiveCache.INSTANCE.setup?.groups.orEmpty()
	return channels.filter { if (group.bouquets.isEmpty()) others.none { other -> other.holds(it) } else group.holds(it) }
		.sortedBy { it.channelNumber.sortNumber() }
}

/** The number of channels [group] holds now. */
suspend fun groupCount(api: ApiClient, group: LiveGroup): Int = loadGroupChannels(api, group).size

/** The counts known so far, by group key. */
fun groupCounts(counts: MutableState<Map<String, Int>>): Map<String, Int> = counts.value

/** [channels] with the program each airs now, fetched in pages of 50 channels. */
suspend fun withPrograms(api: ApiClient, channels: List<BaseItemDto>): List<BaseItemDto> {
	val now = LocalDateTime.now(ZoneOffset.UTC)
	val airing = channels.chunked(50).flatMap { fetchNowPrograms(api, it) }
		.filter { it.startDate?.isAfter(now) == false && it.endDate?.isAfter(now) == true }
		.associateBy { it.channelId }
	return channels.map { channel -> airing[channel.id]?.let { channel.copy(currentProgram = it) } ?: channel }
}

/**
 * [channels] of [group] in its bouquets, each in channel-number order; a group without bouquets shows them as one
 * bouquet under its own name. Empty bouquets are left out.
 */
@Suppress("UNUSED_PARAMETER")
fun arrangeGroup(group: LiveGroup, channels: List<BaseItemDto>, health: Map<String, LiveHealth>): List<Bouquet> {
	val sorted = channels.sortedBy { it.channelNumber.sortNumber() }
	if (group.bouquets.isEmpty()) return listOf(Bouquet(group.name, sorted))
	return group.bouquets.map { (name, range) -> Bouquet(name as String, sorted.filter { it.numberIn(range as IntRange) }) }
		.filter { it.channels.isNotEmpty() }
}

/** The open group again: its channels, with what is on now, in its bouquets. */
suspend fun loadGroup(api: ApiClient, group: LiveGroup, health: Map<String, LiveHealth>): List<Bouquet> =
	arrangeGroup(group, withPrograms(api, loadGroupChannels(api, group)), health)

/** Without a live setup: all channels, the favourite ones, and one bouquet per numbered range that holds any. */
fun groupChannels(items: List<BaseItemDto>, ranges: List<Triple<*, *, *>>?, allLabel: String, favoritesLabel: String): GroupedChannels {
	val sorted = items.sortedBy { it.channelNumber.sortNumber() }
	val favorites = sorted.filter { it.userData?.isFavorite == true }
	val ranged = ranges.orEmpty().map { (from, to, name) -> Bouquet(name.toString(), sorted.filter { it.numberIn(from as Int..to as Int) }) }
	return (listOf(Bouquet(allLabel, sorted), Bouquet(favoritesLabel, favorites)) + ranged).filter { it.channels.isNotEmpty() }
}

/**
 * Runs [action] (a focus request) unless a key is held, with the screen's view focused first, once the view has laid out what
 * it shows now: a lazy list composes its items only as it lays them out, and a request made before finds none to focus.
 */
fun focusOn(holding: BooleanArray, hostView: View, listsFocused: BooleanArray, action: () -> Unit) {
	if (holding[0]) return
	hostView.doOnNextLayout {
		if (!hostView.hasFocus()) hostView.requestFocus()
		action()
	}
	hostView.requestLayout()
	listsFocused[0] = true
}

fun isFullScreen(fullScreen: MutableState<Boolean>): Boolean = fullScreen.value

/**
 * Focus where the screen starts: the groups while the setup's groups show, else the bouquets when focus was at
 * their edge or no channel can take it, else the channel last focused.
 */
fun defaultFocus(
	channelsEntry: LiveEntry,
	groupsEntry: LiveEntry,
	openGroup: MutableState<LiveGroup?>,
	setup: MutableState<Boolean>,
	atLeftEdge: MutableState<Boolean>,
	bouquetFocus: FocusRequester,
) {
	if (setup.value && openGroup.value == null) groupsEntry.request?.invoke()
	else if (atLeftEdge.value || channelsEntry.request == null) runCatching { bouquetFocus.requestFocus() }
	else channelsEntry.request?.invoke()
}

fun onGroupSelected(onSelect: (LiveGroup) -> Unit, group: LiveGroup): Any {
	onSelect(group)
	return Unit
}

/** Hands focus to the entry's list. */
fun onEntryAction(entry: LiveEntry): Any = entry.request?.invoke() ?: Unit

/** Hands focus to the entry's list; true when the list could take it (a key handler's "consumed"). */
fun onEntryAlternateAction(entry: LiveEntry): Any = entry.request?.let { it.invoke(); true } ?: false

/**
 * The groups screen's entry: focus goes back to the group (or hub event) last focused while it still shows, else to
 * [firstKey].
 */
internal fun lookupByKeys(
	entry: LiveEntry,
	lastKey: Array<String?>,
	firstKey: String,
	groups: List<LiveGroup>,
	events: List<HubEvent>,
	focus: HashMap<String, FocusRequester>,
	scope: DisposableEffectScope,
): DisposableEffectResult {
	entry.request = {
		val key = lastKey[0]?.takeIf { last -> groups.any { it.key == last } || events.any { it.id == last } } ?: firstKey
		focus[key]?.let { runCatching { it.requestFocus() } }
	}
	return GroupsScreenDisposable(entry)
}

/** The channel list's entry: focus goes to the channel last focused, else the one playing, else the first. */
internal fun lookupByIds(
	entry: LiveEntry,
	state: LazyListState,
	channels: List<BaseItemDto>,
	lastId: Array<UUID?>,
	playing: UUID?,
	focus: HashMap<UUID, FocusRequester>,
	scope: DisposableEffectScope,
): DisposableEffectResult {
	entry.request = {
		val index = channels.indexOfFirst { it.id == lastId[0] }.takeIf { it >= 0 } ?: channels.indexOfFirst { it.id == playing }.coerceAtLeast(0)
		channels.getOrNull(index)?.let { channel ->
			state.requestScrollToItem(index)
			focus[channel.id]?.let { runCatching { it.requestFocus() } }
		}
	}
	return LiveEntryDisposable(entry)
}

/**
 * A channel picked in the lists: its preview starts, the screen going full once it plays; the channel already
 * previewing goes full at once.
 */
@Suppress("UNUSED_PARAMETER")
internal fun onPreviewItem(
	preview: ChyloLivePreview,
	previewChannel: MutableState<BaseItemDto?>,
	fullWhenReady: MutableState<Boolean>,
	fullScreen: MutableState<Boolean>,
	overlayShown: MutableState<Boolean>,
	focusedChannel: MutableState<BaseItemDto?>,
	playingId: MutableState<UUID?>,
	startedId: MutableState<UUID?>,
	exitArmedUntil: MutableState<Long?>,
	overlayTick: MutableIntState,
	item: BaseItemDto,
): Any {
	focusedChannel.value = item
	exitArmedUntil.value = null
	overlayTick.intValue++
	overlayShown.value = true
	if (previewChannel.value?.id == item.id && startedId.value == item.id) {
		playingId.value = item.id
		fullScreen.value = true
	} else {
		fullWhenReady.value = true
		previewChannel.value = item
	}
	return Unit
}

/** Focus back onto the lists (see [delayedDefaultFocus]) once the setup's groups arrive or full screen closes. */
internal fun liveEntryEffect(
	view: View,
	scope: CoroutineScope,
	holding: BooleanArray,
	fullScreen: MutableState<Boolean>,
	channelsEntry: LiveEntry,
	groupsEntry: LiveEntry,
	openGroup: MutableState<LiveGroup?>,
	setup: MutableState<Boolean>,
	atLeftEdge: MutableState<Boolean>,
	bouquetFocus: FocusRequester,
	effect: DisposableEffectScope,
): DisposableEffectResult {
	val job = if (fullScreen.value || (!setup.value && channelsEntry.request == null)) null else scope.launch {
		if (!view.hasFocus()) view.requestFocus()
		delayedDefaultFocus(holding, fullScreen, channelsEntry, groupsEntry, openGroup, setup, atLeftEdge, bouquetFocus)
	}
	return effect.onDispose { job?.cancel() }
}

/** Full screen: the setup panel opens in place of the overlay; Back no longer leaves. */
fun chyloLiveTvScreenShowPanel(overlayShown: MutableState<Boolean>, exitArmedUntil: MutableState<Long?>, panelShown: MutableState<Boolean>) {
	overlayShown.value = false
	exitArmedUntil.value = null
	panelShown.value = true
}

fun hidePanel(panelShown: MutableState<Boolean>, exitArmedUntil: MutableState<Long?>) {
	panelShown.value = false
	exitArmedUntil.value = null
}

/** Back inside an opened group: the groups show again, the preview stops, and focus goes back to the groups. */
@Suppress("UNUSED_PARAMETER")
internal fun liveTvAction(
	scope: CoroutineScope,
	preview: ChyloLivePreview,
	openGroup: MutableState<LiveGroup?>,
	bouquets: MutableState<List<Bouquet>?>,
	focusedChannel: MutableState<BaseItemDto?>,
	holding: BooleanArray,
	bouquetFocus: FocusRequester,
	previewChannel: MutableState<BaseItemDto?>,
	fullScreen: MutableState<Boolean>,
	panelShown: MutableState<Boolean>,
	exitArmedUntil: MutableState<Long?>,
	overlayTick: MutableState<Int>,
	overlayShown: MutableState<Boolean>,
	fullWhenReady: MutableState<Boolean>,
	startedId: MutableState<UUID?>,
	groupsEntry: LiveEntry,
	hostView: View,
	listsFocused: BooleanArray,
	playingId: MutableState<UUID?>,
	atLeftEdge: MutableState<Boolean>,
	channelsEntry: LiveEntry,
	hasSetup: MutableState<Boolean>,
	fullFocus: FocusRequester,
): Any {
	openGroup.value = null
	bouquets.value = null
	focusedChannel.value = null
	previewChannel.value = null
	scope.launch { closeLive(holding, hostView, listsFocused, groupsEntry) }
	return Unit
}

/** Back in full screen: the panel hides if it shows; else a second Back within 3 s leaves, the first shows the overlay. */
@Suppress("UNUSED_PARAMETER")
internal fun liveTvAlternateAction(
	scope: CoroutineScope,
	preview: ChyloLivePreview,
	openGroup: MutableState<LiveGroup?>,
	bouquets: MutableState<List<Bouquet>?>,
	focusedChannel: MutableState<BaseItemDto?>,
	holding: BooleanArray,
	bouquetFocus: FocusRequester,
	previewChannel: MutableState<BaseItemDto?>,
	fullScreen: MutableState<Boolean>,
	panelShown: MutableState<Boolean>,
	exitArmedUntil: MutableState<Long?>,
	overlayTick: MutableState<Int>,
	overlayShown: MutableState<Boolean>,
	fullWhenReady: MutableState<Boolean>,
	startedId: MutableState<UUID?>,
	groupsEntry: LiveEntry,
	hostView: View,
	listsFocused: BooleanArray,
	playingId: MutableState<UUID?>,
	atLeftEdge: MutableState<Boolean>,
	channelsEntry: LiveEntry,
	hasSetup: MutableState<Boolean>,
	fullFocus: FocusRequester,
): Any {
	val now = android.os.SystemClock.uptimeMillis()
	if (panelShown.value) hidePanel(panelShown, exitArmedUntil)
	else if ((exitArmedUntil.value ?: 0L) > now) fullScreen.value = false
	else {
		exitArmedUntil.value = now + 3_000
		overlayTick.value++
		overlayShown.value = true
	}
	return Unit
}

/** Full screen: the channel [step] places on in [current] (wrapping round) plays, with the overlay showing it. */
fun chyloLiveTvScreenZap(
	current: Bouquet,
	previewChannel: MutableState<BaseItemDto?>,
	fullWhenReady: MutableState<Boolean>,
	focusedChannel: MutableState<BaseItemDto?>,
	overlayTick: MutableIntState,
	overlayShown: MutableState<Boolean>,
	step: Int,
) {
	val channels = current.channels
	if (channels.isEmpty()) return
	val index = channels.indexOfFirst { it.id == previewChannel.value?.id }.coerceAtLeast(0)
	val next = channels[(index + step).mod(channels.size)]
	fullWhenReady.value = true
	previewChannel.value = next
	focusedChannel.value = next
	overlayTick.intValue++
	overlayShown.value = true
}

fun setSelectedIndex(index: MutableIntState, value: Int): Any {
	index.intValue = value
	return Unit
}

fun setFocusedIndex(index: MutableIntState, value: Int): Any {
	index.intValue = value
	return Unit
}

/** One channel row: health dot, number, logo, name with what is on now, and the playing mark. */
fun ChannelItem(
	modifier: Modifier,
	api: ApiClient,
	channel: BaseItemDto,
	health: Color,
	isPlaying: Boolean,
	onFocused: () -> Unit,
	onPlay: () -> Unit,
	composer: Composer,
	changed: Int,
	defaults: Int,
) {
	val row: @Composable () -> Unit = { ChannelRow(modifier, api, channel, health, isPlaying, onFocused, onPlay) }
	composableLambdaInstance(0x4c1a7e2, true, row).invoke(composer, changed)
}

@Composable
private fun ChannelRow(modifier: Modifier, api: ApiClient, channel: BaseItemDto, health: Color, isPlaying: Boolean, onFocused: () -> Unit, onPlay: () -> Unit) {
	var focused by remember { mutableStateOf(false) }
	val shown = animateFloatAsState(if (focused) 1f else 0f, label = "focus")
	Row(
		modifier.fillMaxWidth().height(56.dp)
			.onFocusChanged { focused = it.isFocused; if (it.isFocused) onFocused() }
			.clickable(onClick = onPlay)
			.focusMarks(shown)
			.padding(horizontal = 12.dp),
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.spacedBy(12.dp),
	) {
		Box(Modifier.size(10.dp).background(health, CircleShape))
		Text(channel.channelNumber.orEmpty(), Modifier.width(36.dp), color = Color.White, fontSize = 16.sp)
		LiveTvChannelAction(Modifier.height(40.dp), api.createUrl(LiveTvDispatchAction(3).invoke(channel) as String), 1f, ImageView.ScaleType.FIT_CENTER, 0, 0, 0).invoke(currentComposer, 0)
		Column(Modifier.weight(1f)) {
			Text((LiveTvDispatchAction(1).invoke(channel) as String?).orEmpty(), color = Color.White, fontSize = 16.sp, maxLines = 1)
			(LiveTvDispatchAction(2).invoke(channel) as String?)?.let { Text(it, color = Color(0xFFB8B8C8), fontSize = 13.sp, maxLines = 1) }
		}
		if (isPlaying) Text("▶", color = healthy, fontSize = 16.sp)
	}
}

/** The live TV screen: the setup's groups with their counts, or, with a group open or no setup, its bouquets and channels. */
@Composable
fun ChyloLiveTvScreen() {
	val api = koinInject<ApiClient>()
	val othersLabel = stringResource(R.string.chylo_live_others)
	val allLabel = stringResource(R.string.chylo_live_all)
	val favoritesLabel = stringResource(R.string.lbl_favorites)
	val hostView = LocalView.current
	val scope = rememberCoroutineScope()
	val setup = remember { mutableStateOf(LiveCache.INSTANCE.setup) }
	val counts = remember { mutableStateOf(LiveCache.INSTANCE.counts) }
	val favorites = remember { mutableStateOf(LiveCache.INSTANCE.favorites) }
	val openGroup = remember { mutableStateOf<LiveGroup?>(null) }
	val health = remember { mutableStateOf<Map<String, LiveHealth>>(LiveCache.INSTANCE.health) }
	val bouquets = remember { mutableStateOf<List<Bouquet>?>(null) }
	val bouquetsStale = remember { mutableStateOf(false) }
	val selectedBouquet = remember { mutableIntStateOf(0) }
	val fullScreen = remember { mutableStateOf(false) }
	val hasSetup = remember { mutableStateOf(false) }
	val atLeftEdge = remember { mutableStateOf(false) }
	val playingId = remember { mutableStateOf<UUID?>(null) }
	val focusedChannel = remember { mutableStateOf<BaseItemDto?>(null) }
	val hero = remember { mutableStateOf<Pair<HubEvent?, LiveGroup?>>(null to null) }
	val bouquetFocus = remember { FocusRequester() }
	val holding = remember { BooleanArray(1) }
	val listsFocused = remember { BooleanArray(1) }
	val channelsEntry = remember { LiveEntry() }
	val groupsEntry = remember { LiveEntry() }
	val context = LocalContext.current
	val hubEvents = remember { mutableStateOf(LiveCache.INSTANCE.hubEvents) }
	val focusedEvent = remember { mutableStateOf<HubEvent?>(null) }
	val pickingFeed = remember { mutableStateOf<HubEvent?>(null) }
	val choosingLang = remember { mutableStateOf<HubEvent?>(null) }
	val lifecycleOwner = LocalLifecycleOwner.current
	val preview = remember {
		ChyloLivePreview(context, api, DefaultHttpDataSource.Factory()) {
			createDeviceProfile(MediaCodecCapabilitiesTest(), Int.MAX_VALUE, false, false, false, false, false)
		}
	}
	val previewChannel = remember { mutableStateOf<BaseItemDto?>(null) }
	val startedId = remember { mutableStateOf<UUID?>(null) }
	val fullWhenReady = remember { mutableStateOf(false) }
	val overlayShown = remember { mutableStateOf(false) }
	val panelShown = remember { mutableStateOf(false) }
	val exitArmedUntil = remember { mutableStateOf<Long?>(null) }
	val overlayTick = remember { mutableIntStateOf(0) }
	// Full screen's focus targets; the strip's and panel's marks and the strip's events start afresh each time it opens.
	val fullFocus = remember { FocusRequester() }
	val stripFocus = remember { FocusRequester() }
	val panelFocus = remember { FocusRequester() }
	val stripHasFocus = remember(fullScreen.value) { BooleanArray(1) }
	val stripIndex = remember(fullScreen.value) { IntArray(1) }
	val panelRight = remember(fullScreen.value) { BooleanArray(1) }
	val events = remember(fullScreen.value) { mutableStateOf(LiveCache.INSTANCE.hubEvents) }
	@Suppress("UNCHECKED_CAST")
	val onPlay = remember {
		ChyloPreviewAction(preview, previewChannel, fullWhenReady, fullScreen, overlayShown, focusedChannel, playingId, startedId, exitArmedUntil, overlayTick)
			as (BaseItemDto) -> Unit
	}
	hasSetup.value = setup.value?.groups?.isNotEmpty() == true

	LaunchedEffect(Unit) {
		fetchHealthFor(api)?.let { found -> health.value = found.mapValues { it.value.toString() }.also { LiveCache.INSTANCE.health = it } }
		loadLiveTv(
			api, othersLabel, setup, counts, favorites, openGroup, health, bouquets, selectedBouquet,
			allLabel, favoritesLabel, bouquetFocus, holding, hostView, listsFocused,
		)
	}
	LaunchedEffect(Unit) { loadHub(api, context, hubEvents) }
	LaunchedEffect(setup.value, bouquets.value) { if (setup.value != null || bouquets.value != null) ChyloLoad.live.value = true }
	LaunchedEffect(Unit) {
		ChyloNav.left.collect(
			ChyloLiveTvScreenCollector(
				Ref.IntRef().apply { element = ChyloNav.left.value }, holding, hostView, this, fullScreen,
				channelsEntry, groupsEntry, openGroup, hasSetup, atLeftEdge, bouquetFocus,
			),
		)
	}
	// Once the setup's groups arrive, and when full screen closes, focus moves onto the lists.
	DisposableEffect(hasSetup.value, fullScreen.value) {
		ChyloPreviewAction(scope, fullScreen, openGroup, hasSetup, atLeftEdge, hostView, bouquetFocus, channelsEntry, groupsEntry, holding)
			.invoke(this) as DisposableEffectResult
	}
	// The preview stops while the screen is away and plays on when it returns; it is released with the screen.
	DisposableEffect(lifecycleOwner, preview) {
		val observer = LifecycleEventObserver { _, event ->
			if (event == Lifecycle.Event.ON_STOP) preview.stop()
			if (event == Lifecycle.Event.ON_START) previewChannel.value?.let { scope.launch(Dispatchers.Main) { preview.play(it) } }
		}
		lifecycleOwner.lifecycle.addObserver(observer)
		LifecycleObserverDisposable(lifecycleOwner, observer, preview)
	}
	// Focus resting on a channel previews it.
	LaunchedEffect(focusedChannel.value?.id) {
		val channel = focusedChannel.value ?: return@LaunchedEffect
		if (fullScreen.value) return@LaunchedEffect
		delay(600)
		previewChannel.value = channel
	}
	LaunchedEffect(previewChannel.value?.id) {
		startedId.value = null
		val channel = previewChannel.value ?: return@LaunchedEffect preview.stop()
		// The player is driven from the main thread, whatever runs the screen's effects.
		if (withContext(Dispatchers.Main) { preview.play(channel) }) {
			startedId.value = channel.id
			if (fullWhenReady.value) {
				playingId.value = channel.id
				fullScreen.value = true
			}
		}
		fullWhenReady.value = false
	}
	// The overlay hides a while after the last key that showed it.
	LaunchedEffect(overlayShown.value, overlayTick.intValue) {
		if (overlayShown.value) delay(6_000).also { overlayShown.value = false }
	}
	// Full screen hides the side navigation; it shows again when full screen closes or the screen goes.
	DisposableEffect(fullScreen.value) {
		ChyloNav.hide(fullScreen.value)
		NavHideDisposable()
	}
	BackHandler(hasSetup.value && openGroup.value != null) {
		LiveTvBackAction(
			openGroup, bouquets, focusedChannel, previewChannel, scope, preview, holding, bouquetFocus, fullScreen, panelShown, exitArmedUntil,
			overlayTick, overlayShown, fullWhenReady, startedId, groupsEntry, hostView, listsFocused, playingId, atLeftEdge, channelsEntry, hasSetup, fullFocus,
		).invoke()
	}
	val onSelect: (LiveGroup) -> Unit = { group ->
		@Suppress("UNCHECKED_CAST")
		val known = LiveCache.INSTANCE.groups[group.key]?.second as List<Bouquet>?
		openGroup.value = group
		bouquets.value = known
		selectedBouquet.intValue = 0
		bouquetsStale.value = true
		scope.launch {
			openGroupNow(
				group, known, favorites, bouquets, bouquetsStale, api, openGroup, health, fullScreen, bouquetFocus,
				holding, hostView, listsFocused,
			)
		}
		if (known != null) scope.launch { openGroupNow(fullScreen, bouquetFocus, holding, hostView, listsFocused) }
	}
	// A sports hub event opens in the feed of the saved language, else its feeds are offered.
	val onFeed: (HubFeed) -> Unit = { feed ->
		pickingFeed.value = null
		scope.launch { openFeedChannel(api, feed) }
	}
	val onEvent: (HubEvent) -> Unit = { event ->
		val feed = savedFeed(event)
		if (feed == null) pickingFeed.value = event else LiveTvFeedThunk(onFeed, feed, 0).invoke()
	}

	// A key held down holds the default focus back; the remote's guide key opens the guide.
	val guideKey = Modifier.onPreviewKeyEvent { LiveTvBooleanAction(holding, 2).invoke(it.nativeKeyEvent) as Boolean || LiveTvNavAction({ fullScreen.value = false }, fullScreen, 2).invoke(it.nativeKeyEvent) as Boolean }
	Box(Modifier.fillMaxSize().then(guideKey).background(Color(0xFF0E0B16)).padding(start = if (fullScreen.value) 0.dp else 72.dp)) {
		Column(Modifier.fillMaxSize().padding(24.dp)) {
			val group = hero.value.second
			val channel = focusedChannel.value
			// The hero: the focused group on the groups screen, the focused channel in a group's lists.
			Column(Modifier.height(96.dp)) {
				val event = hero.value.first
				if (openGroup.value == null && event != null) {
					Text(event.name, color = Color.White, fontSize = 30.sp)
					LiveTvSportsAction(event, Modifier, 0, 0, 1).invoke(currentComposer, 0)
					Text(hubPlayers(event), color = Color(0xFFB8B8C8), fontSize = 14.sp, maxLines = 1)
				} else if (openGroup.value == null && group != null) {
					Text(group.name, color = Color.White, fontSize = 30.sp)
					Text(stringResource(R.string.chylo_live_count, counts.value[group.key] ?: group.count), color = Color(0xFFB8B8C8), fontSize = 16.sp)
				} else if (openGroup.value != null || !hasSetup.value) {
					Text(channel?.name ?: openGroup.value?.name.orEmpty(), color = Color.White, fontSize = 30.sp)
					channel?.currentProgram?.name?.let { Text(it, color = Color(0xFFB8B8C8), fontSize = 16.sp) }
				}
			}
			val groups = setup.value?.groups
			if (openGroup.value == null && groups != null && groups.isNotEmpty()) {
				val favoritesGroup = favorites.value.takeIf { it.isNotEmpty() }
					?.let { LiveGroup("fav", favoritesLabel, null, null, emptyList(), it.size, null, false) }
				GroupsScreen(
					listOfNotNull(favoritesGroup) + groups, counts.value, hero, groupsEntry, onSelect, hubEvents.value, focusedEvent, choosingLang, onEvent,
				)
			} else {
				LiveLists(
					api, bouquets.value, bouquetsStale.value, selectedBouquet, bouquetFocus, atLeftEdge, channelsEntry, health.value,
					playingId, focusedChannel, onPlay,
				)
			}
		}
		// The muted preview tile of the channel in focus.
		if (!fullScreen.value && previewChannel.value != null) {
			AndroidView({ preview.createView(it) }, Modifier.align(Alignment.TopEnd).padding(top = 24.dp, end = 24.dp).size(160.dp, 90.dp))
		}
		@Suppress("UNCHECKED_CAST")
		AnimatedVisibility(
			!fullScreen.value && startedId.value != null && startedId.value == previewChannel.value?.id,
			Modifier.align(Alignment.TopEnd).padding(top = 30.dp, end = 30.dp),
			content = ComposableInvoker(25) as @Composable AnimatedVisibilityScope.() -> Unit,
		)
		// Full-screen watching: keys show the overlay, move into its strip of other live events, open the panel and zap.
		BackHandler(fullScreen.value) {
			LiveTvBackAction(
				scope, preview, openGroup, bouquets, focusedChannel, holding, bouquetFocus, previewChannel, fullScreen, panelShown, exitArmedUntil,
				overlayTick, overlayShown, fullWhenReady, startedId, groupsEntry, hostView, listsFocused, playingId, atLeftEdge, channelsEntry, hasSetup, fullFocus,
			).invoke()
		}
		// The strip: the events live now other than those the channel watched carries.
		val otherLive = events.value.filter { event -> event.live && event.feeds.none { it.num == previewChannel.value?.channelNumber } }
		val current = bouquets.value?.getOrNull(selectedBouquet.intValue) ?: Bouquet("", emptyList())
		@Suppress("UNCHECKED_CAST")
		val watching = LiveTvFullScreenContent(
			fullFocus, stripHasFocus, otherLive, current, fullScreen, panelShown, overlayShown, overlayTick, exitArmedUntil, stripFocus,
			previewChannel, fullWhenReady, focusedChannel, preview, events, bouquets, stripIndex, pickingFeed.value, playingId, startedId,
			choosingLang.value, panelRight, holding, allLabel, panelFocus, listsFocused, scope, hostView, holding, api,
			channelsEntry, groupsEntry, hubEvents.value, bouquetFocus, channelsEntry, setup, counts, favorites, openGroup, selectedBouquet,
			health, bouquetsStale, bouquetFocus, overlayTick, hasSetup, bouquetFocus, atLeftEdge, hero, focusedEvent,
		) as @Composable AnimatedVisibilityScope.() -> Unit
		AnimatedVisibility(fullScreen.value, Modifier.fillMaxSize(), content = watching)
		ChyloLiveLoading()
		@Suppress("UNCHECKED_CAST")
		pickingFeed.value?.let { HubFeedPicker(it, hubEvents.value, LiveTvSupplierThunk(pickingFeed, 1) as () -> Unit, onFeed) }
		choosingLang.value?.let { HubLangChooser(it, { lang -> HubPrefs.INSTANCE.pick(context, lang) }, onEvent, { choosingLang.value = null }) }
	}
}

/**
 * Full-screen watching, as the screen's compiled AnimatedVisibility content calls it: the video, the overlay with its
 * strip of the other live events, and the panel of the bouquet's channels. The rest of the screen's values that the
 * content carries go unused here.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun liveTvContent(
	fullFocus: FocusRequester,
	stripHasFocus: BooleanArray,
	otherLive: List<HubEvent>,
	current: Bouquet,
	fullScreen: MutableState<Boolean>,
	panelShown: MutableState<Boolean>,
	overlayShown: MutableState<Boolean>,
	overlayTick: MutableIntState,
	exitArmedUntil: MutableState<Long?>,
	stripFocus: FocusRequester,
	previewChannel: MutableState<BaseItemDto?>,
	fullWhenReady: MutableState<Boolean>,
	focusedChannel: MutableState<BaseItemDto?>,
	preview: ChyloLivePreview,
	events: MutableState<List<HubEvent>>,
	bouquets: MutableState<List<Bouquet>?>,
	stripIndex: IntArray,
	pickingFeed: HubEvent?,
	playingId: MutableState<UUID?>,
	startedId: MutableState<UUID?>,
	choosingLang: HubEvent?,
	panelRight: BooleanArray,
	holding: BooleanArray,
	allLabel: String,
	panelFocus: FocusRequester,
	listsFocused: BooleanArray,
	scope: CoroutineScope,
	hostView: View,
	holdingToo: BooleanArray,
	api: ApiClient,
	channelsEntry: LiveEntry,
	groupsEntry: LiveEntry,
	hubEvents: List<HubEvent>,
	bouquetFocus: FocusRequester,
	channelsEntryToo: LiveEntry,
	setup: MutableState<*>,
	counts: MutableState<Map<String, Int>>,
	favorites: MutableState<List<BaseItemDto>>,
	openGroup: MutableState<LiveGroup?>,
	selectedBouquet: MutableIntState,
	health: MutableState<Map<String, LiveHealth>>,
	bouquetsStale: MutableState<Boolean>,
	bouquetFocusToo: FocusRequester,
	overlayTickToo: MutableIntState,
	hasSetup: MutableState<Boolean>,
	bouquetFocusAgain: FocusRequester,
	atLeftEdge: MutableState<Boolean>,
	hero: MutableState<Pair<HubEvent?, LiveGroup?>>,
	focusedEvent: MutableState<HubEvent?>,
	visibility: AnimatedVisibilityScope,
	composer: Composer,
	changed: Int,
): Any {
	val content: @Composable () -> Unit = {
		val stripState = rememberLazyListState()
		LaunchedEffect(Unit) { fetchFoundHubEvents(api)?.let { events.value = it; LiveCache.INSTANCE.hubEvents = it } }
		val keys = ChyloLiveTvKeyHandler(
			stripHasFocus, visibility, otherLive, fullScreen, panelShown, overlayShown, overlayTick, fullFocus, exitArmedUntil, stripFocus,
			current, previewChannel, fullWhenReady, focusedChannel,
		)
		val off = Modifier.focusProperties { left = FocusRequester.Cancel; right = FocusRequester.Cancel; up = FocusRequester.Cancel; down = FocusRequester.Cancel }
		Box(Modifier.fillMaxSize().background(Color.Black).focusRequester(fullFocus).onKeyEvent(keys).then(off).focusable()) {
			AndroidView({ preview.createView(it) }, Modifier.fillMaxSize())
			val channel = previewChannel.value
			if (overlayShown.value) Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color(0xCC000000)).padding(24.dp)) {
				Text("${channel?.channelNumber.orEmpty()}  ${channel?.name.orEmpty()}", color = Color.White, fontSize = 24.sp)
				channel?.currentProgram?.name?.let { Text(it, color = Color(0xFFB8B8C8), fontSize = 16.sp) }
				if (otherLive.isNotEmpty()) {
					val stripKeys = StripKeyHandler(stripIndex, otherLive, stripState, fullFocus)
					LazyRow(
						Modifier.padding(top = 12.dp).onFocusChanged(LiveTvBooleanAction(stripHasFocus, 0) as (FocusState) -> Unit).onPreviewKeyEvent { stripKeys(it) },
						stripState,
						horizontalArrangement = Arrangement.spacedBy(12.dp),
					) {
						items(otherLive.size) { index ->
							var isFocused by remember { mutableStateOf(false) }
							Text(
								otherLive[index].name,
								Modifier.then(if (index == 0) Modifier.focusRequester(stripFocus) else Modifier)
									.onFocusChanged { isFocused = it.isFocused; if (it.isFocused) stripIndex[0] = index }.focusable()
									.background(if (isFocused) Color(0xFF8B5CF6) else Color(0xFF1D1829), RoundedCornerShape(8.dp)).padding(12.dp),
								color = Color.White,
								fontSize = 16.sp,
							)
						}
					}
				}
			} else stripHasFocus[0] = false
			// The panel: the bouquet's channels, one picked plays.
			if (panelShown.value) {
				val panelKeys = PanelKeyHandler(panelRight, panelShown, exitArmedUntil)
				LazyColumn(
					Modifier.align(Alignment.CenterStart).fillMaxHeight().width(320.dp).background(Color(0xE61D1829)).padding(16.dp)
						.onPreviewKeyEvent { panelKeys(it) },
				) {
					items(current.channels.size) { index ->
						val item = current.channels[index]
						var isFocused by remember { mutableStateOf(false) }
						Text(
							"${item.channelNumber.orEmpty()}  ${item.name.orEmpty()}",
							Modifier.then(if (item.id == channel?.id || (index == 0 && current.channels.none { it.id == channel?.id })) Modifier.focusRequester(panelFocus) else Modifier)
								.onFocusChanged { isFocused = it.isFocused }.focusProperties { left = FocusRequester.Cancel; right = FocusRequester.Cancel }
								.clickable {
									fullWhenReady.value = true
									previewChannel.value = item
									focusedChannel.value = item
									hidePanel(panelShown, exitArmedUntil)
								}
								.background(if (isFocused) Color(0xFF8B5CF6) else Color.Transparent, RoundedCornerShape(8.dp)).padding(12.dp),
							color = Color.White,
							fontSize = 16.sp,
						)
					}
				}
			}
		}
		LaunchedEffect(panelShown.value) { focusOn(holding, hostView, listsFocused) { (if (panelShown.value) panelFocus else fullFocus).requestFocus() } }
		LaunchedEffect(overlayShown.value) { if (!overlayShown.value && !panelShown.value) runCatching { fullFocus.requestFocus() } }
	}
	composableLambdaInstance(0x4c1a7e6, true, content).invoke(composer, changed)
	return Unit
}

@Composable
private fun GroupsScreen(
	groups: List<LiveGroup>,
	counts: Map<String, Int>,
	hero: MutableState<Pair<HubEvent?, LiveGroup?>>,
	groupsEntry: LiveEntry,
	onSelect: (LiveGroup) -> Unit,
	events: List<HubEvent>,
	focusedEvent: MutableState<HubEvent?>,
	choosingLang: MutableState<HubEvent?>,
	onEvent: (HubEvent) -> Unit,
) {
	val focused = remember { mutableStateOf<LiveGroup?>(null) }
	val lastKey = remember { arrayOfNulls<String>(1) }
	val focus = remember { HashMap<String, FocusRequester>() }
	@Suppress("UNCHECKED_CAST")
	LaunchedEffect(Unit) { collectGroupFocus(LiveTvSupplierThunk(focusedEvent, 0) as () -> HubEvent?, LiveTvSupplierThunk(focused, 0) as () -> LiveGroup?, hero) }
	DisposableEffect(groupsEntry, groups) {
		LiveTvLookupAction(groupsEntry, lastKey, groups.first().key, groups, LiveCache.INSTANCE.hubEvents, focus).invoke(this) as DisposableEffectResult
	}
	if (events.isNotEmpty()) {
		SportsHubRail(events, focus, lastKey, choosingLang, onEvent, { focusedEvent.value = it }, { choosingLang.value = it })
	}
	val onFocused: (LiveGroup) -> Unit = { focused.value = it; focusedEvent.value = null }
	@Suppress("UNCHECKED_CAST")
	LazyRow(
		horizontalArrangement = Arrangement.spacedBy(16.dp),
		content = LiveTvBigAction(groups, counts, focus, lastKey, onSelect, onFocused, { group: LiveGroup -> group.key }, { _: LiveGroup -> null }) as LazyListScope.() -> Unit,
	)
}

/** The groups row's cards, keyed by [key], as its compiled content lambda calls them. */
fun groupRowContent(
	groups: List<LiveGroup>,
	counts: Map<String, Int>,
	focus: HashMap<String, FocusRequester>,
	lastKey: Array<String?>,
	onSelect: (LiveGroup) -> Unit,
	onFocused: (LiveGroup) -> Unit,
	key: (LiveGroup) -> Any,
	contentType: (LiveGroup) -> Any?,
	scope: LazyListScope,
): Any {
	val card = LiveTvMapAction(groups, counts, focus, lastKey, onSelect, onFocused, key, contentType)
	scope.items(groups.size, { key(groups[it]) }, { contentType(groups[it]) }) { index -> card.invoke(this, index, currentComposer, 0) }
	return Unit
}

/** One group card, as its compiled item lambda calls it. */
@Suppress("UNUSED_PARAMETER")
fun groupCardItem(
	groups: List<LiveGroup>,
	counts: Map<String, Int>,
	focus: HashMap<String, FocusRequester>,
	lastKey: Array<String?>,
	onSelect: (LiveGroup) -> Unit,
	onFocused: (LiveGroup) -> Unit,
	key: (LiveGroup) -> Any,
	contentType: (LiveGroup) -> Any?,
	scope: LazyItemScope,
	index: Int,
	composer: Composer,
	changed: Int,
): Any {
	val card: @Composable () -> Unit = { GroupCard(groups[index], counts, focus, lastKey, onSelect, onFocused) }
	composableLambdaInstance(0x4c1a7e5, true, card).invoke(composer, changed)
	return Unit
}

/** One group card under a heading: its count is the group's own. */
@Suppress("UNUSED_PARAMETER")
fun labeledGroupCardItem(
	groups: List<LiveGroup>,
	focus: HashMap<String, FocusRequester>,
	lastKey: Array<String?>,
	onSelect: (LiveGroup) -> Unit,
	onFocused: (LiveGroup) -> Unit,
	key: (LiveGroup) -> Any,
	label: String,
	contentType: (LiveGroup) -> Any?,
	scope: LazyItemScope,
	index: Int,
	composer: Composer,
	changed: Int,
): Any = groupCardItem(groups, emptyMap(), focus, lastKey, onSelect, onFocused, key, contentType, scope, index, composer, changed)

/** The groups row under a heading. */
fun labeledGroupRowContent(
	groups: List<LiveGroup>,
	label: String,
	focus: HashMap<String, FocusRequester>,
	lastKey: Array<String?>,
	onSelect: (LiveGroup) -> Unit,
	onFocused: (LiveGroup) -> Unit,
	key: (LiveGroup) -> Any,
	contentType: (LiveGroup) -> Any?,
	scope: LazyListScope,
): Any {
	scope.item { Text(label, color = Color.White, fontSize = 20.sp) }
	val card = LiveTvMapAction(onSelect, onFocused, key, contentType, label, focus, groups, lastKey)
	scope.items(groups.size, { key(groups[it]) }, { contentType(groups[it]) }) { index -> card.invoke(this, index, currentComposer, 0) }
	return Unit
}

@Composable
private fun GroupCard(
	group: LiveGroup,
	counts: Map<String, Int>,
	focus: HashMap<String, FocusRequester>,
	lastKey: Array<String?>,
	onSelect: (LiveGroup) -> Unit,
	onFocused: (LiveGroup) -> Unit,
) {
	var isFocused by remember { mutableStateOf(false) }
	@Suppress("UNCHECKED_CAST")
	val onClick = GroupsScreenAction(onSelect, group, 0) as () -> Unit
	Column(
		Modifier.focusRequester(focus.getOrPut(group.key) { FocusRequester() })
			.onFocusChanged {
				isFocused = it.isFocused
				if (it.isFocused) {
					lastKey[0] = group.key
					onFocused(group)
				}
			}
			.clickable(onClick = onClick)
			.background(if (isFocused) Color(0xFF8B5CF6) else Color(0xFF1D1829), RoundedCornerShape(12.dp))
			.size(220.dp, 120.dp)
			.padding(16.dp),
		verticalArrangement = Arrangement.SpaceBetween,
	) {
		Text(group.name, color = Color.White, fontSize = 20.sp, maxLines = 2)
		Text(stringResource(R.string.chylo_live_count, counts[group.key] ?: group.count), color = Color(0xFFE0E0EA), fontSize = 14.sp)
	}
}

@Composable
private fun LiveLists(
	api: ApiClient,
	bouquets: List<Bouquet>?,
	stale: Boolean,
	selected: MutableIntState,
	bouquetFocus: FocusRequester,
	atLeftEdge: MutableState<Boolean>,
	channelsEntry: LiveEntry,
	health: Map<String, LiveHealth>,
	playingId: MutableState<UUID?>,
	focusedChannel: MutableState<BaseItemDto?>,
	onPlay: (BaseItemDto) -> Unit,
) {
	// Before the first load the loading skeleton covers the screen; an opened group spins until its channels come.
	@Suppress("UNCHECKED_CAST")
	if (bouquets == null) return AnimatedVisibility(stale, content = ComposableInvoker(27) as @Composable AnimatedVisibilityScope.() -> Unit)
	if (bouquets.isEmpty()) return Text(stringResource(R.string.chylo_live_empty), color = Color.White, fontSize = 18.sp)
	val scope = rememberCoroutineScope()
	val pending = remember { intArrayOf(-1) }
	val job = remember { arrayOfNulls<Job>(1) }
	@Suppress("UNCHECKED_CAST")
	val select = LiveTvIndexAction(selected, 0) as (Int) -> Unit
	val channels = bouquets.getOrNull(selected.intValue)?.channels.orEmpty()
	Row(Modifier.fillMaxSize(), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
		LazyColumn(
			Modifier.width(220.dp).onFocusChanged { atLeftEdge.value = it.hasFocus }
				.onPreviewKeyEvent { LiveTvNavAction(LiveEntryAction(channelsEntry, 1), atLeftEdge, 0).invoke(it.nativeKeyEvent) as Boolean },
		) {
			items(bouquets.size) { index ->
				var isFocused by remember { mutableStateOf(false) }
				Text(
					LiveTvDispatchAction(0).invoke(bouquets[index]) as String,
					Modifier.then(if (index == selected.intValue) Modifier.focusRequester(bouquetFocus) else Modifier)
						.onFocusChanged {
							isFocused = it.isFocused
							// A short wait lets focus pass over bouquets without loading each one.
							if (it.isFocused && index != selected.intValue) {
								job[0]?.cancel()
								pending[0] = index
								job[0] = scope.launch { BouquetSelectJob(pending, select, index).invoke(this) }
							}
						}
						.focusable()
						.background(if (isFocused) Color(0xFF8B5CF6) else if (index == selected.intValue) Color(0xFF1D1829) else Color.Transparent, RoundedCornerShape(8.dp))
						.padding(12.dp),
					color = Color.White,
					fontSize = 18.sp,
				)
			}
		}
		Box(Modifier.weight(1f)) {
			ChannelList(api, channels, channelsEntry, health, playingId, focusedChannel, onPlay)
			// Until what is on now arrives, the bouquets show the plain channels.
			@Suppress("UNCHECKED_CAST")
			androidx.compose.animation.AnimatedVisibility(stale, Modifier.align(Alignment.TopEnd), content = ComposableInvoker(26) as @Composable AnimatedVisibilityScope.() -> Unit)
		}
	}
}

@Composable
private fun ChannelList(
	api: ApiClient,
	channels: List<BaseItemDto>,
	channelsEntry: LiveEntry,
	health: Map<String, LiveHealth>,
	playingId: MutableState<UUID?>,
	focusedChannel: MutableState<BaseItemDto?>,
	onPlay: (BaseItemDto) -> Unit,
) {
	val itemFocus = remember { HashMap<UUID, FocusRequester>() }
	val lastId = remember { arrayOfNulls<UUID>(1) }
	val listState = rememberLazyListState()
	DisposableEffect(channelsEntry, channels, playingId.value) {
		LiveTvLookupAction(channelsEntry, listState, channels, lastId, playingId.value, itemFocus).invoke(this) as DisposableEffectResult
	}
	val onFocused: (BaseItemDto) -> Unit = { focusedChannel.value = it }
	@Suppress("UNCHECKED_CAST")
	LazyColumn(
		state = listState,
		verticalArrangement = Arrangement.spacedBy(4.dp),
		content = LiveTvBigAction(channels, itemFocus, api, health, playingId.value, lastId, onFocused, onPlay, 0) as LazyListScope.() -> Unit,
	)
}

/** The channel list's rows, as its compiled content lambda calls them. */
fun channelListContent(
	channels: List<BaseItemDto>,
	itemFocus: HashMap<UUID, FocusRequester>,
	api: ApiClient,
	health: Map<String, LiveHealth>,
	playingId: UUID?,
	lastId: Array<UUID?>,
	onFocused: (BaseItemDto) -> Unit,
	onPlay: (BaseItemDto) -> Unit,
	scope: LazyListScope,
): Any {
	val content = ChannelItemContent(channels, itemFocus, api, health, playingId, lastId, onFocused, onPlay)
	@Suppress("UNCHECKED_CAST")
	scope.items(
		channels.size,
		key = ChannelListKeyFunction(LiveTvDispatchAction(4) as (Any?) -> Any?, channels) as (Int) -> Any,
		contentType = ChannelListContentTypeFunction(ChannelListNullKey, channels),
	) { index -> content.invoke(this, index, currentComposer, 0) }
	return Unit
}

/** A channel loaded in the lists without its player: it becomes the focused channel and previews, going full once it plays. */
fun onItemLoaded(
	previewChannel: MutableState<BaseItemDto?>,
	fullWhenReady: MutableState<Boolean>,
	fullScreen: MutableState<Boolean>,
	overlayShown: MutableState<Boolean>,
	overlayTick: MutableIntState,
	focusedChannel: MutableState<BaseItemDto?>,
	playingId: MutableState<UUID?>,
	exitArmedUntil: MutableState<Long?>,
	item: BaseItemDto,
): Any {
	focusedChannel.value = item
	exitArmedUntil.value = null
	overlayTick.intValue++
	overlayShown.value = true
	if (previewChannel.value?.id == item.id && playingId.value == item.id) fullScreen.value = true
	else {
		fullWhenReady.value = true
		previewChannel.value = item
	}
	return Unit
}

// The sports hub's callbacks, as its compiled lambdas call them.

fun openHubEvent(onOpen: (HubEvent) -> Unit, event: HubEvent): Any = onOpen(event)

fun focusHubEvent(onFocus: (HubEvent) -> Unit, event: HubEvent): Any = onFocus(event)

fun longPressHubEvent(onLangs: (HubEvent) -> Unit, event: HubEvent): Any = onLangs(event)

/** The feed that the saved language picked, handed to [onOpen]. */
fun openHubFeedItem(onOpen: (HubFeed) -> Unit, feed: HubFeed): Any = onOpen(feed)

/** Saves the language [langs] holds at [index], closes the choice and opens [event] in it. */
fun chooseHubEvent(langs: Array<String>, event: HubEvent, pick: (String) -> Unit, open: (HubEvent) -> Unit, index: Int, close: (HubEvent) -> Unit): Any {
	confirmHubEvent(langs, event, pick, open, index, close)
	return open(event)
}

/** Saves the language [langs] holds at [index] and closes the choice. */
@Suppress("UNUSED_PARAMETER")
fun confirmHubEvent(langs: Array<String>, event: HubEvent, pick: (String) -> Unit, open: (HubEvent) -> Unit, index: Int, close: (HubEvent) -> Unit): Any {
	pick(langs[index])
	return close(event)
}

/** The hub's events that [channel] carries, from the events by channel number. */
fun channelHubEvents(byChannel: Map<String, List<HubEvent>>, channel: BaseItemDto): Any = byChannel[channel.channelNumber].orEmpty()

/** The live TV screen in the main activity. */
class ChyloLiveTvFragment : Fragment() {
	@Suppress("UNCHECKED_CAST")
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
		content(`ComposableSingletons$ChyloLiveTvKt`.INSTANCE.lambda_1 as @Composable () -> Unit)

	override fun onResume() {
		super.onResume()
		ChyloNav.active.value = "live"
	}
}

/** A lazy list's item at [index]. */
fun firstItemAt(items: List<*>, index: Int) = items[index]
fun secondItemAt(items: List<*>, index: Int) = items[index]
fun thirdItemAt(items: List<*>, index: Int) = items[index]
fun fourthItemAt(items: List<*>, index: Int) = items[index]

/** Whether [item] is one of [ids]. */
fun filterItemBySet(ids: Set<*>, item: BaseItemDto) = item.id in ids

/** A focused row's marks, as far as [shown] (0 to 1) has come in: a little larger, lit behind, an accent bar over its start. */
@Suppress("UNCHECKED_CAST")
private fun Modifier.focusMarks(shown: State<Float>) = graphicsLayer(ZoomLiveTvLambda(shown, 2) as GraphicsLayerScope.() -> Unit)
	.drawBehind(ZoomLiveTvLambda(shown, 1) as DrawScope.() -> Unit).drawWithContent(ZoomLiveTvLambda(shown, 3) as ContentDrawScope.() -> Unit)

/** The row's light behind it, rounded. */
fun drawStateBackground(shown: State<Float>, scope: DrawScope): Any {
	scope.drawRoundRect(Color.White.copy(alpha = 0.2f * shown.value), cornerRadius = CornerRadius(scope.run { 8.dp.toPx() }))
	return Unit
}

/** The row's layer, up to 2% larger. */
fun stateGraphicsLayer(shown: State<Float>, layer: GraphicsLayerScope): Any {
	layer.scaleX = 1f + 0.02f * shown.value
	layer.scaleY = layer.scaleX
	return Unit
}

/** The row's content, then the accent bar over its start. */
fun drawStateOverlay(shown: State<Float>, scope: DrawScope): Any {
	(scope as? ContentDrawScope)?.drawContent()
	scope.drawRect(Color(0xFF8B5CF6).copy(alpha = shown.value), size = Size(scope.run { 4.dp.toPx() }, scope.size.height))
	return Unit
}

/** The loading spinner: [small] at the channel list's corner, else the opened group's. */
@Composable
fun LiveLoadingMark(small: Boolean) = CircularProgressIndicator(healthy, if (small) Modifier.size(24.dp) else Modifier)

/** The preview tile's live mark. */
@Composable
fun LivePreviewMark() =
	Text(hubWord("LIVE"), Modifier.background(Color(0xFFE5484D), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp), Color.White, 12.sp)

// The screen's key handlers and channel logo, as their compiled lambdas call them.

/** Right on the bouquets, while they hold focus, moves into the channels; true when the key was taken. */
fun handleChannelSelection(enter: () -> Any?, atLeftEdge: State<Boolean>, key: android.view.KeyEvent): Any =
	key.action == android.view.KeyEvent.ACTION_DOWN && key.keyCode == android.view.KeyEvent.KEYCODE_DPAD_RIGHT && atLeftEdge.value && enter() == true

/** Select on a channel with a program on now plays it; true when the key was taken. */
fun handleProgramSelection(onPlay: () -> Any?, channel: State<BaseItemDto?>, key: android.view.KeyEvent): Any {
	if (key.action != android.view.KeyEvent.ACTION_DOWN || key.keyCode != android.view.KeyEvent.KEYCODE_DPAD_CENTER || channel.value?.currentProgram == null) return false
	onPlay()
	return true
}

/** The remote's guide key opens the guide, leaving full screen first; true when the key was taken. */
fun handleGuideSelection(leaveFullScreen: () -> Any?, fullScreen: State<Boolean>, key: android.view.KeyEvent): Any {
	if (key.action != android.view.KeyEvent.ACTION_DOWN || key.keyCode != android.view.KeyEvent.KEYCODE_GUIDE) return false
	if (fullScreen.value) leaveFullScreen()
	org.koin.java.KoinJavaComponent.get<NavigationRepository>(NavigationRepository::class.java).navigate(Destinations.liveTvGuide)
	return true
}

/** A channel's logo, drawn from its compiled caller. */
@Suppress("UNUSED_PARAMETER")
fun channelLogo(modifier: Modifier, url: String?, aspectRatio: Float, scaleType: ImageView.ScaleType, changed: Int, defaults: Int, composer: Composer, force: Int): Any {
	val logo: @Composable () -> Unit = { AsyncImage(modifier, url, aspectRatio, scaleType) }
	composableLambdaInstance(0x4c1a7e3, true, logo).invoke(composer, force)
	return Unit
}

/** A plain placeholder in the logo's place. */
@Suppress("UNUSED_PARAMETER")
fun channelLogoFallback(modifier: Modifier, url: String?, aspectRatio: Float, scaleType: ImageView.ScaleType, changed: Int, defaults: Int, composer: Composer, force: Int): Any {
	val logo: @Composable () -> Unit = { Box(modifier.width(40.dp).background(Color(0xFF1D1829))) }
	composableLambdaInstance(0x4c1a7e4, true, logo).invoke(composer, force)
	return Unit
}

/** Whether focus is in the part that [flags] tracks. */
fun applyOptionFlags(flags: BooleanArray, focus: FocusState): Any {
	flags[0] = focus.hasFocus
	return Unit
}

/** A key pressed sets the flag; the key is not taken. */
fun markSelectionFlag(flags: BooleanArray, key: android.view.KeyEvent): Any {
	if (key.action == android.view.KeyEvent.ACTION_DOWN) flags[0] = true
	return false
}

/** The flag holds while a key is down; the key is not taken. */
fun toggleSelectionFlag(flags: BooleanArray, key: android.view.KeyEvent): Any {
	flags[0] = key.action == android.view.KeyEvent.ACTION_DOWN
	return false
}

/** A key released clears the flag; the key is not taken. */
fun clearSelectionFlag(flags: BooleanArray, key: android.view.KeyEvent): Any {
	if (key.action == android.view.KeyEvent.ACTION_UP) flags[0] = false
	return false
}

// The sports hub rail's content and cards, as their compiled lambdas (LiveTvSettingsAction, LiveTvQuadAction) call them.

/** The rail's events, one card each, keyed by [key]; kind 0 of the content lambda. */
fun hubRailContent(
	events: List<HubEvent>,
	focus: HashMap<String, FocusRequester>,
	lastKey: Array<String?>,
	onOpen: (HubEvent) -> Unit,
	onFocus: (HubEvent) -> Unit,
	onLangs: (HubEvent) -> Unit,
	key: (HubEvent) -> Any,
	scope: LazyListScope,
): Any = hubRail(events, focus, lastKey, onOpen, onFocus, onLangs, key, scope, 0)

/** The same rail drawn with the grid's rows (kind 1 of the content lambda). */
fun hubGridContent(
	events: List<HubEvent>,
	focus: HashMap<String, FocusRequester>,
	lastKey: Array<String?>,
	onOpen: (HubEvent) -> Unit,
	onFocus: (HubEvent) -> Unit,
	onLangs: (HubEvent) -> Unit,
	key: (HubEvent) -> Any,
	scope: LazyListScope,
): Any = hubRail(events, focus, lastKey, onOpen, onFocus, onLangs, key, scope, 1)

@Suppress("UNCHECKED_CAST")
private fun hubRail(
	events: List<HubEvent>,
	focus: HashMap<String, FocusRequester>,
	lastKey: Array<String?>,
	onOpen: (HubEvent) -> Unit,
	onFocus: (HubEvent) -> Unit,
	onLangs: (HubEvent) -> Unit,
	key: (HubEvent) -> Any,
	scope: LazyListScope,
	kind: Int,
): Any {
	val card = LiveTvQuadAction(events, focus, lastKey, onOpen, onFocus, onLangs, key, kind)
	scope.items(
		events.size,
		ChannelListKeyFunction(key as (Any?) -> Any?, events) as (Int) -> Any,
		ChannelListContentTypeFunction(LiveTvDispatchAction(7) as (Any?) -> Any?, events),
	) { index -> card.invoke(this, index, currentComposer, 0) }
	return Unit
}

/** One event's card in the rail, as its compiled item lambda calls it. */
@Suppress("UNUSED_PARAMETER")
fun hubRailCardItem(
	events: List<HubEvent>,
	focus: HashMap<String, FocusRequester>,
	lastKey: Array<String?>,
	onOpen: (HubEvent) -> Unit,
	onFocus: (HubEvent) -> Unit,
	onLangs: (HubEvent) -> Unit,
	key: (HubEvent) -> Any,
	scope: LazyItemScope,
	index: Int,
	composer: Composer,
	changed: Int,
): Any {
	val card: @Composable () -> Unit = { HubRailCard(events[index], focus, lastKey, onOpen, onFocus, onLangs) }
	composableLambdaInstance(0x4c1a7e6, true, card).invoke(composer, changed)
	return Unit
}

/** The grid's card: the same card. */
fun hubGridCardItem(
	events: List<HubEvent>,
	focus: HashMap<String, FocusRequester>,
	lastKey: Array<String?>,
	onOpen: (HubEvent) -> Unit,
	onFocus: (HubEvent) -> Unit,
	onLangs: (HubEvent) -> Unit,
	key: (HubEvent) -> Any,
	scope: LazyItemScope,
	index: Int,
	composer: Composer,
	changed: Int,
): Any = hubRailCardItem(events, focus, lastKey, onOpen, onFocus, onLangs, key, scope, index, composer, changed)

// Lookups of a program's channel among the channels by id (LiveTvMapFunction).

/** The channel that airs [program]. */
fun channelFromMap(channels: HashMap<UUID, BaseItemDto>, program: BaseItemDto): Any? = channels[program.channelId]

/** The number of the channel that airs [program]. */
fun channelNumberFromMap(channels: HashMap<UUID, BaseItemDto>, program: BaseItemDto): Any? = channels[program.channelId]?.channelNumber

/** The name of the channel that airs [program]. */
fun channelNameFromMap(channels: HashMap<UUID, BaseItemDto>, program: BaseItemDto): Any? = channels[program.channelId]?.name

// A screen state read, and a choice closed (LiveTvSupplierThunk).

fun readLiveTvSource(source: MutableState<*>): Any? = source.value

/** The choice that [source] holds (the event whose feeds are offered) closes. */
fun refreshLiveTvSource(source: MutableState<HubEvent?>): Any {
	source.value = null
	return Unit
}

// The lists' and the hero's mappers (LiveTvDispatchAction).

fun viewStateLabel(bouquet: Bouquet): Any = bouquet.name

fun itemTitle(item: BaseItemDto): Any? = item.name

/** What is on now. */
fun itemSubtitle(item: BaseItemDto): Any? = item.currentProgram?.name

/** The path of the item's primary image on the server. */
fun itemImageUrl(item: BaseItemDto): Any = "/Items/${item.id}/Images/Primary"

fun itemKey(item: BaseItemDto): Any = item.id

fun itemDescription(item: BaseItemDto): Any? = item.overview
