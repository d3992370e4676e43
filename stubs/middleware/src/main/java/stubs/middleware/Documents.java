// Stand-in for the bank's middleware, for tests and the start command: what its document services
// hand out (reference numbers, one-page PDF statements and certificates, masked numbers).
package stubs.middleware;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class Documents {

    private Documents() {
    }

    /** A twelve-digit reference (RRN) for a request the bank has taken. */
    static String reference(Bank bank) {
        return String.valueOf(1 + bank.random.nextInt(9)) + bank.digits(11);
    }

    static String mask(String number) {
        return number.length() <= 4 ? number : "X".repeat(number.length() - 4) + number.substring(number.length() - 4);
    }

    /** A one-page PDF (Helvetica, A4) with a title and lines of text, Base64 as the app receives it. */
    static String pdfBase64(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 800 Td 18 TL (").append(escape(title)).append(") Tj /F1 10 Tf");
        for (String line : lines) {
            text.append(" T* (").append(escape(line)).append(") Tj");
        }
        text.append(" ET");
        byte[] content = text.toString().getBytes(StandardCharsets.ISO_8859_1);
        List<String> objects = new ArrayList<>();
        objects.add("<</Type/Catalog/Pages 2 0 R>>");
        objects.add("<</Type/Pages/Kids[3 0 R]/Count 1>>");
        objects.add("<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>");
        objects.add("<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>");
        objects.add("<</Length " + content.length + ">>\nstream\n" + new String(content, StandardCharsets.ISO_8859_1)
                + "\nendstream");
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.size());
            write(pdf, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = pdf.size();
        write(pdf, "xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            write(pdf, String.format("%010d 00000 n \n", offset));
        }
        write(pdf, "trailer\n<</Size " + (objects.size() + 1) + "/Root 1 0 R>>\nstartxref\n" + xref + "\n%%EOF\n");
        return Base64.getEncoder().encodeToString(pdf.toByteArray());
    }

    private static String escape(String line) {
        return line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replace("\u20B9", "Rs.");
    }

    private static void write(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
