// Stand-in for the app's backend: training routes (app/training.do?…): courses and their materials, training records with face sign-ups.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A record (table "trainRecords") belongs to the user who began it: {RecordId, TrainId, UserID,
 * Time, Address, Location, State, ScenePicture, SignUps:[{WorkerID, FaceFile, State}]}. Its State
 * goes 0 (signing up) → 1 (studying the material) → 2 (ended); a signed-up worker's State is 1
 * once they have studied the material (passed), else 0.
 */
final class TrainRoutes {

    private TrainRoutes() {
    }

    static void register(BackendServer server) {
        Api api = server.api();
        Store store = server.store();

        // The material files: made-up bytes under their object names, served by the object store.
        for (JsonObject training : store.rows("trainings")) {
            for (JsonElement m : training.getAsJsonArray("Materials")) {
                String path = Store.text(m.getAsJsonObject(), "Path");
                if (path.startsWith("obs/")) {
                    server.objects().put(path.substring(4), ("stand-in material " + path).getBytes(StandardCharsets.UTF_8));
                }
            }
        }

        // {Token} -> [{TrainId, Type, Title, TimeLength}].
        api.post("app/training.do?TrainList", Reply.STATU, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject training : store.rows("trainings")) {
                JsonObject row = training.deepCopy();
                row.remove("Materials");
                list.add(row);
            }
            return c.ok(list);
        });

        // {Token, TrainId} -> {Train {Type, Title, TimeLength}, Materials [{FileType, Path}]}.
        api.post("app/training.do?TrainDetail", Reply.STATU, c -> {
            JsonObject training = store.find("trainings", "TrainId", c.integer("TrainId"));
            if (training == null) {
                return c.fail("培训不存在");
            }
            JsonObject train = training.deepCopy();
            train.remove("Materials");
            JsonObject data = new JsonObject();
            data.add("Train", train);
            data.add("Materials", materials(server, training));
            return c.ok(data);
        });

        // {Token, TrainId, Address, Location} -> {RecordId, State}: the user's unended record of
        // the training, or a new one.
        api.post("app/training.do?Begin", Reply.STATU, c -> {
            int trainId = c.integer("TrainId");
            if (store.find("trainings", "TrainId", trainId) == null) {
                return c.fail("培训不存在");
            }
            JsonObject record = null;
            for (JsonObject r : store.findAll("trainRecords", "TrainId", trainId)) {
                if (Store.integer(r, "UserID") == Store.integer(c.user, "UserID") && Store.integer(r, "State") < 2) {
                    record = r;
                }
            }
            if (record == null) {
                record = new JsonObject();
                record.addProperty("TrainId", trainId);
                record.addProperty("UserID", Store.integer(c.user, "UserID"));
                record.addProperty("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
                record.addProperty("Address", c.str("Address"));
                record.addProperty("Location", c.str("Location"));
                record.addProperty("State", 0);
                record.addProperty("ScenePicture", "");
                record.add("SignUps", new JsonArray());
                store.add("trainRecords", "RecordId", record);
            }
            JsonObject data = new JsonObject();
            data.addProperty("RecordId", Store.integer(record, "RecordId"));
            data.addProperty("State", Store.integer(record, "State"));
            return c.ok(data);
        });

        // {Token, RecordId, WorkerMasterId, FaceFile} -> SimpleBean; the worker joins the record.
        api.post("app/training.do?SignUp", Reply.STATU, c -> {
            JsonObject record = record(store, c);
            JsonObject worker = store.worker(c.integer("WorkerMasterId"));
            String face = c.str("FaceFile");
            if (record == null) {
                return c.fail("培训记录不存在");
            }
            if (Store.integer(record, "State") != 0) {
                return c.fail("报名已结束");
            }
            if (worker == null) {
                return c.fail("工人不存在");
            }
            if (face == null || face.isEmpty()) {
                return c.fail("人脸图片不能为空");
            }
            JsonArray signUps = record.getAsJsonArray("SignUps");
            for (JsonElement s : signUps) {
                if (Store.integer(s.getAsJsonObject(), "WorkerID") == Store.integer(worker, "ID")) {
                    return c.fail(Store.text(worker, "WorkerName") + "已报名");
                }
            }
            JsonObject signUp = new JsonObject();
            signUp.addProperty("WorkerID", Store.integer(worker, "ID"));
            signUp.addProperty("FaceFile", face);
            signUp.addProperty("State", 0);
            signUps.add(signUp);
            return c.ok();
        });

        // {Token, RecordId} -> {Address, ProjectName, ScenePicture, TeamList}.
        api.post("app/training.do?GetSignUpInfo", Reply.STATU, c -> {
            JsonObject record = record(store, c);
            if (record == null) {
                return c.fail("培训记录不存在");
            }
            List<JsonObject> teams = store.visibleTeams(c.user);
            JsonObject section = teams.isEmpty() ? null : store.section(Store.integer(teams.get(0), "ProMID"));
            JsonObject project = section == null ? null : store.project(Store.integer(section, "ProID"));
            JsonObject data = new JsonObject();
            data.addProperty("Address", Store.text(record, "Address"));
            data.addProperty("ProjectName", Store.text(project, "ProName"));
            data.addProperty("ScenePicture", Store.text(record, "ScenePicture"));
            data.add("TeamList", teamList(store, record));
            return c.ok(data);
        });

        // {Token, RecordId, Img} -> SimpleBean; Img becomes the record's scene picture.
        api.post("app/training.do?UpLoadImg", Reply.STATU, c -> {
            JsonObject record = record(store, c);
            String img = c.str("Img");
            if (record == null) {
                return c.fail("培训记录不存在");
            }
            if (img == null || img.isEmpty()) {
                return c.fail("现场照片不能为空");
            }
            record.addProperty("ScenePicture", img);
            return c.ok();
        });

        // {Token, RecordId, State} -> SimpleBean; the state moves one step on. Ending the study
        // (2) passes the signed-up workers.
        api.post("app/training.do?UpdateRecordState", Reply.STATU, c -> {
            JsonObject record = record(store, c);
            int state = c.integer("State");
            if (record == null) {
                return c.fail("培训记录不存在");
            }
            if (state != Store.integer(record, "State") + 1 || state > 2) {
                return c.fail("培训状态错误");
            }
            record.addProperty("State", state);
            if (state == 2) {
                for (JsonElement s : record.getAsJsonArray("SignUps")) {
                    s.getAsJsonObject().addProperty("State", 1);
                }
            }
            return c.ok();
        });

        // {Token, RecordId} -> [{FileType, Path}] of the record's training.
        api.post("app/training.do?GetMaterial", Reply.STATU, c -> {
            JsonObject record = record(store, c);
            if (record == null) {
                return c.fail("培训记录不存在");
            }
            return c.ok(materials(server, store.find("trainings", "TrainId", Store.integer(record, "TrainId"))));
        });

        // {Token, PageIndex (from 1), PageSize} -> [{RecordId, Title, Time, Address, State}], the
        // user's records newest first.
        api.post("app/training.do?Records", Reply.STATU, c -> {
            List<JsonObject> records = new ArrayList<>(store.findAll("trainRecords", "UserID", Store.integer(c.user, "UserID")));
            records.sort((a, b) -> Store.integer(b, "RecordId") - Store.integer(a, "RecordId"));
            JsonArray page = new JsonArray();
            for (JsonObject r : Store.page(records, c.integer("PageIndex") - 1, c.integer("PageSize"))) {
                JsonObject row = new JsonObject();
                row.addProperty("RecordId", Store.integer(r, "RecordId"));
                row.addProperty("Title", Store.text(store.find("trainings", "TrainId", Store.integer(r, "TrainId")), "Title"));
                row.addProperty("Time", Store.text(r, "Time"));
                row.addProperty("Address", Store.text(r, "Address"));
                row.addProperty("State", Store.integer(r, "State"));
                page.add(row);
            }
            return c.ok(page);
        });

        // {Token, RecordId} -> {TeamList, Address, QualifiedCount, Time, TimeLength, State,
        // ScenePicture, Materials}.
        api.post("app/training.do?RecordsDetail", Reply.STATU, c -> {
            JsonObject record = record(store, c);
            if (record == null) {
                return c.fail("培训记录不存在");
            }
            JsonObject training = store.find("trainings", "TrainId", Store.integer(record, "TrainId"));
            int qualified = 0;
            for (JsonElement s : record.getAsJsonArray("SignUps")) {
                qualified += Store.integer(s.getAsJsonObject(), "State") == 1 ? 1 : 0;
            }
            JsonObject data = new JsonObject();
            data.add("TeamList", teamList(store, record));
            data.addProperty("Address", Store.text(record, "Address"));
            data.addProperty("QualifiedCount", qualified);
            data.addProperty("Time", Store.text(record, "Time"));
            data.addProperty("TimeLength", Store.integer(training, "TimeLength"));
            data.addProperty("State", Store.integer(record, "State"));
            data.addProperty("ScenePicture", Store.text(record, "ScenePicture"));
            data.add("Materials", materials(server, training));
            return c.ok(data);
        });

        // {Token, RecordId} -> SimpleBean; the record ends.
        api.post("app/training.do?FinishTrainRecord", Reply.STATU, c -> {
            JsonObject record = record(store, c);
            if (record == null) {
                return c.fail("培训记录不存在");
            }
            if (Store.integer(record, "State") == 2) {
                return c.fail("培训已结束");
            }
            record.addProperty("State", 2);
            return c.ok();
        });
    }

    /** The call's RecordId, if it is a record of the calling user; else null. */
    private static JsonObject record(Store store, Call c) {
        JsonObject record = store.find("trainRecords", "RecordId", c.integer("RecordId"));
        return record != null && Store.integer(record, "UserID") == Store.integer(c.user, "UserID") ? record : null;
    }

    /** The training's materials with their paths as full URLs. */
    private static JsonArray materials(BackendServer server, JsonObject training) {
        JsonArray materials = training.getAsJsonArray("Materials").deepCopy();
        for (JsonElement m : materials) {
            String path = Store.text(m.getAsJsonObject(), "Path");
            if (!path.startsWith("http")) {
                m.getAsJsonObject().addProperty("Path", server.url() + path);
            }
        }
        return materials;
    }

    /** The record's sign-ups grouped by team: [{TeamName, WorkerList [{Name, FaceFile, State}]}]. */
    private static JsonArray teamList(Store store, JsonObject record) {
        Map<Integer, JsonObject> teams = new LinkedHashMap<>();
        for (JsonElement e : record.getAsJsonArray("SignUps")) {
            JsonObject signUp = e.getAsJsonObject();
            JsonObject worker = store.worker(Store.integer(signUp, "WorkerID"));
            JsonObject team = teams.computeIfAbsent(Store.integer(worker, "TeamID"), id -> {
                JsonObject t = new JsonObject();
                t.addProperty("TeamName", Store.text(store.team(id), "TeamName"));
                t.add("WorkerList", new JsonArray());
                return t;
            });
            String face = Store.text(signUp, "FaceFile");
            JsonObject row = new JsonObject();
            row.addProperty("Name", Store.text(worker, "WorkerName"));
            row.addProperty("FaceFile", face != null ? face : Store.text(worker, "HeadImage"));
            row.addProperty("State", Store.integer(signUp, "State"));
            team.getAsJsonArray("WorkerList").add(row);
        }
        JsonArray list = new JsonArray();
        teams.values().forEach(list::add);
        return list;
    }
}
