/*
 * Draws a TV side navigation column whose width animates between a narrow icon strip and a
 * labelled panel, depending on whether focus is inside it. ChyloSideNav reads the shared ChyloNav
 * state (the hidden flag and the active key), the current user and the user's library views. From
 * these it builds a top list and a bottom list of NavItem, and NavRow draws each entry and tracks
 * its own focus. Highlighting and repeat-click checks compare the active key string with item keys
 * such as "home" or "view:<id>", so every producer of that key must use the same format.
 */
package org.daldano.androidtv.ui.shared.toolbar

import android.widget.ImageView
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.filterNotNull
import org.daldano.androidtv.R
import org.daldano.androidtv.auth.repository.SessionRepository
import org.daldano.androidtv.auth.repository.UserRepository
import org.daldano.androidtv.data.repository.UserViewsRepository
import org.daldano.androidtv.ui.base.Icon
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.composable.AsyncImage
import org.daldano.androidtv.ui.itemhandling.ItemLauncher
import preferences.ScreenActionLambda
import org.daldano.androidtv.ui.navigation.ActivityDestinations
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.playback.MediaManager
import org.daldano.androidtv.util.apiclient.getUrl
import org.daldano.androidtv.util.apiclient.primaryImage
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.CollectionType
import org.koin.compose.koinInject
import org.daldano.androidtv.preference.constant.ClockBehavior
import preferences.UserPreferences

/**
 * Collapsed width; expandedWidth animates between this and NAV_OPEN.
 */
private val CHYLO_NAV_WIDTH = 64.dp
private val NAV_OPEN = 236.dp
private val NavPurple = Color(0xFF8B5CF6)
private val NavMuted = Color(0xFFB3B3B3)

/**
 * Side navigation: a narrow icon column that expands to show labels while it holds focus.
 * Shows search, home, the user's media views and live TV at the top and the user entry below.
 */
