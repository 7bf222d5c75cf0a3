/*
 * The backend stand-in for tests and the start command (not the real service): reads one named
 * part out of a multipart/form-data body, as commons-httpclient's MultipartRequestEntity writes it.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class Multipart {

    private Multipart() {
    }

    /** The bytes of the part whose Content-Disposition names {@code name}, or null. */
    static byte[] part(byte[] body, String boundary, String name) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int head = at + delim.length;
            int dataStart = indexOf(body, headEnd, head);
            if (dataStart < 0) {
                return null;
            }
            String headers = new String(body, head, dataStart - head, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, dataStart + 4);
            if (next < 0) {
                return null;
            }
            if (headers.contains("name=\"" + name + "\"")) {
                return Arrays.copyOfRange(body, dataStart + 4, next - 2);
            }
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
