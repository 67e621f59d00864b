// Stand-in for the app's backend: pre-shift meeting routes (app/premeeting.do: statistics, plans, meetings, contents).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Table "meetings" holds plans (Statu 0: TeamID, PlanContent, MeetPlanTime) and held meetings
 * (Statu 1, also MeetTime, Location, UserID, Content, Files, PreMeetingWorkers); holding a planned
 * meeting turns its plan row into the meeting. "meetContents" holds the speech contents per
 * mw_meet_content_type TypeCode, "meetCollects" the {UserID, MeetContentID} a user collected.
 * Picture fields without "http" name objects of the object store.
 */
final class MeetingRoutes {

    private static final String P = "app/premeeting.do?";

    private MeetingRoutes() {
    }

    static void register(BackendServer server) {
        Api api = server.api();
        Store store = server.store();
        // The seeded meetings' pictures: made-up images in the object store.
        for (JsonObject meeting : store.rows("meetings")) {
            for (JsonElement file : Store.array(meeting, "Files")) {
                String name = Store.text(file.getAsJsonObject(), "File");
                if (!name.startsWith("http") && server.objects().get(name) == null) {
                    server.objects().put(name, FaceImages.png(Store.integer(meeting, "MeetID")));
                }
            }
        }

        // {Token} -> MeetingStatisticsBean Data {MeetCount, MeetTodayCount, AvgMonthCount, MeetPlanCount}.
        api.post(P + "Statistics", Reply.STATUS, c -> {
            List<JsonObject> held = meetings(store, c.user, 1);
            String today = LocalDate.now().toString();
            int todayCount = 0;
            YearMonth first = YearMonth.now();
            for (JsonObject m : held) {
                String time = Store.text(m, "MeetTime");
                todayCount += time.startsWith(today) ? 1 : 0;
                YearMonth month = YearMonth.parse(time.substring(0, 7));
                first = month.isBefore(first) ? month : first;
            }
            int months = (int) first.until(YearMonth.now(), java.time.temporal.ChronoUnit.MONTHS) + 1;
            JsonObject data = new JsonObject();
            data.addProperty("MeetCount", held.size());
            data.addProperty("MeetTodayCount", todayCount);
            data.addProperty("AvgMonthCount", Math.round((float) held.size() / months));
            data.addProperty("MeetPlanCount", meetings(store, c.user, 0).size());
            return c.ok(data);
        });

        // {Token} -> TodayPlanListBean: the plans not yet held, by plan date.
        api.post(P + "PlanList", Reply.STATUS, c -> {
            List<JsonObject> plans = meetings(store, c.user, 0);
            plans.sort(Comparator.comparing((JsonObject m) -> Store.text(m, "MeetPlanTime"))
                    .thenComparing(m -> Store.integer(m, "MeetID")));
            JsonArray data = new JsonArray();
            for (JsonObject plan : plans) {
                JsonObject row = new JsonObject();
                row.addProperty("MeetID", Store.integer(plan, "MeetID"));
                row.addProperty("TeamID", Store.integer(plan, "TeamID"));
                row.addProperty("TeamName", Store.text(store.team(Store.integer(plan, "TeamID")), "TeamName"));
                row.addProperty("PlanContent", Store.text(plan, "PlanContent"));
                row.addProperty("MeetPlanTime", Store.text(plan, "MeetPlanTime"));
                data.add(row);
            }
            return c.ok(data);
        });

        // Statu 0 {MeetID (0 new), TeamID, WorkPlan, PlanDate} saves a plan; Statu 1 {MeetID (its plan or 0),
        // TeamID, WorkPlan, Location, Content [{Title, Content, MeetingTheme}], PicPath [{File}],
        // PreMeetingWorkers [{WorkerID, WorkerImage}]} stores the meeting held -> NewMeetingBean.
        api.post(P + "MeetEdit", Reply.STATU, c -> {
            int teamId = c.integer("TeamID");
            int meetId = c.integer("MeetID");
            String plan = c.str("WorkPlan");
            boolean held = c.integer("Statu") == 1;
            if (plan == null || plan.trim().isEmpty()) {
                return c.fail("计划内容不能为空");
            }
            if (store.visibleTeam(c.user, teamId) == null) {
                return c.fail("班组不存在");
            }
            JsonObject row = new JsonObject();
            if (meetId > 0) {
                row = store.find("meetings", "MeetID", meetId);
                if (row == null || Store.integer(row, "Statu") != 0 || store.visibleTeam(c.user, Store.integer(row, "TeamID")) == null) {
                    return c.fail("计划不存在");
                }
            }
            if (!held) {
                String date = planDate(c.str("PlanDate"));
                if (date == null) {
                    return c.fail("计划日期格式错误");
                }
                row.addProperty("MeetPlanTime", date);
            } else {
                JsonArray workers = new JsonArray();
                for (JsonElement e : c.array("PreMeetingWorkers")) {
                    JsonObject worker = store.worker(Store.integer(e.getAsJsonObject(), "WorkerID"));
                    if (worker == null || Store.integer(worker, "TeamID") != teamId) {
                        return c.fail("工人不在该班组");
                    }
                    workers.add(e);
                }
                if (c.array("PicPath").size() == 0 || c.array("Content").size() == 0 || workers.size() == 0) {
                    return c.fail("现场照片、讲话内容和出场工人不能为空");
                }
                row.addProperty("MeetTime", Store.now());
                row.addProperty("Location", c.str("Location"));
                row.addProperty("UserID", Store.integer(c.user, "UserID"));
                row.add("Content", c.array("Content"));
                row.add("Files", c.array("PicPath"));
                row.add("PreMeetingWorkers", workers);
            }
            row.addProperty("Statu", held ? 1 : 0);
            row.addProperty("TeamID", teamId);
            row.addProperty("PlanContent", plan);
            if (meetId == 0) {
                store.add("meetings", "MeetID", row);
            }
            return c.ok();
        });

        // {Token, PageIndex (from 0), PageSize, TeamMasterID (0: all), BeginDate, EndDate} -> MeetingRecordListBean
        // with PageCount and PageIndex: the meetings held, newest first.
        api.post(P + "MeetList", Reply.STATUS, c -> {
            int size = c.integer("PageSize") > 0 ? c.integer("PageSize") : 10;
            int index = Math.max(0, c.integer("PageIndex"));
            String begin = c.str("BeginDate");
            String end = c.str("EndDate");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : meetings(store, c.user, 1)) {
                String day = Store.text(m, "MeetTime").substring(0, 10);
                JsonObject team = store.team(Store.integer(m, "TeamID"));
                if ((c.integer("TeamMasterID") == 0 || Store.integer(team, "TeamLeaderID") == c.integer("TeamMasterID"))
                        && (begin == null || day.compareTo(begin) >= 0) && (end == null || day.compareTo(end) <= 0)) {
                    found.add(m);
                }
            }
            found.sort(Comparator.comparing((JsonObject m) -> Store.text(m, "MeetTime")).reversed());
            JsonArray data = new JsonArray();
            for (JsonObject m : Store.page(found, index, size)) {
                JsonObject user = store.find("users", "UserID", Store.integer(m, "UserID"));
                JsonObject row = new JsonObject();
                row.addProperty("MeetID", Store.integer(m, "MeetID"));
                row.addProperty("MeetTime", Store.text(m, "MeetTime"));
                row.addProperty("User", Store.text(user, "UserName"));
                row.addProperty("RealName", Store.text(store.worker(Store.integer(user, "WorkerID")), "WorkerName"));
                row.addProperty("MeetingPic", firstPicture(server, m));
                row.addProperty("TeamName", Store.text(store.team(Store.integer(m, "TeamID")), "TeamName"));
                row.addProperty("WorkerCount", Store.array(m, "PreMeetingWorkers").size());
                data.add(row);
            }
            JsonObject reply = c.ok(data);
            reply.addProperty("PageIndex", index);
            reply.addProperty("PageCount", (found.size() + size - 1) / size);
            return reply;
        });

