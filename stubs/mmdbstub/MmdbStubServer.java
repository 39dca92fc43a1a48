// Stand-in for the TMDB (v3, v4) and Trakt web APIs: a loopback HTTP server whose answers are computed from catalogue.json, with account state kept while it runs.
package mmdbstub;

import static mmdbstub.Catalogue.*;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.*;

/**
 * Serves TMDB v3 and v4 and Trakt style JSON from a loopback HttpServer, sending paths that start
 * with "3" or "4" to the TMDB routes and all others to the Trakt routes. Answers come from the
 * catalogue and from in-memory account state (request tokens, access tokens, sessions, watchlist,
 * favorites, ratings and lists), which lasts only as long as the server runs.
 */
public final class MmdbStubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String DENIED = "Authentication failed: You do not have permissions to access the service.";
    private final HttpServer http;
    private final Catalogue cat = new Catalogue();
    private final JsonObject acct = cat.root.getAsJsonObject("account");
    private final Set<String> requestTokens = new HashSet<>(), accessTokens = new HashSet<>(), sessions = new HashSet<>();
    // keys "movie:1001", "tv:2001", "episode:2001:1:3" -> time added; ratings -> {value, time}
    private final Map<String, Long> watchlist = new HashMap<>(), favorite = new HashMap<>();
    private final Map<String, double[]> ratings = new HashMap<>();
    private final Map<Integer, UserList> lists = new LinkedHashMap<>();
    private long clock;
    private int nextListId = 8300001;

    private static final class UserList {
        int id;
        String name, description, lang, country, sortBy = "original_order.asc", backdrop;
        boolean pub;
        long created, updated;
        final LinkedHashMap<String, String> items = new LinkedHashMap<>();
    }

    private static final class Err extends Exception {
        final int http, code;
        Err(int http, int code, String msg) { super(msg); this.http = http; this.code = code; }
    }

    private static Err notFound() { return new Err(404, 34, "The resource you requested could not be found."); }

    private static final class Req {
        final String method;
        final String[] seg;
        final Map<String, String> q = new HashMap<>();
        final Headers headers;
        final JsonObject body;
        final Map<String, String> out = new LinkedHashMap<>();
        List<String> p = List.of();
        int status = 200;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            seg = Arrays.stream(ex.getRequestURI().getRawPath().split("/")).filter(x -> !x.isEmpty()).map(x -> URLDecoder.decode(x, StandardCharsets.UTF_8)).toArray(String[]::new);
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int e = kv.indexOf('=');
                if (e > 0) q.put(URLDecoder.decode(kv.substring(0, e), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
            }
            headers = ex.getRequestHeaders();
            String b = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            body = b.startsWith("{") ? JsonParser.parseString(b).getAsJsonObject() : new JsonObject();
        }

        // pattern segments: literal, "*" (one segment, captured) or a final "**" (the rest, captured)
        boolean at(String m, String pattern) {
            String[] ps = pattern.split("/");
            List<String> cap = new ArrayList<>();
            if (!method.equals(m)) return false;
            for (int k = 0; k < ps.length; k++) {
                if (ps[k].equals("**") && k < seg.length) { cap.add(String.join("/", Arrays.copyOfRange(seg, k, seg.length))); p = cap; return true; }
                if (k >= seg.length || !ps[k].equals("*") && !ps[k].equals(seg[k])) return false;
                if (ps[k].equals("*")) cap.add(seg[k]);
            }
            p = cap;
            return ps.length == seg.length;
        }

        String arg(String k) { JsonElement e = body.get(k); return e != null && !e.isJsonNull() ? e.getAsString() : q.get(k); }

        String bearer() { String a = headers.getFirst("Authorization"); return a != null && a.startsWith("Bearer ") ? a.substring(7).trim() : null; }

        int num(String k, int def) throws Err {
            String v = q.get(k);
            try { return v == null || v.isBlank() ? def : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw new Err(400, 22, "Invalid page: Pages start at 1 and max at 500. They are expected to be an integer."); }
        }
    }

    private MmdbStubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
        cat.base = baseUrl();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static MmdbStubServer start(int port) throws IOException { return new MmdbStubServer(port); }

    public int port() { return http.getAddress().getPort(); }

    /** Base URL for both the TMDB ("3/…", "4/…") and the Trakt paths, ending in "/". */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        MmdbStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("mmdb stand-in TMDB/Trakt server at " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        Req r = null;
        String body;
        int status;
        try {
            r = new Req(ex);
            JsonElement res = route(r);
            status = r.status;
            body = GSON.toJson(res);
        } catch (Err e) {
            status = e.http;
            body = e.code == 0 ? "" : GSON.toJson(obj("success", false, "status_code", e.code, "status_message", e.getMessage()));
        } catch (RuntimeException e) {
            status = 500;
            body = GSON.toJson(obj("success", false, "status_code", 11, "status_message", "Internal error: " + e));
        }
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        if (r != null) r.out.forEach(ex.getResponseHeaders()::set);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
        ex.close();
    }

    private JsonElement route(Req r) throws Err {
        if (r.seg.length == 0 || !r.seg[0].equals("3") && !r.seg[0].equals("4")) return trakt(r);
        String key = r.q.get("api_key");
        // Any non-blank api_key or any Bearer header passes here, whatever its value, unlike the
        // real TMDB service, which checks the key itself and answers 401 with status_code 7 for a
        // key it does not recognise.
        if ((key == null || key.isBlank()) && (r.bearer() == null || r.bearer().isEmpty())) throw new Err(401, 7, "Invalid API key: You must be granted a valid key.");
        JsonElement res = r.seg[0].equals("3") ? v3(r) : v4(r);
        if (res == null) throw notFound();
        return res;
    }

    private JsonObject page(Req r, List<JsonObject> all) throws Err {
        if (all == null) throw notFound();
        int p = r.num("page", 1), n = all.size();
        if (p < 1 || p > 500) throw new Err(400, 22, "Invalid page: Pages start at 1 and max at 500. They are expected to be an integer.");
        return obj("page", p, "results", all.subList(Math.min((p - 1) * 20, n), Math.min(p * 20, n)), "total_pages", Math.max(1, (n + 19) / 20), "total_results", n);
    }

    private static int id(String s) throws Err {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { throw notFound(); }
    }

    private JsonObject media(String type, String id) throws Err {
        JsonObject x = type.equals("movie") || type.equals("tv") ? cat.get(type, id(id)) : null;
        if (x == null) throw notFound();
        return x;
    }

    private Ep ep(JsonObject show, String season, String episode) throws Err {
        List<List<Ep>> ss = cat.seasons(show);
        int s = id(season), e = episode == null ? 1 : id(episode);
        if (s < 1 || s > ss.size() || e < 1 || e > ss.get(s - 1).size()) throw notFound();
        return ss.get(s - 1).get(e - 1);
    }

    private interface Sub { JsonElement get(String name) throws Err; }

    private static JsonObject append(Req r, JsonObject o, Sub sub) throws Err {
        String a = r.q.get("append_to_response");
        if (a != null) for (String n : a.split(",")) { JsonElement e = sub.get(n.trim()); if (e != null) o.add(n.trim(), e); }
        return o;
    }

    private JsonElement titleSub(Req r, JsonObject x, String n) throws Err {
        switch (n) {
            case "account_states": return states(r, x);
            case "recommendations": return page(r, cat.recommend(type(x), set(x, "g"), Set.of(x)));
            case "reviews": return merge(obj("id", i(x, "id")), page(r, cat.reviews(x)));
            default: return cat.sub(x, n);
        }
    }

    private JsonElement v3(Req r) throws Err {
        if (r.at("GET", "3/trending/*/*")) return page(r, cat.trending(r.p.get(0), r.p.get(1)));
        if (r.at("GET", "3/discover/*")) return page(r, cat.discover(r.p.get(0), r.q));
        if (r.at("GET", "3/search/*")) return page(r, cat.search(r.p.get(0), r.q.get("query")));
        if (r.at("GET", "3/genre/*/list") && cat.all(r.p.get(0)) != null)
            return obj("genres", rows(cat.root.getAsJsonObject("genres").get(r.p.get(0))).stream().map(g -> obj("id", g.get(0), "name", g.get(1))).toList());
        if (r.at("GET", "3/certification/*/list") && cat.root.getAsJsonObject("certifications").has(r.p.get(0))) {
            JsonObject out = new JsonObject();
            for (var c : cat.root.getAsJsonObject("certifications").getAsJsonObject(r.p.get(0)).entrySet()) {
                List<JsonArray> l = rows(c.getValue());
                out.add(c.getKey(), tree(IntStream.range(0, l.size()).mapToObj(k -> obj("certification", l.get(k).get(0), "meaning", l.get(k).get(1), "order", k)).toList()));
            }
            return obj("certifications", out);
        }
        if (r.at("GET", "3/configuration/languages"))
            return tree(rows(cat.root.get("languages")).stream().map(l -> obj("iso_639_1", l.get(0), "english_name", l.get(1), "name", l.get(2))).toList());
        if (r.at("GET", "3/configuration/countries"))
            return tree(rows(cat.root.get("countries")).stream().map(c -> obj("iso_3166_1", c.get(0), "english_name", c.get(1), "native_name", c.get(2))).toList());
        if (r.at("GET", "3/watch/providers/*") && (r.p.get(0).equals("movie") || r.p.get(0).equals("tv"))) return cat.providerList(r.p.get(0), r.q.get("watch_region"));
        if (r.at("GET", "3/collection/*")) return cat.collection(id(r.p.get(0)));
        if (r.at("GET", "3/find/*")) return cat.find(r.p.get(0));
        if (r.at("GET", "3/person/*") || r.at("GET", "3/person/*/**")) {
            JsonObject x = cat.get("person", id(r.p.get(0)));
            if (x == null) throw notFound();
            return r.p.size() > 1 ? cat.sub(x, r.p.get(1)) : append(r, cat.details(x), n -> cat.sub(x, n));
        }
        if (r.at("GET", "3/movie/*") || r.at("GET", "3/tv/*")) {
            if (!r.p.get(0).matches("\\d+")) {
                JsonObject o = page(r, cat.chart(r.seg[1], r.p.get(0)));
                if (r.p.get(0).equals("now_playing")) o.add("dates", obj("maximum", day(0), "minimum", day(-44)));
                if (r.p.get(0).equals("upcoming")) o.add("dates", obj("maximum", day(60), "minimum", day(1)));
                return o;
            }
            JsonObject x = media(r.seg[1], r.p.get(0));
            return append(r, cat.details(x), n -> titleSub(r, x, n));
        }
        if (r.at("GET", "3/tv/*/season/*/episode/*/account_states")) {
            Ep e = ep(media("tv", r.p.get(0)), r.p.get(1), r.p.get(2));
            user(r);
            return obj("id", epId(e), "rated", rated(key(e)));
        }
        if (r.at("POST", "3/tv/*/season/*/episode/*/rating") || r.at("DELETE", "3/tv/*/season/*/episode/*/rating"))
            return rate(r, key(ep(media("tv", r.p.get(0)), r.p.get(1), r.p.get(2))));
        if (r.at("GET", "3/tv/*/season/*/episode/*") || r.at("GET", "3/tv/*/season/*/episode/*/**")) {
            Ep e = ep(media("tv", r.p.get(0)), r.p.get(1), r.p.get(2));
            if (r.p.size() > 3) return cat.partSub(e, true, r.p.get(3));
            return append(r, cat.episode(e, true), n -> cat.partSub(e, true, n));
        }
        if (r.at("GET", "3/tv/*/season/*/account_states")) {
            Ep f = ep(media("tv", r.p.get(0)), r.p.get(1), null);
            user(r);
            return obj("id", i(f.show(), "id") * 100 + f.season(), "results", cat.seasons(f.show()).get(f.season() - 1).stream()
                    .map(e -> obj("id", epId(e), "episode_number", e.num(), "rated", rated(key(e)))).toList());
        }
        if (r.at("GET", "3/tv/*/season/*")) {
            Ep f = ep(media("tv", r.p.get(0)), r.p.get(1), null);
            return append(r, cat.season(cat.seasons(f.show()).get(f.season() - 1), true), n -> cat.partSub(f, false, n));
        }
        if (r.seg.length < 3 || !r.seg[1].equals("movie") && !r.seg[1].equals("tv")) return auth3(r);
        if (r.at("POST", "3/*/*/rating") || r.at("DELETE", "3/*/*/rating")) return rate(r, r.seg[1] + ":" + i(media(r.seg[1], r.p.get(1)), "id"));
        return r.at("GET", "3/*/*/**") ? titleSub(r, media(r.p.get(0), r.p.get(1)), r.p.get(2)) : null;
    }

    private JsonElement auth3(Req r) throws Err {
        if (r.at("GET", "3/authentication/token/new")) {
            String t = token(requestTokens);
            // The expires_at value is only reported and never checked, so a request token here
            // stays usable until it is spent, unlike TMDB, where an unused request token lapses
            // after about an hour.
            return obj("success", true, "expires_at", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss 'UTC'").format(LocalDateTime.now(ZoneOffset.UTC).plusHours(1)), "request_token", t);
        }
        if (r.at("POST", "3/authentication/session/new") || r.at("POST", "3/authentication/session/convert/4")) {
            boolean v4 = r.seg.length > 4;
            // TMDB creates a session only from a request token the user has approved, but this
            // stub has no approval step: any request token it issued and has not yet spent works,
            // as does any v4 access token it issued.
            if (!(v4 ? accessTokens.contains(r.arg("access_token")) : requestTokens.remove(r.arg("request_token")))) throw new Err(401, 17, "Session denied.");
            return obj("success", true, "session_id", token(sessions));
        }
        if (r.at("DELETE", "3/authentication/session")) {
            if (!sessions.remove(r.arg("session_id"))) throw new Err(404, 6, "Invalid id: The pre-requisite id is invalid or not found.");
            return obj("success", true);
        }
        if (r.at("GET", "3/account") || r.at("GET", "3/account/*")) {
            user(r);
            return obj("avatar", obj("gravatar", obj("hash", String.format("%032x", s(acct, "username").hashCode() & 0xffffffffL)), "tmdb", obj("avatar_path", null)),
                    "id", acct.get("id"), "iso_639_1", "en", "iso_3166_1", "US", "name", acct.get("name"), "include_adult", false, "username", acct.get("username"));
        }
        if (r.at("POST", "3/account/*/watchlist") || r.at("POST", "3/account/*/favorite")) {
            user(r);
            String what = r.seg[3], k = r.arg("media_type") + ":" + i(media(String.valueOf(r.arg("media_type")), r.arg("media_id")), "id");
            Map<String, Long> store = what.equals("watchlist") ? watchlist : favorite;
            if (!Boolean.parseBoolean(r.arg(what))) { store.remove(k); return status(r, 13); }
            return status(r, store.putIfAbsent(k, stamp()) == null ? 1 : 12);
        }
        return r.at("GET", "3/account/*/rated/tv/episodes") ? accountList(r, "episode", "rated", false) : null;
    }

    private JsonElement v4(Req r) throws Err {
        if (r.at("POST", "4/auth/request_token")) return obj("status_message", "Success.", "request_token", token(requestTokens), "success", true, "status_code", 1);
        if (r.at("POST", "4/auth/access_token")) {
            // TMDB issues a v4 access token only for a request token the user has approved,
            // whereas this stub issues one for any request token it handed out that has not yet
            // been spent.
            if (!requestTokens.remove(r.arg("request_token"))) throw new Err(401, 17, "Session denied.");
            return obj("account_id", acct.get("object_id"), "access_token", token(accessTokens), "success", true, "status_message", "Success.", "status_code", 1);
        }
        if (r.at("DELETE", "4/auth/access_token")) {
            if (!accessTokens.remove(r.arg("access_token"))) throw new Err(401, 3, DENIED);
            return obj("status_message", "The item/record was deleted successfully.", "success", true, "status_code", 13);
        }
        if (r.at("GET", "4/account/*/lists")) {
            user(r);
            return page(r, lists.values().stream().map(l -> {
                List<JsonObject> xs = items(l, null);
                return obj("account_object_id", acct.get("object_id"), "adult", 0, "average_rating", avg(xs), "backdrop_path", backdrop(l, xs), "created_at", ts(l.created),
                        "description", l.description, "featured", 0, "id", l.id, "iso_3166_1", l.country, "iso_639_1", l.lang, "name", l.name,
                        "number_of_items", xs.size(), "poster_path", null, "public", l.pub ? 1 : 0, "revenue", xs.stream().mapToLong(x -> (long) d(x, "rev")).sum(),
                        "runtime", xs.stream().mapToInt(x -> i(x, "rt")).sum(), "sort_by", 1, "updated_at", ts(l.updated));
            }).toList());
        }
        if (r.at("GET", "4/account/*/*/*") && List.of("movie", "tv").contains(r.p.get(1))) {
            String type = r.p.get(1), what = r.p.get(2);
            if (!what.equals("recommendations")) return List.of("watchlist", "favorites", "rated").contains(what) ? accountList(r, type, what, true) : null;
            user(r);
            Set<JsonObject> mine = Stream.of(watchlist.keySet(), favorite.keySet(), ratings.keySet()).flatMap(Set::stream)
                    .filter(k -> k.startsWith(type + ":")).map(k -> cat.get(type, Integer.parseInt(k.substring(type.length() + 1)))).collect(Collectors.toSet());
            Set<String> genres = mine.stream().flatMap(x -> set(x, "g").stream()).collect(Collectors.toSet());
            return page(r, mine.isEmpty() ? cat.all(type).stream().sorted(order(null)).map(cat::typed).toList() : cat.recommend(type, genres, mine));
        }
        if (r.at("POST", "4/list")) {
            user(r);
            if (r.arg("name") == null || r.arg("name").isBlank()) throw new Err(422, 5, "Invalid parameters: Your request parameters are incorrect.");
            UserList l = new UserList();
            l.id = nextListId++;
            edit(r, l);
            l.lang = or(r.arg("iso_639_1"), "en");
            l.country = or(r.arg("iso_3166_1"), "US");
            l.created = l.updated;
            lists.put(l.id, l);
            r.status = 201;
            return obj("status_message", "The item/record was created successfully.", "id", l.id, "success", true, "status_code", 1);
        }
        if (!r.at(r.method, "4/list/*") && !r.at(r.method, "4/list/*/*")) return null;
        UserList l = lists.get(id(r.p.get(0)));
        if (l == null) throw notFound();
        if (r.at("GET", "4/list/*")) {
            if (!l.pub) user(r);
            List<JsonObject> xs = items(l, r.q.getOrDefault("sort_by", l.sortBy));
            Map<String, String> comments = new LinkedHashMap<>(l.items);
            return merge(page(r, xs.stream().map(cat::typed).toList()), obj("average_rating", avg(xs), "backdrop_path", backdrop(l, xs), "comments", comments,
                    "created_by", obj("avatar_path", null, "gravatar_hash", "", "id", acct.get("object_id"), "name", acct.get("name"), "username", acct.get("username")),
                    "description", l.description, "id", l.id, "iso_3166_1", l.country, "iso_639_1", l.lang, "item_count", xs.size(), "name", l.name,
                    "object_ids", l.items.keySet().stream().collect(Collectors.toMap(k -> k, k -> hex(k.hashCode() & 0xffffffffL))), "poster_path", null,
                    "public", l.pub, "revenue", xs.stream().mapToLong(x -> (long) d(x, "rev")).sum(), "runtime", xs.stream().mapToInt(x -> i(x, "rt")).sum(), "sort_by", l.sortBy));
        }
        user(r);
        if (r.at("PUT", "4/list/*")) { edit(r, l); return obj("status_message", "The item/record was updated successfully.", "success", true, "status_code", 12); }
        if (r.at("DELETE", "4/list/*")) { lists.remove(l.id); return obj("status_message", "The item/record was deleted successfully.", "success", true, "status_code", 13); }
        if (!r.at(r.method, "4/list/*/items") || r.method.equals("GET")) return null;
        List<JsonObject> res = new ArrayList<>();
        for (JsonElement e : r.body.has("items") ? r.body.getAsJsonArray("items") : new JsonArray()) {
            JsonObject it = e.getAsJsonObject();
            String type = s(it, "media_type"), k = type + ":" + i(it, "media_id");
            String error = cat.get(String.valueOf(type), i(it, "media_id")) == null || !List.of("movie", "tv").contains(type) ? "Media not found"
                    : r.method.equals("POST") == l.items.containsKey(k) ? (r.method.equals("POST") ? "Media has already been taken" : "Media not found") : null;
            if (error == null && r.method.equals("DELETE")) l.items.remove(k);
            else if (error == null) l.items.put(k, r.method.equals("PUT") ? s(it, "comment") : null);
            res.add(error == null ? obj("media_type", type, "media_id", i(it, "media_id"), "success", true)
                    : obj("media_type", type, "media_id", i(it, "media_id"), "success", false, "error", List.of(error)));
        }
        l.updated = stamp();
        return obj("status_message", "Success.", "results", res, "success", true, "status_code", 1);
    }

    // ---- account state ----
    private void user(Req r) throws Err {
        String s = r.q.get("session_id");
        if (s != null ? !sessions.contains(s) : !accessTokens.contains(r.bearer())) throw new Err(401, 3, DENIED);
    }

    private String token(Set<String> into) {
        String t = String.format("%08x", stamp() & 0xffffffffL) + UUID.randomUUID().toString().replace("-", "");
        into.add(t);
        return t;
    }

    private long stamp() { return clock = Math.max(clock + 1, System.currentTimeMillis()); }

    private static String ts(long stamp) { return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss 'UTC'").format(Instant.ofEpochMilli(stamp).atZone(ZoneOffset.UTC)); }

    private static String key(Ep e) { return "episode:" + i(e.show(), "id") + ":" + e.season() + ":" + e.num(); }

    private JsonElement rated(String k) { return ratings.containsKey(k) ? obj("value", ratings.get(k)[0]) : new JsonPrimitive(false); }

    private JsonObject states(Req r, JsonObject x) throws Err {
        user(r);
        String k = type(x) + ":" + i(x, "id");
        return obj("id", i(x, "id"), "favorite", favorite.containsKey(k), "rated", rated(k), "watchlist", watchlist.containsKey(k));
    }

    private static JsonObject status(Req r, int code) {
        r.status = code == 13 ? 200 : 201;
        return obj("success", true, "status_code", code, "status_message", code == 1 ? "Success." : code == 12 ? "The item/record was updated successfully." : "The item/record was deleted successfully.");
    }

    private JsonObject rate(Req r, String k) throws Err {
        user(r);
        if (r.method.equals("DELETE")) { ratings.remove(k); return status(r, 13); }
        double v;
        try { v = Double.parseDouble(r.arg("value")); } catch (RuntimeException e) { v = -1; }
        if (v < 0.5 || v > 10 || v * 2 != Math.floor(v * 2)) throw new Err(400, 18, "Value invalid: Values must be a multiple of 0.50 from 0.5 to 10.0.");
        double[] old = ratings.put(k, new double[] {v, 0});
        ratings.get(k)[1] = old == null ? stamp() : old[1];
        return status(r, old == null ? 1 : 12);
    }

    private JsonObject accountList(Req r, String type, String what, boolean v4) throws Err {
        user(r);
        Map<String, ?> store = what.equals("watchlist") ? watchlist : what.startsWith("favorite") ? favorite : ratings;
        Map<String, Long> at = new HashMap<>();
        store.forEach((k, v) -> { if (k.startsWith(type + ":")) at.put(k, v instanceof Long t ? t : (long) ((double[]) v)[1]); });
        String sort = r.q.getOrDefault("sort_by", "created_at.asc");
        List<String> keys = new ArrayList<>(at.keySet());
        boolean byTime = sort.startsWith("created_at") || type.equals("episode");
        if (byTime) keys.sort(Comparator.comparing(at::get));
        else keys.sort(Comparator.comparing((String k) -> cat.get(type, Integer.parseInt(k.substring(type.length() + 1))), order(sort)));
        if (byTime && sort.endsWith(".desc")) Collections.reverse(keys);
        List<JsonObject> out = new ArrayList<>();
        for (String k : keys) {
            String[] p = k.split(":");
            JsonObject o = type.equals("episode") ? cat.episode(ep(cat.get("tv", id(p[1])), p[2], p[3]), false) : cat.item(cat.get(type, id(p[1])));
            if (what.equals("rated") && v4) o.add("account_rating", obj("created_at", Instant.ofEpochMilli(at.get(k)).toString(), "value", ratings.get(k)[0]));
            else if (what.equals("rated")) o.addProperty("rating", ratings.get(k)[0]);
            out.add(o);
        }
        return page(r, out);
    }

    private void edit(Req r, UserList l) {
        if (r.arg("name") != null) l.name = r.arg("name");
        l.description = r.arg("description") != null ? r.arg("description") : or(l.description, "");
        if (r.arg("public") != null) l.pub = r.arg("public").equals("true") || r.arg("public").equals("1");
        else if (l.created == 0) l.pub = true;
        if (r.arg("sort_by") != null && r.arg("sort_by").contains(".")) l.sortBy = r.arg("sort_by");
        if (r.arg("backdrop_path") != null) l.backdrop = r.arg("backdrop_path");
        l.updated = stamp();
    }

    private static String or(String v, String def) { return v == null || v.isBlank() ? def : v; }

    private List<JsonObject> items(UserList l, String sort) {
        List<JsonObject> xs = new ArrayList<>();
        for (String k : l.items.keySet()) xs.add(cat.get(k.substring(0, k.indexOf(':')), Integer.parseInt(k.substring(k.indexOf(':') + 1))));
        if (sort != null && sort.startsWith("original_order")) { if (sort.endsWith(".desc")) Collections.reverse(xs); }
        else if (sort != null) xs.sort(order(sort.replace("primary_release_date", "release_date")));
        return xs;
    }

    private static double avg(List<JsonObject> xs) { return Math.round(xs.stream().mapToDouble(x -> d(x, "va")).average().orElse(0) * 10) / 10.0; }

    private static String backdrop(UserList l, List<JsonObject> xs) { return l.backdrop != null ? l.backdrop : xs.isEmpty() ? null : img(xs.get(0), "b"); }

    // ---- Trakt ----
    private JsonElement trakt(Req r) throws Err {
        String key = r.headers.getFirst("trakt-api-key");
        // Trakt checks trakt-api-key against a registered application's client id, while this stub
        // accepts any non-blank value and answers 403 only when the header is absent or blank.
        if (key == null || key.isBlank()) throw new Err(403, 0, "");
        if (r.at("GET", "shows/*/seasons/*/episodes/*/ratings")) {
            JsonObject x = cat.trakt("shows", r.p.get(0));
            if (x == null) throw new Err(404, 0, "");
            Ep e = ep(x, r.p.get(1), r.p.get(2));
            return traktRatings(epVote(e), epCount(e) * 2);
        }
        if (r.at("GET", "*/*/ratings") || r.at("GET", "*/*/comments") || r.at("GET", "*/*/comments/*")) {
            JsonObject x = cat.trakt(r.p.get(0), r.p.get(1));
            if (x == null) throw new Err(404, 0, "");
            JsonArray tr = x.getAsJsonArray("tr");
            return r.seg[2].equals("ratings") ? traktRatings(tr.get(0).getAsDouble(), tr.get(1).getAsInt())
                    : traktPage(r, cat.comments(type(x).charAt(0) + s(x, "id"), 0, r.p.size() > 2 ? r.p.get(2) : "newest"));
        }
        if (r.at("GET", "comments/*/replies")) return traktPage(r, cat.comments(null, id(r.p.get(0)), "oldest"));
        throw new Err(404, 0, "");
    }

    private JsonElement traktPage(Req r, List<JsonObject> all) throws Err {
        int p = Math.max(1, r.num("page", 1)), lim = Math.max(1, r.num("limit", 10)), n = all.size();
        r.out.putAll(Map.of("X-Pagination-Page", "" + p, "X-Pagination-Limit", "" + lim, "X-Pagination-Page-Count", "" + (n + lim - 1) / lim, "X-Pagination-Item-Count", "" + n));
        return tree(all.subList(Math.min((p - 1) * lim, n), Math.min(p * lim, n)));
    }
}
