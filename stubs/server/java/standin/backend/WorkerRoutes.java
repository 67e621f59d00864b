// Stand-in for the app's backend: worker routes (records of the entry steps, detail, exit, teams, dictionaries, real-name check, statistics).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

final class WorkerRoutes {

    private WorkerRoutes() {
    }

    static void register(BackendServer server) {
        Api api = server.api();
        Store store = server.store();

        // {Token} -> TeamsBean: the teams the user may see, with their leaders.
        api.post("app.do?Teams", Reply.STATUS, c -> {
            JsonArray teams = new JsonArray();
            for (JsonObject team : store.visibleTeams(c.user)) {
                teams.add(copy(team, "TeamID", "TeamName", "TeamLeaderName", "TeamLeaderPhone"));
            }
            return c.ok(teams);
        });

        // {Token, TypeGroupCode} -> DicListBean Data {GroupCode, GroupName, Types:[{TypeCode, TypeName}]}.
        api.post("app.do?Dic", Reply.STATUS, c -> {
            JsonObject group = store.find("dics", "GroupCode", c.str("TypeGroupCode"));
            return group == null ? c.fail("字典不存在") : c.ok(group);
        });

        // {WorkerID, Token} -> WorkerDetailBean: the record as the app reads it back.
        api.post("app/worker.do?Detail", Reply.STATUS, c -> {
            JsonObject worker = store.worker(c.integer("WorkerID"));
            return worker == null ? c.fail("工人不存在") : c.ok(detail(store, worker));
        });

        // {Token, WorkerID} -> SimpleBean: the worker leaves the site.
        api.post("app/worker.do?Exit", Reply.STATU, c -> {
            JsonObject worker = store.worker(c.integer("WorkerID"));
            if (worker == null) {
                return c.fail("工人不存在");
            }
            if (!Store.onSite(worker)) {
                return c.fail("工人未进场");
            }
            worker.addProperty("IsExit", 1);
            worker.addProperty("ExitDate", LocalDate.now().toString());
            return c.ok();
        });

        // {WorkerName, Gender, IDCardNumber, Birthday, Address, Nation, IDCardType, IDCardNumberImg,
        // IDCardNumberBackImg, BType, WorkerID, Token, FaceFile} -> WorkerInfoBean Data {WorkerID}.
        // WorkerID 0 finds the worker by ID number or registers a new one; the keys sent are stored.
        api.post("app/workeruser.do?BaseInfo", Reply.STATUS, c -> {
            String idNumber = c.str("IDCardNumber");
            if (idNumber == null || idNumber.isEmpty()) {
                return c.fail("身份证号不能为空");
            }
            JsonObject holder = store.find("workers", "IDCardNumber", idNumber);
            JsonObject worker = c.integer("WorkerID") == 0 ? holder : store.worker(c.integer("WorkerID"));
            if (worker == null && c.integer("WorkerID") != 0) {
                return c.fail("工人不存在");
            }
            if (holder != null && holder != worker) {
                return c.fail("该身份证号已登记");
            }
            String face = c.str("FaceFile");
            if (face != null && server.objects().resolve(face) == null) {
                return c.fail("人脸图片无效");
            }
            if (worker == null) {
                worker = newWorker(store);
            }
            for (String key : new String[]{"WorkerName", "Gender", "IDCardNumber", "Birthday", "Address", "Nation",
                    "IDCardType", "IDCardNumberImg", "IDCardNumberBackImg", "BType"}) {
                if (c.body.has(key)) {
                    worker.add(key, c.body.get(key));
                }
            }
            if (face != null) {
                setFace(server, worker, face);
            }
            JsonObject data = new JsonObject();
            data.addProperty("WorkerID", Store.integer(worker, "ID"));
            return c.ok(data);
        });

        // {WorkerID, Token, PoliticsType, CultureLevelType, UrgentContractName, UrgentContractCellphone,
        // HasBadMedicalHistory} -> SimpleBean; the phone is read back as UrgentContractPhone.
        api.post("app/workeruser.do?Replenish", Reply.STATU, c -> {
            JsonObject worker = store.worker(c.integer("WorkerID"));
            if (worker == null) {
                return c.fail("工人不存在");
            }
            for (String key : new String[]{"PoliticsType", "CultureLevelType", "UrgentContractName", "HasBadMedicalHistory"}) {
                worker.add(key, c.body.get(key));
            }
            worker.add("UrgentContractPhone", c.body.get("UrgentContractCellphone"));
            return c.ok();
        });

        // {WorkerID, Token, FaceFile} -> SimpleBean: the new face is also the one recognised.
        api.post("app/workeruser.do?FaceEdit", Reply.STATU, c -> {
            JsonObject worker = store.worker(c.integer("WorkerID"));
            if (worker == null) {
                return c.fail("工人不存在");
            }
            if (!setFace(server, worker, c.str("FaceFile"))) {
                return c.fail("人脸图片无效");
            }
            return c.ok();
        });

        // {PayRollBankCardNumber, PayRollBankName, PayBankCardImg, CertificationName, CertificationCode,
        // CertificationLevelType, CertificationImg, CertificationType, WorkerID, Token} -> WorkerInfoBean.
        // The bank card is stored as sent; a named certificate replaces the first one.
        api.post("app/workeruser.do?CertificateInfo", Reply.STATUS, c -> {
            JsonObject worker = store.worker(c.integer("WorkerID"));
            if (worker == null) {
                return c.fail("工人不存在");
            }
            worker.addProperty("PayRollBankCardNumber", c.str("PayRollBankCardNumber"));
            worker.addProperty("PayRollBankName", c.str("PayRollBankName"));
            worker.addProperty("PayBankCardImg", c.str("PayBankCardImg"));
            String name = c.str("CertificationName");
            if (name != null && !name.isEmpty()) {
                JsonObject certification = new JsonObject();
                certification.addProperty("CertificationName", name);
                certification.addProperty("CertificationsCode", c.str("CertificationCode"));
                certification.addProperty("CertificationTypeCode", c.str("CertificationType"));
                certification.addProperty("CertificationLevelType", c.integer("CertificationLevelType"));
                JsonArray files = new JsonArray();
                String img = c.str("CertificationImg");
                if (img != null && !img.isEmpty()) {
                    JsonObject file = new JsonObject();
                    file.addProperty("FilePath", img);
                    file.addProperty("Index", 0);
                    files.add(file);
                }
                certification.add("Files", files);
                JsonArray certifications = Store.array(worker, "PersonalCertifications");
                if (certifications.size() > 0) {
                    certifications.set(0, certification);
                } else {
                    certifications.add(certification);
                }
                worker.add("PersonalCertifications", certifications);
            }
            JsonObject data = new JsonObject();
            data.addProperty("WorkerID", Store.integer(worker, "ID"));
            return c.ok(data);
        });

        // {WorkerID, TeamID, Token, WorkType, EntryTime, WorkerPhone} -> NewContractBean Data {ContractNum}.
        // TeamID 0 (a team leader's screen has no team row) means the leader's own team.
        api.post("app/workeruser.do?Admission", Reply.STATUS, c -> {
            JsonObject worker = store.worker(c.integer("WorkerID"));
            int teamId = c.integer("TeamID") == 0 && Store.integer(c.user, "RoleType") <= 2
                    ? store.deptId(c.user) : c.integer("TeamID");
            if (worker == null) {
                return c.fail("工人不存在");
            }
            if (store.visibleTeam(c.user, teamId) == null) {
                return c.fail("请选择工班");
            }
            LocalDate entry;
            try {
                entry = date(c.str("EntryTime"));
            } catch (RuntimeException e) {
                return c.fail("入场时间格式错误");
            }
            worker.addProperty("TeamID", teamId);
            worker.addProperty("WorkTypeCode", c.str("WorkType"));
            worker.addProperty("CellPhone", c.str("WorkerPhone"));
            worker.addProperty("EnterDate", entry.toString());
            worker.addProperty("IsExit", 0);
            worker.addProperty("ExitDate", "");
            return c.ok(contract(store, worker, entry));
        });

        // {Token, EntryTime, WorkerID} -> NewContractBean: the worker's contract for that entry date.
        api.post("app/workeruser.do?Contract", Reply.STATUS, c -> {
            JsonObject worker = store.worker(c.integer("WorkerID"));
            if (worker == null) {
                return c.fail("工人不存在");
            }
            try {
                LocalDate entry = date(c.str("EntryTime"));
                JsonObject existing = null;
                for (JsonObject row : store.findAll("contracts", "WorkerID", Store.integer(worker, "ID"))) {
                    if (entry.toString().equals(Store.text(row, "EntryTime"))) {
                        existing = row;
                    }
                }
                return c.ok(existing != null ? contractData(existing) : contract(store, worker, entry));
            } catch (RuntimeException e) {
                return c.fail("入场时间格式错误");
            }
        });

        // {WorkerId, Token, Phone} -> QysRealnameUrlBean Data {Id, Url}: a real-name check for the worker.
        api.post("app/qys.do?QysRealNameUrl", Reply.STATUS, c -> {
            JsonObject worker = store.worker(c.integer("WorkerId"));
            if (worker == null) {
                return c.fail("工人不存在");
            }
            JsonObject auth = new JsonObject();
            auth.addProperty("Id", UUID.randomUUID().toString().replace("-", ""));
            auth.addProperty("WorkerId", Store.integer(worker, "ID"));
            auth.addProperty("Phone", c.str("Phone"));
            auth.addProperty("Url", server.url() + "qys/realname?id=" + Store.text(auth, "Id"));
            auth.addProperty("Completed", false);
            store.table("qysAuths").add(auth);
            JsonObject data = new JsonObject();
            data.add("Id", auth.get("Id"));
            data.add("Url", auth.get("Url"));
            return c.ok(data);
        });

        // {WorkerId, AuthId, Token, Phone} -> SimpleBean: once the id's page was completed (RealNameSigning), the
        // check passes and the worker is verified.
        api.post("app/qys.do?QysRealNameResult", Reply.STATU, c -> {
            JsonObject auth = store.find("qysAuths", "Id", c.str("AuthId"));
            if (auth == null || Store.integer(auth, "WorkerId") != c.integer("WorkerId")) {
                return c.fail("实名认证记录不存在");
            }
            if (!auth.get("Completed").getAsBoolean()) {
                return c.fail("工人尚未完成实名认证");
            }
            store.worker(c.integer("WorkerId")).addProperty("QysRealNameState", true);
            return c.ok();
        });

        WorkerStatistics.register(server);
    }

