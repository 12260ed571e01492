/*
 * Stand-in for the app's REST server: the endpoints under /api/v1/<lang>/, one
 * method per resource family. Each answer is the envelope {error_code, error_msg, now, data}
 * with data built from the Store; field names are those the app's Gson models read.
 */
package com.teltevan.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;

import static com.teltevan.stubs.server.ApiError.AUTH;
import static com.teltevan.stubs.server.ApiError.BAD;
import static com.teltevan.stubs.server.ApiError.LOGIN;
import static com.teltevan.stubs.server.ApiError.NOT_FOUND;

final class Api {
    static final int ARTICLE_PAGE = 5, COMMENT_PAGE = 10, LIST_PAGE = 20, HOT_COMMENTS = 5, RELATED = 6;
    /** An offset at or above this is a time in seconds (display, push or collect time), below it an item id. */
    static final long TIME_FLOOR = 1000000000L;
    /** Temperatures go out in kelvin: the app shows max_temp/min_temp minus 273.15. */
    static final double TEMP_BASE = 273.15;

    private final Store s;

    Api(Store store) {
        this.s = store;
    }

    /** Answers one API call; seg is the path after /api/v1/<lang>/. */
    JsonObject handle(StubServer.Req r, String lang, List<String> seg) throws ApiError {
        Store.Lang l = s.lang(lang);
        if (l == null || seg.isEmpty()) {
            throw new ApiError(NOT_FOUND, "No such endpoint", 404);
        }
        if (is(r, seg, "GET", "auth", "register")) {
            return ok(user(s.register(r.common("device_id")), true));
        }
        // a login starts a new session, so a stale device ak does not stand in its way
        Store.User me = is(r, seg, "POST", "auth", "login") ? s.known(r.str("ak")) : s.caller(r.str("ak"));
        switch (seg.get(0)) {
            case "online_config":
            case "cover":
            case "new_version":
                return config(r, l, lang, seg);
            case "articles":
            case "search":
            case "relations":
            case "ads":
                return articles(r, l, lang, me, seg);
            case "comments":
                if (is(r, seg, "POST", "comments", "#", "actions") || is(r, seg, "DELETE", "comments", "#", "actions")) {
                    return ok(action(r, "comment", id(seg, 1), me, comment(l, id(seg, 1)) != null));
                }
                break;
            case "sources":
            case "sites":
                return sources(r, l, lang, me, seg);
            case "matches":
                return matches(r, l, me, seg);
            case "auth":
            case "users":
            case "uploads":
                return accounts(r, l, lang, me, seg);
            case "cities":
            case "weather":
                return places(r, l, seg);
            case "push":
            case "statistics":
            case "feedback":
                return pushAndStats(r, l, lang, me, seg);
            default:
                break;
        }
        throw noEndpoint();
    }

    // ---- online_config, cover, new_version ----

    private JsonObject config(StubServer.Req r, Store.Lang l, String lang, List<String> seg) throws ApiError {
        if (is(r, seg, "GET", "online_config")) {
            Set<String> types = csv(r.str("support_type"));
            JsonArray channels = new JsonArray();
            for (JsonObject c : l.channels) {
                String type = c.has("support_type") ? c.get("support_type").getAsString() : "news";
                if (types.isEmpty() || types.contains(type)) {
                    JsonObject o = copy(c);
                    o.addProperty("support_type", type);
                    channels.add(o);
                }
            }
            return ok(obj("channel_list", channels));
        }
        if (is(r, seg, "GET", "cover")) {
            int w = r.num("width", 720), h = r.num("height", 1280);
            JsonArray covers = new JsonArray();
            for (Store.Cover c : l.covers) {
                covers.add(obj("id", c.id, "cover_url", "/images/" + c.image + ".png?w=" + w + "&h=" + h,
                        "redirect_url", c.redirect_url, "animation_url", c.animation_url, "language", lang,
                        "ad_id", c.ad_id, "open_type", c.open_type, "type", c.type, "duration", c.duration,
                        "if_skip", c.if_skip));
            }
            return ok(covers);
        }
        if (is(r, seg, "GET", "new_version")) {
            if (l.version == null) {
                throw new ApiError(NOT_FOUND, "No version for this language");
            }
            return ok(copy(l.version));
        }
        throw noEndpoint();
    }

    // ---- articles, comments on them, search, relations, ads ----

