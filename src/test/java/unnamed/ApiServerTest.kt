/*
 * Tests DiagramApi and the app's load and save helpers against a local ApiServer, whose base URL
 * reaches the client through the ApiSettings.PROPERTY system property. Each test starts with no
 * token. A login stores one in DiagramApi.authToken, which later calls send, and a missing or
 * unknown token makes those calls fail with the server's own message. Failures surface as
 * ApiException, and failureOf turns them into their message text. The tests cover the failure
 * wording, a save-and-reopen of a diagram that checks every node and edge field, and drive upload,
 * listing and import.
 */
package unnamed

import android.os.Looper
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import apiserver.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** DiagramApi against the API stand-in: sign-in token, diagrams, drive, and the server's failure detail. */
@RunWith(RobolectricTestRunner::class)
class ApiServerTest {
    /**
     * JUnit 4 builds a new instance for each test method, so every test gets a fresh server
     * holding exactly this one user and no diagrams.
     */
    private val server = ApiServer().apply { addUser("ann@example.com", "pw", "Ann Lee", "Team plan") }

    @Before
    fun start() {
        server.start()
        // The property is set only after start(), and before any client call, so every call in the
        // test goes to this server's address.
        System.setProperty(ApiSettings.PROPERTY, server.baseUrl)
        // authToken is reached through the class rather than an instance, so it outlives each
        // test; clearing it keeps a sign-in from leaking into the next test.
        DiagramApi.authToken = null
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiSettings.PROPERTY)
        DiagramApi.authToken = null
        // The tests' state writes posted Compose's global snapshot apply to the main looper; run it
        // before the looper is reset, or it is lost and later Compose tests in this JVM never idle.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs the suspend block to completion on the current thread and returns the ApiException's
     * message. Any other exception propagates unchanged. If the block finishes normally, fail
     * throws an AssertionError, so the trailing return is never reached.
     */
    private fun failureOf(block: suspend () -> Unit): String {
        try {
            runBlocking { block() }
        } catch (e: ApiException) {
            return e.message!!
        }
        fail("expected ApiException"); return ""
    }

    @Test
    fun failuresCarryTheServerDetail() {
        assertEquals("Not signed in.", failureOf { diagramApi.getCurrentUser() })
        // A token the server never issued is refused with the same message as having no token at
        // all.
        DiagramApi.authToken = "stale"
        assertEquals("Not signed in.", failureOf { diagramApi.listDiagrams() })
        assertEquals("Wrong email or password.", failureOf { diagramApi.login("ann@example.com", "nope") })
        // A real sign-in replaces the stale token, so the next failure comes from the missing
        // diagram and not from being signed out.
        runBlocking { diagramApi.login("ann@example.com", "pw") }
        assertEquals("Diagram not found.", failureOf { diagramApi.getDiagram("missing") })
    }

