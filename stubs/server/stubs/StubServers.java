package stubs;

import com.google.gson.JsonObject;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import jakarta.activation.CommandMap;
import jakarta.activation.MailcapCommandMap;
import jakarta.mail.Address;
import jakarta.mail.internet.MimeMessage;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

/**
 * Entry point of the stand-in servers of stubs/ (test sources; run by tests, or by hand with
 * {@link #main}). {@link #start()} starts, once per JVM, on this machine's loopback:
 * <ul>
 * <li>http://localhost:18080/api/ : the backend stand-in ({@link Backend}), seeded from
 * stubs/data/seed.json (or the file named by -Dstubs.seed);</li>
 * <li>http://localhost:18080/bkash/ : the bKash checkout stand-in ({@link Bkash}), which never
 * takes money: execute answers unpaid unless a test approves the payment id;</li>
 * <li>http://localhost:18080/license/ : the licence stand-in. It always refuses: any GET or POST
 * under /license/ (e.g. /license/verify?code=...) answers HTTP 200 {"valid": false, ...};</li>
 * <li>http://localhost:18080/files/ : images and PDFs the seed data points at;</li>
 * <li>SMTP on localhost:3025 : GreenMail, any login accepted; {@link #lastMailTo} reads what came.</li>
 * </ul>
 * The running servers are registered once in the JVM's platform MBean server, so tests loaded by
 * other class loaders (Robolectric sandboxes, plain JUnit) share them through these static methods.
 */
public final class StubServers {
    public static final int HTTP_PORT = 18080;
    public static final int SMTP_PORT = 3025;
    /** A string literal is one object JVM-wide, so every class loader's copy locks the same. */
    private static final String LOCK = "stubs.StubServers.lock";
    private static final String NAME = "stubs:type=StubServers";

    private StubServers() {
    }

    /** What the running servers offer, callable from any class loader. */
    public interface Control {
        String lastMailTo(String address);

        void approvePayments(Predicate<String> paymentIds);

        void reset() throws IOException;

        void stop();
    }

    /** Starts every stand-in unless they already run in this JVM; returns once they listen. */
    public static void start() {
        synchronized (LOCK) {
            try {
                MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
                if (mbs.isRegistered(new ObjectName(NAME))) return;
                mbs.registerMBean(new StandardMBean(new Running(), Control.class), new ObjectName(NAME));
            } catch (Exception e) {
                throw new IllegalStateException("Could not start the stub servers", e);
            }
        }
    }