        // {Token, MeetID} -> MeetingRecordDetailsBean.
        api.post(P + "MeetDetail", Reply.STATUS, c -> {
            JsonObject m = store.find("meetings", "MeetID", c.integer("MeetID"));
            if (m == null || Store.integer(m, "Statu") != 1 || store.visibleTeam(c.user, Store.integer(m, "TeamID")) == null) {
                return c.fail("会议不存在");
            }
            JsonObject user = store.find("users", "UserID", Store.integer(m, "UserID"));
            JsonObject data = new JsonObject();
            data.addProperty("User", Store.text(user, "UserName"));
            data.addProperty("TeamName", Store.text(store.team(Store.integer(m, "TeamID")), "TeamName"));
            data.addProperty("Location", Store.text(m, "Location"));
            data.addProperty("MeetTime", Store.text(m, "MeetTime"));
            data.addProperty("WorkerCount", Store.array(m, "PreMeetingWorkers").size());
            data.addProperty("PlanContent", Store.text(m, "PlanContent"));
            data.add("Content", Store.array(m, "Content"));
            JsonArray files = new JsonArray();
            for (JsonElement f : Store.array(m, "Files")) {
                JsonObject file = new JsonObject();
                file.addProperty("File", url(server, Store.text(f.getAsJsonObject(), "File")));
                files.add(file);
            }
            data.add("Files", files);
            JsonArray workers = new JsonArray();
            for (JsonElement w : Store.array(m, "PreMeetingWorkers")) {
                JsonObject worker = new JsonObject();
                worker.addProperty("HeadImage", url(server, Store.text(w.getAsJsonObject(), "WorkerImage")));
                worker.addProperty("Name", Store.text(store.worker(Store.integer(w.getAsJsonObject(), "WorkerID")), "WorkerName"));
                workers.add(worker);
            }
            data.add("PreMeetingWorkers", workers);
            return c.ok(data);
        });

