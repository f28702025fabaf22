/*
 * Provides the Compose screens and drawing helpers for a diagram editor. DiagramApp shows the
 * diagram list while no diagram is open and the editor once one is. DiagramEditorScreen holds all
 * editor state in remembered Compose state and hands the same instances to the top bar, toolbar,
 * canvas and dialogs, so they all work on one shared model. The save helpers set the status text
 * and then launch persistence or export on a coroutine scope. drawNode and drawEdge render onto a
 * DrawScope, clipping each edge to the node rectangles and parsing color strings with fallbacks.
 */
@file:JvmName("DiagramUtils")

package unnamed

import android.content.Context
import android.graphics.Matrix
import android.graphics.Paint
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Name/color pairs given as ARGB longs. A list is used rather than a map, so the order here is the
 * order in which they are enumerated.
 */
@JvmField
val namedColors = listOf(
    "Orange" to Color(4293552930L), "Blue" to Color(4281298925L),
    "Green" to Color(4279930700L), "Red" to Color(4291178274L),
    "Purple" to Color(4286331629L), "Teal" to Color(4279209871L),
    "Slate" to Color(4281549141L),
)

/**
 * Eight hex strings in #rrggbb form, which parseColorOr can turn into colors.
 */
val pastelHexes = listOf("#ffffff", "#fde7d3", "#fef3c7", "#dcfce7", "#dbeafe", "#ede9fe", "#fee2e2", "#111827")

/**
 * Eight hex strings, the same count as pastelHexes, also in a form parseColorOr accepts.
 */
val strokeHexes = listOf("#334155", "#ea6b22", "#2f6fed", "#1a8f4c", "#c62f22", "#7c3aed", "#0f8f8f", "#111827")

// ═══════════════════════════════════════════════════════════════════════════
// Editor (full screen)
// ═══════════════════════════════════════════════════════════════════════════

