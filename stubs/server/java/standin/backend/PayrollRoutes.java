// Stand-in for the app's backend: payroll routes (a worker's wage tables, a team's workers, a section's teams, a project's sections, a worker's monthly payroll), computed from payroll.json.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A payroll sheet is one team's payroll of one month ("yyyy-MM"); each of its records is one
 * worker's gross pay and what was paid so far. Per record: tax from the monthly table on the gross
 * above the threshold, net = gross − tax, unpaid = net − paid. Per team or section: the sums of the
 * records, their count, and unpaid = total − paid.
 */
final class PayrollRoutes {

    private PayrollRoutes() {
    }

    static void register(BackendServer server) {
        Api api = server.api();
        Store store = server.store();

        // {TeamId (0: any team), date, WorkerID} -> PayrollWorkerDetailsBean: the worker's wage tables of the month.
        api.post("app/payroll.do?PayRollDetails", Reply.STATUS, c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject sheet : store.findAll("payrollSheets", "Month", c.str("date"))) {
                if (c.integer("TeamId") <= 0 || Store.integer(sheet, "TeamID") == c.integer("TeamId")) {
                    for (JsonObject record : records(store, sheet)) {
                        if (Store.integer(record, "WorkerID") == c.integer("WorkerID")) {
                            rows.add(wage(store, sheet, record));
                        }
                    }
                }
            }
            return c.ok(rows);
        });

        // {TeamID, Date} -> PayrollWorkerManageBean: the team's workers on the month's sheet.
        api.post("app/payroll.do?WorkerPayRollList", Reply.STATU, c -> {
            JsonArray rows = new JsonArray();
            JsonObject sheet = sheet(store, c.integer("TeamID"), c.str("Date"));
            for (JsonObject record : records(store, sheet)) {
                rows.add(wage(store, sheet, record));
            }
            return c.ok(rows);
        });

        // {ProMId, Date} -> PayrollTeamManageBean: each team of the section; PayRollCode "" when it has no sheet that month.
        api.post("app/payroll.do?WorkTeamPayRollList", Reply.STATU, c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject team : store.findAll("teams", "ProMID", c.integer("ProMId"))) {
                JsonObject sheet = sheet(store, Store.integer(team, "TeamID"), c.str("Date"));
                JsonObject row = sums(store, sheet);
                row.addProperty("TeamID", Store.integer(team, "TeamID"));
                row.addProperty("TeamName", Store.text(team, "TeamName"));
                row.addProperty("PayRollCode", sheet == null ? "" : Store.text(sheet, "PayRollCode"));
                row.addProperty("SettlementStatus", sheet != null && row.get("UnPaymentAmount").getAsDouble() == 0 ? 1 : 0);
                rows.add(row);
            }
            return c.ok(rows);
        });

        // {ProId, Date} -> PayrollManageBean: each section of the project, over its teams' sheets of the month.
        api.post("app/payroll.do?ProMPayRollList", Reply.STATU, c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject section : store.findAll("sections", "ProID", c.integer("ProId"))) {
                List<JsonObject> sheets = new ArrayList<>();
                for (JsonObject team : store.findAll("teams", "ProMID", Store.integer(section, "ProMID"))) {
                    sheets.add(sheet(store, Store.integer(team, "TeamID"), c.str("Date")));
                }
                JsonObject row = sums(store, sheets.toArray(new JsonObject[0]));
                int workers = row.get("WorkerNumber").getAsInt();
                row.addProperty("ProMID", Store.integer(section, "ProMID"));
                row.addProperty("ProMName", Store.text(section, "ProMName"));
                row.addProperty("AverageWageAmount", workers == 0 ? 0 : Store.money(row.get("TotalPaymentAmount").getAsDouble() / workers));
                rows.add(row);
            }
            return c.ok(rows);
        });

        // {WorkerID, PayDate} -> PayrollBean: the worker's sheet of the month (Status 1 when paid in full), or no Data.
        api.post("app/user.do?PayRoll", Reply.STATU, c -> {
            for (JsonObject sheet : store.findAll("payrollSheets", "Month", c.str("PayDate"))) {
                for (JsonObject record : records(store, sheet)) {
                    if (Store.integer(record, "WorkerID") == c.integer("WorkerID")) {
                        JsonObject data = new JsonObject();
                        data.addProperty("PayRollCode", Store.text(sheet, "PayRollCode"));
                        data.addProperty("TeamName", Store.text(store.team(Store.integer(sheet, "TeamID")), "TeamName"));
                        data.addProperty("Status", wage(store, sheet, record).get("UnPaymentAmount").getAsDouble() == 0 ? 1 : 0);
                        data.addProperty("ActualTime", Store.text(sheet, "PayTime"));
                        return c.ok(data);
                    }
                }
            }
            return c.ok();
        });
    }

    /** The team's sheet of the month, or null. */
    static JsonObject sheet(Store store, int teamId, String month) {
        for (JsonObject sheet : store.findAll("payrollSheets", "TeamID", teamId)) {
            if (Store.text(sheet, "Month").equals(month)) {
                return sheet;
            }
        }
        return null;
    }

    /** The sheet's payroll records (none without a sheet). */
    static List<JsonObject> records(Store store, JsonObject sheet) {
        return sheet == null ? new ArrayList<>() : store.findAll("payrolls", "PayRollCode", Store.text(sheet, "PayRollCode"));
    }

    /** One worker's wage table, with the worker's ID card and pay card. */
    static JsonObject wage(Store store, JsonObject sheet, JsonObject record) {
        JsonObject tax = store.object("payrollTax");
        double gross = Store.number(record, "TotalPayAmount");
        double taxable = Math.max(0, gross - Store.integer(tax, "Levying"));
        JsonObject bracket = null;
        for (JsonElement e : tax.getAsJsonArray("Brackets")) {
            bracket = e.getAsJsonObject();
            if (Store.text(bracket, "UpTo") == null || taxable <= Store.number(bracket, "UpTo")) {
                break;
            }
        }
        double taxAmount = taxable == 0 ? 0 : Store.money(taxable * Store.number(bracket, "Rate") / 100 - Store.integer(bracket, "Deduction"));
        double net = Store.money(gross - taxAmount);
        double cash = Store.number(record, "CashPaymentAmount");
        double card = Store.number(record, "CardPaymentAmount");
        JsonObject worker = store.worker(Store.integer(record, "WorkerID"));

        JsonObject row = new JsonObject();
        row.addProperty("PayRollCode", Store.text(sheet, "PayRollCode"));
        row.addProperty("WorkerID", Store.integer(record, "WorkerID"));
        row.addProperty("WorkerName", Store.text(worker, "WorkerName"));
        row.addProperty("TeamName", Store.text(store.team(Store.integer(sheet, "TeamID")), "TeamName"));
        row.addProperty("IdCardNumber", Store.text(worker, "IDCardNumber"));
        row.addProperty("PayrollBankCardNumber", Store.text(worker, "PayRollBankCardNumber"));
        row.addProperty("PayBankCardNum", Store.text(worker, "PayRollBankCardNumber"));
        row.addProperty("TotalPayAmount", gross);
        row.addProperty("Levying", Store.integer(tax, "Levying"));
        row.addProperty("TaxableIncomeAmount", Store.money(taxable));
        row.addProperty("AppliedTariff", Store.number(bracket, "Rate"));
        row.addProperty("DeductionNumber", Store.integer(bracket, "Deduction"));
        row.addProperty("TaxAmount", taxAmount);
        row.addProperty("IaxDeductionAmount", taxAmount);
        row.addProperty("ActualPaymentAmount", net);
        row.addProperty("CashPaymentAmount", cash);
        row.addProperty("CardPaymentAmount", card);
        row.addProperty("UnPaymentAmount", Store.money(net - cash - card));
        return row;
    }

    /** {gross, paid, net, unpaid} of one payroll record. */
    static double[] pay(Store store, JsonObject record) {
        JsonObject wage = wage(store, store.find("payrollSheets", "PayRollCode", Store.text(record, "PayRollCode")), record);
        double paid = Store.number(wage, "CashPaymentAmount") + Store.number(wage, "CardPaymentAmount");
        return new double[]{Store.number(wage, "TotalPayAmount"), paid, Store.number(wage, "ActualPaymentAmount"),
                Store.number(wage, "UnPaymentAmount")};
    }

    /** {WorkerNumber, TotalPaymentAmount (net pay), ActualPaymentAmount (paid), UnPaymentAmount} over the sheets (nulls skipped). */
    private static JsonObject sums(Store store, JsonObject... sheets) {
        int workers = 0;
        double total = 0;
        double paid = 0;
        for (JsonObject sheet : sheets) {
            for (JsonObject record : records(store, sheet)) {
                double[] pay = pay(store, record);
                workers++;
                total += pay[2];
                paid += pay[1];
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("WorkerNumber", workers);
        row.addProperty("TotalPaymentAmount", Store.money(total));
        row.addProperty("ActualPaymentAmount", Store.money(paid));
        row.addProperty("UnPaymentAmount", Store.money(total - paid));
        return row;
    }
}
