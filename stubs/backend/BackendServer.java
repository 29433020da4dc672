/*
 * Stand-in for the app's backend server: the paths that DataApi and PersonalApi call, served by
 * the JDK's HTTP server on 127.0.0.1. State lives in memory, seeded from one data file (system
 * property backend.data, default stubs/backend/backend-data.json): anchors, gifts, seed coins and
 * heartbeat-match settings. Users are made at login. Every answer is the {code, msg, data}
 * envelope, computed from the request and that state; every path but login needs the Blade-Auth
 * token that login issued (code 800 otherwise). The IM token comes from IMServerSide.issueToken.
 * In-process: BackendServer.start(port), port 0 = any free one; alone: main, port in args[0].
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.rong.imlib.IMServerSide;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BackendServer {

    private static final String AUTH_HEADER = "Blade-Auth";

    private interface Handler { Object handle(Req r); }

    private static final class Route {
        final String method; final boolean auth; final Handler handler;
        Route(String method, boolean auth, Handler handler) { this.method = method; this.auth = auth; this.handler = handler; }
    }

    private static final class Req {
        final JsonObject params = new JsonObject();
        String userId;
    }

    /** An envelope error: its code and msg go back with HTTP 200. */
    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonObject seed;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, JsonObject> anchors = new LinkedHashMap<>();
    private final Map<String, JsonObject> gifts = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> userByAuthId = new HashMap<>();
    private final Map<String, String> userByToken = new HashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final Map<String, String> batches = new HashMap<>();
    private final Map<String, JsonObject> channels = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private long nextUserId;
    private int nextBatch;
    private int nextChannel;

    private BackendServer(int port) throws IOException {
        String path = System.getProperty("backend.data", "stubs/backend/backend-data.json");
        try (Reader in = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonElement a : seed.getAsJsonArray("anchors")) anchors.put(str(a.getAsJsonObject(), "id"), a.getAsJsonObject());
        for (JsonElement t : seed.getAsJsonArray("giftTypes"))
            for (JsonElement g : t.getAsJsonObject().getAsJsonArray("gifts")) gifts.put(str(g.getAsJsonObject(), "id"), g.getAsJsonObject());
        nextUserId = seed.get("firstUserId").getAsLong();
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer b = new BackendServer(port);
        b.server.start();
        return b;
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    /** "METHOD /path?query" of every request answered so far, oldest first. */
    public synchronized List<String> requests() { return new ArrayList<>(requests); }

    public static void main(String[] args) throws IOException {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in on " + b.baseUrl());
    }

    private void routes() {
        routes.put("/jlwbau/open-api/sdkLogin/twin", new Route("POST", false, this::login));
        routes.put("/jlwbmk/anchor/detail/twin", new Route("GET", true, this::anchorDetail));
        routes.put("/jlwbmk/video/heartbeat/match/twin", new Route("GET", true, this::heartbeatMatch));
        routes.put("/jlwbmk/video/heartbeat/exit/twin", new Route("GET", true, this::heartbeatExit));
        routes.put("/jlwbmk/message/rongcloud/token/twin", new Route("POST", true, r -> IMServerSide.issueToken(r.userId)));
        routes.put("/jlwbmk/anchor/major/list/twin", new Route("POST", true, this::anchorList));
        routes.put("/jlwbau/user/countryTabList/twin", new Route("GET", true, this::countryTabs));
        routes.put("/jlwbmk/gift/list/twin", new Route("POST", true, this::giftList));
        routes.put("/jlwbmk/gift/sdkGive/twin", new Route("POST", true, this::giveGift));
        routes.put("/jlwbau/user/detail/twin", new Route("GET", true, r -> user(need(r, "id"))));
        routes.put("/jlwbau/user/simple/twin", new Route("GET", true, this::userSimple));
        routes.put("/jlwbau/user/follow/flag/twin", new Route("POST", true, r -> followed(r.userId, anchor(need(r, "id"))) ? 1 : 0));
        routes.put("/jlwbau/user/follow/twin", new Route("POST", true, r -> setFollow(r, true)));
        routes.put("/jlwbau/user/unfollow/twin", new Route("POST", true, r -> setFollow(r, false)));
        routes.put("/jlwbmk/video/channel/twin", new Route("POST", true, this::openChannel));
        routes.put("/jlwbmk/video/rtc/token/twin", new Route("POST", true, this::rtcToken));
        routes.put("/jlwbmk/video/push/twin", new Route("POST", true, r -> push(r, true)));
        routes.put("/jlwbmk/video/push/cancel/twin", new Route("POST", true, r -> push(r, false)));
    }

    // ---- request handling ----

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject env = new JsonObject();
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
                Route route = routes.get(ex.getRequestURI().getPath());
                if (route == null || !route.method.equals(ex.getRequestMethod())) {
                    status = route == null ? 404 : 405;
                    env.addProperty("code", status);
                    env.addProperty("msg", route == null ? "Not found" : "Method not allowed");
                } else {
                    Req r = new Req();
                    readQuery(ex.getRequestURI().getRawQuery(), r.params);
                    if (!body.isBlank()) JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> r.params.add(e.getKey(), e.getValue()));
                    if (route.auth) {
                        String token = ex.getRequestHeaders().getFirst(AUTH_HEADER);
                        r.userId = token == null ? null : userByToken.get(token);
                        if (r.userId == null) throw new Fail(800, "Not logged in");
                    }
                    Object data = route.handler.handle(r);
                    env.addProperty("code", 200);
                    env.addProperty("msg", "success");
                    env.add("data", gson.toJsonTree(data));
                }
            }
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            env.addProperty("code", 500);
            env.addProperty("msg", String.valueOf(e));
        }
        byte[] out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static void readQuery(String raw, JsonObject into) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.addProperty(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String need(Req r, String key) {
        String v = str(r.params, key);
        if (v == null || v.isEmpty()) throw new Fail(400, key + " is required");
        return v;
    }

    private static int intParam(Req r, String key, int def) {
        String v = str(r.params, key);
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, key + " must be a number");
        }
    }

    private JsonObject anchor(String id) {
        JsonObject a = anchors.get(id);
        if (a == null) throw new Fail(404, "Anchor not found");
        return a;
    }

    private JsonObject user(String id) {
        JsonObject u = users.get(id);
        if (u == null) throw new Fail(404, "User not found");
        return u;
    }

    private boolean followed(String userId, JsonObject anchor) {
        return follows.getOrDefault(userId, Set.of()).contains(str(anchor, "id"));
    }

    /** The anchor as this user sees it: with the follow flag and fan count. */
    private JsonObject anchorView(String userId, JsonObject a) {
        JsonObject v = a.deepCopy();
        v.addProperty("followFlag", followed(userId, a) ? "1" : "0");
        v.addProperty("fansNum", follows.values().stream().filter(s -> s.contains(str(a, "id"))).count());
        return v;
    }

    // ---- handlers ----

    private Object login(Req r) {
        String authId = need(r, "authId");
        String id = userByAuthId.get(authId);
        if (id == null) {
            id = String.valueOf(nextUserId++);
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("userCode", "U" + id);
            u.addProperty("username", authId);
            u.addProperty("nickName", "User" + id);
            u.addProperty("headFileName", "");
            u.addProperty("coins", seed.get("seedCoins").getAsLong());
            u.addProperty("vipFlag", "0");
            u.addProperty("userRole", "1");
            u.addProperty("register", true);
            users.put(id, u);
            userByAuthId.put(authId, id);
        } else {
            users.get(id).addProperty("register", false);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        userByToken.put(token, id);
        JsonObject out = users.get(id).deepCopy();
        out.addProperty("token", token);
        return out;
    }

    private Object anchorDetail(Req r) {
        String id = str(r.params, "id");
        if (id != null && !id.isEmpty()) return anchorView(r.userId, anchor(id));
        String code = need(r, "userCode");
        for (JsonObject a : anchors.values()) if (code.equals(str(a, "userCode"))) return anchorView(r.userId, a);
        throw new Fail(404, "Anchor not found");
    }

    private Object heartbeatMatch(Req r) {
        JsonObject m = seed.getAsJsonObject("heartbeatMatch");
        JsonArray heads = new JsonArray();
        for (JsonObject a : anchors.values()) if (a.get("onlineStatus").getAsInt() == 2) heads.add(str(a, "headFileName"));
        String batchId = "B" + (++nextBatch);
        batches.put(batchId, r.userId);
        JsonObject out = new JsonObject();
        out.add("anchors", heads);
        out.addProperty("batchId", batchId);
        out.addProperty("heartbeatMatchPrice", m.get("price").getAsInt());
        out.addProperty("heartbeatMatchTimeOut", m.get("timeOut").getAsInt());
        out.addProperty("heartbeatMatchWaitTime", m.get("waitTime").getAsInt());
        return out;
    }

    private Object heartbeatExit(Req r) {
        String batchId = need(r, "batchId");
        if (!r.userId.equals(batches.get(batchId))) throw new Fail(404, "No running match " + batchId);
        batches.remove(batchId);
        return null;
    }

    private Object anchorList(Req r) {
        String country = str(r.params, "country");
        int current = Math.max(1, intParam(r, "current", 1));
        int size = Math.max(1, intParam(r, "size", 20));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject a : anchors.values())
            if (country == null || country.isEmpty() || country.equals(str(a, "country"))) all.add(anchorView(r.userId, a));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(all.get(i));
        JsonObject out = new JsonObject();
        out.add("records", records);
        out.addProperty("total", all.size());
        out.addProperty("current", current);
        out.addProperty("size", size);
        return out;
    }

    private Object countryTabs(Req r) {
        need(r, "language");
        Set<String> countries = new LinkedHashSet<>();
        for (JsonObject a : anchors.values()) countries.add(str(a, "country"));
        return countries;
    }

    private Object giftList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement t : seed.getAsJsonArray("giftTypes")) {
            JsonObject type = t.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("giftTypeId", str(type, "giftTypeId"));
            item.addProperty("giftTypeName", str(type, "giftTypeName"));
            JsonArray list = new JsonArray();
            for (JsonElement g : type.getAsJsonArray("gifts")) {
                JsonObject gift = g.getAsJsonObject().deepCopy();
                gift.addProperty("giftType", str(type, "giftTypeId"));
                list.add(gift);
            }
            item.add("giftsList", list);
            out.add(item);
        }
        return out;
    }

    private Object giveGift(Req r) {
        JsonObject anchor = anchor(need(r, "anchorId"));
        JsonObject gift = gifts.get(need(r, "giftId"));
        if (gift == null) throw new Fail(404, "Gift not found");
        int count = intParam(r, "giveNum", 1);
        if (count < 1) throw new Fail(400, "giveNum must be at least 1");
        JsonObject u = user(r.userId);
        long total = gift.get("giftPrice").getAsLong() * count;
        long coins = u.get("coins").getAsLong();
        if (coins < total) throw new Fail(402, "Insufficient balance");
        u.addProperty("coins", coins - total);
        long income = anchor.has("incomeDiamond") ? anchor.get("incomeDiamond").getAsLong() : 0;
        anchor.addProperty("incomeDiamond", income + total);
        return coins - total;
    }

    private Object userSimple(Req r) {
        String id = need(r, "id");
        JsonObject src = anchors.get(id);
        boolean isAnchor = src != null;
        if (!isAnchor) src = user(id);
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "userCode", "nickName", "headFileName", "country", "age", "videoPrice", "showVideoUrl", "coverVideoUrl"})
            if (src.has(k)) out.add(k, src.get(k));
        out.addProperty("onlineStatus", isAnchor ? src.get("onlineStatus").getAsInt() : 2);
        out.addProperty("role", isAnchor ? "2" : "1");
        out.addProperty("followFlag", isAnchor && followed(r.userId, src) ? "1" : "0");
        return out;
    }

    private Object setFollow(Req r, boolean follow) {
        String anchorId = str(anchor(need(r, "id")), "id");
        Set<String> set = follows.computeIfAbsent(r.userId, k -> new HashSet<>());
        if (follow) set.add(anchorId); else set.remove(anchorId);
        return follow ? 1 : 0;
    }

    private Object openChannel(Req r) {
        JsonObject anchor = anchor(need(r, "userId"));
        JsonObject ch = new JsonObject();
        String channelId = "ch" + (++nextChannel);
        ch.addProperty("channelId", channelId);
        ch.addProperty("anchorId", Long.parseLong(str(anchor, "id")));
        ch.addProperty("userId", r.userId);
        ch.addProperty("push", "none");
        ch.add("rtcTokens", new JsonObject());
        channels.put(channelId, ch);
        JsonObject out = new JsonObject();
        out.addProperty("anchorId", ch.get("anchorId").getAsLong());
        out.addProperty("channelId", channelId);
        return out;
    }

    /** The caller's channel; only its user or its anchor may use it. */
    private JsonObject channel(Req r) {
        JsonObject ch = channels.get(need(r, "channelId"));
        if (ch == null) throw new Fail(404, "Channel not found");
        if (!r.userId.equals(str(ch, "userId")) && !r.userId.equals(str(ch, "anchorId"))) throw new Fail(403, "Not in this channel");
        return ch;
    }

    private Object rtcToken(Req r) {
        JsonObject ch = channel(r);
        String userCode = need(r, "userCode");
        String anchorCode = str(anchors.get(str(ch, "anchorId")), "userCode");
        String callerCode = str(users.get(str(ch, "userId")), "userCode");
        if (!userCode.equals(anchorCode) && !userCode.equals(callerCode)) throw new Fail(403, "Not in this channel");
        JsonObject tokens = ch.getAsJsonObject("rtcTokens");
        if (!tokens.has(userCode)) tokens.addProperty(userCode, UUID.randomUUID().toString().replace("-", ""));
        return str(tokens, userCode);
    }

    /** Push tells the server both sides may talk; cancel ends the channel, pushed or not. */
    private Object push(Req r, boolean on) {
        JsonObject ch = channel(r);
        if ("cancelled".equals(str(ch, "push"))) throw new Fail(409, "Channel cancelled");
        ch.addProperty("push", on ? "pushed" : "cancelled");
        return str(ch, "push");
    }
}
