// Stand-in for TMDB/Trakt data: loads catalogue.json (class path /mmdbstub/catalogue.json) and renders it in TMDB's and Trakt's JSON shapes for MmdbStubServer.
package mmdbstub;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.*;
import java.util.function.Function;
import java.util.stream.*;

/**
 * Loads the bundled catalogue.json once, when the object is built, and tags each movie, show and
 * person with its type. It indexes them by "type:id" and renders these compact records in TMDB and
 * Trakt JSON shapes. Dates are stored as day offsets and rendered relative to today, so the same
 * data gives different release and air dates on each day it runs. Episodes are not stored one by
 * one but generated weekly from each season's start offset. Credits ids, images, videos, episode
 * ratings and Trakt rating distributions are worked out from record ids and fixed formulas, not
 * taken from real data.
 */
final class Catalogue {
    static final List<String> TYPES = List.of("Documentary", "News", "Miniseries", "Reality", "Scripted", "Talk Show", "Video");
    static final Map<Character, String> OFFERS = Map.of('f', "flatrate", 'r', "rent", 'b', "buy", 'a', "ads", 'x', "free");
    final JsonObject root;
    final List<JsonObject> movies = new ArrayList<>(), shows = new ArrayList<>(), people = new ArrayList<>();
    private final Map<String, JsonObject> byKey = new HashMap<>();
    String base = "";

    record Ep(JsonObject show, int season, int num, String name, int day, int count) {}

    Catalogue() {
        try (var in = new InputStreamReader(Catalogue.class.getResourceAsStream("/mmdbstub/catalogue.json"), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("class path resource /mmdbstub/catalogue.json not readable", e);
        }
        load("movies", "movie", movies);
        load("tv", "tv", shows);
        load("people", "person", people);
    }

    private void load(String k, String type, List<JsonObject> to) {
        for (JsonElement e : root.getAsJsonArray(k)) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("_type", type);
            to.add(o);
            byKey.put(type + ":" + i(o, "id"), o);
        }
    }

