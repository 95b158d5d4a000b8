/*
 * Holds profiles, comments, threads, votes and uploaded images in memory and answers the comments
 * service's requests from them. answer picks a private helper by method and path, and each helper
 * reads or changes the shared collections under the object's lock, since answer is synchronized
 * and the helpers are reached only through it. One counter numbers profiles, comments, threads and
 * images alike, so ids rise in creation order and the comment and image lists stay in ascending id
 * order, which tree, find and nearby rely on. Each stored comment is also handed to the socket.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's HTTP servers: the comments REST service
 * (`backend/v3.x/...` on api-comments) of the chat. Profiles are kept per spy key (`pastafarian`),
 * comments and threads per thread type and name; the answers have the shapes of the
 * com.norlavia.android.comments.entity responses (success, error[] and the payload field). The
 * select, where and attributes filters are the service's own query language and are not applied.
 */
final class Comments {

    /**
     * Keyed by String.valueOf of the spy key, so requests without one all share the profile stored
     * under "null".
     */
    private final Map<String, Map<String, Object>> profiles = new LinkedHashMap<>();
    /**
     * In the order added, which is ascending id order because ids come from the one counter.
     */
    private final List<Map<String, Object>> comments = new ArrayList<>();
    /**
     * Keyed "type/name", the same key add and saveThreads build, so a missing type or name gives
     * "null" in the key.
     */
    private final Map<String, Map<String, Object>> threads = new LinkedHashMap<>();
    /** Votes: comment id -> spy -> action. */
    private final Map<Long, Map<String, String>> votes = new LinkedHashMap<>();
    /**
     * Kept in upload order; nearby's left and right are neighbours by position in this list.
     */
    private final List<Map<String, Object>> images = new ArrayList<>();
    /** The comments socket, told of each comment added. */
    private final CommentsSocket socket;
    /**
     * Pre-incremented at each use, so the first id handed out is 1 and no two stored items share
     * one.
     */
    private long ids;

    Comments(CommentsSocket socket) {
        this.socket = socket;
    }

