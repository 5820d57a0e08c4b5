// Compose's delete-surrounding-text edit command under its compiled name.
package V0

typealias e_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
