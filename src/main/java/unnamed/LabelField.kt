package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/** The text field of the label and rename dialogs. */
@Composable
fun LabelField(value: MutableState<String>) = DiagramTextField(value, contentOf {}, password = false)

/** The sign-in form: "Work email" and "Password" (MenuActionContent 1 and 2). */
@Composable
fun AccountDialogText(data: AccountDialogData) {
    Column {
        DiagramTextField(data.email, { c, changed -> MenuActionContent(1).invoke(c, changed) }, password = false)
        DiagramTextField(data.password, { c, changed -> MenuActionContent(2).invoke(c, changed) }, password = true)
    }
}

/**
 * A BasicTextField decorated by DiagramApi's outlined-field pieces: outlinedDecorationBox lays out the text and the
 * label, outlinedContainer draws the container whose border follows the focus.
 */
@Composable
private fun DiagramTextField(value: MutableState<String>, label: (Composer, Int) -> Unit, password: Boolean) {
    val source = remember { MutableInteractionSource() }
    val api = remember { DiagramApi(0) }
    val transformation = if (password) PasswordVisualTransformation() else VisualTransformation.None
    BasicTextField(
        value = value.value,
        onValueChange = { value.value = it },
        modifier = Modifier.fillMaxWidth(),
        textStyle = LocalTextStyle.current,
        singleLine = password,
        visualTransformation = transformation,
        interactionSource = source,
    ) { inner ->
        val colors = DiagramApi.outlinedColors(currentComposer)
        api.outlinedDecorationBox(
            value.value, contentOf(inner), true, password, transformation, source, label, colors,
            OutlinedTextFieldDefaults.contentPadding(),
            { api.outlinedContainer(true, source, Modifier, colors, OutlinedTextFieldDefaults.shape, 2f, 1f, currentComposer, 0, 0) },
            currentComposer, 0,
        )
    }
}
