// Stand-in for the app's backend: field inspection routes (inspection records, the inspected worker's info).
package standin.backend;

import com.google.gson.JsonObject;

final class InspectRoutes {

    private InspectRoutes() {
    }

    static void register(BackendServer server) {
        Api api = server.api();
        Store store = server.store();

        // InspectorId 0: {Token, ExamineeWorkerId (0: a face nobody registered), FaceFile} opens a record of the
        // scan. Else {Token, ExamineeWorkerId, Advise, Problem, State, TeamId, InspectorId, IsNormal} completes
        // that record of the user's. Both -> InspectorBean Data {InspectorId}.
        api.post("app/worker.do?InspectorSave", Reply.STATUS, c -> {
            int workerId = c.integer("ExamineeWorkerId");
            if (workerId != 0 && store.worker(workerId) == null) {
                return c.fail("工人不存在");
            }
            JsonObject record;
            if (c.integer("InspectorId") == 0) {
                if (c.str("FaceFile") == null || c.str("FaceFile").isEmpty()) {
                    return c.fail("人脸图片获取失败！");
                }
                record = new JsonObject();
                record.addProperty("UserID", Store.integer(c.user, "UserID"));
                record.addProperty("ExamineeWorkerId", workerId);
                record.addProperty("FaceFile", c.str("FaceFile"));
                record.addProperty("CreateOn", Store.now());
                record.addProperty("Finished", false);
                store.add("inspections", "InspectorId", record);
            } else {
                record = store.find("inspections", "InspectorId", c.integer("InspectorId"));
                if (record == null || Store.integer(record, "UserID") != Store.integer(c.user, "UserID")) {
                    return c.fail("督查记录不存在");
                }
                if (store.visibleTeam(c.user, c.integer("TeamId")) == null) {
                    return c.fail("请设置所督查的班组！");
                }
                record.addProperty("ExamineeWorkerId", workerId);
                record.addProperty("State", c.integer("State"));
                record.addProperty("TeamId", c.integer("TeamId"));
                record.addProperty("IsNormal", c.bool("IsNormal"));
                record.addProperty("Problem", c.str("Problem"));
                record.addProperty("Advise", c.str("Advise"));
                record.addProperty("FinishOn", Store.now());
                record.addProperty("Finished", true);
            }
            JsonObject data = new JsonObject();
            data.addProperty("InspectorId", Store.integer(record, "InspectorId"));
            return c.ok(data);
        });

        // {Token, WorkerID} -> InspectorWorkerInfoBean: the worker's team and dates, State 2 (registered, never
        // entered), 3 (on site) or 4 (exited), Single from the statistics setting, half-day attendance counts from
        // the attendance records (AttendanceType 0 attended, else not) and pay sums over the worker's payroll
        // records: gross, paid so far, unpaid (net - paid) and net (after tax).
        api.post("app/worker.do?InspectorWorkerInfo", Reply.STATU, c -> {
            JsonObject worker = store.worker(c.integer("WorkerID"));
            if (worker == null) {
                return c.fail("工人不存在");
            }
            int id = Store.integer(worker, "ID");
            JsonObject team = store.team(Store.integer(worker, "TeamID"));
            String enterDate = Store.text(worker, "EnterDate");
            String face = Store.text(worker, "FaceFIle");
            JsonObject data = new JsonObject();
            data.addProperty("TeamId", Store.integer(worker, "TeamID"));
            data.addProperty("TeamName", Store.text(team, "TeamName"));
            data.addProperty("WorkerName", Store.text(worker, "WorkerName"));
            data.addProperty("IDCardNumber", Store.text(worker, "IDCardNumber"));
            data.addProperty("FaceFile", face == null || face.isEmpty() ? Store.text(worker, "HeadImage") : face);
            data.addProperty("EnterDate", enterDate);
            data.addProperty("ExitDate", Store.text(worker, "ExitDate"));
            data.addProperty("State", enterDate == null || enterDate.isEmpty() ? 2
                    : Store.integer(worker, "IsExit") != 0 ? 4 : 3);
            data.addProperty("Single", WorkerStatistics.single(store));

            int[] counts = WorkerStatistics.halfDays(store.findAll("attendances", "WorkerId", id));
            data.addProperty("WorkerAmAttendanceNum", counts[0]);
            data.addProperty("WorkerAmUnAttendanceNum", counts[1]);
            data.addProperty("WorkerPmAttendanceNum", counts[2]);
            data.addProperty("WorkerPmUnAttendanceNum", counts[3]);
            data.addProperty("WorkerAttendanceNum", counts[0] + counts[2]);
            data.addProperty("WorkerUnAttendanceNum", counts[1] + counts[3]);

            double total = 0;
            double net = 0;
            double paid = 0;
            for (JsonObject record : store.findAll("payrolls", "WorkerID", id)) {
                double[] pay = PayrollRoutes.pay(store, record);
                total += pay[0];
                paid += pay[1];
                net += pay[2];
            }
            data.addProperty("TotalPayAmount", Store.money(total));
            data.addProperty("ActualPaymentAmount", Store.money(paid));
            data.addProperty("UnPaymentAmount", Store.money(net - paid));
            data.addProperty("ActualAmount", Store.money(net));
            return c.ok(data);
        });
    }
}
