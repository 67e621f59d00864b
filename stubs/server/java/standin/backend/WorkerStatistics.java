// Stand-in for the app's backend: the statistics routes (department home tiles and drill-down, one worker's attendance and payroll by month).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Counted from the store: on site = Store.onSite; attendance = the clock routes'
 * "attendances" (Day, TimeType 0 AM / 1 PM, AttendanceType 0 present, else an absence type);
 * pay = the payroll sheets of this year ("payrollSheets" Month "yyyy-MM", "payrolls" gross
 * TotalPayAmount, paid CashPaymentAmount + CardPaymentAmount, tax from "payrollTax").
 * Levels as the app sends them: 4 project, 3 section, 2 team. "statisticsSetting".Single: one
 * attendance a day instead of morning and afternoon.
 */
final class WorkerStatistics {

    private WorkerStatistics() {
    }

    static void register(BackendServer server) {
        Api api = server.api();
        Store store = server.store();

        // {Token, CurrentDeptId, CurrentDeptLevel, QueryField, IsQuerySub} -> HomeStatisticsBean: the
        // department's counts, or (IsQuerySub) its sections / teams, or (level 2) its workers for the field.
        api.post("app/statistics.do?Home", Reply.STATU, c -> {
            int level = c.integer("CurrentDeptLevel");
            int deptId = c.integer("CurrentDeptId");
            JsonObject dept = level == 4 ? store.project(deptId) : level == 3 ? store.section(deptId)
                    : level == 2 ? store.team(deptId) : null;
            if (dept == null) {
                return c.fail("部门不存在");
            }
            List<JsonObject> visible = store.visibleTeams(c.user);
            JsonArray data = new JsonArray();
            if (!c.bool("IsQuerySub") || level == 2) {
                JsonObject row = counts(store, deptId, name(dept), store.teamsIn(level, deptId, visible));
                if (c.bool("IsQuerySub")) {
                    row.add("WorkerList", workers(store, deptId, c.integer("QueryField")));
                }
                data.add(row);
            } else {
                List<JsonObject> children = level == 4 ? store.findAll("sections", "ProID", deptId)
                        : store.findAll("teams", "ProMID", deptId);
                for (JsonObject child : children) {
                    int childId = Store.integer(child, level == 4 ? "ProMID" : "TeamID");
                    List<JsonObject> teams = store.teamsIn(level - 1, childId, visible);
                    if (!teams.isEmpty()) {
                        JsonObject row = counts(store, childId, name(child), teams);
                        row.addProperty("TeamLeaderName", Store.text(child, "TeamLeaderName"));
                        data.add(row);
                    }
                }
            }
            return c.ok(data);
        });

        // {Token, WorkerId, TeamId} -> WorkerAttendanceStatisticsBean: this year's attendance, in all and by month.
        api.post("app/statistics.do?WorkerAttendance", Reply.STATU, c -> {
            JsonObject worker = store.worker(c.integer("WorkerId"));
            if (worker == null) {
                return c.fail("工人不存在");
            }
            JsonObject data = person(worker);
            data.addProperty("Single", single(store));
            JsonArray months = new JsonArray();
            List<JsonObject> year = new ArrayList<>();
            for (int month = 1; month <= LocalDate.now().getMonthValue(); month++) {
                List<JsonObject> records = new ArrayList<>();
                for (JsonObject record : store.findAll("attendances", "WorkerId", c.integer("WorkerId"))) {
                    LocalDate day = LocalDate.parse(Store.text(record, "Day"));
                    if (day.getYear() == LocalDate.now().getYear() && day.getMonthValue() == month) {
                        records.add(record);
                    }
                }
                year.addAll(records);
                JsonObject row = attendanceCounts(records);
                row.addProperty("Month", month);
                months.add(row);
            }
            JsonObject total = attendanceCounts(year);
            for (String key : total.keySet()) {
                data.add(key, total.get(key));
            }
            data.add("MonthAttendancedList", months);
            return c.ok(data);
        });

        // {Token, WorkerId, TeamId} -> WorkerPayrollStatisticsBean: this year's pay on the team's sheets, in all and by month.
        api.post("app/statistics.do?WorkerPayroll", Reply.STATU, c -> {
            JsonObject worker = store.worker(c.integer("WorkerId"));
            if (worker == null) {
                return c.fail("工人不存在");
            }
            JsonObject data = person(worker);
            data.addProperty("WorkerId", c.integer("WorkerId"));
            JsonArray months = new JsonArray();
            double[] year = new double[4];
            for (int month = 1; month <= 12; month++) {
                String key = String.format("%d-%02d", LocalDate.now().getYear(), month);
                double[] sums = new double[4];
                for (JsonObject record : PayrollRoutes.records(store, PayrollRoutes.sheet(store, c.integer("TeamId"), key))) {
                    if (Store.integer(record, "WorkerID") == c.integer("WorkerId")) {
                        add(sums, PayrollRoutes.pay(store, record));
                    }
                }
                if (sums[0] != 0) {
                    JsonObject row = payCounts(sums);
                    row.addProperty("Month", month);
                    months.add(row);
                    add(year, sums);
                }
            }
            JsonObject total = payCounts(year);
            for (String key : total.keySet()) {
                data.add(key, total.get(key));
            }
            data.add("MonthPaymentList", months);
            return c.ok(data);
        });
    }

