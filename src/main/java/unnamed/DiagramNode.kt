package unnamed

/**
 * One shape of a diagram. Position and size are in diagram units and change while it is dragged
 * or resized; the style fields change from the style panel. Java reads and writes the fields
 * directly.
 */
class DiagramNode @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField var x: Float,
    @JvmField var y: Float,
    @JvmField var width: Float,
    @JvmField var height: Float,
    @JvmField var shape: String,
    @JvmField var label: String,
    @JvmField var fillColor: String,
    @JvmField var strokeColor: String,
    @JvmField var fontSize: Float = 14f,
    @JvmField var strokeWidth: Float = 2f,
    /** "solid", "dashed" or "dotted". */
    @JvmField var strokeStyle: String = "solid",
    @JvmField var rot: Float = 0f,
)
