/*
 * Builds the home screen as a composable lambda: a hero area above an embedded rows fragment, with
 * a loading view layered over both. On first composition, focus is requested for the rows
 * fragment. A focus-exit rule on the fragment decides which D-pad moves may leave it. The fragment
 * instance is kept in state so that rule can read and reset its selected row.
 */
package org.daldano.androidtv.ui.home

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.fragment.compose.AndroidFragment
import org.daldano.androidtv.ui.base.ChyloTheme
import org.daldano.androidtv.ui.shared.ChyloHomeLoading
import org.daldano.androidtv.ui.shared.toolbar.ChyloNav

object ComposableSingletons
{
    object HomeFragmentKt {
        internal val homeScreen: @Composable () -> Unit = {
            val rowsFocusRequester = remember { FocusRequester() }
            LaunchedEffect(rowsFocusRequester) { rowsFocusRequester.requestFocus() }

            ChyloTheme {
                // The Box stacks its children, so the loading view declared after the Column is
                // drawn on top of it.
                Box(modifier = Modifier.fillMaxSize()) {
                    Column {
                        // The Unit key runs this only once per entry into composition, marking the
                        // shared nav's active entry as "home".
                        LaunchedEffect(Unit) { ChyloNav.active.value = "home" }

                        HomeHero()

                        // This stays null until onUpdate delivers the fragment. While it is null,
                        // isAtTop is false, so an Up move is cancelled like any other move.
                        var rowsFragment by remember { mutableStateOf<HomeRowsFragment?>(null) }
                        // This is the node the outer requester targets, so the rows hold focus
                        // when the screen opens.
                        AndroidFragment<HomeRowsFragment>(
                            modifier = Modifier
                                .focusGroup()
                                .focusRequester(rowsFocusRequester)
                                .focusProperties {
                                    // Leaving the rows is only allowed to the left, or upwards from the first row
                                    onExit = {
                                        val isAtTop = rowsFragment?.selectedPosition?.let { it <= 0 } == true
                                        val direction = requestedFocusDirection
                                        if (direction == FocusDirection.Left || (direction == FocusDirection.Up && isAtTop)) {
                                            // Before focus leaves, the selection goes back to the
                                            // first row, so the rows start there when focus
                                            // returns.
                                            rowsFragment?.selectedPosition = 0
                                            // The grid's own view focus is also cleared as focus
                                            // moves out of the fragment.
                                            rowsFragment?.verticalGridView?.clearFocus()
                                        } else {
                                            // For example, Right, Down, or Up from row 2 are
                                            // cancelled here, so focus stays in the rows.
                                            cancelFocusChange()
                                        }
                                    }
                                }
                                .fillMaxSize(),
                            onUpdate = { fragment -> rowsFragment = fragment },
                        )
                    }

                    ChyloHomeLoading()
                }
            }
        }
    }
}
