// Compose foundation's scroll orientation under its compiled name.
package y

typealias c0_2 = androidx.compose.foundation.gestures.Orientation
