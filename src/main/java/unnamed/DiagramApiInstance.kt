package unnamed

/** The one API instance: every screen and loader calls the server through it. */
val diagramApi = DiagramApi(0)