@Composable
fun ChyloSideNav() {
	// Returning before any remember call means nothing below is composed while hidden, so state
	// such as expanded starts over as collapsed when the nav is shown again.
	if (ChyloNav.hidden.collectAsState().value) return
	val userRepository = koinInject<UserRepository>()
	val api = koinInject<ApiClient>()
	val navigationRepository = koinInject<NavigationRepository>()
	val userViewsRepository = koinInject<UserViewsRepository>()
	val launcher = koinInject<ItemLauncher>()
	val mediaManager = koinInject<MediaManager>()
	val sessionRepository = koinInject<SessionRepository>()
	// Read on each composition; it decides whether the clock row shows anything when expanded.
	val clockBehavior = koinInject<UserPreferences>()[UserPreferences.clockBehavior]
	val activity = LocalActivity.current

	// filterNotNull stops a null user from replacing the last known one; the null initial value
	// lasts only until the first user arrives.
	val currentUser by remember { userRepository.currentUser.filterNotNull() }.collectAsState(null)
	// Keyed on currentUser so the URL is rebuilt only when the user changes; it stays null while
	// there is no user or no primary image.
	val userImage = remember(currentUser) { currentUser?.primaryImage?.getUrl(api) }

	val views by remember { userViewsRepository.views }.collectAsState(emptyList())
	// The State holder is kept as well as its value because each library view entry is given the
	// holder itself.
	val activeState = ChyloNav.active.collectAsState()
	val active by activeState
	// Collapsed by default; expands while any row inside has focus.
	var expanded by remember { mutableStateOf(false) }

	// Only plain media views, ordered Movies, TV Shows, Anime, then the rest.
	val visibleViews = views
		.filter {
			// A view is dropped if its type is one of these four or its name contains "perform" in
			// any case, e.g. "Performances"; a null name counts as empty. sortedWith is stable, so
			// views of equal rank keep the server's order.
			it.collectionType !in listOf(CollectionType.PLAYLISTS, CollectionType.LIVETV, CollectionType.BOXSETS, CollectionType.MUSICVIDEOS)
				&& !(it.name ?: "").contains("perform", ignoreCase = true)
		}
		.sortedWith(compareBy { rank(it) })

	// Live TV is filtered out of the views above but gets its own entry when the server has it.
	val liveTvView = views.firstOrNull { it.collectionType == CollectionType.LIVETV }

	// Rebuilt on every composition in display order: search, home, the sorted views, then live TV.
	val topItems = buildList {
		add(NavItem("search", stringResource(R.string.lbl_search), painterResource(R.drawable.ic_search)) {
			// Clicking search while the active key is already "search" does nothing.
			if (active != "search") navigationRepository.navigate(Destinations.search(), true)
		})
		add(NavItem("home", stringResource(R.string.lbl_home), painterResource(R.drawable.ic_house)) {
			if (active != "home") navigationRepository.navigate(Destinations.home, true)
		})
		// Movies and any type not matched here get the movie icon.
		visibleViews.forEach { v ->
			val icon = when (v.collectionType) {
				CollectionType.TVSHOWS -> R.drawable.ic_tv
				CollectionType.MUSIC -> R.drawable.ic_music_album
				CollectionType.HOMEVIDEOS, CollectionType.PHOTOS -> R.drawable.ic_photos
				else -> R.drawable.ic_movie
			}
			// The key "view:<id>" is the same string navigateToUserView compares with the active
			// key.
			@Suppress("UNCHECKED_CAST")
			add(NavItem("view:${v.id}", v.name ?: "", painterResource(icon), onClick = ScreenActionLambda(v, navigationRepository, launcher, activeState, 1) as () -> Unit))
		}
		if (liveTvView != null) {
			// The server's name for the live TV view is used; the string resource is only a
			// fallback for a null name.
			add(NavItem("live", liveTvView.name ?: stringResource(R.string.pref_live_tv_cat), painterResource(R.drawable.ic_tv_play)) {
				if (active != "live") navigationRepository.navigate(Destinations.chyloLiveTv, true)
			})
		}
	}
	// Until a user is collected, the row label falls back to the switch-user text.
	val username = currentUser?.name ?: stringResource(R.string.lbl_switch_user)
	val bottomItems = listOf(
		NavItem(
			key = "user",
			label = username,
			icon = painterResource(R.drawable.ic_user),
			image = userImage,
			onLongClick = {
				// Long press opens the user preferences.
				if (activity != null) openUserPreferences(activity)
			},
			onClick = {
				// Ends the session and returns to startup, passing along the previous server and user.
				val session = sessionRepository.currentSession.value
				mediaManager.clearAudioQueue()
				sessionRepository.destroyCurrentSession()
				if (activity != null) {
					// The session was captured before destroyCurrentSession, so its server and
					// user IDs can still be attached; with no session, startup opens without these
					// extras. With no activity, the session is still destroyed but nothing is
					// started.
					activity.startActivity(ActivityDestinations.startup(activity).apply {
						session?.let {
							putExtra("ChyloBackServer", it.serverId.toString())
							putExtra("ChyloBackUser", it.userId.toString())
						}
					})
					// Finishing the current activity means it does not stay in the back stack
					// under startup.
					activity.finishAfterTransition()
				}
			}
		),
	)

	// Takes 220 ms; gaining focus moves the target from 64 dp to 236 dp, and losing it moves it
	// back.
	val expandedWidth by androidx.compose.animation.core.animateDpAsState(
		targetValue = if (expanded) NAV_OPEN else CHYLO_NAV_WIDTH,
		animationSpec = androidx.compose.animation.core.tween(durationMillis = 220),
		label = "nav",
	)
	// Both gradients fade to fully transparent at the right edge; the expanded one starts more
	// opaque, alpha 0xF8 against 0xD9.
	val chyloNavBackground = if (expanded) {
		Brush.horizontalGradient(listOf(Color(0xF80A0812), Color(0xEE0A0812), Color(0x000A0812)))
	} else {
		Brush.horizontalGradient(listOf(Color(0xD90A0812), Color(0x000A0812)))
	}
	// wrapContentWidth lets the inner box keep its animated width instead of being stretched by
	// the parent.
	Box(
		Modifier
			.fillMaxHeight()
			.wrapContentWidth(Alignment.Start)
	) {
		// onFocusChanged sits outside focusGroup, so hasFocus is true while any row inside is
		// focused. focusRestorer sends focus back to the last focused row when focus re-enters the
		// group.
		Box(
			Modifier
				.fillMaxHeight()
				.width(expandedWidth)
				.background(chyloNavBackground)
				.onFocusChanged { expanded = it.hasFocus }
				.onPreviewKeyEvent { e ->
					// Releasing D-pad Right notifies ChyloNav that the nav is being left.
					if (e.type == KeyEventType.KeyUp && e.key == Key.DirectionRight) {
						// Only the key-up of Right is consumed, after the optional leave callback
						// runs and the left counter is incremented; every other event, including
						// Right's key-down, passes through.
						ChyloNav.leave?.invoke()
						ChyloNav.left.value += 1
						true
					} else false
				}
				.focusGroup()
				.focusRestorer()
		) {
			Column(
				Modifier
					.fillMaxSize()
					.padding(start = 10.dp, top = 28.dp, end = 10.dp, bottom = 20.dp),
				verticalArrangement = Arrangement.spacedBy(4.dp),
			) {
				// An item is active when the key matches exactly or starts with the key plus a
				// colon; for example, "home:x" highlights "home". Children are listed under the
				// same test.
				topItems.forEach { item ->
					val isActive = active == item.key || active.startsWith(item.key + ":")
					NavRow(item, expanded, isActive, api)
					// Children of the active item are listed indented below it.
					if (item.children.isNotEmpty() && (active == item.key || active.startsWith(item.key + ":"))) {
						item.children.forEach { child ->
							NavRow(child, expanded, active == child.key, api, nested = true)
						}
					}
				}
				// The weighted spacer pushes the user entry and the clock to the bottom.
				Spacer(Modifier.weight(1f))
				// Bottom items are never drawn as active.
				bottomItems.forEach { item ->
					NavRow(item, expanded, false, api)
				}
				// The 28 dp box stays even when the clock is not drawn, so the user row does not
				// shift as the nav expands.
				Box(
					Modifier
						.fillMaxWidth()
						.height(28.dp)
						.padding(top = 8.dp),
					contentAlignment = Alignment.CenterStart,
				) {
					if (expanded && (clockBehavior == ClockBehavior.ALWAYS || clockBehavior == ClockBehavior.IN_MENUS)) ToolbarClock(Modifier.padding(start = 14.dp))
				}
			}
		}
	}
}

