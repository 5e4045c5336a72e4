// Stand-in for the app's servers (ApiService, BondApiService, CyvoniaApiService), which can't be had here.
// It runs on this machine's loopback (okhttp3 MockWebServer carries the HTTP) and answers from the data under
// stubs/server/data: routes.json says, per path, which reply it gives, and which data file a list, a detail or an
// account route reads. Lists are paged (page / page_size) and filtered (keyword and the route's filter fields);
// a route may pick its reply among "cases" by one parameter ("by") and fill list items from another file ("join");
// a list may be cut to its latest items ("last") and answered whole ("$all") or by its first item ("$first", its fields "$first.FIELD");
// a detail may carry a record of another file under a name ("nest": an order's bond);
// a route may add or update a user's record (an order), or add several items to a user's set at once
// ("collect"); login hands out a token that account routes then require;
// a "token" parameter must be the request signature.
// More list features: "groups" answers one group per data file ({key, name, type, count, list}: the keyword's matches
// there, paged, with the group's own "count"; groups with none left out, or kept with count 0 and an empty list under
// "empty_groups": true) as "$groups"; "order" makes the user's
// records of a file those that the comma list "param" names, in its order (a saved watchlist order); "file" serves
// a data file as it is, with its "type" (a PDF, an APK); a "by" route's case "*" answers the values that no other case names.
// A list's "where" names field values its items must
// hold; its "count" adds to each item, per field, how many of the user's records in another file share the item's key
// (and hold that spec's "where"): a column's is_follow, a message type's unread count; on a route that serves a
// detail and a list, the detail alone (a column's page: its is_follow, not its articles').
// A "record" route reads or changes one file's records: the logged-in user's (users.json: by "phone", else by "owner"),
// or those whose fields equal the request's parameters ("match": field -> parameter, "$user" the logged-in user).
// "taken" / "missing" answer an error when some / none match; "create" makes a missing one from "defaults" and the
// matched fields; "set" stores parameters (field -> parameter, or a "{parameter}" template, "{parameter#+}" the value
// less a leading "+"; "a.b" a nested field), "values" stores fixed values ("$now": the time, as a registration's),
// "flag" flips (or sets to "to") the field that its "by" parameter names, "remove" deletes it (a user's tokens with it),
// "session" logs its user in ("$token"). Its fields are "$rec.FIELD" in the reply; a "$user." or "$rec." field the
// record lacks is null.
// A list's "mine" {field: [file, key]} keeps the items whose field is the key of one of the user's records in file.
// "choose" picks the reply by this request's values: the first entry whose "when" holds (name -> value, "!value" for
// any other value ("!": any value), "<today" for a date before today, "within 48h" for a time
// "yyyy-MM-dd HH:mm:ss" at most that many hours ago), else "reply"; an entry without a "reply" keeps the route's,
// and its "item" sets fields on the detail's item (a bond's trade button for trade users alone). Errors carry "status"
// "error" and "msg"; a stale token on an account route gets the words the app checks for ("重新登陆").
// Data-column features (a list route's options): "filters" keep the items whose field holds one of the request's
// comma-separated values (no value, or "all", keeps all; items without the field stay, or go with "!" first);
// "param:field" matches the request's param against the item's field ("a.b" a nested one; a list field by any of
// its values), and a JSON list value (["a","b"]) matches any of its values, an empty one all; "range": [field, from,
// to] keeps the items whose field lies between the two parameters (dates compared on the shorter length, so
// "2026-01" lies in 2026-1-1..2026-3-5); "sort": [field, order] orders the
// items by the field (numbers as numbers) asc or desc, each one the request's parameter of that name when sent,
// else the name itself (a field value "field=ascending|descending" gives both; "sort_as" maps request names to item
// fields); "assume": {param: value} fills a parameter that the request leaves out or empty ("$year":
// this year). A reply may work counts out of the matching items: {"$count": true}, {"$distinct": field},
// {"$sum": field}, {"$percent": field} (the items' share of the field's sum over all matching items),
// {"$group": field, "each": reply} (one reply per value of the field among all matching items, in order, over
// those of the current items that hold it, with "$key" the value and "$color" the next of its "colors"; with
// "pick": param, the reply for the request's value alone).
// A data string's "$server/" is the stand-in's own address (url()), filled in when answering: an article's content_url, an update's apk_file_url.
// "page": a data file of HTML answered as text/html, each "{name}" in it the reply's field ("a.b" a nested one; with
// "reply": "$item", the detail's) or else the request's parameter, HTML-escaped: an article's page.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInServer extends Dispatcher {
    /** The app reads its servers' address from this system property (app.api.OkHttpManager). */
    public static final String URL_PROPERTY = "news.api.url";
    /** The stand-in's times ("$now", "within 48h"). */
    private static final java.time.format.DateTimeFormatter TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final MockWebServer web = new MockWebServer();
    private final Path dataDir;
    private final JsonObject routes;
    private final Map<String, JsonArray> files = new ConcurrentHashMap<>();
    /** access_token -> the user's phone, for the tokens that login handed out. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** What each request asked: its path and parameters, in order. */
    public final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();

    private StandInServer(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.routes = new JsonObject();
        // routes.json and any routes-*.json beside it, merged
        try (java.util.stream.Stream<Path> list = Files.list(dataDir)) {
            for (Path p : (Iterable<Path>) list.map(Path::getFileName).map(Path::toString).filter(n -> n.matches("routes(-.+)?\\.json")).sorted().map(Paths::get)::iterator) {
                JsonParser.parseString(read(p.toString())).getAsJsonObject().entrySet().forEach(e -> routes.add(e.getKey(), e.getValue()));
            }
        }
        web.setDispatcher(this);
    }

    private static StandInServer running;

    /**
     * Starts the stand-in on loopback and points the app's property at it. The app reads the
     * property once per run, so one server serves the whole run: a later start() gets it back,
     * with its request log emptied.
     */
    public static synchronized StandInServer start() throws IOException {
        if (running != null) {
            running.requests.clear();
            return running;
        }
        Path data = Paths.get("stubs/server/data").toAbsolutePath();
        StandInServer server = new StandInServer(data);
        String set = System.getProperty(URL_PROPERTY);
        try {
            server.web.start(InetAddress.getLoopbackAddress(), set == null ? 0 : okhttp3.HttpUrl.get(set).port());
        } catch (java.net.BindException e) {
            // the port is another Robolectric sandbox's stand-in (each sandbox loads its own classes): take a new one
            server = new StandInServer(data);
            server.web.start(InetAddress.getLoopbackAddress(), 0);
        }
        System.setProperty(URL_PROPERTY, server.url());
        // the app (OkHttpManager) reads the property once per sandbox: it reads it now, before another sandbox's start() sets it
        try {
            Class.forName("app.api.OkHttpManager");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return running = server;
    }

    public String url() {
        return web.url("/").toString();
    }

    /** Hands the requests to another dispatcher (a test that answers them itself); null gives them back. */
    public void divert(Dispatcher other) {
        web.setDispatcher(other == null ? this : other);
    }

    public void stop() throws IOException {
        web.shutdown();
    }

    /** Logs a user in as login would, for a test that starts logged in. */
    public String loginAs(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, phone);
        return token;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        Map<String, String> params = params(request);
        Map<String, String> seen = new TreeMap<>(params);
        seen.put("@path", path);
        requests.add(seen);
        JsonObject route = routes.has(path) ? routes.getAsJsonObject(path) : null;
        if (route != null && route.has("by")) {
            // one path serving several kinds: the value of the "by" parameter picks one of the "cases"
            JsonObject cases = route.getAsJsonObject("cases");
            JsonElement picked = cases.get(params.getOrDefault(route.get("by").getAsString(), ""));
            picked = picked == null ? cases.get("*") : picked;
            route = picked == null ? null : picked.getAsJsonObject();
        }
        if (route == null) {
            return reply(404, error(404, "no such endpoint: " + path));
        }
        if (route.has("file")) {
            try {
                return new MockResponse().setHeader("Content-Type", route.get("type").getAsString())
                        .setBody(new okio.Buffer().write(Files.readAllBytes(dataDir.resolve(route.get("file").getAsString()))));
            } catch (IOException e) {
                return reply(500, error(500, e.getMessage()));
            }
        }
        if (params.containsKey("token") && !params.get("token").equals(signature(params))) {
            return reply(200, error(401, "bad signature"));
        }
        try {
            JsonElement answer = answer(route, params);
            if (route.has("page") && !new JsonPrimitive("error").equals(answer.getAsJsonObject().get("status"))) {
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                        .setBody(page(read(route.get("page").getAsString()), answer.getAsJsonObject(), params));
            }
            return reply(200, answer);
        } catch (IOException e) {
            return reply(500, error(500, e.getMessage()));
        }
    }

    private synchronized JsonElement answer(JsonObject route, Map<String, String> params) throws IOException {
        Map<String, JsonElement> values = new TreeMap<>();
        if (route.has("assume")) {
            for (Map.Entry<String, JsonElement> a : route.getAsJsonObject("assume").entrySet()) {
                String v = a.getValue().getAsString();
                if (params.getOrDefault(a.getKey(), "").isEmpty()) {
                    params.put(a.getKey(), v.equals("$year") ? String.valueOf(java.time.LocalDate.now().getYear()) : v);
                }
            }
        }
        List<JsonElement> matched = new ArrayList<>();
        String token = params.getOrDefault("access_token", "");
        String user = sessions.get(token);
        if (route.has("login")) {
            JsonObject account = findUser(params);
            if (account == null) {
                return error(400, "手机号或密码错误");
            }
            String newToken = loginAs(account.get("phone").getAsString());
            values.put("$token", new JsonPrimitive(newToken));
            values.put("$user", account);
            account.keySet().forEach(k -> values.put("$user." + k, account.get(k)));
        } else if (route.has("logout")) {
            sessions.remove(token);
        } else if (route.has("account") && user == null) {
            return error(403, "登录已失效，请重新登陆");
        }
        if (route.has("list")) {
            // a route that serves a detail too (a column's page: the column and its articles) counts for the detail alone
            List<JsonElement> items = sorted(inRange(filter(joined(route, data(route.get("list").getAsString())), route, params, user), route, params), route, params);
            items = route.has("detail") ? items : counted(route, items, user);
            matched = items;
            if (route.has("last")) {
                // a chart's range: the series' latest "last" items
                items = items.subList(Math.max(0, items.size() - route.get("last").getAsInt()), items.size());
            }
            int size = intParam(params, 20, "page_size", "pageSize", "size", "limit", "per_page");
            int page = Math.max(1, intParam(params, 1, "page", "pageNum", "page_no", "p"));
            JsonArray pageItems = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
                pageItems.add(items.get(i));
            }
            values.put("$page", pageItems);
            values.put("$total", new JsonPrimitive(items.size()));
            values.put("$more", new JsonPrimitive(page * size < items.size()));
            // "$all": every matching item, unpaged (a chart's series); "$first": the first one (the record a filter picks)
            values.put("$all", new Gson().toJsonTree(items));
            values.put("$first", items.isEmpty() ? com.google.gson.JsonNull.INSTANCE : items.get(0));
            if (!items.isEmpty()) {
                items.get(0).getAsJsonObject().entrySet().forEach(f -> values.put("$first." + f.getKey(), f.getValue()));
            }
        }
        if (route.has("detail")) {
            // the item whose "key" field equals the request's "param" (by default the key itself); a user's record only for that user
            String key = route.has("key") ? route.get("key").getAsString() : "id";
            String param = route.has("param") ? route.get("param").getAsString() : key;
            JsonElement item = null;
            for (JsonElement e : data(route.get("detail").getAsString())) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(key) && o.get(key).getAsString().equals(params.get(param))
                        && (!o.has("owner") || o.get("owner").getAsString().equals(user))) {
                    item = e;
                }
            }
            if (item == null) {
                return error(404, "no such item");
            }
            if (route.has("nest")) {
                // "nest": {name: [file, field, key]}: the item carries under name the record of file whose key equals its field (an order's bond)
                item = item.deepCopy();
                for (Map.Entry<String, JsonElement> n : route.getAsJsonObject("nest").entrySet()) {
                    JsonArray how = n.getValue().getAsJsonArray();
                    for (JsonElement j : data(how.get(0).getAsString())) {
                        if (j.getAsJsonObject().get(how.get(2).getAsString()).equals(item.getAsJsonObject().get(how.get(1).getAsString()))) {
                            item.getAsJsonObject().add(n.getKey(), j);
                        }
                    }
                }
            }
            values.put("$item", counted(route, List.of(item), user).get(0));
        }
        if (route.has("groups")) {
            JsonArray groups = new JsonArray();
            int size = intParam(params, 20, "page_size", "pageSize", "size", "limit", "per_page");
            int page = Math.max(1, intParam(params, 1, "page", "pageNum", "page_no", "p"));
            boolean keepEmpty = route.has("empty_groups") && route.get("empty_groups").getAsBoolean();
            for (JsonElement g : route.getAsJsonArray("groups")) {
                JsonObject group = g.getAsJsonObject().deepCopy();
                List<JsonElement> found = counted(group, filter(data(group.remove("list").getAsString()), route, params, user), user);
                group.remove("count");
                if (!found.isEmpty() || keepEmpty) {
                    group.addProperty("count", found.size());
                    group.add("list", new Gson().toJsonTree(found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))));
                    groups.add(group);
                }
            }
            values.put("$groups", groups);
        }
        if (route.has("order")) {
            // the user's records, in the order of the comma list; those it leaves out are dropped
            String key = route.get("key").getAsString();
            JsonArray set = data(route.get("order").getAsString());
            Map<String, JsonElement> held = new TreeMap<>();
            for (int i = set.size() - 1; i >= 0; i--) {
                JsonObject e = set.get(i).getAsJsonObject();
                if (user != null && user.equals(e.get("owner").getAsString())) {
                    held.put(e.get(key).getAsString(), set.remove(i));
                }
            }
            for (String id : params.getOrDefault(route.get("param").getAsString(), "").split(",")) {
                if (held.containsKey(id)) {
                    set.add(held.remove(id));
                }
            }
        }
        if (route.has("toggle")) {
            // a per-user set (collections, follows, watchlist): adds or removes the item named by the route's key
            String key = route.get("key").getAsString();
            JsonArray set = data(route.get("toggle").getAsString());
            boolean removed = false;
            for (int i = set.size() - 1; i >= 0; i--) {
                JsonObject e = set.get(i).getAsJsonObject();
                if (user != null && user.equals(e.get("owner").getAsString()) && e.get(key).getAsString().equals(params.get(key))) {
                    set.remove(i);
                    removed = true;
                }
            }
            if (!removed) {
                JsonObject e = new JsonObject();
                e.addProperty("owner", user);
                params.forEach((k, v) -> {
                    if (!k.equals("token") && !k.equals("access_token")) {
                        e.addProperty(k, v);
                    }
                });
                set.add(e);
            }
            values.put("$state", new JsonPrimitive(removed ? 0 : 1));
        }
        if (route.has("collect")) {
            // stored under "key"; the request names them "param", "param[0]", "param[1]", ...
            String key = route.get("key").getAsString();
            String name = route.get("param").getAsString();
            JsonArray set = data(route.get("collect").getAsString());
            for (Map.Entry<String, String> p : params.entrySet()) {
                if (p.getKey().equals(name) || p.getKey().startsWith(name + "[")) {
                    JsonObject e = new JsonObject();
                    e.addProperty("owner", user);
                    e.addProperty(key, p.getValue());
                    if (!set.contains(e)) {
                        set.add(e);
                    }
                }
            }
        }
        if (route.has("add") || route.has("update")) {
            // a per-user record (an order): "add" stores the request's "fields" (stored name -> request name) as a
            // new record, numbered in "number" and stamped in "time"; "update" sets them on the record whose "key" matches
            JsonObject fields = route.getAsJsonObject("fields");
            JsonArray set = data(route.get(route.has("add") ? "add" : "update").getAsString());
            JsonObject record = null;
            if (route.has("add")) {
                record = route.has("defaults") ? route.getAsJsonObject("defaults").deepCopy() : new JsonObject();
                record.addProperty("owner", user);
                record.addProperty(route.get("number").getAsString(), String.format("%06d", set.size() + 1));
                record.addProperty(route.get("time").getAsString(),
                        java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                set.add(record);
            } else {
                String key = route.get("key").getAsString();
                for (JsonElement e : set) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.get("owner").getAsString().equals(user) && o.get(key).getAsString().equals(params.get(fields.get(key).getAsString()))) {
                        record = o;
                    }
                }
                if (record == null) {
                    return error(404, "no such item");
                }
            }
            for (String k : fields.keySet()) {
                if (params.containsKey(fields.get(k).getAsString())) {
                    record.addProperty(k, params.get(fields.get(k).getAsString()));
                }
            }
            values.put("$item", record);
        }
        if (route.has("record")) {
            JsonElement failed = record(route, params, user, values);
            if (failed != null) {
                return failed;
            }
            if (route.has("session") && values.containsKey("$rec.phone")) {
                user = values.get("$rec.phone").getAsString(); // the user it just logged in
            }
        }
        // "$user.FIELD": the logged-in user's field, or the route's "guest" value for nobody logged in
        JsonObject who = user != null ? userByPhone(user) : route.has("guest") ? route.getAsJsonObject("guest") : null;
        if (who != null && !values.containsKey("$user")) {
            for (String k : who.keySet()) {
                values.put("$user." + k, who.get(k));
            }
        }
        JsonElement reply = route.get("reply");
        if (route.has("choose")) {
            for (JsonElement c : route.getAsJsonArray("choose")) {
                JsonObject choice = c.getAsJsonObject();
                if (!choice.has("when") || holds(choice.getAsJsonObject("when"), values)) {
                    reply = choice.has("reply") ? choice.get("reply") : reply;
                    if (choice.has("item") && values.get("$item") instanceof JsonObject) {
                        // fields that this choice sets on the detail's item (a flag that some users alone get)
                        JsonObject item = values.get("$item").getAsJsonObject().deepCopy();
                        choice.getAsJsonObject("item").entrySet().forEach(f -> item.add(f.getKey(), f.getValue()));
                        values.put("$item", item);
                    }
                    break;
                }
            }
        }
        return fill(tally(reply.deepCopy(), matched, matched, params), values);
    }

    /** The "record" features (top comment): finds, makes, changes or deletes the records; null, or the error to answer. */
    private JsonElement record(JsonObject route, Map<String, String> params, String user, Map<String, JsonElement> values) throws IOException {
        String file = route.get("record").getAsString();
        JsonArray all = data(file);
        JsonObject match = new JsonObject();
        if (route.has("match")) {
            match = route.getAsJsonObject("match");
        } else {
            match.addProperty(file.equals("users.json") ? "phone" : "owner", "$user");
        }
        Map<String, String> wanted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> m : match.entrySet()) {
            String from = m.getValue().getAsString();
            wanted.put(m.getKey(), from.equals("$user") ? (user == null ? "" : user) : params.getOrDefault(from, ""));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : all) {
            boolean same = true;
            for (Map.Entry<String, String> w : wanted.entrySet()) {
                JsonElement v = field(e.getAsJsonObject(), w.getKey());
                same &= v != null && v.isJsonPrimitive() && v.getAsString().equals(w.getValue());
            }
            if (same) {
                found.add(e.getAsJsonObject());
            }
        }
        if (!found.isEmpty() && route.has("taken")) {
            return error(409, route.get("taken").getAsString());
        }
        if (found.isEmpty() && route.has("create")) {
            JsonObject made = route.has("defaults") ? route.getAsJsonObject("defaults").deepCopy() : new JsonObject();
            wanted.forEach((k, v) -> put(made, k, new JsonPrimitive(v)));
            all.add(made);
            found.add(made);
        } else if (found.isEmpty() && route.has("missing")) {
            return error(404, route.get("missing").getAsString());
        }
        for (JsonObject o : found) {
            if (route.has("set")) {
                for (Map.Entry<String, JsonElement> f : route.getAsJsonObject("set").entrySet()) {
                    String v = template(f.getValue().getAsString(), params);
                    if (v != null) {
                        put(o, f.getKey(), new JsonPrimitive(v));
                    }
                }
            }
            if (route.has("values")) {
                route.getAsJsonObject("values").entrySet().forEach(f -> put(o, f.getKey(), f.getValue().equals(new JsonPrimitive("$now"))
                        ? new JsonPrimitive(java.time.LocalDateTime.now().format(TIME)) : f.getValue()));
            }
            if (route.has("flag")) {
                JsonObject flag = route.getAsJsonObject("flag");
                String name = params.get(flag.get("by").getAsString());
                if (name != null && !name.isEmpty()) {
                    int now = o.has(name) ? o.get(name).getAsInt() : 0;
                    o.addProperty(name, flag.has("to") ? flag.get("to").getAsInt() : 1 - now);
                }
            }
            if (route.has("remove")) {
                all.remove(o);
                if (o.has("phone")) {
                    sessions.values().removeIf(o.get("phone").getAsString()::equals); // a written-off account's tokens
                }
            }
        }
        if (!found.isEmpty()) {
            JsonObject rec = found.get(0);
            rec.keySet().forEach(k -> values.put("$rec." + k, rec.get(k)));
            if (route.has("session")) {
                values.put("$token", new JsonPrimitive(loginAs(rec.get("phone").getAsString())));
            }
        }
        return null;
    }

    /** A "set" value: the parameter it names, or a template with "{parameter}"s ("{parameter#x}": less a leading x); null if a parameter is missing. */
    private static String template(String how, Map<String, String> params) {
        if (!how.contains("{")) {
            return params.get(how);
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{([^}]+)}").matcher(how);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String[] name = m.group(1).split("#", 2);
            if (!params.containsKey(name[0])) {
                return null;
            }
            String v = params.get(name[0]);
            m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(name.length > 1 && v.startsWith(name[1]) ? v.substring(name[1].length()) : v));
        }
        return m.appendTail(out).toString();
    }

    /** A "page" route's HTML: each "{name}" the reply's field, or else the request's parameter, HTML-escaped. */
    private static String page(String html, JsonObject reply, Map<String, String> params) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{([\\w.]+)}").matcher(html);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            JsonElement v = field(reply, m.group(1));
            String text = v != null && v.isJsonPrimitive() ? v.getAsString() : params.getOrDefault(m.group(1), "");
            m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(text.replace("&", "&amp;")
                    .replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")));
        }
        return m.appendTail(out).toString();
    }

    /** The field at a dotted path ("card.status"), or null. */
    private static JsonElement field(JsonObject o, String path) {
        JsonElement at = o;
        for (String part : path.split("\\.")) {
            if (at == null || !at.isJsonObject()) {
                return null;
            }
            at = at.getAsJsonObject().get(part);
        }
        return at;
    }

    /** Sets the field at a dotted path, making the objects on the way. */
    private static void put(JsonObject o, String path, JsonElement value) {
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length - 1; i++) {
            if (!o.has(parts[i]) || !o.get(parts[i]).isJsonObject()) {
                o.add(parts[i], new JsonObject());
            }
            o = o.getAsJsonObject(parts[i]);
        }
        o.add(parts[parts.length - 1], value);
    }

    /** Whether each named value of this request ("$user.card.status") is as "when" says (top comment: "choose"). */
    private static boolean holds(JsonObject when, Map<String, JsonElement> values) {
        for (Map.Entry<String, JsonElement> w : when.entrySet()) {
            String name = w.getKey();
            JsonElement v = values.get(name);
            for (int dot = name.lastIndexOf('.'); v == null && dot > 0; dot = name.lastIndexOf('.', dot - 1)) {
                if (values.get(name.substring(0, dot)) instanceof JsonObject) {
                    v = field((JsonObject) values.get(name.substring(0, dot)), name.substring(dot + 1));
                }
            }
            String actual = v == null || !v.isJsonPrimitive() ? "" : v.getAsString();
            String test = w.getValue().getAsString();
            boolean ok = test.equals("<today")
                    ? !actual.isEmpty() && actual.compareTo(java.time.LocalDate.now().toString()) < 0
                    : test.matches("within \\d+h") ? !actual.isEmpty() && actual.compareTo(java.time.LocalDateTime.now()
                            .minusHours(Long.parseLong(test.replaceAll("\\D", ""))).format(TIME)) >= 0
                    : test.startsWith("!") ? !actual.equals(test.substring(1))
                    : actual.equals(test);
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /** A route's "count" (top comment): each item gets, per field, the number of the user's records of a file that share its key. */
    private List<JsonElement> counted(JsonObject route, List<JsonElement> items, String user) throws IOException {
        if (!route.has("count")) {
            return items;
        }
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            for (Map.Entry<String, JsonElement> c : route.getAsJsonObject("count").entrySet()) {
                JsonArray spec = c.getValue().getAsJsonArray();
                String key = spec.get(1).getAsString();
                int n = 0;
                for (JsonElement r : data(spec.get(0).getAsString())) {
                    JsonObject ro = r.getAsJsonObject();
                    if (user != null && ro.has("owner") && user.equals(ro.get("owner").getAsString()) && ro.has(key) && o.has(key)
                            && ro.get(key).getAsString().equals(o.get(key).getAsString())
                            && (spec.size() < 3 || hasAll(ro, spec.get(2).getAsJsonObject()))) {
                        n++;
                    }
                }
                o.addProperty(c.getKey(), n);
            }
            out.add(o);
        }
        return out;
    }

    /** "range": [field, from, to]: the items whose field lies between the request's two values (either may be left out). */
    private static List<JsonElement> inRange(List<JsonElement> items, JsonObject route, Map<String, String> params) {
        if (!route.has("range")) {
            return items;
        }
        JsonArray how = route.getAsJsonArray("range");
        String field = how.get(0).getAsString();
        String from = day(params.getOrDefault(how.get(1).getAsString(), ""));
        String to = day(params.getOrDefault(how.get(2).getAsString(), ""));
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            String v = o.has(field) ? day(o.get(field).getAsString()) : "";
            if ((from.isEmpty() || cut(v, from).compareTo(cut(from, v)) >= 0) && (to.isEmpty() || cut(v, to).compareTo(cut(to, v)) <= 0)) {
                out.add(e);
            }
        }
        return out;
    }

    /** Whether o holds each field value of where. */
    private static boolean hasAll(JsonObject o, JsonObject where) {
        for (Map.Entry<String, JsonElement> w : where.entrySet()) {
            if (!o.has(w.getKey()) || !o.get(w.getKey()).getAsString().equals(w.getValue().getAsString())) {
                return false;
            }
        }
        return true;
    }

    /** A date with its month and day padded (2026-1-5 -> 2026-01-05). */
    private static String day(String date) {
        return date.trim().replaceAll("(?<=-)(\\d)(?=-|$)", "0$1");
    }

    private static String cut(String a, String b) {
        return a.substring(0, Math.min(a.length(), b.length()));
    }

    /** "sort": [field, order]: each the request's parameter of that name when sent, else the name itself. */
    private static List<JsonElement> sorted(List<JsonElement> items, JsonObject route, Map<String, String> params) {
        if (!route.has("sort")) {
            return items;
        }
        JsonArray how = route.getAsJsonArray("sort");
        String[] named = params.getOrDefault(how.get(0).getAsString(), how.get(0).getAsString()).split("=", 2);
        String field = route.has("sort_as") && route.getAsJsonObject("sort_as").has(named[0])
                ? route.getAsJsonObject("sort_as").get(named[0]).getAsString() : named[0];
        String order = named.length > 1 ? named[1] : params.getOrDefault(how.get(1).getAsString(), how.get(1).getAsString());
        if (field.isEmpty()) {
            return items;
        }
        java.util.Comparator<JsonElement> byField = (a, b) -> {
            String x = a.getAsJsonObject().has(field) ? a.getAsJsonObject().get(field).getAsString() : "";
            String y = b.getAsJsonObject().has(field) ? b.getAsJsonObject().get(field).getAsString() : "";
            Double dx = number(x);
            Double dy = number(y);
            return dx != null && dy != null ? Double.compare(dx, dy) : x.compareTo(y);
        };
        List<JsonElement> out = new ArrayList<>(items);
        out.sort(order.toLowerCase(Locale.ROOT).startsWith("desc") ? byField.reversed() : byField);
        return out;
    }

    private static Double number(String text) {
        try {
            return Double.parseDouble(text.replace("+", "").replace("%", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Works out the counts of a reply ({"$count"}, {"$distinct"}, {"$sum"}, {"$percent"}, {"$group"}) over the items. */
    private static JsonElement tally(JsonElement template, List<JsonElement> items, List<JsonElement> all, Map<String, String> params) {
        if (template.isJsonArray()) {
            JsonArray out = new JsonArray();
            template.getAsJsonArray().forEach(e -> out.add(tally(e, items, all, params)));
            return out;
        }
        if (!template.isJsonObject()) {
            return template;
        }
        JsonObject o = template.getAsJsonObject();
        if (o.has("$count")) {
            return new JsonPrimitive(items.size());
        }
        if (o.has("$distinct")) {
            String field = o.get("$distinct").getAsString();
            return new JsonPrimitive(items.stream().map(e -> String.valueOf(e.getAsJsonObject().get(field))).distinct().count());
        }
        if (o.has("$sum")) {
            return amount(sum(items, o.get("$sum").getAsString()), 100);
        }
        if (o.has("$percent")) {
            double whole = sum(all, o.get("$percent").getAsString());
            return amount(whole == 0 ? 0 : sum(items, o.get("$percent").getAsString()) * 100 / whole, 10);
        }
        if (o.has("$group")) {
            String field = o.get("$group").getAsString();
            Map<String, JsonElement> keys = new TreeMap<>();
            for (JsonElement e : all) {
                if (e.getAsJsonObject().has(field)) {
                    keys.put(e.getAsJsonObject().get(field).getAsString(), e.getAsJsonObject().get(field));
                }
            }
            String pick = o.has("pick") ? params.getOrDefault(o.get("pick").getAsString(), "") : null;
            if (pick != null && !keys.containsKey(pick)) {
                keys = Map.of(pick, new JsonPrimitive(pick));
            }
            JsonArray colors = o.has("colors") ? o.getAsJsonArray("colors") : new JsonArray();
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonElement> k : keys.entrySet()) {
                List<JsonElement> in = new ArrayList<>();
                for (JsonElement e : items) {
                    if (e.getAsJsonObject().has(field) && e.getAsJsonObject().get(field).getAsString().equals(k.getKey())) {
                        in.add(e);
                    }
                }
                Map<String, JsonElement> named = new TreeMap<>();
                named.put("$key", k.getValue());
                if (colors.size() > 0) {
                    named.put("$color", colors.get(out.size() % colors.size()));
                }
                JsonElement one = fill(tally(o.get("each").deepCopy(), in, all, params), named);
                if (k.getKey().equals(pick)) {
                    return one;
                }
                out.add(one);
            }
            return out;
        }
        JsonObject out = new JsonObject();
        o.entrySet().forEach(e -> out.add(e.getKey(), tally(e.getValue(), items, all, params)));
        return out;
    }

    private static double sum(List<JsonElement> items, String field) {
        double total = 0;
        for (JsonElement e : items) {
            Double v = e.getAsJsonObject().has(field) ? number(e.getAsJsonObject().get(field).getAsString()) : null;
            total += v == null ? 0 : v;
        }
        return total;
    }

    /** A number rounded to 1/scale, whole numbers without a fraction. */
    private static JsonPrimitive amount(double value, int scale) {
        double r = Math.round(value * scale) / (double) scale;
        return r == Math.rint(r) ? new JsonPrimitive((long) r) : new JsonPrimitive(r);
    }

    /** A list route's "join" file adds to each item the fields of its namesake (same "id") there: a watchlist entry holds only the id. */
    private JsonArray joined(JsonObject route, JsonArray items) throws IOException {
        if (!route.has("join")) {
            return items;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            for (JsonElement j : data(route.get("join").getAsString())) {
                if (o.has("id") && j.getAsJsonObject().get("id").getAsString().equals(o.get("id").getAsString())) {
                    j.getAsJsonObject().entrySet().forEach(f -> o.add(f.getKey(), f.getValue()));
                }
            }
            out.add(o);
        }
        return out;
    }


    private JsonObject userByPhone(String phone) throws IOException {
        for (JsonElement e : data("users.json")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonElement> filter(JsonArray all, JsonObject route, Map<String, String> params, String user) throws IOException {
        // a route's "keyword" names its search parameters when "key" etc. mean something else there
        String[] names = {"keyword", "keywords", "key", "search", "word"};
        if (route.has("keyword")) {
            names = new Gson().fromJson(route.get("keyword"), String[].class);
        }
        String keyword = firstParam(params, names);
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("owner") && (user == null || !user.equals(o.get("owner").getAsString()))) {
                continue;
            }
            if (keyword != null && !keyword.isEmpty() && !o.toString().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                continue;
            }
            boolean match = !route.has("where") || hasAll(o, route.getAsJsonObject("where"));
            if (route.has("mine")) {
                // {field: [file, key]}: only the items whose field is the key of one of the user's records there (a followed column's articles)
                for (Map.Entry<String, JsonElement> m : route.getAsJsonObject("mine").entrySet()) {
                    JsonElement at = field(o, m.getKey());
                    boolean held = false;
                    for (JsonElement r : data(m.getValue().getAsJsonArray().get(0).getAsString())) {
                        JsonObject ro = r.getAsJsonObject();
                        held |= at != null && user != null && user.equals(ro.get("owner").getAsString())
                                && ro.get(m.getValue().getAsJsonArray().get(1).getAsString()).getAsString().equals(at.getAsString());
                    }
                    match &= held;
                }
            }
            if (route.has("filters")) {
                for (JsonElement f : route.getAsJsonArray("filters")) {
                    // "param:field" when the request names the field otherwise; "!" first: items without the field go
                    String spec = f.getAsString();
                    boolean strict = spec.startsWith("!");
                    spec = strict ? spec.substring(1) : spec;
                    JsonElement at = field(o, spec.substring(spec.indexOf(':') + 1)); // "a.b": a nested field (author.id)
                    String wanted = params.get(spec.split(":")[0]);
                    // a comma list (periods=a,b) or a JSON list (["a","b"]) matches any of its values
                    List<String> any = new ArrayList<>(java.util.Arrays.asList(wanted == null ? new String[0] : wanted.split(",")));
                    if (wanted != null && wanted.startsWith("[")) {
                        any.clear();
                        JsonParser.parseString(wanted).getAsJsonArray().forEach(v -> any.add(v.getAsString()));
                        wanted = any.isEmpty() ? "" : wanted;
                    }
                    // an item's list field (tags) matches when one of its values does
                    List<String> have = new ArrayList<>();
                    if (at != null && at.isJsonArray()) {
                        at.getAsJsonArray().forEach(v -> have.add(v.getAsString()));
                    } else if (at != null && !at.isJsonNull()) {
                        have.add(at.getAsString());
                    }
                    boolean lacks = at == null || at.isJsonNull();
                    if (wanted != null && !wanted.isEmpty() && !wanted.equals("all") && (strict || !lacks) && !have.contains(wanted)
                            && have.stream().noneMatch(any::contains)) {
                        match = false;
                    }
                }
            }
            if (match) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonObject findUser(Map<String, String> params) throws IOException {
        String phone = firstParam(params, "phone", "mobile", "username", "account");
        String password = firstParam(params, "password", "pwd");
        String code = firstParam(params, "code", "sms_code", "verify_code");
        for (JsonElement e : data("users.json")) {
            JsonObject u = e.getAsJsonObject();
            if (!u.get("phone").getAsString().equals(phone) && !(u.has("mobile") && u.get("mobile").getAsString().equals(phone))) {
                continue; // the phone it registered with, or the one it bound since
            }
            if ((password != null && password.equals(u.get("password").getAsString()))
                    || (code != null && code.equals(u.get("code").getAsString()))) {
                return u;
            }
        }
        return null;
    }

    /** Replaces the "$name" strings of a reply template with the values worked out for this request. */
    private static JsonElement fill(JsonElement template, Map<String, JsonElement> values) {
        if (template.isJsonPrimitive() && template.getAsJsonPrimitive().isString()
                && values.containsKey(template.getAsString())) {
            return values.get(template.getAsString());
        }
        if (template.isJsonPrimitive() && template.getAsJsonPrimitive().isString()
                && (template.getAsString().startsWith("$user.") || template.getAsString().startsWith("$rec."))) {
            return com.google.gson.JsonNull.INSTANCE; // a field the record lacks
        }
        if (template.isJsonObject()) {
            JsonObject o = template.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) {
                o.add(k, fill(o.get(k), values));
            }
        } else if (template.isJsonArray()) {
            JsonArray a = template.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, fill(a.get(i), values));
            }
        }
        return template;
    }

    /** The records of a data file as the stand-in holds them while it runs (a test adds its own there). */
    public JsonArray data(String name) throws IOException {
        JsonArray cached = files.get(name);
        if (cached == null) {
            cached = JsonParser.parseString(read(name)).getAsJsonArray();
            files.put(name, cached);
        }
        return cached;
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
    }

    /** The app's request signature: SHA-1, upper-case hex, of "k=v&k=v" over the sorted parameters less token. */
    static String signature(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getKey().equals("token")) {
                continue;
            }
            query.append(query.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(query.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> params(RecordedRequest request) {
        Map<String, String> params = new TreeMap<>();
        String query = request.getRequestUrl().encodedQuery();
        if (query != null) {
            decodeForm(query, params);
        }
        String body = request.getBody().readUtf8();
        String type = request.getHeader("Content-Type");
        if (body.isEmpty()) {
            return params;
        }
        if (type != null && type.contains("json")) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> params.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        } else {
            decodeForm(body, params);
        }
        return params;
    }

    private static void decodeForm(String form, Map<String, String> into) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String firstParam(Map<String, String> params, String... names) {
        for (String n : names) {
            if (params.containsKey(n)) {
                return params.get(n);
            }
        }
        return null;
    }

    private static int intParam(Map<String, String> params, int fallback, String... names) {
        String v = firstParam(params, names);
        try {
            return v == null ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("status", "error");
        return o;
    }

    private MockResponse reply(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(new Gson().toJson(body).replace("$server/", url()));
    }
}