    /** A date written y-M-d (unpadded parts allowed, as the app's picker writes it). */
    static LocalDate date(String text) {
        return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern("y-M-d"));
    }

    private static JsonObject newWorker(Store store) {
        JsonObject worker = new JsonObject();
        worker.addProperty("TeamID", 0);
        worker.addProperty("WorkTypeCode", "");
        worker.addProperty("EnterDate", "");
        worker.addProperty("IsExit", 0);
        worker.addProperty("PoliticsType", -1);
        worker.addProperty("CultureLevelType", -1);
        worker.addProperty("HasBadMedicalHistory", -1);
        worker.addProperty("QysRealNameState", false);
        store.add("workers", "ID", worker);
        worker.addProperty("WorkerNum", "GR" + Store.integer(worker, "ID"));
        return worker;
    }

    /** Stores the face picture (an object-store URL) and registers it with the face cloud. */
    private static boolean setFace(BackendServer server, JsonObject worker, String url) {
        if (!server.faces().registerFromUrl(Store.text(worker, "ID"), Store.text(worker, "WorkerName"), url)) {
            return false;
        }
        worker.addProperty("FaceFIle", url);
        worker.addProperty("HeadImage", url);
        return true;
    }

    private static JsonObject contract(Store store, JsonObject worker, LocalDate entry) {
        int id = Store.integer(worker, "ID");
        JsonObject row = new JsonObject();
        row.addProperty("WorkerID", id);
        row.addProperty("EntryTime", entry.toString());
        row.addProperty("ContractNum", "HT" + entry.toString().replace("-", "") + id);
        store.table("contracts").add(row);
        return contractData(row);
    }

    private static JsonObject contractData(JsonObject contract) {
        JsonObject data = new JsonObject();
        data.add("ContractNum", contract.get("ContractNum"));
        return data;
    }

    /**
     * WorkerDetailBean.Data: the row with its team and leader, age, latest contract; the birthday
     * as the entry form writes it (yyyyMMdd); not on site reads as no team and no enter date.
     */
    static JsonObject detail(Store store, JsonObject worker) {
        JsonObject data = worker.deepCopy();
        String birthday = Store.text(worker, "Birthday") == null ? "" : Store.text(worker, "Birthday").replaceAll("\\D", "");
        data.addProperty("Birthday", birthday);
        data.addProperty("Age", birthday.length() >= 4 ? LocalDate.now().getYear() - Integer.parseInt(birthday.substring(0, 4)) : 0);
        JsonObject team = Store.onSite(worker) ? store.team(Store.integer(worker, "TeamID")) : null;
        if (team == null) {
            data.addProperty("TeamID", 0);
            data.addProperty("EnterDate", "");
        }
        for (String key : new String[]{"TeamName", "TeamLeaderName", "TeamLeaderPhone"}) {
            data.addProperty(key, team == null ? "" : Store.text(team, key));
        }
        String contractNum = "";
        for (JsonObject contract : store.findAll("contracts", "WorkerID", Store.integer(worker, "ID"))) {
            contractNum = Store.text(contract, "ContractNum");
        }
        data.addProperty("Contractnum", contractNum);
        if (!data.has("PersonalCertifications")) {
            data.add("PersonalCertifications", new JsonArray());
        }
        return data;
    }

    static JsonElement copy(JsonObject row, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            copy.add(key, row.get(key));
        }
        return copy;
    }
}
