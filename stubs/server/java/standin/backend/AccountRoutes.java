// Stand-in for the app's backend: account routes (version check, login, password and phone changes).
package standin.backend;

import com.google.gson.JsonObject;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(BackendServer server) {
        Api api = server.api();
        Store store = server.store();

        // {} -> UpdateVersionBean Data {VersionCode, Enforcementfield, ApkUrl} from the "Version" record.
        api.open("app.do?Version", Reply.STATUS, c -> {
            JsonObject version = store.object("Version").deepCopy();
            String apk = Store.text(version, "ApkUrl");
            if (apk != null && !apk.startsWith("http")) {
                version.addProperty("ApkUrl", server.url() + apk);
            }
            return c.ok(version);
        });

        // {Phone, Pwd} -> LoginBean with a fresh Token.
        api.open("app.do?Login", Reply.STATUS, c -> {
            JsonObject user = store.find("users", "Phone", c.str("Phone"));
            if (user == null || !Store.text(user, "Pwd").equals(c.str("Pwd"))) {
                return c.fail("用户名或密码错误");
            }
            return c.ok(profile(store, user, store.login(user)));
        });

        // {Token, OldPwd, Pwd1, Pwd2} -> SimpleBean.
        api.post("app.do?ChangePwd", Reply.STATU, c -> {
            String pwd = c.str("Pwd1");
            if (!Store.text(c.user, "Pwd").equals(c.str("OldPwd"))) {
                return c.fail("旧密码错误");
            }
            if (pwd == null || pwd.isEmpty()) {
                return c.fail("新密码不能为空");
            }
            if (!pwd.equals(c.str("Pwd2"))) {
                return c.fail("新密码和确认新密码不同");
            }
            c.user.addProperty("Pwd", pwd);
            return c.ok();
        });

        // {Token, UserPhone, WorkerId} -> SimpleBean: the phone of that worker (and of the user who is that
        // worker), or of the token's user when WorkerId is 0.
        api.post("app.do?ChangeUserPhone", Reply.STATU, c -> {
            String phone = c.str("UserPhone");
            int workerId = c.integer("WorkerId");
            JsonObject worker = store.worker(workerId);
            JsonObject user = workerId > 0 ? store.find("users", "WorkerID", workerId) : c.user;
            if (phone == null || phone.isEmpty()) {
                return c.fail("手机号不能为空");
            }
            if (workerId > 0 && worker == null) {
                return c.fail("工人不存在");
            }
            JsonObject owner = store.find("users", "Phone", phone);
            if (owner != null && owner != user) {
                return c.fail("该手机号已被使用");
            }
            if (worker != null) {
                worker.addProperty("CellPhone", phone);
            }
            if (user != null) {
                user.addProperty("Phone", phone);
            }
            return c.ok();
        });
    }

    /** LoginBean.Data of a user row. */
    private static JsonObject profile(Store store, JsonObject user, String token) {
        int role = Store.integer(user, "RoleType");
        JsonObject worker = store.worker(Store.integer(user, "WorkerID"));
        int deptId = store.deptId(user);
        JsonObject dept = worker != null ? store.team(deptId) : role == 3 ? store.section(deptId) : store.project(deptId);
        JsonObject workType = worker != null ? store.dicType("mw_worktype", Store.text(worker, "WorkTypeCode")) : null;
        JsonObject roleRow = store.find("roles", "RoleType", role);

        JsonObject data = new JsonObject();
        data.addProperty("Token", token);
        data.addProperty("HeadImage", worker != null ? Store.text(worker, "HeadImage") : "");
        data.addProperty("UserName", Store.text(user, "UserName"));
        data.addProperty("WorkerID", Store.integer(user, "WorkerID"));
        data.addProperty("WorkerName", worker != null ? Store.text(worker, "WorkerName") : "");
        data.addProperty("WorkerNum", worker != null ? Store.text(worker, "WorkerNum") : "");
        data.addProperty("DeptID", deptId);
        data.addProperty("WorkType", workType != null ? Store.text(workType, "TypeName") : "");
        data.addProperty("DeptName", Store.text(dept, worker != null ? "TeamName" : role == 3 ? "ProMName" : "ProName"));
        data.addProperty("PayModel", Store.integer(user, "PayModel"));
        data.addProperty("ShowSafety", "true".equals(Store.text(user, "ShowSafety")));
        JsonObject roleData = new JsonObject();
        roleData.addProperty("RoleType", role);
        roleData.addProperty("RoleCode", Store.text(roleRow, "RoleCode"));
        roleData.addProperty("RoleName", Store.text(roleRow, "RoleName"));
        data.add("Role", roleData);
        data.add("Organiza", store.organiza(user));
        return data;
    }
}
