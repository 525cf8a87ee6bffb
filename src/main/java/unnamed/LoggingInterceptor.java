/*
 * Intercepts OkHttp calls to merge configured extra headers into each request and, when enabled,
 * to log the request and response through LogPrinter. A Builder collects the settings. The built
 * interceptor keeps a reference to that Builder and reads the level, tags, limit and headers from
 * it on each call, while the loggable flag is copied once at construction. Bodies whose subtype
 * names json, xml, plain or html are logged as text, and others are logged as binary. A text
 * response body is read in full and then replaced, so the caller can still read it.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.interceptor.logging.Level;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    public boolean loggable;
    public Builder builder;

    /**
     * Copies loggable now, so calling loggable() on the Builder afterwards has no effect on this
     * instance, unlike level or header changes, which are read through builder on every call.
     */
    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
        this.loggable = Builder.isLoggable(builder);
    }
//    可以灵活配置的拦截器

    public static class Builder {
        //输出日志的标签 默认
        public static String defaultTag = "LoggingI";
        //是否可以输出
        public boolean loggable;
        //默认为4
        public int logLimit = 4;
        //上传数据的时候的标签
        public String requestTag;
        //接收数据的时候的标签
        public String responseTag;
        //输出等级
        public Level level = Level.BASIC;
        public Logger3 logger;
        public Headers.Builder headers = new Headers.Builder();

        public static boolean isLoggable(Builder builder) {
            return builder.loggable;
        }

        /**
         * Uses set, so a second call with the same key replaces the earlier value:
         * addHeader("a","1") then addHeader("a","2") keeps only a: 2.
         */
        public Builder addHeader(String key, String value) {
            headers.set(key, value);
            return this;
        }

        /**
         * Builds a new Headers object from the current builder state on each call, and intercept
         * calls it twice per request.
         */
        public Headers buildHeaders() {
            return headers.build();
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }

        public Level getLevel() {
            return level;
        }

        public Logger3 getLogger() {
            return logger;
        }

        /**
         * Falls back to the shared defaultTag when the specific tag is null or empty; with
         * requestTag unset, for example, a request logs under LoggingI unless tag() changed it.
         */
        public String getTag(boolean isRequest) {
            if (isRequest) {
                return TextUtils.isEmpty(requestTag) ? defaultTag : requestTag;
            }
            return TextUtils.isEmpty(responseTag) ? defaultTag : responseTag;
        }

        public int getLimit() {
            return logLimit;
        }

        public Builder log(int limit) {
            logLimit = limit;
            return this;
        }

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder logger(Logger3 logger) {
            this.logger = logger;
            return this;
        }

        public Builder request(String tag) {
            requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            responseTag = tag;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * Writes the static defaultTag, so the new fallback applies to every Builder and every
         * interceptor built from one, not just this one.
         */
        public Builder tag(String tag) {
            defaultTag = tag;
            return this;
        }
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Rewrites the request only when extra headers are configured. The configured headers come
        // first, then each original header name is appended with headers.get(name), which yields
        // only its last value. A name repeated in the original therefore keeps one value, and a
        // name that is also configured ends up with both values.
        if (builder.buildHeaders().size() > 0) {
            Headers headers = request.headers();
            Set<String> names = headers.names();
            Iterator<String> iterator = names.iterator();
            Request.Builder requestBuild = request.newBuilder();
            requestBuild.headers(builder.buildHeaders());
            while (iterator.hasNext()) {
                String name = iterator.next();
                requestBuild.addHeader(name, headers.get(name));
            }
            request = requestBuild.build();
        }
        //不输出日志时直接执行请求
        if (!loggable || builder.getLevel() == Level.NONE) {
            // Headers are merged before this return, so they apply even when logging is off.
            return chain.proceed(request);
        }
        //输出请求日志
        RequestBody requestBody = request.body();
        MediaType contentType = null;
        if (requestBody != null) {
            contentType = request.body().contentType();
        }
        String subtype = null;
        if (contentType != null) {
            subtype = contentType.subtype();
        }
        // The subtype is the part after the slash: application/json gives json and is logged as
        // text, while image/png gives png and takes the binary path. A request with no body or no
        // content type also takes the binary path.
        if (subtype != null && (
                subtype.contains("json") || subtype.contains("xml") || subtype.contains("plain")
                        || subtype.contains("html"))) {
            LogPrinter.printTextRequest(builder, request);
        } else {
            LogPrinter.printBinaryRequest(builder, request);
        }


        //执行请求
        long beforeTime = System.nanoTime();//纳秒
        Response response = chain.proceed(request);
        // The encoded path split into segments, for example /api/v1/user gives [api, v1, user];
        // these are passed along to the response log.
        List<String> segments = request.url().encodedPathSegments();

        // Elapsed time covers only chain.proceed and is truncated to whole milliseconds, so
        // 1,500,000 ns becomes 1 ms.
        long timeCost = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - beforeTime);

        //消耗的时间

        String headerList = response.headers().toString();
        //请求的code码
        int code = response.code();
        //是否成功
        boolean success = response.isSuccessful();
        ResponseBody responseBody = response.body();

        MediaType response_contentType = responseBody.contentType();

        String response_subType = null;

        if (response_contentType != null) {
            response_subType = response_contentType.subtype();
        }
        if (response_subType != null && (
                response_subType.contains("json") || response_subType.contains("xml") || response_subType.contains("plain")
                        || response_subType.contains("html"))) {
            // string() consumes the body stream, so the content is wrapped in a new ResponseBody
            // with the same content type and returned in a rebuilt response; returning the
            // original would hand the caller a body already read.
            String content = responseBody.string();
            String bodyString = LogPrinter.formatBody(content);
            LogPrinter.printTextResponse(builder, timeCost, success, code, headerList, bodyString, segments);
            ResponseBody wrappedBody = ResponseBody.create(response_contentType, content);
            return response.newBuilder().body(wrappedBody).build();
        } else {
            // Binary responses are logged without reading the body, so the original response can
            // be returned unchanged.
            LogPrinter.printBinaryResponse(builder, timeCost, success, code, headerList, segments);
        }
        return response;
    }
}
