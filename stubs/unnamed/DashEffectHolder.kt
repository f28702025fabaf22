/*
 * Stand-in: androidx.compose.ui.graphics.AndroidPathEffect (internal), built from a platform
 * PathEffect; `effect` is the real Compose PathEffect.
 */
package unnamed

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.toComposePathEffect

class DashEffectHolder(@JvmField val effect: PathEffect) {
    constructor(nativePathEffect: android.graphics.PathEffect) : this(nativePathEffect.toComposePathEffect())
}