    /** Answers one comments request, or null for a path the service does not have. */
    synchronized Object answer(String method, String path, Server.Request r) {
        String spy = r.param("pastafarian");
        // Matches the exact "METHOD path" string; any other method, version or path falls to
        // default and gives null.
        switch (method + " " + path) {
            case "GET /backend/v3.1/profiles/find-by-user": {
                // Without user_id the caller's own profile is made if missing, so the 404 can only
                // come from a user_id lookup that matches nothing.
                Map<String, Object> found = r.param("user_id") != null ? byUserId(r.param("user_id")) : profile(spy);
                return found != null ? ok("profile", found) : error(404, "Profile not found");
            }
            case "POST /backend/v3.1/profiles/save": {
                Map<String, Object> profile = profile(spy);
                // Every field of the body is copied except id, so a save cannot renumber the
                // profile; a body that is not an object leaves the profile unchanged.
                Object data = Json.parse(r.body);
                if (data instanceof Map) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) {
                        if (!"id".equals(e.getKey())) {
                            profile.put((String) e.getKey(), e.getValue());
                        }
                    }
                }
                return ok("profile", profile);
            }
            case "POST /backend/v3.1/profiles/avatar/upload": {
                Map<String, Object> profile = profile(spy);
                // The avatar becomes the upload's preview address.
                profile.put("avatar_100", upload(r).get("preview"));
                return ok("profile", profile);
            }
            case "GET /backend/v3.1/profiles/find":
                return ok("profiles", limit(new ArrayList<Object>(profiles.values()), r.number("limit", 50)));
            case "GET /backend/v3.0/profiles/find-by-rating": {
                // Most comments first; List.sort is stable, so profiles with equal counts keep
                // creation order, and each comparison rescans all comments.
                List<Map<String, Object>> ranked = new ArrayList<>(profiles.values());
                ranked.sort((a, b) -> Long.compare(commentCount(b), commentCount(a)));
                return ok("profiles", ranked);
            }
            case "POST /backend/v3.3/profiles/socket-login": {
                Map<String, Object> profile = profile(spy);
                // Unlike the other answers, id and name sit at the top level instead of inside a
                // payload field.
                return Json.obj("success", true, "error", null, "id", profile.get("id"),
                        "name", profile.get("display_name"), "showLink", false);
            }
            case "POST /backend/v3.3/comments/add":
                // Only the exact text "true" creates a missing thread; the body must parse to an
                // object or the cast fails.
                return add((Map<?, ?>) Json.parse(r.body), "true".equals(r.param("autoCreateThread")));
            case "GET /backend/v3.1/comments/find":
                return find(Json.parse(r.param("where")), r.number("limit", 50), spy);
            case "GET /backend/v3.1/threads/find":
                return findThreads(Json.parse(r.param("where")), r.number("limit", 50));
            case "GET /backend/v3.1/comments/tree":
                return tree(r.param("threadType"), r.param("threadName"), r.param("fromCommentId"),
                        r.number("sort", 0), r.number("limit", 20), spy);
            case "POST /backend/v3.1/comments/vote":
                return vote(r.number("commentId", 0), r.param("action"), spy);
            case "POST /backend/v3.1/threads/save":
                return saveThreads(Json.parse(r.body), "true".equals(r.param("skipIfExists")) || "1".equals(r.param("skipIfExists")));
            case "GET /backend/v3.1/threads/authors":
                return ok("profiles", limit(authors(r.param("type"), r.param("name")), r.number("limit", 50)));
            case "POST /backend/v3.1/images/upload":
                return ok("image", upload(r));
            case "GET /backend/v3.2/images/nearby":
                return nearby(r.number("id", 0), r.number("direction", 3), r.number("limit", 10));
            default:
                return null;
        }
    }

    /** The spy's profile, made on first use. */
    private Map<String, Object> profile(String spy) {
        // A new profile has user_id 0 and an empty display name until a save changes them.
        return profiles.computeIfAbsent(String.valueOf(spy), k -> Json.obj("id", ++ids, "user_id", 0L,
                "display_name", "", "avatar_100", null));
    }

    private Map<String, Object> byUserId(String userId) {
        for (Map<String, Object> profile : profiles.values()) {
            // A user id string matches either user_id or id, and the first profile in creation
            // order wins; since new profiles all have user_id 0, a lookup of "0" gives the oldest
            // unsaved profile.
            if (String.valueOf(profile.get("user_id")).equals(userId) || String.valueOf(profile.get("id")).equals(userId)) {
                return profile;
            }
        }
        return null;
    }

    private long commentCount(Map<String, Object> profile) {
        long n = 0;
        for (Map<String, Object> c : comments) {
            // Identity comparison works because each comment holds the very profile map stored in
            // profiles.
            if (c.get("profile") == profile) {
                n++;
            }
        }
        return n;
    }

    private Object add(Map<?, ?> c, boolean autoCreateThread) {
        String key = c.get("threadType") + "/" + c.get("threadName");
        if (!threads.containsKey(key)) {
            if (!autoCreateThread) {
                return error(404, "Thread not found");
            }
            threads.put(key, thread(String.valueOf(c.get("threadType")), String.valueOf(c.get("threadName")), null, null));
        }
        // The author comes from the body's spy key, not the query's.
        Map<String, Object> profile = profile((String) c.get("pastafarian"));
        List<Object> attached = new ArrayList<>();
        if (c.get("images") instanceof List) {
            // Ids are compared as strings, so a listed id that matches no uploaded image is
            // skipped.
            for (Object id : (List<?>) c.get("images")) {
                for (Map<String, Object> image : images) {
                    if (String.valueOf(image.get("id")).equals(String.valueOf(id))) {
                        attached.add(image);
                    }
                }
            }
        }
        // dateTime is in seconds; name falls back to the profile's display name; vote stays null
        // here and is filled per caller by tree and find.
        Map<String, Object> comment = Json.obj("id", ++ids, "commentKey", c.get("commentKey"), "text", c.get("text"),
                "name", c.get("name") != null ? c.get("name") : profile.get("display_name"), "os", c.get("os"),
                "dateTime", System.currentTimeMillis() / 1000, "profile", profile, "images", attached,
                "parent", c.get("replyData"), "threadType", c.get("threadType"), "threadName", c.get("threadName"),
                "like", 0L, "dislike", 0L, "vote", null, "isCurator", false, "bot", false,
                "replyNames", c.get("replyNames"), "replyProfileIds", c.get("replyProfileIds"));
        comments.add(comment);
        // Called after the comment is stored, so a reader reacting to the socket already finds it.
        socket.created(comment);
        return ok("comment", comment);
    }

    /**
     * One page of a thread: sort above 0 gives the oldest first, else the newest first; fromCommentId
     * continues after that comment in the same order.
     */
    private Object tree(String type, String name, String from, long sort, long limit, String spy) {
        List<Map<String, Object>> thread = new ArrayList<>();
        for (Map<String, Object> c : comments) {
            if (String.valueOf(type).equals(String.valueOf(c.get("threadType")))
                    && String.valueOf(name).equals(String.valueOf(c.get("threadName")))) {
                thread.add(c);
            }
        }
        // The comments come out of the store oldest first, so the default order needs the reverse.
        if (sort <= 0) {
            java.util.Collections.reverse(thread);
        }
        // A from value that is not all digits gives -1, which turns the skip off.
        long after = from != null && from.matches("\\d+") ? Long.parseLong(from) : -1;
        List<Object> page = new ArrayList<>();
        Object next = null;
        for (Map<String, Object> c : thread) {
            long id = (Long) c.get("id");
            // Skips the from comment and everything before it in the chosen order; for example ids
            // 9, 7, 4 newest first with from 7 leave only 4.
            if (after >= 0 && (sort <= 0 ? id >= after : id <= after)) {
                continue;
            }
            // next is the first comment left out, so with limit 2 over 9, 7, 4 the page is 9, 7
            // and next is 4.
            if (page.size() == limit) {
                next = id;
                break;
            }
            // A copy, so the caller's vote does not get written into the stored comment.
            Map<String, Object> shown = new LinkedHashMap<>(c);
            shown.put("vote", votes.getOrDefault(id, new LinkedHashMap<>()).get(String.valueOf(spy)));
            page.add(shown);
        }
        return Json.obj("success", true, "error", null, "comments", page, "nextCommentId", next);
    }

    /**
     * The comments that fit a where filter (thread type and name, an id below {"$lt": n}), newest
     * first; nextCommentId is the oldest one given while older ones remain (the next page is below it).
     */
    private Object find(Object where, long limit, String spy) {
        // A where that is not an object filters nothing.
        Map<?, ?> w = where instanceof Map ? (Map<?, ?>) where : new LinkedHashMap<>();
        // Only the form {"id": {"$lt": n}} is read; n must parse as a number.
        Object below = w.get("id") instanceof Map ? ((Map<?, ?>) w.get("id")).get("$lt") : null;
        List<Map<String, Object>> fit = new ArrayList<>();
        for (Map<String, Object> c : comments) {
            if ((w.get("threadType") == null || String.valueOf(w.get("threadType")).equals(String.valueOf(c.get("threadType"))))
                    && (w.get("threadName") == null || String.valueOf(w.get("threadName")).equals(String.valueOf(c.get("threadName"))))
                    && (below == null || (Long) c.get("id") < ((Number) below).longValue())) {
                fit.add(c);
            }
        }
        java.util.Collections.reverse(fit);
        List<Object> page = new ArrayList<>();
        for (Map<String, Object> c : fit.subList(0, (int) Math.min(limit, fit.size()))) {
            Map<String, Object> shown = new LinkedHashMap<>(c);
            shown.put("vote", votes.getOrDefault((Long) c.get("id"), new LinkedHashMap<>()).get(String.valueOf(spy)));
            page.add(shown);
        }
        // For ids 1 to 5 and limit 2 the page is 5, 4 with next 4, and a request below 4 then
        // gives 3, 2.
        Object next = fit.size() > page.size() ? ((Map<?, ?>) page.get(page.size() - 1)).get("id") : null;
        return Json.obj("success", true, "error", null, "comments", page, "nextCommentId", next);
    }

    /** The threads that fit a where filter (type and name). */
    private Object findThreads(Object where, long limit) {
        Map<?, ?> w = where instanceof Map ? (Map<?, ?>) where : new LinkedHashMap<>();
        List<Object> fit = new ArrayList<>();
        for (Map<String, Object> t : threads.values()) {
            // Thread filters use type and name, not the threadType and threadName keys of comment
            // filters.
            if ((w.get("type") == null || String.valueOf(w.get("type")).equals(String.valueOf(t.get("type"))))
                    && (w.get("name") == null || String.valueOf(w.get("name")).equals(String.valueOf(t.get("name"))))) {
                fit.add(t);
            }
        }
        return ok("threads", limit(fit, limit));
    }

    private Object vote(long commentId, String action, String spy) {
        Map<String, Object> comment = null;
        for (Map<String, Object> c : comments) {
            // commentId is boxed to a Long, which equals the stored Long ids; the default 0 never
            // matches, since ids start at 1.
            if (c.get("id").equals(commentId)) {
                comment = c;
            }
        }
        if (comment == null) {
            return error(404, "Comment not found");
        }
        Map<String, String> byComment = votes.computeIfAbsent(commentId, k -> new LinkedHashMap<>());
        // Each spy keeps one action per comment, so a new vote replaces that spy's last one.
        byComment.put(String.valueOf(spy), action);
        long like = 0;
        long dislike = 0;
        // Counts are rebuilt from all spies' actions; an action other than like or dislike counts
        // as neither, so it withdraws a vote, and two likes with one dislike give a value of 1.
        for (String a : byComment.values()) {
            if ("like".equals(a)) {
                like++;
            } else if ("dislike".equals(a)) {
                dislike++;
            }
        }
        comment.put("like", like);
        comment.put("dislike", dislike);
        return Json.obj("success", true, "error", null, "value", like - dislike);
    }

    private Map<String, Object> thread(String type, String name, Object title, Object description) {
        return Json.obj("id", ++ids, "type", type, "name", name, "title", title, "description", description,
                "authors_count", 0L, "lastReadCommentId", 0L);
    }

    private Object saveThreads(Object body, boolean skipIfExists) {
        List<Object> saved = new ArrayList<>();
        // The body may be one thread object or a list of them.
        for (Object item : body instanceof List ? (List<?>) body : java.util.Collections.singletonList(body)) {
            Map<?, ?> t = (Map<?, ?>) item;
            String key = t.get("type") + "/" + t.get("name");
            Map<String, Object> thread = threads.get(key);
            if (thread == null) {
                thread = thread(String.valueOf(t.get("type")), String.valueOf(t.get("name")), t.get("title"), t.get("description"));
                threads.put(key, thread);
            } else if (!skipIfExists) {
                thread.put("title", t.get("title"));
                thread.put("description", t.get("description"));
            }
            thread.put("authors_count", (long) authors(String.valueOf(t.get("type")), String.valueOf(t.get("name"))).size());
            saved.add(thread);
        }
        return ok("threads", saved);
    }

    private List<Object> authors(String type, String name) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : comments) {
            if (String.valueOf(type).equals(String.valueOf(c.get("threadType")))
                    && String.valueOf(name).equals(String.valueOf(c.get("threadName"))) && !out.contains(c.get("profile"))) {
                out.add(c.get("profile"));
            }
        }
        return out;
    }

    /**
     * Keeps an uploaded image (its size only; the files are not served back: its addresses, one
     * for each size on this server, answer 404).
     */
    private Map<String, Object> upload(Server.Request r) {
        String file = r.param("file");
        long id = ++ids;
        // Addresses are built from the request's Host header and the new id.
        String at = "http://" + r.header("Host") + "/backend/images/" + id + "/";
        Map<String, Object> image = Json.obj("id", id, "preview", at + "preview", "middle", at + "middle", "high", at + "high",
                "origin", at + "origin", "cropless", null, "croplessSize", null, "size", file != null ? (long) file.length() : 0L);
        images.add(image);
        return image;
    }

    /** The images beside one: direction 1 left, 2 right, 3 both, with the comment each is in. */
    private Object nearby(long id, long direction, long limit) {
        int at = -1;
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).get("id").equals(id)) {
                at = i;
            }
        }
        if (at < 0) {
            return Json.obj("success", false, "error", errors(404, "Image not found"));
        }
        List<Object> left = new ArrayList<>();
        List<Object> right = new ArrayList<>();
        // Direction 2 skips the left side and 1 skips the right; any other value fills both,
        // nearest first: for images a, b, c, d, starting at c with limit 1, left is [b] and right
        // is [d].
        for (int i = at - 1; i >= 0 && left.size() < limit && direction != 2; i--) {
            left.add(withComment(images.get(i)));
        }
        for (int i = at + 1; i < images.size() && right.size() < limit && direction != 1; i++) {
            right.add(withComment(images.get(i)));
        }
        return Json.obj("success", true, "error", null, "left", left, "right", right,
                "startImage", withComment(images.get(at)));
    }

    private Map<String, Object> withComment(Map<String, Object> image) {
        for (Map<String, Object> c : comments) {
            // A comment's images list holds the same maps as images, so the first comment that
            // attached the image is found.
            if (((List<?>) c.get("images")).contains(image)) {
                return Json.obj("image", image, "comment", c);
            }
        }
        return Json.obj("image", image, "comment", null);
    }

    private static List<Object> limit(List<Object> list, long limit) {
        // A limit of zero or below, or a list that already fits, returns the list itself;
        // otherwise a copy of its first limit items.
        return limit > 0 && list.size() > limit ? new ArrayList<>(list.subList(0, (int) limit)) : list;
    }

    private static Map<String, Object> ok(String field, Object value) {
        return Json.obj("success", true, "error", null, field, value);
    }

    private static Map<String, Object> error(long code, String message) {
        return Json.obj("success", false, "error", errors(code, message));
    }

    private static List<Object> errors(long code, String message) {
        List<Object> list = new ArrayList<>();
        list.add(Json.obj("code", code, "msg", message));
        return list;
    }
}