@Composable
fun DiagramEditorScreen(
    diagramId: String,
    accent: Color,
    user: UserInfo?,
    onUserChange: (Color) -> Unit,
    onBack: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val title = remember { mutableStateOf("") }
    // Snapshot lists, so adding, removing or replacing a node or edge recomposes every reader. The
    // same list instances are passed to the top bar, toolbar, canvas and dialogs.
    val nodes = remember { mutableStateListOf<DiagramNode>() }
    val edges = remember { mutableStateListOf<DiagramEdge>() }
    val loaded = remember { mutableStateOf(false) }
    val selectedNodeId = remember { mutableStateOf<String?>(null) }
    val connectMode = remember { mutableStateOf(false) }
    val connectFrom = remember { mutableStateOf<String?>(null) }
    // Counter state shared by the toolbar, canvas, top bar and insert launcher.
    val nodeCounter = remember { mutableStateOf(0) }
    val canvasSize = remember { mutableStateOf(IntSize.Zero) }
    val status = remember { mutableStateOf("Saved") }
    val editingNode = remember { mutableStateOf<DiagramNode?>(null) }
    val selectedTab = remember { mutableStateOf(0) }
    val selectedEdge = remember { mutableStateOf<String?>(null) }
    // A plain android Matrix rather than Compose state. remember keeps the same instance across
    // recompositions, but changing it does not recompose anything by itself. mapToLocal inverts it
    // to turn screen points into diagram coordinates.
    val viewMatrix = remember { Matrix() }
    // Time and position of the previous tap, remembered across recompositions and handed to the
    // canvas.
    val lastTapTime = remember { mutableStateOf(0L) }
    val lastTapPosition = remember { mutableStateOf(Offset.Zero) }
    val context = LocalContext.current
    val menuExpanded = remember { mutableStateOf(false) }
    val showRename = remember { mutableStateOf(false) }
    val showActions = remember { mutableStateOf(false) }
    val actionItems = remember { mutableStateOf(emptyList<DriveFileMeta>()) }

    // Keyed on diagramId, so opening another diagram cancels any load still running and starts a
    // new one. loaded and status are filled in by loadDiagram.
    LaunchedEffect(diagramId) {
        loadDiagram(diagramId, nodes, edges, title, loaded, status)
    }

    // Activity-result launchers must be registered during composition. They are created here and
    // passed down to the top bar, which starts them. Import also receives onBack.
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        importFromUri(scope, onBack, context, status, diagramId, nodes, edges, title, uri)
    }
    // Insert receives the selection and the counter, unlike import, because it adds content to the
    // open diagram.
    val insertLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        insertFromUri(scope, nodes, edges, context, selectedNodeId, selectedEdge, nodeCounter, status, diagramId, title, uri)
    }

    // All three slots get the same state objects, so an edit made in any of them is seen by the
    // others on the next recomposition.
    Scaffold(
        topBar = {
            EditorTopBar(
                accent, title, scope, diagramId, onBack, status, nodes, edges, viewMatrix, user, onUserChange,
                nodeCounter, connectMode, connectFrom, selectedNodeId, editingNode, menuExpanded, context,
                importLauncher, insertLauncher, showRename, showActions, actionItems,
            )
        },
        bottomBar = {
            EditorToolbar(
                accent, nodes, edges, scope, diagramId, connectMode, connectFrom, selectedNodeId, selectedEdge,
                nodeCounter, status, title, selectedTab, canvasSize,
            )
        },
        content = { padding ->
            DiagramCanvas(
                padding, viewMatrix, scope, diagramId, loaded, accent, canvasSize, connectMode, edges, nodes,
                selectedNodeId, nodeCounter, connectFrom, selectedEdge, status, title, lastTapTime, lastTapPosition,
                editingNode,
            )
        },
    )

    // Label editor for the node picked on the canvas.
    val node = editingNode.value
    // The label dialog exists only while editingNode is non-null. Clearing it, by dismissing,
    // cancelling or saving, removes the dialog from composition.
    if (node != null) {
        // Keyed on node.id, so picking a different node resets the draft to that node's label. For
        // the same node, the typed text survives recompositions.
        val labelDraft = remember(node.id) { mutableStateOf(node.label) }
        AlertDialog(
            onDismissRequest = { editingNode.value = null },
            confirmButton = {
                SaveLabelButton(node, scope, labelDraft, editingNode, status, title, nodes, edges, diagramId)
            },
            dismissButton = { CancelButton { editingNode.value = null } },
            title = { EditLabelTitle() },
            text = { LabelField(labelDraft) },
        )
    }

    // Because this remember sits inside the conditional, it is forgotten when the dialog closes.
    // Each reopening starts the draft from the current title.
    if (showRename.value) {
        val draftTitle = remember { mutableStateOf(title.value) }
        AlertDialog(
            onDismissRequest = { showRename.value = false },
            confirmButton = {
                RenameButton(draftTitle, title, showRename, scope, status, diagramId, nodes, edges)
            },
            dismissButton = { CancelButton { showRename.value = false } },
            title = { RenameTitle() },
            text = { LabelField(draftTitle) },
        )
    }

    // Dialog listing actionItems. Both its list and its confirm button receive the diagram state
    // and the context.
    if (showActions.value) {
        AlertDialog(
            onDismissRequest = { showActions.value = false },
            confirmButton = {
                ActionsConfirmButton(scope, showActions, nodes, edges, status, diagramId, title, context)
            },
            dismissButton = { CancelButton { showActions.value = false } },
            title = { ActionsTitle() },
            text = {
                ActionsList(scope, onBack, actionItems, showActions, status, title, nodes, edges, context, diagramId)
            },
        )
    }
}

// ═══════════════════════════════════════════════════════════════════════════
// Save + dialogs
// ═══════════════════════════════════════════════════════════════════════════

/** Hides a dialog and exports the diagram in the background. */
fun closeDialogAndExport(
    scope: CoroutineScope,
    dialogVisible: MutableState<Boolean>,
    status: MutableState<String>,
    diagramId: String,
    nodes: SnapshotStateList<DiagramNode>,
    edges: SnapshotStateList<DiagramEdge>,
    title: MutableState<String>,
    context: Context,
    target: String,
) {
    // The dialog is hidden before the export starts, so it closes at once instead of waiting for
    // the export to finish.
    dialogVisible.value = false
    scope.launch { exportDiagram(scope, status, diagramId, nodes, edges, title, context, target) }
}

