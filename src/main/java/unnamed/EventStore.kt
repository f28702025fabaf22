package unnamed

/**
 * The event bus a DiagramLoader collects from: an EventEmitter, whose events flow it reads.
 */
typealias EventStore = EventEmitter
