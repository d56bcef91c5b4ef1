/*
 * Serves bKash tokenized checkout calls through one handler. A grant adds an id_token to a set,
 * and create and execute need that token as a Bearer header. Create stores the payment that
 * execute and the checkout page read later.
 */
package stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * bKash checkout stand-in (test sources). bKash is a billing service and is NOT rebuilt: this
 * plain stand-in for its tokenized checkout (under http://localhost:18080/bkash) never takes
 * money. grant token -> id_token; create -> paymentID and a checkout page on this server;
 * execute -> UNPAID (statusCode 2056, no trxID). Only a test can make execute answer paid, by
 * approving payment ids through StubServers.approvePayments; by default every payment is refused.
 */
final class Bkash {
    private final SecureRandom random = new SecureRandom();
    private final Set<String> idTokens = new HashSet<>();
    private final Map<String, JsonObject> payments = new HashMap<>();
    /** Which payment ids a test approved; read on every execute. */
    private final Supplier<Predicate<String>> approved;

    Bkash(Supplier<Predicate<String>> approved) {
        this.approved = approved;
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/bkash/".length());
        if (ex.getRequestMethod().equals("GET") && path.startsWith("checkout/")) {
            page(ex, path.substring("checkout/".length()));
            return;
        }
        JsonObject body;
        try {
            body = Http.json(Http.body(ex));
        } catch (Http.Reply r) {
            Http.json(ex, r.code, r.body);
            return;
        }
        JsonObject reply;
        synchronized (this) {
            if (path.equals("tokenized/checkout/token/grant")) {
                reply = grant();
            } else if (!idTokens.contains(auth(ex))) {
                reply = status("2079", "Invalid App Token");
            } else if (path.equals("tokenized/checkout/create")) {
                reply = create(body);
            } else if (path.equals("tokenized/checkout/execute")) {
                reply = execute(body.has("paymentID") ? body.get("paymentID").getAsString() : "");
            } else {
                Http.json(ex, 404, Http.error("Not found: " + path));
                return;
            }
        }
        Http.json(ex, 200, reply);
    }

    private static String auth(HttpExchange ex) {
        String a = ex.getRequestHeaders().getFirst("Authorization");
        return a == null ? "" : a.replaceFirst("^Bearer ", "").trim();
    }

    /**
     * Unlike bKash, which checks the merchant's app key, secret, username and password, grant
     * reads no credentials and issues a token to any request.
     */
    private JsonObject grant() {
        String token = hex(24);
        idTokens.add(token);
        JsonObject o = status("0000", "Successful");
        o.addProperty("id_token", token);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", 3600);
        o.addProperty("refresh_token", hex(24));
        return o;
    }

    private JsonObject create(JsonObject b) {
        String id = "TR0011" + hex(8).toUpperCase();
        JsonObject o = status("0000", "Successful");
        o.addProperty("paymentID", id);
        o.addProperty("bkashURL", Backend.BASE + "/bkash/checkout/" + id);
        String callback = b.has("callbackURL") ? b.get("callbackURL").getAsString() : "";
        o.addProperty("callbackURL", callback);
        for (String result : new String[]{"success", "failure", "cancel"}) {
            o.addProperty(result.equals("cancel") ? "cancelledCallbackURL" : result + "CallbackURL",
                    callback + (callback.contains("?") ? "&" : "?") + "paymentID=" + id + "&status=" + result);
        }
        for (String f : new String[]{"amount", "currency", "intent", "merchantInvoiceNumber"}) {
            o.addProperty(f, b.has(f) && !b.get(f).isJsonNull() ? b.get(f).getAsString() : "");
        }
        o.addProperty("paymentCreateTime", Backend.now());
        o.addProperty("transactionStatus", "Initiated");
        payments.put(id, o);
        return o;
    }

    private JsonObject execute(String paymentId) {
        JsonObject p = payments.get(paymentId);
        if (p == null) return status("2023", "Invalid Payment ID");
        if (!approved.get().test(paymentId)) {
            JsonObject o = status("2056", "Payment not completed");
            o.addProperty("paymentID", paymentId);
            return o;
        }
        JsonObject o = p.deepCopy();
        o.addProperty("trxID", "TRX" + hex(5).toUpperCase());
        o.addProperty("transactionStatus", "Completed");
        o.addProperty("paymentExecuteTime", Backend.now());
        return o;
    }

    /** The checkout page the app's WebView opens: it takes no money, it only leads back to the callback. */
    private void page(HttpExchange ex, String id) throws IOException {
        JsonObject p;
        synchronized (this) {
            p = payments.get(id);
        }
        if (p == null) {
            Http.send(ex, 404, "text/html; charset=utf-8", "<html><body>Unknown payment</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<html><body><h3>bKash stand-in</h3><p>Payment " + id + ": " + p.get("amount").getAsString()
                + " " + p.get("currency").getAsString() + ". No money is taken here.</p>"
                + "<p><a href=\"" + p.get("successCallbackURL").getAsString() + "\">Confirm</a> | "
                + "<a href=\"" + p.get("cancelledCallbackURL").getAsString() + "\">Cancel</a></p></body></html>";
        Http.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject status(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        o.addProperty("statusMessage", message);
        return o;
    }

    private String hex(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}
