package org.daldano.androidtv.ui.startup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.daldano.androidtv.databinding.FragmentSelectServerBinding

/** The server list: stored servers and the entry to add one by address. */
class SelectServerFragment : Fragment() {
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		FragmentSelectServerBinding.inflate(inflater, container, false).root
}
