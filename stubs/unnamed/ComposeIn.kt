/*
 * Stand-in helper for the compiled composable calls of the first commit that Kotlin cannot declare
 * in their call form (DropdownItems.item, Dividers.divider, IconCalls.icon, TextButtons.textButton,
 * ThemeCalls.theme): composeIn runs a real composable with the running composer, the way the Compose
 * runtime invokes a content lambda.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** A compiled content lambda (Function2 of composer and $changed) as a real composable slot. */
@Suppress("UNCHECKED_CAST")
fun contentSlot(content: Any): @Composable () -> Unit {
    val lambda = content as Function2<Any?, Any?, Any?>
    return { lambda.invoke(androidx.compose.runtime.currentComposer, 0) }
}
