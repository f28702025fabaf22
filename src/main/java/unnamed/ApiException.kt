package unnamed

/** A request the server answered with a non-2xx code; the message is its "detail" or "Error <code>". */
class ApiException(message: String) : Exception(message)
