package unnamed

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf

/** True once a check found a build newer than the installed one; RootSideEffects shows it. */
val updateAvailable = mutableStateOf(false)

/** Asks the update source for the newest build and compares it with the installed version. */
fun checkForUpdates(context: Context) {
    @Suppress("DEPRECATION")
    val installed = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong()
    val latest = UpdateSource.latestVersionCode()
    if (latest != null && latest > installed) {
        updateAvailable.value = true
    } else {
        showToast(context, "FiniteDraw is up to date")
    }
}

/** App-wide effects of the root: the "Update available" notice. */
@Composable
fun RootSideEffects() {
    if (updateAvailable.value) {
        AlertDialog(
            onDismissRequest = { updateAvailable.value = false },
            confirmButton = { TextButton(onClick = { updateAvailable.value = false }) { Text("OK") } },
            title = { MenuActionContent(28).invoke(currentComposer, 0) },
        )
    }
}