/** Marks the diagram as saving and stores it in the background. */
fun saveDiagram(
    scope: CoroutineScope,
    status: MutableState<String>,
    diagramId: String,
    nodes: SnapshotStateList<DiagramNode>,
    edges: SnapshotStateList<DiagramEdge>,
    title: MutableState<String>,
) {
    // Set synchronously, before the launch, so the UI shows the saving state immediately.
    // persistDiagram receives the same status object.
    status.value = "Saving\u2026"
    scope.launch { persistDiagram(diagramId, nodes, edges, title, status) }
}

/**
 * Diagram list screen. diagrams stays null until the first load completes. pendingDelete holds the
 * id awaiting confirmation.
 */
@Composable
fun DiagramListScreen(
    accent: Color,
    user: UserInfo?,
    onUserChange: (Color) -> Unit,
    onOpen: (String) -> Unit,
    onCreate: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // null means "not loaded yet", which is distinct from an empty list of diagrams.
    val diagrams = remember { mutableStateOf<List<DiagramMeta>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val pendingDelete = remember { mutableStateOf<String?>(null) }

    // Keyed on Unit, so this runs once each time the screen enters composition, for example after
    // returning from the editor.
    LaunchedEffect(Unit) { loadDiagrams(diagrams, error) }

    Scaffold(
        topBar = { ListTopBar(accent, user, onUserChange) },
        floatingActionButton = { NewDiagramButton(onCreate, accent) },
        content = { padding -> DiagramList(padding, onOpen, accent, diagrams, error, pendingDelete) },
    )

    // Read into a local so that the non-null check smart-casts for the dialog's lambdas.
    val deleteId = pendingDelete.value
    if (deleteId != null) {
        AlertDialog(
            onDismissRequest = { pendingDelete.value = null },
            confirmButton = { DeleteButton(deleteId, scope, pendingDelete, diagrams, error) },
            dismissButton = { CancelButton { pendingDelete.value = null } },
            title = { DeleteTitle() },
            text = { DeleteText() },
        )
    }
}

/** Switches between the diagram list and the editor for the opened diagram. */
@Composable
fun DiagramApp(accent: Color, onUserChange: (Color) -> Unit) {
    // Root switch. A null openDiagramId shows the list; a non-null one shows the editor for that
    // id.
    val scope = rememberCoroutineScope()
    val openDiagramId = remember { mutableStateOf<String?>(null) }
    val user = signedInUser

    // Loads the user once per entry into composition. Both screens receive user.value and so
    // recompose when it is set.
    LaunchedEffect(Unit) { loadCurrentUser(user) }
    RootSideEffects()

    val diagramId = openDiagramId.value
    // Leaving the editor branch drops all of the editor's remembered state. Reopening a diagram
    // therefore always reloads it through loadDiagram.
    if (diagramId == null) {
        DiagramListScreen(
            accent,
            user.value,
            onUserChange,
            onOpen = { openDiagramId.value = it },
            onCreate = { createDiagram(scope, openDiagramId) },
        )
    } else {
        // onBack clears the id, which switches composition back to the list screen.
        DiagramEditorScreen(diagramId, accent, user.value, onUserChange, onBack = { openDiagramId.value = null })
    }
}

/**
 * Centered placeholder column: a large icon, then a bold title, then a smaller gray centered
 * subtitle.
 */
@Composable
fun EmptyState(icon: ImageVector, title: String, subtitle: String) {
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(56.dp), tint = Color(4291410094L))
        Spacer(Modifier.height(12.dp))
        Text(title, fontWeight = FontWeight.SemiBold)
        Text(subtitle, color = Color.Gray, fontSize = 13.sp, textAlign = TextAlign.Center)
    }
}

/**
 * Circle with the user's initials that opens an account menu. The account dialog appears while
 * accountDialog holds data.
 */
