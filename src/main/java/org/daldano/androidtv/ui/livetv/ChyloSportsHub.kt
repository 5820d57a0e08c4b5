package org.daldano.androidtv.ui.livetv

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import app.adapters.ComposableFunction
import app.adapters.ComposableInvoker
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import app.ui.compose2.ZoomLiveTvLambda
import org.daldano.androidtv.ui.composable.ZoomBox
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.livetv.lambdas.HubEventBinder2
import app.ui.compose.ButtonHubLambda
import org.daldano.androidtv.ui.base.button.Button
import coil3.ImageLoader
import app.livetv.lambdas.LiveTvFeedThunk
import app.livetv.lambdas.LiveTvHubThunk
import app.livetv.lambdas.LiveTvItemAction
import app.livetv.lambdas.LiveTvNavAction
import app.livetv.lambdas.LiveTvSportsAction
import app.livetv.lambdas.LiveTvSportsThunk
import app.livetv.lambdas.LiveTvDispatchAction
import app.livetv.lambdas.LiveTvSettingsAction
import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.delay
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.sdk.api.client.ApiClient
import org.koin.java.KoinJavaComponent
import java.time.ZoneId
import java.time.format.DateTimeFormatter

// The sports hub's words and name rules, as far as the hub's events and players use them.

/** A leading run of initials ("A. M. ") of a player's short name. */
@JvmField
val SHORT_FIRST = Regex("^(\\p{L}\\.\\s*)+")

private val hubWords = mapOf("es" to mapOf("vs" to "contra"), "sv" to mapOf("vs" to "mot"))

/** [word] in the hub's picked language, or as it is where that language has none. */
fun hubWord(word: String): String = hubWords[HubPrefs.INSTANCE.pickedLang]?.get(word) ?: word

/** The event's start in local time, for an event not yet airing. */
private val startFormat = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())

private val hubGrey = Color(0xFFB8B8C8)
private val hubLive = Color(0xFFE5484D)
private val hubScreen = Color(0xFF0E0B16)

/** The feed of [event] in the saved language, or its only feed; null leaves the choice to the user. */
fun savedFeed(event: HubEvent): HubFeed? =
	event.feeds.firstOrNull { it.lang == HubPrefs.INSTANCE.pickedLang } ?: event.feeds.singleOrNull()

/** The event's players by surname and country, with their games so far: "Lopez ESP 6 4 · Berg SWE 3 6". */
fun hubPlayers(event: HubEvent): String =
	event.players.joinToString(" · ") { player -> (listOf(player.surname, player.code) + player.games.map(Int::toString)).joinToString(" ") }

/** Picking a feed in the event's feed list hands it to [onPick]. */
fun openHubFeed(onPick: (HubFeed) -> Unit, feed: HubFeed): Any {
	onPick(feed)
	return Unit
}

/** The hub's events that [feed]'s channel carries, from the events by channel number. */
fun hubFeedEvents(byChannel: Map<String, List<HubEvent>>, feed: HubFeed): Any = byChannel[feed.num].orEmpty()

/** Menu on an event opens its language choice while no choice is open; true when the key was taken. */
fun handleSportsHubSelection(onMenu: () -> Any?, choosing: State<HubEvent?>, key: android.view.KeyEvent): Any {
	if (key.action != android.view.KeyEvent.ACTION_DOWN || key.keyCode != android.view.KeyEvent.KEYCODE_MENU || choosing.value != null) return false
	onMenu()
	return true
}

/** The hub's events again, with the saved language, once a minute; their pictures are warmed into the image cache. */
suspend fun loadHub(api: ApiClient, context: Context, events: MutableState<List<HubEvent>>) {
	HubPrefs.INSTANCE.load(context)
	while (true) {
		fetchFoundHubEvents(api)?.let { found ->
			events.value = found
			LiveCache.INSTANCE.hubEvents = found
			val pictures = found.flatMap { listOf(it.art, it.homeBadge, it.awayBadge, it.leagueBadge) + it.players.flatMap { p -> listOf(p.photo, p.flag) } }
			preloadImages(pictures.filterNotNull().distinct(), KoinJavaComponent.get(ImageLoader::class.java), context)
		}
		delay(60_000)
	}
}

/** Opens [feed]'s channel in the player; nothing when the channel is not found. */
suspend fun openFeedChannel(api: ApiClient, feed: HubFeed) {
	val channel = findFeedItem(feed, api) ?: return
	KoinJavaComponent.get<NavigationRepository>(NavigationRepository::class.java).navigate(Destinations.videoPlayer(channel, 0))
}

