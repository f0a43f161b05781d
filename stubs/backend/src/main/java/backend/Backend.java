// A stand-in for the app's backend, which can't be had here: the D1 SQL-over-HTTP query API, the
// login code mailer, the push relay and the challenge request / daily winner endpoints, served on
// 127.0.0.1 over a real SQLite file. Mail and push messages are kept in outboxes (GET /outbox/mail,
// GET /outbox/push) since no mail server or push service can be reached.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Backend {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Connection db;
    private final String dbFile;
    private final String token;

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("backend.port", 8787);
        new Backend(port, System.getProperty("backend.db", "pedometer.db"),
                System.getProperty("backend.token", "Bearer pedometer-local-token"));
        System.out.println("backend: http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    Backend(int port, String dbFile, String token) throws Exception {
        this.dbFile = dbFile;
        this.token = token;
        db = DriverManager.getConnection("jdbc:sqlite:" + dbFile);
        try (Statement st = db.createStatement(); InputStream in = Backend.class.getResourceAsStream("/schema.sql")) {
            st.execute("PRAGMA foreign_keys = ON"); // as D1 does
            for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("--[^\n]*", "").split(";")) {
                if (!sql.isBlank()) st.execute(sql);
            }
            st.execute("CREATE TABLE IF NOT EXISTS outbox (id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT NOT NULL, message TEXT NOT NULL)");
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle); // one thread: requests run one after another on one connection
        server.start();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            String path = ex.getRequestURI().getPath();
            boolean post = "POST".equals(ex.getRequestMethod());
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            JsonObject body = post ? JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
            // The account and database ids in the path are matched but not used: every query runs
            // on the one local SQLite file, whereas D1 picks the database they name.
            if (post && path.matches("/client/v4/accounts/[^/]+/d1/database/[^/]+/query")) {
                // Only the exact Authorization value given at start passes; Cloudflare instead
                // checks the bearer token as an API token with D1 access.
                if (!token.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                    status = 401;
                    answer = error(10000, "Authentication error");
                } else {
                    answer = d1(body);
                }
            } else if (post && path.equals("/mail/otp")) {
                answer = mail(body);
            } else if (!post && path.equals("/friendRequest")) {
                answer = requests(query.getOrDefault("username", ""));
            } else if (post && path.equals("/push/send")) {
                answer = Map.of("success", true, "id", keep("push", body));
            } else if (post && path.equals("/winners")) {
                answer = winners(query.getOrDefault("username", ""), body.get("date").getAsString());
            } else if (!post && path.matches("/outbox/(mail|push)")) {
                answer = outbox(path.substring(8), query.getOrDefault("after", "0"));
            } else {
                status = 404;
                answer = error(7404, "No route for " + ex.getRequestMethod() + " " + path);
            }
        } catch (SQLException e) {
            status = 400;
            answer = error(7500, e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = error(7400, String.valueOf(e));
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** D1's answer to one query: the rows, and meta telling what it changed. */
    private JsonObject d1(JsonObject body) throws SQLException {
        long started = System.nanoTime();
        long before = scalar("SELECT total_changes()");
        JsonArray params = body.has("params") ? body.getAsJsonArray("params") : new JsonArray();
        Object[] values = new Object[params.size()];
        for (int i = 0; i < values.length; i++) values[i] = value(params.get(i));
        JsonArray rows = rows(body.get("sql").getAsString(), values);
        long changes = scalar("SELECT total_changes()") - before;
        JsonObject meta = new JsonObject();
        // Unlike D1, whose meta comes from its own engine, served_by is fixed here, duration is
        // this server's wall time, rows_read counts only the rows returned and rows_written
        // repeats changes, so neither reflects rows scanned or index writes.
        meta.addProperty("served_by", "stubs/backend");
        meta.addProperty("duration", (System.nanoTime() - started) / 1e6);
        meta.addProperty("changes", changes);
        meta.addProperty("last_row_id", scalar("SELECT last_insert_rowid()"));
        meta.addProperty("changed_db", changes > 0);
        meta.addProperty("size_after", new File(dbFile).length());
        meta.addProperty("rows_read", rows.size());
        meta.addProperty("rows_written", changes);
        JsonObject result = new JsonObject();
        result.add("results", rows);
        result.addProperty("success", true);
        result.add("meta", meta);
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject answer = new JsonObject();
        answer.add("result", results);
        answer.addProperty("success", true);
        answer.add("errors", new JsonArray());
        answer.add("messages", new JsonArray());
        return answer;
    }

    /** The login code mail (otpDatamodel: otp, username, email) goes to the mail outbox. */
    private Map<String, Object> mail(JsonObject otp) throws SQLException {
        String email = otp.get("email").getAsString();
        JsonObject mail = new JsonObject();
        mail.addProperty("to", email);
        mail.addProperty("subject", "Your login code");
        mail.addProperty("text", "Hello " + otp.get("username").getAsString() + ", your login code is "
                + otp.get("otp").getAsString());
        keep("mail", mail);
        return Map.of("success", true, "message", "Code sent to " + email);
    }

    /** The user's waiting challenge requests, each with the sender's push token. */
    private Map<String, Object> requests(String username) throws SQLException {
        JsonArray data = new JsonArray();
        for (JsonElement e : rows("SELECT r.id, r.sender, r.challenge_id, u.fcm_id FROM challenge_requests r "
                + "LEFT JOIN users u ON u.username = r.sender WHERE r.receiver = ? AND r.status = 0 ORDER BY r.id DESC", username)) {
            JsonObject row = e.getAsJsonObject();
            String sender = row.get("sender").getAsString();
            JsonObject notification = new JsonObject();
            notification.addProperty("title", sender);
            notification.addProperty("body", sender + " sent you a step challenge");
            notification.addProperty("challenge_id", row.get("challenge_id").getAsString());
            notification.add("fcm_sender", row.get("fcm_id"));
            JsonObject item = new JsonObject();
            item.add("id", row.get("id"));
            item.addProperty("username", sender);
            item.add("notification", notification);
            data.add(item);
        }
        return Map.of("success", true, "data", data);
    }

    /**
     * Winners of the user's challenges that ended the day before the given date: the top stepper(s)
     * of a TopSteps challenge, every member who reached the target of a TotalSteps one.
     */
    private Map<String, Object> winners(String username, String date) throws SQLException {
        Map<Long, JsonObject> byChallenge = new LinkedHashMap<>();
        Map<Long, Long> best = new HashMap<>();
        for (JsonElement e : rows("SELECT c.id, c.name, c.challenge_type, c.target, m.username, "
                + "(SELECT COALESCE(SUM(s.steps), 0) FROM user_steps s WHERE s.username = m.username "
                + "AND s.date_time BETWEEN c.start_time AND c.end_time) AS steps "
                + "FROM challenges c JOIN challenge_members m ON m.challenge_id = c.id "
                + "WHERE c.end_time = date(?, '-1 day') "
                + "AND c.id IN (SELECT challenge_id FROM challenge_members WHERE username = ?) "
                + "ORDER BY c.id, steps DESC", date, username)) {
            JsonObject row = e.getAsJsonObject();
            long id = row.get("id").getAsLong();
            long steps = row.get("steps").getAsLong();
            JsonObject challenge = byChallenge.computeIfAbsent(id, k -> {
                JsonObject c = new JsonObject();
                c.add("challenge_name", row.get("name"));
                c.add("winners", new JsonArray());
                return c;
            });
            best.putIfAbsent(id, steps);
            boolean won = "TopSteps".equals(row.get("challenge_type").getAsString())
                    ? steps > 0 && steps == best.get(id)
                    : steps >= Long.parseLong(row.get("target").getAsString().trim());
            if (won) challenge.getAsJsonArray("winners").add(row.get("username"));
        }
        return Map.of("success", true, "result", byChallenge.values());
    }

    private List<JsonObject> outbox(String kind, String after) throws SQLException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows("SELECT id, message FROM outbox WHERE kind = ? AND id > ? ORDER BY id", kind, Long.parseLong(after))) {
            JsonObject row = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", row.get("id"));
            item.add("message", JsonParser.parseString(row.get("message").getAsString()));
            out.add(item);
        }
        return out;
    }

    private long keep(String kind, JsonObject message) throws SQLException {
        rows("INSERT INTO outbox (kind, message) VALUES (?, ?)", kind, GSON.toJson(message));
        return scalar("SELECT last_insert_rowid()");
    }

    private JsonArray rows(String sql, Object... params) throws SQLException {
        JsonArray rows = new JsonArray();
        try (PreparedStatement ps = db.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
            if (!ps.execute()) return rows;
            try (ResultSet rs = ps.getResultSet()) {
                ResultSetMetaData md = rs.getMetaData();
                while (rs.next()) {
                    JsonObject row = new JsonObject();
                    for (int c = 1; c <= md.getColumnCount(); c++) row.add(md.getColumnLabel(c), GSON.toJsonTree(rs.getObject(c)));
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    private long scalar(String sql) throws SQLException {
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getLong(1) : 0;
        }
    }

    /** A JSON parameter as JDBC binds it: whole numbers as integers, like D1. */
    private static Object value(JsonElement e) {
        if (e.isJsonNull()) return null;
        if (!e.getAsJsonPrimitive().isNumber()) return e.getAsJsonPrimitive().isBoolean() ? (e.getAsBoolean() ? 1 : 0) : e.getAsString();
        double d = e.getAsDouble();
        return d == Math.rint(d) && Math.abs(d) < 9e15 ? (Object) e.getAsLong() : d;
    }

    private static Map<String, Object> error(int code, String message) {
        return Map.of("result", List.of(), "success", false, "messages", List.of(),
                "errors", List.of(Map.of("code", code, "message", String.valueOf(message))));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }
}
