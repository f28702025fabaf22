/*
 * Stand-in: the SketchBoard API server (not reachable here), a small working replacement written
 * from the calls of ApiRequest/ApiUploadBlock and DiagramApi. It keeps in memory what it is sent,
 * per signed-in user: native sign-in with bearer tokens, /api/me, the diagrams, and the drive
 * (list, import of a .drawio file as a diagram, multipart upload). Failures are non-2xx answers
 * with {"detail": "..."}. It listens on 127.0.0.1 (a given port, or a free one with port 0), can be
 * seeded from code (addUser, addDiagram, addDriveFile), and runs on its own through main.
 */
package apiserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.net.InetSocketAddress
import java.util.UUID
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.w3c.dom.Element

class ApiServer(port: Int = 0) {
    private class User(val email: String, val password: String, val name: String, val plan: String)
    private class Diagram(val id: String, var title: String, var nodes: JsonArray, var edges: JsonArray)
    private class DriveFile(val id: String, val title: String, val bytes: ByteArray)
    private class Failure(val code: Int, message: String) : Exception(message)

    private val users = LinkedHashMap<String, User>()
    private val tokens = HashMap<String, String>()
    private val diagrams = LinkedHashMap<String, Diagram>()
    private val drive = LinkedHashMap<String, DriveFile>()
    private var nextId = 1
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    init {
        http.createContext("/") { exchange -> handle(exchange) }
    }

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun start(): ApiServer = apply { http.start() }
    fun stop() = http.stop(0)

    @Synchronized
    fun addUser(email: String, password: String, name: String, plan: String) {
        users[email] = User(email, password, name, plan)
    }

    /** A ready token for the user, as a sign-in would give. */
    @Synchronized
    fun tokenFor(email: String): String = UUID.randomUUID().toString().also { tokens[it] = email }

    /** Stores a diagram; nodes and edges are JSON arrays in the API's format. Returns its id. */
    @Synchronized
    fun addDiagram(title: String, nodes: String = "[]", edges: String = "[]"): String {
        val d = Diagram("d${nextId++}", title, Json.parseToJsonElement(nodes).jsonArray, Json.parseToJsonElement(edges).jsonArray)
        diagrams[d.id] = d
        return d.id
    }

    @Synchronized
    fun addDriveFile(title: String, bytes: ByteArray): String {
        val f = DriveFile("f${nextId++}", title, bytes)
        drive[f.id] = f
        return f.id
    }

