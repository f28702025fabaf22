/*
 * Stand-in helpers for the composer views: a compiled call site that holds a view of the running
 * composer (ol) runs a real composable through call { ... }, which invokes it with the
 * real composer the way the Compose runtime does; slot(m00) turns a compiled content lambda into a
 * composable slot that receives an ol view, and contentOf turns a composable lambda back into the
 * compiled m00 form.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
fun <T> ComposerView.call(content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)

fun slot(content: m00): @Composable () -> Unit = { content.e(ol(currentComposer), 0) }

@Suppress("UNCHECKED_CAST")
fun contentOf(content: @Composable () -> Unit): m00 = m00 { composer, changed ->
    val real = if (composer is ComposerView) composer.composer else composer as Composer
    (content as (Composer, Int) -> Unit).invoke(real, changed as Int)
}
