package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static stubs.Http.error;

/**
 * Backend stand-in (test sources): the app's REST API under http://localhost:18080/api/, exactly
 * the contract of shared/API.md, in memory, seeded from stubs/data/seed.json. Accounts with unique
 * e-mail, password login, bearer tokens, Google sign-in from an UNSIGNED ID token (only its "email"
 * claim is read; Google's own check is a sign-in service and is not rebuilt), password reset with
 * an OTP mailed over SMTP to the GreenMail server of StubServers, profile images, courses,
 * categories, coupons, articles, search and purchases (which enrol the buyer). Also serves
 * /files/: uploaded images, generated PNG placeholders and generated lecture-note PDFs.
 * Every answer is computed from what was sent and what is stored.
 */
final class Backend {
    static final String BASE = "http://localhost:18080";
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private final SecureRandom random = new SecureRandom();
    private final Path seed;
    private final int smtpPort;

    private final List<JsonObject> categories = new ArrayList<>();
    private final List<JsonObject> courses = new ArrayList<>();
    private final List<JsonObject> articles = new ArrayList<>();
    private final List<JsonObject> coupons = new ArrayList<>();
    private final List<JsonObject> purchases = new ArrayList<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** reset token -> {email, otp} before the OTP is checked, {email, verified} after. */
    private final Map<String, String[]> resets = new HashMap<>();
    private final Map<String, Http.Part> uploads = new HashMap<>();

    Backend(Path seed, int smtpPort) throws IOException {
        this.seed = seed;
        this.smtpPort = smtpPort;
        reset();
    }

