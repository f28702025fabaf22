/*
 * Stand-in: a minified name of a real Compose type, still used outside DiagramApi (Kotlin only, so
 * a typealias).
 */
package unnamed

import androidx.compose.ui.BiasAlignment

/** Alignment.TopStart ... BottomEnd */
typealias id = BiasAlignment
