/*
 * Routes a single call to one of 30 behaviours chosen by an integer tag, each working on a value
 * captured at construction and the one argument passed in. Each branch casts both values to the
 * types it expects, so a mismatched tag, receiver or argument fails with ClassCastException.
 * Branches range from adding descriptor elements and formatting strings to forwarding UI
 * callbacks, consuming scroll deltas and building a cached border drawing. Tag 20 holds most of
 * the logic: it sizes a stroke from scale and width, then picks a drawing per outline kind,
 * reusing bitmap, path and draw-scope caches stored on the node.
 */
package app.dispatch2

import B.K_2
import F0.G0_2
import Q0.n_2
import U.B_2
import U.i0_2
import Z3.j_2
import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.widget.ImageView
import app.dispatch2.f_2
import e0.r_2
import h6.a0_2
import h6.s0_2
import h6.t0_2
import j6.p_2
import java.io.IOException
import kotlin.NoWhenBranchMatchedException
import kotlin.math.ceil
import kotlin.math.min
import n0.E_2
import n0.F_2
import n0.G_2
import n0.J_2
import n0.L_2
import n0.s_2
import n0.x_2
import org.daldano.androidtv.constant.CustomMessage
import org.daldano.androidtv.ui.NowPlayingView
import org.daldano.androidtv.ui.browsing.BrowseGridFragment
import org.daldano.androidtv.ui.browsing.BrowseRecordingsFragment
import org.daldano.androidtv.ui.browsing.EnhancedBrowseFragment
import org.daldano.androidtv.ui.composable.createImageView
import org.daldano.androidtv.ui.composable.updateLyricsLayer
import org.daldano.androidtv.ui.itemdetail.ItemListFragment
import org.daldano.androidtv.ui.itemdetail.MusicFavoritesListFragment
import org.daldano.androidtv.ui.livetv.LiveTvGuideFragment
import org.daldano.androidtv.ui.livetv.TvManager
import org.daldano.androidtv.ui.playback.CustomPlaybackOverlayFragment
import org.daldano.sdk.model.api.TimerInfoDtoQueryResult
import r.C_2
import u.k
import u.p0_2
import u6.l_2
import w.A_2
import w.F0_2
import w.w_2
import y.j0_2
import y.x0_2

/**
 * Single-argument function whose behaviour is selected by [tag]; [receiver] is the captured value.
 */
