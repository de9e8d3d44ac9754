// Stands in for the app's update host on this machine, over HTTPS: it serves the update manifest at
// /android/stable.json and each package put under /packages/<name>. Its certificate, for "localhost", is made
// by the build (pom.xml, the JVM's trust store from its start), else on first use with the JDK's keytool in a
// temporary PKCS12 store, and that store becomes this JVM's trust store (javax.net.ssl.trustStore), so the app's
// default HTTPS client trusts this server and no other; the client takes the trust store when it is first built
// (with 我的's start-up check, in any test that opens 我的). Point the app at it with the System property britetix.update.manifestUrl = manifestUrl(). One server
// serves a whole test run: get() starts it (under Robolectric, from within a test, where Conscrypt is installed).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Security;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class LocalUpdateServer {
    private static final String PASSWORD = "update-host";
    private static LocalUpdateServer shared;

    private final HttpsServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private volatile String manifest = "";
    private final java.util.concurrent.atomic.AtomicInteger manifestsServed = new java.util.concurrent.atomic.AtomicInteger();

    private LocalUpdateServer() throws IOException, GeneralSecurityException, InterruptedException {
        // The build makes the key before the tests and points the JVM's trust store at it (pom.xml), so the
        // app's client trusts this server however early it is built; elsewhere a key is made here.
        String trusted = System.getProperty("javax.net.ssl.trustStore");
        File store = trusted != null && new File(trusted).isFile() ? new File(trusted)
                : new File(Files.createTempDirectory("update-host").toFile(), "tls.p12");
        if (!store.isFile()) {
            keytool("-genkeypair", "-alias", "host", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                    "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-keystore", store.getPath(),
                    "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD.toCharArray());
        // Under Robolectric the Conscrypt provider comes first, and the JDK's own TLS engine then fails on its
        // elliptic curves: the server takes Conscrypt's where it is installed.
        SSLContext tls = Security.getProvider("Conscrypt") != null ? SSLContext.getInstance("TLS", "Conscrypt")
                : SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/android/stable.json", exchange -> {
            send(exchange, "application/json", manifest.getBytes(StandardCharsets.UTF_8));
            manifestsServed.incrementAndGet();
        });
        server.createContext("/packages/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath().substring("/packages/".length()));
            if (body == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, "application/vnd.android.package-archive", body);
            }
        });
        server.start();
    }

    /** The one server of this run, started on first use. */
    public static synchronized LocalUpdateServer get() throws Exception {
        if (shared == null) {
            shared = new LocalUpdateServer();
        }
        return shared;
    }

    /** The value for britetix.update.manifestUrl. */
    public String manifestUrl() {
        return baseUrl() + "/android/stable.json";
    }

    /** Where a package put under name is served. */
    public String packageUrl(String name) {
        return baseUrl() + "/packages/" + name;
    }

    /** Serves this manifest text from now on. */
    public void setManifest(String json) {
        manifest = json;
    }

    /** How many times the manifest has been served so far. */
    public int manifestsServed() {
        return manifestsServed.get();
    }

    /** Serves these bytes at packageUrl(name). */
    public void putPackage(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    private String baseUrl() {
        return "https://localhost:" + server.getAddress().getPort();
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        String[] command = new String[args.length + 1];
        command[0] = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        System.arraycopy(args, 0, command, 1, args.length);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        send(exchange, 200, type, body);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