    private JsonObject articles(StubServer.Req r, Store.Lang l, String lang, Store.User me, List<String> seg)
            throws ApiError {
        if (is(r, seg, "GET", "articles")) {
            return ok(feed(r, l, lang, me));
        }
        if (is(r, seg, "POST", "articles", "ad_stats")) {
            Store.Cover cover = null;
            for (Store.Cover c : l.covers) {
                cover = c.id == r.lng("id", 0) ? c : cover;
            }
            int shown = r.num("show_count", 1);
            if (cover == null) {
                throw new ApiError(NOT_FOUND, "No such cover");
            }
            if (shown < 0) {
                throw new ApiError(BAD, "show_count is not correct");
            }
            cover.shows += shown;
            return ok(obj("id", cover.id, "show_count", cover.shows));
        }
        if (is(r, seg, "GET", "articles", "#")) {
            Store.Article a = article(l, id(seg, 1));
            a.read_count++;
            return ok(article(l, a, me, lang, true));
        }
        if (is(r, seg, "GET", "articles", "#", "relevants")) {
            return ok(articleList(l, related(l, article(l, id(seg, 1))), me, lang));
        }
        if (is(r, seg, "GET", "relations")) {
            return ok(articleList(l, related(l, article(l, r.lng("id", 0))), me, lang));
        }
        if (is(r, seg, "POST", "articles", "#", "actions") || is(r, seg, "DELETE", "articles", "#", "actions")) {
            return ok(action(r, "article", id(seg, 1), me, find(l.articles, id(seg, 1)) != null));
        }
        if (is(r, seg, "GET", "articles", "#", "comments")) {
            return ok(comments(r, l, article(l, id(seg, 1)).id, me));
        }
        if (is(r, seg, "POST", "articles", "#", "comments")) {
            return ok(postComment(r, l, article(l, id(seg, 1)), me));
        }
        if (is(r, seg, "GET", "search")) {
            String words = r.str("words").trim();
            if (words.isEmpty()) {
                throw new ApiError(BAD, "words is empty");
            }
            Locale locale = new Locale(lang);
            final String[] terms = words.toLowerCase(locale).split("\\s+");
            List<Store.Article> hits = new ArrayList<>();
            for (Store.Article a : l.articles) {
                boolean all = true;
                for (String t : terms) {
                    all &= a.title.toLowerCase(locale).contains(t);
                }
                if (all) {
                    hits.add(a);
                }
            }
            int count = r.num("count", ARTICLE_PAGE) > 0 ? r.num("count", ARTICLE_PAGE) : ARTICLE_PAGE;
            int page = Math.max(1, r.num("from_offset", 1));          // the search screen counts pages from 1
            return ok(articleList(l, slice(hits, (page - 1) * count, count), me, lang));
        }
        if (is(r, seg, "GET", "ads")) {
            int category = r.num("category_id", 0);
            List<Store.Article> fit = new ArrayList<>();
            for (Store.Article a : l.ads) {
                if (category == 0 || a.category_id == 0 || a.category_id == category) {
                    fit.add(a);
                }
            }
            int count = r.num("count", 1) > 0 ? r.num("count", 1) : 1;
            return ok(articleList(l, slice(fit, Math.max(0, r.num("from_offset", 0)), count), me, lang));
        }
        if (is(r, seg, "POST", "ads", "#", "actions")) {
            long ad = id(seg, 1);
            if (find(l.ads, ad) == null) {
                throw new ApiError(NOT_FOUND, "No such ad");
            }
            int type = actionType(r);
            return ok(obj("id", ad, "action_type", type, "count", s.count("ad", ad, type)));
        }
        throw noEndpoint();
    }

    /** One page of a channel's list (or of the special lists). */
    private JsonArray feed(StubServer.Req r, Store.Lang l, String lang, final Store.User me) throws ApiError {
        final int channel = r.num("channel_id", 0);
        final Set<Long> sources = ids(r.str("sources")), sites = ids(r.str("sites"));
        List<Store.Article> list;
        ToLongFunction<Store.Article> time = a -> a.time;
        if ("media_home".equals(r.str("type")) || channel == 1000) {
            list = filter(l.articles, a -> sources.contains(a.source_id));
        } else if (channel == 6000) {
            list = filter(l.articles, a -> a.site_id > 0 && (sites.isEmpty() || sites.contains(a.site_id)));
        } else if (channel == -1) {
            list = filter(l.articles, a -> a.pushedAt > 0);
            time = a -> a.pushedAt;
        } else if (channel == -2) {
            if (me == null) {
                throw new ApiError(AUTH, "Authentication failed");
            }
            list = filter(l.articles, a -> s.marked("article", a.id, 1, me) != null);
            time = a -> s.marked("article", a.id, 1, me);
        } else {
            list = filter(l.articles, a -> a.channels.contains(channel));
        }
        final ToLongFunction<Store.Article> order = time;
        Collections.sort(list, new Comparator<Store.Article>() {
            @Override
            public int compare(Store.Article a, Store.Article b) {
                long ta = order.applyAsLong(a), tb = order.applyAsLong(b);
                return ta != tb ? Long.compare(tb, ta) : Long.compare(b.id, a.id);
            }
        });
        boolean offline = "on".equals(r.str("off_line"));
        JsonArray out = new JsonArray();
        for (Store.Article a : page(list, order, r.lng("from_offset", 0), r.lng("to_offset", 0), ARTICLE_PAGE)) {
            JsonObject o = article(l, a, me, lang, false);
            if (channel == -1) {
                o.addProperty("notification_time", a.pushedAt);
            } else if (channel == -2) {
                o.addProperty("collection_time", order.applyAsLong(a));
            }
            if (offline) {
                o.add("detail", article(l, a, me, lang, true));
            }
            out.add(o);
        }
        return out;
    }

