package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * What the sign-in dialog edits: the "Work email" and "Password" fields. The dialog shows while an
 * instance sits in UserAvatar's accountDialog state; a new instance starts with empty fields.
 */
class AccountDialogData(
    @JvmField val email: MutableState<String> = mutableStateOf(""),
    @JvmField val password: MutableState<String> = mutableStateOf(""),
)
