package unnamed

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Writes one node (kind 2) or one edge (kind 3) into a JSON object under the keys
 * DiagramApi.parseDiagram reads back, so a saved diagram loads unchanged.
 */
class DiagramJsonWriter(val kind: Int, val value: Any) {

    fun writeTo(builder: JsonObjectBuilder) {
        if (kind == 2) {
            val n = value as DiagramNode
            builder.put("id", n.id)
            builder.put("x", n.x)
            builder.put("y", n.y)
            builder.put("w", n.width)
            builder.put("h", n.height)
            builder.put("shape", n.shape)
            builder.put("text", n.label)
            builder.put("fill", n.fillColor)
            builder.put("stroke", n.strokeColor)
            builder.put("fontSize", n.fontSize)
            builder.put("lineWidth", n.strokeWidth)
            builder.put("dash", n.strokeStyle)
            builder.put("rot", n.rot)
        } else {
            val e = value as DiagramEdge
            builder.put("id", e.id)
            builder.put("from", e.source)
            builder.put("to", e.target)
            builder.put("label", e.label)
            builder.put("arrow", e.arrowHead)
            builder.put("dash", e.lineStyle)
            builder.put("width", e.strokeWidth)
            builder.put("color", e.strokeColor)
        }
    }
}
