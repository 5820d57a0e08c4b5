// Stand-in for Compose's androidx.compose.foundation.layout.PaddingValuesImpl, whose constructor takes Dp values
// that Java cannot pass: the same padding from plain dp numbers (start, top, end, bottom), handed on to Compose's
// PaddingValues.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float) :
	PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
