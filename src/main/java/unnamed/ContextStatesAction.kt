package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The account menu's sign-in item. While someone is signed in it signs out: the token and the user
 * are dropped and the menu says so under the item. Otherwise it closes the menu and opens the
 * sign-in dialog (Work email / Password), whose confirm signs in on [scope].
 */
class ContextStatesAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val accountStatus: MutableState<String?>,
    @JvmField val context: Context,
    @JvmField val accountDialog: MutableState<AccountDialogData?>,
    @JvmField val expanded: MutableState<Boolean>,
) : () -> Any? {
    override fun invoke(): Any? {
        if (signedInUser.value != null) {
            DiagramApi.authToken = null
            signedInUser.value = null
            accountStatus.value = "Signed out"
        } else {
            accountStatus.value = null
            expanded.value = false
            accountDialog.value = AccountDialogData()
        }
        return Unit
    }
}