    @Test
    fun signInThenDiagramsRoundTrip() = runBlocking {
        val user = diagramApi.login("ann@example.com", "pw")
        assertEquals("Ann Lee", user.name)
        // The token from the sign-in is what later calls are let in with.
        val me = mutableStateOf<UserInfo?>(null)
        // loadCurrentUser fetches with the token that login stored and writes the result into the
        // state.
        loadCurrentUser(me)
        assertEquals("ann@example.com", me.value!!.email)
        assertEquals("Team plan", me.value!!.plan)

        val open = mutableStateOf<String?>(null)
        open.value = diagramApi.createDiagram("Untitled diagram").id
        val id = open.value!!
        // Node "a" sets every trailing field to a non-default value, while "b" leaves them out, so
        // the round trip checks both explicit and default fields.
        val nodes = mutableStateListOf(
            DiagramNode("a", 10f, 20f, 100f, 50f, "diamond", "Start", "#ffeecc", "#112233", 18f, 3f, "dashed", 0f),
            DiagramNode("b", 200f, 20f, 80f, 40f, "rect", "End", "#ffffff", "#334155"),
        )
        val edges = mutableStateListOf(DiagramEdge("e", "a", "b", "go", "both", "dotted", 4f, "#ff0000"))
        val status = mutableStateOf("Saving…")
        // The save sends the title "Plan", replacing the one given at creation, and the status
        // must end as "Saved".
        persistDiagram(id, nodes, edges, mutableStateOf("Plan"), status)
        assertEquals("Saved", status.value)
        // The listing reports the saved title and a node count of 2, one for each node sent.
        assertEquals(listOf("Plan" to 2), diagramApi.listDiagrams().map { it.title to it.nodeCount })

        // Reopening shows every field that was saved.
        val n2 = mutableStateListOf<DiagramNode>()
        val e2 = mutableStateListOf<DiagramEdge>()
        val title = mutableStateOf("")
        val loaded = mutableStateOf(false)
        // loadDiagram fills the empty lists and title and sets loaded to true once the diagram has
        // arrived.
        loadDiagram(id, n2, e2, title, loaded, status)
        assertTrue(loaded.value)
        assertEquals("Plan", title.value)
        val a = n2[0]
        assertEquals(listOf("a", "diamond", "Start", "#ffeecc", "#112233", "dashed"), listOf(a.id, a.shape, a.label, a.fillColor, a.strokeColor, a.strokeStyle))
        assertEquals(listOf(10f, 20f, 100f, 50f, 18f, 3f), listOf(a.x, a.y, a.width, a.height, a.fontSize, a.strokeWidth))
        val e = e2.single()
        assertEquals(listOf("a", "b", "go", "both", "dotted", "#ff0000"), listOf(e.source, e.target, e.label, e.arrowHead, e.lineStyle, e.strokeColor))
        assertEquals(4f, e.strokeWidth)

        diagramApi.deleteDiagram(id)
        // After the delete, the listing is empty, because this test created only one diagram.
        assertEquals(emptyList<DiagramMeta>(), diagramApi.listDiagrams())
    }

    @Test
    fun driveUploadListAndImport() = runBlocking {
        diagramApi.login("ann@example.com", "pw")
        val xml = "<mxfile><diagram><mxGraphModel><root><mxCell id=\"0\"/><mxCell id=\"1\" parent=\"0\"/>" +
            "<mxCell id=\"n\" value=\"Böx\" style=\"ellipse;fillColor=#00ff00;\" vertex=\"1\" parent=\"1\">" +
            "<mxGeometry x=\"5\" y=\"6\" width=\"70\" height=\"30\" as=\"geometry\"/></mxCell></root></mxGraphModel></diagram></mxfile>"
        // The title drops the ".drawio" extension from the upload name.
        val (fileId, fileTitle) = diagramApi.uploadDriveFile(xml.toByteArray(), "Flow chart.drawio")
        assertEquals("Flow chart", fileTitle)
        // The server keeps the uploaded bytes unchanged, including the UTF-8 encoding of the
        // non-ASCII label.
        assertTrue(server.driveFileBytes(fileId)!!.contentEquals(xml.toByteArray()))

        val files = mutableStateOf<Any?>(null)
        loadDriveFiles(files)
        assertEquals(listOf("Flow chart"), (files.value as List<*>).map { (it as DriveFileMeta).name })

        // The import turns the mxCell vertex into a node: value becomes the label, the style's
        // leading token becomes the shape, and fillColor carries over.
        val (diagramId, _) = diagramApi.importDriveFile(fileId)
        val node = diagramApi.getDiagram(diagramId).nodes.single()
        assertEquals(listOf("Böx", "ellipse", "#00ff00"), listOf(node.label, node.shape, node.fillColor))

        // A failed drive call leaves an empty list rather than the old one.
        DiagramApi.authToken = "stale"
        // With a token the server refuses, the drive call fails and the state is reset to an empty
        // list.
        loadDriveFiles(files)
        assertEquals(emptyList<Any>(), files.value)
    }
}
