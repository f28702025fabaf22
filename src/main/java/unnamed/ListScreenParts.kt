package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The list screen's bar: the app title (MenuActionContent 5) and the account avatar. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListTopBar(accent: Color, user: UserInfo?, onUserChange: (Color) -> Unit) {
    TopAppBar(
        colors = TopAppBarDefaults.topAppBarColors(containerColor = accent, titleContentColor = Color.White),
        title = { MenuActionContent(5).invoke(currentComposer, 0) },
        actions = { UserAvatar(accent, user, onUserChange) },
    )
}

/** "New diagram" with the Add icon (MenuActionContent 16 and 23). */
@Composable
fun NewDiagramButton(onCreate: () -> Unit, accent: Color) {
    ExtendedFloatingActionButton(onClick = onCreate, containerColor = accent, contentColor = Color.White) {
        MenuActionContent(23).invoke(currentComposer, 0)
        Spacer(Modifier.width(8.dp))
        MenuActionContent(16).invoke(currentComposer, 0)
    }
}

/** Deletes the diagram on the server, then reloads the list; the dialog closes at once. */
@Composable
fun DeleteButton(
    deleteId: String,
    scope: CoroutineScope,
    pendingDelete: MutableState<String?>,
    diagrams: MutableState<List<DiagramMeta>?>,
    error: MutableState<String?>,
) {
    TextButton(onClick = {
        pendingDelete.value = null
        scope.launch {
            try {
                diagramApi.deleteDiagram(deleteId)
                loadDiagrams(diagrams, error)
            } catch (e: Throwable) {
                error.value = "Couldn't delete the diagram."
            }
        }
    }) { Text("Delete") }
}

@Composable
fun DeleteTitle() = Text("Delete diagram?")

@Composable
fun DeleteText() = Text("The diagram is removed for good.")

@Composable
fun CancelButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text("Cancel") }
}
