/*
 * Stand-in helpers for compiled call sites that hold the running composer: call { ... } runs a
 * real composable with that composer, the way the Compose runtime invokes it; slot turns a
 * compiled content lambda ((Composer, Int) -> Unit) into a composable slot, and contentOf turns a
 * composable lambda back into the compiled form.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
fun <T> Composer.call(content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(this, 0)

fun slot(content: (Composer, Int) -> Unit): @Composable () -> Unit = { content(currentComposer, 0) }

@Suppress("UNCHECKED_CAST")
fun contentOf(content: @Composable () -> Unit): (Composer, Int) -> Unit = { composer, changed ->
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