    private List<Store.Article> related(Store.Lang l, Store.Article of) {
        List<Store.Article> out = new ArrayList<>();
        boolean video = of.data_type.contains("video");
        for (Store.Article a : l.articles) {
            boolean near = a.id != of.id && video == a.data_type.contains("video")
                    && (video || (of.category_id > 0 && a.category_id == of.category_id) || shareChannel(a, of));
            if (near && out.size() < RELATED) {
                out.add(a);
            }
        }
        return out;
    }

    private static boolean shareChannel(Store.Article a, Store.Article b) {
        for (int c : a.channels) {
            if (c != 0 && c != 26 && b.channels.contains(c)) {     // the mixed lists say nothing about kinship
                return true;
            }
        }
        return false;
    }

    private JsonArray comments(StubServer.Req r, Store.Lang l, final long article, Store.User me) {
        List<Store.Comment> list = filter(l.comments, c -> c.article_id == article);
        Collections.sort(list, new Comparator<Store.Comment>() {
            @Override
            public int compare(Store.Comment a, Store.Comment b) {
                return a.time != b.time ? Long.compare(b.time, a.time) : Long.compare(b.id, a.id);
            }
        });
        if ("hot".equals(r.str("strategy"))) {
            List<Store.Comment> hot = new ArrayList<>();
            if (r.lng("from_offset", 0) <= 0) {                       // the hot list is one short page
                for (Store.Comment c : list) {
                    if (likes(c) > 0) {
                        hot.add(c);
                    }
                }
                Collections.sort(hot, new Comparator<Store.Comment>() {
                    @Override
                    public int compare(Store.Comment a, Store.Comment b) {
                        return Integer.compare(likes(b), likes(a));
                    }
                });
            }
            list = slice(hot, 0, HOT_COMMENTS);
        } else {
            list = page(list, c -> c.time, r.lng("from_offset", 0), 0, COMMENT_PAGE);
        }
        JsonArray out = new JsonArray();
        for (Store.Comment c : list) {
            out.add(comment(l, c, me));
        }
        return out;
    }

    private JsonObject postComment(StubServer.Req r, Store.Lang l, Store.Article a, Store.User me) throws ApiError {
        if (me == null) {
            throw new ApiError(AUTH, "Authentication failed");
        }
        if (me.auth_type == 0) {
            throw new ApiError(LOGIN, "Please log in to comment");
        }
        if (me.status.contains(3)) {
            throw new ApiError(LOGIN, "You cannot comment");
        }
        String text = r.str("comment").trim();
        if (text.isEmpty() || text.length() > 1000) {
            throw new ApiError(BAD, "The comment is empty or too long");
        }
        long parent = r.lng("parent_id", 0);
        Store.Comment p = comment(l, parent);
        if (parent > 0 && (p == null || p.article_id != a.id)) {
            throw new ApiError(NOT_FOUND, "No such comment to reply to");
        }
        Store.Comment c = s.addComment(a.id, parent > 0 ? parent : 0, me.id, text);
        l.comments.add(c);
        return comment(l, c, me);
    }

    /** Posts (POST) or takes back (DELETE) one action of the caller on an article or comment. */
    private JsonObject action(StubServer.Req r, String kind, long id, Store.User me, boolean exists) throws ApiError {
        if (me == null) {
            throw new ApiError(AUTH, "Authentication failed");
        }
        if (!exists) {
            throw new ApiError(NOT_FOUND, "No such " + kind);
        }
        int type = actionType(r);
        if (type == 1 && "article".equals(kind) && me.auth_type == 0) {
            throw new ApiError(LOGIN, "Please log in to collect");
        }
        int count = s.mark(kind, id, type, me.id, "POST".equals(r.method));
        return obj("id", id, "action_type", type, "count", count);
    }

    // ---- sources, subscriptions, sites ----

