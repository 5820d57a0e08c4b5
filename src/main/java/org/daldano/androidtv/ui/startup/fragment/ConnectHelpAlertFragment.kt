package org.daldano.androidtv.ui.startup.fragment

import app.adapters.ComposableInvoker
import app.adapters.DispatchFunction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import org.daldano.androidtv.R
import startup.listeners.ConnectHelpAlertAction

/** How to connect to a server, over the startup screens until dismissed. */
class ConnectHelpAlertFragment : Fragment() {
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
		ComposeView(requireContext()).apply {
			setContent { ConnectHelpAlertAction(this@ConnectHelpAlertFragment, 1).invoke(currentComposer, 0) }
		}

	companion object {
		/** The alert: its text, and the button that closes it. */
		@JvmStatic
		@Composable
		fun composeAlert(fragment: ConnectHelpAlertFragment): Any {
			Box(Modifier.fillMaxSize().background(Color(0xCC000000)), contentAlignment = Alignment.Center) {
				Column(
					Modifier.widthIn(max = 520.dp).background(Color(0xFF1A1030), RoundedCornerShape(12.dp)).padding(28.dp),
					verticalArrangement = Arrangement.spacedBy(16.dp),
				) {
					ConnectHelpAlertAction(fragment, 0).invoke(currentComposer, 0)
					@Suppress("UNCHECKED_CAST")
					Button(onClick = DispatchFunction(28, fragment) as () -> Unit, content = ComposableInvoker(13) as @Composable RowScope.() -> Unit)
				}
			}
			return Unit
		}

		@JvmStatic
		@Composable
		fun composeContent(fragment: ConnectHelpAlertFragment): Any {
			Text(stringResource(R.string.login_help_title), color = Color.White, fontSize = 22.sp)
			Text(stringResource(R.string.login_help_description), color = Color(0xFFC4C4D0), fontSize = 15.sp)
			return Unit
		}

		@JvmStatic
		fun helpLambda(fragment: ConnectHelpAlertFragment) {
			fragment.parentFragmentManager.popBackStack()
		}
	}
}

/** The alert's button label. */
@Composable
fun GotItLabel() {
	Text(stringResource(R.string.btn_got_it))
}