    private static String name(JsonObject dept) {
        for (String key : new String[]{"TeamName", "ProMName", "ProName"}) {
            if (dept.has(key)) {
                return Store.text(dept, key);
            }
        }
        return "";
    }

    static boolean single(Store store) {
        JsonObject setting = store.object("statisticsSetting");
        return setting != null && "true".equals(Store.text(setting, "Single"));
    }

    private static List<JsonObject> onSite(Store store, List<JsonObject> teams) {
        List<JsonObject> workers = new ArrayList<>();
        for (JsonObject team : teams) {
            workers.addAll(store.workersOnSite(Store.integer(team, "TeamID")));
        }
        return workers;
    }

    private static boolean attended(JsonObject record) {
        return record != null && Store.integer(record, "AttendanceType") == 0;
    }

    private static void add(double[] sums, double[] values) {
        for (int i = 0; i < sums.length; i++) {
            sums[i] += values[i];
        }
    }

    private static JsonObject payCounts(double[] sums) {
        JsonObject row = new JsonObject();
        row.addProperty("TotalPaymentAmount", Store.money(sums[0]));
        row.addProperty("ActualPaymentAmount", Store.money(sums[1]));
        row.addProperty("ActualAmount", Store.money(sums[2]));
        row.addProperty("UnPaymentAmount", Store.money(sums[3]));
        return row;
    }

    /** This year's pay of each worker of the teams who has any: WorkerID -> {gross, paid, net, unpaid}. */
    private static Map<Integer, double[]> yearPay(Store store, List<JsonObject> teams) {
        Map<Integer, double[]> pays = new LinkedHashMap<>();
        String year = LocalDate.now().getYear() + "-";
        for (JsonObject team : teams) {
            for (JsonObject sheet : store.findAll("payrollSheets", "TeamID", Store.integer(team, "TeamID"))) {
                if (String.valueOf(Store.text(sheet, "Month")).startsWith(year)) {
                    for (JsonObject record : PayrollRoutes.records(store, sheet)) {
                        double[] sums = pays.computeIfAbsent(Store.integer(record, "WorkerID"), id -> new double[4]);
                        add(sums, PayrollRoutes.pay(store, record));
                    }
                }
            }
        }
        return pays;
    }

    private static JsonObject counts(Store store, int deptId, String deptName, List<JsonObject> teams) {
        List<JsonObject> workers = onSite(store, teams);
        int teamCount = 0;
        for (JsonObject team : teams) {
            for (JsonObject worker : workers) {
                if (Store.integer(worker, "TeamID") == Store.integer(team, "TeamID")) {
                    teamCount++;
                    break;
                }
            }
        }
        int am = 0;
        int pm = 0;
        int day = 0;
        for (JsonObject worker : workers) {
            am += attended(store.attendanceToday(Store.integer(worker, "ID"), 0)) ? 1 : 0;
            pm += attended(store.attendanceToday(Store.integer(worker, "ID"), 1)) ? 1 : 0;
            day += attended(store.attendanceToday(Store.integer(worker, "ID"), -1)) ? 1 : 0;
        }
        double[] pay = new double[4];
        for (double[] p : yearPay(store, teams).values()) {
            add(pay, p);
        }
        JsonObject row = payCounts(pay);
        row.addProperty("DeptId", deptId);
        row.addProperty("DeptName", deptName);
        row.addProperty("Single", single(store));
        row.addProperty("TeamCount", teamCount);
        row.addProperty("WorkerCount", workers.size());
        row.addProperty("AttendanceWorkerCount", day);
        row.addProperty("AttendanceWorkerAmCount", am);
        row.addProperty("AttendanceWorkerPmCount", pm);
        row.addProperty("UnAttendanceWorkerCount", workers.size() - day);
        row.addProperty("UnAttendanceWorkerAmCount", workers.size() - am);
        row.addProperty("UnAttendanceWorkerPmCount", workers.size() - pm);
        return row;
    }