@Composable
fun UserAvatar(accent: Color, user: UserInfo?, onUserChange: (Color) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val expanded = remember { mutableStateOf(false) }
    val accountStatus = remember { mutableStateOf<String?>(null) }
    val accountDialog = remember { mutableStateOf<AccountDialogData?>(null) }

    // Initials come from the first characters of the first two name parts, split on space, dot or
    // '@'. "mary ann" gives "MA", "bob" gives "B", and a null user or a name with no parts gives
    // "U".
    val name = (user?.name ?: "U")
    val parts = name.split(" ", ".", "@").filter { it.isNotBlank() }
    val initials = (parts.firstOrNull()?.firstOrNull()?.toString() ?: "U") +
        (parts.getOrNull(1)?.firstOrNull()?.toString() ?: "")
    val initialsText = initials.trim().uppercase()

    Box(contentAlignment = Alignment.Center) {
        Surface(
            modifier = Modifier.padding(end = 8.dp),
            shape = CircleShape,
            color = Color.White.copy(alpha = 0.25f),
        ) {
            AvatarInitials(initialsText, expanded)
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            AccountMenuItems(context, scope, user, accent, expanded, accountStatus, accountDialog, onUserChange)
        }
    }

    val data = accountDialog.value
    if (data != null) {
        // Remembered inside the conditional, so each new dialog starts not busy. While busy,
        // tapping outside the dialog does not dismiss it.
        val busy = remember { mutableStateOf(false) }
        AlertDialog(
            onDismissRequest = { if (!busy.value) accountDialog.value = null },
            confirmButton = { AccountDialogConfirmButton(scope, busy, accountDialog, data, context) },
            dismissButton = { CancelButton { accountDialog.value = null } },
            title = { AccountDialogTitle() },
            text = { AccountDialogText(data) },
        )
    }
}

/**
 * Rounded chip whose background color depends on selected. OptionContent receives the click
 * handler and the label.
 */
@Composable
fun SelectableOption(label: String, selected: Boolean, onClick: () -> Unit) {
    Surface(
        modifier = Modifier.padding(horizontal = 2.dp),
        shape = RoundedCornerShape(7.dp),
        color = Color(if (selected) 4293552930L else 4293849847L),
    ) {
        OptionContent(onClick, label, selected)
    }
}

/**
 * Returns "diagram" when the title is empty or whitespace-only; otherwise it returns the title
 * unchanged.
 */
fun titleOrDefault(title: MutableState<String>) = title.value.ifBlank { "diagram" }

/**
 * Maps a screen point back into diagram space through the inverse of m. If m scales by 2 and
 * translates x by 100, then (300, 50) maps to (100, 25). A non-invertible m leaves inv as the
 * identity, so the point comes back unchanged.
 */
fun mapToLocal(m: Matrix, point: Offset): Offset {
    val inv = Matrix(); m.invert(inv)
    val p = floatArrayOf(point.x, point.y); inv.mapPoints(p); return Offset(p[0], p[1])
}

fun showToast(context: android.content.Context, message: String) =
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

/**
 * On success the list is replaced and any earlier error is cleared. On failure, diagrams keeps its
 * previous value (still null on a first load) and a fixed message is shown.
 */
suspend fun loadDiagrams(
    diagrams: MutableState<List<DiagramMeta>?>,
    error: MutableState<String?>,
) {
    try {
        diagrams.value = diagramApi.listDiagrams(); error.value = null
    } catch (e: Throwable) {
        error.value = "Couldn't load your diagrams."
    }
}

/** Maps a dash style name to a path effect (dashed [15,9], dotted [2,9]); any other name gives null. */
fun dashPathEffect(dash: String): PathEffect? = when (dash) {
    "dashed" -> PathEffect.dashPathEffect(floatArrayOf(15f, 9f), 0f)
    "dotted" -> PathEffect.dashPathEffect(floatArrayOf(2f, 9f), 0f)
    else -> null
}

/**
 * An edge drawn between the borders of [source] and [target], with optional arrowheads
 * (`end` or `both`), a centered label and, when [selected], endpoint handles.
 */
