/*
 * Runs one of three coroutine jobs, chosen by variant. Variant 0 sends an HTTP request to a path
 * under ApiSettings.baseUrl() and returns the response text, or throws ApiException. Variant 1
 * launches a StartupTask and an ObserveTask for a ScreenModel. Any other variant builds an mxfile
 * XML document from diagram nodes and edges and writes it through DiagramExport. invoke always
 * asks create for a fresh copy that carries the captured values, then runs invokeSuspend once on
 * that copy. No branch suspends, and variant 0 blocks its thread during network I/O.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ListIterator;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class ApiRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Every switch here reads 0 as the HTTP request, 1 as the task launch, and any other value as
     * the diagram export.
     */
    public final int variant;
    /**
     * For variants 0 and 1, create puts the coroutine scope here. For the export, it holds the
     * Context from the first constructor, and create copies that Context forward instead of the
     * scope.
     */
    public Object receiver;
    /**
     * Meaning depends on variant. Variant 0 holds path, HTTP method and request body (the body may
     * be null). Variant 1 holds ScreenModel, LoadSource and ObserveSource. The export holds node
     * list, edge list and the state used for the diagram name.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Constructor for the export only: variant is fixed at 2 and the Context is stored in
     * receiver, because the export never needs the scope.
     */
    public ApiRequest(Context context, SnapshotStateList nodes, SnapshotStateList edges, MutableState state, Continuation completion) {
        super(2, completion);
        this.variant = 2;
        this.receiver = context;
        this.first = nodes;
        this.second = edges;
        this.third = state;
    }

    /**
     * receiver stays null here until create assigns the scope to the new copy.
     */
    public ApiRequest(Object first, Object second, Object third, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope taskScope = (CoroutineScope) scope;
        Continuation handle = (Continuation) completion;
        switch (variant) {
            case 0:
                return ((ApiRequest) create(taskScope, handle)).invokeSuspend(unit);
            case 1:
                ((ApiRequest) create(taskScope, handle)).invokeSuspend(unit);
                return unit;
            default:
                return ((ApiRequest) create(taskScope, handle)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                ApiRequest request = new ApiRequest((String) first, (String) second, (String) third, completion, 0);
                request.receiver = value;
                return request;
            }
            case 1: {
                ApiRequest request = new ApiRequest((ScreenModel) first, (LoadSource) second, (ObserveSource) third, completion, 1);
                request.receiver = value;
                return request;
            }
            default:
                return new ApiRequest((Context) this.receiver, (SnapshotStateList) first, (SnapshotStateList) second, (MutableState) third, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.variant) {
                case 0: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    // Rethrows any failure the coroutine was resumed with, before the request is
                    // built.
                    ResultKt.throwOnFailure(result);
                    // concat adds no separator, so the path itself must supply any slash between
                    // the base URL and the path.
                    URLConnection connection = new URL(ApiSettings.baseUrl().concat((String) this.first))
                            .openConnection();
                    HttpURLConnection httpConnection = (HttpURLConnection) connection;
                    String method = (String) this.second;
                    String body = (String) this.third;
                    httpConnection.setRequestMethod(method);
                    // The Authorization header is sent only when DiagramApi.authToken is non-null
                    // at the moment of the call. A null token sends the request without it.
                    String token = DiagramApi.authToken;
                    if (token != null) {
                        httpConnection.setRequestProperty("Authorization", "Bearer ".concat(token));
                    }
                    // Values are milliseconds: 15 s to connect and 20 s per read. Expiry throws
                    // from the stream or status calls below, and the exception leaves
                    // invokeSuspend unchanged.
                    httpConnection.setConnectTimeout(15000);
                    httpConnection.setReadTimeout(20000);
                    // With a null body, no body and no Content-Type are sent. With a non-null
                    // body, output is enabled and the text goes out as UTF-8 JSON. setDoOutput has
                    // to come before getOutputStream.
                    if (body != null) {
                        httpConnection.setDoOutput(true);
                        httpConnection.setRequestProperty("Content-Type", "application/json");
                        OutputStream outputStream = httpConnection.getOutputStream();
                        try {
                            byte[] bytes = body.getBytes(Charsets.UTF_8);
                            outputStream.write(bytes);
                        } catch (Throwable e) {
                            // closeFinally closes the stream but keeps the write failure as the
                            // exception that propagates.
                            CloseableKt.closeFinally(outputStream, e);
                            throw e;
                        }
                        outputStream.close();
                    }
                    // This call sends the request if it has not been sent yet, and waits for the
                    // status line.
                    int responseCode = httpConnection.getResponseCode();
                    // Any 2xx status counts as success, for example 204, and then whatever body is
                    // present is read.
                    if (200 <= responseCode && responseCode < 300) {
                        InputStream inputStream = httpConnection.getInputStream();
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        String text;
                        try {
                            text = TextStreamsKt.readText(bufferedReader);
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(bufferedReader, e);
                            throw e;
                        }
                        bufferedReader.close();
                        // The body is decoded as UTF-8 whatever charset the response declares.
                        return text;
                    }
                    String errorText = "";
                    // getErrorStream can be null, for example when the server sent no error body.
                    // The message then falls back to the status code below.
                    InputStream errorStream = httpConnection.getErrorStream();
                    if (errorStream != null) {
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader errorStreamReader = new InputStreamReader(errorStream, charset);
                        BufferedReader errorReader = new BufferedReader(errorStreamReader, 8192);
                        try {
                            errorText = TextStreamsKt.readText(errorReader);
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(errorReader, e);
                            throw e;
                        }
                        errorReader.close();
                    }
                    // The server reports failures as a JSON object with a "detail" text
                    Object detail;
                    // A parse failure is caught and stored as a Result failure instead of being
                    // thrown. Causes include a body that is not JSON, not an object, or has a
                    // non-primitive detail.
                    try {
                        JsonElement detailNode = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(errorText)).get("detail");
                        detail = detailNode != null ? JsonElementKt.getJsonPrimitive(detailNode).getContent() : null;
                    } catch (Throwable e) {
                        detail = ResultKt.createFailure(e);
                    }
                    // A failure or a missing detail both become null here. Example: a 404 response
                    // whose body has no detail field produces the message Error 404.
                    String message = (String) (!(detail instanceof Result.Failure) ? detail : null);
                    if (message == null) {
                        message = "Error " + responseCode;
                    }
                    // Every non-2xx status ends in ApiException. No response text is returned for
                    // these.
                    throw new ApiException(message);
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ScreenModel model = (ScreenModel) this.first;
                    // Both children go into the scope passed to invoke and start right away with
                    // DEFAULT. This body returns without waiting for either of them.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(model, (LoadSource) this.second, null, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveTask(model, (ObserveSource) this.third, null, 10));
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) this.receiver;
                    MutableState state = (MutableState) this.third;
                    // The name is read once here, escaped for the XML attribute. It is read again
                    // below, without escaping, to form the file name.
                    String diagramName = DiagramUtils.diagramName(state);
                    SnapshotStateList nodes = (SnapshotStateList) this.first;
                    SnapshotStateList edges = (SnapshotStateList) this.second;
                    // Every node and edge below uses parent 1, so all cells hang under these two
                    // fixed root cells. Their ids 0 and 1 share one id space with node and edge
                    // ids.
                    StringBuilder cells = new StringBuilder("<mxCell id=\"0\"/><mxCell id=\"1\" parent=\"0\"/>");
                    ListIterator nodeIterator = nodes.listIterator();
                    while (true) {
                        if (!nodeIterator.hasNext()) {
                            break;
                        }
                        DiagramNode node = (DiagramNode) nodeIterator.next();
                        // A shape missing from SHAPE_MAP falls back to a plain rectangle style
                        // with rounded=0.
                        String shape = (String) DiagramExport.SHAPE_MAP.get(node.shape);
                        StringBuilder nodeStyle = new StringBuilder();
                        if (shape != null) {
                            nodeStyle.append("shape=" + shape + ";whiteSpace=wrap;html=1;");
                        } else {
                            nodeStyle.append("rounded=0;whiteSpace=wrap;html=1;");
                        }
                        // Only labels and the diagram name go through escapeXml. Colours, ids,
                        // source and target are inserted exactly as stored.
                        nodeStyle.append("fillColor=" + node.fillColor + ";strokeColor=" + node.strokeColor + ';');
                        String styleText = nodeStyle.toString();
                        cells.append("<mxCell id=\"" + node.id + "\" value=\"" + DiagramExport.escapeXml(node.label) + "\" style=\"" + styleText + "\" vertex=\"1\" parent=\"1\">");
                        // The int casts truncate toward zero, so x 12.9 is written as 12 and -3.7
                        // as -3.
                        cells.append("<mxGeometry x=\"" + ((int) node.x) + "\" y=\"" + ((int) node.y) + "\" width=\"" + ((int) node.width) + "\" height=\"" + ((int) node.height) + "\" as=\"geometry\"/></mxCell>");
                    }
                    ListIterator edgeIterator = edges.listIterator();
                    while (true) {
                        if (!edgeIterator.hasNext()) {
                            break;
                        }
                        DiagramEdge edge = (DiagramEdge) edgeIterator.next();
                        String arrow = edge.arrowHead;
                        // An arrowHead of both adds a classic start arrow, and none removes the
                        // end arrow. Any other value, null included, gives only a classic end
                        // arrow.
                        String startArrow = Intrinsics.areEqual(arrow, "both") ? "startArrow=classic;" : "";
                        String endArrow = Intrinsics.areEqual(arrow, "none") ? "none" : "classic";
                        String lineStyle = edge.lineStyle;
                        // dashed is 0 only for the solid line style; anything else, null included,
                        // gives 1. Example: arrowHead both with lineStyle dotted yields
                        // endArrow=classic;startArrow=classic;dashed=1;strokeColor=…;html=1;.
                        String style = "endArrow=" + endArrow + ";" + startArrow + "dashed=" + (Intrinsics.areEqual(lineStyle, "solid") ? 0 : 1) + ";strokeColor=" + edge.strokeColor + ";html=1;";
                        // source and target are written without checking that a node with that id
                        // exists in the list.
                        cells.append("<mxCell id=\"" + edge.id + "\" value=\"" + DiagramExport.escapeXml(edge.label) + "\" style=\"" + style + "\" edge=\"1\" parent=\"1\" source=\"" + edge.source + "\" target=\"" + edge.target + "\">");
                        cells.append("<mxGeometry relative=\"1\" as=\"geometry\"/></mxCell>");
                    }
                    String xml = "<mxfile host=\"SketchBoard\"><diagram name=\"" + DiagramExport.escapeXml(diagramName) + "\"><mxGraphModel><root>" + cells + "</root></mxGraphModel></diagram></mxfile>";
                    String fileName = DiagramUtils.diagramName(state) + ".drawio";
                    Charset charset = Charsets.UTF_8;
                    byte[] bytes = xml.getBytes(charset);
                    // The XML is written as UTF-8 bytes under the name plus .drawio, with type
                    // application/xml.
                    return DiagramExport.writeToFileAndGetUri(context, bytes, fileName, "application/xml");
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the network code pass through unwrapped,
            // even though invokeSuspend declares none.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
