package server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's HTTP servers: what the stub server holds in memory and
 * the answers it computes from it. Results, marathon sessions, purchases, push tokens, metrics
 * events and votes come from the requests; bulletins, publications and paid themes start from the
 * plain seed below and can be changed through the public methods (a test's own calls). Every
 * method runs under the store's lock.
 */
public final class Store {

    /** Update rules of the version tracker: "app/version" -> {update_mode, update_text}. */
    private final Map<String, String[]> updateRules = new HashMap<>();
    /** Synced results: "tickets", "answers", "themes" -> key -> stored object. */
    private final Map<String, Map<String, Stored>> results = new HashMap<>();
    private long revision;
    private long clearedAtSeconds;
    /** Marathon: category -> device -> {correctCount, elapsedTime}; nicknames per device. */
    private final Map<String, Map<String, long[]>> marathon = new HashMap<>();
    private final Map<String, String> nicks = new HashMap<>();
    private final List<Map<String, Object>> bulls = new ArrayList<>();
    private final Map<String, List<Long>> viewedBulls = new HashMap<>();
    private final Map<String, String> features = new LinkedHashMap<>();
    private final Set<String> rings = new LinkedHashSet<>();
    /** Session tokens ("boobs") the portal has issued. */
    private final List<String> sessionTokens = new ArrayList<>();
    /** Users by their sign-in code, and the users of the sessions signed in (token -> user). */
    private final Map<String, Map<String, Object>> usersByCode = new HashMap<>();
    private final Map<String, Map<String, Object>> sessions = new HashMap<>();
    /** The last site user id given (ids stay unique once accounts are deleted). */
    private long lastUserId;
    /** Bandit events: bandit -> arm -> event count. */
    private final Map<String, Map<String, Integer>> bandits = new HashMap<>();
    private final List<Map<String, Object>> publications = new ArrayList<>();
    private final List<Map<String, Object>> paidThemes = new ArrayList<>();
    private final Set<String> freeThemes = new HashSet<>();
    /** Receipts a test stored as valid: receipt -> theme ids it buys. */
    private final Map<String, List<String>> validReceipts = new HashMap<>();
    private final Map<String, Set<String>> purchases = new HashMap<>();
    /** Content databases the server offers: "questions"/"rules" -> version; their data. */
    private final Map<String, Long> contentVersions = new HashMap<>();
    private final Map<String, Object> content = new HashMap<>();
    /** Push registrations: device token -> {deviceId, userId, ring, channels}. */
    private final Map<String, Map<String, Object>> pushTokens = new LinkedHashMap<>();
    private final List<Object> metricEvents = new ArrayList<>();
    private final Map<String, Map<String, Object>> surveys = new LinkedHashMap<>();
    private final List<Map<String, String>> votes = new ArrayList<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private boolean extraRegionsEnabled;
    /** Profiles (legacy profile screen) per device. */
    private final Map<String, Map<String, Object>> profiles = new HashMap<>();
    /** The driving schools the server knows (the same as the app's auto_schools.db): id -> name. */
    private final Map<Long, String> schoolNames = new HashMap<>();
    /** The dictation event's window (seconds; none until set) and each device's entry. */
    private long dictationStart;
    private long dictationStop;
    private final Map<String, Map<String, Object>> dictation = new LinkedHashMap<>();
    /** School reviews per device, in the order written. */
    private final Map<String, List<Map<String, Object>>> reviews = new HashMap<>();
    private long reviewIds;
    /** The car-selection questionnaire: tag, type, label, answers (id, label, description). */
    private final List<Map<String, Object>> quiz = new ArrayList<>();
    /** The city-picker dictionary (region, city, firm, model, payOnlyCityIds) and its tag. */
    private Map<String, Object> dictionary;
    private String dictionaryTag;

    /** One synced result and the revision it was stored at. */
    private static final class Stored {
        final Object value;
        final long revision;

        Stored(Object value, long revision) {
            this.value = value;
            this.revision = revision;
        }
    }

    Store() {
        seed();
    }

    /**
     * The plainest data the lists start with: four bulletins, three publications, three paid themes,
     * three driving schools.
     */
    private void seed() {
        addBull(101, "auto", "Lada", "Granta", 2019, 650000, null, null);
        addBull(102, "auto", "Kia", "Rio", 2018, 980000, null, null);
        addBull(103, "auto", "Hyundai", "Solaris", 2020, 1150000, null, null);
        addBull(104, "moto", "Yamaha", "YBR 125", 2015, 210000, null, null);
        addPublication("Изменения в правилах", "https://www.autoportal.example/pdd/news/1/", null);
        addPublication("Как сдать экзамен", "https://www.autoportal.example/pdd/news/2/", null);
        addPublication("Разметка и знаки", "https://www.autoportal.example/pdd/news/3/", null);
        addPaidTheme("1", "Штрафы", false);
        addPaidTheme("2", "Сложные перекрёстки", false);
        addPaidTheme("3", "Первая помощь", false);
        addQuizQuestion("price", "text", "Сколько вы готовы потратить?",
                "500000", "до 500 тыс. ₽", "1000000", "до 1 млн ₽", "2000000", "до 2 млн ₽");
        addQuizQuestion("vehicleType", "textMultiple", "Что вы хотите водить?",
                "auto", "Легковой автомобиль", "moto", "Мотоцикл");
        addQuizQuestion("year", "text", "Год выпуска не старше",
                "2015", "2015", "2018", "2018", "0", "Неважно");
        schoolNames.put(1L, "Автошкола Старт");
        schoolNames.put(2L, "Автошкола Профи");
        schoolNames.put(3L, "Автошкола Север");
    }

    /** A questionnaire step; answers go as id, label pairs. */
    public synchronized void addQuizQuestion(String tag, String type, String label, String... answerIdsAndLabels) {
        List<Object> answers = new ArrayList<>();
        for (int i = 0; i + 1 < answerIdsAndLabels.length; i += 2) {
            answers.add(Json.obj("id", answerIdsAndLabels[i], "label", answerIdsAndLabels[i + 1],
                    "description", null, "thumbnailUrl", null));
        }
        quiz.add(Json.obj("label", label, "type", type, "tag", tag, "nextButtonLabel", "Дальше",
                "answers", answers, "allIgnoreButton", null));
    }

    // ---- a test's own calls ----

    public synchronized void setUpdateRule(String app, String version, String mode, String text) {
        updateRules.put(app + "/" + version, new String[] {mode, text});
    }

    public synchronized void addBull(long id, String vehicleType, String firm, String model, int year, int price,
            Integer regionId, Integer cityId) {
        bulls.add(Json.obj("id", id, "vehicleType", vehicleType, "firm", firm, "model", model, "year", (long) year,
                "price", (long) price, "regionId", regionId, "cityId", cityId,
                "url", "https://www.autoportal.example/bulls/" + id + "/"));
    }

    public synchronized void addPublication(String title, String url, String imageUrl) {
        publications.add(Json.obj("title", title, "url", url, "imageUrl", imageUrl,
                "sortOrder", (long) publications.size() + 1));
    }

    /** A paid theme with two questions; {@code free} themes are answered "free" to every device. */
    public synchronized void addPaidTheme(String id, String name, boolean free) {
        List<Object> questions = new ArrayList<>();
        for (int n = 1; n <= 2; n++) {
            List<Object> answers = new ArrayList<>();
            answers.add(Json.obj("text", "Да"));
            answers.add(Json.obj("text", "Нет"));
            questions.add(Json.obj("id", id + "-" + n, "questionNumber", (long) n, "text", name + ": вопрос " + n,
                    "image", null, "answers", answers, "correctAnswerId", (long) n, "hint", "Подсказка к вопросу " + n));
        }
        paidThemes.add(Json.obj("id", id, "name", name, "questions", questions, "updatedAt", 0L));
        if (free) {
            freeThemes.add(id);
        }
    }

    /** Stores a receipt as valid for the given themes; only such receipts buy anything. */
    public synchronized void addValidReceipt(String receipt, String... themeIds) {
        validReceipts.put(receipt, new ArrayList<>(java.util.Arrays.asList(themeIds)));
    }

    public synchronized void setFeature(String key, String value) {
        features.put(key, value);
    }

    /**
     * Offers a newer content database: "questions" with {"questions": [...], "themes": [...]},
     * "rules" with {"rootIDs": [...], "items": {...}}; either may hold its "changelogs" list.
     */
    public synchronized void setContent(String database, long version, Map<String, Object> data) {
        contentVersions.put(database, version);
        content.put(database, data);
    }

    public synchronized void addSurvey(String slug, String title) {
        surveys.put(slug, Json.obj("slug", slug, "title", title, "negative_vote_text", "Не рекомендую",
                "positive_vote_text", "Рекомендую", "review_negative_text", null, "review_neutral_text", "Что улучшить?",
                "review_positive_text", null, "review_text", "Отзыв"));
    }

    /** A newer dictionary than the one the app ships; its tag changes with each one set. */
    public synchronized void setDictionary(Map<String, Object> data) {
        dictionary = data;
        dictionaryTag = "\"dictionary-" + nextRevision() + "\"";
    }

    synchronized Map<String, Object> dictionary() {
        return dictionary;
    }

    synchronized String dictionaryTag() {
        return dictionaryTag;
    }

    public synchronized void setExtraRegionsEnabled(boolean enabled) {
        extraRegionsEnabled = enabled;
    }

    public synchronized List<Object> metricEvents() {
        return new ArrayList<>(metricEvents);
    }

    public synchronized List<Map<String, String>> votes() {
        return new ArrayList<>(votes);
    }

    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The bulletins that the app reported as considered, by the rid of the recommendation answer that brought them. */
    public synchronized Map<String, List<Long>> viewedBulls() {
        return new HashMap<>(viewedBulls);
    }

    public synchronized Set<String> pushTokens() {
        return new LinkedHashSet<>(pushTokens.keySet());
    }

    /** The push channels that a device token is subscribed to (none for an unknown token). */
    @SuppressWarnings("unchecked")
    public synchronized Set<String> pushChannels(String token) {
        Map<String, Object> entry = pushTokens.get(token);
        return entry == null ? new LinkedHashSet<>() : new LinkedHashSet<>((Set<String>) entry.get("channels"));
    }

    // ---- version tracker ----

    synchronized Map<String, Object> updateRule(String app, String version) {
        String[] rule = updateRules.get(app + "/" + version);
        Map<String, Object> data = Json.obj("update_available", rule != null);
        if (rule != null) {
            data.put("rule", Json.obj("update_mode", rule[0], "last_version", Json.obj("update_text", rule[1])));
        }
        return Json.obj("status", "success", "data", data);
    }

    // ---- results sync ----

    /** Stores each posted result under its key fields; a later post of the same key replaces it. */
    synchronized void postResults(String kind, Object posted, String... keyFields) {
        Map<String, Stored> stored = results.computeIfAbsent(kind, k -> new LinkedHashMap<>());
        for (Object item : asList(posted)) {
            if (!(item instanceof Map)) {
                throw new IllegalArgumentException("result is not an object");
            }
            StringBuilder key = new StringBuilder();
            for (String field : keyFields) {
                key.append(((Map<?, ?>) item).get(field)).append('/');
            }
            stored.put(key.toString(), new Stored(item, nextRevision()));
        }
    }

    /** The results stored after the revision the app names (all when it names none). */
    synchronized List<Object> resultsSince(String kind, String since) {
        long after = since != null && since.matches("\\d+") ? Long.parseLong(since) : -1;
        List<Object> out = new ArrayList<>();
        for (Stored s : results.getOrDefault(kind, new HashMap<>()).values()) {
            if (s.revision > after) {
                out.add(s.value);
            }
        }
        return out;
    }

    synchronized String lastModified() {
        return String.valueOf(revision);
    }

    synchronized String clearedDate() {
        return String.valueOf(clearedAtSeconds);
    }

    /** Clear statistics: every stored result goes, and the cleared date tells the app so. */
    synchronized void clearResults() {
        results.clear();
        clearedAtSeconds = System.currentTimeMillis() / 1000;
        nextRevision();
    }

    private long nextRevision() {
        revision = Math.max(revision + 1, System.currentTimeMillis());
        return revision;
    }

    // ---- marathon ----

    /** Keeps the device's best session (more correct answers, then less time) and answers the rating. */
    synchronized Map<String, Object> postMarathon(String deviceId, String category, long correct, long elapsed) {
        Map<String, long[]> board = marathon.computeIfAbsent(category, k -> new HashMap<>());
        long[] best = board.get(deviceId);
        if (best == null || correct > best[0] || (correct == best[0] && elapsed < best[1])) {
            board.put(deviceId, new long[] {correct, elapsed});
        }
        return marathonRating(deviceId, category);
    }

    synchronized Map<String, Object> putNick(String deviceId, String nick) {
        nicks.put(deviceId, nick);
        String category = "ab";
        for (Map.Entry<String, Map<String, long[]>> e : marathon.entrySet()) {
            if (e.getValue().containsKey(deviceId)) {
                category = e.getKey();
            }
        }
        return marathonRating(deviceId, category);
    }

    synchronized Map<String, Object> marathonRating(String deviceId, String category) {
        Map<String, long[]> board = marathon.getOrDefault(category, new HashMap<>());
        List<Map.Entry<String, long[]>> ranked = new ArrayList<>(board.entrySet());
        ranked.sort((a, b) -> a.getValue()[0] != b.getValue()[0]
                ? Long.compare(b.getValue()[0], a.getValue()[0]) : Long.compare(a.getValue()[1], b.getValue()[1]));
        List<Object> top = new ArrayList<>();
        Map<String, Object> own = Json.obj("nick", nicks.get(deviceId), "isYourResult", true);
        for (int i = 0; i < ranked.size(); i++) {
            Map.Entry<String, long[]> e = ranked.get(i);
            Map<String, Object> row = Json.obj("nick", nicks.get(e.getKey()), "position", (long) i + 1,
                    "elapsedTime", e.getValue()[1], "correctCount", e.getValue()[0],
                    "isYourResult", e.getKey().equals(deviceId));
            if (i < 100) {
                top.add(row);
            }
            if (e.getKey().equals(deviceId)) {
                own = row;
            }
        }
        return Json.obj("result", own, "top", top);
    }

    // ---- recommendations (dashboard bulletins) ----

    /** The bulletins fitting the request's categories, region and blacklist, one page of them. */
    synchronized Map<String, Object> recommendations(Collection<?> categories, Object regionId, Object cityId,
            Collection<?> blacklist, long page, long limit) {
        List<Map<String, Object>> fit = new ArrayList<>();
        Set<String> excluded = new HashSet<>();
        for (Object id : blacklist) {
            excluded.add(String.valueOf(id));
        }
        for (Map<String, Object> bull : bulls) {
            boolean category = categories.isEmpty() || categories.contains(bull.get("vehicleType"));
            boolean region = bull.get("regionId") == null || regionId == null
                    || String.valueOf(bull.get("regionId")).equals(String.valueOf(regionId));
            boolean city = bull.get("cityId") == null || cityId == null
                    || String.valueOf(bull.get("cityId")).equals(String.valueOf(cityId));
            if (category && region && city && !excluded.contains(String.valueOf(bull.get("id")))) {
                fit.add(bull);
            }
        }
        long size = limit > 0 ? limit : 10;
        long first = Math.max(page - 1, 0) * size;
        List<Object> out = new ArrayList<>();
        for (long i = first; i < fit.size() && i < first + size; i++) {
            Map<String, Object> bull = fit.get((int) i);
            out.add(Json.obj("id", bull.get("id"), "deepLink", bull.get("url"),
                    "title", bull.get("firm") + " " + bull.get("model") + ", " + bull.get("year"),
                    "price", bull.get("price"), "mainPhoto", new ArrayList<>()));
        }
        String rid = UUID.randomUUID().toString();
        viewedBulls.put(rid, new ArrayList<>());
        long pages = (fit.size() + size - 1) / size;
        // The link to all of the bulletins that fit (the app's "more cars" button opens it).
        String listing = "https://www.autoportal.example/bulls/" + (cityId != null ? "?cityId=" + cityId
                : regionId != null ? "?regionId=" + regionId : "");
        return Json.obj("bulls", out, "deepLink", out.isEmpty() ? null : listing, "rid", rid, "recommendationType", "personal",
                "vehicleType", null, "page", Math.max(page, 1), "totalPages", pages);
    }

    /** The older bulletin list (v1.3 personal bulletins) in its own shape. */
    synchronized Map<String, Object> personalBulls(long limit, Collection<?> blacklist, Object region, Object city) {
        Map<String, Object> page = recommendations(new ArrayList<>(), region, city, blacklist, 1, limit);
        List<Object> out = new ArrayList<>();
        for (Object item : asList(page.get("bulls"))) {
            Map<?, ?> shown = (Map<?, ?>) item;
            for (Map<String, Object> bull : bulls) {
                if (bull.get("id").equals(shown.get("id"))) {
                    out.add(Json.obj("id", bull.get("id"), "url", bull.get("url"), "year", bull.get("year"),
                            "pretty", Json.obj("firm", bull.get("firm"), "model", bull.get("model")),
                            "price", Json.obj("rub", bull.get("price")), "mainPhoto", new ArrayList<>()));
                }
            }
        }
        return Json.obj("rid", page.get("rid"), "bulls", out, "recommendationType", "personal");
    }

    /** A bulletin opened from a recommendation; known only when the server has it. */
    synchronized boolean considerBull(String bullId, String rid) {
        for (Map<String, Object> bull : bulls) {
            if (String.valueOf(bull.get("id")).equals(bullId)) {
                if (rid != null && viewedBulls.containsKey(rid)) {
                    viewedBulls.get(rid).add((Long) bull.get("id"));
                }
                return true;
            }
        }
        return false;
    }

    // ---- features, ring, bandits ----

    synchronized Map<String, Object> features() {
        return new LinkedHashMap<>(features);
    }

    /** A new ring (install id) for each asking app, remembered by the server. */
    synchronized String newRing() {
        String ring = UUID.randomUUID().toString().replace("-", "");
        rings.add(ring);
        return ring;
    }

    /** A new session token in the portal's current form ("v4.local."), kept as issued. */
    synchronized String newSessionToken() {
        String token = "v4.local." + UUID.randomUUID().toString().replace("-", "");
        sessionTokens.add(token);
        return token;
    }

    /** The session tokens the portal has issued, oldest first. */
    public synchronized List<String> sessionTokens() {
        return new ArrayList<>(sessionTokens);
    }

    /** The rings handed out, in order. */
    public synchronized List<String> rings() {
        return new ArrayList<>(rings);
    }

    synchronized void banditEvent(String bandit, String arm) {
        bandits.computeIfAbsent(bandit, k -> new LinkedHashMap<>()).merge(arm, 1, Integer::sum);
    }

    /** The arm with the most recorded events; null while the bandit has none. */
    synchronized String banditSuggestion(String bandit) {
        String best = null;
        int count = -1;
        for (Map.Entry<String, Integer> e : bandits.getOrDefault(bandit, new HashMap<>()).entrySet()) {
            if (e.getValue() > count) {
                best = e.getKey();
                count = e.getValue();
            }
        }
        return best;
    }

    // ---- publications ----

    synchronized Map<String, Object> publications(long page, long perPage) {
        long size = perPage > 0 ? perPage : 20;
        long first = Math.max(page - 1, 0) * size;
        List<Object> out = new ArrayList<>();
        for (long i = first; i < publications.size() && i < first + size; i++) {
            out.add(publications.get((int) i));
        }
        return Json.obj("publications", out, "pagination",
                Json.obj("page", page, "perPage", size, "total", (long) publications.size()));
    }

    // ---- paid themes ----

    /**
     * A receipt the server holds as valid buys its themes for the device, and so does a posted receipt that carries
     * one (the app posts its purchases, each with its token); any other buys nothing.
     */
    synchronized void validateReceipt(String deviceId, String receipt) {
        if (receipt == null || deviceId == null) {
            return;
        }
        for (Map.Entry<String, List<String>> valid : validReceipts.entrySet()) {
            if (receipt.contains(valid.getKey())) {
                purchases.computeIfAbsent(deviceId, k -> new HashSet<>()).addAll(valid.getValue());
            }
        }
    }

    /** Each theme with the device's status; questions only for themes the device may open. */
    synchronized Map<String, Object> paidThemes(String deviceId) {
        Set<String> bought = purchases.getOrDefault(deviceId, new HashSet<>());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> theme : paidThemes) {
            String id = (String) theme.get("id");
            String status = freeThemes.contains(id) ? "free" : bought.contains(id) ? "purchased" : "not_purchased";
            List<?> questions = asList(theme.get("questions"));
            out.add(Json.obj("id", id, "name", theme.get("name"), "countQuestions", (long) questions.size(),
                    "status", status, "questions", "not_purchased".equals(status) ? new ArrayList<>() : questions,
                    "updatedAt", theme.get("updatedAt")));
        }
        return Json.obj("dorneNo", out);
    }

    // ---- content auto-update ----

    /** The database's version and changes when the server has one newer than the app's, else null. */
    synchronized Map<String, Object> contentVersion(String database, String appVersion) {
        Long offered = contentVersions.get(database);
        long current = appVersion != null && appVersion.matches("\\d+") ? Long.parseLong(appVersion) : -1;
        if (offered == null || offered <= current) {
            return null;
        }
        Object changes = content(database, "changelogs", new ArrayList<>());
        return Json.obj("version", offered, "changelogs", changes);
    }

    /** One part of the offered database's data (questions/themes; rootIDs/items), else the empty one. */
    synchronized Object content(String database, String part, Object empty) {
        Object data = content.get(database);
        Object value = data instanceof Map ? ((Map<?, ?>) data).get(part) : null;
        return value != null ? value : empty;
    }

    // ---- profile (legacy) ----

    /** The device's stored profile; every field null until the device saves one. */
    synchronized Map<String, Object> profile(String deviceId) {
        Map<String, Object> stored = profiles.get(deviceId);
        return stored != null ? stored
                : Json.obj("nickName", null, "cityId", null, "school", null, "surname", null, "dromUserInfo", null);
    }

    /** The device's profile with the site user of the session the token names (none without one). */
    synchronized Map<String, Object> profile(String deviceId, String sessionToken) {
        Map<String, Object> profile = new LinkedHashMap<>(profile(deviceId));
        profile.put("dromUserInfo", sessionToken != null ? sessions.get(sessionToken) : null);
        return profile;
    }

    /**
     * Signs in the user of a sign-in code (the site makes a user for a code it has not seen, and
     * keeps it): a new session token ("boobs") for that user.
     */
    synchronized String signIn(String code) {
        Map<String, Object> user = usersByCode.get(code);
        if (user == null) {
            long id = ++lastUserId;
            user = Json.obj("id", String.valueOf(id), "login", "user" + id, "email", "user" + id + "@mail.example",
                    "norlaviaLogin", "user" + id, "norlaviaId", id, "phones", new ArrayList<>());
            usersByCode.put(code, user);
        }
        String token = newSessionToken();
        sessions.put(token, user);
        return token;
    }

    /**
     * Deletes the account of the session the token names: its user and every session of that user
     * are dropped (a later sign-in with the same code makes a new user). False, deleting nothing,
     * for a token that names no session.
     */
    synchronized boolean deleteAccount(String sessionToken) {
        Map<String, Object> user = sessionToken != null ? sessions.get(sessionToken) : null;
        if (user == null) {
            return false;
        }
        sessions.values().removeIf(u -> u == user);
        usersByCode.values().removeIf(u -> u == user);
        return true;
    }

    synchronized Map<String, Object> saveProfile(String deviceId, String nickName, String surname, Long cityId,
            Long schoolId) {
        Map<String, Object> school = schoolId == null ? null : Json.obj("id", schoolId, "name", schoolNames.getOrDefault(schoolId, ""), "cityId",
                cityId != null ? cityId : 0L);
        Map<String, Object> profile = Json.obj("nickName", nickName, "cityId", cityId, "school", school,
                "surname", surname, "dromUserInfo", null);
        profiles.put(deviceId, profile);
        return profile;
    }

    // ---- dictation event (legacy) ----

    /** Opens the dictation event between the two times (seconds). */
    public synchronized void setDictation(long startSeconds, long stopSeconds) {
        dictationStart = startSeconds;
        dictationStop = stopSeconds;
    }

    private Map<String, Object> dictationEntry(String deviceId) {
        return dictation.computeIfAbsent(String.valueOf(deviceId), k -> Json.obj("id", k, "login", null,
                "regionId", null, "cityId", null, "startTime", null, "examinationCount", 0L, "result", null));
    }

    /** Stores a finished dictation (result and questionnaire form fields) and answers the status. */
    synchronized Map<String, Object> saveDictation(String deviceId, Map<String, String> form) {
        Map<String, Object> entry = dictationEntry(deviceId);
        long questions = number(form.get("questionsCount"));
        long errors = number(form.get("errorsCount"));
        long start = number(form.get("startTime"));
        long stop = number(form.get("stopTime"));
        entry.put("startTime", start);
        entry.put("regionId", form.get("regionId") != null ? number(form.get("regionId")) : entry.get("regionId"));
        entry.put("cityId", form.get("cityId") != null ? number(form.get("cityId")) : entry.get("cityId"));
        entry.put("examinationCount", (Long) entry.get("examinationCount") + 1);
        entry.put("result", Json.obj("questionsCount", questions, "correctCount", Math.max(questions - errors, 0),
                "elapsedTime", Math.max(stop - start, 0), "success", "true".equals(form.get("isSuccess"))));
        return dictationStatus(deviceId);
    }

    synchronized Map<String, Object> dictationLogin(String deviceId, String login) {
        dictationEntry(deviceId).put("login", login);
        return Json.obj("message", null, "login", login);
    }

    synchronized Map<String, Object> dictationContacts(String deviceId, Map<String, String> form) {
        dictationEntry(deviceId).put("contacts", form);
        return Json.obj("message", null);
    }

    /** The finished entries, more correct answers first, then less time. */
    private List<Map<String, Object>> dictationRanking() {
        List<Map<String, Object>> ranked = new ArrayList<>();
        for (Map<String, Object> entry : dictation.values()) {
            if (entry.get("result") != null) {
                ranked.add(entry);
            }
        }
        ranked.sort((a, b) -> {
            Map<?, ?> ra = (Map<?, ?>) a.get("result");
            Map<?, ?> rb = (Map<?, ?>) b.get("result");
            int byCorrect = Long.compare((Long) rb.get("correctCount"), (Long) ra.get("correctCount"));
            return byCorrect != 0 ? byCorrect : Long.compare((Long) ra.get("elapsedTime"), (Long) rb.get("elapsedTime"));
        });
        return ranked;
    }

    private Map<String, Object> dictationResult(String deviceId, List<Map<String, Object>> ranked) {
        for (int i = 0; i < ranked.size(); i++) {
            if (ranked.get(i).get("id").equals(String.valueOf(deviceId))) {
                Map<String, Object> result = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) ranked.get(i).get("result")).entrySet()) {
                    result.put((String) e.getKey(), e.getValue());
                }
                result.put("position", (long) i + 1);
                result.put("finishedCount", (long) ranked.size());
                return result;
            }
        }
        return null;
    }

    synchronized Map<String, Object> dictationStatus(String deviceId) {
        Map<String, Object> entry = dictationEntry(deviceId);
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> result = dictationResult(deviceId, dictationRanking());
        return Json.obj("time", now, "timeStart", dictationStart, "timeStop", dictationStop,
                "dictationStartTime", entry.get("startTime"),
                "isDictationActive", dictationStop > 0 && now >= dictationStart && now < dictationStop,
                "isStarted", entry.get("startTime") != null, "result", result, "login", entry.get("login"),
                "examinationCount", entry.get("examinationCount"), "id", entry.get("id"),
                "regionId", entry.get("regionId"), "cityId", entry.get("cityId"),
                "isPassed", result != null && Boolean.TRUE.equals(result.get("success")),
                "topPosition", result != null ? result.get("position") : null);
    }

    synchronized Map<String, Object> dictationTop(String deviceId) {
        List<Map<String, Object>> ranked = dictationRanking();
        List<Object> top = new ArrayList<>();
        for (int i = 0; i < ranked.size() && i < 100; i++) {
            Map<String, Object> entry = ranked.get(i);
            Map<?, ?> result = (Map<?, ?>) entry.get("result");
            top.add(Json.obj("login", entry.get("login"), "city", null, "region", null,
                    "questionsCount", result.get("questionsCount"), "correctCount", result.get("correctCount"),
                    "executionTime", result.get("elapsedTime"), "id", entry.get("id")));
        }
        return Json.obj("finishedCount", (long) ranked.size(), "result", dictationResult(deviceId, ranked), "top", top);
    }

    private static long number(String value) {
        return value != null && value.matches("-?\\d+") ? Long.parseLong(value) : 0L;
    }

    // ---- school reviews ----

    synchronized List<Map<String, Object>> reviews(String deviceId) {
        return new ArrayList<>(reviews.getOrDefault(deviceId, new ArrayList<>()));
    }

    /** Writes a new review (reviewId null) or changes the device's review with that id; null if unknown. */
    synchronized Map<String, Object> saveReview(String deviceId, long schoolId, Long reviewId, Map<String, String> form) {
        List<Map<String, Object>> own = reviews.computeIfAbsent(deviceId, k -> new ArrayList<>());
        Map<String, Object> review = null;
        if (reviewId == null) {
            review = Json.obj("id", ++reviewIds, "schoolId", schoolId, "schoolName", "", "url", null);
            own.add(review);
        } else {
            for (Map<String, Object> r : own) {
                if (reviewId.equals(r.get("id")) && Long.valueOf(schoolId).equals(r.get("schoolId"))) {
                    review = r;
                }
            }
            if (review == null) {
                return null;
            }
        }
        if (form.containsKey("isRecommended")) {
            review.put("isRecommended", Boolean.parseBoolean(form.get("isRecommended")) || "1".equals(form.get("isRecommended")));
        }
        review.putIfAbsent("isRecommended", false);
        review.put("text", form.containsKey("text") ? form.get("text") : review.get("text"));
        for (String mark : new String[] {"theoryMark", "practiceMark", "managementMark"}) {
            String value = form.get(mark);
            review.put(mark, value != null && value.matches("\\d+") ? Long.parseLong(value) : review.getOrDefault(mark, 0L));
        }
        String price = form.get("price");
        review.put("price", price != null && price.matches("\\d+") ? Long.valueOf(price) : review.get("price"));
        return review;
    }

    // ---- car-selection quiz ----

    /** The questionnaire step the app asks for (1-based; out-of-range steps give the nearest one). */
    synchronized Map<String, Object> quizQuestion(long step) {
        int index = (int) Math.min(Math.max(step, 1), quiz.size()) - 1;
        return Json.obj("step", (long) index + 1, "totalSteps", (long) quiz.size(), "question", quiz.get(index));
    }

    /**
     * The models among the bulletins that fit the answers (price: at most; vehicleType: one of; year:
     * at least), grouped by firm and model.
     */
    synchronized Map<String, Object> quizResult(Map<?, ?> answers) {
        Map<String, List<Map<String, Object>>> models = new LinkedHashMap<>();
        int total = 0;
        for (Map<String, Object> bull : bulls) {
            if (fits(answers, "price", v -> ((Long) bull.get("price")) <= Long.parseLong(v))
                    && fits(answers, "vehicleType", v -> v.equals(bull.get("vehicleType")))
                    && fits(answers, "year", v -> ((Long) bull.get("year")) >= Long.parseLong(v))) {
                models.computeIfAbsent(bull.get("firm") + " " + bull.get("model"), k -> new ArrayList<>()).add(bull);
                total++;
            }
        }
        List<Object> cars = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : models.entrySet()) {
            long min = Long.MAX_VALUE;
            long max = 0;
            long minYear = Long.MAX_VALUE;
            long maxYear = 0;
            for (Map<String, Object> bull : e.getValue()) {
                min = Math.min(min, (Long) bull.get("price"));
                max = Math.max(max, (Long) bull.get("price"));
                minYear = Math.min(minYear, (Long) bull.get("year"));
                maxYear = Math.max(maxYear, (Long) bull.get("year"));
            }
            // the model's search filter: the price and year range of its bulletins
            Map<String, Object> searchParams = Json.obj("firmId", null, "modelId", null, "generationNumber", null,
                    "price", Json.obj("min", min, "max", max), "year", Json.obj("min", minYear, "max", maxYear),
                    "autoFrameType", null, "filterParams", null);
            cars.add(Json.obj("label", e.getKey(), "description", null, "minPriceLabel", "от " + min + " ₽",
                    "bullCount", (long) e.getValue().size(), "thumbnailUrl", e.getValue().get(0).get("url") + "photo.jpg",
                    "searchParams", searchParams, "deepLink", e.getValue().get(0).get("url")));
        }
        // "more cars": all the bulletins that fit the answers, while there are any
        Map<String, Object> button = total == 0 ? null : Json.obj("title", "Все объявления: " + total,
                "deepLink", "https://www.autoportal.example/bulls/", "searchParams", null);
        return Json.obj("carsData", Json.obj("cars", cars, "modelsCount", (long) cars.size(), "button", button,
                "totalBullCount", (long) total));
    }

    /** True when the tag has no selected answers, or one of them holds for the bulletin. */
    private static boolean fits(Map<?, ?> answers, String tag, java.util.function.Predicate<String> test) {
        Object answer = answers.get(tag);
        List<?> selected = answer instanceof Map ? asList(((Map<?, ?>) answer).get("selected")) : new ArrayList<>();
        if (selected.isEmpty()) {
            return true;
        }
        for (Object value : selected) {
            if (test.test(String.valueOf(value))) {
                return true;
            }
        }
        return false;
    }

    // ---- push, metrics, surveys, feedback, geo ----

    /** Registers a device token (purging its channels when asked); an error text when it cannot. */
    synchronized String pushRegister(String token, String deviceId, String userId, String ring, String channels,
            boolean purge) {
        if (token == null || token.isEmpty() || deviceId == null) {
            return "device_token and Device-Id are required";
        }
        Map<String, Object> entry = pushTokens.computeIfAbsent(token, k -> new LinkedHashMap<>());
        entry.put("deviceId", deviceId);
        entry.put("userId", userId);
        entry.put("ring", ring);
        @SuppressWarnings("unchecked")
        Set<String> subscribed = (Set<String>) entry.computeIfAbsent("channels", k -> new LinkedHashSet<String>());
        if (purge) {
            subscribed.clear();
        }
        subscribed.addAll(split(channels));
        return null;
    }

    synchronized String pushSubscribe(String token, String channels, boolean subscribe) {
        Map<String, Object> entry = pushTokens.get(token);
        if (entry == null) {
            return "unknown device_token";
        }
        @SuppressWarnings("unchecked")
        Set<String> subscribed = (Set<String>) entry.get("channels");
        if (subscribe) {
            subscribed.addAll(split(channels));
        } else {
            subscribed.removeAll(split(channels));
        }
        return null;
    }

    synchronized String pushReplace(String oldToken, String newToken) {
        Map<String, Object> entry = pushTokens.remove(oldToken);
        if (entry == null || newToken == null || newToken.isEmpty()) {
            return "unknown device_token";
        }
        pushTokens.put(newToken, entry);
        return null;
    }

    synchronized String pushUnregister(String token) {
        return pushTokens.remove(token) == null ? "unknown device_token" : null;
    }

    synchronized void addMetricEvents(List<?> events) {
        metricEvents.addAll(events);
    }

    /** The stored surveys whose slugs the app asks for. */
    synchronized List<Object> surveys(List<String> slugs) {
        List<Object> out = new ArrayList<>();
        for (String slug : slugs) {
            for (String s : split(slug)) {
                if (surveys.containsKey(s)) {
                    out.add(surveys.get(s));
                }
            }
        }
        return out;
    }

    synchronized void vote(Map<String, String> vote) {
        votes.add(vote);
    }

    synchronized void addFeedback(Map<String, String> form) {
        feedback.add(form);
    }

    synchronized boolean extraRegionsEnabled() {
        return extraRegionsEnabled;
    }

    private static List<?> asList(Object value) {
        return value instanceof List ? (List<?>) value : new ArrayList<>();
    }

    private static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        if (csv != null) {
            for (String part : csv.split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }
}
