// Plain stand-in for the image loader's animation callbacks under an invented name: the start and end callbacks.
package animation

import functions.NoArgFunction

class AnimationCallbacksAdapter(@JvmField val onStart: NoArgFunction?, @JvmField val onEnd: NoArgFunction?)
