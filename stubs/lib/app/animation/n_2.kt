// Compose animation's content-transition scope under its compiled name.
package app.animation

typealias n_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>
