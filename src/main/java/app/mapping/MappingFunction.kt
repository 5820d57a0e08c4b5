/*
 * Maps a single argument to a result chosen by kind, casting the argument to the type each branch
 * needs. Several branches only check the argument's type and return Unit, true or null, so a wrong
 * type shows up as a ClassCastException. Branches 22 to 27 read the selection end from the low 32
 * bits of T_2.f and turn a target position into a DeleteSurroundingTextCommand, returning null
 * when no position is found. Kinds outside 0 to 28 build the about-category content.
 */
package app.mapping

import D.r_2
import E.Q_2
import H.E0_2
import H.W_2
import Q0.J_2
import S.T_2
import V0.v_2
import android.content.Context
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import org.daldano.androidtv.ui.player.base.createSubtitlesView
import org.daldano.androidtv.ui.player.base.createSurfaceView
import org.daldano.androidtv.ui.player.base.overlayEnterOffset
import org.daldano.androidtv.ui.player.base.overlayExitOffset
import org.daldano.androidtv.ui.player.photo.photoContentTransform
import org.daldano.androidtv.ui.preference.category.aboutCategoryContent
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory
import org.daldano.sdk.model.api.ActivityLogEntryStartMessage
import org.daldano.sdk.model.api.ScheduledTasksInfoStartMessage
import org.daldano.sdk.model.api.SessionsStartMessage
import org.daldano.sdk.model.deviceprofile.ProfileConditionsBuilder
import org.daldano.sdk.model.socket.PeriodicListenerPeriod
import app.animation.n_2

class MappingFunction(val kind: Int) : Function1<Any?, Any?> {
    // Ignores its arguments and always maps to the no-op case 12
    constructor(kind: Int, source: r_2) : this(12)

    override fun invoke(value: Any?): Any? = when (kind) {
        // Kinds 0 to 2 pass the period's toString() to the matching start message.
        0 -> SessionsStartMessage((value as PeriodicListenerPeriod).toString())
        1 -> ActivityLogEntryStartMessage((value as PeriodicListenerPeriod).toString())
        2 -> ScheduledTasksInfoStartMessage((value as PeriodicListenerPeriod).toString())
        3 -> A6.c_2.b((value as B6.h_2).a)
        4 -> {
            // Only checks the type, so any B6.h_2 yields true.
            value as B6.h_2
            true
        }
        5 -> {
            (value as i6.h_2).c = true
            Unit
        }
        6 -> (value as C8.e_2).j
        7 -> (value as C8.e_2).k
        8 -> (value as C8.e_2).l
        // A null m reads as 0.
        9 -> (value as C8.e_2).m ?: 0
        10 -> {
            // Checks that the value is an Int and then discards it.
            value as Int
            null
        }
        11 -> {
            val list = value as List<*>
            // The list needs at least two Numbers. Extra items are ignored, and toInt() truncates,
            // so [2.9, 3] gives LazyListState(2, 3).
            LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
        }
        12 -> {
            value as Q_2
            Unit
        }
        13 -> overlayEnterOffset(value as Int)
        14 -> overlayExitOffset(value as Int)
        15 -> createSubtitlesView(value as Context)
        16 -> createSurfaceView(value as Context)
        17 -> ProfileConditionsBuilder.b(value as Number)
        18 -> ProfileConditionsBuilder.a(value as Boolean)
        19 -> photoContentTransform(value as n_2)
        20 -> {
            value as J_2
            Unit
        }
        21 -> {
            value as v_2
            Unit
        }
        22 -> {
            val r = value as T_2
            val text = r.g.k_2
            // The low 32 bits of the packed range hold the selection end
            val end = (r.f and 0xffffffffL).toInt()
            val pos = if (end > 0) {
                // If W_2.p() or its b call gives null, or b returns a negative value, the fallback
                // steps back one code point. For text "ab" followed by a surrogate pair, end 4
                // gives offsetByCodePoints(text, 4, -1) = 2.
                val emojiStart = W_2.p()?.b(end - 1, text) ?: -1
                if (emojiStart < 0) Character.offsetByCodePoints(text, end, -1) else emojiStart
            } else {
                -1
            }
            // The count before the cursor goes first, so end 5 and pos 3 give DeleteSurroundingTextCommand(2, 0). Branches
            // 23, 25 and 27 put the count after the cursor second.
            if (pos != -1) DeleteSurroundingTextCommand((r.f and 0xffffffffL).toInt() - pos, 0) else null
        }
        23 -> {
            val r = value as T_2
            val text = r.g.k_2
            // W_2.l gives a position after the cursor, so end 5 and pos 7 give
            // DeleteSurroundingTextCommand(0, 2). A result of -1 yields null.
            val pos = W_2.l((r.f and 0xffffffffL).toInt(), text)
            if (pos != -1) DeleteSurroundingTextCommand(0, pos - (r.f and 0xffffffffL).toInt()) else null
        }
        24 -> {
            val r = value as T_2
            // Kinds 24 and 26 delete from position n up to the cursor, so end 8 and n 3 give (5,
            // 0). Kinds 25 and 27 delete from the cursor up to n.
            val n = r.e()
            if (n != null) DeleteSurroundingTextCommand((r.f and 0xffffffffL).toInt() - n.toInt(), 0) else null
        }
        25 -> {
            val r = value as T_2
            val n = r.d()
            if (n != null) DeleteSurroundingTextCommand(0, n.toInt() - (r.f and 0xffffffffL).toInt()) else null
        }
        26 -> {
            val r = value as T_2
            val n = r.c()
            if (n != null) DeleteSurroundingTextCommand((r.f and 0xffffffffL).toInt() - n.toInt(), 0) else null
        }
        27 -> {
            val r = value as T_2
            val n = r.b()
            if (n != null) DeleteSurroundingTextCommand(0, n.toInt() - (r.f and 0xffffffffL).toInt()) else null
        }
        28 -> {
            val list = value as List<*>
            // list[1] true selects Vertical. The first item must be a Float, not a Double, so
            // [12f, false] gives E0_2(Horizontal, 12f). DispatchFunction kind 5 builds the same
            // type with offset 0.0f.
            val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
            val offset = list[0] as Float
            E0_2(orientation, offset)
        }
        else -> aboutCategoryContent(value as OptionsCategory)
    }
}
