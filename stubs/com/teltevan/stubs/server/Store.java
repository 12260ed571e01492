/*
 * Stand-in for the app's REST server: the in-memory store behind StubServer. It is
 * seeded from seed.json (users, and per language channels, sources, sites, articles, ads,
 * comments, covers, matches, cities, weather, a version and the global config) and changed by the
 * requests served: sessions (ak/sk), actions and their counts, comments, subscriptions, site
 * follows, push tokens, statistics, feedback and uploaded images.
 */
package com.teltevan.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {
    /** The seed's class-path name and its place in the source tree (run from the project root). */
    static final String SEED_RESOURCE = "com/teltevan/stubs/server/seed.json";
    static final String SEED_FILE = "stubs/" + SEED_RESOURCE;

    static final class User {
        long id;
        String name = "", profile = "", description = "", login_method = "", account_id = "", device_id = "";
        int sex, auth_type;
        List<Integer> status = new ArrayList<>();
        String interests = "";
        long device_user;           // the device account a login came from (returned again on logout)
    }

    static final class Source {
        long id;
        String name = "", profile = "", description = "", background = "";
        int priority, attention_count;
    }

    static final class Site {
        long id;
        String name = "", profile = "", description = "";
        int priority, attention_count;
    }

    static final class Article {
        long id, source_id, site_id;
        String title = "", data_type = "news", style_type = "", content_type, category = "", content = "", url, ad_id;
        int category_id, duration, like_count, dislike_count, read_count, age_minutes;
        Integer pushed_minutes_ago;
        List<Integer> channels = new ArrayList<>();
        List<String> thumbnails = new ArrayList<>();
        List<JsonObject> photos = new ArrayList<>();
        List<JsonObject> tag = new ArrayList<>();
        transient long time, pushedAt;
    }

    static final class Comment {
        long id, article_id, user_id, parent_id;
        String comment = "";
        int like_count, age_minutes;
        transient long time;
    }

    static final class Cover {
        long id;
        String image = "", redirect_url = "", animation_url = "", ad_id = "";
        int open_type, type, duration, if_skip;
        transient int shows;
    }

    static final class Match {
        int id, match_id, host_team_score, guest_team_score, match_status, play_in_minutes;
        String host_name, guest_name, host_short_name, guest_short_name, host_logo, guest_logo, league_name, season;
        transient long playTime;
    }

    static final class LiveComment {
        long id, match_id, user_id, time;
        String comment;
    }

    static final class City {
        int id;
        String name = "", selection = "", country = "", geo_name;
        double lat, lon;
    }

    static final class Lang {
        List<JsonObject> channels = new ArrayList<>();
        List<Source> sources = new ArrayList<>();
        List<Site> sites = new ArrayList<>();
        List<Article> articles = new ArrayList<>();
        List<Article> ads = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<Cover> covers = new ArrayList<>();
        List<Match> matches = new ArrayList<>();
        List<City> cities = new ArrayList<>();
        /** city id -> [today, next days...], each [state 1..15, max °C, min °C, wind m/s] */
        Map<String, List<double[]>> weather = new HashMap<>();
        Map<String, String> weather_states = new HashMap<>();
        JsonObject version;
        JsonObject global_config;
        final List<LiveComment> liveComments = new ArrayList<>();
    }

    private static final class Seed {
        Map<String, String> images = new HashMap<>();
        List<User> users = new ArrayList<>();
        Map<String, Lang> languages = new HashMap<>();
    }

    /** The app's languages; those the seed leaves out are served empty. */
    static final String[] LANGUAGES = {"tr", "pt", "id", "de"};

    final long startedAt = System.currentTimeMillis() / 1000;
    final Map<String, String> images;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Lang> langs = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Long> sessions = new HashMap<>();       // ak -> user id
    private final Map<Long, String[]> keys = new HashMap<>();         // user id -> latest {ak, sk}
    private final Map<String, Long> marks = new HashMap<>();          // kind:id:type:user -> time
    private final Map<String, Integer> tallies = new HashMap<>();     // kind:id:type -> count
    final Map<Long, LinkedHashMap<Long, Long>> subscriptions = new HashMap<>(); // user -> source -> since
    final Map<String, Long> pushTokens = new LinkedHashMap<>();       // token -> user id (0 = none)
    final Map<String, Set<Long>> delivered = new HashMap<>();         // token -> pushed ids sent
    final List<JsonObject> events = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private long nextUser = 100, nextComment = 1, nextLive = 1;

    private Store(Seed seed) {
        images = seed.images;
        for (User u : seed.users) {
            users.put(u.id, u);
            nextUser = Math.max(nextUser, u.id + 1);
        }
        for (String code : LANGUAGES) {
            Lang l = seed.languages.get(code);
            langs.put(code, l != null ? l : new Lang());
        }
        Comparator<Article> newestFirst = new Comparator<Article>() {
            @Override
            public int compare(Article a, Article b) {
                return a.time != b.time ? Long.compare(b.time, a.time) : Long.compare(b.id, a.id);
            }
        };
        for (Lang l : langs.values()) {
            for (Article a : l.articles) {
                a.time = startedAt - 60L * a.age_minutes;
                a.pushedAt = a.pushed_minutes_ago == null ? 0 : startedAt - 60L * a.pushed_minutes_ago;
            }
            for (Article a : l.ads) {
                a.time = startedAt - 60L * a.age_minutes;
            }
            Collections.sort(l.articles, newestFirst);
            for (Comment c : l.comments) {
                c.time = startedAt - 60L * c.age_minutes;
                nextComment = Math.max(nextComment, c.id + 1);
            }
            for (Match m : l.matches) {
                m.playTime = startedAt + 60L * m.play_in_minutes;
            }
        }
    }

    /** Loads the seed from path, else from the class path, else from stubs/ under the working folder. */
    static Store load(Path path) throws IOException {
        Reader in;
        InputStream resource = Store.class.getClassLoader() == null ? null
                : Store.class.getClassLoader().getResourceAsStream(SEED_RESOURCE);
        if (path != null) {
            in = Files.newBufferedReader(path, StandardCharsets.UTF_8);
        } else if (resource != null) {
            in = new InputStreamReader(resource, StandardCharsets.UTF_8);
        } else {
            in = Files.newBufferedReader(Paths.get(SEED_FILE), StandardCharsets.UTF_8);
        }
        try {
            JsonElement tree = new JsonParser().parse(in);      // lenient: the file opens with a comment
            return new Store(new Gson().fromJson(tree, Seed.class));
        } finally {
            in.close();
            if (resource != null) {
                resource.close();
            }
        }
    }

    Lang lang(String code) {
        return langs.get(code);
    }

    long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Publishes an article now, as the newsroom does between two pulls; the JSON takes the seed's article fields. */
    public synchronized void publish(String lang, String articleJson) {
        Article a = new Gson().fromJson(articleJson, Article.class);
        a.time = now();
        langs.get(lang).articles.add(0, a);         // the newest: the list stays newest first
    }

    // ---- accounts and sessions ----

    /** The user an ak belongs to; null for no ak; an unknown ak is an auth failure. */
    User caller(String ak) throws ApiError {
        User u = known(ak);
        if (u == null && ak != null && !ak.isEmpty()) {
            throw new ApiError(ApiError.AUTH, "Authentication failed");
        }
        return u;
    }

    /** The user of ak, or null when there is none or it is unknown. */
    User known(String ak) {
        Long id = ak == null ? null : sessions.get(ak);
        return id == null ? null : users.get(id);
    }

    /** A device account: the one already made for this device id, else a new one. */
    User register(String deviceId) {
        if (!deviceId.isEmpty()) {
            for (User u : users.values()) {
                if (u.auth_type == 0 && deviceId.equals(u.device_id) && keys.containsKey(u.id)) {
                    return u;
                }
            }
        }
        User u = new User();
        u.id = nextUser++;
        u.device_id = deviceId;
        users.put(u.id, u);
        newKeys(u);
        return u;
    }

    /** Finds or makes the account of (method, accountId) and opens a new session for it. */
    User login(String method, String accountId, String name, String profile, User device) {
        User found = null;
        for (User u : users.values()) {
            if (u.auth_type > 0 && method.equals(u.login_method) && accountId.equals(u.account_id)) {
                found = u;
            }
        }
        if (found == null) {
            found = new User();
            found.id = nextUser++;
            found.login_method = method;
            found.account_id = accountId;
            found.auth_type = "facebook".equals(method) ? 1 : 2;
            found.name = name.trim();
            found.profile = profile;
            users.put(found.id, found);
            if (!Api.goodName(found.name) || nameTaken(found.name, found.id)) {
                found.status.add(1);
            }
            if (found.profile.isEmpty()) {
                found.status.add(2);
            }
        }
        if (device != null && device.auth_type == 0) {
            found.device_user = device.id;
        }
        newKeys(found);
        return found;
    }

    /** Ends the session of ak and hands back the device account the login came from. */
    User logout(User u, String ak, String deviceId) {
        sessions.remove(ak);
        User device = users.get(u.device_user);
        return device != null && keys.containsKey(device.id) ? device : register(deviceId);
    }

    String[] keysOf(User u) {
        return keys.get(u.id);
    }

    boolean nameTaken(String name, long except) {
        for (User u : users.values()) {
            if (u.id != except && u.name.equalsIgnoreCase(name.trim())) {
                return true;
            }
        }
        return false;
    }

    private void newKeys(User u) {
        // 32 characters each: the app keeps them DES/ECB/NoPadding-encrypted, which needs whole 8-byte blocks
        String ak = hex(16), sk = hex(16);
        sessions.put(ak, u.id);
        keys.put(u.id, new String[]{ak, sk});
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x & 0xff));
        }
        return s.toString();
    }

    // ---- actions (likes, collects, reports, follows) and their counts ----

    private static String key(String kind, long id, int type) {
        return kind + ":" + id + ":" + type;
    }

    /** Sets or clears one user's action; returns the new count of that action on the item. */
    int mark(String kind, long id, int type, long user, boolean on) {
        String k = key(kind, id, type), m = k + ":" + user;
        boolean had = marks.containsKey(m);
        if (on && !had) {
            marks.put(m, now());
            tallies.put(k, tally(kind, id, type) + 1);
        } else if (!on && had) {
            marks.remove(m);
            tallies.put(k, tally(kind, id, type) - 1);
        }
        return tally(kind, id, type);
    }

    /** Counts an action that is not tied to one user (push and ad statistics). */
    int count(String kind, long id, int type) {
        String k = key(kind, id, type);
        tallies.put(k, tally(kind, id, type) + 1);
        return tally(kind, id, type);
    }

    /** How many times kind/id got action type (for tests as well). */
    public synchronized int tally(String kind, long id, int type) {
        Integer n = tallies.get(key(kind, id, type));
        return n == null ? 0 : n;
    }

    /** When user did the action, or null. */
    Long marked(String kind, long id, int type, User user) {
        return user == null ? null : marks.get(key(kind, id, type) + ":" + user.id);
    }

    // ---- comments ----

    Comment addComment(long article, long parent, long user, String text) {
        Comment c = new Comment();
        c.id = nextComment++;
        c.article_id = article;
        c.parent_id = parent;
        c.user_id = user;
        c.comment = text;
        c.time = now();
        return c;
    }

    LiveComment addLiveComment(long match, long user, String text) {
        LiveComment c = new LiveComment();
        c.id = nextLive++;
        c.match_id = match;
        c.user_id = user;
        c.comment = text;
        c.time = now();
        return c;
    }

    /** Subscribers of a source, for its attention count. */
    int subscribers(long source) {
        int n = 0;
        for (Map<Long, Long> s : subscriptions.values()) {
            n += s.containsKey(source) ? 1 : 0;
        }
        return n;
    }

    Set<Long> deliveredTo(String token) {
        Set<Long> s = delivered.get(token);
        if (s == null) {
            s = new HashSet<>();
            delivered.put(token, s);
        }
        return s;
    }

    // ---- read access for tests ----

    /** Feedback posts received, each {email, content, user_id, time}. */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Statistics events received, each as posted plus user_id. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    /** Push tokens registered, with the user id each came with (0 = none). */
    public synchronized Map<String, Long> pushTokens() {
        return new LinkedHashMap<>(pushTokens);
    }
}
