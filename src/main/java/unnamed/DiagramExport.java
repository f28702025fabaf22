/*
 * Turns drawio XML into DiagramNode and DiagramEdge lists, draws those lists into a bitmap, and
 * hands bitmaps or bytes to the print service or to other apps. parseDrawio produces the lists
 * that renderDiagram draws, and that Bitmap can go to printBitmap. Exported bytes go through
 * writeToFileAndGetUri, which writes them under the cache exports folder via exportFile and wraps
 * the file in a FileProvider Uri that shareUri can send. extractStyleValue reads drawio's
 * semicolon-separated style strings for both nodes and edges, and sanitizeFileName cleans the
 * print job title.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;

import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.CanvasKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.content.FileProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** Diagram import, rendering, printing and sharing support. */
public final class DiagramExport {

  /** Maps shape names to the drawio style names they correspond to. */
  public static final Map SHAPE_MAP = MapsKt.mapOf(
    new Pair<>("ellipse", "ellipse"),
    new Pair<>("circle", "ellipse"),
    new Pair<>("usecase", "ellipse"),
    new Pair<>("diamond", "rhombus"),
    new Pair<>("parallelogram", "parallelogram"),
    new Pair<>("hexagon", "hexagon"),
    new Pair<>("triangle", "triangle"),
    new Pair<>("cylinder", "cylinder"),
    new Pair<>("document", "document"),
    new Pair<>("note", "note"),
    new Pair<>("cloud", "cloud"),
    new Pair<>("step", "step"),
    new Pair<>("card", "card"),
    new Pair<>("callout", "callout"),
    new Pair<>("stadium", "terminator")
  );

  /** Returns a file with the given name in the cache's `exports/` directory. */
  public static File exportFile(Context context, String fileName) {
    // Files live under an exports subfolder of the app cache, and getFileUri can only build a Uri
    // for them if the FileProvider's configured paths cover this folder.
    File root = new File(context.getCacheDir(), "exports");
    //noinspection ResultOfMethodCallIgnored
    root.mkdirs();
    // The returned File is only a path: nothing is created or truncated until a caller such as
    // writeToFileAndGetUri opens it.
    return new File(root, fileName);
  }

  /** Returns a FileProvider content Uri for the given file. */
  public static Uri getFileUri(Context context, File file) {
    // The authority is the package name plus .fileprovider, so it has to equal the provider
    // authority declared for the app, or getUriForFile throws.
    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    return uri;
  }

  /** Sends the bitmap to the system print service, oriented to match its aspect ratio. */
  public static void printBitmap(Context context, Bitmap bitmap, String title) {
    PrintHelper printHelper = new PrintHelper(context);
    printHelper.scaleMode = PrintHelper.SCALE_MODE_FIT;
    // The cleaned title names both the print job and the adapter's document, e.g. "Flow: v2/final"
    // becomes "Flow v2final".
    String safeTitle = sanitizeFileName(title);
    PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
    // A square or tall bitmap (width <= height, e.g. 800x800) asks for portrait media, and a wider
    // one (e.g. 1200x800) asks for landscape.
    PrintAttributes.MediaSize mediaSize = bitmap.getWidth() <= bitmap.getHeight() ? PrintAttributes.MediaSize.UNKNOWN_PORTRAIT : PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE;
    PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(mediaSize).setColorMode(PrintAttributes.COLOR_MODE_COLOR).build();
    PrintDocumentAdapter adapter = new BitmapPrintAdapter(printHelper, safeTitle, printHelper.scaleMode, bitmap);
    // PrintManager.print opens the system print flow for a job with the cleaned title, using the
    // orientation and colour attributes as its starting settings.
    printManager.print(safeTitle, adapter, attributes);
  }

