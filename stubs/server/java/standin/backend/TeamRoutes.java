// Stand-in for the app's backend: team management routes (team list and details, a team's attendance by month, its meetings).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the tables other areas fill: "checks" (clock-ins: WorkerID, CheckTime "yyyy-MM-dd HH:mm:ss") and
 * "attendances" (face attendance: WorkerId, Day "yyyy-MM-dd", AttendanceType 0 present) make a worker's
 * attended days; "meetings" (Statu 1 held: TeamID, MeetTime, Location, UserID, Files, PreMeetingWorkers)
 * are the team's meetings.
 */
final class TeamRoutes {

    private TeamRoutes() {
    }

    static void register(BackendServer server) {
        Api api = server.api();
        Store store = server.store();

        // {PageIndex (from 0), PageSize, Token, ProMID} -> TeamManageListBean Data[]: the section's teams the user may see.
        api.post("app/worker.do?TeamList", Reply.STATUS, c -> {
            int proMId = c.integer("ProMID");
            if (store.section(proMId) == null) {
                return c.fail("标段不存在");
            }
            List<JsonObject> teams = store.teamsIn(3, proMId, store.visibleTeams(c.user));
            JsonArray data = new JsonArray();
            for (JsonObject team : Store.page(teams, c.integer("PageIndex"), c.integer("PageSize"))) {
                JsonObject row = new JsonObject();
                row.addProperty("TeamMasterID", Store.integer(team, "TeamID"));
                row.addProperty("TeamName", Store.text(team, "TeamName"));
                row.addProperty("TeamLeaderName", Store.text(team, "TeamLeaderName"));
                row.addProperty("CreateOn", Store.text(team, "CreateOn"));
                row.addProperty("WorkerNum", store.workersOnSite(Store.integer(team, "TeamID")).size());
                data.add(row);
            }
            return c.ok(data);
        });

        // {Token, teamID} -> TeamManageBaseInfoBean Data {TeamName, ProjectName (the section), WorkerNum, TeamLeaderName}.
        api.post("app/worker.do?TeamDetails", Reply.STATUS, c -> {
            JsonObject team = store.visibleTeam(c.user, c.integer("teamID"));
            if (team == null) {
                return c.fail("班组不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("TeamName", Store.text(team, "TeamName"));
            data.addProperty("ProjectName", Store.text(store.section(Store.integer(team, "ProMID")), "ProMName"));
            data.addProperty("WorkerNum", store.workersOnSite(Store.integer(team, "TeamID")).size());
            data.addProperty("TeamLeaderName", Store.text(team, "TeamLeaderName"));
            return c.ok(data);
        });

        // {Token, teamID, time "yyyy-MM"} -> TeamManageClockBean Data.List[]: per worker of the team, the month's days
        // so far, the days attended and the rate.
        api.post("app/worker.do?AttendanceList", Reply.STATUS, c -> {
            JsonObject team = store.visibleTeam(c.user, c.integer("teamID"));
            List<String> days = days(c.str("time"));
            if (team == null) {
                return c.fail("班组不存在");
            }
            if (days == null) {
                return c.fail("请选择时间！");
            }
            JsonArray list = new JsonArray();
            for (JsonObject worker : store.workersOnSite(Store.integer(team, "TeamID"))) {
                Set<String> attended = attendedDays(store, Store.integer(worker, "ID"));
                attended.retainAll(days);
                JsonObject row = new JsonObject();
                row.addProperty("ProjectWorkerID", Store.integer(worker, "ID"));
                row.addProperty("WorkerName", Store.text(worker, "WorkerName"));
                row.addProperty("WorkerTotalAttendanceNum", days.size());
                row.addProperty("WorkerAttendanceNum", String.valueOf(attended.size()));
                row.addProperty("WorkerAttendanceRate", (days.isEmpty() ? 0 : attended.size() * 100 / days.size()) + "%");
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("List", list);
            return c.ok(data);
        });

        // {time "yyyy-MM", projectWorkerID, Token} -> TeamManageClockDetailsBean Data[]: each day of the month so far,
        // {Time "yyyy-MM-dd", YesOrNo attended}.
        api.post("app/worker.do?AttendanceDetails", Reply.STATUS, c -> {
            JsonObject worker = store.worker(c.integer("projectWorkerID"));
            List<String> days = days(c.str("time"));
            if (worker == null || store.visibleTeam(c.user, Store.integer(worker, "TeamID")) == null) {
                return c.fail("工人不存在");
            }
            if (days == null) {
                return c.fail("请选择时间！");
            }
            Set<String> attended = attendedDays(store, Store.integer(worker, "ID"));
            JsonArray data = new JsonArray();
            for (String day : days) {
                JsonObject row = new JsonObject();
                row.addProperty("Time", day);
                row.addProperty("YesOrNo", attended.contains(day));
                data.add(row);
            }
            return c.ok(data);
        });

        // {Token, teamID, time "yyyy-MM", pageNo (from 1), pageSize} -> TeamManageMeetingBean Data.RecordList[]: the
        // team's meetings held that month, newest first.
        api.post("app/worker.do?RecordList", Reply.STATUS, c -> {
            JsonObject team = store.visibleTeam(c.user, c.integer("teamID"));
            if (team == null) {
                return c.fail("班组不存在");
            }
            List<JsonObject> held = new ArrayList<>();
            for (JsonObject m : store.findAll("meetings", "TeamID", Store.integer(team, "TeamID"))) {
                if (Store.integer(m, "Statu") == 1 && Store.text(m, "MeetTime").startsWith(c.str("time") + "-")) {
                    held.add(m);
                }
            }
            held.sort(Comparator.comparing((JsonObject m) -> Store.text(m, "MeetTime")).reversed());
            JsonArray records = new JsonArray();
            for (JsonObject m : Store.page(held, c.integer("pageNo") - 1, c.integer("pageSize"))) {
                JsonObject user = store.find("users", "UserID", Store.integer(m, "UserID"));
                JsonObject host = store.worker(Store.integer(user, "WorkerID"));
                JsonObject row = new JsonObject();
                row.addProperty("Location", Store.text(m, "Location"));
                row.addProperty("RealName", host != null ? Store.text(host, "WorkerName") : Store.text(user, "UserName"));
                row.addProperty("TeamName", Store.text(team, "TeamName"));
                row.addProperty("MeetTime", Store.text(m, "MeetTime"));
                row.addProperty("WorkerNum", Store.array(m, "PreMeetingWorkers").size());
                row.addProperty("PicPath", MeetingRoutes.firstPicture(server, m));
                records.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("RecordList", records);
            return c.ok(data);
        });
    }

    /** The days "yyyy-MM-dd" of the month "yyyy-MM" up to today (none for a month to come); null when it is no month. */
    private static List<String> days(String month) {
        YearMonth ym;
        try {
            ym = YearMonth.parse(String.valueOf(month));
        } catch (DateTimeParseException e) {
            return null;
        }
        List<String> days = new ArrayList<>();
        LocalDate last = ym.atEndOfMonth().isAfter(LocalDate.now()) ? LocalDate.now() : ym.atEndOfMonth();
        for (LocalDate day = ym.atDay(1); !day.isAfter(last); day = day.plusDays(1)) {
            days.add(day.toString());
        }
        return days;
    }

    /** The days "yyyy-MM-dd" the worker clocked in or was marked present. */
    private static Set<String> attendedDays(Store store, int workerId) {
        Set<String> days = new HashSet<>();
        for (JsonObject check : store.findAll("checks", "WorkerID", workerId)) {
            days.add(Store.text(check, "CheckTime").substring(0, 10));
        }
        for (JsonObject record : store.findAll("attendances", "WorkerId", workerId)) {
            if (Store.integer(record, "AttendanceType") == 0) {
                days.add(Store.text(record, "Day"));
            }
        }
        return days;
    }
}
