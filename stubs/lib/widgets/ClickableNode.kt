// Plain stand-in for the UI toolkit's clickable node under an invented name: its click handler.
package widgets

import functions.NoArgFunction

class ClickableNode(@JvmField var onClick: NoArgFunction?)
