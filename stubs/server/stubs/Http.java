package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in helper (test sources): small HTTP plumbing shared by the stub servers of StubServers:
 * query strings, JSON bodies and replies, error bodies in the backend's shape, multipart parts.
 */
final class Http {
    private Http() {
    }

    /** A request a handler can answer with a status and a JSON body. */
    static final class Reply extends RuntimeException {
        final int code;
        final JsonObject body;

        Reply(int code, JsonObject body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    /** One multipart form part. */
    static final class Part {
        String filename;
        String contentType;
        byte[] data;
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    static byte[] body(HttpExchange ex) throws IOException {
        return ex.getRequestBody().readAllBytes();
    }

    /** The body as a JSON object; an empty body is {}; anything else not an object is a 400. */
    static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // falls through to the 400 below
        }
        throw new Reply(400, error("Body must be a JSON object"));
    }

    /** {"message": message, "errors": {field: {"msg": text}, ...}} from field/text pairs. */
    static JsonObject error(String message, String... fieldsAndTexts) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        if (fieldsAndTexts.length > 0) {
            JsonObject errors = new JsonObject();
            for (int i = 0; i + 1 < fieldsAndTexts.length; i += 2) {
                JsonObject msg = new JsonObject();
                msg.addProperty("msg", fieldsAndTexts[i + 1]);
                errors.add(fieldsAndTexts[i], msg);
            }
            o.add("errors", errors);
        }
        return o;
    }

    static void send(HttpExchange ex, int code, String contentType, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    static void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Parts of a multipart/form-data body by their form name. */
    static Map<String, Part> multipart(HttpExchange ex, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps each byte to one char, so indexes in s are byte offsets in body.
        String s = new String(body, StandardCharsets.ISO_8859_1);
        int at = s.indexOf(boundary);
        while (at >= 0) {
            int start = at + boundary.length();
            if (s.startsWith("--", start)) break;
            int next = s.indexOf("\r\n" + boundary, start);
            int headEnd = s.indexOf("\r\n\r\n", start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = s.substring(start, headEnd);
            Part part = new Part();
            String name = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    part.filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            part.data = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            if (name != null) parts.put(name, part);
            at = next + 2;
        }
        return parts;
    }

    private static String attribute(String header, String attr) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(attr + "=")) return p.substring(attr.length() + 1).replace("\"", "");
        }
        return null;
    }
}
