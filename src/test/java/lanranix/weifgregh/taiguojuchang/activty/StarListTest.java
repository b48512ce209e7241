/*
 * Checks that StartActivity.getData() fetches the star page and saves one Person row per list
 * item, and saves nothing when the server answers with an error. A local HttpServer returns PAGE
 * with whatever status is set. The JVM proxy properties send plain HTTP requests to it. The saved
 * rows are read back from litepal.db.
 */
package lanranix.weifgregh.taiguojuchang.activty;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A local server stands in for the star page, reached through the JVM's HTTP proxy settings. */
@RunWith(RobolectricTestRunner.class)
public class StarListTest {
    /**
     * The expected rows in the assertion below come from these two list items: link text, link
     * href and img src.
     */
    private static final String PAGE = "<div id=\"Search\"><ul>"
            + "<li><p class=\"t bt\"><a href=\"/star/1.html\">Anna</a></p><img src=\"/img/1.jpg\"></li>"
            + "<li><p class=\"t bt\"><a href=\"/star/2.html\">Mai</a></p><img src=\"/img/2.jpg\"></li>"
            + "</ul></div>";
    private HttpServer server;
    /**
     * Status the handler sends. It is set before each fetch, so the same body is served first as
     * 404 and then as 200.
     */
    private int status;

    private void getData(StartActivity activity) throws Exception {
        // Threads alive before the call. Any new thread with the default "Thread-" name is joined
        // for up to 10 seconds, so its rows are saved before the query runs.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        activity.getData();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                thread.join(10000);
            }
        }
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Proxy properties are JVM-wide; clearing them stops later tests from routing HTTP to a
        // stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void savesEachStarOfThePageAndNothingOnError() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress() for the
        // proxy setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
                exchange.sendResponseHeaders(status, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        // The 404 fetch runs first. Any row it saved would come before Anna's row, and the exact
        // string comparison would fail.
        status = 404;
        getData(activity);
        status = 200;
        getData(activity);

        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("litepal.db", 0, null);
        // Ordering by the autoincrement id gives insertion order, which should match the page
        // order.
        Cursor cursor = db.rawQuery("SELECT img, name, url FROM Person ORDER BY id", null);
        StringBuilder rows = new StringBuilder();
        while (cursor.moveToNext()) {
            rows.append(cursor.getString(0)).append(' ').append(cursor.getString(1))
                    .append(' ').append(cursor.getString(2)).append('\n');
        }
        cursor.close();
        assertEquals("/img/1.jpg Anna /star/1.html\n/img/2.jpg Mai /star/2.html\n", rows.toString());
    }
}
