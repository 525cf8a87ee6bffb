// Stand-in for the app's remote API service (the server behind ApiService): see the class comment.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's remote API service: the HTTP server behind the Retrofit ApiService that
 * HttpDataSourceImpl calls. It listens on 127.0.0.1 and answers every ApiService path, computing
 * each answer from the request and the data file it ships (backend-data.json beside this class):
 * categories and sub-categories, videos with episodes and subtitles (search by keyword, filters by
 * type and tags, year, paging, order, recommendations), live categories with channels, EPG
 * categories, dates and programmes, scrolling messages and an upgrade entry. It keeps the
 * feedback, play logs and watch records it receives and acknowledges the streaming-engine calls.
 * Sign-in (bind,
 * authorize, login, token login, phone and forced bind, scan) is a licence check and is always
 * refused; recharge is billing and always answers unpaid. String values "{base}" in the data
 * become the address the client used, so the data names no host.
 * <p>
 * Start it with {@link #start(int)} (0 picks a free port), point the app's setting
 * AppConfig apiBaseUrl at {@link #getBaseUrl()}, and {@link #stop()} it when done.
 */
public final class BackendServer {
    /** The port the start launcher uses; tests may pass 0 for any free port. */
    public static final int DEFAULT_PORT = 18080;
    /** The data file: a class-path resource beside this class. */
    private static final String DATA_RESOURCE = "backend-data.json";

    /** Code of every sign-in answer: the device is not authorized. */
    public static final int CODE_NOT_AUTHORIZED = 401;
    /** Code of every recharge answer: nothing was paid. */
    public static final int CODE_UNPAID = 402;

    private static BackendServer current;

    private final JsonObject data;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> playLogs = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> watchRecords = Collections.synchronizedList(new ArrayList<>());

    private BackendServer(JsonObject data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/download/", this::downloadFile);
        server.createContext("/", this::handle);
        server.createContext("/subtitles/", this::subtitleFile);
        server.start();
    }

    /**
     * Starts the stand-in on 127.0.0.1 with the shipped data file, stopping one already running,
     * and returns the bound port (port 0 picks a free one).
     */
    public static synchronized int start(int port) {
        stop();
        try {
            current = new BackendServer(loadData(), port);
        } catch (IOException e) {
            throw new UncheckedIOException("backend stand-in failed to start on port " + port, e);
        }
        return current.getPort();
    }

    /** Stops the running stand-in, if any. */
    public static synchronized void stop() {
        if (current != null) {
            current.server.stop(0);
            current.executor.shutdownNow();
            current = null;
        }
    }

    /** The running stand-in, or null. */
    public static synchronized BackendServer current() {
        return current;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app, ending in "/". */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + getPort() + "/";
    }

    private static JsonObject loadData() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream(DATA_RESOURCE);
        if (in == null) {
            throw new IOException("backend data not found: resource " + DATA_RESOURCE);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // region HTTP

    /** One request: its path without the leading "/", and its query and JSON body merged. */
    private static final class Request {
        String path;
        JsonObject params = new JsonObject();
        String base;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            Request request = readRequest(exchange);
            answer = route(request);
            if (answer == null) {
                status = 404;
                answer = envelope(404, "no such path: /" + request.path, JsonNull.INSTANCE);
            }
            String text = gson.toJson(answer).replace("{base}", request.base);
            send(exchange, status, text);
        } catch (RuntimeException e) {
            send(exchange, 500, gson.toJson(envelope(500, String.valueOf(e), JsonNull.INSTANCE)));
        }
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Request readRequest(HttpExchange exchange) throws IOException {
        Request request = new Request();
        String path = exchange.getRequestURI().getPath();
        request.path = path.startsWith("/") ? path.substring(1) : path;
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort();
        }
        request.base = "http://" + host;
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null && !rawQuery.isEmpty()) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                request.params.addProperty(key, value);
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
        }
        String text = body.toString("UTF-8").trim();
        if (text.startsWith("{")) {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            for (String key : json.keySet()) {
                request.params.add(key, json.get(key));
            }
        }
        return request;
    }

    /** The answer for a path, or null for a path the service does not have. */
    private JsonElement route(Request r) {
        String[] parts = r.path.split("/");
        if (parts.length == 3 && (parts[0].equals("engine") || parts[0].equals("local"))) {
            return parts[0].equals("engine") ? ok(JsonNull.INSTANCE) : localService(parts[2]);
        }
        switch (r.path) {
            case "api/vod/categories":
                return withServerData(ok(copyAll(array("categories"), "id", "name", "name_en", "name_jp",
                        "name_kor", "logo", "param_main", "isadult", "param")), r);
            case "api/vod/sub_categories":
                return subCategories(r, true);
            case "api/vod/sub_categories/plain":
                return subCategories(r, false);
            case "api/vod/list":
                return videoList(r);
            case "api/vod/detail":
                return videoDetail(intParam(r, "video_id", 0));
            case "api/vod/series":
                return series(intParam(r, "info_id", 0));
            case "api/vod/subtitles":
                return subtitles(intParam(r, "info_id", 0));
            case "api/vod/years":
                return ok(array("years"));
            case "api/live/categories":
                return liveCategories(false);
            case "api/live/channels":
                JsonObject live = withServerData(ok(liveCategories(true)), r);
                live.addProperty("server", r.base + "/cdn");
                return live;
            case "api/epg/categories":
                return ok(epgCategories());
            case "api/epg/dates":
                return ok(epgDates());
            case "api/epg/content":
                return epgContent(string(r.params, "date"), intParam(r, "rid", 0));
            case "api/pub/messages":
                return ok(array("messages"));
            case "api/pub/upgrade":
                return ok(data.get("upgrade"));
            case "api/pub/feedback":
            case "api/pub/feedback_video":
                return store(feedback, r, "Feedback received");
            case "api/pub/play_log":
                return store(playLogs, r, "Play log received");
            case "api/pub/watch":
                return store(watchRecords, r, "Watch record received");
            case "api/pub/recharge":
                return envelope(CODE_UNPAID, "Recharge not paid: no payment was received", JsonNull.INSTANCE);
            case "api/pub/mobile_account":
                return envelope(CODE_NOT_AUTHORIZED, "Device not authorized", JsonNull.INSTANCE);
            case "api/auth/bind":
            case "api/auth/authorize":
            case "api/auth/login":
            case "api/auth/account":
            case "api/auth/login_token":
            case "api/auth/bind_phone":
            case "api/auth/focus_bind":
            case "api/auth/scan_authorize":
                return envelope(CODE_NOT_AUTHORIZED, "Device not authorized", JsonNull.INSTANCE);
            case "api/auth/unbind":
                return envelope(0, "Not bound", JsonNull.INSTANCE);
            default:
                return null;
        }
    }

    // endregion

    // region VOD

    /**
     * The sub-categories whose parent is mid (a category or a sub-category), in data order; with
     * videos, each carries its first videos in pro_list and page/limit page the sub-categories.
     */
    private JsonObject subCategories(Request r, boolean withVideos) {
        int mid = intParam(r, "mid", 0);
        List<JsonObject> children = new ArrayList<>();
        for (JsonElement e : array("sub_categories")) {
            JsonObject sub = e.getAsJsonObject();
            if (intValue(sub, "parent_id", -1) == mid) {
                children.add(sub);
            }
        }
        List<JsonObject> page = withVideos ? page(children, intParam(r, "page", 0), intParam(r, "limit", 0)) : children;
        JsonArray out = new JsonArray();
        for (JsonObject sub : page) {
            JsonObject item = copy(sub, "id", "name", "name_en", "name_jp", "name_kor", "logo", "param", "type",
                    "menu_order", "showarea", "type_m", "ismenu", "isshort", "showmore", "showtitle", "open_menu_id");
            if (withVideos) {
                List<JsonObject> videos = sortVideos(filterVideos(string(sub, "param"), null, null),
                        intValue(sub, "menu_order", 0));
                JsonArray list = new JsonArray();
                for (JsonObject v : videos.subList(0, Math.min(12, videos.size()))) {
                    list.add(toVideo(v));
                }
                item.add("pro_list", list);
            }
            out.add(item);
        }
        JsonObject answer = ok(out);
        answer.addProperty("count", children.size());
        return answer;
    }

    /**
     * Videos matching every given criterion: param (filter JSON: type, country, lag, style, diy
     * lists of tag ids, any one of which must match), key_word (in a name or the keywords, any
     * case), year ("0" or empty is any year), vid (recommendations: the other videos sharing a
     * type tag with it); ordered by order_type (1 newest, 2 best rated) and paged by page and limit.
     */
    private JsonObject videoList(Request r) {
        List<JsonObject> videos;
        int vid = intParam(r, "vid", 0);
        if (vid > 0) {
            JsonObject source = findVideo(vid);
            videos = new ArrayList<>();
            if (source != null) {
                for (JsonObject v : filterVideos(null, null, null)) {
                    if (v != source && sharesTag(source, v, "type")) {
                        videos.add(v);
                    }
                }
            }
        } else {
            videos = filterVideos(string(r.params, "param"), string(r.params, "key_word"), string(r.params, "year"));
        }
        videos = sortVideos(videos, intParam(r, "order_type", 0));
        JsonArray out = new JsonArray();
        for (JsonObject v : page(videos, intParam(r, "page", 1), intParam(r, "limit", 0))) {
            out.add(toVideo(v));
        }
        JsonObject answer = ok(out);
        answer.addProperty("count", videos.size());
        return answer;
    }

    private List<JsonObject> filterVideos(String param, String keyword, String year) {
        JsonObject filter = null;
        if (param != null && param.trim().startsWith("{")) {
            filter = JsonParser.parseString(param).getAsJsonObject();
        }
        String word = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        int wantedYear = 0;
        if (year != null && !year.trim().isEmpty()) {
            wantedYear = Integer.parseInt(year.trim());
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : array("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (filter != null && !matchesFilter(v, filter)) {
                continue;
            }
            if (!word.isEmpty() && !matchesWord(v, word)) {
                continue;
            }
            if (wantedYear != 0 && intValue(v, "year", 0) != wantedYear) {
                continue;
            }
            result.add(v);
        }
        return result;
    }

    private static boolean matchesFilter(JsonObject video, JsonObject filter) {
        JsonObject tags = video.getAsJsonObject("tags");
        for (String key : filter.keySet()) {
            JsonElement wanted = filter.get(key);
            if (!wanted.isJsonArray() || wanted.getAsJsonArray().size() == 0) {
                continue;
            }
            JsonArray have = tags != null && tags.has(key) ? tags.getAsJsonArray(key) : new JsonArray();
            boolean any = false;
            for (JsonElement w : wanted.getAsJsonArray()) {
                if (have.contains(new JsonPrimitive(w.getAsInt()))) {
                    any = true;
                    break;
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    private static boolean matchesWord(JsonObject video, String word) {
        for (String key : new String[]{"name", "name_en", "name_jp", "name_kor", "vod_keyword"}) {
            String text = string(video, key);
            if (text != null && text.toLowerCase(Locale.ROOT).contains(word)) {
                return true;
            }
        }
        return false;
    }

    private static boolean sharesTag(JsonObject a, JsonObject b, String key) {
        JsonArray ta = a.getAsJsonObject("tags").getAsJsonArray(key);
        JsonArray tb = b.getAsJsonObject("tags").getAsJsonArray(key);
        if (ta == null || tb == null) {
            return false;
        }
        for (JsonElement t : ta) {
            if (tb.contains(t)) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> sortVideos(List<JsonObject> videos, int orderType) {
        List<JsonObject> sorted = new ArrayList<>(videos);
        if (orderType == 1) {
            sorted.sort(Comparator.comparingInt((JsonObject v) -> intValue(v, "releasedate", 0)).reversed());
        } else if (orderType == 2) {
            sorted.sort(Comparator.comparingDouble((JsonObject v) -> Double.parseDouble(string(v, "rating"))).reversed());
        }
        return sorted;
    }

    /** One page, counted from 1; a page below 1 is the first, a limit of 0 or below is everything. */
    private static <T> List<T> page(List<T> list, int page, int limit) {
        if (limit <= 0) {
            return list;
        }
        int from = (Math.max(page, 1) - 1) * limit;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return list.subList(from, Math.min(list.size(), from + limit));
    }

    private JsonObject findVideo(int id) {
        for (JsonElement e : array("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (intValue(v, "id", 0) == id || (intValue(v, "fid", 0) > 0 && intValue(v, "fid", 0) == id)) {
                return v;
            }
        }
        return null;
    }

    private static JsonObject toVideo(JsonObject v) {
        return copy(v, "id", "fid", "name", "name_en", "name_jp", "name_kor", "logo", "logo2", "plot", "plot_en",
                "play_url", "rating", "index", "releasedate", "status_v", "resolution_type", "isSubtitle",
                "isAudio", "vodEnd");
    }

    private JsonObject videoDetail(int id) {
        JsonObject v = findVideo(id);
        if (v == null) {
            return envelope(404, "No such video: " + id, JsonNull.INSTANCE);
        }
        JsonObject detail = copy(v, "id", "fid", "name", "name_en", "name_jp", "name_kor", "logo", "logo2",
                "rating", "plot", "plot_en", "releasedate", "vod_type", "vod_keyword", "isSubtitle", "isAudio");
        detail.addProperty("vod_end", v.get("vodEnd").getAsBoolean());
        detail.addProperty("vod_release_date", string(v, "year"));
        detail.add("cast", params(v.getAsJsonArray("cast")));
        detail.add("cast_en", params(v.getAsJsonArray("cast")));
        detail.add("director", params(v.getAsJsonArray("director")));
        detail.add("director_en", params(v.getAsJsonArray("director")));
        JsonArray year = new JsonArray();
        year.add(string(v, "year"));
        detail.add("year", params(year));
        detail.add("style", tagNames(v, "style"));
        detail.add("style_en", tagNames(v, "style"));
        detail.add("country", tagNames(v, "country"));
        detail.add("country_en", tagNames(v, "country"));
        detail.add("vod_detailsDetails", episodes(v));
        return ok(detail);
    }

    private JsonObject series(int infoId) {
        JsonObject v = findVideo(infoId);
        if (v == null) {
            return envelope(404, "No such video: " + infoId, JsonNull.INSTANCE);
        }
        return ok(episodes(v));
    }

    private static JsonArray episodes(JsonObject v) {
        JsonArray out = new JsonArray();
        for (JsonElement e : v.getAsJsonArray("episodes")) {
            out.add(copy(e.getAsJsonObject(), "id", "name", "name_en", "noteId", "path", "url", "episodes",
                    "episodes_int"));
        }
        return out;
    }

    /** The subtitles of one episode, found by its id. */
    private JsonObject subtitles(int episodeId) {
        for (JsonElement ve : array("videos")) {
            for (JsonElement ee : ve.getAsJsonObject().getAsJsonArray("episodes")) {
                JsonObject episode = ee.getAsJsonObject();
                if (intValue(episode, "id", 0) == episodeId) {
                    return ok(episode.get("subtitles"));
                }
            }
        }
        return envelope(404, "No such episode: " + episodeId, JsonNull.INSTANCE);
    }

    /**
     * A subtitle file that an episode's subtitle list names, subtitles/&lt;episode id&gt;.&lt;lag&gt;.srt:
     * SubRip cues of the episode's name (from 1 s to 4 s) and its video's plot (from 5 s to 10 s).
     */
    private void subtitleFile(HttpExchange exchange) throws IOException {
        String[] name = exchange.getRequestURI().getPath().substring("/subtitles/".length()).split("\\.");
        for (JsonElement ve : array("videos")) {
            for (JsonElement ee : ve.getAsJsonObject().getAsJsonArray("episodes")) {
                JsonObject episode = ee.getAsJsonObject();
                if (name.length != 3 || !name[2].equals("srt") || !name[0].equals(string(episode, "id"))) {
                    continue;
                }
                for (JsonElement se : episode.getAsJsonArray("subtitles")) {
                    if (name[1].equals(string(se.getAsJsonObject(), "lag"))) {
                        String srt = "1\n00:00:01,000 --> 00:00:04,000\n" + string(episode, "name") + "\n\n"
                                + "2\n00:00:05,000 --> 00:00:10,000\n" + string(ve.getAsJsonObject(), "plot") + "\n";
                        send(exchange, 200, "application/x-subrip; charset=utf-8", srt.getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                }
            }
        }
        send(exchange, 404, gson.toJson(envelope(404, "no such subtitle file", JsonNull.INSTANCE)));
    }

    /** Names as name/value pairs, the value being the position. */
    private static JsonArray params(JsonArray names) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            JsonObject p = new JsonObject();
            p.addProperty("name", names.get(i).getAsString());
            p.addProperty("val", String.valueOf(i + 1));
            out.add(p);
        }
        return out;
    }

    /** The video's tags of one kind, named from the categories' filter options. */
    private JsonArray tagNames(JsonObject v, String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement id : v.getAsJsonObject("tags").getAsJsonArray(kind)) {
            String name = tagName(kind, id.getAsInt());
            JsonObject p = new JsonObject();
            p.addProperty("name", name == null ? id.getAsString() : name);
            p.addProperty("val", id.getAsString());
            out.add(p);
        }
        return out;
    }

    private String tagName(String kind, int tagId) {
        for (JsonElement c : array("categories")) {
            JsonObject param = c.getAsJsonObject().getAsJsonObject("param");
            if (param != null && param.has(kind)) {
                for (JsonElement t : param.getAsJsonArray(kind)) {
                    if (intValue(t.getAsJsonObject(), "tagId", 0) == tagId) {
                        return string(t.getAsJsonObject(), "name_en");
                    }
                }
            }
        }
        return null;
    }

    // endregion

    // region Live and EPG

    private JsonArray liveCategories(boolean withChannels) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array("live_categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject item = copy(c, "id", "name", "name_en", "name_jp", "name_kor", "password");
            if (withChannels) {
                JsonArray list = new JsonArray();
                for (JsonElement ch : c.getAsJsonArray("channels")) {
                    list.add(copy(ch.getAsJsonObject(), "name", "name_en", "name_jp", "name_kor", "key_word", "tid",
                            "uid", "channel_id", "url", "logo", "replay_url", "replay_time", "is_show"));
                }
                item.add("list", list);
            }
            out.add(item);
        }
        return out;
    }

    private JsonObject findChannel(int uid) {
        for (JsonElement e : array("live_categories")) {
            for (JsonElement ch : e.getAsJsonObject().getAsJsonArray("channels")) {
                if (intValue(ch.getAsJsonObject(), "uid", 0) == uid) {
                    return ch.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Replay categories; each channel's rid is the uid of its live channel. */
    private JsonArray epgCategories() {
        JsonArray out = new JsonArray();
        for (JsonElement e : array("epg_categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject item = copy(c, "mid", "name", "name_en", "name_jp", "name_kor");
            JsonArray list = new JsonArray();
            for (JsonElement uid : c.getAsJsonArray("channels")) {
                JsonObject ch = findChannel(uid.getAsInt());
                if (ch == null) {
                    continue;
                }
                JsonObject epgChannel = copy(ch, "name", "name_en", "name_jp", "name_kor", "url");
                epgChannel.addProperty("ico", string(ch, "logo"));
                epgChannel.addProperty("rid", uid.getAsInt());
                epgChannel.addProperty("epgName", string(ch, "channel_id"));
                epgChannel.addProperty("tempurl", string(ch, "replay_url"));
                list.add(epgChannel);
            }
            item.add("list", list);
            out.add(item);
        }
        return out;
    }

    /** The programme days as dates (yyyy-MM-dd) counted from today. */
    private JsonArray epgDates() {
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonElement e : array("epg_days")) {
            JsonObject day = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("date", today.plusDays(intValue(day, "offset", 0)).toString());
            item.addProperty("w", string(day, "w"));
            out.add(item);
        }
        return out;
    }

    /** The programmes of channel rid on date, with ISO start and end times on that date. */
    private JsonObject epgContent(String date, int rid) {
        if (date == null || date.isEmpty()) {
            return envelope(400, "date missing", JsonNull.INSTANCE);
        }
        LocalDate day = LocalDate.parse(date);
        long offset = ChronoUnit.DAYS.between(LocalDate.now(), day);
        JsonArray out = new JsonArray();
        for (JsonElement e : array("epg")) {
            JsonObject entry = e.getAsJsonObject();
            if (intValue(entry, "rid", 0) == rid && intValue(entry, "day", 0) == offset) {
                for (JsonElement it : entry.getAsJsonArray("items")) {
                    JsonObject programme = it.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("name", string(programme, "name"));
                    item.addProperty("stime", day + "T" + string(programme, "start") + ":00");
                    item.addProperty("etime", day + "T" + string(programme, "end") + ":00");
                    out.add(item);
                }
            }
        }
        return ok(out);
    }

    // endregion

    // region Service, local service

    private JsonObject store(List<JsonObject> list, Request r, String msg) {
        JsonObject record = r.params.deepCopy();
        record.addProperty("path", r.path);
        list.add(record);
        return envelope(0, msg, new JsonPrimitive(String.valueOf(list.size())));
    }

    /** There is no local service behind the stand-in: the handshake and requests fail. */
    private static JsonObject localService(String call) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("msg", "no local service (" + call + ")");
        return answer;
    }

    /**
     * The package that the upgrade entry's app_url names: app_size bytes (a zero-filled body, as
     * the stand-in has no build of the new version); any other name is 404.
     */
    private void downloadFile(HttpExchange exchange) throws IOException {
        JsonObject upgrade = data.getAsJsonObject("upgrade");
        if (!string(upgrade, "app_url").endsWith(exchange.getRequestURI().getPath())) {
            send(exchange, 404, gson.toJson(envelope(404, "no such file", JsonNull.INSTANCE)));
            return;
        }
        send(exchange, 200, "application/vnd.android.package-archive", new byte[intValue(upgrade, "app_size", 0)]);
    }

    // endregion

    // region JSON helpers

    private JsonArray array(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject envelope(int code, String msg, JsonElement payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", payload);
        return answer;
    }

    private static JsonObject ok(JsonElement payload) {
        return envelope(0, "ok", payload);
    }

    /** Adds the streaming server of this answer: the stand-in's own host and port. */
    private static JsonObject withServerData(JsonObject answer, Request r) {
        String hostPort = r.base.substring("http://".length());
        int colon = hostPort.lastIndexOf(':');
        JsonObject serverData = new JsonObject();
        serverData.addProperty("host", colon < 0 ? hostPort : hostPort.substring(0, colon));
        serverData.addProperty("port", colon < 0 ? 80 : Integer.parseInt(hostPort.substring(colon + 1)));
        serverData.addProperty("port_u", 0);
        answer.add("server_data", serverData);
        return answer;
    }

    private static JsonObject copy(JsonObject source, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (source.has(key)) {
                out.add(key, source.get(key).deepCopy());
            }
        }
        return out;
    }

    private static JsonArray copyAll(JsonArray source, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : source) {
            out.add(copy(e.getAsJsonObject(), keys));
        }
        return out;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int intValue(JsonObject o, String key, int fallback) {
        String s = string(o, key);
        if (s == null || s.trim().isEmpty()) {
            return fallback;
        }
        return (int) Double.parseDouble(s.trim());
    }

    private static int intParam(Request r, String key, int fallback) {
        return intValue(r.params, key, fallback);
    }

    // endregion
}
