package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Suspend block that uploads one file to the drive as multipart/form-data (a single part named
 * "file" carrying the file name) and returns the response text. Base URL, bearer token, timeouts
 * and error handling are those of ApiRequest variant 0: a non-2xx answer throws ApiException with
 * the server's "detail", or "Error <code>" when there is none.
 */
public final class ApiUploadBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public Object receiver;
    public final String fileName;
    public final byte[] bytes;

    public ApiUploadBlock(String fileName, byte[] bytes, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.fileName = fileName;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ApiUploadBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ApiUploadBlock block = new ApiUploadBlock(fileName, bytes, completion, variant);
        block.receiver = value;
        return block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiSettings.baseUrl().concat("/api/diagrams/drive/upload")).openConnection();
            connection.setRequestMethod("POST");
            String token = DiagramApi.authToken;
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer ".concat(token));
            }
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            String boundary = "----SketchBoard" + UUID.randomUUID().toString().replace("-", "");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // One part: the file's bytes under the field name "file", typed by nothing more than
            // application/octet-stream; the server reads the name from filename.
            String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                    + fileName.replace("\"", "") + "\"\r\nContent-Type: application/octet-stream\r\n\r\n";
            String tail = "\r\n--" + boundary + "--\r\n";
            try (OutputStream out = connection.getOutputStream()) {
                out.write(head.getBytes(Charsets.UTF_8));
                out.write(bytes);
                out.write(tail.getBytes(Charsets.UTF_8));
            }
            int responseCode = connection.getResponseCode();
            if (200 <= responseCode && responseCode < 300) {
                return readAll(connection.getInputStream());
            }
            InputStream errorStream = connection.getErrorStream();
            String errorText = errorStream != null ? readAll(errorStream) : "";
            String message = null;
            try {
                JsonElement detail = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(errorText)).get("detail");
                message = detail != null ? JsonElementKt.getJsonPrimitive(detail).getContent() : null;
            } catch (Throwable ignored) {
                // Not a JSON object with a text detail: the code alone is reported.
            }
            throw new ApiException(message != null ? message : "Error " + responseCode);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static String readAll(InputStream stream) throws java.io.IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192)) {
            return TextStreamsKt.readText(reader);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
