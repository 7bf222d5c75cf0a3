/*
 * The backend stand-in for tests and the start command (not the real service): a small working
 * server on com.sun.net.httpserver that answers every path ApiClient calls, on the ports the code
 * names (9097 http, 9098 https with the self-signed stubs/server/backend.p12), from in-memory
 * state. The app's host names reach it through the hosts file stubs/hosts
 * (-Djdk.net.hosts.file=stubs/hosts). This file holds the HTTP plumbing and the API for tests.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {

    public static final int HTTP_PORT = 9097;
    public static final int HTTPS_PORT = 9098;
    static final String KEYSTORE = "stubs/server/backend.p12";
    static final char[] KEYSTORE_PASSWORD = "backend".toCharArray();

    private static BackendServer instance;

    final Api api = new Api();
    private final HttpServer http;
    private final HttpsServer https;
    private final Set<String> plainPaths = ConcurrentHashMap.newKeySet();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });

    private BackendServer() throws Exception {
        SSLContext ssl = sslContext();
        http = HttpServer.create(new InetSocketAddress(HTTP_PORT), 50);
        try {
            https = HttpsServer.create(new InetSocketAddress(HTTPS_PORT), 50);
        } catch (Exception e) {
            http.stop(0);
            throw e;
        }
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer s : new HttpServer[] { http, https }) {
            s.createContext("/", this::handle);
            s.setExecutor(pool);
            s.start();
        }
    }

    /** Starts the stand-in once per JVM; later calls return the running instance. */
    public static synchronized BackendServer start() {
        if (instance == null) {
            try {
                instance = new BackendServer();
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in could not start", e);
            }
            log("listening on http " + HTTP_PORT + " and https " + HTTPS_PORT);
        }
        return instance;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            http.stop(0);
            https.stop(0);
            pool.shutdownNow();
            if (instance == this) {
                instance = null;
            }
        }
    }

    public static void main(String[] args) {
        start();
    }

    /** The last verification code sent to a phone (the same code the log shows), or null. */
    public String lastCode(String phone) {
        return api.lastCode(phone);
    }

    /** The tracker's report: a position fix for the pet the terminal (ID or SN) is bound to. */
    public void reportPosition(String terminal, double lat, double lon, String statusType) {
        api.reportPosition(terminal, lat, lon, statusType);
    }

    /** Publishes an app release that checkversion compares against. */
    public void publishVersion(String version, String url, boolean mustUpgrade) {
        api.publishVersion(version, url, mustUpgrade);
    }

    /** An operator's notice (e.g. type "system" or "professional") to one user. */
    public void sendNotice(String userName, String type, String msg, String url) {
        api.notice(userName, type, msg, url);
    }

    /** Whether a request for this path (e.g. "/wireless/v1.0/userlogin") came in over plain http. */
    public boolean cameInPlain(String path) {
        return plainPaths.contains(path);
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }

    private void handle(HttpExchange ex) {
        Api.Reply reply;
        if (!(ex instanceof HttpsExchange)) {
            plainPaths.add(ex.getRequestURI().getRawPath());
        }
        try (InputStream in = ex.getRequestBody()) {
            Api.Req req = new Api.Req(ex.getRequestMethod(), ex.getRequestURI().getRawPath(),
                    ex.getRequestURI().getRawQuery(), in.readAllBytes(),
                    ex.getRequestHeaders().getFirst("Content-Type"),
                    ex.getRequestHeaders().getFirst("userName"), ex.getRequestHeaders().getFirst("token"));
            reply = api.dispatch(req);
        } catch (Exception e) {
            reply = Api.Fail.system(e).reply();
        }
        try {
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        } catch (Exception e) {
            log("reply failed: " + e);
        } finally {
            ex.close();
        }
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystoreFile())) {
            ks.load(in, KEYSTORE_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, KEYSTORE_PASSWORD);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** stubs/server/backend.p12 under the working directory (the project's root). */
    private static File keystoreFile() {
        return new File(System.getProperty("backend.keystore", KEYSTORE));
    }
}
