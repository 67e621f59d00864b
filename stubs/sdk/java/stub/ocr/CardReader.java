// Stand-in reading of card photos for the OCR stand-ins (Baidu OCR SDK, ScanKing web service):
// hands the image to Debian's tesseract-ocr (packages tesseract-ocr, tesseract-ocr-chi-sim; run as
// "tesseract <image> stdout -l chi_sim+eng") and parses the fields of a Chinese ID card front or a
// bank card from its text. Runs a process: call it off the main thread.
package stub.ocr;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CardReader {

    private static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dXx]");
    private static final Pattern CARD_NUMBER = Pattern.compile("\\d{15,19}");
    private static final Pattern SEX = Pattern.compile("性别([男女])");
    private static final Pattern BANK_NAME = Pattern.compile("[\\u4e00-\\u9fa5]*银行");

    private CardReader() {
    }

    /**
     * The fields of an ID card front: name, sex, nation, birth, address, idNumber (each absent
     * when not read).
     */
    public static Map<String, String> readIdCard(File image) throws IOException {
        return parseIdCard(readText(image));
    }

    /** The fields of a bank card: cardNumber (digits only) and bankName (absent when not read). */
    public static Map<String, String> readBankCard(File image) throws IOException {
        return parseBankCard(readText(image));
    }

    /** The text tesseract reads from the image. */
    public static String readText(File image) throws IOException {
        if (!image.isFile()) {
            throw new IOException("No image at " + image);
        }
        ProcessBuilder builder = new ProcessBuilder("tesseract", image.getAbsolutePath(), "stdout", "-l", "chi_sim+eng")
                .redirectError(ProcessBuilder.Redirect.DISCARD);
        // One thread: tesseract's OpenMP threads take minutes instead of a second on a busy machine.
        builder.environment().put("OMP_THREAD_LIMIT", "1");
        Process process = builder.start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        try {
            int code = process.waitFor();
            if (code != 0) {
                throw new IOException("tesseract exited with " + code);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted while reading " + image);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    static Map<String, String> parseIdCard(String text) {
        // tesseract puts blanks between Chinese characters, so lines are read without blanks.
        Map<String, String> fields = new LinkedHashMap<>();
        StringBuilder address = new StringBuilder();
        boolean inAddress = false;
        for (String line : compactLines(text)) {
            if (line.contains("公民身份号码") || ID_NUMBER.matcher(line).find()) {
                inAddress = false;
            } else if (inAddress) {
                // The address runs on over the following lines up to the number line.
                address.append(line);
                continue;
            }
            putAfter(fields, "name", line, "姓名");
            Matcher sex = SEX.matcher(line);
            if (sex.find()) {
                fields.put("sex", sex.group(1));
            }
            putAfter(fields, "nation", line, "民族");
            putAfter(fields, "birth", line, "出生");
            if (line.contains("住址")) {
                address.append(after(line, "住址"));
                inAddress = true;
            }
            Matcher id = ID_NUMBER.matcher(line);
            if (id.find()) {
                fields.put("idNumber", id.group().toUpperCase());
            }
        }
        if (address.length() > 0) {
            fields.put("address", address.toString());
        }
        return fields;
    }

    static Map<String, String> parseBankCard(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String line : compactLines(text)) {
            Matcher number = CARD_NUMBER.matcher(line);
            if (!fields.containsKey("cardNumber") && number.find()) {
                fields.put("cardNumber", number.group());
            }
            Matcher bank = BANK_NAME.matcher(line);
            if (!fields.containsKey("bankName") && bank.find()) {
                fields.put("bankName", bank.group());
            }
        }
        return fields;
    }

    private static List<String> compactLines(String text) {
        List<String> lines = new ArrayList<>();
        for (String line : text.split("\\R")) {
            String compact = line.replaceAll("\\s+", "");
            if (!compact.isEmpty()) {
                lines.add(compact);
            }
        }
        return lines;
    }

    private static void putAfter(Map<String, String> fields, String key, String line, String label) {
        if (line.contains(label)) {
            String value = after(line, label);
            if (!value.isEmpty()) {
                fields.put(key, value);
            }
        }
    }

    /** The part of the line after the label, up to the next label on the same line. */
    private static String after(String line, String label) {
        String rest = line.substring(line.indexOf(label) + label.length());
        for (String next : new String[]{"姓名", "性别", "民族", "出生", "住址", "公民身份号码"}) {
            int at = rest.indexOf(next);
            if (at >= 0) {
                rest = rest.substring(0, at);
            }
        }
        return rest;
    }
}
