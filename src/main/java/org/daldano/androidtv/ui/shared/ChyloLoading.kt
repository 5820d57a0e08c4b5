package org.daldano.androidtv.ui.shared

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.adapters.ComposableInvoker
import app.animation.TransitionDefaults
import kotlinx.coroutines.delay
import org.daldano.androidtv.R
import org.daldano.androidtv.data.service.BackgroundService
import org.daldano.androidtv.ui.home.HomeHeroState
import org.koin.compose.koinInject

// Loading screens: a boot logo overlay and shimmering shape skeletons for Home and Live TV.
private val Bg = Color(0xFF0E0B16)
private val BoneColor = Color(0xFF1D1829)                 // placeholder blocks
private val Purple = Color(0xFF8B5CF6)

@Composable
fun ChyloBootOverlay() {          // full-screen logo gate at cold start, until Home, Live TV or another destination is ready
    if (ChyloLoad.booted) return                          // already gone — draw nothing
    val home by ChyloLoad.home.collectAsState()
    val live by ChyloLoad.live.collectAsState()
    val other by ChyloLoad.other.collectAsState()
    var timedOut by remember { mutableStateOf(false) }
    // After 9s the gate ends whatever the ready flags say.
    LaunchedEffect(Unit) { delay(9000); timedOut = true }   // SAFETY: never let a stuck flag hang the app
    // landing on a top-level destination other than Home / Live TV also ends the gate
    val activity = LocalContext.current as? FragmentActivity
    DisposableEffect(activity) {
        val cb = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                // Only fragments with no parent count as top-level destinations.
                if (f.parentFragment != null) return      // child tab fragment, not a destination
                val n = f.javaClass.simpleName
                if (n != "HomeFragment" && n != "ChyloLiveTvFragment") ChyloLoad.other.value = true
            }
        }
        // false means not recursive: only fragments in the activity's own manager are reported.
        activity?.supportFragmentManager?.registerFragmentLifecycleCallbacks(cb, false)
        // Unregisters so the callback does not outlive this composable or the activity.
        onDispose { activity?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(cb) }
    }
    // Any ready flag or the timeout hides the overlay.
    val visible = !(home || live || other || timedOut)
    // Starts visible, and with EnterTransition.None the logo shows on the first frame with no
    // fade-in.
    val state = remember { MutableTransitionState(true) }  // tracks enter vs exit
    state.targetState = visible
    // once the exit animation has finished, the boot is over
    LaunchedEffect(state.isIdle, state.currentState) {
        // Fires only after the fade-out has fully finished and the state is idle at hidden.
        if (state.isIdle && !state.currentState) { ChyloLoad.booted = true; ChyloLoad.onBooted?.invoke() }
    }
    @Suppress("UNCHECKED_CAST")
    AnimatedVisibility(visibleState = state, enter = EnterTransition.None, exit = TransitionDefaults.exitWithSpec(tween<Float>(350), 0).transition, content = ComposableInvoker(11) as @Composable AnimatedVisibilityScope.() -> Unit)
}

@Composable
fun ChyloHomeLoading() {
    // first composition only: drop the cached hero item and mark Home as not ready
    val fresh = remember {
        // Clearing the hero item makes the ready check below wait for a freshly loaded item, not a
        // cached one.
        HomeHeroState.item.value = null
        ChyloLoad.home.value = false
        true
    }
    val item by HomeHeroState.item.collectAsState()
    val bgService = koinInject<BackgroundService>()
    val backdrop by bgService.currentBackground.collectAsState()
    var itemAt by remember { mutableStateOf(0L) }       // set a short ease after the hero item lands
    // itemAt stays 0 until an item lands; the 350ms delay gives the hero a short ease before
    // timing starts.
    LaunchedEffect(item) { if (item != null && fresh) { delay(350); itemAt = System.currentTimeMillis() } }
    // Home is ready once the hero's backdrop is shown, or at most 1.5s after the item landed
    LaunchedEffect(itemAt, backdrop) {
        // No hero item yet, so readiness is not decided here.
        if (itemAt == 0L) return@LaunchedEffect
        val current = item
        // With no backdrop tags on the item there is no backdrop to wait for, and Home is marked
        // ready at once.
        val hasBackdrop = current != null &&
            (!current.backdropImageTags.isNullOrEmpty() || !current.parentBackdropImageTags.isNullOrEmpty())
        if (hasBackdrop && backdrop == null) {
            // Waits out whatever is left of the 1.5s window since itemAt. At 400ms elapsed it
            // waits 1100ms; past 1500ms the cap makes it 0. If the backdrop arrives meanwhile,
            // this effect restarts and finishes at once.
            delay(1500L - (System.currentTimeMillis() - itemAt).coerceAtMost(1500L))
        }
        ChyloLoad.home.value = true
    }
    val ready by ChyloLoad.home.collectAsState()
    SkeletonCover(
        ready = ready,
        skeleton = `ComposableSingletons$ChyloLoadingKt`.INSTANCE.lambda_1 as @Composable () -> Unit,
    )
}

@Composable
fun ChyloLiveLoading() {
    val ready by ChyloLoad.live.collectAsState()
    SkeletonCover(
        ready = ready,
        skeleton = `ComposableSingletons$ChyloLoadingKt`.INSTANCE.lambda_3 as @Composable () -> Unit,
    )
}

