package unnamed

/**
 * A connector from the node [source] to the node [target] (both node ids). [arrowHead] is "end",
 * "both" or "none"; [lineStyle] is "solid", "dashed" or "dotted".
 */
class DiagramEdge @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField var source: String,
    @JvmField var target: String,
    @JvmField var label: String = "",
    @JvmField var arrowHead: String = "end",
    @JvmField var lineStyle: String = "solid",
    @JvmField var strokeWidth: Float = 2f,
    @JvmField var strokeColor: String = "#334155",
)
