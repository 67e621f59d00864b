// Stand-in for the ScanKing (intsig) card recognition web service behind Constant.SCAN_KING_*: the
// posted photo is read by stub.ocr.CardReader (Debian's tesseract) and answered in the service's shape.
package standin.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import stub.ocr.CardReader;

/**
 * POST /icr/v3/recognize_id_card and /icr/v3/recognize_bank_card with the image as the body.
 * Replies {error_code, error_msg, result}: 0 with the fields read; 40004 without image data;
 * 40005 when the image can't be read; 40007 when the card's number can't be read.
 */
final class ScanKing implements HttpHandler {

    static final String PREFIX = "/icr/";

    @Override
    public void handle(HttpExchange ex) throws IOException {
        byte[] image = Http.body(ex);
        boolean idCard = ex.getRequestURI().getPath().endsWith("recognize_id_card");
        JsonObject reply = new JsonObject();
        if (image.length == 0) {
            reply.addProperty("error_code", 40004);
            reply.addProperty("error_msg", "请求中没有图像数据");
            Http.json(ex, 200, reply);
            return;
        }
        File file = File.createTempFile("scanking", ".img");
        Map<String, String> fields;
        try {
            Files.write(file.toPath(), image);
            fields = idCard ? CardReader.readIdCard(file) : CardReader.readBankCard(file);
        } catch (IOException e) {
            reply.addProperty("error_code", 40005);
            reply.addProperty("error_msg", "图像格式错误");
            Http.json(ex, 200, reply);
            return;
        } finally {
            file.delete();
        }
        JsonObject result = new JsonObject();
        if (idCard) {
            result.addProperty("name", fields.get("name"));
            result.addProperty("sex", fields.get("sex"));
            result.addProperty("nationality", fields.get("nation"));
            result.addProperty("birthday", fields.get("birth"));
            result.addProperty("address", fields.get("address"));
            result.addProperty("id_number", fields.get("idNumber"));
        } else {
            result.addProperty("bank_card_number", fields.get("cardNumber"));
            result.addProperty("bank_name", fields.get("bankName"));
        }
        boolean read = fields.containsKey(idCard ? "idNumber" : "cardNumber");
        reply.addProperty("error_code", read ? 0 : 40007);
        reply.addProperty("error_msg", read ? "" : "识别失败");
        if (read) {
            reply.add("result", result);
        }
        Http.json(ex, 200, reply);
    }
}
