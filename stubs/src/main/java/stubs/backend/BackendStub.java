// Stand-in for the app's backend server, which cannot be had: the REST API of ApiService, audio and images on loopback.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loopback HTTP server answering the paths of {@code com.evtadex.api.ApiService} with the JSON shapes of the app's DTOs.
 *
 * <ul>
 *   <li>{@code POST /api/auth/token}: a non-empty {@code consumer_id} gets a fresh UUID token, otherwise 401.</li>
 *   <li>Every other {@code /api/...} path except auth/token, logs and stats needs {@code Authorization: Bearer <token>}.</li>
 *   <li>{@code GET /api/reciters?page=&limit=} (defaults 1 and 10) and {@code GET /api/surahs?reciter_id=} serve data.json.</li>
 *   <li>POSTs to track, devices/register, devices/unregister, notifications/send, logs and stats are recorded
 *       verbatim; {@code GET /api/stats} reports counters.</li>
 *   <li>{@code /audio/<reciterId>/<surah>.wav}: 10 s, 8 kHz, 16-bit mono sine tone, with Range and HEAD support.</li>
 *   <li>{@code /haram/<NNN>.mp3} (surah 001 to 114, the paths of the app's default audio base): the same tone.</li>
 *   <li>{@code /images/<name>.png}: 64x64 solid-colour PNG, colour derived from the name.</li>
 * </ul>
 */
public final class BackendStub {
    private static final Set<String> OPEN_PATHS = Set.of("/api/auth/token", "/api/logs", "/api/stats");
    private static final Set<String> RECORDED_PATHS = Set.of("/api/track", "/api/devices/register",
            "/api/devices/unregister", "/api/notifications/send", "/api/logs", "/api/stats");
    private static final Pattern AUDIO = Pattern.compile("/audio/(\\d{1,9})/(\\d{1,9})\\.wav");
    private static final Pattern SURAH_FILE = Pattern.compile("/haram/(\\d{3})\\.mp3");
    private static final Pattern IMAGE = Pattern.compile("/images/([A-Za-z0-9_.-]{1,100})\\.png");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d{0,18})-(\\d{0,18})");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final byte[] WAV = sineWav(8000, 10, 440);

    static {
        System.setProperty("java.awt.headless", "true");
    }

    record Reciter(int id, String name, String name_ar, String status, int count_surah, List<Integer> surahs) {}

    record SurahName(String name, String name_ar, int ayat_count) {}

    record Catalogue(List<Reciter> reciters, Map<Integer, SurahName> surah_names) {}

    private final Catalogue data = loadCatalogue();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, List<String>> records = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final AtomicInteger logins = new AtomicInteger();
    private final HttpServer server;
    private final ExecutorService executor;

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendStub start(int port) {
        try {
            return new BackendStub(port);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start backend stub on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** For example {@code http://127.0.0.1:1234}, without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Raw bodies of the POSTs to {@code path} (e.g. "/api/track") accepted so far, oldest first. */
    public List<String> requests(String path) {
        return List.copyOf(records.getOrDefault(path, List.of()));
    }

    /** Successful logins so far. */
    public int loginCount() {
        return logins.get();
    }

    /** Invalidates every issued token: the next authenticated call gets 401 until the client logs in again. */
    public void revokeTokens() {
        tokens.clear();
    }

    /** Forgets recorded bodies and the login count; issued tokens stay valid. */
    public void clear() {
        records.clear();
        logins.set(0);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println(stub.baseUrl());
        new CountDownLatch(1).await();
    }

    // ---- dispatch ---------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                api(ex, ex.getRequestMethod(), path);
            } else if (!ex.getRequestMethod().equals("GET") && !ex.getRequestMethod().equals("HEAD")) {
                json(ex, 405, error("method not allowed"));
            } else if (AUDIO.matcher(path).matches()) {
                audio(ex, AUDIO.matcher(path));
            } else if (SURAH_FILE.matcher(path).matches()) {
                Matcher m = SURAH_FILE.matcher(path);
                m.matches();
                int n = Integer.parseInt(m.group(1));
                if (n >= 1 && n <= 114) sendRanged(ex, "audio/wav", WAV);
                else json(ex, 404, error("no such surah"));
            } else if (IMAGE.matcher(path).matches()) {
                Matcher m = IMAGE.matcher(path);
                m.matches();
                sendRanged(ex, "image/png", images.computeIfAbsent(m.group(1), BackendStub::solidPng));
            } else {
                json(ex, 404, error("not found: " + path));
            }
        } catch (RuntimeException e) {
            json(ex, 500, error(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String method, String path) throws IOException {
        if (!OPEN_PATHS.contains(path) && !authorized(ex)) {
            json(ex, 401, error("Unauthorized"));
            return;
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        switch (method + " " + path) {
            case "POST /api/auth/token" -> login(ex, body);
            case "GET /api/reciters" -> reciters(ex, query(ex));
            case "GET /api/surahs" -> surahs(ex, query(ex));
            case "GET /api/stats" -> {
                Map<String, Integer> counts = new TreeMap<>();
                records.forEach((p, list) -> counts.put(p, list.size()));
                json(ex, 200, Map.of("logins", logins.get(), "valid_tokens", tokens.size(), "recorded", counts));
            }
            default -> {
                if (!RECORDED_PATHS.contains(path)) {
                    json(ex, 404, error("not found: " + path));
                } else if (!method.equals("POST")) {
                    json(ex, 405, error("method not allowed"));
                } else {
                    records.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>()).add(body);
                    JsonObject answer = new JsonObject();
                    if (path.equals("/api/notifications/send")) {
                        answer.addProperty("success", true);
                        answer.addProperty("message", "sent");
                    }
                    json(ex, 200, answer);
                }
            }
        }
    }

    private boolean authorized(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") && tokens.contains(header.substring(7).trim());
    }

    // ---- API handlers -----------------------------------------------------------------------------------------

    private void login(HttpExchange ex, String body) throws IOException {
        String consumerId = null;
        try {
            JsonElement parsed = JsonParser.parseString(body);
            JsonElement id = parsed.isJsonObject() ? parsed.getAsJsonObject().get("consumer_id") : null;
            if (id != null && id.isJsonPrimitive()) {
                consumerId = id.getAsString();
            }
        } catch (RuntimeException ignored) {
            // malformed JSON: treated like a missing consumer_id
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        if (consumerId == null || consumerId.isBlank()) {
            answer.put("success", false);
            answer.put("token", null);
            answer.put("message", "consumer_id is required");
            json(ex, 401, answer);
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        logins.incrementAndGet();
        answer.put("success", true);
        answer.put("token", token);
        answer.put("message", null);
        json(ex, 200, answer);
    }

    private void reciters(HttpExchange ex, Map<String, String> q) throws IOException {
        Integer page = intParam(q, "page", 1), limit = intParam(q, "limit", 10);
        if (page == null || limit == null || page < 1 || limit < 1) {
            json(ex, 400, error("page and limit must be positive integers"));
            return;
        }
        List<Reciter> all = data.reciters();
        long from = Math.min((long) (page - 1) * limit, all.size());
        List<Map<String, Object>> items = new ArrayList<>();
        for (Reciter r : all.subList((int) from, (int) Math.min(from + limit, all.size()))) {
            items.add(reciterJson(r));
        }
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("current_page", page);
        pagination.put("per_page", limit);
        pagination.put("total", all.size());
        pagination.put("total_pages", (all.size() + limit - 1) / limit);
        json(ex, 200, envelope(items, List.of(), pagination));
    }

    private void surahs(HttpExchange ex, Map<String, String> q) throws IOException {
        Integer id = intParam(q, "reciter_id", null);
        Reciter r = id == null ? null : findReciter(id);
        if (r == null) {
            json(ex, id == null ? 400 : 404, error(id == null ? "reciter_id is required" : "unknown reciter " + id));
            return;
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (int n : r.surahs()) {
            SurahName s = data.surah_names().get(n);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("number", n);
            m.put("name", s.name());
            m.put("name_ar", s.name_ar());
            m.put("ayat_count", s.ayat_count());
            m.put("url", baseUrl() + "/audio/" + r.id() + "/" + n + ".wav");
            m.put("reciter", r.name());
            m.put("reciter_ar", r.name_ar());
            m.put("reciter_image", reciterImage(r));
            items.add(m);
        }
        json(ex, 200, envelope(List.of(), items, null));
    }

    private Map<String, Object> reciterJson(Reciter r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id());
        m.put("name", r.name());
        m.put("name_ar", r.name_ar());
        m.put("image", reciterImage(r));
        m.put("s3_image", reciterImage(r));
        m.put("count_surah", r.count_surah());
        m.put("status", r.status());
        return m;
    }

    private String reciterImage(Reciter r) {
        return baseUrl() + "/images/reciter_" + r.id() + ".png";
    }

    private static Map<String, Object> envelope(Object reciters, Object surahs, Object pagination) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("reciters", reciters);
        m.put("surahs", surahs);
        m.put("pagination", pagination);
        return m;
    }

    private Reciter findReciter(int id) {
        return data.reciters().stream().filter(r -> r.id() == id).findFirst().orElse(null);
    }

    // ---- media ------------------------------------------------------------------------------------------------

    private void audio(HttpExchange ex, Matcher m) throws IOException {
        m.matches();
        Reciter r = findReciter(Integer.parseInt(m.group(1)));
        if (r == null || !r.surahs().contains(Integer.parseInt(m.group(2)))) {
            json(ex, 404, error("no such recitation"));
            return;
        }
        sendRanged(ex, "audio/wav", WAV);
    }

    /** Full body (200), one byte range (206) or 416; a Range header that is not a single byte range is ignored. */
    private static void sendRanged(HttpExchange ex, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m == null || !m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) {
            send(ex, 200, type, data);
            return;
        }
        long len = data.length, start, end;
        if (m.group(1).isEmpty()) {              // suffix range: the last N bytes
            start = Math.max(0, len - Long.parseLong(m.group(2)));
            end = len - 1;
        } else {
            start = Long.parseLong(m.group(1));
            end = m.group(2).isEmpty() ? len - 1 : Math.min(Long.parseLong(m.group(2)), len - 1);
        }
        if (start >= len || start > end) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
            send(ex, 416, type, new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + len);
        send(ex, 206, type, Arrays.copyOfRange(data, (int) start, (int) end + 1));
    }

    /** PCM 16-bit mono WAV of a quiet sine tone, built in memory. */
    static byte[] sineWav(int rate, int seconds, double hz) {
        int dataLen = rate * seconds * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + dataLen).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataLen).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataLen);
        for (int i = 0; i < rate * seconds; i++) {
            b.putShort((short) Math.round(3000 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        return b.array();
    }

    /** 64x64 PNG in one colour derived from the name. */
    static byte[] solidPng(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = (name.hashCode() & 0xFFFFFF) | 0x404040;
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- plumbing ---------------------------------------------------------------------------------------------

    private static Catalogue loadCatalogue() {
        try (InputStream in = BackendStub.class.getResourceAsStream("/stubs/backend/data.json")) {
            if (in == null) {
                throw new IllegalStateException("stubs/backend/data.json missing from the classpath");
            }
            return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Catalogue.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
                q.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    /** The parameter as an int, {@code fallback} when absent, null when present but not an integer. */
    private static Integer intParam(Map<String, String> q, String name, Integer fallback) {
        String v = q.get(name);
        if (v == null) {
            return fallback;
        }
        try {
            return Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }

    private static void json(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** HEAD gets the headers (with Content-Length) and no body. */
    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", Integer.toString(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
