// Stand-in for Compose foundation's text-field scroll position under its compiled name: the orientation it
// scrolls in and its offset, as the saved state restores them.
package H

import androidx.compose.foundation.gestures.Orientation

class E0_2(val orientation: Orientation, var offset: Float)
