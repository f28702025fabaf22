/*
 * Stand-in base for the composer views of the first commit (ol, UiComposer): the running
 * androidx.compose.runtime.Composer under the member names the compiled code calls. Every Composer
 * member hands on to the real composer, so a view can also be passed to real composables.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)
abstract class ComposerView(@JvmField val composer: Composer) : Composer by composer