    /** The team's workers the field counts (2 on site, 3/4/10 attended AM/PM/day, 5/6/11 not, 7/8/9 paid this year). */
    private static JsonArray workers(Store store, int teamId, int field) {
        JsonArray list = new JsonArray();
        List<JsonObject> teams = new ArrayList<>();
        teams.add(store.team(teamId));
        if (field >= 7 && field <= 9) {
            for (Map.Entry<Integer, double[]> p : yearPay(store, teams).entrySet()) {
                double[] sums = p.getValue();
                if (field == 7 || sums[field == 8 ? 1 : 3] != 0) {
                    JsonObject row = entry(store.worker(p.getKey()));
                    JsonObject amounts = payCounts(sums);
                    for (String key : amounts.keySet()) {
                        row.add(key, amounts.get(key));
                    }
                    list.add(row);
                }
            }
            return list;
        }
        int timeType = field == 3 || field == 5 ? 0 : field == 4 || field == 6 ? 1 : -1;
        for (JsonObject worker : onSite(store, teams)) {
            JsonObject record = store.attendanceToday(Store.integer(worker, "ID"), timeType);
            boolean wanted = field == 2 || (field == 3 || field == 4 || field == 10) == attended(record);
            if (wanted) {
                JsonObject row = entry(worker);
                row.addProperty("AttendancedTime", record == null ? "" : Store.text(record, "Day"));
                row.addProperty("AttendancedType", record == null ? 0 : Store.integer(record, "AttendanceType"));
                list.add(row);
            }
        }
        return list;
    }

    private static JsonObject entry(JsonObject worker) {
        JsonObject row = new JsonObject();
        row.addProperty("WorkerId", Store.integer(worker, "ID"));
        row.addProperty("WorkerName", Store.text(worker, "WorkerName"));
        row.addProperty("FaceFile", Store.text(worker, "FaceFIle"));
        row.addProperty("EnterDate", Store.text(worker, "EnterDate"));
        return row;
    }

    /** FaceFile, WorkerName, IdCardNumber and the entry state: 1 on site since EnterDate, 0 left on ExitDate. */
    private static JsonObject person(JsonObject worker) {
        JsonObject data = new JsonObject();
        boolean onSite = Store.onSite(worker);
        data.addProperty("FaceFile", Store.text(worker, "FaceFIle"));
        data.addProperty("WorkerName", Store.text(worker, "WorkerName"));
        data.addProperty("IdCardNumber", Store.text(worker, "IDCardNumber"));
        data.addProperty("EnterOrExitState", onSite ? 1 : 0);
        data.addProperty("EnterOrExitDate", Store.text(worker, onSite ? "EnterDate" : "ExitDate"));
        return data;
    }

    /** Half-days among the records: {AM attended, AM not, PM attended, PM not}. */
    static int[] halfDays(List<JsonObject> records) {
        int[] counts = new int[4];
        for (JsonObject record : records) {
            counts[(Store.integer(record, "TimeType") == 0 ? 0 : 2) + (attended(record) ? 0 : 1)]++;
        }
        return counts;
    }

    /** Attended / not attended half-days (AM, PM) and days among the records. */
    private static JsonObject attendanceCounts(List<JsonObject> records) {
        int[] counts = halfDays(records);
        List<String> days = new ArrayList<>();
        List<String> present = new ArrayList<>();
        for (JsonObject record : records) {
            String day = Store.text(record, "Day");
            if (!days.contains(day)) {
                days.add(day);
            }
            if (attended(record) && !present.contains(day)) {
                present.add(day);
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("AmAttendancedCount", counts[0]);
        row.addProperty("AmUnAttendancedCount", counts[1]);
        row.addProperty("PmAttendancedCount", counts[2]);
        row.addProperty("PmUnAttendancedCount", counts[3]);
        row.addProperty("AttendancedCount", present.size());
        row.addProperty("UnAttendancedCount", days.size() - present.size());
        return row;
    }
}
