// Stand-in for the operator's two HTTP APIs: the subscriber portal REST API (app.glide.ApiService, paths v1/...)
// and the live-TV guide API (data.api.ApiService, paths /getfilters, /genrelist_6channels, ...), plus the media files
// they point at, the web checkout page (a billing service: it always answers "payment not completed") and the app's
// internet check (/generate_204).
// Answers come from stubs/server/seed.json and from what requests change. Local use and tests only.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    static final Charset UTF8 = Charset.forName("UTF-8");
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private JsonObject db;
    private final Map<String, String> tokens = new HashMap<>();   // access token -> subscriber id
    private final Map<String, String> otps = new HashMap<>();     // subscriber id -> OTP last "sent"
    private volatile int internetChecks;                            // /generate_204 answers sent

    static class Reply {
        int code;
        String type = "application/json; charset=UTF-8";
        byte[] body;
        Map<String, String> headers = new LinkedHashMap<>();

        Reply(int code, JsonElement json) {
            this.code = code;
            this.body = json.toString().getBytes(UTF8);
        }

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    public static StandInServer start(int port) {
        StandInServer server = new StandInServer();
        server.reset();
        server.listen(port);
        return server;
    }

    /** Listens again on the same port after stop(), with the data as it was. */
    public void restart() {
        listen(http.getAddress().getPort());
    }

    private void listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", this::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Reloads the seed and forgets every change, token and OTP. */
    public synchronized void reset() {
        db = new JsonParser().parse(new String(readSeed(), UTF8)).getAsJsonObject();
        fillDates(db);
        tokens.clear();
        otps.clear();
    }

    /** The OTP last "sent" for this customer id or mobile number (null if none). */
    public synchronized String lastOtp(String customerDetail) {
        JsonObject sub = subscriberByDetail(customerDetail == null ? null : customerDetail.trim());
        return sub == null ? null : otps.get(str(sub, "id"));
    }

    /** Sets accounts[].status of the account with this smart card (e.g. "Active"). */
    public synchronized void setAccountStatus(String smartcardno, String status) {
        JsonObject account = account("smartcardno", smartcardno);
        if (account == null) throw new IllegalArgumentException("no account with smartcard " + smartcardno);
        account.addProperty("status", status);
    }

    /** How many internet checks (/generate_204) have been answered. */
    public int internetChecks() {
        return internetChecks;
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- plumbing

    private static byte[] readSeed() {
        try {
            InputStream in = StandInServer.class.getResourceAsStream("seed.json");
            if (in == null) in = new FileInputStream(new File(System.getProperty("user.dir"), "stubs/server/seed.json"));
            try {
                return readAll(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    private static byte[] readClip(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        } catch (IOException e) {
            throw new IllegalStateException(file + " not found", e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static final Pattern DATE_MACRO = Pattern.compile("@([dt])([+-]\\d+)");

    /** Replaces "@d+N" / "@t+N" seed strings with the date / date-time N days from now. */
    private static void fillDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                Matcher m = macro(en.getValue());
                if (m != null) en.setValue(new JsonPrimitive(dateFromNow(m)));
                else fillDates(en.getValue());
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                Matcher m = macro(a.get(i));
                if (m != null) a.set(i, new JsonPrimitive(dateFromNow(m)));
                else fillDates(a.get(i));
            }
        }
    }

    private static Matcher macro(JsonElement e) {
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return null;
        Matcher m = DATE_MACRO.matcher(e.getAsString());
        return m.matches() ? m : null;
    }

    private static String dateFromNow(Matcher m) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(2).replace("+", "")));
        return format(c.getTime(), m.group(1).equals("d"));
    }

    private static String format(Date d, boolean dateOnly) {
        return new SimpleDateFormat(dateOnly ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss", Locale.US).format(d);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Map<String, String> q = parseQuery(ex.getRequestURI().getRawQuery());
            String body = new String(readAll(ex.getRequestBody()), UTF8);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                reply = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), q, body, auth);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "Internal server error: " + e);
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        OutputStream out = ex.getResponseBody();
        out.write(reply.body);
        out.close();
        if (reply.code == 204) internetChecks++;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            q.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private Reply route(String method, String path, Map<String, String> q, String body, String auth) {
        int v1 = path.indexOf("/v1/");
        if (v1 >= 0) return portal(method, path.substring(v1 + 4), q, body, auth);
        if (path.endsWith("/portal/index.php")) return checkout();
        if (path.startsWith("/media/")) return media(path);
        switch (path) {
            case "/getfilters": return filters();
            case "/genrelist_6channels": return genreList(q);
            case "/channellistforeachgenre": return channelList(q);
            case "/programmelistperchannel": return programmes(q);
            case "/generate_204": return new Reply(204, "text/plain", new byte[0]);
            default: return error(404, "Page not found.");
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    private static Reply ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("status", 200);
        o.add("data", data);
        return new Reply(200, o);
    }

    /** A refused request: HTTP 200, success false, data.message (what the app shows). */
    private static Reply fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("status", 422);
        o.add("data", message(message));
        return new Reply(200, o);
    }

    private static Reply error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("status", code);
        o.addProperty("message", message);
        o.add("data", message(message));
        return new Reply(code, o);
    }

    private static JsonObject message(String message) {
        JsonObject m = new JsonObject();
        m.addProperty("message", message);
        return m;
    }

    private static JsonObject json(String body) {
        try {
            JsonElement e = new JsonParser().parse(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String trim(String s) {
        return s == null ? null : s.trim();
    }

    private static double num(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? 0 : Double.parseDouble(s);
    }

    private static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private JsonArray arr(String key) {
        return db.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : a) if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject account(String key, String value) {
        for (JsonElement s : arr("subscribers")) {
            JsonObject a = find(s.getAsJsonObject().getAsJsonArray("accounts"), key, value);
            if (a != null) return a;
        }
        return null;
    }

    private JsonObject subscriberByDetail(String detail) {
        if (detail == null || detail.isEmpty()) return null;
        for (JsonElement e : arr("subscribers")) {
            JsonObject s = e.getAsJsonObject();
            if (detail.equals(str(s, "customer_id")) || detail.equals(str(s, "mobile_no"))) return s;
        }
        return null;
    }

    private static JsonObject ownAccount(JsonObject sub, String accountId) {
        return find(sub.getAsJsonArray("accounts"), "id", accountId);
    }

    private String label(String table, String id) {
        return str(db.getAsJsonObject(table), id);
    }

    /** Slices a list by page / per-page and adds the Yii pagination headers. */
    private static Reply paged(JsonArray all, Map<String, String> q, int defaultSize) {
        int page = Math.max(1, parseInt(q.get("page"), 1));
        int size = Math.max(1, parseInt(q.get("per-page"), defaultSize));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) slice.add(all.get(i));
        Reply r = ok(slice);
        r.headers.put("X-Pagination-Total-Count", "" + all.size());
        r.headers.put("X-Pagination-Page-Count", "" + (all.size() + size - 1) / size);
        r.headers.put("X-Pagination-Current-Page", "" + page);
        r.headers.put("X-Pagination-Per-Page", "" + size);
        return r;
    }

    private static int parseInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static JsonArray sorted(List<JsonObject> list, final String key, final boolean descending) {
        Collections.sort(list, (a, b) -> {
            String x = str(a, key), y = str(b, key);
            int c = x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
            return descending ? -c : c;
        });
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(o);
        return out;
    }

    private String abs(String relative) {
        return relative == null || relative.startsWith("http") ? relative : baseUrl() + relative;
    }

    // ---------------------------------------------------------------- portal API (app.glide.ApiService)

    private Reply portal(String m, String p, Map<String, String> q, String body, String auth) {
        JsonObject b = json(body);
        if (m.equals("POST") && p.equals("user/login")) return login(b);
        if (m.equals("POST") && p.equals("webcustomer/send-otp")) return sendOtp(b);
        if (m.equals("POST") && p.equals("webcustomer/signup")) return setPassword(b, false);
        if (m.equals("POST") && p.equals("webcustomer/forget-password")) return setPassword(b, true);

        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        JsonObject sub = token == null ? null : find(arr("subscribers"), "id", tokens.get(token));
        if (sub == null) return error(401, "Your request was made with invalid credentials.");

        String[] seg = p.split("/");
        if (m.equals("GET")) {
            if (seg[0].equals("subscriber") && seg.length == 3 && seg[1].equals("profile")) return profile(sub, seg[2]);
            if (p.equals("app-advertisement-banner")) return banners();
            if (p.equals("account-bouque")) return accountBouquets(sub, q);
            if (p.equals("bouque/list")) return bouquetList(sub, q);
            if (seg[0].equals("bouque") && seg.length == 2) return bouquetDetail(seg[1]);
            if (p.equals("complaint")) return complaints(sub, q);
            if (p.equals("complaint-category/list")) return categories(null);
            if (p.equals("complaint-subcategory/list")) return categories(q.get("filter[category_id]"));
            if (p.equals("subscriber-transaction")) return transactions(sub, q);
            if (p.equals("faqs")) return ok(arr("faqs"));
            if (p.equals("company-contactus")) return ok(arr("contacts"));
            if (p.equals("company-profile")) return companyProfile(q.get("filter[type]"));
        } else if (m.equals("POST")) {
            if (seg[0].equals("recharge-period") && seg.length == 3 && seg[2].equals("appmultiview"))
                return rechargeQuote(sub, seg[1], b);
            if (p.equals("account/0/modify")) return modify(sub, b);
            if (p.equals("user/change-password")) return changePassword(sub, b);
            if (p.equals("complaint")) return createComplaint(sub, b);
            if (p.equals("complaint-reply")) return replyComplaint(sub, b);
            if (p.equals("feedback")) return feedback(sub, b);
        }
        return error(404, "Page not found.");
    }

    private Reply login(JsonObject b) {
        JsonObject form = b.getAsJsonObject("LoginForm");
        String username = trim(str(form, "username")), password = str(form, "password");
        for (JsonElement e : arr("subscribers")) {
            JsonObject s = e.getAsJsonObject();
            boolean named = username != null && !username.isEmpty() && (username.equals(str(s, "username"))
                    || username.equals(str(s, "customer_id")) || username.equals(str(s, "mobile_no")));
            if (named && str(s, "password") != null && str(s, "password").equals(password)) {
                String token = new java.math.BigInteger(130, random).toString(32);
                tokens.put(token, str(s, "id"));
                JsonObject d = new JsonObject();
                d.addProperty("username", str(s, "username"));
                d.add("email", s.get("email"));
                d.addProperty("access_token", token);
                d.addProperty("subscriber_id", str(s, "id"));
                return ok(d);
            }
        }
        return fail("Incorrect username or password.");
    }

    /** The subscriber named by customer_detail (customer id or mobile) who owns the STB / smart card in account_detail. */
    private JsonObject customer(JsonObject b) {
        JsonObject sub = subscriberByDetail(trim(str(b, "customer_detail")));
        String acc = trim(str(b, "account_detail"));
        if (sub == null || acc == null) return null;
        for (JsonElement e : sub.getAsJsonArray("accounts"))
            if (acc.equals(str(e.getAsJsonObject(), "stbno")) || acc.equals(str(e.getAsJsonObject(), "smartcardno"))) return sub;
        return null;
    }

    /**
     * Nothing reaches a phone: the OTP is only stored for lastOtp() to read back, though the reply
     * says it was sent.
     */
    private Reply sendOtp(JsonObject b) {
        JsonObject sub = customer(b);
        if (sub == null) return fail("Customer details do not match our records.");
        int digits = 4 + random.nextInt(3);
        StringBuilder otp = new StringBuilder();
        for (int i = 0; i < digits; i++) otp.append(i == 0 ? 1 + random.nextInt(9) : random.nextInt(10));
        otps.put(str(sub, "id"), otp.toString());
        return ok(message("OTP sent to the registered mobile number."));
    }

    /** Sign-up (first password) or forgotten password (new password), both after the OTP. */
    private Reply setPassword(JsonObject b, boolean reset) {
        JsonObject sub = customer(b);
        if (sub == null) return fail("Customer details do not match our records.");
        String otp = trim(str(b, "otp")), password = str(b, "password");
        String id = str(sub, "id");
        if (otp == null || !otp.equals(otps.get(id))) return fail("Invalid OTP.");
        if (password == null || password.trim().isEmpty()) return fail("Password cannot be blank.");
        boolean registered = str(sub, "password") != null;
        if (reset && !registered) return fail("Customer is not registered. Please sign up.");
        if (!reset && registered) return fail("Customer is already registered. Please login.");
        otps.remove(id);
        if (str(sub, "username") == null) sub.addProperty("username", str(sub, "customer_id"));
        sub.addProperty("password", password);
        return ok(message(reset ? "Password changed successfully." : "Account created successfully."));
    }

    private Reply profile(JsonObject sub, String id) {
        if (!id.equals(str(sub, "id"))) return error(403, "You are not allowed to perform this action.");
        JsonObject profile = new JsonObject();
        for (String k : new String[]{"id", "name", "email", "mobile_no", "formno", "customer_id", "gender", "dob",
                "billing_address", "sublocation_details"}) profile.add(k, sub.has(k) ? sub.get(k).deepCopy() : JsonNull.INSTANCE);
        JsonObject d = new JsonObject();
        d.add("profile", profile);
        d.add("accounts", sub.getAsJsonArray("accounts").deepCopy());
        return ok(d);
    }

    private Reply banners() {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("banners")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("image", abs(str(o, "image")));
            out.add(o);
        }
        return ok(out);
    }

    private JsonObject accountBouquetRow(JsonObject row) {
        JsonObject o = row.deepCopy();
        JsonObject bq = find(arr("bouques"), "id", str(row, "bouque_id"));
        o.addProperty("name", str(bq, "name"));
        o.addProperty("bouque_type", parseInt(str(bq, "type"), 0));
        o.addProperty("type_lbl", label("bouque_types", str(bq, "type")));
        o.addProperty("boxtype_lbl", str(bq, "boxtype_lbl"));
        o.addProperty("status_lbl", label("plan_status", str(row, "status")));
        o.addProperty("refundAble", false);
        return o;
    }

    private Reply accountBouquets(JsonObject sub, Map<String, String> q) {
        String accountId = q.get("filter[account_id]"), type = q.get("filter[bouque_type]");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : arr("account_bouques")) {
            JsonObject row = accountBouquetRow(e.getAsJsonObject());
            String acc = str(row, "account_id");
            if (ownAccount(sub, acc) == null || (accountId != null && !accountId.equals(acc))) continue;
            if (type != null && !type.equals(str(row, "bouque_type"))) continue;
            rows.add(row);
        }
        return ok(sorted(rows, "created_at", false));
    }

    private boolean onAccount(String accountId, String bouqueId, boolean activeOnly) {
        for (JsonElement e : arr("account_bouques")) {
            JsonObject r = e.getAsJsonObject();
            if (accountId.equals(str(r, "account_id")) && bouqueId.equals(str(r, "bouque_id"))
                    && (!activeOnly || "1".equals(str(r, "status")))) return true;
        }
        return false;
    }

    private Reply bouquetList(JsonObject sub, Map<String, String> q) {
        String onAcc = q.get("filter[account_id]"), notAcc = q.get("notfilter[account_id]");
        String type = q.get("filter[type]"), notType = q.get("notfilter[type]"), brand = q.get("filter[brand_id]");
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("bouques")) {
            JsonObject bq = e.getAsJsonObject();
            String id = str(bq, "id");
            if (onAcc != null && (ownAccount(sub, onAcc) == null || !onAccount(onAcc, id, false))) continue;
            if (notAcc != null && onAccount(notAcc, id, true)) continue;
            if (type != null && !type.equals(str(bq, "type"))) continue;
            if (notType != null && notType.equals(str(bq, "type"))) continue;
            if (brand != null && !brand.equals(str(bq, "brand_id"))) continue;
            double rate = num(bq, "rate");
            JsonObject o = new JsonObject();
            o.add("id", bq.get("id"));
            o.add("name", bq.get("name"));
            o.add("description", bq.get("description"));
            o.add("type", bq.get("type"));
            o.addProperty("type_lbl", label("bouque_types", str(bq, "type")));
            o.add("boxtype_lbl", bq.get("boxtype_lbl"));
            JsonArray rates = new JsonArray();
            JsonObject r = new JsonObject();
            r.addProperty("rperiod_id", 1);
            r.addProperty("amount", rate);
            rates.add(r);
            o.add("rate", rates);
            o.addProperty("mrp", rate);
            o.addProperty("tax", round2(rate * num(db, "tax_rate")));
            out.add(o);
        }
        return ok(out);
    }

    private Reply bouquetDetail(String id) {
        JsonObject bq = find(arr("bouques"), "id", id);
        if (bq == null) return error(404, "Bouquet not found.");
        Map<String, JsonObject> byGenre = new LinkedHashMap<>();
        for (JsonElement c : bq.getAsJsonArray("channels")) {
            JsonObject ch = find(arr("channels"), "id", c.getAsString());
            if (ch == null) continue;
            String g = str(ch, "genre");
            JsonObject group = byGenre.get(g);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("genre_id", g);
                group.addProperty("genre_name", str(find(arr("genres"), "id", g), "name"));
                group.add("channel_list", new JsonArray());
                byGenre.put(g, group);
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", str(ch, "id"));
            item.addProperty("name", str(ch, "name"));
            item.addProperty("logo_url", logo(ch));
            group.getAsJsonArray("channel_list").add(item);
        }
        JsonObject d = new JsonObject();
        d.add("id", bq.get("id"));
        d.add("name", bq.get("name"));
        JsonArray channels = new JsonArray();
        for (JsonObject g : byGenre.values()) channels.add(g);
        d.add("channels", channels);
        return ok(d);
    }

    /** Price quote per recharge period for the dash-joined bouquet ids; changes nothing. */
    private Reply rechargeQuote(JsonObject sub, String ids, JsonObject b) {
        if (ownAccount(sub, str(b, "account_id")) == null) return fail("Account not found.");
        double monthly = 0;
        for (String id : ids.split("-")) {
            JsonObject bq = find(arr("bouques"), "id", id);
            if (bq == null) return fail("Bouquet " + id + " not found.");
            monthly += num(bq, "rate");
        }
        JsonArray rp = new JsonArray();
        for (JsonElement e : arr("recharge_periods")) rp.add(quote(e.getAsJsonObject(), monthly));
        JsonObject d = new JsonObject();
        d.add("rp0", rp);
        return ok(d);
    }

    private JsonObject quote(JsonObject period, double monthly) {
        double months = num(period, "months"), tax = num(db, "tax_rate");
        double price = round2(monthly * months), ncf = round2(num(db, "ncf_per_month") * months);
        JsonObject o = new JsonObject();
        o.addProperty("id", str(period, "id"));
        o.addProperty("name", str(period, "name"));
        o.addProperty("mrp_price", price);
        o.addProperty("mrp_tax", round2(price * tax));
        o.addProperty("ncf_mrp_price", ncf);
        o.addProperty("ncf_mrp_tax", round2(ncf * tax));
        o.addProperty("mrp_amount", round2(price + ncf + price * tax + ncf * tax));
        return o;
    }

    /** Change of base plan: the account's base bouquet is replaced by the new one for the chosen period. */
    private Reply modify(JsonObject sub, JsonObject b) {
        String accountId = str(b, "account_id"), bouqueId = str(b, "bouque_id");
        if (ownAccount(sub, accountId) == null) return fail("Account not found.");
        JsonObject bq = find(arr("bouques"), "id", bouqueId);
        if (bq == null || !"1".equals(str(bq, "type"))) return fail("Please select a valid base plan.");
        JsonObject period = find(arr("recharge_periods"), "id", str(b, "rperiod_id"));
        if (period == null) return fail("Please select a valid recharge period.");
        JsonArray rows = arr("account_bouques");
        int nextId = 1;
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject r = rows.get(i).getAsJsonObject();
            nextId = Math.max(nextId, parseInt(str(r, "id"), 0) + 1);
            JsonObject old = find(arr("bouques"), "id", str(r, "bouque_id"));
            if (accountId.equals(str(r, "account_id")) && "1".equals(str(old, "type"))) rows.remove(i);
        }
        Calendar c = Calendar.getInstance();
        Date now = c.getTime();
        c.add(Calendar.DAY_OF_MONTH, (int) num(period, "days"));
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId);
        row.addProperty("account_id", accountId);
        row.add("bouque_id", bq.get("id"));
        row.addProperty("status", 1);
        row.addProperty("activation_date", format(now, true));
        row.addProperty("deactivation_date", format(c.getTime(), true));
        row.addProperty("created_at", format(now, false));
        JsonObject charged = new JsonObject();
        charged.addProperty("amount", String.format(Locale.US, "%.2f", num(quote(period, num(bq, "rate")), "mrp_amount")));
        row.add("amount_charged", charged);
        row.addProperty("remark", str(b, "remark"));
        rows.add(row);
        return ok(message("Plan changed successfully."));
    }

    private Reply changePassword(JsonObject sub, JsonObject b) {
        String old = str(b, "old_password"), password = str(b, "password"), confirm = str(b, "confirm_password");
        if (old == null || !old.equals(str(sub, "password"))) return fail("Old password is incorrect.");
        if (password == null || password.trim().isEmpty()) return fail("Password cannot be blank.");
        if (!password.equals(confirm)) return fail("Confirm password must be equal to password.");
        sub.addProperty("password", password);
        return ok(message("Password changed successfully."));
    }

    private Reply complaints(JsonObject sub, Map<String, String> q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("complaints"))
            if (str(sub, "id").equals(str(e.getAsJsonObject(), "subscriber_id"))) list.add(e.getAsJsonObject());
        return paged(sorted(list, "created_at", true), q, 20);
    }

    private Reply createComplaint(JsonObject sub, JsonObject b) {
        String remark = trim(str(b, "opening_remark"));
        JsonObject category = find(arr("complaint_categories"), "id", str(b, "category_id"));
        if (category == null) return fail("Category cannot be blank.");
        JsonObject subcategory = find(category.getAsJsonArray("subs"), "id", str(b, "subcategory_id"));
        if (subcategory == null) return fail("Sub Category cannot be blank.");
        if (remark == null || remark.isEmpty()) return fail("Opening Remark cannot be blank.");
        String accountId = str(b, "account_id");
        JsonObject account = accountId == null ? sub.getAsJsonArray("accounts").get(0).getAsJsonObject() : ownAccount(sub, accountId);
        if (account == null) return fail("Account not found.");
        JsonArray all = arr("complaints");
        int id = 1;
        for (JsonElement e : all) id = Math.max(id, parseInt(str(e.getAsJsonObject(), "id"), 0) + 1);
        String now = format(new Date(), false);
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("ticketno", String.format(Locale.US, "TKT%05d", id));
        c.addProperty("subscriber_id", str(sub, "id"));
        c.addProperty("account_id", str(account, "id"));
        c.addProperty("smartcard_lbl", str(account, "smartcardno"));
        c.addProperty("stb_lbl", str(account, "stbno"));
        c.add("category_id", category.get("id"));
        c.add("category_lbl", category.get("name"));
        c.add("subcategory_id", subcategory.get("id"));
        c.add("subcategory_lbl", subcategory.get("name"));
        c.addProperty("status", 1);
        c.addProperty("status_lbl", label("complaint_status", "1"));
        c.addProperty("priority", 1);
        c.addProperty("priority_lbl", "Normal");
        c.addProperty("opening_remark", remark);
        c.add("closing_remark", JsonNull.INSTANCE);
        c.addProperty("is_closed", 0);
        c.addProperty("created_by", parseInt(str(sub, "id"), 0));
        c.addProperty("created_by_lbl", str(sub, "name"));
        c.addProperty("name_lbl", str(sub, "name"));
        c.addProperty("created_at", now);
        c.addProperty("updated_at", now);
        c.add("reply_lbl", new JsonArray());
        all.add(c);
        return ok(c);
    }

    private Reply replyComplaint(JsonObject sub, JsonObject b) {
        JsonObject c = find(arr("complaints"), "id", str(b, "complaint_id"));
        if (c == null || !str(sub, "id").equals(str(c, "subscriber_id"))) return fail("Complaint not found.");
        String text = trim(str(b, "description"));
        if (text == null || text.isEmpty()) return fail("Description cannot be blank.");
        String now = format(new Date(), false);
        JsonObject r = new JsonObject();
        r.addProperty("description", text);
        r.addProperty("repliedby", str(sub, "name"));
        r.addProperty("repliedon", now);
        c.getAsJsonArray("reply_lbl").add(r);
        c.addProperty("updated_at", now);
        return ok(r);
    }

    private Reply categories(String categoryId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("complaint_categories")) {
            JsonObject cat = e.getAsJsonObject();
            if (categoryId == null) out.add(idName(cat));
            else if (categoryId.equals(str(cat, "id"))) for (JsonElement s : cat.getAsJsonArray("subs")) out.add(idName(s.getAsJsonObject()));
        }
        return ok(out);
    }

    private static JsonObject idName(JsonObject o) {
        JsonObject r = new JsonObject();
        r.add("id", o.get("id"));
        r.add("name", o.get("name"));
        return r;
    }

    private Reply transactions(JsonObject sub, Map<String, String> q) {
        String subId = q.get("filter[subscriber_id]"), type = q.get("filter[trans_type]");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (!str(sub, "id").equals(str(t, "subscriber_id")) || (subId != null && !subId.equals(str(t, "subscriber_id")))) continue;
            if (type != null && !type.equals(str(t, "trans_type"))) continue;
            JsonObject o = t.deepCopy();
            JsonObject acc = ownAccount(sub, str(t, "account_id"));
            o.addProperty("smartcardno_lbl", str(acc, "smartcardno"));
            o.addProperty("customerid_lbl", str(sub, "customer_id"));
            o.addProperty("customer_lbl", str(sub, "name"));
            list.add(o);
        }
        return paged(sorted(list, "created_at", true), q, 20);
    }

    private Reply companyProfile(String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("company_profile"))
            if (type == null || type.equals(str(e.getAsJsonObject(), "type"))) out.add(e);
        return ok(out);
    }

    private Reply feedback(JsonObject sub, JsonObject b) {
        if (str(b, "rating") == null) return fail("Rating cannot be blank.");
        JsonObject f = b.deepCopy();
        f.addProperty("subscriber_id", str(sub, "id"));
        f.addProperty("created_at", format(new Date(), false));
        arr("feedback").add(f);
        return ok(message("Thank you for your feedback."));
    }

    /** The web checkout (PaymentActivity's WebView): a billing service; nothing is ever paid here. */
    private static Reply checkout() {
        String html = "<!DOCTYPE html><html><head><title>Payment</title></head><body>"
                + "<h2>Payment not completed</h2><p>No payment was taken. Your account has not been changed.</p></body></html>";
        return new Reply(200, "text/html; charset=UTF-8", html.getBytes(UTF8));
    }

    // ---------------------------------------------------------------- media (stream playlists, segments, images)

    private Reply media(String path) {
        // The clip (made once with ffmpeg, see README) is served from stubs/server/clip/; any other playlist is a
        // channel's or a film's stream and gets the clip's master playlist (two variants: 320x180 and 640x360).
        File clip = new File(System.getProperty("user.dir"), "stubs/server/clip/" + new File(path).getName());
        if (path.endsWith(".m3u8")) {
            if (!clip.exists()) clip = new File(clip.getParentFile(), "clip.m3u8");
            return new Reply(200, "application/vnd.apple.mpegurl", readClip(clip));
        }
        if (path.endsWith(".ts")) return clip.exists() ? new Reply(200, "video/mp2t", readClip(clip)) : error(404, "Page not found.");
        // Every .png or .jpg path, logos and programme icons included, gets the same bytes, typed
        // image/png even for .jpg.
        if (path.endsWith(".png") || path.endsWith(".jpg")) return new Reply(200, "image/png", PNG);
        return new Reply(200, "application/octet-stream", new byte[0]);   // any other media file: an empty 200
    }

    // ---------------------------------------------------------------- live-TV API (data.api.ApiService)

    private String logo(JsonObject ch) {
        return abs("media/logo/" + str(ch, "id") + ".png");
    }

    private String stream(JsonObject ch) {
        return abs("media/" + str(ch, "id") + ".m3u8");
    }

    private Reply filters() {
        JsonObject o = new JsonObject();
        JsonArray genres = new JsonArray();
        for (JsonElement e : arr("genres")) {
            JsonObject g = new JsonObject();
            g.addProperty("genre-id", parseInt(str(e.getAsJsonObject(), "id"), 0));
            g.addProperty("display-name", str(e.getAsJsonObject(), "name"));
            genres.add(g);
        }
        o.add("genrefilters", genres);
        o.add("languagefilters", arr("languages"));
        o.add("formatfilters", arr("formats"));
        return new Reply(200, o);
    }

    private List<JsonObject> channelsOf(String genreId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("channels"))
            if (genreId == null || genreId.equals(str(e.getAsJsonObject(), "genre"))) list.add(e.getAsJsonObject());
        return list;
    }

    private Reply genreList(Map<String, String> q) {
        JsonArray genres = arr("genres");
        int size = (int) num(db, "genre_page_size"), page = Math.max(1, parseInt(q.get("page"), 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(genres.size(), page * size); i++) {
            JsonObject g = genres.get(i).getAsJsonObject();
            JsonArray chans = new JsonArray();
            for (JsonObject ch : channelsOf(str(g, "id"))) {
                if (chans.size() == 6) break;
                JsonObject c = new JsonObject();
                c.addProperty("channelid", str(ch, "id"));
                c.addProperty("display-name", str(ch, "name"));
                c.addProperty("display-number", parseInt(str(ch, "number"), 0));
                c.addProperty("icon", logo(ch));
                c.addProperty("url", stream(ch));
                c.addProperty("language", str(ch, "language"));
                c.addProperty("format", str(ch, "format"));
                chans.add(c);
            }
            JsonObject o = new JsonObject();
            o.addProperty("genre-id", parseInt(str(g, "id"), 0));
            o.addProperty("genre-name", str(g, "name"));
            o.add("channels", chans);
            out.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("genres", out);
        JsonObject r = new JsonObject();
        r.addProperty("page no", page);
        r.addProperty("pages count", (genres.size() + size - 1) / size);
        r.add("data", data);
        return new Reply(200, r);
    }

    /** Channels matching every given key: Genre-id, Language, Format exactly; Channel as part of the name. */
    private Reply channelList(Map<String, String> q) {
        String genre = q.get("Genre-id"), lang = q.get("Language"), fmt = q.get("Format"), name = q.get("Channel");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject ch : channelsOf(genre)) {
            if (lang != null && !lang.equalsIgnoreCase(str(ch, "language"))) continue;
            if (fmt != null && !fmt.equalsIgnoreCase(str(ch, "format"))) continue;
            if (name != null && !str(ch, "name").toLowerCase(Locale.US).contains(name.trim().toLowerCase(Locale.US))) continue;
            hits.add(ch);
        }
        int size = (int) num(db, "channel_page_size"), page = Math.max(1, parseInt(q.get("page"), 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            JsonObject ch = hits.get(i);
            JsonObject c = new JsonObject();
            c.addProperty("channel_id", str(ch, "id"));
            c.addProperty("display-name", str(ch, "name"));
            c.addProperty("display-number", parseInt(str(ch, "number"), 0));
            c.addProperty("genre-name", str(find(arr("genres"), "id", str(ch, "genre")), "name"));
            c.addProperty("icon", logo(ch));
            c.addProperty("url", stream(ch));
            data.add(c);
        }
        JsonObject r = new JsonObject();
        r.addProperty("page no", page);
        r.addProperty("pages count", (hits.size() + size - 1) / size);
        r.add("data", data);
        return new Reply(200, r);
    }

    /** One channel with its programmes from local midnight today to +7 days (the genre's shows in turn). */
    private Reply programmes(Map<String, String> q) {
        List<JsonObject> all = channelsOf(null);
        int index = -1;
        for (int i = 0; i < all.size(); i++) if (str(all.get(i), "id").equals(q.get("Channel"))) index = i;
        JsonObject r = new JsonObject();
        if (index < 0) {
            r.add("data", JsonNull.INSTANCE);
            r.addProperty("message", "Channel not found.");
            return new Reply(404, r);
        }
        JsonObject ch = all.get(index);
        long now = parseLong(q.get("current_time"));
        if (now > 100000000000L) now /= 1000;   // milliseconds were sent
        if (now < 1000000000L) now = System.currentTimeMillis() / 1000;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now * 1000);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long t = c.getTimeInMillis() / 1000, end = t + 7 * 86400L;
        JsonArray shows = find(arr("genres"), "id", str(ch, "genre")).getAsJsonArray("programmes");
        JsonArray schedule = new JsonArray();
        for (int n = index; t < end; n++) {
            JsonArray show = shows.get(n % shows.size()).getAsJsonArray();
            long stop = t + show.get(1).getAsLong() * 60;
            JsonObject p = new JsonObject();
            p.addProperty("programme-start", t);
            p.addProperty("programme-stop", stop);
            p.addProperty("title", show.get(0).getAsString());
            p.addProperty("description", show.get(2).getAsString());
            p.addProperty("icon", abs("media/prog/" + str(ch, "id") + "-" + (n % shows.size()) + ".png"));
            schedule.add(p);
            t = stop;
        }
        JsonObject d = new JsonObject();
        d.addProperty("display-name", str(ch, "name"));
        d.addProperty("display-number", parseInt(str(ch, "number"), 0));
        d.addProperty("icon", logo(ch));
        d.addProperty("url", stream(ch));
        d.add("schedule", schedule);
        r.add("data", d);
        r.addProperty("next", index + 1 < all.size() ? str(all.get(index + 1), "id") : null);
        r.addProperty("prev", index > 0 ? str(all.get(index - 1), "id") : null);
        return new Reply(200, r);
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
