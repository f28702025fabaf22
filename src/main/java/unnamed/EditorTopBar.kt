package unnamed

import android.content.Context
import android.graphics.Matrix
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Editor top bar: back, the title with the save status, the connect toggle, reset view, save, the
 * account avatar and the overflow menu. The menu's labels and icons are MenuActionContent pieces.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditorTopBar(
    accent: Color,
    title: MutableState<String>,
    scope: CoroutineScope,
    diagramId: String,
    onBack: () -> Unit,
    status: MutableState<String>,
    nodes: SnapshotStateList<DiagramNode>,
    edges: SnapshotStateList<DiagramEdge>,
    viewMatrix: Matrix,
    user: UserInfo?,
    onUserChange: (Color) -> Unit,
    nodeCounter: MutableState<Int>,
    connectMode: MutableState<Boolean>,
    connectFrom: MutableState<String?>,
    selectedNodeId: MutableState<String?>,
    editingNode: MutableState<DiagramNode?>,
    menuExpanded: MutableState<Boolean>,
    context: Context,
    importLauncher: ManagedActivityResultLauncher<String, Uri?>,
    insertLauncher: ManagedActivityResultLauncher<String, Uri?>,
    showRename: MutableState<Boolean>,
    showActions: MutableState<Boolean>,
    actionItems: MutableState<List<DriveFileMeta>>,
) {
    TopAppBar(
        colors = TopAppBarDefaults.topAppBarColors(containerColor = accent, titleContentColor = Color.White,
            navigationIconContentColor = Color.White, actionIconContentColor = Color.White),
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        },
        title = {
            Column {
                Text(title.value, maxLines = 1)
                Text(status.value, fontSize = 12.sp)
            }
        },
        actions = {
            // Enabled while connect mode is off; a tap enters it.
            LabelContent(connectMode, connectMode).invoke(currentComposer, 0)
            IconButton(onClick = {
                viewMatrix.reset()
                nodeCounter.value++
            }) { MenuActionContent(14).invoke(currentComposer, 0) }
            TextButton(onClick = { saveDiagram(scope, status, diagramId, nodes, edges, title) }) {
                Text("Save", color = Color.White)
            }
            UserAvatar(accent, user, onUserChange)
            Box {
                IconButton(onClick = { menuExpanded.value = true }) {
                    Icon(Icons.Filled.MoreVert, contentDescription = "Menu")
                }
                DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                    MenuRow(17, 19, enabled = selectedNodeId.value != null, menuExpanded) {
                        editingNode.value = nodes.firstOrNull { it.id == selectedNodeId.value }
                    }
                    MenuRow(18, null, true, menuExpanded) { showRename.value = true }
                    listOf(6 to "png", 7 to "jpeg", 8 to "pdf", 9 to "drawio", 10 to "vsdx").forEach { (index, target) ->
                        MenuRow(index, null, true, menuExpanded) {
                            closeDialogAndExport(scope, menuExpanded, status, diagramId, nodes, edges, title, context, target)
                        }
                    }
                    MenuRow(13, 15, true, menuExpanded) {
                        closeDialogAndExport(scope, menuExpanded, status, diagramId, nodes, edges, title, context, "print")
                    }
                    MenuRow(12, null, true, menuExpanded) { importLauncher.launch("*/*") }
                    MenuRow(11, null, true, menuExpanded) { importLauncher.launch("*/*") }
                    MenuRow(-1, null, true, menuExpanded, label = "Insert from file") { insertLauncher.launch("*/*") }
                    MenuRow(20, 4, true, menuExpanded) {
                        actionItems.value = emptyList()
                        showActions.value = true
                        @Suppress("UNCHECKED_CAST")
                        scope.launch { loadDriveFiles(actionItems as MutableState<Any?>) }
                    }
                }
            }
        },
    )
}

/** One overflow-menu row: the text of MenuActionContent [index] (or [label]) and an optional icon. */
@Composable
private fun MenuRow(
    index: Int,
    icon: Int?,
    enabled: Boolean,
    menuExpanded: MutableState<Boolean>,
    label: String? = null,
    onClick: () -> Unit,
) {
    DropdownMenuItem(
        text = { if (label != null) Text(label) else MenuActionContent(index).invoke(currentComposer, 0) },
        onClick = {
            menuExpanded.value = false
            onClick()
        },
        enabled = enabled,
        leadingIcon = icon?.let { { MenuActionContent(it).invoke(currentComposer, 0) } },
    )
}
