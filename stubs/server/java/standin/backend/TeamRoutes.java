// Stand-in for the app's backend: team management routes (team list and details, a team's attendance by month, its meetings).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
            int size = c.integer("PageSize");
            int from = c.integer("PageIndex") * size;
            JsonArray data = new JsonArray();
            for (JsonObject team : store.visibleTeams(c.user)) {
                if (Store.integer(team, "ProMID") == proMId && from-- <= 0 && data.size() < size) {
                    JsonObject row = new JsonObject();
                    row.addProperty("TeamMasterID", Store.integer(team, "TeamID"));
                    row.addProperty("TeamName", Store.text(team, "TeamName"));
                    row.addProperty("TeamLeaderName", Store.text(team, "TeamLeaderName"));
                    row.addProperty("CreateOn", Store.text(team, "CreateOn"));
                    row.addProperty("WorkerNum", members(store, team).size());
                    data.add(row);
                }
            }
            return c.ok(data);
        });

        // {Token, teamID} -> TeamManageBaseInfoBean Data {TeamName, ProjectName (the section), WorkerNum, TeamLeaderName}.
        api.post("app/worker.do?TeamDetails", Reply.STATUS, c -> {
            JsonObject team = visibleTeam(store, c);
            if (team == null) {
                return c.fail("班组不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("TeamName", Store.text(team, "TeamName"));
            data.addProperty("ProjectName", Store.text(store.section(Store.integer(team, "ProMID")), "ProMName"));
            data.addProperty("WorkerNum", members(store, team).size());
            data.addProperty("TeamLeaderName", Store.text(team, "TeamLeaderName"));
            return c.ok(data);
        });
    }

    /** The team of the body's teamID when the user may see it, else null. */
    private static JsonObject visibleTeam(Store store, Call c) {
        for (JsonObject team : store.visibleTeams(c.user)) {
            if (Store.integer(team, "TeamID") == c.integer("teamID")) {
                return team;
            }
        }
        return null;
    }

    /** The team's workers who have not left. */
    private static List<JsonObject> members(Store store, JsonObject team) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject worker : store.findAll("workers", "TeamID", Store.integer(team, "TeamID"))) {
            if (Store.integer(worker, "IsExit") == 0) {
                members.add(worker);
            }
        }
        return members;
    }
}