/** An event's card, drawn from its compiled caller: header, name, state and mark. */
@Suppress("UNUSED_PARAMETER")
fun hubEventCard(event: HubEvent, modifier: Modifier, changed: Int, defaults: Int, composer: Composer, force: Int): Any {
	val card: @Composable () -> Unit = { HubEventCard(event, modifier) }
	composableLambdaInstance(0x51a0c01, true, card).invoke(composer, force)
	return Unit
}

/** An event's sport, league and round in one line. */
@Suppress("UNUSED_PARAMETER")
fun hubEventHeader(event: HubEvent, modifier: Modifier, changed: Int, defaults: Int, composer: Composer, force: Int): Any {
	val header: @Composable () -> Unit = {
		Text(listOf(event.sportLabel, event.leagueFull, event.round).filter { it.isNotEmpty() }.joinToString(" · "), modifier, hubGrey, 12.sp, maxLines = 1)
	}
	composableLambdaInstance(0x51a0c02, true, header).invoke(composer, force)
	return Unit
}

/** The event's state: score and clock while it airs, else its start time; [size] in sp. */
@Suppress("UNUSED_PARAMETER")
fun hubEventTile(event: HubEvent, size: Int, color: Long, changed: Int, composer: Composer, force: Int): Any {
	val score = event.score
	val text = if (event.live) listOfNotNull(score?.let { "${it.first}–${it.second}" }, event.clock).joinToString("  ")
		else event.start?.let(startFormat::format).orEmpty()
	val tile: @Composable () -> Unit = { Text(text, color = Color(color.toULong()), fontSize = size.sp, maxLines = 1) }
	composableLambdaInstance(0x51a0c03, true, tile).invoke(composer, force)
	return Unit
}

/** The live mark on [color] while the event airs, else its league. */
@Suppress("UNUSED_PARAMETER")
fun hubEventBadge(event: HubEvent, size: Int, color: Long, changed: Int, composer: Composer, force: Int): Any {
	val badge: @Composable () -> Unit = {
		val fill = if (event.live) Color(color.toULong()) else Color(0xFF2A2438)
		val shown = animateFloatAsState(if (event.live) 1f else 0.7f, label = "badge")
		@Suppress("UNCHECKED_CAST")
		Text(if (event.live) hubWord("LIVE") else event.league, Modifier.graphicsLayer(ZoomLiveTvLambda(shown, 4) as GraphicsLayerScope.() -> Unit).background(fill, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp), Color.White, size.sp)
	}
	composableLambdaInstance(0x51a0c04, true, badge).invoke(composer, force)
	return Unit
}

@Composable
private fun HubEventCard(event: HubEvent, modifier: Modifier) {
	Column(modifier.size(260.dp, 120.dp).padding(12.dp), verticalArrangement = Arrangement.SpaceBetween) {
		LiveTvSportsAction(event, Modifier, 0, 0, 1).invoke(currentComposer, 0)
		Text(event.name, color = Color.White, fontSize = 18.sp, maxLines = 2)
		Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
			HubEventBinder2(event, 12, hubLive.value.toLong(), 0, 1).invoke(currentComposer, 0)
			HubEventBinder2(event, 14, hubLive.value.toLong(), 0, 0).invoke(currentComposer, 0)
		}
	}
}

/**
 * The hub's rail: one card per event. A card's click opens the event, its long press or Menu its language choice;
 * focus makes it the hero and the place focus returns to.
 */
@Composable
fun SportsHubRail(
	events: List<HubEvent>,
	focus: HashMap<String, FocusRequester>,
	lastKey: Array<String?>,
	choosing: MutableState<HubEvent?>,
	onOpen: (HubEvent) -> Unit,
	onFocus: (HubEvent) -> Unit,
	onLangs: (HubEvent) -> Unit,
) {
	// Menu goes to the card in focus, the one that focus last made the rail's key.
	val menu = Modifier.onPreviewKeyEvent { key ->
		val event = events.firstOrNull { it.id == lastKey[0] } ?: return@onPreviewKeyEvent false
		LiveTvNavAction(LiveTvHubThunk(onLangs, event, 2), choosing, 3).invoke(key.nativeKeyEvent) as Boolean
	}
	RailTitle(hubWord("Sports events"), currentComposer, 0)
	// The rail's edges fade into the screen where more cards lie beyond them.
	val state = rememberLazyListState()
	@Suppress("UNCHECKED_CAST")
	Box(Modifier.padding(bottom = 16.dp)) {
		LazyRow(
			Modifier.then(menu),
			state,
			horizontalArrangement = Arrangement.spacedBy(16.dp),
			content = LiveTvSettingsAction(events, focus, lastKey, onOpen, onFocus, onLangs, LiveTvDispatchAction(6) as (HubEvent) -> Any, 0)
				as LazyListScope.() -> Unit,
		)
		val edge = Modifier.matchParentSize()
		if (state.canScrollBackward) Box(edge.layout(ComposableInvoker(24) as MeasureScope.(Measurable, Constraints) -> MeasureResult).width(32.dp).background(Brush.horizontalGradient(listOf(hubScreen, Color.Transparent))))
		if (state.canScrollForward) Box(edge.layout(ComposableInvoker(23) as MeasureScope.(Measurable, Constraints) -> MeasureResult).width(32.dp).background(Brush.horizontalGradient(listOf(Color.Transparent, hubScreen))))
	}
}

