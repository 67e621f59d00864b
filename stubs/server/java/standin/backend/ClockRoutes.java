// Stand-in for the app's backend: clock-in and attendance routes (worker list, site settings, clock records, face attendance and absences).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Tables: "clockSettings" (per WorkerID or TeamID: OnTime, OffTime, Radius = centre "lng,lat",
 * AttendanceRange = metres), "checks" (one clock-in: WorkerID, WorkerName, TeamID, HeadImg,
 * CheckType 1 on / 2 off, CheckTime "yyyy-MM-dd HH:mm:ss", Location, Address, DataResource) and
 * "attendances" (one per worker, Day and TimeType 0 AM / 1 PM: AttendanceType 0 present or 1..11
 * absence type, FaceFile, Location, Address, DataResource).
 */
final class ClockRoutes {

    private ClockRoutes() {
    }

    static void register(BackendServer server) {
        Api api = server.api();
        Store store = server.store();

        // {IsExit, PageIndex, PageSize, Token, TeamId} -> WorkerListBean: one page of the team's workers
        // (IsExit 1: only those still on site).
        api.post("app/worker.do?List", Reply.STATUS, c -> {
            List<JsonObject> workers = new ArrayList<>();
            for (JsonObject worker : store.findAll("workers", "TeamID", c.integer("TeamId"))) {
                if (c.integer("IsExit") != 1 || Store.onSite(worker)) {
                    workers.add(worker);
                }
            }
            int size = Math.max(1, c.integer("PageSize"));
            JsonArray data = new JsonArray();
            for (JsonObject worker : Store.page(workers, c.integer("PageIndex"), size)) {
                JsonObject row = new JsonObject();
                row.addProperty("ID", Store.integer(worker, "ID"));
                for (String key : new String[]{"WorkerName", "CellPhone", "HeadImage", "IDCardNumber"}) {
                    row.addProperty(key, Store.text(worker, key));
                }
                row.addProperty("PayBankCardNum", Store.text(worker, "PayRollBankCardNumber"));
                data.add(row);
            }
            JsonObject reply = c.ok(data);
            reply.addProperty("PageIndex", c.integer("PageIndex"));
            reply.addProperty("PageCount", (workers.size() + size - 1) / size);
            return reply;
        });

        // {TeamID, Token} -> QueryTeamRangeTimeBean {SettingData, HistoryData: today's clock-ins of the team}.
        api.post("app.do?QueryTeamRangeTime", Reply.STATUS, c -> {
            int teamId = c.integer("TeamID");
            if (store.team(teamId) == null) {
                return c.fail("班组不存在");
            }
            JsonArray history = new JsonArray();
            for (JsonObject check : store.findAll("checks", "TeamID", teamId)) {
                if (isToday(check)) {
                    JsonObject row = check.deepCopy();
                    row.addProperty("ChekTime", Store.text(check, "CheckTime"));
                    history.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("SettingData", setting(store, 0, teamId));
            data.add("HistoryData", history);
            return c.ok(data);
        });

        // {WorkerID, Token} -> MapClockBean {SettingData, HistoryData: {OnTime, OffTime} of today, "" when not clocked}.
        api.post("app.do?QueryRangeTime", Reply.STATU, c -> {
            JsonObject worker = store.worker(c.integer("WorkerID"));
            JsonObject setting = worker == null ? null
                    : setting(store, Store.integer(worker, "ID"), Store.integer(worker, "TeamID"));
            if (setting == null) {
                return c.fail("未设置考勤范围");
            }
            String on = "";
            String off = "";
            for (JsonObject check : store.findAll("checks", "WorkerID", Store.integer(worker, "ID"))) {
                if (isToday(check) && Store.integer(check, "CheckType") == 1 && on.isEmpty()) {
                    on = Store.text(check, "CheckTime");
                } else if (isToday(check) && Store.integer(check, "CheckType") == 2) {
                    off = Store.text(check, "CheckTime");
                }
            }
            JsonObject history = new JsonObject();
            history.addProperty("OnTime", on);
            history.addProperty("OffTime", off);
            JsonObject data = new JsonObject();
            data.add("SettingData", setting);
            data.add("HistoryData", history);
            return c.ok(data);
        });

        // {Token, CheckType, CheckTime, Location, Address, DataResource, SignInPerson:[{UserId, UserImg}]}
        // -> SimpleBean: one clock record per person (CheckTime empty or absent: now).
        api.post("app.do?Check", Reply.STATU, c -> {
            int checkType = c.integer("CheckType");
            if (checkType != 1 && checkType != 2) {
                return c.fail("打卡类型获取失败！");
            }
            if (c.array("SignInPerson").size() == 0) {
                return c.fail("打卡人员获取失败！");
            }
            String time = c.str("CheckTime") == null || c.str("CheckTime").isEmpty()
                    ? Store.now() : c.str("CheckTime");
            List<JsonObject> checks = new ArrayList<>();
            for (JsonElement person : c.array("SignInPerson")) {
                JsonObject worker = store.worker(Store.integer(person.getAsJsonObject(), "UserId"));
                if (!inTeams(store, c.user, worker)) {
                    return c.fail("当前工人不在所选工班！");
                }
                String image = Store.text(person.getAsJsonObject(), "UserImg");
                JsonObject check = new JsonObject();
                check.addProperty("WorkerID", Store.integer(worker, "ID"));
                check.addProperty("WorkerName", Store.text(worker, "WorkerName"));
                check.addProperty("TeamID", Store.integer(worker, "TeamID"));
                check.addProperty("HeadImg", image != null ? image : Store.text(worker, "HeadImage"));
                check.addProperty("CheckType", checkType);
                check.addProperty("CheckTime", time);
                check.addProperty("Location", c.str("Location"));
                check.addProperty("Address", c.str("Address"));
                check.addProperty("DataResource", c.integer("DataResource"));
                checks.add(check);
            }
            checks.forEach(store.table("checks")::add);
            JsonObject reply = c.ok();
            reply.addProperty("Msg", "打卡成功");
            return reply;
        });

        // {Token, WorkerId, FaceFile, Location, Address, AttendanceType, DataResource} -> SimpleBean: sets the
        // worker's attendance of the current half-day.
        api.post("app.do?Attendance", Reply.STATU, c -> {
            JsonObject worker = store.worker(c.integer("WorkerId"));
            int type = c.integer("AttendanceType");
            if (!inTeams(store, c.user, worker)) {
                return c.fail("当前工人不在此工班！");
            }
            if (type < 0 || type > 11) {
                return c.fail("请选择缺勤类型！");
            }
            int timeType = LocalTime.now().getHour() < 12 ? 0 : 1;
            JsonObject record = store.attendanceToday(c.integer("WorkerId"), timeType);
            if (record == null) {
                record = new JsonObject();
                record.addProperty("WorkerId", c.integer("WorkerId"));
                record.addProperty("TeamID", Store.integer(worker, "TeamID"));
                record.addProperty("Day", LocalDate.now().toString());
                record.addProperty("TimeType", timeType);
                store.table("attendances").add(record);
            }
            record.addProperty("AttendanceType", type);
            for (String key : new String[]{"FaceFile", "Location", "Address"}) {
                record.addProperty(key, c.str(key));
            }
            record.addProperty("DataResource", c.integer("DataResource"));
            return c.ok();
        });

        // {Token, TimeType} -> AttendanceInfoBean {Single, TeamName, AttendanceData: every worker on site of
        // the user's teams with that half-day's AttendanceType, -1 when nothing is recorded}.
        api.post("app.do?AttendanceInfo", Reply.STATUS, c -> {
            List<JsonObject> teams = store.visibleTeams(c.user);
            if (teams.isEmpty()) {
                return c.fail("未找到班组");
            }
            JsonArray list = new JsonArray();
            for (JsonObject team : teams) {
                for (JsonObject worker : store.workersOnSite(Store.integer(team, "TeamID"))) {
                    JsonObject record = store.attendanceToday(Store.integer(worker, "ID"), c.integer("TimeType"));
                    String face = record == null ? null : Store.text(record, "FaceFile");
                    JsonObject row = new JsonObject();
                    row.addProperty("WorkerId", Store.integer(worker, "ID"));
                    row.addProperty("WorkerName", Store.text(worker, "WorkerName"));
                    row.addProperty("AttendanceType", record == null ? -1 : Store.integer(record, "AttendanceType"));
                    row.addProperty("FaceFile", face == null || face.isEmpty() ? Store.text(worker, "HeadImage") : face);
                    row.addProperty("Location", Store.text(record, "Location"));
                    row.addProperty("Address", Store.text(record, "Address"));
                    list.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("Single", teams.size() == 1);
            data.addProperty("TeamName", Store.text(teams.get(0), "TeamName"));
            data.add("AttendanceData", list);
            return c.ok(data);
        });
    }

    /** The worker's own site setting, else the team's; null when neither is set. */
    private static JsonObject setting(Store store, int workerId, int teamId) {
        JsonObject own = store.find("clockSettings", "WorkerID", workerId);
        return own != null ? own : store.find("clockSettings", "TeamID", teamId);
    }

    private static boolean inTeams(Store store, JsonObject user, JsonObject worker) {
        return worker != null && store.visibleTeam(user, Store.integer(worker, "TeamID")) != null;
    }

    private static boolean isToday(JsonObject check) {
        return String.valueOf(Store.text(check, "CheckTime")).startsWith(LocalDate.now().toString());
    }
}
