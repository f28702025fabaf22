package unnamed

import apiserver.ApiServer
import org.junit.rules.ExternalResource

/**
 * The API stand-in for tests that start MainActivity: "Plan A" (three shapes, two edges), "Plan B"
 * (empty), a user and two drive files. It must start before the activity, so it is the outer rule.
 */
class AppServerRule : ExternalResource() {
    val server = ApiServer()
    lateinit var planA: String
    lateinit var planB: String

    override fun before() {
        server.addUser("ann@example.com", "pw", "Ann Lee", "Team plan")
        planA = server.addDiagram(
            "Plan A",
            """[{"id":"n1","x":40,"y":40,"w":120,"h":64,"shape":"rect","text":"Start"},
               {"id":"n2","x":260,"y":40,"w":120,"h":64,"shape":"ellipse","text":"Check","fill":"#dbeafe"},
               {"id":"n3","x":260,"y":220,"w":120,"h":80,"shape":"diamond","text":"Done"}]""",
            """[{"id":"e1","from":"n1","to":"n2"},{"id":"e2","from":"n2","to":"n3","arrow":"both"}]""",
        )
        planB = server.addDiagram("Plan B")
        server.addDriveFile("Org chart", drawio("Boss"))
        server.addDriveFile("Roadmap", drawio("Q1"))
        server.start()
        System.setProperty(ApiSettings.PROPERTY, server.baseUrl)
        DiagramApi.authToken = null
        signedInUser.value = null
    }

    override fun after() {
        server.stop()
        System.clearProperty(ApiSettings.PROPERTY)
        DiagramApi.authToken = null
    }

    private fun drawio(label: String) = ("<mxfile><diagram><mxGraphModel><root><mxCell id=\"0\"/><mxCell id=\"1\" parent=\"0\"/>" +
        "<mxCell id=\"v\" value=\"$label\" style=\"rounded=1;\" vertex=\"1\" parent=\"1\"><mxGeometry x=\"10\" y=\"10\" " +
        "width=\"100\" height=\"50\" as=\"geometry\"/></mxCell></root></mxGraphModel></diagram></mxfile>").toByteArray()
}
