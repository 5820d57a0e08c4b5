// Stand-in for Compose's snapshot float state under its compiled name, handing on to the real mutableFloatStateOf.
package U

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class h0_2(value: Float) : MutableFloatState by mutableFloatStateOf(value)
