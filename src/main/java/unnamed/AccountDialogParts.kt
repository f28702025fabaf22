package unnamed

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AccountDialogTitle() = Text("Sign in to FiniteDraw")

/**
 * Signs in with the form's email and password. On success the user becomes the app's signed-in
 * user and the dialog closes; a failure shows the server's message.
 */
@Composable
fun AccountDialogConfirmButton(
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    accountDialog: MutableState<AccountDialogData?>,
    data: AccountDialogData,
    context: Context,
) {
    TextButton(enabled = !busy.value, onClick = {
        busy.value = true
        scope.launch {
            try {
                val user = diagramApi.login(data.email.value.trim(), data.password.value)
                signedInUser.value = user
                accountDialog.value = null
                showToast(context, "Signed in as ${user.name}")
            } catch (e: Throwable) {
                showToast(context, e.message ?: "Sign-in failed")
            }
            busy.value = false
        }
    }) { Text(if (busy.value) "Signing in\u2026" else "Sign in") }
}