fun drawEdge(
    scope: DrawScope,
    source: DiagramNode,
    target: DiagramNode,
    edge: DiagramEdge,
    selected: Boolean,
) = with(scope) {
    // Both endpoints sit on node borders, not at node centers, so lines and arrowheads stop at the
    // shape's edge.
    val (a, b) = edgeEndpoints(source, target)
    // Selection overrides the edge's own color. An unparseable color string falls back to the
    // default.
    val color = if (selected) Color(4293552930L) else parseColorOr(edge.strokeColor, Color(4281549141L))
    // The dotted pattern has 2-pixel dashes, and a round cap makes each one render as a dot.
    drawLine(
        color, a, b, edge.strokeWidth,
        cap = if (edge.lineStyle == "dotted") StrokeCap.Round else StrokeCap.Butt,
        pathEffect = dashPathEffect(edge.lineStyle),
    )
    // "end" puts the arrowhead at b, the target border, pointing back toward a. "both" also adds
    // one at a.
    if (edge.arrowHead == "end" || edge.arrowHead == "both") drawArrowHead(this, color, edge.strokeWidth, b, a)
    if (edge.arrowHead == "both") drawArrowHead(this, color, edge.strokeWidth, a, b)
    if (edge.label.isNotEmpty()) {
        // A new Paint is built on every draw call. The label uses a fixed 30-pixel size in the
        // edge's color.
        val paint = Paint().apply {
            this.color = color.toArgb()
            textSize = 30f
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
        drawIntoCanvas { canvas ->
            canvas.nativeCanvas.drawText(
                edge.label, (a.x + b.x) / 2f, (a.y + b.y) / 2f - 6f, paint,
            )
        }
    }
    // Handles mark the clipped endpoints, not the node centers.
    if (selected) {
        drawCircle(Color(4293552930L), 7f, a)
        drawCircle(Color(4293552930L), 7f, b)
    }
}

/** Arrowhead at [tip], drawn as two strokes pointing back toward [from]. */
fun drawArrowHead(
    scope: DrawScope,
    color: Color,
    width: Float,
    tip: Offset,
    from: Offset,
) = with(scope) {
    // Angle of the line from from to tip. Each barb lies 14 pixels back from the tip, rotated
    // ±0.42 rad from the line. For a horizontal line ending at (100, 0), the barbs are at about
    // (87.2, ∓5.7).
    val angle = atan2((tip.y - from.y).toDouble(), (tip.x - from.x).toDouble())
    val len = 14.0
    val half = 0.42
    fun barb(sign: Double): Offset {
        val a = angle + sign * half
        return Offset(
            (tip.x - len * cos(a)).toFloat(),
            (tip.y - len * sin(a)).toFloat(),
        )
    }
    drawLine(color, tip, barb(-1.0), width)
    drawLine(color, tip, barb(1.0), width)
}

/**
 * Draws [node]'s shape, its centered label and, when [selected], the selection decorations.
 */
fun drawNode(
    scope: DrawScope,
    node: DiagramNode,
    selected: Boolean,
) = with(scope) {
    // node.fontSize scales both the text size (×2.6) and the line spacing (×2.8).
    val font = node.fontSize
    val cellFill = parseColorOr(node.fillColor, Color.White)
    val stroke = parseColorOr(node.strokeColor, Color(4281549141L))
    drawShape(
        this, node.shape, node.x, node.y, node.width, node.height,
        cellFill, stroke, node.strokeWidth, dashPathEffect(node.strokeStyle),
    )

    // Centered label (supports "\n" line breaks).
    if (node.label.isNotEmpty()) {
        val paint = Paint().apply {
            // Text-only shapes draw their label in the stroke color. All other shapes use a fixed
            // label color.
            color = (if (node.shape == "text") {
                parseColorOr(node.strokeColor, Color(4279310375L))
            } else Color(4280230960L)).toArgb()
            textSize = 2.6f * font
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
        // Baselines are spread evenly around the vertical center and shifted down by one font
        // unit. With two lines, font 10 and center y 50, the baselines fall at 46 and 74.
        val lines = node.label.split("\n")
        drawIntoCanvas { canvas ->
            lines.forEachIndexed { i, line ->
                canvas.nativeCanvas.drawText(
                    line,
                    node.x + node.width / 2f,
                    node.y + node.height / 2f + font + (i - (lines.size - 1) / 2f) * font * 2.8f,
                    paint,
                )
            }
        }
    }

    // The outline is inset 3 pixels outside the node on every side, making it 6 pixels larger
    // overall.
    if (selected) {
        // Selection outline plus a resize handle at the bottom-right corner.
        drawRoundRect(
            Color(4293552930L),
            topLeft = Offset(node.x - 3f, node.y - 3f),
            size = Size(node.width + 6f, node.height + 6f),
            cornerRadius = CornerRadius(4f, 4f),
            style = Stroke(2f),
        )
        // A 12×12 square centered on the bottom-right corner of the node.
        drawRoundRect(
            Color(4293552930L),
            topLeft = Offset(node.x + node.width - 6f, node.y + node.height - 6f),
            size = Size(12f, 12f),
            cornerRadius = CornerRadius(2f, 2f),
        )
    }
}

/** Center-to-center edge clipped to node rects. */
fun edgeEndpoints(src: DiagramNode, tgt: DiagramNode): Pair<Offset, Offset> {
    // Node centers. Each endpoint is clipped along the line toward the other node's center.
    val sc = Offset(src.x + src.width / 2f, src.y + src.height / 2f)
    val tc = Offset(tgt.x + tgt.width / 2f, tgt.y + tgt.height / 2f)
    // Source and target are clipped independently, so overlapping nodes can produce endpoints that
    // cross.
    return clipToBoundary(src, tc.x, tc.y) to clipToBoundary(tgt, sc.x, sc.y)
}

/**
 * Scales the center-to-target vector by t so that the point lands on the rectangle's border. t is
 * the smaller of halfWidth/|dx| and halfHeight/|dy|. For a 100×50 node at the origin and a target
 * at (150, 125), t = min(0.5, 0.25), giving (75, 50) on the bottom edge.
 */
fun clipToBoundary(node: DiagramNode, tx: Float, ty: Float): Offset {
    val cx = node.x + node.width / 2f
    val cy = node.y + node.height / 2f
    var dx = tx - cx
    var dy = ty - cy
    // A target at the exact center has no direction, so the center itself is returned.
    if (dx == 0f && dy == 0f) return Offset(cx, cy)
    // A zero component is replaced by 1e-6, which makes that axis's ratio huge so that the other
    // axis decides t. A target inside the rectangle gives t > 1, which still lands on the border.
    val t = min(node.width / 2f / kotlin.math.abs(if (dx == 0f) 1e-6f else dx),
        node.height / 2f / kotlin.math.abs(if (dy == 0f) 1e-6f else dy))
    return Offset(cx + dx * t, cy + dy * t)
}

/**
 * Any string that android.graphics.Color.parseColor rejects yields the fallback instead of an
 * exception.
 */
fun parseColorOr(value: String, fallback: Color): Color =
    try {
        Color(android.graphics.Color.parseColor(value))
    } catch (e: Throwable) {
        fallback
    }

// ═══════════════════════════════════════════════════════════════════════════
// Java-facing members of the style panel (ConnectorEditorContent)
// ═══════════════════════════════════════════════════════════════════════════

/** The swatches of the panel's colour rows: the edge colour and the shape's line colour. */
@JvmField
val colorOptions = strokeHexes

/** The value of a Boolean state, such as connectMode. */
fun readBoolean(state: MutableState<*>): Boolean = state.value as Boolean

/** parseColorOr on packed colour values. */
fun parseColor(value: String, fallback: Long): Long = parseColorOr(value, Color(fallback.toULong())).value.toLong()

/** A SelectableOption whose click handler is a compiled action class. */
@Suppress("UNCHECKED_CAST")
@Composable
fun chip(label: String, selected: Boolean, onClick: () -> Any?) = SelectableOption(label, selected, onClick as () -> Unit)

// ═══════════════════════════════════════════════════════════════════════════
// Java-facing members of the .drawio export (ApiRequest)
// ═══════════════════════════════════════════════════════════════════════════

/** The diagram's title for file and page names: titleOrDefault. */
fun diagramName(title: MutableState<String>) = titleOrDefault(title)