    /** Stops the servers and frees both ports. */
    public static void stop() {
        synchronized (LOCK) {
            try {
                if (ManagementFactory.getPlatformMBeanServer().isRegistered(new ObjectName(NAME))) call("stop", null);
            } catch (javax.management.MalformedObjectNameException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Body of the latest mail received for this address, or null when none came. */
    public static String lastMailTo(String address) {
        return (String) call("lastMailTo", address);
    }

    /**
     * Test hook of the bKash stand-in: execute answers paid (with a trxID) only for payment ids
     * this predicate accepts. null restores the default, which refuses every payment.
     */
    public static void approvePayments(Predicate<String> paymentIds) {
        call("approvePayments", paymentIds);
    }

    /** Backend back to the seed (no accounts, tokens, purchases); received mail dropped. */
    public static void reset() {
        call("reset", null);
    }

    private static Object call(String operation, Object arg) {
        try {
            boolean none = operation.equals("stop") || operation.equals("reset");
            String type = operation.equals("approvePayments") ? Predicate.class.getName() : String.class.getName();
            return ManagementFactory.getPlatformMBeanServer().invoke(new ObjectName(NAME), operation,
                    none ? new Object[0] : new Object[]{arg}, none ? new String[0] : new String[]{type});
        } catch (javax.management.InstanceNotFoundException e) {
            throw new IllegalStateException("StubServers.start() was not called", e);
        } catch (Exception e) {
            throw new IllegalStateException("StubServers." + operation + " failed", e);
        }
    }

    /** Starts the stand-ins and prints every mail that arrives, until the process is stopped. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stub servers: backend http://localhost:" + HTTP_PORT + "/api/, bKash /bkash/, licence /license/,"
                + " SMTP localhost:" + SMTP_PORT + ". Ctrl+C stops them.");
        int printed = 0;
        while (true) {
            MimeMessage[] mails = Running.current.mail.getReceivedMessages();
            for (; printed < mails.length; printed++) {
                MimeMessage m = mails[printed];
                System.out.println("--- mail to " + java.util.Arrays.toString(m.getAllRecipients()) + ": "
                        + m.getSubject() + "\n" + m.getContent());
            }
            Thread.sleep(1000);
        }
    }

    /** The servers of this JVM, made by the class loader that started them. */
    static final class Running implements Control {
        static Running current;
        final GreenMail mail;
        final HttpServer http;
        final Backend backend;
        final AtomicReference<Predicate<String>> approved = new AtomicReference<>(id -> false);

        Running() throws Exception {
            System.setProperty("java.awt.headless", "true");
            jakartaMailcap();
            mail = new GreenMail(new ServerSetup(SMTP_PORT, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
                    .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
            backend = new Backend(seed(), SMTP_PORT);
            Bkash bkash = new Bkash(approved::get);
            http = bind();
            try {
                retry(mail::start);
            } catch (Exception e) {
                http.stop(0);
                throw e;
            }
            http.createContext("/api/", guard(backend::handle));
            http.createContext("/files/", guard(backend::files));
            http.createContext("/bkash/", guard(bkash::handle));
            http.createContext("/license/", guard(Running::licence));
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-http");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            current = this;
        }

        /** The port may still be held by a run that is ending: retry for up to a minute. */
        private static HttpServer bind() throws Exception {
            HttpServer[] server = new HttpServer[1];
            retry(() -> server[0] = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), HTTP_PORT), 0));
            return server[0];
        }

        private interface Step {
            void run() throws Exception;
        }

        private static void retry(Step step) throws Exception {
            for (int attempt = 0; ; attempt++) {
                try {
                    step.run();
                    return;
                } catch (BindException | IllegalStateException e) {
                    if (attempt >= 120) throw e;
                    Thread.sleep(500);
                }
            }
        }

        /**
         * The app's javax android-mail ships a META-INF/mailcap naming its own handlers, which
         * jakarta activation would also pick up: GreenMail's jakarta side gets its own first.
         */
        private static void jakartaMailcap() {
            MailcapCommandMap map = new MailcapCommandMap();
            String h = "x-java-content-handler=org.eclipse.angus.mail.handlers.";
            for (String line : new String[]{"text/plain;; " + h + "text_plain", "text/html;; " + h + "text_html",
                    "text/xml;; " + h + "text_xml", "multipart/*;; " + h + "multipart_mixed; x-java-fallback-entry=true",
                    "message/rfc822;; " + h + "message_rfc822"}) {
                map.addMailcap(line);
            }
            CommandMap.setDefaultCommandMap(map);
        }

        private static Path seed() {
            String named = System.getProperty("stubs.seed");
            if (named != null) return Path.of(named);
            for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
                Path p = dir.resolve("stubs/data/seed.json");
                if (Files.isRegularFile(p)) return p;
            }
            throw new IllegalStateException("stubs/data/seed.json not found from " + Path.of("").toAbsolutePath());
        }

        private static HttpHandler guard(HttpHandler h) {
            return ex -> {
                try {
                    h.handle(ex);
                } catch (Http.Reply r) {
                    Http.json(ex, r.code, r.body);
                } catch (Exception | Error e) {
                    e.printStackTrace();
                    Http.json(ex, 500, Http.error("Stub server error: " + e));
                } finally {
                    ex.close();
                }
            };
        }

        /** Licence stand-in: refuses every code. */
        private static void licence(HttpExchange ex) throws IOException {
            String code = Http.query(ex).get("code");
            if (code == null && ex.getRequestMethod().equals("POST")) {
                JsonObject b = Http.json(Http.body(ex));
                code = b.has("code") ? b.get("code").getAsString() : b.has("purchaseCode") ? b.get("purchaseCode").getAsString() : "";
            }
            JsonObject o = new JsonObject();
            o.addProperty("valid", false);
            o.addProperty("code", code == null ? "" : code);
            o.addProperty("message", "Licence stand-in: every code is refused");
            Http.json(ex, 200, o);
        }

        @Override
        public String lastMailTo(String address) {
            MimeMessage[] mails = mail.getReceivedMessages();
            try {
                for (int i = mails.length - 1; i >= 0; i--) {
                    for (Address a : mails[i].getAllRecipients()) {
                        if (a.toString().equalsIgnoreCase(address)) return String.valueOf(mails[i].getContent()).trim();
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return null;
        }

        @Override
        public void approvePayments(Predicate<String> paymentIds) {
            approved.set(paymentIds == null ? id -> false : paymentIds);
        }

        @Override
        public void reset() throws IOException {
            backend.reset();
            approved.set(id -> false);
            try {
                mail.purgeEmailFromAllMailboxes();
            } catch (Exception e) {
                throw new IOException(e);
            }
        }

        @Override
        public void stop() {
            http.stop(0);
            mail.stop();
            try {
                ManagementFactory.getPlatformMBeanServer().unregisterMBean(new ObjectName(NAME));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            current = null;
        }
    }
}