  /** Parses drawio XML into its vertex nodes and edges. */
  public static Pair<List<DiagramNode>, List<DiagramEdge>> parseDrawio(String xml) throws IOException, ParserConfigurationException, SAXException {
    // Both lists keep the document order of the mxCell elements; cells that are neither a sized
    // vertex nor an edge with both ends are skipped.
    List<DiagramNode> nodes = new ArrayList<>();
    List<DiagramEdge> edges = new ArrayList<>();
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    try {
      // Reject DOCTYPE declarations so external entities are never resolved.
      dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    } catch (ParserConfigurationException ignored) {
      // The platform parser does not support this feature.
    }
    DocumentBuilder builder = dbf.newDocumentBuilder();
    // The string is parsed from its UTF-8 bytes; malformed XML reaches the caller as a
    // SAXException.
    Document document = builder.parse(new ByteArrayInputStream(xml.getBytes(Charsets.UTF_8)));
    // getElementsByTagName searches the whole tree, so mxCell elements are found at any depth, not
    // only directly under the root.
    NodeList cells = document.getElementsByTagName("mxCell");
    int length = cells.getLength();
    for (int i = 0; i < length; i++) {
      Node cellNode = cells.item(i);
      // The cast holds because getElementsByTagName returns only element nodes.
      Element cell = (Element) cellNode;
      String style = cell.getAttribute("style");
      // DOM getAttribute returns an empty string for a missing attribute, so style and label end
      // up empty rather than null when absent.
      if (style == null) {
        style = "";
      }
      String rawValue = cell.getAttribute("value");
      // Strip HTML markup from the label.
      String label = StringsKt.trim(Pattern.compile("<[^>]+>").matcher(rawValue).replaceAll(" ")).toString();
      // This lookup also sees nested elements, and only the first mxGeometry found is used.
      NodeList geometries = cell.getElementsByTagName("mxGeometry");
      // Only cells flagged vertex="1" with at least one geometry become nodes; a vertex cell
      // without geometry falls through to the edge check.
      if (Objects.equals(cell.getAttribute("vertex"), "1") && geometries.getLength() > 0) {
        Node geometryNode = geometries.item(0);
        Element geometry = (Element) geometryNode;
        String widthAttr = geometry.getAttribute("width");
        // A geometry with no width attribute drops the vertex, while a present but non-numeric
        // width still yields a node 120 wide.
        if (!TextUtils.isEmpty(widthAttr)) {
          String id = cell.getAttribute("id");
          String xAttr = geometry.getAttribute("x");
          Float parsedX = StringsKt.toFloatOrNull(xAttr);
          // Missing or non-numeric coordinates default to 0, e.g. x="abc" places the node at x 0.
          float x = parsedX != null ? parsedX : 0.0f;
          String yAttr = geometry.getAttribute("y");
          Float parsedY = StringsKt.toFloatOrNull(yAttr);
          float y = parsedY != null ? parsedY : 0.0f;
          String widthAttr2 = geometry.getAttribute("width");
          Float parsedWidth = StringsKt.toFloatOrNull(widthAttr2);
          // Size defaults to 120 by 60 when width or height cannot be parsed.
          float width = parsedWidth != null ? parsedWidth : 120.0f;
          String heightAttr = geometry.getAttribute("height");
          Float parsedHeight = StringsKt.toFloatOrNull(heightAttr);
          float height = parsedHeight != null ? parsedHeight : 60.0f;
          String mappedShape = null;
          // Matching is by substring, and the first hit in this order wins, so a style naming both
          // ellipse and cloud maps to ellipse; unmatched styles become rect. For the shapes
          // covered, this reverses SHAPE_MAP, e.g. rhombus -> diamond and terminator -> stadium.
          if (style.contains("ellipse")) {
            mappedShape = "ellipse";
          } else if (style.contains("rhombus")) {
            mappedShape = "diamond";
          } else if (style.contains("parallelogram")) {
            mappedShape = "parallelogram";
          } else if (style.contains("hexagon")) {
            mappedShape = "hexagon";
          } else if (style.contains("triangle")) {
            mappedShape = "triangle";
          } else if (style.contains("cylinder")) {
            mappedShape = "cylinder";
          } else if (style.contains("cloud")) {
            mappedShape = "cloud";
          } else if (style.contains("terminator")) {
            mappedShape = "stadium";
          }
          String shape = mappedShape != null ? mappedShape : "rect";
          // Node colours fall back to a #ffffff fill and a #334155 stroke when the style lacks
          // fillColor or strokeColor.
          String fill = extractStyleValue(style, "fillColor");
          if (fill == null) {
            fill = "#ffffff";
          }
          String strokeColor = extractStyleValue(style, "strokeColor");
          if (strokeColor == null) {
            strokeColor = "#334155";
          }
          nodes.add(new DiagramNode(id, x, y, width, height, shape, label, fill, strokeColor));
        }
      } else if (Objects.equals(cell.getAttribute("edge"), "1")) {
        String source = cell.getAttribute("source");
        if (!TextUtils.isEmpty(source)) {
          String target = cell.getAttribute("target");
          if (!TextUtils.isEmpty(target)) {
            String edgeId = cell.getAttribute("id");
            String source2 = cell.getAttribute("source");
            String target2 = cell.getAttribute("target");
            // The arrow head is kept unless the style says endArrow=none; any other value, or no
            // endArrow key, gives "end".
            boolean hasHead = !Objects.equals(extractStyleValue(style, "endArrow"), "none");
            String arrowHead = hasHead ? "end" : "none";
            String rawDashed = extractStyleValue(style, "dashed");
            if (rawDashed == null) {
              rawDashed = "0";
            }
            // Only dashed=1 gives a dashed stroke; dashed=0 or an absent key gives solid.
            String stroke = rawDashed.equals("1") ? "dashed" : "solid";
            String strokeColor = extractStyleValue(style, "strokeColor");
            // The edge reuses the label stripped above and a fixed width of 2, and its colour
            // defaults to the same #334155 as nodes.
            edges.add(new DiagramEdge(edgeId, source2, target2, label, arrowHead, stroke, 2.0f, strokeColor == null ? "#334155" : strokeColor));
          }
        }
      }
    }
    // First holds the nodes, second the edges; XML with no mxCell yields two empty lists.
    return new Pair<>(nodes, edges);
  }