// skeleton cover shared by the Home + Live TV loaders: shown until the page is ready, then fades out.
@Composable
private fun SkeletonCover(
    ready: Boolean,
    skeleton: @Composable () -> Unit,
) {
    // Before boot ends, the logo overlay covers the screen, so no skeleton is drawn under it.
    if (!ChyloLoad.booted) return  // boot gate owns the screen until booted

    // force-fade safety: the skeleton covers the page for AT MOST a few seconds even if `ready` is stuck
    var timedOut by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { delay(6000); timedOut = true }
    // Starts hidden when the page is already ready, so a ready page never flashes the skeleton.
    val visible = remember { MutableTransitionState(!ready) }
    // The 6s timeout hides the skeleton even while ready stays false.
    visible.targetState = !ready && !timedOut
    AnimatedVisibility(
        visibleState = visible,
        enter = EnterTransition.None,
        exit = TransitionDefaults.exitWithSpec(tween<Float>(250), 0).transition,
    ) {
        Box(Modifier.fillMaxSize().background(Bg)) {
            skeleton()
        }
    }
}

// shared placeholder block
@Composable
private fun Bone(mod: Modifier, shine: Float, radius: Dp = 12.dp) {
    val stops = listOf(Color.Transparent, Color.White.copy(alpha = 0.055f), Color.Transparent)
    // A 400px bright band sweeps across: shine 0 puts it at -400..0, 0.5 at 400..800, and 1 at
    // 1200..1600.
    val brush = Brush.linearGradient(stops, start = Offset(shine * 1600f - 400f, 0f), end = Offset(shine * 1600f, 0f))
    Box(mod.clip(RoundedCornerShape(radius)).background(BoneColor).background(brush))
}

@Composable
private fun shimmer(): Float {
    val t = rememberInfiniteTransition(label = "shine")
    // Restarts from 0 every 1400ms at constant speed, so the band jumps back to the left edge each
    // cycle.
    val s = t.animateFloat(0f, 1f, infiniteRepeatable(tween(1400, easing = LinearEasing), RepeatMode.Restart), label = "shine")
    return s.value
}

@Composable
private fun CardRow(shine: Float, count: Int = 4) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(14.dp)) {
        // Equal weights split the row width evenly, and each card is 16:9.
        repeat(count) { Bone(Modifier.weight(1f).aspectRatio(16 / 9f), shine) }
    }
}

// full-screen app logo + minimal progress bar
@Composable
fun LogoScreen() {
    // the logo breathes (alpha 0.82->1 plus a faint scale) above a thin track with a purple segment
    // running across it from left to right
    val t = rememberInfiniteTransition(label = "boot")
    val pulse = t.animateFloat(initialValue = 0.82f, targetValue = 1f, animationSpec = infiniteRepeatable(tween(1100), RepeatMode.Restart), label = "breathe")
    val draw = t.animateFloat(initialValue = -0.4f, targetValue = 1f, animationSpec = infiniteRepeatable(tween(1300, easing = LinearEasing), RepeatMode.Restart), label = "run")
    Box(Modifier.fillMaxSize().background(Bg), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(R.drawable.app_logo), null,
                Modifier.width(360.dp).height(110.dp).alpha(pulse.value).scale(0.985f + (pulse.value - 0.82f) * 0.015f / 0.18f),
                contentScale = ContentScale.Fit)
            Spacer(Modifier.height(30.dp))
            BoxWithConstraints(Modifier.width(190.dp).height(3.dp).clip(RoundedCornerShape(3.dp)).background(Color.White.copy(alpha = 0.08f))) {
                // The segment is 40% of the track (76dp of 190dp). Offsets run from -0.4 width,
                // just off the left edge, to 1.0, just past the right, and the clip hides the
                // overhang.
                Box(Modifier.offset(x = maxWidth * draw.value).width(maxWidth * 0.4f).height(3.dp).background(Brush.horizontalGradient(listOf(Purple.copy(alpha = 0f), Purple, Color(0xFFC026D3)))))
            }
        }
    }
}

// Home page skeleton: a title block and three text lines, then two titled card rows.
@Composable
fun HomeShapes() {
    // One shine value is shared by all bones, so they shimmer in step.
    val shine = shimmer()
    Column(
        Modifier.fillMaxSize().padding(start = 48.dp, top = 40.dp, end = 40.dp),
    ) {
        Bone(Modifier.width(300.dp).height(72.dp), shine)
        Spacer(Modifier.height(18.dp))
        Bone(Modifier.width(240.dp).height(16.dp), shine, radius = 6.dp)
        Spacer(Modifier.height(12.dp))
        Bone(Modifier.width(520.dp).height(16.dp), shine, radius = 6.dp)
        Spacer(Modifier.height(8.dp))
        Bone(Modifier.width(420.dp).height(16.dp), shine, radius = 6.dp)
        Spacer(Modifier.height(36.dp))
        Bone(Modifier.width(180.dp).height(18.dp), shine, radius = 6.dp)   // row title
        Spacer(Modifier.height(14.dp)); CardRow(shine)
        Spacer(Modifier.height(30.dp))
        Bone(Modifier.width(150.dp).height(18.dp), shine, radius = 6.dp)   // row title
        Spacer(Modifier.height(14.dp)); CardRow(shine)
    }
}

// Live TV main page skeleton: a feature banner + two titled card rows.
@Composable
fun LiveShapes() {
    val shine = shimmer()
    Column(Modifier.fillMaxSize().padding(start = 48.dp, top = 28.dp, end = 40.dp)) {
        Bone(Modifier.fillMaxWidth().height(250.dp), shine, radius = 16.dp)
        Spacer(Modifier.height(26.dp))
        Bone(Modifier.width(170.dp).height(18.dp), shine, radius = 6.dp)
        Spacer(Modifier.height(14.dp)); CardRow(shine)
        Spacer(Modifier.height(26.dp))
        Bone(Modifier.width(140.dp).height(18.dp), shine, radius = 6.dp)
        Spacer(Modifier.height(14.dp)); CardRow(shine)
    }
}
