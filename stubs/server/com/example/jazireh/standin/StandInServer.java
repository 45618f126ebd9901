/*
 * Stand-in for the app's server, which can't be had here. A small HTTP server on 127.0.0.1 (port in
 * stubs/server/data/server.properties) that answers the app's Volley form posts at the addresses held, encrypted,
 * in src/main/res/values/strings_server.xml. It keeps accounts (phone + SMS code, email + password), login tokens,
 * backups, support chats, shared foods and the purchases the app reported in memory; the catalogues (coach,
 * regime, foods, QR codes, exercises, banner, plans, public messages) are read from the sample data files beside
 * this one. SMS codes and reset passwords go to its log (standard output).
 * Start from the repository root: java stubs/server/com/example/jazireh/standin/StandInServer.java
 * Tests start it in-process with StandInServer.start().
 */
package com.example.jazireh.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

public final class StandInServer {
    private static StandInServer running;

    public final int port;
    private final File dataDir;
    /** The settings of server.properties; a test may change one (e.g. newestVersion) for its own run. */
    public final Properties config = new Properties();
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;

    private final Map<String, Account> accounts = new HashMap<>();   // "m:" + phone or "e:" + email
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Map<String, Object>> sharedFoods = new ArrayList<>();
    private final List<Map<String, Object>> sharedUnits = new ArrayList<>();
    private int nextAccountId = 1, nextMessageId = 1, nextPurchaseId = 1;

    /** One user: how they sign in, their profile, backups by section, support chat and purchases. */
    private static final class Account {
        int id;
        String phone, email, passwordHash, name = "khali";
        final Map<String, String> profile = new LinkedHashMap<>();
        final Map<String, String> backups = new LinkedHashMap<>();
        final List<Map<String, Object>> support = new ArrayList<>();
        final List<Map<String, Object>> purchases = new ArrayList<>();

        String userId() {
            return phone != null ? phone : email;
        }
    }