    /** Back to the seed: no accounts, tokens, purchases or uploads. */
    synchronized void reset() throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        for (List<JsonObject> l : List.of(categories, courses, articles, coupons, purchases)) l.clear();
        load(data, "categories", categories);
        load(data, "courses", courses);
        load(data, "articles", articles);
        load(data, "coupons", coupons);
        users.clear();
        passwords.clear();
        tokens.clear();
        resets.clear();
        uploads.clear();
    }

    private static void load(JsonObject data, String key, List<JsonObject> into) {
        for (JsonElement e : data.getAsJsonArray(key)) into.add(e.getAsJsonObject());
    }

    /** /api/... */
    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length()).replaceAll("/+$", "");
        String[] seg = path.split("/");
        byte[] body = Http.body(ex);
        try {
            JsonObject reply;
            synchronized (this) {
                reply = route(ex, ex.getRequestMethod(), path, seg, Http.query(ex), body);
            }
            Http.json(ex, 200, reply);
        } catch (Http.Reply r) {
            Http.json(ex, r.code, r.body);
        } catch (NumberFormatException e) {
            Http.json(ex, 400, error("page and limit must be numbers"));
        }
    }

    private JsonObject route(HttpExchange ex, String method, String path, String[] seg,
                             Map<String, String> q, byte[] body) throws IOException {
        // A request carrying a token the server does not know is refused whatever it asks for.
        String token = token(ex);
        String userId = token == null ? null : tokens.get(token);
        if (token != null && userId == null) throw new Http.Reply(401, error("Unauthorized"));
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        if (post && path.equals("login")) return login(Http.json(body));
        if (post && path.equals("registration")) return registration(Http.json(body));
        if (post && path.equals("verify/google-auth-token")) return google(Http.json(body));
        if (post && path.equals("forgot-password")) return forgotPassword(Http.json(body));
        if (post && path.equals("forgot-password/validate-otp")) return validateOtp(Http.json(body));
        if (post && path.equals("change-password")) return changePassword(Http.json(body));
        if (get && path.equals("courses")) return list(page(courses(q.get("category"), q.get("search")), q));
        if (get && path.equals("courses/latest")) return list(page(sorted(courses, "latest"), q));
        if (get && path.equals("courses/popular")) return list(page(sorted(courses, "popular"), q));
        if (get && seg.length == 2 && seg[0].equals("courses")) return one(find(courses, "id", seg[1], "Course not found"));
        if (get && path.equals("categories")) return list(page(categories, q));
        if (get && path.equals("coupons")) return list(page(filter(coupons, c -> !expired(c)), q));
        if (get && seg.length == 3 && path.startsWith("coupons/validate/")) return one(coupon(seg[2]));
        if (get && path.equals("articles")) return list(page(sorted(articles, "latest"), q));
        if (get && seg.length == 2 && seg[0].equals("articles")) return one(find(articles, "id", seg[1], "Article not found"));
        if (get && path.equals("search")) return search(q.getOrDefault("query", ""), q);
        boolean known = path.equals("update-password") || path.equals("auth/logout") || path.equals("students/courses")
                || path.equals("payment-sheet") || path.equals("purchase") || path.startsWith("students/profile/");
        if (!known) throw new Http.Reply(404, error("Not found: " + method + " /api/" + path));
        // Everything below acts for the token's user.
        if (userId == null) throw new Http.Reply(401, error("Unauthorized"));
        JsonObject user = users.get(userId);
        if (post && path.equals("update-password")) return updatePassword(user, Http.json(body));
        if (post && path.equals("auth/logout")) {
            tokens.remove(token);
            return message("Logged out");
        }
        if (get && path.equals("students/courses")) return list(page(filter(courses, c -> enrolled(c, userId)), q));
        if (post && path.equals("payment-sheet")) return paymentSheet(user, Http.json(body));
        if (post && path.equals("purchase")) return purchase(user, Http.json(body));
        if (method.equals("PUT") && seg.length == 3) return profileImage(ex, user, seg[2], body);
        throw new Http.Reply(404, error("Not found: " + method + " /api/" + path));
    }

    private static String token(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String t = auth == null ? ex.getRequestHeaders().getFirst("id")
                : auth.regionMatches(true, 0, "Bearer", 0, 6) ? auth.substring(6) : auth;
        return t == null || t.trim().isEmpty() ? null : t.trim();
    }

    // ---- accounts ----

    private JsonObject registration(JsonObject b) {
        List<String> errs = new ArrayList<>();
        for (String f : new String[]{"firstName", "lastName", "email", "phoneNumber", "password", "confirmPassword"}) {
            if (str(b, f).isEmpty()) {
                errs.add(f);
                errs.add(f + " is required");
            }
        }
        String email = str(b, "email").toLowerCase(Locale.ROOT);
        if (!email.isEmpty() && !EMAIL.matcher(email).matches()) {
            errs.add("email");
            errs.add("Email is not valid");
        }
        passwordRules(b, errs);
        if (!errs.isEmpty()) throw new Http.Reply(400, error("Validation failed", errs.toArray(new String[0])));
        if (byEmail(email) != null) {
            throw new Http.Reply(409, error("Email already exists", "email", "Email already exists"));
        }
        JsonObject user = newUser(email, str(b, "firstName"), str(b, "lastName"));
        user.addProperty("phoneNumber", str(b, "phoneNumber"));
        passwords.put(user.get("id").getAsString(), str(b, "password"));
        return session(user);
    }

    private static void passwordRules(JsonObject b, List<String> errs) {
        String password = str(b, "password");
        if (!password.isEmpty() && password.length() < 6) {
            errs.add("password");
            errs.add("Password must be at least 6 characters");
        }
        if (!str(b, "confirmPassword").isEmpty() && !password.equals(str(b, "confirmPassword"))) {
            errs.add("confirmPassword");
            errs.add("Passwords do not match");
        }
    }

    private JsonObject login(JsonObject b) {
        String email = str(b, "email").toLowerCase(Locale.ROOT);
        String password = str(b, "password");
        if (email.isEmpty() || password.isEmpty()) {
            List<String> errs = new ArrayList<>();
            if (email.isEmpty()) errs.addAll(List.of("email", "email is required"));
            if (password.isEmpty()) errs.addAll(List.of("password", "password is required"));
            throw new Http.Reply(400, error("Validation failed", errs.toArray(new String[0])));
        }
        JsonObject user = byEmail(email);
        if (user == null || !password.equals(passwords.get(user.get("id").getAsString()))) {
            throw new Http.Reply(400, error("Invalid email or password", "password", "Invalid email or password"));
        }
        return session(user);
    }

    /** Reads the "email" claim of an unsigned JWT-shaped ID token; the signature is not checked. */
    private JsonObject google(JsonObject b) {
        String[] parts = str(b, "token").split("\\.");
        JsonObject claims;
        try {
            // Only the payload segment is decoded. Besides the signature, the expiry, audience and
            // issuer claims are never read, so an expired token or one issued to another client
            // still signs in. Google's ID token verification rejects such tokens.
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]
                    .replace('+', '-').replace('/', '_').replace("=", "")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Http.Reply(400, error("Invalid Google token"));
        }
        String email = str(claims, "email").toLowerCase(Locale.ROOT);
        if (!EMAIL.matcher(email).matches()) throw new Http.Reply(400, error("Google token has no email"));
        JsonObject user = byEmail(email);
        if (user == null) {
            String given = str(claims, "given_name");
            user = newUser(email, given.isEmpty() ? email.substring(0, email.indexOf('@')) : given, str(claims, "family_name"));
            if (!str(claims, "picture").isEmpty()) user.addProperty("avatar", str(claims, "picture"));
        }
        return session(user);
    }

    private JsonObject forgotPassword(JsonObject b) throws IOException {
        String email = str(b, "email").toLowerCase(Locale.ROOT);
        if (email.isEmpty()) throw new Http.Reply(400, error("Validation failed", "email", "email is required"));
        if (byEmail(email) == null) {
            throw new Http.Reply(404, error("No account with this email", "email", "No account with this email"));
        }
        String otp = String.valueOf(1000 + random.nextInt(9000));
        String resetToken = newToken();
        resets.put(resetToken, new String[]{email, otp});
        mail(email, "Your password reset code", "Your OTP for resetting your password is: " + otp
                + "\n\nEnter it in the app to choose a new password.");
        JsonObject o = message("OTP sent to " + email);
        o.addProperty("resetToken", resetToken);
        return o;
    }

    private JsonObject validateOtp(JsonObject b) {
        String[] reset = resets.get(str(b, "resetToken"));
        if (reset == null || reset[1] == null) throw new Http.Reply(403, error("Invalid or used reset token"));
        if (!reset[1].equals(str(b, "otpNumber"))) throw new Http.Reply(403, error("Invalid OTP", "otpNumber", "Invalid OTP"));
        resets.remove(str(b, "resetToken"));
        String next = newToken();
        resets.put(next, new String[]{reset[0], null});
        JsonObject o = message("OTP verified");
        o.addProperty("resetToken", next);
        return o;
    }

    private JsonObject changePassword(JsonObject b) {
        String[] reset = resets.get(str(b, "resetToken"));
        if (reset == null || reset[1] != null) throw new Http.Reply(403, error("Invalid or unverified reset token"));
        List<String> errs = new ArrayList<>();
        for (String f : new String[]{"password", "confirmPassword"}) {
            if (str(b, f).isEmpty()) errs.addAll(List.of(f, f + " is required"));
        }
        passwordRules(b, errs);
        if (!errs.isEmpty()) throw new Http.Reply(400, error("Validation failed", errs.toArray(new String[0])));
        resets.remove(str(b, "resetToken"));
        passwords.put(byEmail(reset[0]).get("id").getAsString(), str(b, "password"));
        return message("Password changed");
    }

    private JsonObject updatePassword(JsonObject user, JsonObject b) {
        List<String> errs = new ArrayList<>();
        for (String f : new String[]{"oldPassword", "password", "confirmPassword"}) {
            if (str(b, f).isEmpty()) errs.addAll(List.of(f, f + " is required"));
        }
        String id = user.get("id").getAsString();
        if (!str(b, "oldPassword").isEmpty() && !str(b, "oldPassword").equals(passwords.get(id))) {
            errs.addAll(List.of("oldPassword", "Old password is incorrect"));
        }
        passwordRules(b, errs);
        if (!errs.isEmpty()) throw new Http.Reply(400, error("Validation failed", errs.toArray(new String[0])));
        passwords.put(id, str(b, "password"));
        return message("Password updated");
    }

    private JsonObject profileImage(HttpExchange ex, JsonObject user, String id, byte[] body) {
        if (!users.containsKey(id)) throw new Http.Reply(404, error("User not found"));
        if (!id.equals(user.get("id").getAsString())) throw new Http.Reply(403, error("Not your profile"));
        Http.Part image = Http.multipart(ex, body).get("image");
        if (image == null || image.data.length == 0) {
            throw new Http.Reply(400, error("Validation failed", "image", "image is required"));
        }
        String name = id + "-" + (uploads.size() + 1) + extension(image);
        uploads.put(name, image);
        user.addProperty("avatar", BASE + "/files/uploads/" + name);
        JsonObject o = message("Profile image updated");
        o.add("data", user.deepCopy());
        return o;
    }

    private static String extension(Http.Part p) {
        String f = p.filename == null ? "" : p.filename;
        if (f.lastIndexOf('.') > 0) return f.substring(f.lastIndexOf('.')).toLowerCase(Locale.ROOT);
        String t = p.contentType == null ? "" : p.contentType;
        return t.endsWith("png") ? ".png" : t.endsWith("jpeg") || t.endsWith("jpg") ? ".jpg" : ".bin";
    }

    private JsonObject newUser(String email, String first, String last) {
        JsonObject user = new JsonObject();
        String id = "user-" + HexFormat.of().formatHex(bytes(6));
        user.addProperty("id", id);
        user.addProperty("firstName", first);
        user.addProperty("lastName", last);
        user.addProperty("email", email);
        user.addProperty("role", "student");
        user.addProperty("avatar", BASE + "/files/img/avatar-" + id + ".png");
        user.addProperty("createdAt", now());
        users.put(id, user);
        return user;
    }

    private JsonObject session(JsonObject user) {
        String token = newToken();
        tokens.put(token, user.get("id").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.add("data", user.deepCopy());
        return o;
    }

    private JsonObject byEmail(String email) {
        for (JsonObject u : users.values()) if (u.get("email").getAsString().equals(email)) return u;
        return null;
    }

    private void mail(String to, String subject, String text) throws IOException {
        Properties p = new Properties();
        p.put("mail.smtp.host", "localhost");
        p.put("mail.smtp.port", String.valueOf(smtpPort));
        try {
            MimeMessage m = new MimeMessage(Session.getInstance(p));
            m.setFrom(new InternetAddress("noreply@academy.localhost"));
            m.setRecipients(Message.RecipientType.TO, to);
            m.setSubject(subject);
            m.setText(text);
            Transport.send(m);
        } catch (jakarta.mail.MessagingException e) {
            throw new IOException("Could not mail " + to, e);
        }
    }

    // ---- catalogue ----

    private List<JsonObject> courses(String category, String search) {
        String s = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        return filter(courses, c -> {
            boolean inCategory = category == null || category.isEmpty();
            StringBuilder text = new StringBuilder();
            for (String f : new String[]{"title", "shortTitle", "instructorName"}) text.append(str(c, f)).append(' ');
            for (JsonElement cat : c.getAsJsonArray("categories")) {
                JsonObject co = cat.getAsJsonObject();
                inCategory |= str(co, "id").equals(category);
                text.append(str(co, "name")).append(' ');
            }
            return inCategory && text.toString().toLowerCase(Locale.ROOT).contains(s);
        });
    }

    private static List<JsonObject> sorted(List<JsonObject> items, String order) {
        List<JsonObject> l = new ArrayList<>(items);
        Comparator<JsonObject> latest = Comparator.comparing(c -> Instant.parse(str(c, "createdAt")));
        l.sort(order.equals("latest") ? latest.reversed()
                : Comparator.<JsonObject>comparingInt(c -> c.getAsJsonArray("students").size()).reversed()
                .thenComparing(latest.reversed()));
        return l;
    }

    private JsonObject search(String query, Map<String, String> q) {
        String s = query.trim().toLowerCase(Locale.ROOT);
        JsonObject o = new JsonObject();
        o.add("course", page(courses(null, s), q));
        o.add("article", page(filter(sorted(articles, "latest"), a -> (str(a, "title") + " "
                + str(a.getAsJsonObject("category"), "name")).toLowerCase(Locale.ROOT).contains(s)), q));
        return o;
    }

    private JsonObject coupon(String code) {
        for (JsonObject c : coupons) {
            if (str(c, "couponCode").equalsIgnoreCase(code)) {
                if (expired(c)) throw new Http.Reply(404, error("Coupon expired"));
                return c;
            }
        }
        throw new Http.Reply(404, error("Invalid coupon"));
    }

    private static boolean expired(JsonObject coupon) {
        return Instant.parse(str(coupon, "expiryDate")).isBefore(Instant.now());
    }

    private static boolean enrolled(JsonObject course, String userId) {
        for (JsonElement s : course.getAsJsonArray("students")) if (s.getAsString().equals(userId)) return true;
        return false;
    }

    // ---- payments ----

    private JsonObject paymentSheet(JsonObject user, JsonObject b) {
        // No payment provider is contacted. The intent, ephemeral key and customer ids are built
        // here from random bytes, and the publishable key is a fixed string, so a real payment
        // client cannot use these values and nothing is charged.
        if (!b.has("amount") || !b.get("amount").isJsonPrimitive() || !b.get("amount").getAsJsonPrimitive().isNumber()) {
            throw new Http.Reply(400, error("Validation failed", "amount", "amount must be a number"));
        }
        String currency = str(b, "currency").isEmpty() ? "bdt" : str(b, "currency").toLowerCase(Locale.ROOT);
        String hex = HexFormat.of().formatHex(bytes(8));
        JsonObject o = new JsonObject();
        o.addProperty("paymentIntent", "pi_stub_" + hex + "_secret_" + HexFormat.of().formatHex(bytes(8)));
        o.addProperty("ephemeralKey", "ek_stub_" + HexFormat.of().formatHex(bytes(8)));
        o.addProperty("customer", "cus_stub_" + user.get("id").getAsString());
        o.addProperty("publishableKey", "pk_stub_no_money_is_taken");
        o.addProperty("amount", Math.round(b.get("amount").getAsDouble() * 100));
        o.addProperty("currency", currency);
        return o;
    }

    private JsonObject purchase(JsonObject user, JsonObject b) {
        JsonArray sent = b.has("courses") && b.get("courses").isJsonArray() ? b.getAsJsonArray("courses") : new JsonArray();
        if (sent.isEmpty()) throw new Http.Reply(400, error("Validation failed", "courses", "courses is required"));
        List<JsonObject> bought = new ArrayList<>();
        double total = 0;
        for (JsonElement e : sent) {
            // Each entry is a course id, or a course object holding its id.
            String id = e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.isJsonNull() ? "" : e.getAsString();
            JsonObject course = find(courses, "id", id, "Course not found: " + id);
            bought.add(course);
            total += Double.parseDouble(str(course, "coursePrice"));
        }
        double percentage = 0;
        String code = str(b, "couponCode");
        if (!code.isEmpty()) {
            try {
                percentage = coupon(code).get("percentage").getAsDouble();
            } catch (Http.Reply r) {
                throw new Http.Reply(400, error("Invalid coupon", "couponCode", r.body.get("message").getAsString()));
            }
        }
        String userId = user.get("id").getAsString();
        JsonObject p = new JsonObject();
        p.addProperty("id", "purchase-" + (purchases.size() + 1));
        p.addProperty("user", userId);
        JsonArray ids = new JsonArray();
        for (JsonObject c : bought) {
            ids.add(c.get("id"));
            if (!enrolled(c, userId)) c.getAsJsonArray("students").add(userId);
        }
        p.add("courses", ids);
        p.addProperty("couponCode", code);
        p.add("totalPrice", b.get("totalPrice"));
        p.add("purchasePrice", b.get("purchasePrice"));
        p.addProperty("listPrice", total);
        p.addProperty("priceAfterCoupon", total * (100 - percentage) / 100);
        p.addProperty("paymentMethod", str(b, "paymentMethod"));
        p.add("transactionInfos", b.get("transactionInfos"));
        p.addProperty("createdAt", now());
        purchases.add(p);
        JsonObject o = message("Purchase recorded");
        o.add("data", p);
        return o;
    }

    // ---- files ----

    /** /files/uploads/NAME (stored images), /files/img/NAME.png (placeholders), /files/pdf/NAME.pdf (notes). */
    void files(HttpExchange ex) throws IOException {
        String[] seg = ex.getRequestURI().getPath().split("/");
        String name = seg.length == 4 ? seg[3] : "";
        Http.Part upload;
        synchronized (this) {
            upload = seg.length == 4 && seg[2].equals("uploads") ? uploads.get(name) : null;
        }
        if (upload != null) {
            Http.send(ex, 200, upload.contentType == null ? "application/octet-stream" : upload.contentType, upload.data);
        } else if (seg.length == 4 && seg[2].equals("img") && name.endsWith(".png")) {
            Http.send(ex, 200, "image/png", png(name));
        } else if (seg.length == 4 && seg[2].equals("pdf") && attachment(name) != null) {
            JsonObject a = attachment(name);
            Http.send(ex, 200, "application/pdf", pdf(str(a, "title"), str(a, "description")));
        } else {
            Http.json(ex, 404, error("File not found"));
        }
    }

    private synchronized JsonObject attachment(String filename) {
        for (JsonObject c : courses) {
            for (JsonElement a : c.getAsJsonObject("materials").getAsJsonArray("attachments")) {
                if (str(a.getAsJsonObject(), "filename").equals(filename)) return a.getAsJsonObject();
            }
        }
        return null;
    }

    /** A plain 320x180 PNG whose colour follows the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < 180; y++) for (int x = 0; x < 320; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF showing the title and description. */
    static byte[] pdf(String title, String text) {
        String content = "BT /F1 18 Tf 56 760 Td (" + pdfText(title) + ") Tj /F1 12 Tf 0 -28 Td ("
                + pdfText(text) + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1)
                .append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String pdfText(String s) {
        return s.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    // ---- helpers ----

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    private static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> keep) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : items) if (keep.test(o)) l.add(o);
        return l;
    }

    private static JsonObject find(List<JsonObject> items, String key, String value, String notFound) {
        for (JsonObject o : items) if (str(o, key).equals(value)) return o;
        throw new Http.Reply(404, error(notFound));
    }

    /** Page `page` (1-based, default 1) of `limit` items (default 10). */
    private static JsonArray page(List<JsonObject> items, Map<String, String> q) {
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        int limit = Math.max(1, Integer.parseInt(q.getOrDefault("limit", "10")));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), (long) page * limit); i++) a.add(items.get(i).deepCopy());
        return a;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("data", items);
        return o;
    }

    private static JsonObject one(JsonObject item) {
        JsonObject o = new JsonObject();
        o.add("data", item.deepCopy());
        return o;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    /** ISO time with millis, as the seed's dates. */
    static String now() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now());
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private String newToken() {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes(24));
    }
}