    private JsonObject sources(StubServer.Req r, Store.Lang l, String lang, Store.User me, List<String> seg)
            throws ApiError {
        if (is(r, seg, "GET", "sources", "subscription")) {
            Set<Long> wanted = ids(r.str("source_ids"));
            if (me != null) {                                           // the caller's list is now exactly these
                LinkedHashMap<Long, Long> old = s.subscriptions.get(me.id), now = new LinkedHashMap<>();
                for (Long id : wanted) {
                    now.put(id, old != null && old.containsKey(id) ? old.get(id) : s.now());
                }
                s.subscriptions.put(me.id, now);
            }
            JsonArray out = new JsonArray();
            for (Long id : wanted) {
                Store.Source src = source(l, id);
                if (src == null) {
                    continue;
                }
                Store.Article latest = null;
                for (Store.Article a : l.articles) {
                    latest = latest == null && a.source_id == id ? a : latest;
                }
                out.add(obj("source_info", source(src, me), "news", latest != null ? article(l, latest, me, lang, false)
                        : obj("id", 0, "title", "", "data_type", "", "display_time", 0)));
            }
            return ok(out);
        }
        if (is(r, seg, "GET", "sources", "#")) {
            Store.Source src = source(l, id(seg, 1));
            if (src == null) {
                throw new ApiError(NOT_FOUND, "No such source");
            }
            return ok(source(src, me));
        }
        if (is(r, seg, "GET", "sources", "#", "articles")) {
            final long id = id(seg, 1);
            if (source(l, id) == null) {
                throw new ApiError(NOT_FOUND, "No such source");
            }
            List<Store.Article> list = filter(l.articles, a -> a.source_id == id);
            return ok(articleList(l, page(list, a -> a.time, r.lng("from_offset", 0), 0, ARTICLE_PAGE), me, lang));
        }
        if (is(r, seg, "GET", "sources")) {
            List<Store.Source> list = new ArrayList<>(l.sources);
            Collections.sort(list, new Comparator<Store.Source>() {
                @Override
                public int compare(Store.Source a, Store.Source b) {
                    return a.priority != b.priority ? Integer.compare(a.priority, b.priority) : Long.compare(a.id, b.id);
                }
            });
            JsonArray out = new JsonArray();
            for (Store.Source src : after(list, x -> x.id, r.lng("from_offset", 0), count(r))) {
                out.add(source(src, me));
            }
            return ok(out);
        }
        if (is(r, seg, "GET", "sites")) {
            List<Store.Site> list = new ArrayList<>(l.sites);
            Collections.sort(list, new Comparator<Store.Site>() {
                @Override
                public int compare(Store.Site a, Store.Site b) {
                    return a.priority != b.priority ? Integer.compare(a.priority, b.priority) : Long.compare(a.id, b.id);
                }
            });
            JsonArray out = new JsonArray();
            for (Store.Site site : after(list, x -> x.id, r.lng("from_offset", 0), count(r))) {
                out.add(site(site));
            }
            return ok(out);
        }
        if (is(r, seg, "POST", "sites", "#", "attention") || is(r, seg, "DELETE", "sites", "#", "attention")) {
            if (me == null) {
                throw new ApiError(AUTH, "Authentication failed");
            }
            Store.Site site = site(l, id(seg, 1));
            if (site == null) {
                throw new ApiError(NOT_FOUND, "No such site");
            }
            s.mark("site", site.id, 0, me.id, "POST".equals(r.method));
            return ok(site(site));
        }
        throw noEndpoint();
    }

    // ---- matches and their live comments ----

    private JsonObject matches(StubServer.Req r, Store.Lang l, Store.User me, List<String> seg) throws ApiError {
        if (is(r, seg, "GET", "matches")) {
            final boolean top = "top".equals(r.str("strategy"));
            List<Store.Match> list = new ArrayList<>(l.matches);
            Collections.sort(list, new Comparator<Store.Match>() {
                @Override
                public int compare(Store.Match a, Store.Match b) {
                    if (!top) {
                        return Long.compare(a.playTime, b.playTime);
                    }
                    int ra = rank(a), rb = rank(b);          // live, then coming (soonest), then played (latest)
                    return ra != rb ? Integer.compare(ra, rb)
                            : a.match_status == 2 ? Long.compare(b.playTime, a.playTime) : Long.compare(a.playTime, b.playTime);
                }
            });
            JsonArray out = new JsonArray();
            for (Store.Match m : top ? slice(list, 0, 5) : list) {
                out.add(obj("id", m.id, "match_id", m.match_id, "host_name", m.host_name, "guest_name", m.guest_name,
                        "host_short_name", m.host_short_name, "guest_short_name", m.guest_short_name,
                        "host_logo", m.host_logo, "guest_logo", m.guest_logo, "host_team_score", m.host_team_score,
                        "guest_team_score", m.guest_team_score, "league_name", m.league_name, "season", m.season,
                        "match_status", m.match_status, "play_time", m.playTime));
            }
            return ok(out);
        }
        if (is(r, seg, "POST", "matches", "#", "comments")) {
            if (me == null) {
                throw new ApiError(AUTH, "Authentication failed");
            }
            Store.Match match = null;
            for (Store.Match m : l.matches) {
                match = m.match_id == id(seg, 1) ? m : match;      // the app names a match by its match_id (live page URL)
            }
            String text = r.str("comment").trim();
            if (match == null) {
                throw new ApiError(NOT_FOUND, "No such match");
            }
            if (text.isEmpty()) {
                throw new ApiError(BAD, "The comment is empty");
            }
            Store.LiveComment c = s.addLiveComment(match.id, me.id, text);
            l.liveComments.add(c);
            return ok(obj("id", c.id, "comment", c.comment, "create_time", c.time, "user", user(me, false)));
        }
        throw noEndpoint();
    }

