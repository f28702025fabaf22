/*
 * Draws diagram shapes, picked by a type string, onto a Compose DrawScope, and lists the palette
 * of available types. drawShape moves the canvas origin to the shape's box and selects the
 * geometry for the type. It draws that geometry through the helper methods further down, then
 * moves the origin back in a finally block. The helpers build polygons, star and pentagon vertex
 * lists, and pair a fill pass with an outline pass, so each outline sits on top of its own fill.
 * Unmatched type names fall back to a rounded rectangle. SHAPE_CATEGORIES groups the palette types
 * under category titles and is built once in the static initializer.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Has only static members and no instance state, and being abstract it cannot be instantiated
 * directly.
 */
public abstract class ShapeLibrary {

    // Palette categories: each entry pairs a category title with its (shape type, label) pairs
    public static final List SHAPE_CATEGORIES;

    /**
     * Draws one shape into the box whose top-left is (left, top) and whose size is width × height.
     * All coordinates inside are relative to that corner, because the origin is translated first.
     * fillColor and strokeColor are packed Compose colour longs. strokeWidth and dashEffect shape
     * the shared outline stroke. Each recognised type draws its parts and returns early. Anything
     * else, including an unmatched hash, falls through to the default rounded rectangle after the
     * switch.
     */
    public static final void drawShape(final DrawScope drawScope, String shapeType, float left, float top, float width, float height, long fillColor, long strokeColor, float strokeWidth, PathEffect dashEffect) {
        // Shifting the origin lets every branch use box-local coordinates from (0, 0) to (width,
        // height) instead of adding left and top to each point.
        drawScope.getDrawContext().getTransform().translate(left, top);
        // Every branch returns from inside this try, so the finally block runs on each exit path.
        // Without it an early return or an exception would leave the canvas translated for
        // whatever draws next.
        try {
            // midX, midY are the box centre, and r is the largest circle radius that fits. A 120 × 80
            // box gives midX = 60, midY = 40 and r = 40.
            float midX = width / 2.0F;
            float midY = height / 2.0F;
            float r = Math.min(midX, midY);
            // One stroke object is built up front and reused by every part that takes the shared
            // outline style. A non-null dashEffect therefore dashes all of those outlines
            // together. Parts drawn through drawLine, drawRectOutline, drawJunction, and the vpc
            // and bpmnEnd branches pass their own widths or styles instead.
            final Stroke stroke = Strokes.stroke(strokeWidth, 0.0F, 0, 0, dashEffect, 14);
            // Switching on String.hashCode and then calling equals is how a switch over strings
            // works. The case constant narrows the choice, and equals confirms the exact text,
            // since two different strings can share a hash.
            switch (shapeType.hashCode()) {
                case -2102558270: {
                    if (shapeType.equals("capacitor")) {
                        // Capacitor plates sit at 42 % and 58 % of the width and span 20 % to 80 %
                        // of the height. A 100 × 60 box puts plates at x = 42 and x = 58, from y =
                        // 12 to y = 48, with leads running in from each edge at y = 30.
                        float gap = width * 0.42F;
                        drawLineWithWidth(strokeWidth, 0.0F, midY, gap, midY, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, gap, height * 0.2F, gap, height * 0.8F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, width * 0.58F, height * 0.2F, width * 0.58F, height * 0.8F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, width * 0.58F, midY, width, midY, strokeColor, drawScope);
                        return;
                    }
                    // A hash match whose string differs leaves the switch here and reaches the
                    // fallback rectangle below the switch. The same happens at every break in this
                    // switch.
                    break;
                }
                case -1897612291: {
                    if (shapeType.equals("stadium")) {
                        // Using midY (half the height) as the corner radius turns both short ends
                        // into full semicircles, giving the stadium outline.
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, 0.0F, 0.0F, width, height, midY);
                        return;
                    }
                    break;
                }
                case -1857632992: {
                    if (shapeType.equals("summing")) {
                        // Insetting the oval by 1 px on every side keeps its outline a pixel
                        // inside the box, as most closed outlines in this method do.
                        strokeAndFillOval(drawScope, fillColor, strokeColor, stroke, 1.0F, 1.0F, width - 2.0F, height - 2.0F);
                        // The X strokes run between 15 % and 85 % of each axis. A 100 × 60 box
                        // gives the diagonals (15, 9) to (85, 51) and (85, 9) to (15, 51).
                        float inset = width * 0.15F;
                        float insetTop = height * 0.15F;
                        float insetRight = width * 0.85F;
                        float insetBottom = height * 0.85F;
                        drawLineWithWidth(strokeWidth, inset, insetTop, insetRight, insetBottom, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, insetRight, insetTop, inset, insetBottom, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case -1724177851: {
                    if (shapeType.equals("transistor")) {
                        float cx = midX;
                        float cy = midY;
                        drawCircle(cx, cy, r - 1.0F, fillColor, strokeColor, drawScope, stroke);
                        // The base bar sits a fixed 8 px left of the centre, so it does not scale
                        // with the box. The lead from the left edge ends on it.
                        float baseX = cx - 8.0F;
                        drawLineWithWidth(strokeWidth, 0.0F, cy, baseX, cy, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, baseX, height * 0.28F, baseX, height * 0.72F, strokeColor, drawScope);
                        float collectorX = width * 0.8F;
                        // Collector and emitter leave the base bar at 38 % and 62 % of the height
                        // and fan out to 80 % of the width, near the top (15 %) and bottom (85 %).
                        drawLineWithWidth(strokeWidth, baseX, height * 0.38F, collectorX, height * 0.15F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, baseX, height * 0.62F, collectorX, height * 0.85F, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case -1656480802: {
                    if (shapeType.equals("ellipse")) {
                        strokeAndFillOval(drawScope, fillColor, strokeColor, stroke, 1.0F, 1.0F, width - 2.0F, height - 2.0F);
                        return;
                    }
                    break;
                }
                case -1621899867: {
                    if (shapeType.equals("octagon")) {
                        // Corner cuts use 29 % and 71 % of each axis separately, so x comes from
                        // the width and y from the height. A 100 × 60 box cuts at x = 29 and 71
                        // and at y = 17.4 and 42.6.
                        float l = width * 0.29F;
                        float r2 = width * 0.71F;
                        float r3 = width - 1.0F;
                        float t = height * 0.29F;
                        float b = height * 0.71F;
                        float b3 = height - 1.0F;
                        // The eight vertices go clockwise: the top edge, the right edge, the
                        // bottom edge, then the left edge. buildPath closes the last edge back to
                        // the first point.
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(l, 1.0F, r2, 1.0F, r3, t, r3, b, r2, b3, l, b3, 1.0F, b, 1.0F, t));
                        return;
                    }
                    break;
                }
                case -1457794375: {
                    if (shapeType.equals("bpmnData")) {
                        // The body is a rectangle with its top-right corner cut off, from 72 % of
                        // the width on the top edge down to 20 % of the height on the right edge.
                        // A 100 × 60 box cuts from (72, 1) to (99, 12).
                        ShapePath body = new ShapePath();
                        body.moveTo(1.0F, 1.0F);
                        body.lineTo(width * 0.72F, 1.0F);
                        body.lineTo(width - 1.0F, height * 0.2F);
                        body.lineTo(width - 1.0F, height - 1.0F);
                        body.lineTo(1.0F, height - 1.0F);
                        body.close();
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, body);
                        // The fold is an open three-point path drawn with strokePath only, so it
                        // adds the crease lines without a second fill over the body.
                        ShapePath flap = new ShapePath();
                        flap.moveTo(width * 0.72F, 1.0F);
                        flap.lineTo(width * 0.72F, height * 0.2F);
                        flap.lineTo(width - 1.0F, height * 0.2F);
                        strokePath(drawScope, strokeColor, stroke, flap);
                        return;
                    }
                    break;
                }
                case -1409151653: {
                    if (shapeType.equals("arrowD")) {
                        // Downward arrow: the shaft spans 30 % to 70 % of the width from the top
                        // down to 60 % of the height. There the head widens to 10 % to 90 % and
                        // meets at the bottom centre. A 100 × 100 box tips at (50, 99).
                        float l = width * 0.3F;
                        float mid = height * 0.6F;
                        float right = width * 0.7F;
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(l, 1.0F, l, mid, width * 0.1F, mid, midX, height - 1.0F, width * 0.9F, mid, right, mid, right, 1.0F));
                        return;
                    }
                    break;
                }
                case -1409151649: {
                    if (shapeType.equals("arrowH")) {
                        // Two-headed horizontal arrow with ten vertices. The shaft spans 36 % to
                        // 64 % of the height, and each head runs from 20 % to 80 % of the height.
                        // A 100 × 50 box has tips at (1, 25) and (99, 25) and heads whose bases
                        // are at x = 22 and x = 78.
                        float l = width * 0.22F;
                        float t = height * 0.2F;
                        float t2 = height * 0.36F;
                        float right = width * 0.78F;
                        float b = height * 0.8F;
                        float b2 = height * 0.64F;
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(1.0F, midY, l, t, l, t2, right, t2, right, t, width - 1.0F, midY, right, b, right, b2, l, b2, l, b));
                        return;
                    }
                    break;
                }
                case -1409151645: {
                    if (shapeType.equals("arrowL")) {
                        // Left arrow: the shaft runs from the right edge to the head base at 40 %
                        // of the width, between 30 % and 70 % of the height. The head spans 10 %
                        // to 90 % of the height and tips at (1, midY).
                        float right = width - 1.0F;
                        float t = height * 0.3F;
                        float headX = width * 0.4F;
                        float b = height * 0.7F;
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(right, t, headX, t, headX, height * 0.1F, 1.0F, midY, headX, height * 0.9F, headX, b, right, b));
                        return;
                    }
                    break;
                }
                case -1409151639: {
                    if (shapeType.equals("arrowR")) {
                        // Right arrow, the mirror of arrowL, with the head base at 60 % of the
                        // width. A 100 × 60 box gives shaft edges at y = 18 and 42, head corners
                        // at y = 6 and 54, and the tip at (99, 30).
                        float t = height * 0.3F;
                        float headX = width * 0.6F;
                        float b = height * 0.7F;
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(1.0F, t, headX, t, headX, height * 0.1F, width - 1.0F, midY, headX, height * 0.9F, headX, b, 1.0F, b));
                        return;
                    }
                    break;
                }
                case -1409151636: {
                    if (shapeType.equals("arrowU")) {
                        // Upward arrow, the vertical mirror of arrowD. The head base sits at 40 %
                        // of the height, and the tip is at (midX, 1).
                        float l = width * 0.3F;
                        float b = height - 1.0F;
                        float mid = height * 0.4F;
                        float right = width * 0.7F;
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(l, b, l, mid, width * 0.1F, mid, midX, 1.0F, width * 0.9F, mid, right, mid, right, b));
                        return;
                    }
                    break;
                }
                case -1404545257: {
                    if (shapeType.equals("awsEc2")) {
                        // Chip body inset 16 % on each side with a 1 px inner outline. The loop
                        // then adds three short pins above and three below the body, each reaching
                        // from 8 % to 16 % or from 84 % to 92 % of the height.
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, width * 0.16F, height * 0.16F, width * 0.68F, height * 0.68F, 3.0F);
                        drawRectOutline(drawScope, strokeColor, width * 0.3F, height * 0.3F, width * 0.4F, height * 0.4F);
                        for (int i = 0; i < 3; i++) {
                            float x = Outlines.offsetAt(i, 0.14F, 0.36F, width);
                            drawLine(x, height * 0.08F, x, height * 0.16F, 1.0F, strokeColor, drawScope);
                            drawLine(x, height * 0.84F, x, height * 0.92F, 1.0F, strokeColor, drawScope);
                        }
                        return;
                    }
                    break;
                }
                case -1404532668: {
                    if (shapeType.equals("awsRds")) {
                        // Same barrel as the cylinder case, with a stroked ring at the centre
                        // whose radius is 28 % of r.
                        float ry = Math.min(height * 0.18F, 16.0F);
                        ShapePath cap = new ShapePath();
                        cap.moveTo(0.0F, ry);
                        // With both control points 0.6·ry above the top and the end points at ry,
                        // the cubic's midpoint reaches y = 0.125·ry − 0.45·ry + 0.125·ry =
                        // −0.2·ry. The top of the cap therefore bulges slightly above the box.
                        cap.cubicTo(0.0F, -ry * 0.6F, width, -ry * 0.6F, width, ry);
                        cap.lineTo(width, height - ry);
                        cap.cubicTo(width, height + ry * 0.6F, 0.0F, height + ry * 0.6F, 0.0F, height - ry);
                        cap.close();
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, cap);
                        ShapePath lip = new ShapePath();
                        lip.moveTo(0.0F, ry);
                        // The lip's control points at 1.6·ry pull its midpoint down to 0.25·ry +
                        // 1.2·ry = 1.45·ry. This front rim of the top ellipse is stroked only.
                        lip.cubicTo(0.0F, ry * 1.6F, width, ry * 1.6F, width, ry);
                        strokePath(drawScope, strokeColor, stroke, lip);
                        drawJunction(drawScope, strokeColor, midX, midY, r * 0.28F, 1.0F);
                        return;
                    }
                    break;
                }
                case -1399907075: {
                    if (shapeType.equals("component")) {
                        // The body starts 8 px in from the left and reaches the right edge. The
                        // two 14 × 10 tabs span x = 1 to 15, so they straddle the body's left
                        // edge. Because they are drawn after the body, their fill covers that part
                        // of the body outline.
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, 8.0F, 0.0F, width - 8.0F, height);
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, 1.0F, height * 0.2F, 14.0F, 10.0F);
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, 1.0F, height * 0.55F, 14.0F, 10.0F);
                        return;
                    }
                    break;
                }
                case -1360216880: {
                    if (shapeType.equals("circle")) {
                        drawCircle(midX, midY, r - 1.0F, fillColor, strokeColor, drawScope, stroke);
                        return;
                    }
                    break;
                }
                case -1354837162: {
                    if (shapeType.equals("column")) {
                        // A column post between 32 % and 68 % of the width, full height, with a
                        // line across it at half height.
                        float l = width * 0.32F;
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, l, 0.0F, width * 0.36F, height);
                        float mid = height * 0.5F;
                        drawLineWithWidth(strokeWidth, l, mid, width * 0.68F, mid, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case -1298275357: {
                    if (shapeType.equals("entity")) {
                        // The header divider sits a fixed 26 px from the top, whatever the box
                        // height.
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, 0.0F, 0.0F, width, height, 6.0F);
                        drawLineWithWidth(strokeWidth, 0.0F, 26.0F, width, 26.0F, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case -1237460601: {
                    if (shapeType.equals("ground")) {
                        float cx = midX;
                        // The lead drops from the top centre to 45 % of the height. Three bars
                        // follow, at 45 %, 65 % and 85 % of the height, narrowing from 50 % to 32
                        // % to 16 % of the width.
                        drawLineWithWidth(strokeWidth, cx, 0.0F, cx, height * 0.45F, strokeColor, drawScope);
                        float y = height * 0.45F;
                        drawLineWithWidth(strokeWidth, width * 0.25F, y, width * 0.75F, y, strokeColor, drawScope);
                        float y2 = height * 0.65F;
                        drawLineWithWidth(strokeWidth, width * 0.34F, y2, width * 0.66F, y2, strokeColor, drawScope);
                        float y3 = height * 0.85F;
                        drawLineWithWidth(strokeWidth, width * 0.42F, y3, width * 0.58F, y3, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case -1228798510:
                    if (shapeType.equals("artifact")) {
                        // Page with a folded top-right corner, drawn the same as "note"
                        float foldLeft = width - 14.0F;
                        float right = width - 1.0F;
                        float bottom = height - 1.0F;
                        // The fold takes a fixed 13 px wide by 14 px tall triangle off the
                        // top-right corner, from (width − 14, 1) to (width − 1, 15).
                        ShapePath note = buildPath(1.0F, 1.0F, foldLeft, 1.0F, right, 15.0F, right, bottom, 1.0F, bottom);
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, note);
                        ShapePath foldPath = new ShapePath();
                        foldPath.moveTo(foldLeft, 1.0F);
                        foldPath.lineTo(foldLeft, 15.0F);
                        foldPath.lineTo(right, 15.0F);
                        strokePath(drawScope, strokeColor, stroke, foldPath);
                        return;
                    }
                    break;
                case -1109985830: {
                    if (shapeType.equals("laptop")) {
                        // Screen lid with an inner screen outline. Below it, the base is a
                        // trapezoid that widens from 5 %–95 % of the width at 82 % height to the
                        // full width at 92 % height.
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, width * 0.15F, height * 0.12F, width * 0.7F, height * 0.52F, 3.0F);
                        drawRectOutline(drawScope, strokeColor, width * 0.19F, height * 0.17F, width * 0.62F, height * 0.4F);
                        float baseTop = height * 0.82F;
                        float baseBottom = height * 0.92F;
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(width * 0.05F, baseTop, width * 0.95F, baseTop, width - 1.0F, baseBottom, 1.0F, baseBottom));
                        return;
                    }
                    break;
                }
                case -1095013018: {
                    if (shapeType.equals("dimension")) {
                        // A measurement line at half height with end ticks from 30 % to 70 % of
                        // the height on both box edges.
                        drawLineWithWidth(strokeWidth, 0.0F, midY, width, midY, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, 0.0F, height * 0.3F, 0.0F, height * 0.7F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, width, height * 0.3F, width, height * 0.7F, strokeColor, drawScope);
                        // Each arrowhead is a closed triangle 10 px long and 8 px tall at one end
                        // of the line. It is drawn in strokeColor with no stroke style, like the
                        // fill passes elsewhere in this class.
                        DrawScopeCalls.drawPath(drawScope, buildPath(0.0F, midY, 10.0F, midY - 4.0F, 10.0F, midY + 4.0F), strokeColor, null, 60);
                        DrawScopeCalls.drawPath(drawScope, buildPath(width, midY, width - 10.0F, midY - 4.0F, width - 10.0F, midY + 4.0F), strokeColor, null, 60);
                        return;
                    }
                    break;
                }
                case -1068855134: {
                    if (shapeType.equals("mobile")) {
                        float cx = midX;
                        // Phone body between 32 % and 68 % of the width with 6 px corners. It
                        // holds a screen outline and a 1 px ring as a home button at 87 % of the
                        // height, with a radius of 2 % of the width.
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, width * 0.32F, height * 0.05F, width * 0.36F, height * 0.9F, 6.0F);
                        drawRectOutline(drawScope, strokeColor, width * 0.36F, height * 0.14F, width * 0.28F, height * 0.66F);
                        drawJunction(drawScope, strokeColor, cx, height * 0.87F, width * 0.02F, 1.0F);
                        return;
                    }
                    break;
                }
                case -1068312936: {
                    if (shapeType.equals("motorm")) {
                        float cx = midX;
                        float cy = midY;
                        drawCircle(cx, cy, r - 1.0F, fillColor, strokeColor, drawScope, stroke);
                        // drawLabel positions text by its baseline, so lowering the baseline by
                        // 0.35·r roughly centres the glyph vertically. With r = 40 the text is 40
                        // px tall with its baseline 14 px below the centre.
                        drawLabel(drawScope, strokeColor, "M", cx, cy + (r * 0.35F), r);
                        return;
                    }
                    break;
                }
                case -1040172013: {
                    if (shapeType.equals("node3d")) {
                        // Shares drawCube with the cube case but uses a shallower depth, 16 % of
                        // the smaller side instead of 18 %.
                        drawCube(width, height, Math.min(width, height) * 0.16F, fillColor, strokeColor, drawScope, stroke);
                        return;
                    }
                    break;
                }
                case -1035941596: {
                    if (shapeType.equals("awsLambda")) {
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, width * 0.16F, height * 0.14F, width * 0.68F, height * 0.72F, 4.0F);
                        // A rounded box inset about 15 % holds a lambda glyph whose size is half
                        // the height, with its baseline 16 % of the height below the centre.
                        drawLabel(drawScope, strokeColor, "λ", midX, midY + (height * 0.16F), height * 0.5F);
                        return;
                    }
                    break;
                }
                case -1008684754: {
                    if (shapeType.equals("orgate")) {
                        ShapePath path = new ShapePath();
                        // Three quadratic segments form the gate. The first curve is the concave
                        // back, bowing right through a control at 40 % of the width. The other two
                        // sweep from the bottom and top corners to the output tip at 85 % of the
                        // width.
                        path.moveTo(width * 0.12F, height * 0.1F);
                        path.quadraticTo(width * 0.4F, midY, width * 0.12F, height * 0.9F);
                        path.quadraticTo(width * 0.55F, height * 0.9F, width * 0.85F, midY);
                        path.quadraticTo(width * 0.55F, height * 0.1F, width * 0.12F, height * 0.1F);
                        path.close();
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, path);
                        // Input leads reach 20 % of the width at 32 % and 68 % of the height, past
                        // the back's end points at 12 %, so they meet the concave curve.
                        drawLineWithWidth(strokeWidth, 0.0F, height * 0.32F, width * 0.2F, height * 0.32F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, 0.0F, height * 0.68F, width * 0.2F, height * 0.68F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, width * 0.85F, midY, width, midY, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case -977125959: {
                    if (shapeType.equals("pulley")) {
                        float cx = midX;
                        float cy = midY;
                        // Wheel radius r − 2 with a solid 3 px hub dot at its centre.
                        drawCircle(cx, cy, r - 2.0F, fillColor, strokeColor, drawScope, stroke);
                        drawDot(drawScope, strokeColor, cx, cy, 3.0F);
                        return;
                    }
                    break;
                }
                case -925132983: {
                    if (shapeType.equals("router")) {
                        // The router body occupies the lower part, from 45 % to 85 % of the
                        // height. Two antennas rise from its top edge to dots at 20 % and 80 % of
                        // the width near the top, and two small status dots sit inside the body at
                        // 65 % height.
                        float ty = height * 0.45F;
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, width * 0.1F, ty, width * 0.8F, height * 0.4F, 6.0F);
                        float ax = width * 0.2F;
                        float ay = height * 0.1F;
                        drawLineWithWidth(strokeWidth, width * 0.3F, ty, ax, ay, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, width * 0.7F, ty, width * 0.8F, ay, strokeColor, drawScope);
                        drawDot(drawScope, strokeColor, ax, ay, 2.5F);
                        drawDot(drawScope, strokeColor, width * 0.8F, ay, 2.5F);
                        float sy = height * 0.65F;
                        drawDot(drawScope, strokeColor, width * 0.28F, sy, 2.0F);
                        drawDot(drawScope, strokeColor, width * 0.42F, sy, 2.0F);
                        return;
                    }
                    break;
                }
                case -905826493: {
                    if (shapeType.equals("server")) {
                        // A full-box rounded rectangle split by two lines at 32 % and 60 % of the
                        // height, each inset 8 px. A status dot sits 16 px from the right in the
                        // top band.
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, 0.0F, 0.0F, width, height, 4.0F);
                        drawLineWithWidth(strokeWidth, 8.0F, height * 0.32F, width - 8.0F, height * 0.32F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, 8.0F, height * 0.6F, width - 8.0F, height * 0.6F, strokeColor, drawScope);
                        drawDot(drawScope, strokeColor, width - 16.0F, height * 0.16F, 2.5F);
                        return;
                    }
                    break;
                }
                case -895679987: {
                    if (shapeType.equals("spring")) {
                        ShapePath sp = new ShapePath();
                        // Open zigzag with three upper and three lower turns at 20 % and 80 % of
                        // the height, spaced 10 % of the width apart, between straight leads.
                        // Because the path is never closed it is only stroked.
                        sp.moveTo(0.0F, midY);
                        sp.lineTo(width * 0.15F, midY);
                        sp.lineTo(width * 0.25F, height * 0.2F);
                        sp.lineTo(width * 0.35F, height * 0.8F);
                        sp.lineTo(width * 0.45F, height * 0.2F);
                        sp.lineTo(width * 0.55F, height * 0.8F);
                        sp.lineTo(width * 0.65F, height * 0.2F);
                        sp.lineTo(width * 0.75F, height * 0.8F);
                        sp.lineTo(width * 0.85F, midY);
                        sp.lineTo(width, midY);
                        strokePath(drawScope, strokeColor, stroke, sp);
                        return;
                    }
                    break;
                }
                case -889473228: {
                    if (shapeType.equals("switch")) {
                        // Contact dots sit at 20 % and 80 % of the width. The blade leaves the
                        // left contact for (70 %, 25 %) and stops short of the right contact.
                        float leftContact = width * 0.2F;
                        float rightContact = width * 0.8F;
                        drawDot(drawScope, strokeColor, leftContact, midY, 2.5F);
                        drawDot(drawScope, strokeColor, rightContact, midY, 2.5F);
                        drawLineWithWidth(strokeWidth, 0.0F, midY, leftContact, midY, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, leftContact, midY, width * 0.7F, height * 0.25F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, rightContact, midY, width, midY, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case -861732062: {
                    if (shapeType.equals("andgate")) {
                        ShapePath path = new ShapePath();
                        path.moveTo(width * 0.15F, height * 0.1F);
                        path.lineTo(width * 0.5F, height * 0.1F);
                        float dy = height * 0.4F;
                        // arcBounds is created lazily on the path and then reused for each arc
                        // added to it.
                        if (path.arcBounds == null) {
                            path.arcBounds = new RectF();
                        }
                        RectF bounds = path.arcBounds;
                        // The bounds span 0.4·height on each side of the centre horizontally and
                        // 0.1 to 0.9 of the height vertically, which is a circle of radius
                        // 0.4·height centred at (0.5·width, midY). A 100 × 60 box puts its
                        // rightmost point at 50 + 24 = 74.
                        bounds.set(width * 0.5F - dy, height * 0.1F, width * 0.5F + dy, height * 0.9F);
                        // Starting at −90° (the top of the circle) and sweeping 180° clockwise
                        // draws the right half. The arc starts at (0.5·width, 0.1·height), the
                        // path's current point, so the join adds no visible segment.
                        path.nativePath.arcTo(path.arcBounds, -90.0F, 180.0F, false);
                        path.lineTo(width * 0.15F, height * 0.9F);
                        path.close();
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, path);
                        drawLineWithWidth(strokeWidth, 0.0F, height * 0.32F, width * 0.15F, height * 0.32F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, 0.0F, height * 0.68F, width * 0.15F, height * 0.68F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, width * 0.9F, midY, width, midY, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case -807062458: {
                    if (shapeType.equals("package")) {
                        // The outline steps down 9 px over the left 40 % of the width. The top
                        // edge there is at y = 10, while from 40 % rightward it is at y = 1.
                        float tw = width * 0.4F;
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(1.0F, 10.0F, tw, 10.0F, tw, 1.0F, width - 1.0F, 1.0F, width - 1.0F, height - 1.0F, 1.0F, height - 1.0F));
                        return;
                    }
                    break;
                }
                case -787751952: {
                    if (shapeType.equals("window")) {
                        float cx = midX;
                        float paneTop = height * 0.35F;
                        // Pane from 35 % to 65 % of the height across nearly the full width, split
                        // by a mullion at the centre.
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, 1.0F, paneTop, width - 2.0F, height * 0.3F);
                        drawLineWithWidth(strokeWidth, cx, paneTop, cx, height * 0.65F, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case -705696772: {
                    if (shapeType.equals("loadbalancer")) {
                        float cx = midX;
                        float cy = midY;
                        // r2 keeps the circle 2 px inside the largest fitting radius. The input
                        // lead runs from the left edge to the circle's leftmost point.
                        float r2 = r - 2.0F;
                        drawCircle(cx, cy, r2, fillColor, strokeColor, drawScope, stroke);
                        drawLineWithWidth(strokeWidth, 0.0F, cy, cx - r2, cy, strokeColor, drawScope);
                        // Three 1.5 px output lines fan from the circle's rightmost point to the
                        // right edge at 25 %, 50 % and 75 % of the height.
                        for (Number fraction : CollectionsKt.listOf(new Float[]{0.25F, 0.5F, 0.75F})) {
                            float fraction2 = fraction.floatValue();
                            drawLine(cx + r2, cy, width, height * fraction2, 1.5F, strokeColor, drawScope);
                        }
                        // With r = 40, r2 = 38, so the text is 26.6 px tall with its baseline 9.5
                        // px below the centre.
                        drawLabel(drawScope, strokeColor, "LB", cx, cy + (r2 * 0.25F), r2 * 0.7F);
                        return;
                    }
                    break;
                }
                case -679998284: {
                    if (shapeType.equals("footing")) {
                        // A pier from 40 % to 60 % of the width down to 60 % of the height,
                        // standing on a wider pad from 15 % to 85 % of the width that reaches 95 %
                        // of the height.
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, width * 0.4F, 0.0F, width * 0.2F, height * 0.6F);
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, width * 0.15F, height * 0.6F, width * 0.7F, height * 0.35F);
                        return;
                    }
                    break;
                }
                case -599163109: {
                    if (shapeType.equals("computer")) {
                        // Monitor with an inner screen outline. A stand block sits from 64 % to 80
                        // % of the height, and a base line runs from 30 % to 70 % of the width at
                        // 92 % of the height.
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, width * 0.12F, height * 0.08F, width * 0.76F, height * 0.56F, 3.0F);
                        drawRectOutline(drawScope, strokeColor, width * 0.17F, height * 0.14F, width * 0.66F, height * 0.42F);
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, width * 0.42F, height * 0.64F, width * 0.16F, height * 0.16F);
                        float sy = height * 0.92F;
                        drawLineWithWidth(strokeWidth, width * 0.3F, sy, width * 0.7F, sy, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case -562725632: {
                    if (shapeType.equals("firewall")) {
                        // Three full-width lines divide the box into four courses of equal height.
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, 0.0F, 0.0F, width, height);
                        for (int i = 1; i < 4; i++) {
                            float y = (i * height) / 4.0f;
                            drawLine(0.0F, y, width, y, 1.0F, strokeColor, drawScope);
                        }
                        // Brick joints, offset on every other row
                        for (int row = 0; row < 4; row++) {
                            float offset = row % 2 == 1 ? width * 0.25F : 0.0F;
                            // Joints are spaced half the width apart, starting at 0 or at a
                            // quarter of the width. A 100-wide box gets a joint at x = 50 in rows
                            // 0 and 2, where the joint at x = 0 is skipped. Rows 1 and 3 get
                            // joints at 25 and 75. The loop stops before reaching width − 1.
                            for (float vx = offset; vx < width - 1.0F; vx += width * 0.5F) {
                                if (vx > 0.0F) {
                                    drawLine(vx, (row * height) / 4.0f, vx, ((row + 1) * height) / 4.0f, 1.0F, strokeColor, drawScope);
                                }
                            }
                        }
                        return;
                    }
                    break;
                }
                case -349378602: {
                    if (shapeType.equals("cylinder")) {
                        // The cap's vertical radius is 18 % of the height, capped at 16 px. A
                        // 60-tall box gives 10.8, and a 200-tall box gives 16.
                        float ry = Math.min(height * 0.18F, 16.0F);
                        ShapePath cap = new ShapePath();
                        cap.moveTo(0.0F, ry);
                        // The top curve peaks at −0.2·ry, the bottom at height + 0.2·ry, and
                        // straight sides join them. The closed outline is filled and then stroked.
                        cap.cubicTo(0.0F, -ry * 0.6F, width, -ry * 0.6F, width, ry);
                        cap.lineTo(width, height - ry);
                        cap.cubicTo(width, height + ry * 0.6F, 0.0F, height + ry * 0.6F, 0.0F, height - ry);
                        cap.close();
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, cap);
                        ShapePath lip = new ShapePath();
                        lip.moveTo(0.0F, ry);
                        // The lip dips to 1.45·ry at its middle and is stroked only, drawing the
                        // front rim of the top face over the filled barrel.
                        lip.cubicTo(0.0F, ry * 1.6F, width, ry * 1.6F, width, ry);
                        strokePath(drawScope, strokeColor, stroke, lip);
                        return;
                    }
                    break;
                }
                case -346663091: {
                    if (shapeType.equals("resistor")) {
                        // Zigzag body between 20 % and 60 % of the width, swinging 28 % of the
                        // height above and below the axis. A 100 × 60 box gives peaks at y = 13.2
                        // and 46.8.
                        ShapePath rp = new ShapePath();
                        rp.moveTo(0.0F, midY);
                        rp.lineTo(width * 0.2F, midY);
                        rp.lineTo(width * 0.25F, midY - (height * 0.28F));
                        rp.lineTo(width * 0.35F, midY + (height * 0.28F));
                        rp.lineTo(width * 0.45F, midY - (height * 0.28F));
                        rp.lineTo(width * 0.55F, midY + (height * 0.28F));
                        rp.lineTo(width * 0.6F, midY);
                        rp.lineTo(width, midY);
                        strokePath(drawScope, strokeColor, stroke, rp);
                        return;
                    }
                    break;
                }
                case -331239923: {
                    if (shapeType.equals("battery")) {
                        // Long plates at 35 % and 55 % span 15 % to 85 % of the height. Short
                        // plates at 45 % and 65 % span only 32 % to 68 %. Leads join the first
                        // plate on the left and the last on the right.
                        float plate1 = width * 0.35F;
                        float plate2 = width * 0.45F;
                        float plate3 = width * 0.55F;
                        float plate4 = width * 0.65F;
                        drawLineWithWidth(strokeWidth, 0.0F, midY, plate1, midY, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, plate1, height * 0.15F, plate1, height * 0.85F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, plate2, height * 0.32F, plate2, height * 0.68F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, plate3, height * 0.15F, plate3, height * 0.85F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, plate4, height * 0.32F, plate4, height * 0.68F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, plate4, midY, width, midY, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case -314718182: {
                    if (shapeType.equals("printer")) {
                        // Paper feed on top, a rounded body from 35 % to 70 % of the height, and
                        // an output tray that overlaps the body's lower part and is drawn after
                        // it. A dot at 75 % of the width sits on the body.
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, width * 0.25F, height * 0.1F, width * 0.5F, height * 0.28F);
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, width * 0.12F, height * 0.35F, width * 0.76F, height * 0.35F, 4.0F);
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, width * 0.28F, height * 0.62F, width * 0.44F, height * 0.28F);
                        drawDot(drawScope, strokeColor, width * 0.75F, height * 0.46F, 2.5F);
                        return;
                    }
                    break;
                }
                case -301442108: {
                    if (shapeType.equals("manualinput")) {
                        float right = width - 1.0F;
                        // The top edge rises from 28 % of the height on the left to the top-right
                        // corner, giving the sloped manual-input outline.
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(1.0F, height * 0.28F, right, 1.0F, right, height - 1.0F, 1.0F, height - 1.0F));
                        return;
                    }
                    break;
                }
                case -234326098: {
                    if (shapeType.equals("bearing")) {
                        float cx = midX;
                        float cy = midY;
                        // With r = 40: the outer race has radius 39, the inner ring 20 is stroked
                        // at strokeWidth, and the four 2.5 px balls sit 30 px from the centre on
                        // each axis.
                        drawCircle(cx, cy, r - 1.0F, fillColor, strokeColor, drawScope, stroke);
                        drawJunction(drawScope, strokeColor, cx, cy, r * 0.5F, strokeWidth);
                        float gap = r * 0.75F;
                        drawDot(drawScope, strokeColor, cx, cy - gap, 2.5F);
                        drawDot(drawScope, strokeColor, cx, cy + gap, 2.5F);
                        drawDot(drawScope, strokeColor, cx - gap, cy, 2.5F);
                        drawDot(drawScope, strokeColor, cx + gap, cy, 2.5F);
                        return;
                    }
                    break;
                }
                case -147577545: {
                    if (shapeType.equals("usecase")) {
                        strokeAndFillOval(drawScope, fillColor, strokeColor, stroke, 1.0F, 1.0F, width - 2.0F, height - 2.0F);
                        return;
                    }
                    break;
                }
                case -75148075: {
                    if (shapeType.equals("bpmnGateway")) {
                        float cx = midX;
                        float cy = midY;
                        // A diamond touching the midpoint of each side, marked with an X whose
                        // arms run between 32 % and 68 % of each axis.
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(cx, 1.0F, width - 1.0F, cy, cx, height - 1.0F, 1.0F, cy));
                        float ml = width * 0.32F;
                        float mt = height * 0.32F;
                        float mr = width * 0.68F;
                        float mb = height * 0.68F;
                        drawLineWithWidth(strokeWidth, ml, mt, mr, mb, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, mr, mt, ml, mb, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case 3555: {
                    if (shapeType.equals("or")) {
                        float cx = midX;
                        float cy = midY;
                        strokeAndFillOval(drawScope, fillColor, strokeColor, stroke, 1.0F, 1.0F, width - 2.0F, height - 2.0F);
                        // The plus runs across the full diameters of the oval, each line inset 1
                        // px at the ends.
                        drawLineWithWidth(strokeWidth, cx, 1.0F, cx, height - 1.0F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, 1.0F, cy, width - 1.0F, cy, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case 98728: {
                    if (shapeType.equals("cpu")) {
                        // Package body between 24 % and 76 % of the width and 18 % and 82 % of the
                        // height. The loop adds five pins on each side, each 1.5 px wide, ending
                        // on the body edge.
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, width * 0.24F, height * 0.18F, width * 0.52F, height * 0.64F, 3.0F);
                        drawRectOutline(drawScope, strokeColor, width * 0.34F, height * 0.3F, width * 0.32F, height * 0.4F);
                        for (int i = 0; i < 5; i++) {
                            float x = Outlines.offsetAt(i, 0.1F, 0.3F, width);
                            drawLine(x, height * 0.08F, x, height * 0.18F, 1.5F, strokeColor, drawScope);
                            drawLine(x, height * 0.82F, x, height * 0.92F, 1.5F, strokeColor, drawScope);
                            float ty = Outlines.offsetAt(i, 0.09F, 0.28F, height);
                            drawLine(width * 0.14F, ty, width * 0.24F, ty, 1.5F, strokeColor, drawScope);
                            drawLine(width * 0.76F, ty, width * 0.86F, ty, 1.5F, strokeColor, drawScope);
                        }
                        return;
                    }
                    break;
                }
                case 102572: {
                    if (shapeType.equals("gpu")) {
                        float cy = midY;
                        // Board from 6 % to 94 % of the width and 28 % to 72 % of the height. It
                        // holds two fan rings of radius 16 % of the height at 30 % and 60 % of the
                        // width, and a connector strip below the board.
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, width * 0.06F, height * 0.28F, width * 0.88F, height * 0.44F, 3.0F);
                        drawJunction(drawScope, strokeColor, width * 0.3F, cy, height * 0.16F, 1.0F);
                        drawJunction(drawScope, strokeColor, width * 0.6F, cy, height * 0.16F, 1.0F);
                        drawRectOutline(drawScope, strokeColor, width * 0.1F, height * 0.72F, width * 0.5F, height * 0.08F);
                        return;
                    }
                    break;
                }
                case 103669: {
                    if (shapeType.equals("hub")) {
                        float cy = midY;
                        // Flat body across the width from 30 % to 70 % of the height, with five
                        // 2.5 px port dots on its centre line.
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, 1.0F, height * 0.3F, width - 2.0F, height * 0.4F, 5.0F);
                        for (int i = 0; i < 5; i++) {
                            drawDot(drawScope, strokeColor, Outlines.offsetAt(i, 0.16F, 0.18F, width), cy, 2.5F);
                        }
                        return;
                    }
                    break;
                }
                case 112670: {
                    if (shapeType.equals("ram")) {
                        // Module board with six chip outlines, each 10 % of the width, and
                        // fourteen 1.5 px contact lines hanging from the board's bottom edge at 70
                        // % to 82 % of the height.
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, width * 0.05F, height * 0.2F, width * 0.9F, height * 0.5F);
                        for (int i = 0; i < 6; i++) {
                            drawRectOutline(drawScope, strokeColor, Outlines.offsetAt(i, 0.14F, 0.1F, width), height * 0.28F, width * 0.1F, height * 0.24F);
                        }
                        for (int i = 0; i < 14; i++) {
                            float x = Outlines.offsetAt(i, 0.062F, 0.08F, width);
                            drawLine(x, height * 0.7F, x, height * 0.82F, 1.5F, strokeColor, drawScope);
                        }
                        return;
                    }
                    break;
                }
                case 116969: {
                    if (shapeType.equals("vpc")) {
                        // Unlike other shapes, the outline here always uses its own stroke with 6
                        // px dashes and 4 px gaps, so the dashEffect argument has no effect on
                        // this type.
                        DrawScopeCalls.drawRoundRect(drawScope, fillColor, OffsetKt.Offset(1.0F, 1.0F), SizeKt.Size(width - 2.0F, height - 2.0F), CornerRadiusKt.CornerRadius(8.0F, 8.0F), null, 240);
                        DrawScopeCalls.drawRoundRect(drawScope, strokeColor, OffsetKt.Offset(1.0F, 1.0F), SizeKt.Size(width - 2.0F, height - 2.0F), CornerRadiusKt.CornerRadius(8.0F, 8.0F), Strokes.stroke(strokeWidth, 0.0F, 0, 0, PathEffect.Companion.dashPathEffect(new float[]{6.0F, 4.0F}, 0.0F), 14), 224);
                        return;
                    }
                    break;
                }
                case 3046160: {
                    if (shapeType.equals("card")) {
                        float right = width - 1.0F;
                        float notch = width * 0.18F;
                        float notchY = height * 0.22F;
                        // Only the top-left corner is cut, from 18 % along the top edge down to 22
                        // % of the height on the left edge.
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(notch, 1.0F, right, 1.0F, right, height - 1.0F, 1.0F, height - 1.0F, 1.0F, notchY));
                        return;
                    }
                    break;
                }
                case 3064885: {
                    if (shapeType.equals("cube")) {
                        // Depth is 18 % of the smaller side. A 120 × 80 box gives 14.4 px for the
                        // top and side faces.
                        drawCube(width, height, Math.min(width, height) * 0.18F, fillColor, strokeColor, drawScope, stroke);
                        return;
                    }
                    break;
                }
                case 3089326: {
                    if (shapeType.equals("door")) {
                        // A jamb line at 15 % of the width, a quarter-circle-like swing curve to
                        // (85 %, bottom), and the open door leaf along the top edge.
                        float gap = width * 0.15F;
                        drawLineWithWidth(strokeWidth, gap, height - 1.0F, gap, 1.0F, strokeColor, drawScope);
                        ShapePath swing = new ShapePath();
                        swing.moveTo(gap, 1.0F);
                        swing.quadraticTo(width * 0.85F, 1.0F, width * 0.85F, height - 1.0F);
                        strokePath(drawScope, strokeColor, stroke, swing);
                        drawLineWithWidth(strokeWidth, gap, 1.0F, width * 0.85F, 1.0F, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case 3168655: {
                    if (shapeType.equals("gear")) {
                        float cx = midX;
                        float cy = midY;
                        // The body has radius 0.6·r, the hub ring 0.22·r, and the teeth reach out
                        // to 0.82·r. With r = 40 these are 24, 8.8 and 32.8.
                        float bodyR = r * 0.6F;
                        drawCircle(cx, cy, bodyR, fillColor, strokeColor, drawScope, stroke);
                        drawJunction(drawScope, strokeColor, cx, cy, r * 0.22F, strokeWidth);
                        float tipR = r * 0.82F;
                        // Eight teeth, one every 45 degrees
                        for (int i = 0; i < 8; i++) {
                            // i·π/4 steps by 45°, and i = 0 points right along +x. Each tooth is a
                            // line twice the stroke width running from the body edge to the tip
                            // radius.
                            double angle = (i * 3.1415927f) / 4.0f;
                            float cos = (float) Math.cos(angle);
                            float sin = (float) Math.sin(angle);
                            drawLine((cos * bodyR) + cx, cy + (sin * bodyR), (cos * tipR) + cx, cy + (tipR * sin), 2.0f * strokeWidth, strokeColor, drawScope);
                        }
                        return;
                    }
                    break;
                }
                case 3314136: {
                    if (shapeType.equals("lamp")) {
                        float cx = midX;
                        float cy = midY;
                        drawCircle(cx, cy, r - 1.0F, fillColor, strokeColor, drawScope, stroke);
                        // The X spans a fixed 20 × 20 px around the centre whatever the lamp's
                        // size.
                        drawLineWithWidth(strokeWidth, cx - 10.0F, cy - 10.0F, cx + 10.0F, cy + 10.0F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, cx + 10.0F, cy - 10.0F, cx - 10.0F, cy + 10.0F, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case 3387378:
                    if (shapeType.equals("note")) {
                        // Page with a folded top-right corner
                        float foldLeft = width - 14.0F;
                        float right = width - 1.0F;
                        float bottom = height - 1.0F;
                        // Same outline and 13 × 14 px fold as the artifact case.
                        ShapePath note = buildPath(1.0F, 1.0F, foldLeft, 1.0F, right, 15.0F, right, bottom, 1.0F, bottom);
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, note);
                        ShapePath foldPath = new ShapePath();
                        foldPath.moveTo(foldLeft, 1.0F);
                        foldPath.lineTo(foldLeft, 15.0F);
                        foldPath.lineTo(right, 15.0F);
                        strokePath(drawScope, strokeColor, stroke, foldPath);
                        return;
                    }
                    break;
                case 3540684: {
                    if (shapeType.equals("step")) {
                        // A chevron whose point and notch are a fixed 20 px deep. The right point
                        // is at (width − 1, midY) and the left notch at (20, midY).
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(1.0F, 1.0F, width - 20.0F, 1.0F, width - 1.0F, midY, width - 20.0F, height - 1.0F, 1.0F, height - 1.0F, 20.0F, midY));
                        return;
                    }
                    break;
                }
                case 3552546: {
                    if (shapeType.equals("tape")) {
                        // Both wavy edges bow downward. The top runs from 15 % of the height
                        // through a control at 30 %, and the bottom from 85 % through a control at
                        // the full height.
                        ShapePath path = new ShapePath();
                        path.moveTo(1.0F, height * 0.15F);
                        path.quadraticTo(midX, height * 0.3F, width - 1.0F, height * 0.15F);
                        path.lineTo(width - 1.0F, height * 0.85F);
                        path.quadraticTo(midX, height, 1.0F, height * 0.85F);
                        path.close();
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, path);
                        return;
                    }
                    break;
                }
                case 3556653:
                    // Text shapes have no outline
                    if (shapeType.equals("text")) {
                        // Returning without drawing skips the fallback rectangle as well.
                        return;
                    }
                    break;
                case 3599307: {
                    if (shapeType.equals("user")) {
                        float cx = midX;
                        // Head radius is 22 % of the width or 20 % of the height, whichever is
                        // smaller, so the head stays round in a narrow box. Its centre is at 28 %
                        // of the height.
                        float headR = Math.min(width * 0.22F, height * 0.2F);
                        drawCircle(cx, height * 0.28F, headR, fillColor, strokeColor, drawScope, stroke);
                        ShapePath body = new ShapePath();
                        // The shoulders span 30 % of the width each side of the centre, curving up
                        // to a peak at 55 % of the height. close() runs the bottom edge back along
                        // y = height − 1.
                        body.moveTo(cx - (width * 0.3F), height - 1.0F);
                        body.quadraticTo(cx - (width * 0.3F), height * 0.55F, cx, height * 0.55F);
                        body.quadraticTo(cx + (width * 0.3F), height * 0.55F, cx + (width * 0.3F), height - 1.0F);
                        body.close();
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, body);
                        return;
                    }
                    break;
                }
                case 3622796: {
                    if (shapeType.equals("vlsi")) {
                        // Die from 20 % to 80 % on each axis with a 2 px dot near the top-left
                        // corner.
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, width * 0.2F, height * 0.2F, width * 0.6F, height * 0.6F);
                        drawDot(drawScope, strokeColor, width * 0.28F, height * 0.28F, 2.0F);
                        for (int i = 0; i < 8; i++) {
                            // Eight pins per side at 24 %, 31.2 %, … up to 74.4 % of the axis, 7.2
                            // % apart. Each pin runs from 10 % to 20 % or from 80 % to 90 % of the
                            // other axis.
                            float pos = 0.24F + (i * 0.072f);
                            drawLine(width * pos, height * 0.1F, width * pos, height * 0.2F, 1.0F, strokeColor, drawScope);
                            drawLine(width * pos, height * 0.8F, width * pos, height * 0.9F, 1.0F, strokeColor, drawScope);
                            drawLine(width * 0.1F, height * pos, width * 0.2F, height * pos, 1.0F, strokeColor, drawScope);
                            drawLine(width * 0.8F, height * pos, width * 0.9F, height * pos, 1.0F, strokeColor, drawScope);
                        }
                        return;
                    }
                    break;
                }
                case 3649301: {
                    if (shapeType.equals("wifi")) {
                        float cx = midX;
                        float baseY = height * 0.7F;
                        // A post 12 % of the width wide from 70 % to 90 % of the height. The
                        // signal arcs share its top-centre as their centre.
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, cx - (width * 0.06F), baseY, width * 0.12F, height * 0.2F);
                        // Three concentric half-circle signal arcs above the base
                        for (int i = 1; i < 4; i++) {
                            // Radii grow by 0.28·r per arc. With r = 40 they are 11.2, 22.4 and
                            // 33.6.
                            float arcR = i * r * 0.28F;
                            ShapePath arc = new ShapePath();
                            if (arc.arcBounds == null) {
                                arc.arcBounds = new RectF();
                            }
                            RectF bounds = arc.arcBounds;
                            bounds.set(cx - arcR, baseY - arcR, cx + arcR, baseY + arcR);
                            // Starting at 180° (the left side) and sweeping 180° runs
                            // clockwise over the top, giving the upper half. forceMoveTo
                            // true starts a fresh contour. Each arc is its own path and is only
                            // stroked.
                            arc.nativePath.arcTo(arc.arcBounds, 180.0F, 180.0F, true);
                            strokePath(drawScope, strokeColor, stroke, arc);
                        }
                        return;
                    }
                    break;
                }
                case 91523052: {
                    if (shapeType.equals("bpmnEnd")) {
                        float cx = midX;
                        float cy = midY;
                        // r1 = r − 3 leaves room inside the box for the thicker outline.
                        float r1 = r - 3.0F;
                        DrawScopeCalls.drawOval(drawScope, fillColor, OffsetKt.Offset(cx - r1, cy - r1), SizeKt.Size(2.0F * r1, 2.0F * r1), null, 120);
                        // The outline is 2.2 times strokeWidth and built without dashEffect, so
                        // the end event keeps its heavy solid ring.
                        DrawScopeCalls.drawOval(drawScope, strokeColor, OffsetKt.Offset(cx - r1, cy - r1), SizeKt.Size(2.0F * r1, 2.0F * r1), Strokes.stroke(strokeWidth * 2.2F, 0.0F, 0, 0, null, 30), 104);
                        return;
                    }
                    break;
                }
                case 92645877: {
                    if (shapeType.equals("actor")) {
                        float cx = midX;
                        // The head sits at (cx, 0.22·height) with radius 2 px less than
                        // 0.22·height, just touching the space under the top edge.
                        float headR = height * 0.22F;
                        drawCircle(cx, headR, headR - 2.0F, fillColor, strokeColor, drawScope, stroke);
                        float hipY = height * 0.72F;
                        // The spine starts at 2·headR, the bottom of the head's 0.22·height radius
                        // before the 2 px inset. It runs to the hip at 72 %, from where the legs
                        // split to 25 % and 75 % of the width at the bottom.
                        drawLineWithWidth(strokeWidth, cx, headR * 2.0F, cx, hipY, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, width * 0.2F, height * 0.45F, width * 0.8F, height * 0.45F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, cx, hipY, width * 0.25F, height - 1.0F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, cx, hipY, width * 0.75F, height - 1.0F, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case 93239805: {
                    if (shapeType.equals("awsS3")) {
                        float cx = midX;
                        ShapePath bucket = new ShapePath();
                        // A bucket narrowing from ±34 % of the width at the top to ±22 % near the
                        // bottom, with a curved base whose control point is at the full height.
                        bucket.moveTo(cx - (width * 0.34F), height * 0.18F);
                        bucket.lineTo(cx - (width * 0.22F), height * 0.9F);
                        bucket.quadraticTo(cx, height, cx + (width * 0.22F), height * 0.9F);
                        bucket.lineTo(cx + (width * 0.34F), height * 0.18F);
                        bucket.close();
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, bucket);
                        // The rim oval is drawn after the bucket body, so it covers the body's top
                        // edge, spanning 8 % to 28 % of the height.
                        strokeAndFillOval(drawScope, fillColor, strokeColor, stroke, cx - (width * 0.34F), height * 0.08F, width * 0.68F, height * 0.2F);
                        return;
                    }
                    break;
                }
                case 94742904: {
                    if (shapeType.equals("class")) {
                        // Header divider at a fixed 24 px from the top, with a second divider at
                        // 55 % of the height.
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, 0.0F, 0.0F, width, height);
                        drawLineWithWidth(strokeWidth, 0.0F, 24.0F, width, 24.0F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, 0.0F, height * 0.55F, width, height * 0.55F, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case 94756405: {
                    if (shapeType.equals("cloud")) {
                        ShapePath path = new ShapePath();
                        // Four cubic lobes run clockwise from the lower left. The right lobe's
                        // control point reaches the full width, and close() draws the flat base
                        // between 25 % and 72 % of the width at 90 % of the height.
                        path.moveTo(width * 0.25F, height * 0.9F);
                        path.cubicTo(width * 0.02F, height * 0.9F, width * 0.02F, height * 0.5F, width * 0.2F, height * 0.45F);
                        path.cubicTo(width * 0.16F, height * 0.15F, width * 0.5F, height * 0.08F, width * 0.56F, height * 0.3F);
                        path.cubicTo(width * 0.7F, height * 0.1F, width * 0.95F, height * 0.25F, width * 0.86F, height * 0.5F);
                        path.cubicTo(width * 1.0F, height * 0.6F, width * 0.9F, height * 0.92F, width * 0.72F, height * 0.9F);
                        path.close();
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, path);
                        return;
                    }
                    break;
                }
                case 94935104: {
                    if (shapeType.equals("cross")) {
                        // A 12-vertex plus sign whose arms run between 34 % and 66 % of each axis,
                        // inset 1 px at the box edges.
                        float armLeft = width * 0.34F;
                        float armRight = width * 0.66F;
                        float armTop = height * 0.34F;
                        float edgeRight = width - 1.0F;
                        float armBottom = height * 0.66F;
                        float edgeBottom = height - 1.0F;
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(armLeft, 1.0F, armRight, 1.0F, armRight, armTop, edgeRight, armTop, edgeRight, armBottom, armRight, armBottom, armRight, edgeBottom, armLeft, edgeBottom, armLeft, armBottom, 1.0F, armBottom, 1.0F, armTop, armLeft, armTop));
                        return;
                    }
                    break;
                }
                case 95467907: {
                    if (shapeType.equals("delay")) {
                        ShapePath path = new ShapePath();
                        // The flat back is the left edge. The top edge runs to 60 % of the width,
                        // where the semicircular cap begins.
                        path.moveTo(1.0F, 1.0F);
                        path.lineTo(width * 0.6F, 1.0F);
                        float capX = width * 0.6F;
                        float radius = midY;
                        if (path.arcBounds == null) {
                            path.arcBounds = new RectF();
                        }
                        RectF bounds = path.arcBounds;
                        // Bounds 2·midY wide, centred at 60 % of the width, give a semicircle of
                        // radius height / 2 whose right edge is at 0.6·width + height / 2. A 100 ×
                        // 60 box puts it at x = 90. The arc starts at y = 0 while the top edge is
                        // at y = 1, so arcTo adds a 1 px joining segment.
                        bounds.set(capX - radius, 0.0F, capX + radius, height);
                        path.nativePath.arcTo(path.arcBounds, -90.0F, 180.0F, false);
                        path.lineTo(1.0F, height - 1.0F);
                        path.close();
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, path);
                        return;
                    }
                    break;
                }
                case 95590027: {
                    if (shapeType.equals("diode")) {
                        // A triangle from the anode lead at 35 % of the width to its tip at 65 %
                        // on the centre line, with the cathode bar at 65 % spanning 20 % to 80 %
                        // of the height.
                        float gap = width * 0.35F;
                        float barX = width * 0.65F;
                        drawLineWithWidth(strokeWidth, 0.0F, midY, gap, midY, strokeColor, drawScope);
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(gap, height * 0.25F, barX, midY, gap, height * 0.75F));
                        drawLineWithWidth(strokeWidth, barX, height * 0.2F, barX, height * 0.8F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, barX, midY, width, midY, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case 99989400: {
                    if (shapeType.equals("ibeam")) {
                        // Top and bottom flanges from 10 % to 90 % of the width, each 15 % of the
                        // height tall, joined by a web between 40 % and 60 %.
                        float flangeX = width * 0.1F;
                        float flangeWidth = width * 0.8F;
                        float flangeHeight = height * 0.15F;
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, flangeX, height * 0.1F, flangeWidth, flangeHeight);
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, width * 0.4F, height * 0.25F, width * 0.2F, height * 0.5F);
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, flangeX, height * 0.75F, flangeWidth, flangeHeight);
                        return;
                    }
                    break;
                }
                case 107944209: {
                    if (shapeType.equals("queue")) {
                        // Back to front so the first card ends up on top
                        for (int i = 2; -1 < i; i--) {
                            // Each step back shifts a card by 8 % of the width and 5 % of the
                            // height. A 100 × 80 box puts the back card (i = 2) at (26, 24) and
                            // the front card (i = 0) at (10, 16).
                            drawRoundedRect(drawScope, fillColor, strokeColor, stroke, (i * width * 0.08F) + (width * 0.1F), (i * height * 0.05F) + (height * 0.2F), width * 0.6F, height * 0.5F, 3.0F);
                        }
                        return;
                    }
                    break;
                }
                case 108704142: {
                    if (shapeType.equals("round")) {
                        // Fixed 12 px corners regardless of the box size.
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, 0.0F, 0.0F, width, height, 12.0F);
                        return;
                    }
                    break;
                }
                case 109757475: {
                    if (shapeType.equals("star5")) {
                        float cx = midX;
                        float cy = midY;
                        // Inner radius is 42 % of the outer. With r = 40, outerR = 39 and the
                        // notches sit 16.38 px from the centre.
                        float outerR = r - 1.0F;
                        // The vertex array holds 20 floats, ten x, y pairs. A same-length copy of
                        // it is passed as buildPath's coordinates.
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(Arrays.copyOf(buildStarPoints(cx, cy, outerR, outerR * 0.42f), 20)));
                        return;
                    }
                    break;
                }
                case 111972752: {
                    if (shapeType.equals("valve")) {
                        float cx = midX;
                        float cy = midY;
                        // Two triangles whose tips meet at the centre, with their bases at 15 %
                        // and 85 % of the width spanning 20 % to 80 % of the height, form the
                        // bow-tie valve body.
                        float l = width * 0.15F;
                        float right = width * 0.85F;
                        float top1 = height * 0.2F;
                        float bot1 = height * 0.8F;
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(l, top1, l, bot1, cx, cy));
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(right, top1, right, bot1, cx, cy));
                        return;
                    }
                    break;
                }
                case 126679946: {
                    if (shapeType.equals("inductor")) {
                        ShapePath path = new ShapePath();
                        float axisY = midY;
                        // Loop radius is 7.5 % of the width, so three loops of diameter 15 % fill
                        // 20 % to 65 % of the width. A 100-wide box puts the loops' left ends at x
                        // = 20, 35 and 50.
                        float radius = width * 0.075F;
                        float coilX = width * 0.2F;
                        path.moveTo(0.0F, axisY);
                        path.lineTo(coilX, axisY);
                        // Three half-circle coil loops
                        for (int i = 0; i < 3; i++) {
                            float loopX = (i * 2 * radius) + coilX;
                            if (path.arcBounds == null) {
                                path.arcBounds = new RectF();
                            }
                            RectF bounds = path.arcBounds;
                            bounds.set(loopX, axisY - radius, loopX + (radius * 2.0F), axisY + radius);
                            // Each loop starts at 180° and sweeps 180° clockwise, drawing the upper half
                            // from left to right. With forceMoveTo false the arc joins the current
                            // point, which is already the loop's left end. The coil is therefore
                            // one continuous stroke.
                            path.nativePath.arcTo(path.arcBounds, 180.0F, 180.0F, false);
                        }
                        // After the last arc the current point is at the right end of the third
                        // loop. This line runs the lead on to the right edge.
                        path.lineTo(width, axisY);
                        strokePath(drawScope, strokeColor, stroke, path);
                        return;
                    }
                    break;
                }
                case 329147776: {
                    if (shapeType.equals("pentagon")) {
                        float cx = midX;
                        float cy = midY;
                        // The pentagon's circumradius is one pixel less than the largest fitting
                        // radius, so the top vertex sits at y = cy − r + 1.
                        float radius = r - 1.0F;
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(Arrays.copyOf(buildPentagonPoints(cx, cy, radius), 10)));
                        return;
                    }
                    break;
                }
                case 502623545: {
                    if (shapeType.equals("interface")) {
                        float cx = midX;
                        // The lollipop circle is centred at 35 % of the height with radius 22 %,
                        // so its bottom is at 57 %, where the stem starts and runs to the bottom
                        // edge.
                        drawCircle(cx, height * 0.35F, height * 0.22F, fillColor, strokeColor, drawScope, stroke);
                        drawLineWithWidth(strokeWidth, cx, height * 0.57F, cx, height, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case 503739367: {
                    if (shapeType.equals("keyboard")) {
                        // Case from 6 % to 94 % of the width and 25 % to 75 % of the height. The
                        // nested loop adds 27 key outlines, three rows of nine, each 5 % × 8 % of
                        // the box.
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, width * 0.06F, height * 0.25F, width * 0.88F, height * 0.5F, 4.0F);
                        for (int row = 0; row < 3; row++) {
                            for (int key = 0; key < 9; key++) {
                                drawRectOutline(drawScope, strokeColor, Outlines.offsetAt(key, 0.086F, 0.11F, width), Outlines.offsetAt(row, 0.13F, 0.32F, height), width * 0.05F, height * 0.08F);
                            }
                        }
                        return;
                    }
                    break;
                }
                case 513358239: {
                    if (shapeType.equals("parallelogram")) {
                        float right = width - 1.0F;
                        float bottom = height - 1.0F;
                        // The top edge starts 24 % in from the left and the bottom edge ends 24 %
                        // in from the right, slanting the sides to the right at the top.
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(width * 0.24F, 1.0F, right, 1.0F, width * 0.76F, bottom, 1.0F, bottom));
                        return;
                    }
                    break;
                }
                case 548646960: {
                    if (shapeType.equals("callout")) {
                        ShapePath path = new ShapePath();
                        // The path starts 8 px in along the top edge so the top-left corner can be
                        // rounded by the final quadratic segment.
                        path.moveTo(8.0F, 1.0F);
                        path.lineTo(width - 1.0F, 1.0F);
                        path.lineTo(width - 1.0F, height * 0.62F);
                        path.lineTo(width * 0.35F, height * 0.62F);
                        // The tail leaves the body's bottom edge at 35 % of the width, reaches
                        // down to (20 %, bottom) and returns to the edge at 24 %.
                        path.lineTo(width * 0.2F, height - 1.0F);
                        path.lineTo(width * 0.24F, height * 0.62F);
                        path.lineTo(8.0F, height * 0.62F);
                        // Only the two left corners are rounded: the lower one eases from (8,
                        // 0.62·height) up to (1, 0.5·height), and the upper one from (1, 9) to (8,
                        // 1). The right corners stay square.
                        path.quadraticTo(1.0F, height * 0.62F, 1.0F, height * 0.5F);
                        path.lineTo(1.0F, 9.0F);
                        path.quadraticTo(1.0F, 1.0F, 8.0F, 1.0F);
                        path.close();
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, path);
                        return;
                    }
                    break;
                }
                case 581588227: {
                    if (shapeType.equals("workstation")) {
                        // A tower case from 28 % to 72 % of the width, two drive-bay outlines near
                        // the top, and a 3 px power-button ring at 40 % of the width and 80 % of
                        // the height.
                        float buttonX = width * 0.4F;
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, width * 0.28F, height * 0.06F, width * 0.44F, height * 0.88F, 3.0F);
                        drawRectOutline(drawScope, strokeColor, width * 0.34F, height * 0.14F, width * 0.32F, height * 0.06F);
                        drawRectOutline(drawScope, strokeColor, width * 0.34F, height * 0.24F, width * 0.32F, height * 0.06F);
                        drawJunction(drawScope, strokeColor, buttonX, height * 0.8F, 3.0F, 1.0F);
                        return;
                    }
                    break;
                }
                case 725878526: {
                    if (shapeType.equals("bpmnAnnotation")) {
                        // An open bracket, stroked only, whose arms reach 12 % of the width from
                        // the left edge.
                        ShapePath bracket = new ShapePath();
                        bracket.moveTo(width * 0.12F, 1.0F);
                        bracket.lineTo(1.0F, 1.0F);
                        bracket.lineTo(1.0F, height - 1.0F);
                        bracket.lineTo(width * 0.12F, height - 1.0F);
                        strokePath(drawScope, strokeColor, stroke, bracket);
                        return;
                    }
                    break;
                }
                case 816461344: {
                    if (shapeType.equals("hexagon")) {
                        // Six vertices: the top and bottom edges run between 24 % and 76 % of the
                        // width, and the side points sit at half height on each edge.
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(width * 0.24F, 1.0F, width * 0.76F, 1.0F, width - 1.0F, midY, width * 0.76F, height - 1.0F, width * 0.24F, height - 1.0F, 1.0F, midY));
                        return;
                    }
                    break;
                }
                case 853018148: {
                    if (shapeType.equals("northarrow")) {
                        float cx = midX;
                        float baseY = height * 0.7F;
                        float notchY = height * 0.55F;
                        // An arrowhead from the tip at y = 2 down to base corners at 30 % and 70 %
                        // of the width at 70 % height, notched up to 55 % at the centre. The N
                        // label's baseline is at 95 % of the height.
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(cx, 2.0F, width * 0.7F, baseY, cx, notchY, width * 0.3F, baseY));
                        drawLabel(drawScope, strokeColor, "N", cx, height * 0.95F, height * 0.28F);
                        return;
                    }
                    break;
                }
                case 861720859: {
                    if (shapeType.equals("document")) {
                        float cx = midX;
                        ShapePath path = new ShapePath();
                        path.moveTo(1.0F, 1.0F);
                        path.lineTo(width - 1.0F, 1.0F);
                        path.lineTo(width - 1.0F, height * 0.82F);
                        // The bottom wave dips toward the full height under the right half, rises
                        // to 85 % at the centre, then passes through a control point at 72 %
                        // before ending at 90 % on the left edge.
                        path.quadraticTo(width * 0.75F, height, cx, height * 0.85F);
                        path.quadraticTo(width * 0.25F, height * 0.72F, 1.0F, height * 0.9F);
                        path.close();
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, path);
                        return;
                    }
                    break;
                }
                case 1049165318: {
                    if (shapeType.equals("predefined")) {
                        // Full-box rectangle with inner bars at 10 % and 90 % of the width,
                        // running the whole height.
                        drawPlainRect(drawScope, fillColor, strokeColor, stroke, 0.0F, 0.0F, width, height);
                        drawLineWithWidth(strokeWidth, width * 0.1F, 0.0F, width * 0.1F, height, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, width * 0.9F, 0.0F, width * 0.9F, height, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case 1097591272: {
                    if (shapeType.equals("trapezoid")) {
                        float b = height - 1.0F;
                        // The top edge runs from 20 % to 80 % of the width, and the bottom spans
                        // the full width inset 1 px.
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(width * 0.2F, 1.0F, width * 0.8F, 1.0F, width - 1.0F, b, 1.0F, b));
                        return;
                    }
                    break;
                }
                case 1497762312: {
                    if (shapeType.equals("triangle")) {
                        float b = height - 1.0F;
                        // Apex at the top centre, with the base corners 1 px in from the bottom
                        // corners.
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(midX, 1.0F, width - 1.0F, b, 1.0F, b));
                        return;
                    }
                    break;
                }
                case 1521186307: {
                    if (shapeType.equals("motherboard")) {
                        // Board inset 1 px, holding a square socket outline, two slot outlines on
                        // the right, a long slot across the lower half and a ring of radius 14 %
                        // of the height.
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, 1.0F, 1.0F, width - 2.0F, height - 2.0F, 3.0F);
                        drawRectOutline(drawScope, strokeColor, width * 0.1F, height * 0.12F, width * 0.28F, height * 0.28F);
                        drawRectOutline(drawScope, strokeColor, width * 0.6F, height * 0.15F, width * 0.3F, height * 0.1F);
                        drawRectOutline(drawScope, strokeColor, width * 0.6F, height * 0.3F, width * 0.3F, height * 0.1F);
                        drawRectOutline(drawScope, strokeColor, width * 0.12F, height * 0.55F, width * 0.5F, height * 0.08F);
                        drawJunction(drawScope, strokeColor, width * 0.8F, height * 0.7F, height * 0.14F, 1.0F);
                        return;
                    }
                    break;
                }
                case 1651389929: {
                    if (shapeType.equals("switchnet")) {
                        // The upper arrow points right at 42 % of the height, and its head lines
                        // meet at (78 %, 42 %). The lower arrow points left at 58 %, and its head
                        // meets at (22 %, 58 %).
                        drawRoundedRect(drawScope, fillColor, strokeColor, stroke, 1.0F, height * 0.28F, width - 2.0F, height * 0.44F, 5.0F);
                        drawLine(width * 0.2F, height * 0.42F, width * 0.75F, height * 0.42F, 1.5F, strokeColor, drawScope);
                        drawLine(width * 0.68F, height * 0.36F, width * 0.78F, height * 0.42F, 1.5F, strokeColor, drawScope);
                        drawLine(width * 0.78F, height * 0.42F, width * 0.68F, height * 0.48F, 1.5F, strokeColor, drawScope);
                        drawLine(width * 0.8F, height * 0.58F, width * 0.25F, height * 0.58F, 1.5F, strokeColor, drawScope);
                        drawLine(width * 0.32F, height * 0.52F, width * 0.22F, height * 0.58F, 1.5F, strokeColor, drawScope);
                        drawLine(width * 0.22F, height * 0.58F, width * 0.32F, height * 0.64F, 1.5F, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case 1655054676: {
                    if (shapeType.equals("diamond")) {
                        float cx = midX;
                        float cy = midY;
                        // Four vertices at the midpoint of each side, each inset 1 px from the
                        // edge.
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(cx, 1.0F, width - 1.0F, cy, cx, height - 1.0F, 1.0F, cy));
                        return;
                    }
                    break;
                }
                case 1671764162: {
                    if (shapeType.equals("display")) {
                        float cy = midY;
                        ShapePath path = new ShapePath();
                        // The left side comes to a point at (1, midY) and slopes to 15 % of the
                        // width on the top and bottom edges.
                        path.moveTo(1.0F, cy);
                        path.lineTo(width * 0.15F, 1.0F);
                        path.lineTo(width * 0.8F, 1.0F);
                        float capX = width * 0.8F;
                        float radius = midY;
                        if (path.arcBounds == null) {
                            path.arcBounds = new RectF();
                        }
                        RectF bounds = path.arcBounds;
                        // As in delay, the right cap is a semicircle of radius height / 2, here
                        // centred at 80 % of the width. A 120 × 40 box puts its rightmost point at
                        // 96 + 20 = 116.
                        bounds.set(capX - radius, 0.0F, capX + radius, height);
                        path.nativePath.arcTo(path.arcBounds, -90.0F, 180.0F, false);
                        path.lineTo(width * 0.15F, height - 1.0F);
                        path.close();
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, path);
                        return;
                    }
                    break;
                }
                case 1721095295: {
                    if (shapeType.equals("datacenter")) {
                        // Three racks, each 22 % of the width and 76 % of the height. Each rack
                        // holds four unit outlines inset 3 % of the width from its left side.
                        for (int i = 0; i < 3; i++) {
                            float x = Outlines.offsetAt(i, 0.28F, 0.1F, width);
                            drawRoundedRect(drawScope, fillColor, strokeColor, stroke, x, height * 0.12F, width * 0.22F, height * 0.76F, 2.0F);
                            for (int unit = 0; unit < 4; unit++) {
                                drawRectOutline(drawScope, strokeColor, (width * 0.03F) + x, Outlines.offsetAt(unit, 0.17F, 0.2F, height), width * 0.16F, height * 0.1F);
                            }
                        }
                        return;
                    }
                    break;
                }
                case 1746327933: {
                    if (shapeType.equals("sourceac")) {
                        float cx = midX;
                        float cy = midY;
                        drawCircle(cx, cy, r - 1.0F, fillColor, strokeColor, drawScope, stroke);
                        ShapePath sine = new ShapePath();
                        // The sine is a fixed 24 px wide. Each quadratic's control point is 10 px
                        // off the axis, so the curve's peak and trough reach half that, 5 px from
                        // the centre line.
                        sine.moveTo(cx - 12.0F, cy);
                        sine.quadraticTo(cx - 6.0F, cy - 10.0F, cx, cy);
                        sine.quadraticTo(cx + 6.0F, cy + 10.0F, cx + 12.0F, cy);
                        strokePath(drawScope, strokeColor, stroke, sine);
                        return;
                    }
                    break;
                }
                case 1746328026: {
                    if (shapeType.equals("sourcedc")) {
                        float cx = midX;
                        drawCircle(cx, midY, r - 1.0F, fillColor, strokeColor, drawScope, stroke);
                        // The plus sits at 40 % of the height with a 16 px bar and a stem from 32
                        // % to 48 %. The minus sits lower, at 62 %.
                        drawLineWithWidth(strokeWidth, cx - 8.0F, height * 0.4F, cx + 8.0F, height * 0.4F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, cx, height * 0.32F, cx, height * 0.48F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, cx - 8.0F, height * 0.62F, cx + 8.0F, height * 0.62F, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case 1965377051: {
                    if (shapeType.equals("bpmnGatewayP")) {
                        float cx = midX;
                        float cy = midY;
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(cx, 1.0F, width - 1.0F, cy, cx, height - 1.0F, 1.0F, cy));
                        // The plus spans 28 % to 72 % of each axis inside the diamond.
                        drawLineWithWidth(strokeWidth, cx, height * 0.28F, cx, height * 0.72F, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, width * 0.28F, cy, width * 0.72F, cy, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
                case 2058019757: {
                    if (shapeType.equals("bpmnInter")) {
                        float cx = midX;
                        float cy = midY;
                        drawCircle(cx, cy, r - 2.0F, fillColor, strokeColor, drawScope, stroke);
                        // The inner ring sits 4 px inside the outer circle (r − 6 against r − 2)
                        // and is stroked at strokeWidth, giving the double border.
                        drawJunction(drawScope, strokeColor, cx, cy, r - 6.0F, strokeWidth);
                        return;
                    }
                    break;
                }
                case 2067415859: {
                    if (shapeType.equals("bpmnStart")) {
                        // A single circle 2 px inside the largest fitting radius.
                        drawCircle(midX, midY, r - 2.0F, fillColor, strokeColor, drawScope, stroke);
                        return;
                    }
                    break;
                }
                case 2129286686: {
                    if (shapeType.equals("notgate")) {
                        // The triangle runs from a back edge at 15 % of the width to its tip at 70
                        // %. The inversion bubble of radius 6 % of the width is centred at 77 %,
                        // so it spans 71 % to 83 %, where the output lead starts.
                        float backX = width * 0.15F;
                        float tipX = width * 0.7F;
                        strokeAndFillPath(drawScope, fillColor, strokeColor, stroke, buildPath(backX, height * 0.15F, tipX, midY, backX, height * 0.85F));
                        drawCircle(width * 0.77F, midY, width * 0.06F, fillColor, strokeColor, drawScope, stroke);
                        drawLineWithWidth(strokeWidth, 0.0F, midY, backX, midY, strokeColor, drawScope);
                        drawLineWithWidth(strokeWidth, width * 0.83F, midY, width, midY, strokeColor, drawScope);
                        return;
                    }
                    break;
                }
            }
            // Unknown types, including "rect", fall back to a slightly rounded rectangle
            drawRoundedRect(drawScope, fillColor, strokeColor, stroke, 0.0F, 0.0F, width, height, 3.0F);
        } finally {
            // Translating by the negated offsets restores the origin the caller had before
            // drawShape ran.
            drawScope.getDrawContext().getTransform().translate(-left, -top);
        }
    }

    /**
     * Converts a centre and radius to the oval's top-left corner and diameter. For example, a
     * centre of (60, 40) and radius 39 give an oval from (21, 1) sized 78 × 78.
     */
    public static final void drawCircle(float cx, float cy, float r, long fillColor, long strokeColor, DrawScope drawScope, Stroke stroke) {
        strokeAndFillOval(drawScope, fillColor, strokeColor, stroke, cx - r, cy - r, 2.0F * r, 2.0F * r);
    }

    /**
     * Draws three faces, each filled then stroked: the front square, the top face slanting from
     * the front-left corner up to the back edge, and the right side face. frontRight is width −
     * depth. With depth 14.4 in a 120 × 80 box the front face spans x = 1 to 105.6 and y = 14.4 to
     * 79.
     */
    public static final void drawCube(float width, float height, float depth, long fillColor, long strokeColor, DrawScope drawScope, Stroke strokeStyle) {
        float frontRight = width - depth;
        float bottom = height - 1.0f;
        strokeAndFillPath(drawScope, fillColor, strokeColor, strokeStyle, buildPath(1.0f, depth, frontRight, depth, frontRight, bottom, 1.0f, bottom));
        float right = width - 1.0f;
        strokeAndFillPath(drawScope, fillColor, strokeColor, strokeStyle, buildPath(1.0f, depth, depth, 1.0f, right, 1.0f, frontRight, depth));
        strokeAndFillPath(drawScope, fillColor, strokeColor, strokeStyle, buildPath(frontRight, depth, right, 1.0f, right, height - depth, frontRight, bottom));
    }

    /**
     * A filled disc with no outline, in a single colour.
     */
    public static final void drawDot(DrawScope drawScope, long color, float cx, float cy, float radius) {
        DrawScopeCalls.drawOval(drawScope, color, OffsetKt.Offset(cx - radius, cy - radius), SizeKt.Size(2.0f * radius, 2.0f * radius), null, 120);
    }

    /**
     * An outlined ring of the given line width in a single colour, with no fill, so whatever is
     * under it shows through the middle.
     */
    public static final void drawJunction(DrawScope drawScope, long color, float cx, float cy, float radius, float lineWidth) {
        DrawScopeCalls.drawOval(drawScope, color, OffsetKt.Offset(cx - radius, cy - radius), SizeKt.Size(2.0f * radius, 2.0f * radius), Strokes.stroke(lineWidth, 0.0f, 0, 0, null, 30), 104);
    }

    /**
     * Draws straight onto the platform canvas rather than through DrawScope. y is the text
     * baseline, and CENTER alignment makes x the horizontal centre. A new Paint is built on every
     * call.
     */
    public static final void drawLabel(DrawScope drawScope, long color, String text, float x, float y, float textSize) {
        Paint paint = new Paint();
        // Paint takes an int colour, so the packed Compose colour is converted with
        // ColorUtils.toArgb.
        paint.setColor(ColorUtils.toArgb(color));
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        // The DrawContext's canvas is the canvas drawShape translated, so text drawn on its native
        // canvas uses the same box-relative coordinates as the other parts.
        AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()).drawText(text, x, y, paint);
    }

    /**
     * Draws one straight line with the given width. Points are box-relative when called from
     * drawShape.
     */
    public static final void drawLine(float x1, float y1, float x2, float y2, float lineWidth, long color, DrawScope drawScope) {
        DrawScopeCalls.drawLine(drawScope, color, OffsetKt.Offset(x1, y1), OffsetKt.Offset(x2, y2), lineWidth, 0, null, 496);
    }

    /**
     * Same as drawLine with the width moved to the first argument, which is the order the shape
     * cases in drawShape use.
     */
    public static void drawLineWithWidth(float lineWidth, float x1, float y1, float x2, float y2, long color, DrawScope drawScope) {
        drawLine(x1, y1, x2, y2, lineWidth, color, drawScope);
    }

    /**
     * Fills the oval, then strokes the same bounds, so the outline is drawn over the fill's edge.
     */
    public static final void strokeAndFillOval(DrawScope drawScope, long fillColor, long strokeColor, Stroke strokeStyle, float x, float y, float ovalWidth, float ovalHeight) {
        DrawScopeCalls.drawOval(drawScope, fillColor, OffsetKt.Offset(x, y), SizeKt.Size(ovalWidth, ovalHeight), null, 120);
        DrawScopeCalls.drawOval(drawScope, strokeColor, OffsetKt.Offset(x, y), SizeKt.Size(ovalWidth, ovalHeight), strokeStyle, 104);
    }

    /** Builds a closed polygon from x, y coordinate pairs. */
    public static final ShapePath buildPath(float... coords) {
        ShapePath path = new ShapePath();
        // coords must hold at least one x, y pair and an even count. An odd length makes the last
        // lineTo read past the end, and an empty array fails on the first read.
        path.moveTo(coords[0], coords[1]);
        for (int i = 2; i < coords.length; i += 2) {
            path.lineTo(coords[i], coords[i + 1]);
        }
        // Closing adds the last edge back to the first point, so callers never repeat the starting
        // vertex.
        path.close();
        return path;
    }

    /**
     * A corner radius of zero or less takes the plain rectangle path. Either branch fills first
     * and then strokes with strokeStyle.
     */
    public static final void drawRoundedRect(DrawScope drawScope, long fillColor, long strokeColor, Stroke strokeStyle, float x, float y, float rectWidth, float rectHeight, float cornerRadius) {
        if (cornerRadius > 0.0f) {
            DrawScopeCalls.drawRoundRect(drawScope, fillColor, OffsetKt.Offset(x, y), SizeKt.Size(rectWidth, rectHeight), CornerRadiusKt.CornerRadius(cornerRadius, cornerRadius), null, 240);
            DrawScopeCalls.drawRoundRect(drawScope, strokeColor, OffsetKt.Offset(x, y), SizeKt.Size(rectWidth, rectHeight), CornerRadiusKt.CornerRadius(cornerRadius, cornerRadius), strokeStyle, 224);
        } else {
            DrawScopeCalls.drawRect(drawScope, fillColor, OffsetKt.Offset(x, y), SizeKt.Size(rectWidth, rectHeight), null, 120);
            DrawScopeCalls.drawRect(drawScope, strokeColor, OffsetKt.Offset(x, y), SizeKt.Size(rectWidth, rectHeight), strokeStyle, 104);
        }
    }

    /**
     * Fill then outline on the same path object, so the stroke is drawn over the fill's edge.
     */
    public static final void strokeAndFillPath(DrawScope drawScope, long fillColor, long strokeColor, Stroke strokeStyle, ShapePath shapePath) {
        DrawScopeCalls.drawPath(drawScope, shapePath, fillColor, null, 60);
        DrawScopeCalls.drawPath(drawScope, shapePath, strokeColor, strokeStyle, 52);
    }

    /**
     * Outline only. Used for open paths such as zigzags, arcs and fold lines that should not be
     * filled.
     */
    public static final void strokePath(DrawScope drawScope, long color, Stroke strokeStyle, ShapePath shapePath) {
        DrawScopeCalls.drawPath(drawScope, shapePath, color, strokeStyle, 52);
    }

    /**
     * The stroke here is always 1 px and ignores the caller's stroke width and dash effect, so
     * inner details stay thin.
     */
    public static void drawRectOutline(DrawScope drawScope, long color, float x, float y, float rectWidth, float rectHeight) {
        DrawScopeCalls.drawRect(drawScope, color, OffsetKt.Offset(x, y), SizeKt.Size(rectWidth, rectHeight), Strokes.stroke(1.0f, 0.0f, 0, 0, null, 30), 104);
    }

    /**
     * Passing a corner radius of 0 sends drawRoundedRect down its plain-rectangle branch.
     */
    public static void drawPlainRect(DrawScope drawScope, long fillColor, long strokeColor, Stroke strokeStyle, float x, float y, float rectWidth, float rectHeight) {
        drawRoundedRect(drawScope, fillColor, strokeColor, strokeStyle, x, y, rectWidth, rectHeight, 0.0f);
    }

    /**
     * Returns five x, y pairs in a 10-float array, in drawing order, clockwise from the top
     * vertex.
     */
    public static final float[] buildPentagonPoints(float cx, float cy, float radius) {
        float[] points = new float[10];
        for (int i = 0; i < 5; i++) {
            int index = i * 2;
            // Start at the top (-90 degrees) and step 72 degrees per vertex
            double angle = index * 3.1415927F / 5.0F + -1.5707964F;
            points[index] = cx + (((float) Math.cos(angle)) * radius);
            points[index + 1] = cy + (radius * ((float) Math.sin(angle)));
        }
        return points;
    }

    /**
     * Returns ten x, y pairs in a 20-float array, clockwise from the top tip, with tips and
     * notches alternating.
     */
    public static final float[] buildStarPoints(float cx, float cy, float outerRadius, float innerRadius) {
        float[] points = new float[20];
        for (int i = 0; i < 10; i++) {
            // π·i/5 steps 36° per point, offset by −90° so i = 0 is straight up. Even i use the
            // outer radius and odd i the inner radius.
            double angle = (((3.1415927f * i) / 5.0f) + (-1.5707964f));
            // Alternate between outer tips and inner notches
            float radius = i % 2 == 1 ? innerRadius : outerRadius;
            int index = i * 2;
            points[index] = cx + (((float) Math.cos(angle)) * radius);
            points[index + 1] = cy + (((float) Math.sin(angle)) * radius);
        }
        return points;
    }

    static {
        // Each pair is a drawShape type string and its palette label. "rect" has no case of its
        // own in drawShape and is drawn by the fallback rounded rectangle.
        List flowchartShapes = CollectionsKt.listOf(new Pair[]{
                new Pair<String, String>("rect", "Process"),
                new Pair<String, String>("round", "Rounded"),
                new Pair<String, String>("stadium", "Terminator"),
                new Pair<String, String>("diamond", "Decision"),
                new Pair<String, String>("parallelogram", "Data"),
                new Pair<String, String>("document", "Document"),
                new Pair<String, String>("predefined", "Predefined"),
                new Pair<String, String>("manualinput", "Manual"),
                new Pair<String, String>("cylinder", "Database"),
                new Pair<String, String>("hexagon", "Prepare"),
                new Pair<String, String>("triangle", "Triangle"),
                new Pair<String, String>("card", "Card"),
                new Pair<String, String>("delay", "Delay"),
                new Pair<String, String>("display", "Display"),
                new Pair<String, String>("or", "Or"),
                new Pair<String, String>("summing", "Summing"),
                new Pair<String, String>("step", "Step"),
                new Pair<String, String>("tape", "Stored")
        });
        // A category pairs its title with its shape list. The same type string may carry different
        // labels in different categories, and the same label may appear for different types.
        Pair flowchartCategory = new Pair("Flowchart", flowchartShapes);
        List generalShapes = CollectionsKt.listOf(new Pair[]{
                new Pair<String, String>("ellipse", "Ellipse"),
                new Pair<String, String>("circle", "Circle"),
                new Pair<String, String>("cloud", "Cloud"),
                new Pair<String, String>("note", "Note"),
                new Pair<String, String>("callout", "Callout"),
                new Pair<String, String>("cube", "Cube"),
                new Pair<String, String>("actor", "Actor"),
                new Pair<String, String>("text", "Text")
        });
        Pair generalCategory = new Pair("General", generalShapes);
        List umlShapes = CollectionsKt.listOf(new Pair[]{
                new Pair<String, String>("class", "Class"),
                new Pair<String, String>("interface", "Interface"),
                new Pair<String, String>("usecase", "Use case"),
                new Pair<String, String>("package", "Package"),
                new Pair<String, String>("component", "Component"),
                new Pair<String, String>("node3d", "Node"),
                new Pair<String, String>("artifact", "Artifact"),
                new Pair<String, String>("entity", "Entity")
        });
        Pair umlCategory = new Pair("UML", umlShapes);
        List electricalShapes = CollectionsKt.listOf(new Pair[]{
                new Pair<String, String>("resistor", "Resistor"),
                new Pair<String, String>("capacitor", "Capacitor"),
                new Pair<String, String>("inductor", "Inductor"),
                new Pair<String, String>("diode", "Diode"),
                new Pair<String, String>("battery", "Battery"),
                new Pair<String, String>("ground", "Ground"),
                new Pair<String, String>("sourcedc", "DC source"),
                new Pair<String, String>("sourceac", "AC source"),
                new Pair<String, String>("lamp", "Lamp"),
                new Pair<String, String>("switch", "Switch"),
                new Pair<String, String>("transistor", "Transistor"),
                new Pair<String, String>("andgate", "AND"),
                new Pair<String, String>("orgate", "OR"),
                new Pair<String, String>("notgate", "NOT")
        });
        Pair electricalCategory = new Pair("Electrical", electricalShapes);
        List mechanicalShapes = CollectionsKt.listOf(new Pair[]{
                new Pair<String, String>("gear", "Gear"),
                new Pair<String, String>("spring", "Spring"),
                new Pair<String, String>("motorm", "Motor"),
                new Pair<String, String>("valve", "Valve"),
                new Pair<String, String>("pulley", "Pulley"),
                new Pair<String, String>("bearing", "Bearing")
        });
        Pair mechanicalCategory = new Pair("Mechanical", mechanicalShapes);
        List civilShapes = CollectionsKt.listOf(new Pair[]{
                new Pair<String, String>("ibeam", "I-beam"),
                new Pair<String, String>("column", "Column"),
                new Pair<String, String>("footing", "Footing"),
                new Pair<String, String>("door", "Door"),
                new Pair<String, String>("window", "Window"),
                new Pair<String, String>("dimension", "Dimension"),
                new Pair<String, String>("northarrow", "North")
        });
        Pair civilCategory = new Pair("Civil", civilShapes);
        List devicesShapes = CollectionsKt.listOf(new Pair[]{
                new Pair<String, String>("computer", "Computer"),
                new Pair<String, String>("keyboard", "Keyboard"),
                new Pair<String, String>("ram", "RAM"),
                new Pair<String, String>("workstation", "Workstation"),
                new Pair<String, String>("cpu", "CPU"),
                new Pair<String, String>("motherboard", "Motherboard"),
                new Pair<String, String>("gpu", "GPU"),
                new Pair<String, String>("vlsi", "VLSI chip"),
                new Pair<String, String>("router", "Router"),
                new Pair<String, String>("datacenter", "Datacenter"),
                new Pair<String, String>("server", "Server")
        });
        Pair devicesCategory = new Pair("Devices", devicesShapes);
        List basicShapes = CollectionsKt.listOf(new Pair[]{
                new Pair<String, String>("star5", "Star"),
                new Pair<String, String>("pentagon", "Pentagon"),
                new Pair<String, String>("octagon", "Octagon"),
                new Pair<String, String>("trapezoid", "Trapezoid"),
                new Pair<String, String>("cross", "Cross"),
                new Pair<String, String>("arrowR", "Arrow →"),
                new Pair<String, String>("arrowL", "Arrow ←"),
                new Pair<String, String>("arrowU", "Arrow ↑"),
                new Pair<String, String>("arrowD", "Arrow ↓"),
                new Pair<String, String>("arrowH", "Double")
        });
        Pair basicCategory = new Pair("Basic", basicShapes);
        List networkShapes = CollectionsKt.listOf(new Pair[]{
                new Pair<String, String>("firewall", "Firewall"),
                new Pair<String, String>("switchnet", "Switch"),
                new Pair<String, String>("hub", "Hub"),
                new Pair<String, String>("loadbalancer", "Balancer"),
                new Pair<String, String>("wifi", "Wi-Fi AP"),
                new Pair<String, String>("laptop", "Laptop"),
                new Pair<String, String>("mobile", "Mobile"),
                new Pair<String, String>("printer", "Printer"),
                new Pair<String, String>("user", "User")
        });
        Pair networkCategory = new Pair("Network", networkShapes);
        List bpmnShapes = CollectionsKt.listOf(new Pair[]{
                new Pair<String, String>("bpmnStart", "Start"),
                new Pair<String, String>("bpmnEnd", "End"),
                new Pair<String, String>("bpmnInter", "Intermediate"),
                new Pair<String, String>("bpmnGateway", "Gateway ×"),
                new Pair<String, String>("bpmnGatewayP", "Gateway +"),
                new Pair<String, String>("bpmnData", "Data"),
                new Pair<String, String>("bpmnAnnotation", "Annotation")
        });
        Pair bpmnCategory = new Pair("BPMN", bpmnShapes);
        List awsShapes = CollectionsKt.listOf(new Pair[]{
                new Pair<String, String>("awsEc2", "Compute"),
                new Pair<String, String>("awsS3", "Bucket"),
                new Pair<String, String>("awsLambda", "Function"),
                new Pair<String, String>("awsRds", "Database"),
                new Pair<String, String>("queue", "Queue"),
                new Pair<String, String>("vpc", "Container")
        });
        Pair awsCategory = new Pair("Cloud / AWS", awsShapes);
        // The eleven categories in the order they are listed here, wrapped in one list and
        // assigned to SHAPE_CATEGORIES.
        SHAPE_CATEGORIES = CollectionsKt.listOf(new Pair[]{
                flowchartCategory,
                generalCategory,
                umlCategory,
                electricalCategory,
                mechanicalCategory,
                civilCategory,
                devicesCategory,
                basicCategory,
                networkCategory,
                bpmnCategory,
                awsCategory
        });
    }
}
