// Compose's geometry rectangle under its compiled name.
package m0

typealias c_2 = androidx.compose.ui.geometry.Rect
