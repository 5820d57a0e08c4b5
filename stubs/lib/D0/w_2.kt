// Compose's layout coordinates under their compiled name.
package D0

typealias w_2 = androidx.compose.ui.layout.LayoutCoordinates
