package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

/** The avatar's initials ("U" when blank); a tap opens the account menu (LabelContent variant 0). */
@Composable
fun AvatarInitials(initials: String, expanded: MutableState<Boolean>) {
    LabelContent(initials, expanded).invoke(currentComposer, 0)
}

/**
 * The account menu (ThemeSettingsContent): the user's name, email and plan, Profile settings, Sign
 * in / Sign out with its message, the THEME swatches, whose tap hands the colour to [onAccentChange],
 * and Check for updates.
 */
@Composable
fun ColumnScope.AccountMenuItems(
    context: Context,
    scope: CoroutineScope,
    user: UserInfo?,
    accent: Color,
    expanded: MutableState<Boolean>,
    accountStatus: MutableState<String?>,
    accountDialog: MutableState<AccountDialogData?>,
    onAccentChange: (Color) -> Unit,
) {
    val onThemeSelected = remember(onAccentChange) {
        object : (Any?) -> Any? {
            override fun invoke(color: Any?): Any? {
                onAccentChange(color as Color)
                return Unit
            }
        }
    }
    ThemeSettingsContent(
        context, scope, user, accent.value.toLong(), expanded, accountStatus, accountDialog, onThemeSelected,
    ).invoke(this, currentComposer, 0)
}