  /**
   * Draws the edges and then the nodes onto a white bitmap sized to the nodes' bounds plus padding.
   */
  public static Bitmap renderDiagram(List<DiagramNode> nodes, List<? extends DiagramEdge> edges, int flags) {
    // Bit 4 of flags selects a 2x output scale; otherwise 3x is used.
    float scale = (flags & 4) != 0 ? 2.0f : 3.0f;
    float padding = 24.0f;
    float minX = Float.MAX_VALUE;
    float minY = Float.MAX_VALUE;
    float maxX = -Float.MAX_VALUE;
    float maxY = -Float.MAX_VALUE;
    // With no nodes, the bounds default to a 600 by 400 area at the origin, so an empty diagram
    // still produces a blank image of that area.
    if (nodes.isEmpty()) {
      minX = 0.0f;
      minY = 0.0f;
      maxX = 600.0f;
      maxY = 400.0f;
    } else {
      // The bounds cover only the node rectangles.
      for (DiagramNode node : nodes) {
        minX = Math.min(minX, node.x);
        minY = Math.min(minY, node.y);
        maxX = Math.max(maxX, node.x + node.width);
        maxY = Math.max(maxY, node.y + node.height);
      }
    }
    // Pixel size is (content span + 2 * padding) * scale, clamped to 4..6000; e.g. nodes spanning
    // 200 units at 3x give (200 + 48) * 3 = 744 px. The scale is not changed when the clamp
    // applies.
    int w = RangesKt.coerceIn((int) (((maxX - minX) + (2 * padding)) * scale), 4, 6000);
    int h = RangesKt.coerceIn((int) (((maxY - minY) + (2 * padding)) * scale), 4, 6000);
    ImageBitmap bmp = ImageBitmaps.imageBitmap(w, h);
    // A standalone CanvasDrawScope is pointed at the bitmap's canvas with density 1 and
    // left-to-right layout, so one drawing unit is one pixel before the scale transform.
    CanvasDrawScope scope = new CanvasDrawScope();
    Density density = DensityKt.Density(1.0f, 1.0f);
    Canvas canvas = CanvasKt.Canvas(bmp);
    long newSize = SizeKt.Size(w, h);
    // The scope's previous density, direction, canvas and size are saved here and put back after
    // drawing, in the same order as the setters below.
    Density oldDensity = scope.getDrawParams().getDensity();
    LayoutDirection oldLayoutDir = scope.getDrawParams().getLayoutDirection();
    Canvas oldCanvas = scope.getDrawParams().getCanvas();
    long oldSize = DrawScopeCalls.getSize(scope.getDrawContext());
    scope.getDrawParams().setDensity(density);
    scope.getDrawParams().setLayoutDirection(LayoutDirection.Ltr);
    scope.getDrawParams().setCanvas(canvas);
    DrawScopeCalls.setSize(scope.getDrawContext(), newSize);
    canvas.save();
    // The background is filled at the full w by h before any transform, so it covers the bitmap in
    // pixels rather than in diagram units.
    DrawScopeCalls.drawRect(scope, ColorValue.background, 0L, SizeKt.Size(w, h), null, 122);
    DrawContext drawContext = scope.getDrawContext();
    long previousSize = DrawScopeCalls.getSize(drawContext);
    drawContext.getCanvas().save();
    try {
      // The scale comes before the translate, so the translate is in diagram units: a node at minX
      // lands padding units in, which is padding * scale pixels (72 px at 3x) from the left edge.
      DrawScopeCalls.scale(drawContext.getTransform(), scale, scale, 0L);
      drawContext.getTransform().translate((-minX) + padding, (-minY) + padding);
      try {
        // Edges are drawn first so the nodes painted afterwards cover edge ends that reach into
        // them.
        for (DiagramEdge edge : edges) {
          Object srcMatch = null;
          // Each endpoint is found by a linear search for the first node with a matching id, so
          // duplicate ids resolve to the earliest node, and the work grows with edges times nodes.
          Iterator srcSearch = nodes.iterator();
          while (true) {
            if (!srcSearch.hasNext()) {
              srcMatch = null;
              break;
            }
            srcMatch = srcSearch.next();
            DiagramNode candidate = (DiagramNode) srcMatch;
            if (Objects.equals(candidate.id, edge.source)) break;
          }
          DiagramNode src = (DiagramNode) srcMatch;
          Object dstMatch = null;
          Iterator dstSearch = nodes.iterator();
          while (true) {
            if (!dstSearch.hasNext()) {
              break;
            }
            Object next = dstSearch.next();
            DiagramNode candidate = (DiagramNode) next;
            if (Objects.equals(candidate.id, edge.target)) {
              dstMatch = next;
              break;
            }
          }
          DiagramNode dst = (DiagramNode) dstMatch;
          // An edge whose source or target id matches no node is not drawn.
          if (src != null && dst != null) {
            DiagramUtils.drawEdge(scope, src, dst, edge, false);
          }
        }
        for (DiagramNode node : nodes) {
          DiagramUtils.drawNode(scope, node, false);
        }
      } finally {
        // Undoing the translate by its exact negation keeps the transform balanced even if a draw
        // call throws.
        drawContext.getTransform().translate(-((-minX) + padding), -((-minY) + padding));
      }
    } finally {
      // The restore drops the scale, and the draw size is put back as it was before it.
      drawContext.getCanvas().restore();
      DrawScopeCalls.setSize(drawContext, previousSize);
    }
    // This ends the save made before the background fill; the lines after it return the scope to
    // its earlier density, direction, canvas and size.
    canvas.restore();
    scope.getDrawParams().setDensity(oldDensity);
    scope.getDrawParams().setLayoutDirection(oldLayoutDir);
    scope.getDrawParams().setCanvas(oldCanvas);
    DrawScopeCalls.setSize(scope.getDrawContext(), oldSize);
    // The ImageBitmap is converted to an Android Bitmap for callers such as printBitmap.
    return AndroidImageBitmap_androidKt.asAndroidBitmap(bmp);
  }