        // {Token, IsCollect (1: the user's collected only), MeetTheme (TypeCode), PageIndex, PageSize} ->
        // MeetingContentListBean Data [{ID, Title, Content, TypeCode, IsCollect}].
        api.post(P + "MeetContentList", Reply.STATUS, c -> {
            int size = c.integer("PageSize") > 0 ? c.integer("PageSize") : 10;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject content : store.findAll("meetContents", "TypeCode", c.str("MeetTheme"))) {
                if (c.integer("IsCollect") != 1 || collect(store, c.user, Store.integer(content, "ID")) != null) {
                    found.add(content);
                }
            }
            JsonArray data = new JsonArray();
            for (JsonObject content : Store.page(found, c.integer("PageIndex"), size)) {
                JsonObject row = content.deepCopy();
                row.addProperty("IsCollect", collect(store, c.user, Store.integer(content, "ID")) != null ? 1 : 0);
                data.add(row);
            }
            return c.ok(data);
        });

        // {Token, MeetContentIDs [ID], CType (1 collect, 0 un-collect)} -> CollectContentBean.
        api.post(P + "MeetContentCollect", Reply.STATUS, c -> {
            for (JsonElement e : c.array("MeetContentIDs")) {
                if (store.find("meetContents", "ID", e.getAsInt()) == null) {
                    return c.fail("内容不存在");
                }
            }
            for (JsonElement e : c.array("MeetContentIDs")) {
                JsonObject old = collect(store, c.user, e.getAsInt());
                if (c.integer("CType") == 1 && old == null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("UserID", Store.integer(c.user, "UserID"));
                    row.addProperty("MeetContentID", e.getAsInt());
                    store.table("meetCollects").add(row);
                } else if (c.integer("CType") == 0 && old != null) {
                    store.table("meetCollects").remove(old);
                }
            }
            return c.ok();
        });
    }

    /** The user's visible meetings with this Statu (0 plans, 1 held). */
    private static List<JsonObject> meetings(Store store, JsonObject user, int statu) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : store.findAll("meetings", "Statu", statu)) {
            if (store.visibleTeam(user, Store.integer(m, "TeamID")) != null) {
                found.add(m);
            }
        }
        return found;
    }

    private static JsonObject collect(Store store, JsonObject user, int contentId) {
        for (JsonObject row : store.findAll("meetCollects", "UserID", Store.integer(user, "UserID"))) {
            if (Store.integer(row, "MeetContentID") == contentId) {
                return row;
            }
        }
        return null;
    }

    /** "yyyy-MM-d" or "yyyy-MM-dd" as "yyyy-MM-dd", else null. */
    private static String planDate(String text) {
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-d");
        in.setLenient(false);
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(in.parse(text == null ? "" : text));
        } catch (ParseException e) {
            return null;
        }
    }

    /** The URL of the meeting's first picture, or "". */
    static String firstPicture(BackendServer server, JsonObject meeting) {
        JsonArray files = Store.array(meeting, "Files");
        return files.size() == 0 ? "" : url(server, Store.text(files.get(0).getAsJsonObject(), "File"));
    }

    private static String url(BackendServer server, String file) {
        return file == null || file.startsWith("http") ? file : server.objects().url(file);
    }
}