    private static int rank(Store.Match m) {
        return m.match_status == 1 ? 0 : m.match_status == 0 ? 1 : 2;
    }

    // ---- accounts: login, logout, profile, upload, user comments, interests ----

    private JsonObject accounts(StubServer.Req r, Store.Lang l, String lang, Store.User me, List<String> seg)
            throws ApiError {
        if (is(r, seg, "POST", "auth", "login")) {
            String method = r.str("login_method"), account = r.str("account_id").trim();
            if (!"facebook".equals(method) && !"google".equals(method)) {
                throw new ApiError(BAD, "login_method is not supported");
            }
            if (account.isEmpty()) {
                throw new ApiError(BAD, "account_id is empty");
            }
            return ok(user(s.login(method, account, r.str("name"), r.str("profile").trim(), me), true));
        }
        if (is(r, seg, "POST", "auth", "logout")) {
            if (me == null) {
                throw new ApiError(AUTH, "Authentication failed");
            }
            if (me.auth_type == 0 || r.lng("user_id", me.id) != me.id) {
                throw new ApiError(LOGIN, "This account is not logged in here");
            }
            return ok(user(s.logout(me, r.str("ak"), r.common("device_id")), true));
        }
        if (is(r, seg, "GET", "users", "#")) {
            return ok(user(user(id(seg, 1)), false));
        }
        if (is(r, seg, "POST", "users", "#")) {
            Store.User u = own(me, id(seg, 1));
            if (r.has("name")) {
                String name = r.str("name").trim();
                if (!goodName(name)) {
                    throw new ApiError(ApiError.NAME_BAD, ApiError.NAME_BAD_MSG);
                }
                if (s.nameTaken(name, u.id)) {
                    throw new ApiError(ApiError.NAME_TAKEN, ApiError.NAME_TAKEN_MSG);
                }
                u.name = name;
                u.status.remove(Integer.valueOf(1));
            } else if (r.has("profile")) {
                if (r.str("profile").trim().isEmpty()) {
                    throw new ApiError(BAD, "profile is empty");
                }
                u.profile = r.str("profile").trim();
                u.status.remove(Integer.valueOf(2));
            } else if (r.has("description")) {
                if (r.str("description").length() > 140) {
                    throw new ApiError(BAD, "The description is too long");
                }
                u.description = r.str("description").trim();
            } else if (r.has("sex")) {
                int sex = r.num("sex", 0);
                if (sex != 1 && sex != 2) {
                    throw new ApiError(BAD, "sex is not correct");
                }
                u.sex = sex;
            } else {
                throw new ApiError(BAD, "Nothing to update");
            }
            return ok(user(u, false));
        }
        if (is(r, seg, "GET", "users", "#", "comments")) {
            final Store.User u = user(id(seg, 1));
            List<Store.Comment> list = filter(l.comments, c -> c.user_id == u.id);
            Collections.sort(list, new Comparator<Store.Comment>() {
                @Override
                public int compare(Store.Comment a, Store.Comment b) {
                    return a.time != b.time ? Long.compare(b.time, a.time) : Long.compare(b.id, a.id);
                }
            });
            JsonArray out = new JsonArray();
            for (Store.Comment c : page(list, c -> c.time, r.lng("from_offset", 0), 0, COMMENT_PAGE)) {
                JsonObject o = comment(l, c, me);
                Store.Article a = find(l.articles, c.article_id);
                o.add("news", a != null ? article(l, a, me, lang, false) : obj("id", c.article_id, "title", ""));
                out.add(o);
            }
            return ok(out);
        }
        if (is(r, seg, "POST", "users", "#", "interests")) {
            Store.User u = own(me, id(seg, 1));
            JsonArray list = new JsonArray();
            for (String part : r.str("interests").split("\\|")) {
                try {
                    list.add(new JsonPrimitive(Integer.parseInt(part.trim())));
                } catch (NumberFormatException e) {
                    throw new ApiError(BAD, "interests is not correct");
                }
            }
            u.interests = r.str("interests");
            return ok(obj("id", u.id, "interests", list));
        }
        if (is(r, seg, "POST", "uploads", "image")) {
            if (me == null) {
                throw new ApiError(AUTH, "Authentication failed");
            }
            StubServer.Part file = r.parts.get("upload");
            JsonObject reply = ok(null);
            if (file == null || file.body.length == 0) {
                reply.addProperty("result", 1);
                reply.add("desc", obj("upload", "The image file is missing"));
            } else {
                String name = "u" + (s.uploads.size() + 1) + (StubServer.isPng(file.body) ? ".png" : ".jpg");
                s.uploads.put(name, file.body);
                reply.addProperty("result", 0);
                reply.add("data", obj("url", "/uploads/" + name, "source", r.str("source")));
            }
            return reply;
        }
        throw noEndpoint();
    }

    /** The caller's own account; another user's id is refused. */
    private static Store.User own(Store.User me, long id) throws ApiError {
        if (me == null) {
            throw new ApiError(AUTH, "Authentication failed");
        }
        if (me.id != id) {
            throw new ApiError(LOGIN, "This is not your account");
        }
        return me;
    }