    public StandInServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        try (InputStream in = Files.newInputStream(new File(dataDir, "server.properties").toPath())) {
            config.load(in);
        }
        port = Integer.parseInt(config.getProperty("port").trim());
        base = "http://127.0.0.1:" + port;
    }

    /** Starts the stand-in once per JVM (data dir: -Dstandin.data, default stubs/server/data). */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            StandInServer server = new StandInServer(new File(System.getProperty("standin.data", "stubs/server/data")));
            server.http = HttpServer.create();
            try {
                server.http.bind(new InetSocketAddress("127.0.0.1", server.port), 0);
            } catch (BindException e) {
                throw new IOException("port " + server.port + " is taken (another stand-in running?)", e);
            }
            server.http.createContext("/", server::exchange);
            server.http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in server");
                t.setDaemon(true);
                return t;
            }));
            server.http.start();
            log("listening on " + server.base);
            running = server;
        }
        return running;
    }

    public static void main(String[] args) throws Exception {
        start();
        new CountDownLatch(1).await();
    }

    private static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/media/")) {
            File file = new File(new File(dataDir, "media"), path.substring(7));
            boolean found = !path.contains("..") && file.isFile();
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            ex.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
            ex.close();
            return;
        }
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        try (InputStream in = ex.getRequestBody()) {
            parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
        }
        String reply = handle(path, params);
        byte[] body = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : body.length);
        if (reply != null) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        ex.close();
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Answers one request (path and form parameters) with its JSON reply, or null for an unknown path. */
    public synchronized String handle(String path, Map<String, String> p) {
        log(path + " " + p.keySet());
        Account account = p.get("token") == null ? null : byToken.get(p.get("token"));
        if (path.startsWith("/backup/")) return backup(path.substring(8), account, p);
        switch (path) {
            case "/login/sendCode": return sendCode(p);
            case "/login/verifyCode": return verifyCode(p);
            case "/login/email": return emailLogin(p);
            case "/login/forgot": return forgotPassword(p);
            case "/Taghziye/Login/compliteUserData.php": return completeUserData(account, p);
            case "/chat/public": return publicMessages(account, p);
            case "/chat/support": return support(account, p);
            case "/coach/list": return json(obj("status", "ok", "couchTitle", table("coach_sports"),
                    "doreha", table("coach_courses"), "ostadha", table("coach_teachers")));
            case "/coach/videos": return coachVideos(p);
            case "/food/qr": return json(table("qr"));
            case "/food/new": return newFoods(account, p);
            case "/regime/data": return json(obj("status", "ok", "FoodRegime", table("regime_foods"),
                    "FoodRegimeDetails", table("regime_details")));
            case "/exercise/data": return json(obj("status", "ok", "fitnesscod", table("exercise_fitness"),
                    "man_img", table("exercise_man_img"), "kids", table("exercise_kids"),
                    "womenCalory", table("exercise_women_calory")));
            case "/banner": return banner(p);
            case "/main/start": return startInfo();
            case "/buy/plans": return plans(account, p, false);
            case "/buy/offCode": return plans(account, p, true);
            case "/buy/purchases": return purchases(account, p);
            default: return null;
        }
    }

    // ---- sign-up and login ----

    private String sendCode(Map<String, String> p) {
        String phone = p.getOrDefault("mobile", "").trim();
        if (!phone.matches("\\d{10,13}")) return json(obj("status", "nok"));
        String code = "doo".equals(p.get("step")) ? smsCodes.get(phone) : null;
        if (code == null) code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        log("SMS to " + phone + ": code " + code);
        return json(obj("status", "ok"));
    }

    private String verifyCode(Map<String, String> p) {
        String phone = p.getOrDefault("mobile", "").trim();
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(p.get("lastcode"))) return loginReply("nok", null);
        smsCodes.remove(phone);
        Account account = accounts.get("m:" + phone);
        if (account == null) {
            account = newAccount("m:" + phone);
            account.phone = phone;
        }
        return loginReply("ok", account);
    }

    private String emailLogin(Map<String, String> p) {
        String email = p.getOrDefault("email", "").trim().toLowerCase();
        String password = p.getOrDefault("password", "");
        if (!email.matches("[^@\\s]+@[^@\\s]+") || password.isEmpty()) return loginReply("nok", null);
        Account account = accounts.get("e:" + email);
        if (account == null) {
            account = newAccount("e:" + email);
            account.email = email;
            account.passwordHash = hash(password);
        } else if (!account.passwordHash.equals(hash(password))) {
            return loginReply("ghalat", null);
        }
        return loginReply("ok", account);
    }

    private String forgotPassword(Map<String, String> p) {
        String email = p.getOrDefault("email", "").trim().toLowerCase();
        if (email.isEmpty()) return json(obj("status", "Error"));
        Account account = accounts.get("e:" + email);
        if (account == null) return json(obj("status", "EmailNotExist"));
        String password = Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8);
        account.passwordHash = hash(password);
        log("mail to " + email + ": new password " + password);
        return json(obj("status", "ok"));
    }

    private Account newAccount(String key) {
        Account account = new Account();
        account.id = nextAccountId++;
        accounts.put(key, account);
        return account;
    }

    /** The login reply: status, whether a backup exists, the token triple "token;;;;;private key;;;;;refresh", name. */
    private String loginReply(String status, Account account) {
        String token = "";
        if (account != null) {
            String session = hex(16);
            byToken.put(session, account);
            token = session + ";;;;;" + config.getProperty("privateKey").trim() + ";;;;;" + hex(16);
        }
        return json(obj("status", status, "backup", account != null && hasBackup(account) ? "hast" : "nist",
                "token", token, "name", account != null ? account.name : ""));
    }

    private String completeUserData(Account account, Map<String, String> p) {
        if (account == null) return json(obj("status", "wrongToken"));
        for (String key : new String[]{"name", "jensiyat", "hate", "weight", "age", "activity"}) {
            if (p.get(key) != null) account.profile.put(key, p.get(key));
        }
        if (p.get("name") != null && !p.get("name").trim().isEmpty()) account.name = p.get("name").trim();
        return json(obj("status", "ok"));
    }

    // ---- backup: one stored text per user and section ----

    private String backup(String section, Account account, Map<String, String> p) {
        if (account == null) return json(obj("status", "wrongToken"));
        if (section.equals("check")) return json(obj("status", hasBackup(account) ? "hast" : "nist"));
        if ("put".equals(p.get("type")) && p.get("str") != null) {
            account.backups.put(section, p.get("str"));
            log("backup of user " + account.id + ", " + section + ": " + p.get("str").length() + " chars");
            return json(obj("status", "ok"));
        }
        if ("get".equals(p.get("type"))) return json(obj("str", account.backups.getOrDefault(section, "khali")));
        return json(obj("status", "nok"));
    }

    private static boolean hasBackup(Account account) {
        for (String str : account.backups.values()) if (!str.equals("khali")) return true;
        return false;
    }

    // ---- messages ----

    private String publicMessages(Account account, Map<String, String> p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : table("messages")) {
            boolean own = account != null && account.userId().equals(row.get("to"));
            if (((Integer) row.get("privateOrpublic")) == 1 && !own) continue;
            list.add(obj("id", row.get("id"), "sms", row.get("sms"), "privateOrpublic", row.get("privateOrpublic"),
                    "token", own ? p.get("token") : ""));
        }
        return json(list);
    }

    private String support(Account account, Map<String, String> p) {
        if (account == null) return json(obj("status", "wrongToken"));
        if ("send".equals(p.get("getorsend"))) {
            String message = p.getOrDefault("message", "").trim(), img = p.getOrDefault("img", "null");
            if (message.isEmpty() && img.equals("null")) return json(obj("status", "nok"));
            account.support.add(obj("id", nextMessageId++, "iduser", account.id, "message", message, "img", img,
                    "type", 1, "time", new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date())));
            log("support inbox, user " + account.id + " (" + p.get("noskhe") + "): " + message);
        }
        return json(obj("status", "ok", "list", account.support));
    }

    // ---- catalogues ----

    private String coachVideos(Map<String, String> p) {
        List<Map<String, Object>> videos = new ArrayList<>();
        for (Map<String, Object> row : table("coach_videos")) {
            if (String.valueOf(row.get("doreid")).equals(p.get("idDore"))) videos.add(row);
        }
        return json(obj("status", videos.isEmpty() ? "nok" : "ok", "videos", videos));
    }

    private String newFoods(Account account, Map<String, String> p) {
        List<Map<String, Object>> foods = table("foods"), units = table("units");
        if ("send".equals(p.get("type"))) {
            if (account == null) return json(obj("status1", "wrongToken", "status2", "wrongToken"));
            if (p.getOrDefault("name_fa", "").trim().isEmpty() || p.getOrDefault("total_calorie", "").trim().isEmpty()) {
                return json(obj("status1", "nok", "status2", "nok"));
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            Map<String, Object> food = new LinkedHashMap<>();
            for (String column : foods.get(0).keySet()) food.put(column, p.getOrDefault(column, ""));
            food.put("id", nextId(foods, sharedFoods));
            food.put("favorite", toInt(p.get("favorite")));
            food.put("category_id", toInt(p.get("category_id")));
            food.put("created_at", now);
            food.put("updated_at", now);
            sharedFoods.add(food);
            String unitStatus = "nok";
            if (!p.getOrDefault("name_fa2", "").trim().isEmpty()) {
                sharedUnits.add(obj("id", nextId(units, sharedUnits), "name_fa", p.get("name_fa2"),
                        "name_ar", p.getOrDefault("name_ar2", ""), "name_en", p.getOrDefault("name_en2", ""),
                        "factor", p.getOrDefault("factor", "1"), "food_id", food.get("id"), "unit_id", toInt(p.get("unit_id"))));
                unitStatus = "ok";
            }
            log("shared food " + food.get("id") + " from user " + account.id + ": " + food.get("name_fa"));
            return json(obj("status1", "ok", "status2", unitStatus));
        }
        foods.addAll(sharedFoods);
        units.addAll(sharedUnits);
        return json(obj("status", "ok", "newfood", foods, "newunits", units));
    }

    /** What the main screen asks when it opens: the sizes of the food and regime catalogues and the newest app version. */
    private String startInfo() {
        return json(obj("status", "ok", "newFoods", table("foods").size() + sharedFoods.size(),
                "regimeItems", table("regime_foods").size(), "version", toInt(config.getProperty("newestVersion"))));
    }

    private String banner(Map<String, String> p) {
        for (Map<String, Object> row : table("banner")) {
            if (row.get("where").equals(p.get("where"))) {
                Map<String, Object> reply = obj("status", "ok");
                reply.putAll(row);
                reply.remove("where");
                return json(reply);
            }
        }
        return json(obj("status", "ok", "link", "", "clickable", "kheir", "clickableMessage", "",
                "clickableMessageShow", "kheir", "intentToBuy", "kheir", "gotoInsta", "kheir", "gotoSite", "kheir"));
    }

    // ---- subscriptions: plan info, discount codes, and the purchases the app reported ----

    private String plans(Account account, Map<String, String> p, boolean discount) {
        Map<String, Object> reply = obj("status", "ok");
        for (Map<String, Object> plan : table("plans")) {
            reply.put("sku" + plan.get("slot"), plan.get("label"));
            reply.put("link" + plan.get("slot"), plan.get("product"));
        }
        reply.put("userId", account != null ? account.userId() : "");
        reply.put("rsa", config.getProperty("bazaarRsa", "").trim());
        reply.put("imgSaleShow", config.getProperty("imgSaleShow", "kheir").trim());
        reply.put("linkSale", config.getProperty("linkSale", "").trim());
        if (discount) {
            reply.put("type", "nok");
            reply.put("tokenOff", "");
            for (Map<String, Object> off : table("offcodes")) {
                if (off.get("code").equals(p.getOrDefault("code", "").trim())) {
                    reply.put("type", "ok");
                    reply.put("tokenOff", off.get("tokenOff"));
                    reply.put("sku4", off.get("label"));
                    reply.put("link5", off.get("product"));
                }
            }
        }
        return json(reply);
    }

    private String purchases(Account account, Map<String, String> p) {
        long now = System.currentTimeMillis() / 1000;
        if ("listAll".equals(p.get("type"))) {
            List<Map<String, Object>> list = new ArrayList<>();
            if (account != null) {
                for (Map<String, Object> row : account.purchases) {
                    long expire = ((Number) row.get("expire")).longValue();
                    Map<String, Object> item = new LinkedHashMap<>(row);
                    item.put("vaziyat", expire > now ? "fayal" : "monghazi");
                    item.put("rozBagiMande", (int) Math.max(0, (expire - now + 86399) / 86400));
                    list.add(item);
                }
            }
            return json(list);
        }
        if (!"addOrStatus".equals(p.get("type"))) return json(obj("status", "nok"));
        if (account == null) return json(obj("status", "wrongToken"));
        String buyToken = p.getOrDefault("buyToken1", "").trim(), sku = p.getOrDefault("sku1", "");
        Integer days = null;
        for (Map<String, Object> row : table("plans")) if (row.get("product").equals(sku)) days = (Integer) row.get("days");
        for (Map<String, Object> row : table("offcodes")) if (row.get("product").equals(sku)) days = (Integer) row.get("days");
        if (buyToken.isEmpty() || days == null) return json(obj("status", "sabtNashod"));
        for (Account other : accounts.values()) {
            for (Map<String, Object> row : other.purchases) if (row.get("buyToken").equals(buyToken)) return json(obj("status", "tekrari"));
        }
        account.purchases.add(obj("id", nextPurchaseId++, "buyToken", buyToken, "sku", sku, "buyDate", (int) now,
                "expire", (int) (now + days * 86400L), "whichMyket", p.getOrDefault("whichmyket", ""),
                "buyTimeBazar", p.getOrDefault("bazarTime", "")));
        log("purchase of user " + account.id + ": " + sku + " for " + days + " days");
        return json(obj("status", "sabtshod"));
    }

    // ---- data files: tab-separated, '#' lines are comments, the first other line names the columns
    //      (suffix :i = integer, :f = decimal); {BASE} stands for this server's address ----

    private List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> rows = new ArrayList<>();
        String[] header = null;
        try {
            for (String line : Files.readAllLines(new File(dataDir, name + ".tsv").toPath(), StandardCharsets.UTF_8)) {
                if (line.startsWith("#") || line.isEmpty()) continue;
                String[] cells = line.split("\t", -1);
                if (header == null) {
                    header = cells;
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 0; i < header.length; i++) {
                    String[] column = header[i].split(":");
                    String cell = i < cells.length ? cells[i].replace("{BASE}", base) : "";
                    row.put(column[0], column.length == 1 ? cell
                            : column[1].equals("i") ? (Object) Integer.valueOf(cell) : (Object) Double.valueOf(cell));
                }
                rows.add(row);
            }
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file " + name + ".tsv", e);
        }
        return rows;
    }

    private static int nextId(List<Map<String, Object>> rows, List<Map<String, Object>> more) {
        int max = 0;
        for (Map<String, Object> row : rows) max = Math.max(max, (Integer) row.get("id"));
        for (Map<String, Object> row : more) max = Math.max(max, (Integer) row.get("id"));
        return max + 1;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- JSON out ----

    private static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private static String json(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object value) {
        if (value instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                sb.append(sep);
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (value instanceof List) {
            sb.append('[');
            String sep = "";
            for (Object item : (List<?>) value) {
                sb.append(sep);
                write(sb, item);
                sep = ",";
            }
            sb.append(']');
        } else if (value instanceof Number || value instanceof Boolean) {
            sb.append(value);
        } else if (value == null) {
            sb.append("null");
        } else {
            sb.append('"');
            for (char c : value.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }
}
