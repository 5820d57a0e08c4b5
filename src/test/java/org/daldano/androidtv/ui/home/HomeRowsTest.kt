package org.daldano.androidtv.ui.home

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.leanback.widget.ListRow
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.browsing.SignedIn
import org.daldano.androidtv.ui.browsing.waitFor
import org.daldano.androidtv.ui.itemhandling.BaseRowItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** After sign-in the home shows its rows in the order ChyloHomeRows.build gives, from the server's data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class HomeRowsTest {
	private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

	@Test
	fun homeRowsFollowTheBuildOrder() = SignedIn().use {
		Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
			val rows = waitFor {
				controller.get().supportFragmentManager.all().filterIsInstance<HomeRowsFragment>().firstOrNull()?.rowsAdapter?.takeIf { it.size() == 13 }
			}
			val titles = (0 until rows.size()).map { (rows.get(it) as ListRow).headerItem.name }
			// Ben has played nothing, so resume, next up and "because you watched" are left out; genre rows alternate
			// movie / show.
			assertEquals(listOf("Top 10", "New movies", "New shows", "Top rated"), titles.take(4))
			titles.subList(4, 11).forEachIndexed { i, title -> assert(title.endsWith(if (i % 2 == 0) " movies" else " shows")) { title } }
			assertEquals(listOf("Movies", "TV series"), titles.takeLast(2))

			// The Top 10 in the feed's order, each card with its rank beside it.
			val top = (rows.get(0) as ListRow).adapter
			val names = (0 until top.size()).map { (top.get(it) as BaseRowItem).baseItem!!.name }
			assertEquals(listOf("Comet Season", "Station Eleven Road", "Night Circuit", "Salt and Stone"), names)
			val presenter = top.getPresenter(top.get(0)) as ChyloTopPresenter
			val ranks = (0 until top.size()).map { index ->
				val holder = presenter.onCreateViewHolder(FrameLayout(controller.get())) as ChyloTopPresenter.Holder
				presenter.onBindViewHolder(holder, top.get(index))
				holder.rank.text
			}
			assertEquals(listOf("1", "2", "3", "4"), ranks)
		}
		ShadowLooper.idleMainLooper()
	}
}
