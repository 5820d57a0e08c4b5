package org.daldano.androidtv.ui.browsing

import androidx.fragment.app.FragmentActivity

class MainActivity : FragmentActivity()