    /** 2 to 24 letters, digits, spaces, '.', '_' or '-', with at least one letter. */
    static boolean goodName(String name) {
        String n = name.trim();
        boolean letter = false;
        for (int i = 0; i < n.length(); i++) {
            char c = n.charAt(i);
            letter |= Character.isLetter(c);
            if (!Character.isLetterOrDigit(c) && " ._-".indexOf(c) < 0) {
                return false;
            }
        }
        return letter && n.length() >= 2 && n.length() <= 24;
    }

    // ---- cities and weather ----

    private JsonObject places(StubServer.Req r, Store.Lang l, List<String> seg) throws ApiError {
        if (is(r, seg, "GET", "cities")) {
            JsonArray out = new JsonArray();
            for (Store.City c : l.cities) {
                out.add(obj("id", c.id, "name", c.name, "selection", c.selection));
            }
            return ok(out);
        }
        if (is(r, seg, "GET", "weather")) {
            int id = r.num("city_id", 0);
            Store.City city = null;
            for (Store.City c : l.cities) {
                city = c.id == id ? c : city;
            }
            List<double[]> days = l.weather.get(String.valueOf(id));
            if (city == null || days == null || days.isEmpty()) {
                throw new ApiError(NOT_FOUND, "No weather for this city");
            }
            JsonArray future = new JsonArray();
            for (int i = 1; i < days.size(); i++) {
                future.add(day(l, city, days.get(i), i));
            }
            return ok(obj("today", day(l, city, days.get(0), 0), "future", future));
        }
        throw noEndpoint();
    }

    private JsonObject day(Store.Lang l, Store.City city, double[] d, int offset) {
        int state = (int) d[0];
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                .format(new Date((s.now() + 86400L * offset) * 1000));
        return obj("id", state, "cityId", city.id, "cityName", city.name, "time", date,
                "desc_tr", l.weather_states.get(String.valueOf(state)),
                "max_temp", kelvin(d[1]), "min_temp", kelvin(d[2]), "wind", d[3]);
    }

    /** The app truncates (value - 273.15) to int, so nudge away from zero to land on the whole degree. */
    private static double kelvin(double celsius) {
        return Math.round((celsius + TEMP_BASE + (celsius >= 0 ? 0.01 : -0.01)) * 100) / 100.0;
    }

    // ---- push tokens, push statistics, local push, statistics, feedback ----

    private JsonObject pushAndStats(StubServer.Req r, Store.Lang l, String lang, Store.User me, List<String> seg)
            throws ApiError {
        if (is(r, seg, "POST", "push", "token")) {
            String token = r.str("token").trim();
            if (token.isEmpty()) {
                throw new ApiError(BAD, "token is empty");
            }
            s.pushTokens.put(token, me == null ? 0L : me.id);
            return ok(obj("token", token));
        }
        if (is(r, seg, "POST", "push", "#", "actions")) {
            int type = actionType(r);
            return ok(obj("id", id(seg, 1), "action_type", type, "count", s.count("push", id(seg, 1), type)));
        }
        if (is(r, seg, "GET", "push", "notification")) {
            String token = r.str("gcm_token").isEmpty() ? "none" : r.str("gcm_token");
            Set<Long> sent = s.deliveredTo(lang + ":" + token);
            Store.Article next = null;
            for (Store.Article a : l.articles) {
                if (a.pushedAt > 0 && !sent.contains(a.id) && (next == null || a.pushedAt > next.pushedAt)) {
                    next = a;
                }
            }
            JsonArray out = new JsonArray();
            if (next != null) {
                sent.add(next.id);
                out.add(obj("status", "true", "link", "gundem://news?target=" + next.id, "msg", next.title));
            } else {
                out.add(obj("status", "false", "link", "", "msg", ""));
            }
            return ok(out);
        }
        if (is(r, seg, "POST", "statistics")) {
            JsonElement events;
            try {
                events = new JsonParser().parse(r.str("event"));
            } catch (RuntimeException e) {
                throw new ApiError(BAD, "event is not JSON");
            }
            if (!events.isJsonArray()) {
                throw new ApiError(BAD, "event is not a list");
            }
            for (JsonElement e : events.getAsJsonArray()) {
                if (!e.isJsonObject()) {
                    throw new ApiError(BAD, "event is not a list of objects");
                }
            }
            for (JsonElement e : events.getAsJsonArray()) {
                JsonObject o = copy(e.getAsJsonObject());
                o.addProperty("user_id", me == null ? 0 : me.id);
                o.addProperty("language", lang);
                s.events.add(o);
            }
            return ok(obj("received", events.getAsJsonArray().size()));
        }
        if (is(r, seg, "POST", "feedback")) {
            String content = r.str("content").trim();
            if (content.isEmpty()) {
                throw new ApiError(BAD, "The content is empty");
            }
            s.feedback.add(obj("email", r.str("email"), "content", content, "user_id", r.lng("user_id", 0),
                    "language", lang, "time", s.now()));
            return ok(obj("id", s.feedback.size()));
        }
        throw noEndpoint();
    }