    @Synchronized
    fun driveFileBytes(id: String): ByteArray? = drive[id]?.bytes

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val (code, answer) = try {
            200 to route(exchange.requestMethod, exchange.requestURI.path, exchange)
        } catch (f: Failure) {
            f.code to buildJsonObject { put("detail", f.message) }
        } catch (e: Exception) {
            400 to buildJsonObject { put("detail", "Bad request: ${e.message}") }
        }
        val bytes = answer.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: String, exchange: HttpExchange): JsonElement {
        if (method == "POST" && path == "/api/auth/native-login") {
            val body = jsonBody(exchange)
            if (body["email"]?.jsonPrimitive?.contentOrNull.isNullOrBlank()) throw Failure(400, "Enter your work email.")
            val user = users[body["email"]?.jsonPrimitive?.contentOrNull]
            if (user == null || user.password != body["password"]?.jsonPrimitive?.contentOrNull) throw Failure(401, "Wrong email or password.")
            return buildJsonObject {
                put("token", tokenFor(user.email))
                put("user", buildJsonObject { put("name", user.name); put("email", user.email) })
                put("plan_label", user.plan)
            }
        }
        // Diagrams and the drive are open without a token; a token that is sent must be valid,
        // and /api/me needs one.
        val auth = exchange.requestHeaders.getFirst("Authorization")
        val signedIn = auth?.let { users[tokens[it.removePrefix("Bearer ")]] ?: throw Failure(401, "Not signed in.") }
        return when {
            method == "GET" && path == "/api/me" -> if (signedIn == null) throw Failure(401, "Not signed in.") else buildJsonObject {
                put("user", buildJsonObject { put("name", signedIn.name); put("email", signedIn.email) })
                put("plan_label", signedIn.plan)
            }
            method == "GET" && path == "/api/diagrams" -> buildJsonObject {
                put("diagrams", buildJsonArray {
                    diagrams.values.forEach { d ->
                        add(buildJsonObject { put("id", d.id); put("title", d.title); put("node_count", d.nodes.size) })
                    }
                })
            }
            method == "POST" && path == "/api/diagrams" ->
                full(diagrams.getValue(addDiagram(jsonBody(exchange)["title"]?.jsonPrimitive?.contentOrNull ?: "Untitled diagram")))
            method == "GET" && path == "/api/diagrams/drive/files" -> buildJsonObject {
                put("files", buildJsonArray {
                    drive.values.forEach { f -> add(buildJsonObject { put("id", f.id); put("title", f.title) }) }
                })
            }
            method == "POST" && path == "/api/diagrams/drive/import" -> {
                val file = drive[jsonBody(exchange)["file_id"]?.jsonPrimitive?.contentOrNull]
                    ?: throw Failure(404, "File not found.")
                val (nodes, edges) = drawioToJson(file.bytes)
                val id = addDiagram(file.title, nodes.toString(), edges.toString())
                buildJsonObject { put("id", id); put("title", file.title) }
            }
            method == "POST" && path == "/api/diagrams/drive/upload" -> {
                val (fileName, bytes) = multipartFile(exchange)
                val title = fileName.substringBeforeLast('.').ifBlank { "Untitled" }
                buildJsonObject { put("id", addDriveFile(title, bytes)); put("title", title) }
            }
            path.startsWith("/api/diagrams/") -> {
                val d = diagrams[path.removePrefix("/api/diagrams/")]
                    ?: throw Failure(404, "Diagram not found.")
                when (method) {
                    "GET" -> full(d)
                    "PUT" -> {
                        val body = jsonBody(exchange)
                        body["title"]?.jsonPrimitive?.contentOrNull?.let { d.title = it }
                        body["nodes"]?.let { d.nodes = it.jsonArray }
                        body["edges"]?.let { d.edges = it.jsonArray }
                        full(d)
                    }
                    "DELETE" -> { diagrams.remove(d.id); buildJsonObject { put("ok", true) } }
                    else -> throw Failure(405, "Method not allowed.")
                }
            }
            else -> throw Failure(404, "Not found.")
        }
    }

    private fun full(d: Diagram) = buildJsonObject {
        put("id", d.id); put("title", d.title); put("nodes", d.nodes); put("edges", d.edges)
    }

    private fun jsonBody(exchange: HttpExchange): JsonObject =
        Json.parseToJsonElement(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).jsonObject

    /** The first part of a multipart/form-data body: its filename and bytes. */
    private fun multipartFile(exchange: HttpExchange): Pair<String, ByteArray> {
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")
            ?.takeIf { it.isNotEmpty() } ?: throw Failure(400, "Expected multipart/form-data.")
        // ISO-8859-1 maps every byte to one char, so the file's bytes come back unchanged.
        val body = exchange.requestBody.readBytes().toString(Charsets.ISO_8859_1)
        val part = body.split("--$boundary").firstOrNull { it.contains("filename=") } ?: throw Failure(400, "No file in the upload.")
        val headers = part.substringBefore("\r\n\r\n")
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        return Pair(headers.substringAfter("filename=\"").substringBefore("\""), content.toByteArray(Charsets.ISO_8859_1))
    }

    /** Vertices and edges of a .drawio file in the API's node/edge format. */
    private fun drawioToJson(bytes: ByteArray): Pair<JsonArray, JsonArray> {
        val doc = try {
            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(ByteArrayInputStream(bytes))
        } catch (e: Exception) {
            throw Failure(422, "Only .drawio files can be imported.")
        }
        val cells = doc.getElementsByTagName("mxCell").let { list -> (0 until list.length).map { list.item(it) as Element } }
        fun style(c: Element, key: String) = c.getAttribute("style").split(';').firstOrNull { it.startsWith("$key=") }?.substringAfter('=')
        val nodes = buildJsonArray {
            cells.filter { it.getAttribute("vertex") == "1" }.forEach { c ->
                val g = c.getElementsByTagName("mxGeometry").item(0) as? Element
                add(buildJsonObject {
                    put("id", c.getAttribute("id")); put("text", c.getAttribute("value"))
                    put("x", g?.getAttribute("x")?.toFloatOrNull() ?: 0f); put("y", g?.getAttribute("y")?.toFloatOrNull() ?: 0f)
                    put("w", g?.getAttribute("width")?.toFloatOrNull() ?: 120f); put("h", g?.getAttribute("height")?.toFloatOrNull() ?: 64f)
                    put("shape", if (c.getAttribute("style").contains("ellipse")) "ellipse" else "rect")
                    put("fill", style(c, "fillColor") ?: "#ffffff"); put("stroke", style(c, "strokeColor") ?: "#334155")
                })
            }
        }
        val edges = buildJsonArray {
            cells.filter { it.getAttribute("edge") == "1" }.forEach { c ->
                add(buildJsonObject {
                    put("id", c.getAttribute("id")); put("from", c.getAttribute("source")); put("to", c.getAttribute("target"))
                    put("label", c.getAttribute("value"))
                })
            }
        }
        return Pair(nodes, edges)
    }

    companion object {
        /**
         * Starts the server: `[port]` (default 8765) and, optionally, `email password name plan` of
         * the user to seed (default demo@finiteoffice.example / demo). Point the app at the printed
         * base with -Dsketchboard.api=<base>.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ApiServer(args.getOrNull(0)?.toInt() ?: 8765)
            val user = if (args.size >= 5) args.copyOfRange(1, 5).toList() else listOf("demo@finiteoffice.example", "demo", "Demo User", "Free plan")
            server.addUser(user[0], user[1], user[2], user[3])
            server.start()
            println("SketchBoard API stand-in on ${server.baseUrl} (user ${user[0]} / ${user[1]})")
        }
    }
}
