// Plain stand-in for the support library's edit text under an invented name: the view that committed content goes to.
package widget

import android.content.Context
import android.widget.EditText

open class CompatEditText(context: Context) : EditText(context)
