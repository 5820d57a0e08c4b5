// Compose foundation's lazy list state under its compiled name (restored from its saved first item and offset).
package D

typealias A_2 = androidx.compose.foundation.lazy.LazyListState