/** The rail's title over it; its text is drawn by the compiled content lambda. */
@Suppress("UNCHECKED_CAST")
fun RailTitle(title: String, composer0: Composer, changed: Int): Any {
	val composer = composer0.startRestartGroup(0x51a0c05)
	(ComposableInvoker(-1) as (String, Composer, Int) -> Any).invoke(title, composer, 0)
	composer.endRestartGroup()?.updateScope(ComposableFunction(changed, 10, title) as (Composer, Int) -> Unit)
	return Unit
}

/** The rail title's text, as its content lambda calls it. */
@Suppress("UNUSED_PARAMETER")
fun railTitleText(title: String, composer: Composer, changed: Int): Any {
	val text: @Composable () -> Unit = { Text(title, color = hubGrey, fontSize = 16.sp, maxLines = 1, modifier = Modifier.padding(bottom = 8.dp)) }
	composableLambdaInstance(0x51a0c06, true, text).invoke(composer, 0)
	return Unit
}

/** A small list of choices over the screen; back closes it. */
@Composable
private fun HubChoices(title: String, labels: List<String>, onClose: () -> Unit, onPick: (Int) -> (() -> Unit), onLongPick: ((Int) -> (() -> Unit))? = null) {
	val first = remember { FocusRequester() }
	Dialog(onDismissRequest = onClose) {
		Column(Modifier.background(Color(0xFF1D1829), RoundedCornerShape(12.dp)).padding(16.dp).width(360.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
			Text(title, color = Color.White, fontSize = 20.sp)
			labels.forEachIndexed { index, label ->
				var isFocused by remember { mutableStateOf(false) }
				@OptIn(ExperimentalFoundationApi::class)
				Text(
					label,
					Modifier.then(if (index == 0) Modifier.focusRequester(first) else Modifier).onFocusChanged { isFocused = it.isFocused }
						.combinedClickable(onLongClick = onLongPick?.invoke(index), onClick = onPick(index))
						.background(if (isFocused) Color(0xFF8B5CF6) else Color(0xFF2A2438), RoundedCornerShape(8.dp)).padding(12.dp).fillMaxWidth(),
					Color.White, 16.sp,
				)
			}
		}
		LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
	}
}

/** [event]'s feeds as buttons, each with its language and the hub's events its channel carries; picking one hands it to [onPick]. */
@Composable
fun HubFeedPicker(event: HubEvent, events: List<HubEvent>, onClose: () -> Unit, onPick: (HubFeed) -> Unit) {
	val byChannel = remember(events) { events.flatMap { e -> e.feeds.map { it.num to e } }.groupBy({ it.first }, { it.second }) }
	val first = remember { FocusRequester() }
	val focusedFeed = remember { mutableStateOf<HubFeed?>(null) }
	val context = LocalContext.current
	Dialog(onDismissRequest = onClose) {
		Column(Modifier.background(Color(0xFF1D1829), RoundedCornerShape(12.dp)).padding(16.dp).width(360.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
			Text(event.name, color = Color.White, fontSize = 20.sp)
			ButtonHubLambda(event, true, event.feeds, focusedFeed, context, first, onPick, byChannel).invoke(currentComposer, 0)
		}
		LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
	}
}

/**
 * [feeds] of [event] as the app's buttons, the first taking [first]'s focus: a click hands the feed to [onSelect], a
 * long press also saves its language for the hub. [focusedFeed] follows the focus.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun hubFeedButtons(
	event: HubEvent,
	enabled: Boolean,
	feeds: List<HubFeed>,
	focusedFeed: MutableState<HubFeed?>,
	context: Context,
	first: FocusRequester,
	onSelect: (HubFeed) -> Unit,
	byChannel: Map<String, List<HubEvent>>,
): Any {
	val carried = LiveTvItemAction(byChannel, 1)
	feeds.forEachIndexed { index, feed ->
		val others = (carried.invoke(feed) as List<HubEvent>).filter { it.id != event.id }.map { it.name }
		Button(
			LiveTvFeedThunk(onSelect, feed, 1) as () -> Unit,
			Modifier.fillMaxWidth().then(if (index == 0) Modifier.focusRequester(first) else Modifier)
				.onFocusChanged { if (it.isFocused) focusedFeed.value = feed },
			{ HubPrefs.INSTANCE.pick(context, feed.lang); onSelect(feed) }, enabled,
		) { Text((listOf("${feed.name} · ${feed.lang.uppercase()}") + others).joinToString(" · ")) }
	}
	return Unit
}

/**
 * The languages to watch [event] in, "all" first: a click saves the language and opens the event, a long press only
 * saves it.
 */
@Composable
fun HubLangChooser(event: HubEvent, onPick: (String) -> Unit, onOpen: (HubEvent) -> Unit, onClose: (HubEvent) -> Unit) {
	val keys = remember(event) { (listOf("all") + event.langs).toTypedArray() }
	@Suppress("UNCHECKED_CAST")
	HubChoices(
		event.name, keys.map(LiveTvDispatchAction(8) as (String) -> String), { onClose(event) },
		{ LiveTvSportsThunk(keys, event, onPick, onOpen, it, onClose, 0) as () -> Unit },
		{ LiveTvSportsThunk(keys, event, onPick, onOpen, it, onClose, 1) as () -> Unit },
	)
}

/** The badge's layer, at the opacity that [shown] holds: full while the event airs. */
fun matchCardBadge(shown: State<Float>, layer: GraphicsLayerScope): Any {
	layer.alpha = shown.value
	return Unit
}

/** An event's card in the rail: focus marks it and makes it the rail's key; its click opens it, its long press its languages. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun HubRailCard(
	event: HubEvent,
	focus: HashMap<String, FocusRequester>,
	lastKey: Array<String?>,
	onOpen: (HubEvent) -> Unit,
	onFocus: (HubEvent) -> Unit,
	onLangs: (HubEvent) -> Unit,
) {
	var isFocused by remember { mutableStateOf(false) }
	@Suppress("UNCHECKED_CAST")
	val modifier = Modifier.focusRequester(focus.getOrPut(event.id) { FocusRequester() })
		.onFocusChanged {
			isFocused = it.isFocused
			if (it.isFocused) {
				lastKey[0] = event.id
				LiveTvHubThunk(onFocus, event, 1).invoke()
			}
		}
		.combinedClickable(onLongClick = LiveTvHubThunk(onLangs, event, 2) as () -> Unit, onClick = LiveTvHubThunk(onOpen, event, 0) as () -> Unit)
		.background(if (isFocused) Color(0xFF8B5CF6) else Color(0xFF1D1829), RoundedCornerShape(12.dp))
	ZoomBox(if (isFocused) 1.05f else 1f) { LiveTvSportsAction(event, modifier, 0, 0, 0).invoke(currentComposer, 0) }
}

// The rail's and the choices' mappers, as the compiled lambdas (LiveTvDispatchAction) call them.

fun sportsHubItemKey(event: HubEvent): Any = event.id

/** Card events (shown by their title) and matches (by their teams) as two kinds of card. */
fun sportsHubItemType(event: HubEvent): Any = if (event.isCard) "card" else "match"

/** A language's label in the choice: "all" in the hub's words, a language by its code. */
fun sportsHubLabel(lang: String): Any = if (lang == "all") hubWord("All languages") else lang.uppercase()

fun hubFeedKey(feed: HubFeed): Any = feed.id

@Suppress("UNUSED_PARAMETER")
fun railTitle(title: String, argument: Int, composer: Composer, force: Int): Any = RailTitle(title, composer, argument or 1)

/** The content at its own width, at the right edge of the room it is given. */
@JvmName("DrawRight\$lambda\$1")
fun drawRightMeasure(scope: MeasureScope, measurable: Measurable, constraints: Any): MeasureResult = edgeMeasure(scope, measurable, constraints as Constraints, true)

/** The content at its own width, at the left edge of the room it is given. */
@JvmName("DrawLeft\$lambda\$1")
fun drawLeftMeasure(scope: MeasureScope, measurable: Measurable, constraints: Any): MeasureResult = edgeMeasure(scope, measurable, constraints as Constraints, false)

private fun edgeMeasure(scope: MeasureScope, measurable: Measurable, constraints: Constraints, right: Boolean): MeasureResult {
	val placeable = measurable.measure(constraints.copy(minWidth = 0))
	val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeable.width
	return scope.layout(width, placeable.height) { placeable.place(if (right) width - placeable.width else 0, 0) }
}