    // ---- helpers ----
    static int i(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsInt(); }
    static double d(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }
    static String s(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    static List<JsonArray> rows(JsonElement a) { List<JsonArray> l = new ArrayList<>(); a.getAsJsonArray().forEach(e -> l.add(e.getAsJsonArray())); return l; }
    static Set<String> set(JsonObject o, String k) { Set<String> s = new HashSet<>(); if (o.has(k)) o.getAsJsonArray(k).forEach(e -> s.add(e.getAsString())); return s; }
    static String day(int offset) { return LocalDate.now().plusDays(offset).toString(); }
    static String hex(long v) { return String.format("%024x", v); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], tree(kv[k + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement j) return j;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); c.forEach(x -> a.add(tree(x))); return a; }
        if (v instanceof Map<?, ?> m) { JsonObject o = new JsonObject(); m.forEach((k, x) -> o.add(k.toString(), tree(x))); return o; }
        return new JsonPrimitive(v.toString());
    }

    JsonObject get(String type, int id) { return byKey.get(type + ":" + id); }
    List<JsonObject> all(String type) { return type.equals("movie") ? movies : type.equals("tv") ? shows : type.equals("person") ? people : null; }
    static String type(JsonObject x) { return s(x, "_type"); }
    static boolean isMovie(JsonObject x) { return type(x).equals("movie"); }
    static String title(JsonObject x) { return s(x, isMovie(x) ? "t" : "n"); }
    static String orig(JsonObject x) { String o = s(x, isMovie(x) ? "ot" : "on"); return o == null ? title(x) : o; }
    /**
     * Image paths are built from the type's first letter, the id and a key, e.g. "/m12p.jpg" for
     * movie 12's poster, where TMDB returns its own file names.
     */
    static String img(JsonObject x, String k) { return "/" + type(x).charAt(0) + i(x, "id") + k + ".jpg"; }
    /**
     * IMDb ids are made up as "tt" or "nm" plus 9000000 plus the catalogue id, so they do not name
     * real IMDb entries. Both find and trakt can only resolve ids built this way.
     */
    static String imdb(JsonObject x) { return (type(x).equals("person") ? "nm" : "tt") + (9000000 + i(x, "id")); }
    static int start(JsonObject x) { return isMovie(x) ? i(x, "d") : x.getAsJsonArray("s").get(0).getAsJsonArray().get(0).getAsInt(); }
    static String date(JsonObject x) { return day(start(x)); }

    // ---- list items and details ----
    JsonObject item(JsonObject x) {
        if (type(x).equals("person")) return person(x);
        boolean m = isMovie(x);
        JsonObject o = obj("adult", false, "backdrop_path", img(x, "b"), "genre_ids", x.get("g"), "id", i(x, "id"),
                "original_language", s(x, "lang"), m ? "original_title" : "original_name", orig(x), "overview", s(x, "ov"),
                "popularity", d(x, "pop"), "poster_path", img(x, "p"), m ? "release_date" : "first_air_date", date(x),
                m ? "title" : "name", title(x), "vote_average", d(x, "va"), "vote_count", i(x, "vc"));
        if (m) o.addProperty("video", false); else o.add("origin_country", x.get("pc"));
        return o;
    }

    JsonObject typed(JsonObject x) { JsonObject o = item(x); o.addProperty("media_type", type(x)); return o; }

    JsonObject person(JsonObject p) {
        return obj("adult", false, "gender", i(p, "g"), "id", i(p, "id"), "known_for_department", s(p, "dept"), "name", s(p, "n"),
                "original_name", s(p, "n"), "popularity", d(p, "pop"), "profile_path", img(p, "p"),
                "known_for", works(p).stream().limit(3).map(this::typed).toList());
    }

    List<JsonObject> works(JsonObject p) {
        String id = s(p, "id");
        return Stream.concat(movies.stream(), shows.stream()).filter(x -> Stream.concat(rows(x.get("cast")).stream(), rows(x.get("crew")).stream())
                .anyMatch(r -> r.get(0).getAsString().equals(id))).sorted(order(null)).toList();
    }

    JsonObject details(JsonObject x) {
        if (type(x).equals("person")) {
            return obj("adult", false, "also_known_as", x.has("aka") ? x.get("aka") : List.of(), "biography", s(x, "bio"), "birthday", s(x, "b"), "deathday", s(x, "dd"),
                    "gender", i(x, "g"), "homepage", s(x, "hp"), "id", i(x, "id"), "imdb_id", imdb(x), "known_for_department", s(x, "dept"),
                    "name", s(x, "n"), "place_of_birth", s(x, "pl"), "popularity", d(x, "pop"), "profile_path", img(x, "p"));
        }
        String t = type(x);
        JsonObject o = item(x);
        o.remove("genre_ids");
        o.add("genres", tree(rows(root.getAsJsonObject("genres").get(t)).stream().filter(g -> set(x, "g").contains(g.get(0).getAsString()))
                .map(g -> obj("id", g.get(0), "name", g.get(1))).toList()));
        o.add("production_companies", named("companies", set(x, "co"), "/c"));
        o.add("production_countries", tree(rows(root.get("countries")).stream().filter(c -> set(x, "pc").contains(c.get(0).getAsString()))
                .map(c -> obj("iso_3166_1", c.get(0), "name", c.get(1))).toList()));
        o.add("spoken_languages", tree(rows(root.get("languages")).stream().filter(l -> l.get(0).getAsString().equals(s(x, "lang")))
                .map(l -> obj("english_name", l.get(1), "iso_639_1", l.get(0), "name", l.get(2))).toList()));
        o.addProperty("homepage", x.has("hp") ? s(x, "hp") : "");
        o.addProperty("tagline", s(x, "tag"));
        if (isMovie(x)) {
            JsonArray c = coll(i(x, "coll"));
            o.add("belongs_to_collection", c == null ? JsonNull.INSTANCE : obj("id", c.get(0), "name", c.get(1), "poster_path", "/k" + c.get(0) + "p.jpg", "backdrop_path", "/k" + c.get(0) + "b.jpg"));
            // A movie's status is only ever Released, when its day offset is zero or past, or Post
            // Production. TMDB also reports other statuses such as Rumored, Planned, In Production
            // or Canceled.
            return merge(o, obj("budget", i(x, "bud"), "imdb_id", imdb(x), "origin_country", x.get("pc"), "revenue", (long) d(x, "rev"),
                    "runtime", i(x, "rt"), "status", i(x, "d") <= 0 ? "Released" : "Post Production"));
        }
        List<List<Ep>> ss = seasons(x);
        List<Ep> eps = ss.stream().flatMap(List::stream).toList();
        Ep last = eps.stream().filter(e -> e.day <= 0).reduce((a, b) -> b).orElse(null), next = eps.stream().filter(e -> e.day > 0).findFirst().orElse(null);
        return merge(o, obj("created_by", x.getAsJsonArray("cb").asList().stream().map(p -> {
                    JsonObject c = person(get("person", p.getAsInt()));
                    return obj("id", c.get("id"), "credit_id", hex(i(x, "id") * 1000L + p.getAsInt()), "name", c.get("name"), "original_name", c.get("name"), "gender", c.get("gender"), "profile_path", c.get("profile_path"));
                }).toList(), "episode_run_time", List.of(i(x, "rt")), "in_production", s(x, "st").equals("Returning Series"),
                "languages", List.of(s(x, "lang")), "last_air_date", last == null ? null : day(last.day),
                "last_episode_to_air", last == null ? null : episode(last, false), "next_episode_to_air", next == null ? null : episode(next, false),
                "networks", named("networks", set(x, "net"), "/n"), "number_of_episodes", eps.size(), "number_of_seasons", ss.size(),
                "seasons", ss.stream().map(l -> season(l, false)).toList(), "status", s(x, "st"), "type", s(x, "type")));
    }

    static JsonObject merge(JsonObject a, JsonObject b) { b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue())); return a; }

    private JsonElement named(String k, Set<String> ids, String logo) {
        return tree(rows(root.get(k)).stream().filter(c -> ids.contains(c.get(0).getAsString()))
                .map(c -> obj("id", c.get(0), "logo_path", logo + c.get(0) + ".png", "name", c.get(1), "origin_country", c.get(2))).toList());
    }

    JsonArray coll(int id) { return rows(root.get("collections")).stream().filter(c -> c.get(0).getAsInt() == id).findFirst().orElse(null); }

    JsonObject collection(int id) {
        JsonArray c = coll(id);
        return c == null ? null : obj("id", id, "name", c.get(1), "overview", c.get(2), "poster_path", "/k" + id + "p.jpg", "backdrop_path", "/k" + id + "b.jpg",
                "parts", movies.stream().filter(m -> i(m, "coll") == id).sorted(Comparator.comparingInt(Catalogue::start)).map(this::typed).toList());
    }

    // ---- seasons and episodes (weekly from each season's start day) ----
    List<List<Ep>> seasons(JsonObject t) {
        List<List<Ep>> out = new ArrayList<>();
        for (JsonArray a : rows(t.get("s"))) {
            String[] names = a.get(1).getAsString().split("\\|");
            List<Ep> l = new ArrayList<>();
            // Every season's episodes air exactly seven days apart from its start offset. For
            // example, a start of -20 with three names gives days -20, -13 and -6. Real schedules
            // come from TMDB's data.
            for (int k = 0; k < names.length; k++) l.add(new Ep(t, out.size() + 1, k + 1, names[k], a.get(0).getAsInt() + 7 * k, names.length));
            out.add(l);
        }
        return out;
    }

    static int epId(Ep e) { return i(e.show, "id") * 10000 + e.season * 100 + e.num; }
    static String still(Ep e) { return "/t" + i(e.show, "id") + "e" + e.season + "x" + e.num + ".jpg"; }
    /**
     * Episode ratings are not stored. They are the show's rating, or 7 when it has none, shifted
     * by a number between -0.5 and 0.5 taken from the episode and season numbers, and capped at
     * 10. Unaired episodes rate 0.
     */
    static double epVote(Ep e) { double b = d(e.show, "va") > 0 ? d(e.show, "va") : 7; return e.day > 0 ? 0 : Math.min(10, Math.round((b + ((e.num * 7 + e.season * 3) % 11 - 5) / 10.0) * 10) / 10.0); }
    static int epCount(Ep e) { return e.day > 0 ? 0 : Math.max(3, i(e.show, "vc") / 25 - e.num); }

    JsonObject episode(Ep e, boolean full) {
        JsonObject o = obj("air_date", day(e.day), "episode_number", e.num, "episode_type", e.num == e.count ? "finale" : "standard", "id", epId(e),
                "name", e.name, "overview", e.name + ": episode " + e.num + " of season " + e.season + " of " + title(e.show) + ".", "production_code", "",
                "runtime", i(e.show, "rt"), "season_number", e.season, "show_id", i(e.show, "id"), "still_path", still(e),
                "vote_average", epVote(e), "vote_count", epCount(e));
        if (full) { o.add("crew", credits(e.show).get("crew")); o.add("guest_stars", tree(guests(e))); }
        return o;
    }

    // an episode's own parts, in its show's "ep" map under "<season>x<episode>": guest stars [person, character], videos [type, name]
    List<JsonArray> extra(Ep e, String k) {
        JsonObject m = e.show.getAsJsonObject("ep"), x = m == null ? null : m.getAsJsonObject(e.season + "x" + e.num);
        return x == null || !x.has(k) ? List.of() : rows(x.get(k));
    }

    List<JsonObject> guests(Ep e) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonArray r : extra(e, "gs")) l.add(merge(credit(e.show, r, 200 + l.size()), obj("character", r.get(1), "order", l.size())));
        return l;
    }

    List<JsonObject> episodeVideos(Ep e) {
        List<JsonArray> v = extra(e, "v");
        return IntStream.range(0, v.size()).mapToObj(k -> video(epId(e), k, v.get(k).get(0).getAsString(), v.get(k).get(1).getAsString(), Math.min(e.day, 0) - 7 + k)).toList();
    }

    JsonObject season(List<Ep> l, boolean full) {
        Ep f = l.get(0);
        int id = i(f.show, "id") * 100 + f.season;
        JsonObject o = obj("air_date", day(f.day), "id", id, "name", "Season " + f.season, "overview", rows(f.show.get("s")).get(f.season - 1).get(2), "poster_path", "/t" + i(f.show, "id") + "s" + f.season + ".jpg",
                "season_number", f.season, "vote_average", Math.round(l.stream().mapToDouble(Catalogue::epVote).filter(v -> v > 0).average().orElse(0) * 10) / 10.0);
        if (!full) o.addProperty("episode_count", l.size());
        else { o.addProperty("_id", hex(id)); o.add("episodes", tree(l.stream().map(e -> episode(e, true)).toList())); }
        return o;
    }

    // ---- sub-resources (also append_to_response) ----
    JsonElement sub(JsonObject x, String n) {
        boolean p = type(x).equals("person"), m = isMovie(x);
        int id = i(x, "id");
        return switch (n) {
            case "credits" -> p ? null : credits(x);
            case "aggregate_credits" -> m || p ? null : aggregate(x);
            case "combined_credits" -> p ? personCredits(x) : null;
            case "images" -> p ? obj("id", id, "profiles", List.of(image(img(x, "p"), 0.667), image(img(x, "p2"), 0.667)))
                    : obj("id", id, "backdrops", List.of(image(img(x, "b"), 1.778), image(img(x, "b2"), 1.778)), "logos", List.of(), "posters", List.of(image(img(x, "p"), 0.667), image(img(x, "p2"), 0.667)));
            case "videos" -> p ? null : obj("id", id, "results", videos(x));
            // The wikidata id is always null here, and the social ids come only from the
            // catalogue's fb, ig and tw fields.
            case "external_ids" -> obj("id", id, "imdb_id", imdb(x), "wikidata_id", null, "facebook_id", s(x, "fb"), "instagram_id", s(x, "ig"), "twitter_id", s(x, "tw"));
            case "release_dates" -> m ? releaseDates(x) : null;
            case "content_ratings" -> m || p ? null : obj("id", id, "results", x.getAsJsonObject("c").entrySet().stream()
                    .map(c -> obj("descriptors", List.of(), "iso_3166_1", c.getKey(), "rating", c.getValue())).toList());
            case "watch/providers" -> p ? null : providers(x);
            default -> null;
        };
    }

    JsonElement partSub(Ep e, boolean ep, String n) {
        int id = ep ? epId(e) : i(e.show, "id") * 100 + e.season;
        return switch (n) {
            case "credits" -> { JsonObject c = credits(e.show); c.addProperty("id", id); if (ep) c.add("guest_stars", tree(guests(e))); yield c; }
            case "images" -> ep ? obj("id", id, "stills", List.of(image(still(e), 1.778))) : obj("id", id, "posters", List.of(image("/t" + i(e.show, "id") + "s" + e.season + ".jpg", 0.667)));
            case "videos" -> obj("id", id, "results", ep ? episodeVideos(e) : List.of());
            default -> null;
        };
    }

    static JsonObject image(String path, double ratio) {
        // Every image entry has fixed sizes (1920x1080 for wide ones, 2000x3000 otherwise),
        // vote_average 5.4 and vote_count 3, where TMDB reports each image's own values.
        return obj("aspect_ratio", ratio, "height", ratio > 1 ? 1080 : 3000, "iso_639_1", ratio > 1 ? null : "en", "file_path", path, "vote_average", 5.4, "vote_count", 3, "width", ratio > 1 ? 1920 : 2000);
    }

    JsonObject credits(JsonObject x) {
        List<JsonObject> cast = new ArrayList<>(), crew = new ArrayList<>();
        for (JsonArray r : rows(x.get("cast"))) {
            JsonObject c = credit(x, r, cast.size());
            cast.add(merge(c, obj("cast_id", cast.size() + 1, "character", r.get(1), "order", cast.size())));
        }
        for (JsonArray r : rows(x.get("crew"))) {
            String job = r.get(1).getAsString();
            crew.add(merge(credit(x, r, 100 + crew.size()), obj("department", dept(job), "job", job)));
        }
        return obj("id", i(x, "id"), "cast", cast, "crew", crew);
    }

    // TV credits summed over the show: cast with roles, crew grouped per person and department with jobs
    JsonObject aggregate(JsonObject t) {
        JsonObject c = credits(t);
        // Every cast role and crew job gets the show's total episode count, whereas TMDB counts
        // the episodes each person actually worked on.
        int eps = seasons(t).stream().mapToInt(List::size).sum();
        Map<String, JsonObject> crew = new LinkedHashMap<>();
        for (JsonElement e : c.getAsJsonArray("cast")) {
            JsonObject o = e.getAsJsonObject();
            o.remove("cast_id");
            merge(o, obj("roles", List.of(obj("credit_id", o.remove("credit_id"), "character", o.remove("character"), "episode_count", eps)), "total_episode_count", eps));
        }
        for (JsonElement e : c.getAsJsonArray("crew")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject g = crew.computeIfAbsent(o.get("id") + s(o, "department"), k -> merge(o, obj("jobs", new JsonArray(), "total_episode_count", eps)));
            g.getAsJsonArray("jobs").add(obj("credit_id", o.remove("credit_id"), "job", o.remove("job"), "episode_count", eps));
        }
        c.add("crew", tree(crew.values()));
        return c;
    }

    private JsonObject credit(JsonObject x, JsonArray r, int n) {
        JsonObject c = person(get("person", r.get(0).getAsInt()));
        c.remove("known_for");
        c.addProperty("credit_id", String.format("%08x%08x%08x", i(x, "id"), r.get(0).getAsInt(), n));
        return c;
    }

    static String dept(String job) {
        return switch (job) { case "Director" -> "Directing"; case "Screenplay", "Writer", "Novel" -> "Writing"; default -> "Production"; };
    }

    JsonObject personCredits(JsonObject p) {
        List<JsonObject> cast = new ArrayList<>(), crew = new ArrayList<>();
        for (JsonObject x : works(p)) {
            List<JsonArray> cs = rows(x.get("cast")), cr = rows(x.get("crew"));
            for (int k = 0; k < cs.size() + cr.size(); k++) {
                JsonArray r = k < cs.size() ? cs.get(k) : cr.get(k - cs.size());
                if (r.get(0).getAsInt() != i(p, "id")) continue;
                JsonObject o = typed(x);
                o.addProperty("credit_id", String.format("%08x%08x%08x", i(x, "id"), i(p, "id"), k < cs.size() ? k : 100 + k - cs.size()));
                if (k >= cs.size()) crew.add(merge(o, obj("department", dept(r.get(1).getAsString()), "job", r.get(1))));
                else if (isMovie(x)) cast.add(merge(o, obj("character", r.get(1), "order", k)));
                else cast.add(merge(o, obj("character", r.get(1), "episode_count", seasons(x).stream().mapToInt(List::size).sum())));
            }
        }
        return obj("id", i(p, "id"), "cast", cast, "crew", crew);
    }

    List<JsonObject> videos(JsonObject x) {
        String[] types = {"Trailer", "Teaser", "Featurette", "Behind the Scenes", "Clip"};
        int id = i(x, "id"), n = start(x) > 0 ? 1 + id % 2 : 2 + id % 4, s = Math.min(start(x), 0);
        return IntStream.range(0, n).mapToObj(k -> video(id, k, types[k], title(x) + " | " + (k == 0 ? "Official " : "") + types[k], s - 60 + 10 * k)).toList();
    }

    static JsonObject video(long id, int k, String type, String name, int day) {
        // Video keys are derived from the id and index, so they do not point to real YouTube
        // videos, and every video is marked official.
        return obj("iso_639_1", "en", "iso_3166_1", "US", "name", name, "key", String.format("%11s", Long.toString(id * 7919L + k * 104729L, 36)).replace(' ', 'x'),
                "site", "YouTube", "size", 1080, "type", type, "official", true, "published_at", day(day) + "T16:00:00.000Z", "id", hex(id * 10L + k));
    }

    JsonObject releaseDates(JsonObject m) {
        List<JsonObject> res = new ArrayList<>();
        for (var c : m.getAsJsonObject("c").entrySet()) {
            // Release dates per country are fixed offsets from the movie's day: US 0, GB 7, JP 30
            // and 14 for any other country. The US also gets a second, type 4 entry 75 days after
            // its type 3 one.
            int at = i(m, "d") + switch (c.getKey()) { case "US" -> 0; case "GB" -> 7; case "JP" -> 30; default -> 14; };
            List<JsonObject> rd = new ArrayList<>(List.of(release(c.getValue(), at, 3)));
            if (c.getKey().equals("US")) rd.add(release(c.getValue(), at + 75, 4));
            res.add(obj("iso_3166_1", c.getKey(), "release_dates", rd));
        }
        return obj("id", i(m, "id"), "results", res);
    }

    private static JsonObject release(JsonElement cert, int at, int type) {
        return obj("certification", cert, "descriptors", List.of(), "iso_639_1", "", "note", "", "release_date", day(at) + "T00:00:00.000Z", "type", type);
    }

    // ---- watch providers ----
    List<String> offers(JsonObject x, String region, String kinds) {
        return x.getAsJsonObject("wp").entrySet().stream().filter(r -> region == null || r.getKey().equals(region))
                .flatMap(r -> Arrays.stream(r.getValue().getAsString().split(" "))).filter(o -> kinds == null || kinds.contains(OFFERS.get(o.charAt(0))))
                .map(o -> o.substring(1)).toList();
    }

    private JsonObject provider(JsonArray p, int prio) { return obj("logo_path", "/w" + p.get(0) + ".jpg", "provider_id", p.get(0), "provider_name", p.get(1), "display_priority", prio); }

    JsonObject providers(JsonObject x) {
        JsonObject res = new JsonObject();
        List<JsonArray> ps = rows(root.get("providers"));
        for (var r : x.getAsJsonObject("wp").entrySet()) {
            JsonObject reg = obj("link", base + "watch/" + type(x) + "/" + i(x, "id") + "?locale=" + r.getKey());
            for (String o : r.getValue().getAsString().split(" ")) {
                String kind = OFFERS.get(o.charAt(0));
                if (!reg.has(kind)) reg.add(kind, new JsonArray());
                for (int k = 0; k < ps.size(); k++) if (ps.get(k).get(0).getAsString().equals(o.substring(1))) reg.getAsJsonArray(kind).add(provider(ps.get(k), k));
            }
            res.add(r.getKey(), reg);
        }
        return obj("id", i(x, "id"), "results", res);
    }

    JsonObject providerList(String type, String region) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonArray> ps = rows(root.get("providers"));
        for (int k = 0; k < ps.size(); k++) {
            String id = ps.get(k).get(0).getAsString();
            Map<String, Integer> prio = new TreeMap<>();
            for (JsonObject x : all(type)) for (var r : x.getAsJsonObject("wp").keySet()) if (offers(x, r, null).contains(id)) prio.put(r, k);
            if (prio.isEmpty() || region != null && !prio.containsKey(region)) continue;
            out.add(merge(provider(ps.get(k), k), obj("display_priorities", prio)));
        }
        return obj("results", out);
    }

    // ---- computed lists ----
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Comparator<JsonObject> order(String sortBy) {
        String[] p = (sortBy == null || sortBy.isBlank() ? "popularity.desc" : sortBy).split("\\.");
        Function<JsonObject, Comparable> k = switch (p[0]) {
            case "vote_average" -> x -> d(x, "va");
            case "vote_count" -> x -> i(x, "vc");
            case "revenue" -> x -> d(x, "rev");
            case "release_date", "primary_release_date", "first_air_date" -> Catalogue::start;
            case "title", "name" -> x -> title(x).toLowerCase(Locale.ROOT);
            case "original_title", "original_name" -> x -> orig(x).toLowerCase(Locale.ROOT);
            default -> x -> d(x, "pop");
        };
        Comparator<JsonObject> c = (a, b) -> k.apply(a).compareTo(k.apply(b));
        return (p.length > 1 && p[1].equals("asc") ? c : c.reversed()).thenComparing(x -> i(x, "id"));
    }

    List<JsonObject> trending(String type, String window) {
        Stream<JsonObject> s = type.equals("all") ? Stream.of(movies, shows, people).flatMap(List::stream) : all(type) == null ? null : all(type).stream();
        if (s == null || !window.equals("day") && !window.equals("week")) return null;
        // week: by popularity; day: popularity weighted by a fixed factor per id
        Function<JsonObject, Double> score = x -> d(x, "pop") * (window.equals("week") ? 1 : 0.6 + i(x, "id") * 7 % 9 / 10.0);
        return s.sorted(Comparator.comparing(score).reversed().thenComparing(x -> i(x, "id"))).map(this::typed).toList();
    }

    List<JsonObject> chart(String type, String kind) {
        Stream<JsonObject> s = all(type).stream();
        Comparator<JsonObject> c = order(null);
        switch (type + "/" + kind) {
            case "movie/popular", "tv/popular" -> { }
            case "movie/top_rated", "tv/top_rated" -> { s = s.filter(x -> i(x, "vc") >= 100); c = order("vote_average.desc"); }
            case "movie/now_playing" -> s = s.filter(x -> i(x, "d") > -45 && i(x, "d") <= 0);
            case "movie/upcoming" -> s = s.filter(x -> i(x, "d") > 0 && i(x, "d") <= 60);
            case "tv/airing_today" -> s = s.filter(x -> seasons(x).stream().flatMap(List::stream).anyMatch(e -> e.day == 0));
            case "tv/on_the_air" -> s = s.filter(x -> seasons(x).stream().flatMap(List::stream).anyMatch(e -> e.day >= 0 && e.day < 7));
            default -> { return null; }
        }
        return s.sorted(c).map(this::item).toList();
    }

    List<JsonObject> search(String type, String query) {
        Stream<JsonObject> s = type.equals("multi") ? Stream.of(movies, shows, people).flatMap(List::stream) : all(type) == null ? null : all(type).stream();
        if (s == null) return null;
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        return q.isEmpty() ? List.of() : s.filter(x -> (title(x) + "\n" + orig(x)).toLowerCase(Locale.ROOT).contains(q))
                .sorted(order(null)).map(x -> type.equals("multi") ? typed(x) : item(x)).toList();
    }

    List<JsonObject> recommend(String type, Set<String> genres, Collection<JsonObject> except) {
        Function<JsonObject, Integer> shared = y -> (int) set(y, "g").stream().filter(genres::contains).count();
        return all(type).stream().filter(y -> !except.contains(y) && shared.apply(y) > 0)
                .sorted(Comparator.comparing(shared).reversed().thenComparing(order(null))).map(this::typed).toList();
    }

    // ---- discover: with_* filters take "a,b" (all of) or "a|b" (any of) ----
    static boolean match(String spec, Collection<String> have) {
        if (spec == null || spec.isBlank()) return true;
        return spec.contains("|") ? Arrays.stream(spec.split("\\|")).anyMatch(have::contains) : Arrays.stream(spec.split(",")).allMatch(have::contains);
    }

    static boolean none(String spec, Collection<String> have) { return spec == null || Arrays.stream(spec.split("[,|]")).noneMatch(have::contains); }

    static boolean range(Map<String, String> q, String k, double v) {
        String g = q.get(k + ".gte"), l = q.get(k + ".lte");
        return (g == null || g.isBlank() || v >= Double.parseDouble(g)) && (l == null || l.isBlank() || v <= Double.parseDouble(l));
    }

    static boolean dates(Map<String, String> q, String k, String v) {
        String g = q.get(k + ".gte"), l = q.get(k + ".lte");
        return (g == null || g.isBlank() || v.compareTo(g) >= 0) && (l == null || l.isBlank() || v.compareTo(l) <= 0);
    }

    List<JsonObject> discover(String type, Map<String, String> q) {
        if (!type.equals("movie") && !type.equals("tv")) return null;
        boolean m = type.equals("movie");
        String country = q.get("certification_country"), year = q.getOrDefault(m ? "primary_release_year" : "first_air_date_year", q.get("year"));
        // Only the filters named below are applied, and any other discover parameter TMDB accepts,
        // such as runtime ranges, is ignored.
        return all(type).stream().filter(x -> {
            String cert = country == null || !x.getAsJsonObject("c").has(country) ? null : s(x.getAsJsonObject("c"), country);
            return match(q.get("with_genres"), set(x, "g")) && none(q.get("without_genres"), set(x, "g")) && match(q.get("with_companies"), set(x, "co"))
                    && match(q.get("with_original_language"), Set.of(s(x, "lang"))) && match(q.get("with_networks"), set(x, "net"))
                    && match(q.get("with_watch_providers"), offers(x, q.get("watch_region"), q.get("with_watch_monetization_types")))
                    && match(q.get("with_type"), m ? Set.of() : Set.of("" + TYPES.indexOf(s(x, "type"))))
                    && range(q, "vote_count", i(x, "vc")) && range(q, "vote_average", d(x, "va"))
                    && dates(q, "primary_release_date", date(x)) && dates(q, "release_date", date(x)) && dates(q, "first_air_date", date(x))
                    && (year == null || year.isBlank() || date(x).startsWith(year))
                    && (q.get("certification") == null || cert != null && match(q.get("certification"), Set.of(cert)));
        }).sorted(order(q.get("sort_by"))).map(this::item).toList();
    }

    JsonObject find(String id) {
        Function<List<JsonObject>, List<JsonObject>> f = l -> l.stream().filter(x -> imdb(x).equals(id)).map(this::typed).toList();
        // The id is matched only against the made-up IMDb ids, whatever external source was asked
        // for. Episode and season results are always empty, though TMDB can return them.
        return obj("movie_results", f.apply(movies), "person_results", f.apply(people), "tv_results", f.apply(shows), "tv_episode_results", List.of(), "tv_season_results", List.of());
    }

    // ---- TMDB reviews, Trakt ratings and comments ----
    List<JsonObject> reviews(JsonObject x) {
        List<JsonArray> rs = rows(root.get("reviews"));
        String key = type(x).charAt(0) + s(x, "id");
        return IntStream.range(0, rs.size()).filter(k -> rs.get(k).get(0).getAsString().equals(key)).mapToObj(k -> {
            JsonArray r = rs.get(k);
            String at = day(r.get(3).getAsInt()) + "T10:00:00.000Z";
            return obj("author", r.get(1), "author_details", obj("name", "", "username", r.get(1), "avatar_path", null, "rating", r.get(2)),
                    "content", r.get(4), "created_at", at, "id", hex(0x5e0000 + k), "updated_at", at, "url", base + "review/" + hex(0x5e0000 + k));
        }).toList();
    }

    JsonObject trakt(String kind, String id) {
        List<JsonObject> l = kind.equals("movies") ? movies : kind.equals("shows") ? shows : List.of();
        for (JsonObject x : l) {
            String slug = title(x).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
            if (id.equals(imdb(x)) || id.equals(s(x, "id")) || id.equals(slug) || id.equals(slug + "-" + date(x).substring(0, 4))) return x;
        }
        return null;
    }

    static JsonObject traktRatings(double rating, int votes) {
        Map<String, Integer> dist = new LinkedHashMap<>();
        // The Trakt distribution is not real vote data but a bell curve centred on the rating,
        // scaled to the vote count. For example, a rating of 8 puts the most votes on 8, then on 7
        // and 9.
        double sum = IntStream.rangeClosed(1, 10).mapToDouble(k -> Math.exp(-(k - rating) * (k - rating) / 3)).sum();
        for (int k = 1; k <= 10; k++) dist.put("" + k, votes == 0 ? 0 : (int) Math.round(votes * Math.exp(-(k - rating) * (k - rating) / 3) / sum));
        return obj("rating", rating, "votes", votes, "distribution", dist);
    }

    List<JsonObject> comments(String target, int parent, String sort) {
        List<JsonArray> cs = rows(root.get("comments"));
        Function<JsonArray, Integer> replies = c -> (int) cs.stream().filter(r -> r.get(1).getAsInt() == c.get(0).getAsInt()).count();
        Comparator<JsonArray> c = switch (sort) {
            case "oldest" -> Comparator.comparingInt(r -> r.get(4).getAsInt());
            case "likes" -> Comparator.comparingInt((JsonArray r) -> r.get(6).getAsInt()).reversed();
            case "replies" -> Comparator.comparing(replies).reversed();
            case "highest" -> Comparator.comparingInt((JsonArray r) -> r.get(5).getAsInt()).reversed();
            case "lowest" -> Comparator.comparingInt(r -> r.get(5).getAsInt());
            case "plays", "watched" -> Comparator.comparingInt((JsonArray r) -> 1 + r.get(0).getAsInt() % 3).reversed();
            default -> Comparator.comparingInt((JsonArray r) -> r.get(4).getAsInt()).reversed();
        };
        return cs.stream().filter(r -> r.get(1).getAsInt() == parent && (target == null || r.get(2).getAsString().equals(target)))
                .sorted(c.thenComparingInt(r -> r.get(0).getAsInt())).map(r -> {
                    String at = day(r.get(4).getAsInt()) + "T12:00:00.000Z";
                    Object rating = r.get(5).getAsInt() == 0 ? null : r.get(5);
                    return obj("id", r.get(0), "parent_id", r.get(1), "created_at", at, "updated_at", at, "comment", r.get(9), "spoiler", r.get(7),
                            "review", r.get(8), "replies", replies.apply(r), "likes", r.get(6), "user_rating", rating,
                            "user_stats", obj("rating", rating, "play_count", 1 + r.get(0).getAsInt() % 3, "completed_count", 1),
                            "user", obj("username", r.get(3), "private", false, "name", r.get(3), "vip", false, "vip_ep", false, "ids", obj("slug", r.get(3))));
                }).toList();
    }
}
