/*
 * Stand-in: the owner of an animated value (Compose ripple's StateLayer): its animatable, a view of
 * a real Animatable<Float>.
 */
package unnamed

class AnimationHolder(@JvmField val animatable: Any)