class DispatchLambda(val tag: Int, val receiver: Any?) : (Any?) -> Any? {
    /**
     * Any tag outside 0..28, negatives included, reaches the else branch and is forwarded to
     * CustomPlaybackOverlayFragment.onCustomMessage; results vary by branch between Unit, strings,
     * booleans and drawing results.
     */
    override fun invoke(p1: Any?): Any? = when (tag) {
        // Sets flag u on the receiver; the cast of p1 only checks that the argument is an
        // IOException.
        0 -> run { val self = receiver as f_2; p1 as IOException; self.u = true }
        1 -> run {
            val self = receiver as d6.c_2
            val builder = p1 as f6.a_2
            // Adds elements named "type" and "value" in that order; the value's serial name wraps
            // the result of c() on self.a in Polymorphic<...>, and builder.b then takes self.b.
            f6.a_2.a(builder, "type", s0_2.b)
            f6.a_2.a(builder, "value", Q6.a_2.g("kotlinx.serialization.Polymorphic<" + (self.a as C5.e_2).c() + ">", f6.i_2.l, arrayOf<f6.g_2>()))
            builder.b = self.b
        }
        2 -> run {
            val self = receiver as r_2
            // Reading and creating state.c and registering it in state.f all happen under the lock
            // on self.g, so two callers cannot both create an entry for the same state; state.i
            // and state.b must be non-null or !! throws.
            synchronized(self.g) {
                val state = self.i!!
                val key = state.b!!
                val index = state.d
                var cacheEntry = state.c
                // The entry is created once per state object: after the first call state.c is set,
                // so later calls skip registration and reuse it.
                if (cacheEntry == null) {
                    cacheEntry = C_2()
                    state.c = cacheEntry
                    state.f.m(key, cacheEntry)
                }
                state.c(p1, index, key, cacheEntry)
            }
            Unit
        }
        // Resets builder.b to an empty list; the receiver is only type-checked.
        3 -> run { receiver as a0_2; val builder = p1 as f6.a_2; builder.b = emptyList() }
        // Formats element i as "<g(i)>: <j(i).a()>"; i must be valid for both calls.
        4 -> run { val self = receiver as f6.g_2; val i = p1 as Int; self.g(i) + ": " + self.j(i).a() }
        5 -> run {
            val self = receiver as t0_2
            val builder = p1 as f6.a_2
            // Elements go in first, second, third order, taking descriptors from self.a, self.b
            // and self.c respectively.
            f6.a_2.a(builder, "first", self.a.descriptor)
            f6.a_2.a(builder, "second", self.b.descriptor)
            f6.a_2.a(builder, "third", self.c.descriptor)
            Unit
        }
        // Passes the node with the last element of self.a, which must be non-empty (last() throws
        // otherwise) and hold a String.
        6 -> run { val self = receiver as p_2; val node = p1 as i6.m_2; self.M(node, self.a.last() as String); Unit }
        7 -> NowPlayingView.onStateChanged(receiver as NowPlayingView, p1 as Boolean)
        // An element that is the collection itself prints as "(this Collection)" instead of
        // calling its toString, which would recurse back into the collection's own formatting.
        8 -> run { val self = receiver as n5.a_2; val i = p1; if (i === self) "(this Collection)" else i.toString() }
        // The same self-reference guard for maps, applied separately to key and value; an entry
        // mapping the map itself to 1 gives "(this Map)=1".
        9 -> run { val self = receiver as n5.e_2; val entry = p1 as Map.Entry<*, *>; val key = entry.key; val kprime = (if (key === self) "(this Map)" else key.toString()) + '='; val value = entry.value; kprime + (if (value !== self) value.toString() else "(this Map)") }
        // Returns the receiver unchanged; the argument is only type-checked.
        10 -> run { val self = receiver as j_2; p1 as p4.h_2; self }
        // Post-increment: with j at 0 and cacheKey "a" this returns "0:a" and leaves j at 1, so
        // repeated calls with the same key still give distinct strings.
        11 -> run { val self = receiver as C5.v_2; val ck = p1 as u4.b_2; "${self.j++}:${ck.cacheKey}" }
        12 -> BrowseGridFragment.onCustomMessage(receiver as BrowseGridFragment, p1 as CustomMessage)
        13 -> BrowseRecordingsFragment.onTimersLoaded(receiver as BrowseRecordingsFragment, p1 as TimerInfoDtoQueryResult)
        14 -> EnhancedBrowseFragment.onCustomMessage(receiver as EnhancedBrowseFragment, p1 as CustomMessage)
        15 -> createImageView(receiver as ImageView.ScaleType, p1 as Context)
        16 -> updateLyricsLayer(receiver as u.c_2, p1 as x_2)
        17 -> run {
            val self = receiver as (Any?, Any?) -> Any?
            val converter = u.d_2.j
            val pair = p1 as k
            // Calls the two-argument receiver with pair.e's value and pair.f passed through
            // converter.b, discarding the result.
            self.invoke(pair.e.value, converter.b.invoke(pair.f))
            Unit
        }
        18 -> ItemListFragment.onItemsLoaded(receiver as ItemListFragment, p1 as List<*>)
        19 -> MusicFavoritesListFragment.onItemsLoaded(receiver as MusicFavoritesListFragment, p1 as List<*>)
        20 -> run {
            val node = receiver as A_2
            val cacheScope = p1 as k0.d_2
            val result: B_2
            // Runs only when cacheScope.b() times node.A is non-negative and m0.e_2.d of the size
            // is positive; otherwise the p0_2(11) result at the end is used.
            if (cacheScope.b() * node.A >= 0.0f && m0.e_2.d(cacheScope.j.d()) > 0.0f) {
                // Example: b() = 2 and A = 1.5 give ceil(3.0) = 3; when d1.f_2.a(A, 0.0f) holds
                // the width is forced to 1.
                val strokeWidthPx = if (d1.f_2.a(node.A, 0.0f)) 1.0f else ceil(cacheScope.b() * node.A)
                // The stroke is capped at half of m0.e_2.d(size), rounded up; with that value 40
                // the cap is 20, so maxStroke stays 3, halfStroke is 1.5 and fillAreaLength is 6.
                val maxStroke = min(strokeWidthPx, ceil(m0.e_2.d(cacheScope.j.d()) / 2.0f))
                val halfStroke = maxStroke / 2.0f
                // Packed offsets and sizes keep x/width in the high 32 bits and y/height in the low 32 bits
                val insetOffset = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                // With a 100 by 40 size and maxStroke 3 the inset size packs 97 and 37, while the
                // inset offset packs 1.5 in both halves.
                val insetWidth = Float.fromBits((cacheScope.j.d() shr 32).toInt()) - maxStroke
                val insetHeight = Float.fromBits((cacheScope.j.d() and 0xffffffffL).toInt()) - maxStroke
                val insetSize = (insetHeight.toRawBits().toLong() and 0xffffffffL) or (insetWidth.toRawBits().toLong() shl 32)
                val fillAreaLength = maxStroke * 2.0f
                // With m0.e_2.d(size) at 41 and a wide stroke, maxStroke caps at ceil(20.5) = 21
                // and 42 > 41, so the area is filled rather than stroked.
                val fillsArea = fillAreaLength > m0.e_2.d(cacheScope.j.d())
                // Each outline kind E_2, G_2 and F_2 gets its own branch; any other kind throws
                // NoWhenBranchMatchedException.
                val outline = node.C.a(cacheScope.j.d(), cacheScope.j.layoutDirection, cacheScope)
                if (outline is E_2) {
                    val brush = node.B
                    val path = outline.e
                    if (fillsArea) {
                        // When the stroke covers the whole shape, the outline is passed on
                        // directly with no bitmap work.
                        result = cacheScope.a(K_2(outline, brush, 28))
                    } else {
                        val config: Int
                        val colorFilter: n0.k?
                        if (brush != null) {
                            colorFilter = n0.k(s_2.b(brush.a, 1.0f), 5)
                            config = 1
                        } else {
                            config = 0
                            colorFilter = null
                        }
                        val bounds = (path as n0.h_2).b()
                        val top = bounds.b
                        val left = bounds.a
                        if (node.z == null) {
                            node.z = w_2()
                        }
                        // The path cache on node.z is created on first use and cleared by e() on
                        // every pass, so geometry from an earlier size is not kept.
                        val cache = node.z!!
                        var borderPath = cache.d
                        if (borderPath == null) {
                            borderPath = n0.j_2.a()
                            cache.d = borderPath
                        }
                        borderPath.e()
                        val rectLeft = bounds.a
                        val rectBottom = bounds.d
                        val rectRight = bounds.c
                        val rectTop = bounds.b
                        // NaN bounds are reported through n0.j_2.b before the rectangle is added.
                        if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                            n0.j_2.b("Invalid rectangle, make sure no value is NaN")
                        }
                        if (borderPath.b == null) {
                            borderPath.b = RectF()
                        }
                        val rect = borderPath.b!!
                        rect.set(rectLeft, rectTop, rectRight, rectBottom)
                        borderPath.a.addRect(borderPath.b!!, Path.Direction.CCW)
                        // The bounding rectangle is combined with the outline path using op 0, and
                        // that result is what the second draw uses.
                        borderPath.d(borderPath, path, 0)
                        val bitmapRef = C5.x_2()
                        val bitmapWidth = ceil(bounds.c - left).toInt()
                        // The bitmap size is the bounds rounded up, width high and height low:
                        // bounds 10..110 by 5..45.5 give 100 by 41.
                        val bitmapSize = (ceil(bounds.d - top).toInt().toLong() and 0xffffffffL) or (bitmapWidth.toLong() shl 32)
                        val borderCache = node.z!!
                        var bitmap = borderCache.a
                        var canvas = borderCache.b
                        val currentConfig = if (bitmap != null) n0.A_2(bitmap.a()) else null
                        // An existing bitmap whose config value a is 0 counts as compatible with
                        // either request; otherwise the requested config must equal the bitmap's.
                        // With no bitmap this is false, which the null check below covers anyway.
                        val configCompatible = if (currentConfig == null || currentConfig.a != 0) {
                            val bitmapConfig = if (bitmap != null) n0.A_2(bitmap.a()) else null
                            bitmapConfig != null && config == bitmapConfig.a
                        } else {
                            true
                        }
                        // The cached bitmap is reused only while it is large enough and its config fits
                        if (bitmap == null || canvas == null ||
                            (bitmapSize shr 32).toInt() > bitmap.a.width ||
                            (bitmapSize and 0xffffffffL).toInt() > bitmap.a.height ||
                            !configCompatible
                        ) {
                            // The bitmap is reallocated at the bounds size whenever the cache is
                            // missing, smaller than the bounds, or config-incompatible.
                            bitmap = L_2.e((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                            borderCache.a = bitmap
                            canvas = L_2.a(bitmap)
                            borderCache.b = canvas
                        }
                        // The draw scope is cached on the node too and reused across passes.
                        var drawScope = borderCache.c
                        if (drawScope == null) {
                            drawScope = p0.b_2()
                            borderCache.c = drawScope
                        }
                        val drawContext = drawScope.k
                        val drawParams = drawScope.j
                        val drawSize = Q6.e_2.v(bitmapSize)
                        val scope: p0.e_2 = drawScope
                        val layoutDirection = cacheScope.j.layoutDirection
                        // Density, direction, canvas and size are saved so they can be put back
                        // after drawing, leaving the reused draw scope as it was.
                        val previousDensity = drawParams.a
                        val previousLayoutDirection = drawParams.b
                        val previousCanvas = drawParams.c
                        val previousSize = drawParams.d
                        drawParams.a = cacheScope
                        drawParams.b = layoutDirection
                        drawParams.c = canvas
                        drawParams.d = drawSize
                        // canvas.c() is balanced by canvas.q() after all drawing; the o call with
                        // s_2.b covers drawSize first.
                        canvas.c()
                        p0.e_2.o(scope, s_2.b, drawSize, 0.0f, 58)
                        // Translating by the negated bounds origin puts the bounds' top-left at
                        // bitmap pixel (0,0); the outer finally undoes it even if drawing throws.
                        val translateX = -left
                        val translateY = -top
                        (drawContext.k as B_2).z(translateX, translateY)
                        try {
                            // Draws the outline path with a p0.h_2 built from fillAreaLength,
                            // twice maxStroke.
                            p0.e_2.h(scope, outline.e, brush, 0.0f, p0.h_2(fillAreaLength, 0.0f, 0, 0, 30), 52)
                            // The factors grow the drawing by one pixel per dimension: a 100 by 41
                            // scope gives 1.01 and about 1.024, applied around the scope centre.
                            val scaleX = (Float.fromBits((scope.d() shr 32).toInt()) + 1f) / Float.fromBits((scope.d() shr 32).toInt())
                            val scaleY = (Float.fromBits((scope.d() and 0xffffffffL).toInt()) + 1f) / Float.fromBits((scope.d() and 0xffffffffL).toInt())
                            val center = scope.h0()
                            val savedSize = drawContext.p()
                            // l().c() is paired with l().q() and the saved size is restored in
                            // finally, so the scale applies only to the borderPath draw.
                            drawContext.l().c()
                            try {
                                (drawContext.k as B_2).x(scaleX, scaleY, center)
                                p0.e_2.h(scope, borderPath, brush, 0.0f, null, 28)
                            } finally {
                                drawContext.l().q()
                                drawContext.B(savedSize)
                            }
                        } finally {
                            (drawContext.k as B_2).z(-translateX, -translateY)
                        }
                        canvas.q()
                        drawParams.a = previousDensity
                        drawParams.b = previousLayoutDirection
                        drawParams.c = previousCanvas
                        drawParams.d = previousSize
                        // prepareToDraw builds the bitmap's drawing caches ahead of use; the
                        // bitmap then travels in bitmapRef with bounds, size and the colour
                        // filter.
                        bitmap.a.prepareToDraw()
                        bitmapRef.j = bitmap
                        result = cacheScope.a(n_2(bounds, bitmapRef, bitmapSize, colorFilter))
                    }
                } else if (outline is G_2) {
                    val brush = node.B
                    val roundRect = outline.e
                    // When E5.a_2.q(roundRect) holds, the precomputed inset values and the first
                    // corner radius go into one w.y_2 result with no path building.
                    if (E5.a_2.q(roundRect)) {
                        val cornerRadius = roundRect.e
                        val stroke = p0.h_2(maxStroke, 0.0f, 0, 0, 30)
                        result = cacheScope.a(w.y_2(fillsArea, brush, cornerRadius, halfStroke, maxStroke, insetOffset, insetSize, stroke))
                    } else {
                        if (node.z == null) {
                            node.z = w_2()
                        }
                        val cache = node.z!!
                        var borderPath = cache.d
                        if (borderPath == null) {
                            borderPath = n0.j_2.a()
                            cache.d = borderPath
                        }
                        borderPath.e()
                        // Otherwise the path holds the full rounded rectangle, and unless
                        // fillsArea an inner one is combined with it using op 0, as in the E_2
                        // branch.
                        J_2.a(borderPath, roundRect)
                        if (!fillsArea) {
                            val innerPath = n0.j_2.a()
                            // The inner rectangle runs from maxStroke to the outer right and
                            // bottom minus maxStroke, each corner radius passed through T4.q_2.w
                            // with maxStroke.
                            val innerRight = roundRect.b() - maxStroke
                            val innerBottom = roundRect.a() - maxStroke
                            val topLeftRadius = T4.q_2.w(roundRect.e, maxStroke)
                            val topRightRadius = T4.q_2.w(roundRect.f, maxStroke)
                            val bottomLeftRadius = T4.q_2.w(roundRect.h, maxStroke)
                            val bottomRightRadius = T4.q_2.w(roundRect.g_3, maxStroke)
                            J_2.a(innerPath, m0.d_2(maxStroke, maxStroke, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius))
                            borderPath.d(borderPath, innerPath, 0)
                        }
                        result = cacheScope.a(K_2(borderPath, brush, 27))
                    }
                } else {
                    if (outline !is F_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val brush = node.B
                    // Filling uses zero offset, the full size and style p0.g_2.b; stroking uses
                    // the inset offset and size with a maxStroke-wide stroke.
                    val fillOffset = if (fillsArea) 0L else insetOffset
                    val fillSize = if (fillsArea) cacheScope.j.d() else insetSize
                    val style: p0.d_2 = if (fillsArea) p0.g_2.b else p0.h_2(maxStroke, 0.0f, 0, 0, 30)
                    result = cacheScope.a(w.x_2(brush, fillOffset, fillSize, style))
                }
            } else {
                // Reached for a negative scaled width or a non-positive m0.e_2.d(size).
                result = cacheScope.a(p0_2(11))
            }
            result
        }
        21 -> run {
            val found = receiver as C5.t_2
            val node = p1 as G0_2
            // The flag in found.j is sticky: once a node with x set has been seen, later calls
            // short-circuit without casting or reading the node.
            val stop = found.j || (node as j0_2).x
            found.j = stop
            // Returns true to continue only while no such node has been seen.
            !stop
        }
        // Calls a() on the receiver; the argument is only type-checked.
        22 -> run { val self = receiver as F0.K_2; p1 as p0.e_2; self.a(); Unit }
        23 -> run {
            val self = receiver as F0_2
            val delta = p1 as Float
            val state = self.a
            // The fraction carried in self.e is added to the new delta before clamping to [0,
            // d.g()].
            val target = state.g() + delta + self.e
            val clamped = l_2.i(target, 0.0f, self.d.g().toFloat())
            val withinBounds = target == clamped
            val consumed = clamped - state.g()
            val rounded = Math.round(consumed)
            // Example: position 10, delta 2.4, carry 0.3, max 100 give target 12.7, consumed 2.7,
            // position 13, carry -0.3 and a return of 2.4; with max 12 it moves by 2, carries 0
            // and returns 2.0.
            state.h(state.g() + rounded)
            // Keep the fractional part for the next call
            self.e = consumed - rounded
            // When the target was clamped only the consumed amount is reported; within bounds the
            // whole delta is returned.
            if (!withinBounds) consumed else delta
        }
        24 -> LiveTvGuideFragment.onCustomMessage(receiver as LiveTvGuideFragment, p1 as CustomMessage)
        25 -> TvManager.onChannelsLoaded(receiver as java.util.function.Function<Any?, Any?>, p1 as Collection<*>)
        // Calls the zero-argument receiver; the argument is only type-checked.
        26 -> run { val self = receiver as () -> Any?; p1 as z0.q_2; self.invoke(); Unit }
        27 -> run {
            val self = receiver as x0_2
            val coordinates = p1 as D0.w_2
            val target = self.P
            // Coordinates are stored every time, but the bounds check runs only while D is set,
            // and D is cleared afterwards.
            target.B = coordinates
            if (target.D) {
                val bounds = target.I0()
                // A null I0() result skips the check; when J0 rejects the bounds against E, C is
                // set before K0() runs.
                if (bounds != null && !target.J0(bounds, target.E)) {
                    target.C = true
                    target.K0()
                }
            }
            target.D = false
        }
        28 -> run {
            val self = receiver as y.F0_2
            val offset = p1 as m0.b_2
            // Wraps the result of c(self.k, offset.a, self.j) in a new m0.b_2.
            m0.b_2(self.c(self.k, offset.a, self.j))
        }
        else -> CustomPlaybackOverlayFragment.onCustomMessage(receiver as CustomPlaybackOverlayFragment, p1 as CustomMessage)
    }
}
