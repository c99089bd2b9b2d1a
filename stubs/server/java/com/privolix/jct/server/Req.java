// Stand-in for the app's backend: one request as the handlers see it (JSON body, caller, raw bytes).
package com.privolix.jct.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class Req {
    final StubServer s;
    final JsonObject body;
    /** The caller's member row, or null without a customer token. */
    final JsonObject member;
    final byte[] raw;
    final String contentType;

    Req(StubServer s, JsonObject body, JsonObject member, byte[] raw, String contentType) {
        this.s = s; this.body = body; this.member = member; this.raw = raw; this.contentType = contentType;
    }

    int num(String k) { return StubServer.num(body, k); }

    double dbl(String k) { return StubServer.dbl(body, k); }

    boolean bool(String k) { return StubServer.bool(body, k); }

    /** The trimmed string value, "" when absent. */
    String str(String k) { return StubServer.str(body, k).trim(); }

    /** A required string: fails with the message when absent or blank. */
    String need(String k, String message) {
        String v = str(k);
        if (v.isEmpty()) throw new StubServer.Fail(2, message);
        return v;
    }

    JsonArray arr(String k) {
        JsonElement e = body.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    int meId() { return member == null ? 0 : member.get("id").getAsInt(); }

    /** The bytes of the multipart part with this name, or null. */
    byte[] part(String name) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, delim, 0);
        while (at >= 0) {
            int headStart = at + delim.length + 2;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(raw, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0 || next < 0) return null;
            String head = new String(raw, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.contains("name=\"" + name + "\"")) {
                byte[] out = new byte[next - headEnd - 4];
                System.arraycopy(raw, headEnd + 4, out, 0, out.length);
                return out;
            }
            at = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