  /** Keeps only letters, digits, spaces, `_` and `-`; falls back to "diagram" when blank. */
  public static String sanitizeFileName(String title) {
    String base = TextUtils.isEmpty(title) ? "diagram" : title;
    // Characters outside the allowed set are dropped, not replaced, e.g. "a/b:c" becomes "abc".
    // Letters outside A-Z are dropped as well, and a title made only of such characters, like
    // "???", becomes blank and falls back to "diagram".
    String stripped = Pattern.compile("[^A-Za-z0-9 _-]").matcher(base).replaceAll("");
    String cleaned = StringsKt.trim(stripped).toString();
    return TextUtils.isEmpty(cleaned) ? "diagram" : cleaned;
  }

  /** Writes [bytes] to the named file in the shared `exports/` cache dir and returns its
   *  FileProvider Uri paired with [mime]. */
  public static Pair<Uri, String> writeToFileAndGetUri(Context context, byte[] bytes, String fileName, String mime) throws IOException {
    // An existing file with the same name is overwritten, because FileOutputStream truncates it.
    File file = exportFile(context, fileName);
    FileOutputStream out = new FileOutputStream(file);
    // If the write fails, closeFinally closes the stream and adds any close failure as suppressed,
    // so the caller still sees the original error.
    try {
      out.write(bytes);
    } catch (Throwable th) {
      try {
        throw th;
      } finally {
        CloseableKt.closeFinally(out, th);
      }
    }
    // On success the stream is closed before the Uri is built, so the bytes are written out before
    // another app reads them.
    out.close();
    // The mime type passes through unchanged, so callers can hand both values straight to
    // shareUri.
    return new Pair<>(getFileUri(context, file), mime);
  }

  /** Fires an `ACTION_SEND` chooser so the user can hand the exported file to another app. */
  public static void shareUri(Context context, Uri uri, String mime) {
    // ACTION_SEND with EXTRA_STREAM carries the content Uri, and the type limits the chooser to
    // apps that accept that mime.
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType(mime);
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content Uri.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
    context.startActivity(Intent.createChooser(intent, "Share / Save to").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  /** Pulls the value out of a drawio `key=value` style segment, e.g. `fillColor=#fff2cc` ->
   *  `#fff2cc`. Returns null when the key is absent. */
  public static String extractStyleValue(String style, String key) {
    // The key must start the style or follow a semicolon, so looking up "Color" in
    // "fillColor=#fff" returns null. The value runs to the next semicolon or to the end, and the
    // first occurrence wins.
    Regex pattern = new Regex("(?:^|;)" + key + "=([^;]+)");
    MatchResult match = pattern.find(style, 0);
    // find returns null when the key is absent; group 1 holds the value, which is never empty
    // because the pattern needs at least one character.
    if (match != null) {
      List<String> groups = match.getGroupValues();
      return groups.get(1);
    }
    return null;
  }

  /** Escape `&`, `<`, `>`, and `"` for embedding a string in markup. */
  public static final String escapeXml(String s) {
    // The & is replaced first so the ampersands added by the later entities are not escaped again:
    // a<b becomes a&lt;b, not a&amp;lt;b.
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