    // ---- JSON of the entities ----

    private JsonArray articleList(Store.Lang l, List<Store.Article> list, Store.User me, String lang) {
        JsonArray out = new JsonArray();
        for (Store.Article a : list) {
            out.add(article(l, a, me, lang, false));
        }
        return out;
    }

    /** A NewsModel; full adds the content (detail page and offline copy), which text items always carry. */
    private JsonObject article(Store.Lang l, Store.Article a, Store.User me, String lang, boolean full) {
        int comments = 0;
        for (Store.Comment c : l.comments) {
            comments += c.article_id == a.id ? 1 : 0;
        }
        JsonObject o = obj("id", a.id, "title", a.title, "data_type", a.data_type, "style_type", a.style_type,
                "content_type", a.content_type, "category", a.category, "category_id", a.category_id,
                "tag", a.tag, "thumbnails", a.thumbnails,
                "imgnum", a.photos.isEmpty() ? a.thumbnails.size() : a.photos.size(),
                "find_id", lang + "-" + a.id, "publish_time", a.time, "display_time", a.time,
                "like_count", a.like_count + s.tally("article", a.id, 2),
                "dislike_count", a.dislike_count + s.tally("article", a.id, 5),
                "comment_count", comments, "read_count", a.read_count,
                "liked", s.marked("article", a.id, 2, me) != null,
                "disliked", s.marked("article", a.id, 5, me) != null,
                "collected", s.marked("article", a.id, 1, me) != null,
                "url", a.url != null ? a.url : "/pages/article?id=" + a.id, "ad_id", a.ad_id);
        if (a.duration > 0) {
            o.addProperty("duration", a.duration);
        }
        Store.Source src = source(l, a.source_id);
        Store.Site site = site(l, a.site_id);
        if (src != null) {
            o.addProperty("source", src.name);
            o.addProperty("source_id", src.id);
            o.add("source_info", obj("id", src.id, "name", src.name, "profile", src.profile));
        } else if (site != null) {
            o.addProperty("source", site.name);
        }
        if (!a.photos.isEmpty()) {
            o.add("photos", el(a.photos));
        }
        if (full || "text".equals(a.style_type)) {          // a text item (a joke) shows its content in the list
            o.addProperty("content", a.content);
        }
        return o;
    }

    /** A CommentModel with the chain it replies to in quote, oldest first. */
    private JsonObject comment(Store.Lang l, Store.Comment c, Store.User me) {
        List<Store.Comment> chain = new ArrayList<>();
        for (Store.Comment p = comment(l, c.parent_id); p != null && chain.size() < 50; p = comment(l, p.parent_id)) {
            chain.add(0, p);
        }
        JsonArray quote = new JsonArray();
        for (Store.Comment p : chain) {
            quote.add(obj("id", p.id, "comment", p.comment, "create_time", p.time, "like_count", likes(p),
                    "user", user(s.users.get(p.user_id), false)));
        }
        return obj("id", c.id, "comment", c.comment, "create_time", c.time, "like_count", likes(c),
                "liked", s.marked("comment", c.id, 2, me) != null, "floor_sum", chain.size(),
                "user", user(s.users.get(c.user_id), false), "quote", quote);
    }

    private int likes(Store.Comment c) {
        return c.like_count + s.tally("comment", c.id, 2);
    }

    /** A LoginModel; keys adds this account's ak/sk (register, login, logout only). */
    private JsonObject user(Store.User u, boolean keys) {
        if (u == null) {
            return obj("id", 0, "name", "", "profile", "", "status", new JsonArray());
        }
        JsonObject o = obj("id", u.id, "name", u.name, "profile", u.profile, "sex", u.sex,
                "description", u.description, "status", u.status, "auth_type", u.auth_type);
        if (keys) {
            String[] k = s.keysOf(u);
            o.addProperty("ak", k[0]);
            o.addProperty("sk", k[1]);
        }
        return o;
    }

    private JsonObject source(Store.Source src, Store.User me) {
        LinkedHashMap<Long, Long> mine = me == null ? null : s.subscriptions.get(me.id);
        Long since = mine == null ? null : mine.get(src.id);
        return obj("id", src.id, "name", src.name, "profile", src.profile, "description", src.description,
                "background", src.background, "priority", src.priority,
                "attention_count", src.attention_count + s.subscribers(src.id),
                "subscribe_time", since == null ? 0 : since);
    }

    private JsonObject site(Store.Site site) {
        return obj("id", site.id, "name", site.name, "profile", site.profile, "description", site.description,
                "priority", site.priority, "attention_count", site.attention_count + s.tally("site", site.id, 0));
    }

    // ---- lookups ----

