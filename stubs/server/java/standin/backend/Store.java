// Stand-in for the app's backend: the in-memory data, seeded from the JSON files in resources/backend/.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Tables of JSON rows, keyed as the app spells them. Each seed file is a JSON object whose members
 * become tables (arrays, appended to when two files name the same table) or single records
 * (objects). The server handles one request at a time while holding this object's lock; a test
 * that changes the store while the app runs should do it inside {@code synchronized (store)}.
 */
public final class Store {

    /** Seed files under backend/ on the class path: each area adds its own. */
    static final String[] SEEDS = {"org.json", "account.json", "workers.json", "dics.json", "amap.json", "clock.json", "meeting.json", "payroll.json", "train.json", "worker.json"};

    private final JsonObject root = new JsonObject();
    private final Map<String, JsonObject> sessions = new HashMap<>();

    Store() {
        for (String file : SEEDS) {
            seed(file);
        }
    }

    private void seed(String file) {
        InputStream in = Store.class.getClassLoader().getResourceAsStream("backend/" + file);
        if (in == null) {
            throw new IllegalStateException("seed file backend/" + file + " is not on the class path");
        }
        JsonObject data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            JsonElement old = root.get(e.getKey());
            if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) {
                old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            } else {
                root.add(e.getKey(), e.getValue());
            }
        }
    }

    /** A table (created empty when unknown); rows added to it stay. */
    public JsonArray table(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** A single record such as "Version". */
    public JsonObject object(String name) {
        return root.getAsJsonObject(name);
    }

    public List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /** Rows whose key has the value, compared as text (so 3 matches 3 and "3"). */
    public List<JsonObject> findAll(String table, String key, Object value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (value != null && String.valueOf(value).equals(text(row, key))) {
                found.add(row);
            }
        }
        return found;
    }

    public JsonObject find(String table, String key, Object value) {
        List<JsonObject> found = findAll(table, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Appends a row with a fresh id (one more than the largest) under idKey and returns it. */
    public JsonObject add(String table, String idKey, JsonObject row) {
        int max = 0;
        for (JsonObject r : rows(table)) {
            max = Math.max(max, integer(r, idKey));
        }
        row.addProperty(idKey, max + 1);
        table(table).add(row);
        return row;
    }

    /** A field as text, or null when absent or JSON null. */
    public static String text(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A field as an int, 0 when absent, null or empty. */
    public static int integer(JsonObject row, String key) {
        return (int) number(row, key);
    }

    /** A field as a number, 0 when absent, null or empty. */
    public static double number(JsonObject row, String key) {
        String s = text(row, key);
        return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
    }

    /** The row's array under the key, or an empty one. */
    public static JsonArray array(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** An amount of money rounded to the cent. */
    static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** "yyyy-MM-dd HH:mm:ss" of now, as the routes stamp records. */
    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Page {@code index} (from 0) of {@code size} rows. */
    static <T> List<T> page(List<T> rows, int index, int size) {
        int from = Math.min(rows.size(), Math.max(0, index) * Math.max(0, size));
        return rows.subList(from, Math.min(rows.size(), from + Math.max(0, size)));
    }

    // The organisation: project (ProID) > section (ProMID) > team (TeamID) > worker (ID).

    public JsonObject project(int proId) {
        return find("projects", "ProID", proId);
    }

    public JsonObject section(int proMId) {
        return find("sections", "ProMID", proMId);
    }

    public JsonObject team(int teamId) {
        return find("teams", "TeamID", teamId);
    }

    public JsonObject worker(int workerId) {
        return find("workers", "ID", workerId);
    }

    /** The user's department: their team for roles 1-2 (from their worker), else the user's DeptID. */
    public int deptId(JsonObject user) {
        JsonObject worker = worker(integer(user, "WorkerID"));
        return worker != null ? integer(worker, "TeamID") : integer(user, "DeptID");
    }

    /** The teams a user may see: their own (roles 1-2), their section's (3), their project's (4, 5). */
    public List<JsonObject> visibleTeams(JsonObject user) {
        return teamsIn(integer(user, "RoleType"), deptId(user), rows("teams"));
    }

    /** The team when the user may see it, else null. */
    public JsonObject visibleTeam(JsonObject user, int teamId) {
        JsonObject team = team(teamId);
        return team != null && visibleTeams(user).contains(team) ? team : null;
    }

    /** Those of the teams in the department of the level: a team (2 and below), a section (3) or a project (4 and up). */
    public List<JsonObject> teamsIn(int level, int deptId, List<JsonObject> teams) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject team : teams) {
            int proMId = integer(team, "ProMID");
            if (level <= 2 ? integer(team, "TeamID") == deptId : level == 3 ? proMId == deptId
                    : integer(section(proMId), "ProID") == deptId) {
                found.add(team);
            }
        }
        return found;
    }

    /** On site: entered a team and not exited since. */
    public static boolean onSite(JsonObject worker) {
        String enterDate = text(worker, "EnterDate");
        return integer(worker, "TeamID") != 0 && enterDate != null && !enterDate.isEmpty() && integer(worker, "IsExit") == 0;
    }

    /** The team's workers on site. */
    public List<JsonObject> workersOnSite(int teamId) {
        List<JsonObject> workers = new ArrayList<>();
        for (JsonObject worker : findAll("workers", "TeamID", teamId)) {
            if (onSite(worker)) {
                workers.add(worker);
            }
        }
        return workers;
    }

    /** The worker's attendance record of today for the half-day (0 AM, 1 PM; -1 either, a present one first), or null. */
    public JsonObject attendanceToday(int workerId, int timeType) {
        JsonObject found = null;
        for (JsonObject record : findAll("attendances", "WorkerId", workerId)) {
            if (LocalDate.now().toString().equals(text(record, "Day"))
                    && (timeType < 0 || integer(record, "TimeType") == timeType)
                    && (found == null || integer(record, "AttendanceType") == 0)) {
                found = record;
            }
        }
        return found;
    }

    /** LoginBean's Organiza: the visible teams grouped as [{ProID, ProName, ProM:[{ProMID, ProMName, Teams}]}]. */
    public JsonArray organiza(JsonObject user) {
        Map<Integer, JsonObject> pros = new LinkedHashMap<>();
        Map<Integer, JsonObject> proMs = new LinkedHashMap<>();
        for (JsonObject team : visibleTeams(user)) {
            JsonObject section = section(integer(team, "ProMID"));
            JsonObject project = project(integer(section, "ProID"));
            JsonObject pro = pros.computeIfAbsent(integer(project, "ProID"), id -> {
                JsonObject p = new JsonObject();
                p.addProperty("ProID", id);
                p.addProperty("ProName", text(project, "ProName"));
                p.add("ProM", new JsonArray());
                return p;
            });
            JsonObject proM = proMs.computeIfAbsent(integer(section, "ProMID"), id -> {
                JsonObject m = new JsonObject();
                m.addProperty("ProMID", id);
                m.addProperty("ProMName", text(section, "ProMName"));
                m.add("Teams", new JsonArray());
                pro.getAsJsonArray("ProM").add(m);
                return m;
            });
            JsonObject t = new JsonObject();
            t.addProperty("TeamID", integer(team, "TeamID"));
            t.addProperty("TeamName", text(team, "TeamName"));
            proM.getAsJsonArray("Teams").add(t);
        }
        JsonArray organiza = new JsonArray();
        pros.values().forEach(organiza::add);
        return organiza;
    }

    /** The {TypeCode, TypeName} entry of a dictionary group ("mw_worktype", "mw_meet_content_type"), or null. */
    public JsonObject dicType(String groupCode, String typeCode) {
        for (JsonObject group : findAll("dics", "GroupCode", groupCode)) {
            for (JsonElement type : group.getAsJsonArray("Types")) {
                if (String.valueOf(typeCode).equals(text(type.getAsJsonObject(), "TypeCode"))) {
                    return type.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // Sessions: Login hands out a token; the other routes find their user by it.

    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    /** The logged-in user row of a token, or null. */
    public JsonObject userOf(String token) {
        return token == null ? null : sessions.get(token);
    }
}
