// Test stand-in for the app's backend REST API (the server behind R.string.bank_base_url that the app
// reaches through RetrofitInstance / ApiInterface / MerchantApi): a MockWebServer on this machine's
// loopback interface whose StandInDispatcher answers the start, login and dashboard calls from the
// records in standin-seed.json.
package com.welvodex.anp3.standin;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Usage in a test:
 * <pre>
 *   BackendStandIn backend = new BackendStandIn().start(8080);   // port of bank_base_url
 *   ... drive the app against backend.url() ...
 *   backend.shutdown();
 * </pre>
 * Standalone: {@code java ... com.welvodex.anp3.standin.BackendStandIn [port]} prints the URL and
 * serves until killed.
 */
public final class BackendStandIn {

    public static final String SEED_RESOURCE = "/standin-seed.json";

    private final StandInState state;
    private final MockWebServer server = new MockWebServer();

    /** Seeded from /standin-seed.json on the classpath. */
    public BackendStandIn() {
        this(StandInState.fromClasspath(SEED_RESOURCE));
    }

    public BackendStandIn(StandInState state) {
        this.state = state;
        server.setDispatcher(new StandInDispatcher(state));
    }

    /** Listens on the loopback interface at port (0 picks a free port). */
    public BackendStandIn start(int port) throws IOException {
        server.start(InetAddress.getLoopbackAddress(), port);
        return this;
    }

    /** Base URL ending in "/", e.g. http://127.0.0.1:8080/ (valid after start). */
    public String url() {
        return new HttpUrl.Builder()
                .scheme("http")
                .host(InetAddress.getLoopbackAddress().getHostAddress())
                .port(server.getPort())
                .build()
                .toString();
    }

    public int port() {
        return server.getPort();
    }

    /** Records the stand-in works on: lastOtp(username), expireSessions(). */
    public StandInState state() {
        return state;
    }

    /** The next request the server received, or null after timeout. */
    public RecordedRequest takeRequest(long timeout, TimeUnit unit) throws InterruptedException {
        return server.takeRequest(timeout, unit);
    }

    public int requestCount() {
        return server.getRequestCount();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStandIn backend = new BackendStandIn().start(port);
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                backend.shutdown();
            } catch (IOException ignored) {
                // the JVM is exiting anyway
            }
            stopped.countDown();
        }));
        System.out.println("BackendStandIn listening at " + backend.url());
        stopped.await();
    }
}
