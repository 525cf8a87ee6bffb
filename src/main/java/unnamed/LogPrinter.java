/*
 * Builds one log message per request or response and passes it to log, which picks the builder's
 * logger or the Android log. The builder's level chooses the parts: the request or response line
 * always, headers at HEADERS or BODY, and a body only at BODY. Request methods read the Request
 * themselves, while response methods take values already pulled from the response, so no response
 * body is read here. The binary variants never print body content.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;

import me.goldze.mvvmhabit.http.interceptor.logging.Level;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Writes the lines of LoggingInterceptor: the request line, and with higher levels the headers
 * and text bodies, to the builder's logger or else to the Android log at the builder's limit
 * (a log priority, 4 = INFO).
 */
public class LogPrinter {

    public static void printTextRequest(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder sb = new StringBuilder(requestLine(request));
        // At any level other than HEADERS or BODY only the request line is logged.
        if (builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) {
            appendHeaders(sb, request.headers().toString());
        }
        if (builder.getLevel() == Level.BODY) {
            // The body is written into a buffer again and, if it is a JSON object or array,
            // pretty-printed; a request without a body gives an empty "Body: " line.
            sb.append("\nBody: ").append(formatBody(bodyToString(request)));
        }
        log(builder, true, sb.toString());
    }

    public static void printBinaryRequest(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder sb = new StringBuilder(requestLine(request));
        if (builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) {
            appendHeaders(sb, request.headers().toString());
        }
        // Binary bodies are only marked, and a request without a body gets no Body line at all.
        if (builder.getLevel() == Level.BODY && request.body() != null) {
            sb.append("\nBody: (binary)");
        }
        log(builder, true, sb.toString());
    }

    public static void printTextResponse(LoggingInterceptor.Builder builder, long chainMs, boolean isSuccessful,
                                         int code, String headers, String bodyString, List<String> segments) {
        StringBuilder sb = new StringBuilder(responseLine(chainMs, isSuccessful, code, segments));
        if (builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) {
            appendHeaders(sb, headers);
        }
        if (builder.getLevel() == Level.BODY) {
            // Unlike the request body, this string is logged as passed in, with no JSON
            // formatting.
            sb.append("\nBody: ").append(bodyString);
        }
        log(builder, false, sb.toString());
    }

    public static void printBinaryResponse(LoggingInterceptor.Builder builder, long chainMs, boolean isSuccessful,
                                           int code, String headers, List<String> segments) {
        StringBuilder sb = new StringBuilder(responseLine(chainMs, isSuccessful, code, segments));
        if (builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) {
            appendHeaders(sb, headers);
        }
        log(builder, false, sb.toString());
    }

    /**
     * Pretty-prints a JSON text; any other text is returned as it is.
     */
    public static String formatBody(String body) {
        if (TextUtils.isEmpty(body)) {
            return body;
        }
        try {
            JsonElement element = JsonParser.parseString(body);
            // JSON scalars such as 42 parse but are not pretty-printed, and text that fails to
            // parse throws a runtime exception caught below; both cases return the body unchanged.
            if (element.isJsonObject() || element.isJsonArray()) {
                return new GsonBuilder().setPrettyPrinting().create().toJson(element);
            }
        } catch (RuntimeException e) {
            // not JSON
        }
        return body;
    }

    private static String requestLine(Request request) {
        return request.method() + " " + request.url();
    }

    private static String responseLine(long chainMs, boolean isSuccessful, int code, List<String> segments) {
        // For segments [api, live], code 200, success and 35 ms this gives "/api/live - 200 OK in
        // 35 ms"; an empty segment list gives a bare "/".
        return "/" + TextUtils.join("/", segments) + " - " + code + (isSuccessful ? " OK" : " FAILED")
                + " in " + chainMs + " ms";
    }

    private static void appendHeaders(StringBuilder sb, String headers) {
        if (!TextUtils.isEmpty(headers)) {
            // trim drops the line break that follows the last header.
            sb.append("\nHeaders:\n").append(headers.trim());
        }
    }

    private static String bodyToString(Request request) {
        RequestBody body = request.body();
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "(unreadable: " + e.getMessage() + ")";
        }
    }

    private static void log(LoggingInterceptor.Builder builder, boolean isRequest, String msg) {
        String tag = builder.getTag(isRequest);
        // The same limit is passed as the priority to either output.
        if (builder.getLogger() != null) {
            builder.getLogger().log(builder.getLimit(), tag, msg);
        } else {
            Log.println(builder.getLimit(), tag, msg);
        }
    }
}