    private Store.User user(long id) throws ApiError {
        Store.User u = s.users.get(id);
        if (u == null) {
            throw new ApiError(NOT_FOUND, "No such user");
        }
        return u;
    }

    private static Store.Article article(Store.Lang l, long id) throws ApiError {
        Store.Article a = find(l.articles, id);
        if (a == null) {
            a = find(l.ads, id);                                 // an ad has its own page too
        }
        if (a == null) {
            throw new ApiError(NOT_FOUND, "No such article");
        }
        return a;
    }

    private static Store.Article find(List<Store.Article> list, long id) {
        for (Store.Article a : list) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    private static Store.Comment comment(Store.Lang l, long id) {
        for (Store.Comment c : l.comments) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private static Store.Source source(Store.Lang l, long id) {
        for (Store.Source x : l.sources) {
            if (x.id == id) {
                return x;
            }
        }
        return null;
    }

    private static Store.Site site(Store.Lang l, long id) {
        for (Store.Site x : l.sites) {
            if (x.id == id) {
                return x;
            }
        }
        return null;
    }

    // ---- paging ----

    /**
     * One page of a newest-first list. from_offset asks for what is older than the cursor,
     * to_offset for what is newer (the newest page of it); no cursor gives the first page. A
     * cursor is a time when at or above TIME_FLOOR, else the id of an item in the list (or, if gone,
     * compared as an id).
     */
    private static <T> List<T> page(List<T> list, ToLongFunction<T> time, long from, long to, int size) {
        long cursor = to > 0 ? to : from;
        if (cursor <= 0) {
            return slice(list, 0, size);
        }
        int at = -1;
        for (int i = 0; i < list.size() && cursor < TIME_FLOOR; i++) {
            at = idOf(list.get(i)) == cursor ? i : at;
        }
        List<T> picked = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            long key = cursor >= TIME_FLOOR ? time.applyAsLong(list.get(i)) : idOf(list.get(i));
            boolean older = at >= 0 ? i > at : key < cursor;
            boolean newer = at >= 0 ? i < at : key > cursor;
            if (to > 0 ? newer : older) {
                picked.add(list.get(i));
            }
        }
        return slice(picked, 0, size);
    }

    private static long idOf(Object o) {
        return o instanceof Store.Article ? ((Store.Article) o).id : ((Store.Comment) o).id;
    }

    /** Up to count items after the one with id cursor (all from the start when cursor is 0). */
    private static <T> List<T> after(List<T> list, ToLongFunction<T> id, long cursor, int count) {
        int start = cursor <= 0 ? 0 : list.size();
        for (int i = 0; i < list.size() && cursor > 0; i++) {
            start = id.applyAsLong(list.get(i)) == cursor ? i + 1 : start;
        }
        return slice(list, start, count);
    }

    private static <T> List<T> slice(List<T> list, int from, int count) {
        int start = Math.min(from, list.size());
        return new ArrayList<>(list.subList(start, Math.min(list.size(), start + count)));
    }

    private static <T> List<T> filter(List<T> list, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : list) {
            if (keep.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    private static int count(StubServer.Req r) {
        return r.num("count", LIST_PAGE) > 0 ? r.num("count", LIST_PAGE) : LIST_PAGE;
    }

    // ---- request helpers ----

    /** True when the call is method on exactly these segments ("#" = a number). */
    private static boolean is(StubServer.Req r, List<String> seg, String method, String... pattern) {
        if (!r.method.equals(method) || seg.size() != pattern.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            boolean match = "#".equals(pattern[i]) ? seg.get(i).matches("-?\\d+") : pattern[i].equals(seg.get(i));
            if (!match) {
                return false;
            }
        }
        return true;
    }

    private static long id(List<String> seg, int i) {
        return Long.parseLong(seg.get(i));
    }

    private static int actionType(StubServer.Req r) throws ApiError {
        int type = r.num("action_type", 0);
        if (type <= 0) {
            throw new ApiError(BAD, "action_type is not correct");
        }
        return type;
    }

    private static Set<String> csv(String s) {
        Set<String> out = new LinkedHashSet<>();
        for (String p : s.split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    private static Set<Long> ids(String s) {
        Set<Long> out = new LinkedHashSet<>();
        for (String p : csv(s)) {
            try {
                out.add(Long.parseLong(p));
            } catch (NumberFormatException ignored) {
                // not an id: left out
            }
        }
        return out;
    }

    private static ApiError noEndpoint() {
        return new ApiError(NOT_FOUND, "No such endpoint", 404);
    }

    // ---- the envelope and JSON building ----

    /** The envelope with error_code 0 and the data (left out when null). */
    JsonObject ok(JsonElement data) {
        return envelope(0, "", data);
    }

    JsonObject envelope(int code, String message, JsonElement data) {
        return obj("error_code", code, "error_msg", message, "now", s.now(), "data", data);
    }

    /** A JSON object from name, value pairs; null values are left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                o.add((String) pairs[i], el(pairs[i + 1]));
            }
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                a.add(el(x));
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }
}