@Composable
private fun NavRow(
	item: NavItem,
	expanded: Boolean,
	active: Boolean,
	api: ApiClient,
	nested: Boolean = false,
) {
	// Each row tracks only its own isFocused, unlike the parent, which uses hasFocus for the whole
	// group.
	var focused by remember { mutableStateOf(false) }
	// Collapsed nav shows nested items only as a small bar.
	if (nested && !expanded) {
		// This early return skips the clickable and focus modifiers, so a nested row cannot be
		// focused or clicked while collapsed.
		Box(
			Modifier
				.fillMaxWidth()
				.height(10.dp),
			contentAlignment = Alignment.Center,
		) {
			// The bar of the active child is purple; the others are faint white.
			Box(
				Modifier
					.size(14.dp, 2.dp)
					.clip(CircleShape)
					.background(if (active) NavPurple else Color.White.copy(alpha = 0.25f))
			)
		}
		return
	}
	// The label turns white when the row is focused or active and is muted otherwise.
	val textColor = if (!focused && !active) NavMuted else Color.White
	val rowBackground = if (focused) {
		Brush.horizontalGradient(listOf(NavPurple.copy(alpha = 0.85f), NavPurple.copy(alpha = 0.35f), Color.Transparent))
	} else {
		Brush.horizontalGradient(listOf(Color.Transparent, Color.Transparent))
	}
		// clip comes before background so the highlight has rounded corners. The last padding is
		// inside the click area, while the 30 dp indent of nested rows is outside it.
		Row(
			Modifier
				.fillMaxWidth()
				.padding(start = if (nested) 30.dp else 0.dp)
				.height(if (nested) 36.dp else 44.dp)
				.clip(RoundedCornerShape(10.dp))
				.background(rowBackground)
				.onFocusChanged { focused = it.isFocused }
				.combinedClickable(onLongClick = item.onLongClick, onClick = item.onClick)
				.padding(horizontal = 10.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			if (!nested) {
				Box(Modifier.size(24.dp), contentAlignment = Alignment.Center) {
					// An avatar URL takes precedence over the icon; if both are null, the 24 dp
					// slot stays empty.
					if (item.image != null) {
						Box(
							Modifier
								.size(24.dp)
								.clip(CircleShape)
								.background(Color.White.copy(alpha = 0.15f))
						) {
							AsyncImage(
								modifier = Modifier.fillMaxSize(),
								url = item.image,
								aspectRatio = 1f,
								scaleType = ImageView.ScaleType.CENTER_CROP,
							)
						}
					} else item.icon?.let {
						Icon(
							painter = it,
							contentDescription = item.label,
							modifier = Modifier.size(22.dp),
							tint = textColor
						)
					}
				}
			}
			// Labels appear only when expanded; collapsed top rows show just the icon, and nested
			// rows have no icon at all.
			if (expanded) {
				if (!nested) Spacer(Modifier.width(14.dp))
				Text(
					text = item.label,
					color = textColor,
					fontSize = if (nested) 14.sp else 16.sp,
					fontWeight = if (!active && !focused) FontWeight.Normal else FontWeight.SemiBold,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
				)
			}
	}
}

/** Order: Movies, TV Shows, Anime first; other media next. */
/** Opens a user view, unless it is the destination already shown. */
fun navigateToUserView(view: BaseItemDto, navigationRepository: NavigationRepository, launcher: ItemLauncher, active: State<String>): Any {
	// Navigates only when the active key differs from "view:<id>"; either way the function returns
	// Unit, typed as Any.
	if (active.value != "view:${view.id}") navigationRepository.navigate(launcher.getUserViewDestination(view), true)
	return Unit
}

/**
 * The checks run in order and the first match wins: "Anime Movies" ranks 0 because the movie check
 * comes first, while "Anime Shows" ranks 2 because anime is checked before show. Names are
 * lowercased first, and a null name becomes empty.
 */
private fun rank(view: BaseItemDto): Int {
	val name = view.name.orEmpty().lowercase()
	return when {
		name.contains("movie") || name.contains("film") || view.collectionType == CollectionType.MOVIES -> 0
		name.contains("anime") -> 2
		name.contains("show") || name.contains("series") || name.contains("série")
			|| view.collectionType == CollectionType.TVSHOWS -> 1
		else -> 3
	}
}
