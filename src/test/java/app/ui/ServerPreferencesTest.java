/*
 * Robolectric tests for ServerPreferences. The wrapped context sends every preference file name to
 * one file, so a test can write raw values where the code will read them, and builtIn swaps in the
 * server URL and login mode a build would set. The tests cover saving, ordering and equality-based
 * removal of servers, unparsable storage, the choice between a built-in and a selected URL, the
 * usable-URL rule, the user id and UUID, and matching login providers by prefix.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.SystemClock;

import app.core.R;

import com.claromentis.app.pojo.Server;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerPreferencesTest {
    /** The app's context, with its preferences in a file this test can also write to. */
    private final Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
        @Override
        public SharedPreferences getSharedPreferences(String name, int mode) {
            // Any requested name maps to one file, so the raw write in
            // storedServersThatDoNotParseReadAsNone reaches whichever file ServerPreferences
            // reads.
            return super.getSharedPreferences("test", mode);
        }
    };

    /** The context of a build with a built-in server and a login mode. */
    private Context builtIn(String serverUrl, int loginMode) {
        Resources base = context.getResources();
        // Built on the real assets, metrics and configuration, so that any lookup other than the
        // two overridden ones still works.
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int id) {
                // Any other id falls through to the real resources.
                return id == R.string.server_url ? serverUrl : super.getString(id);
            }

            @Override
            public int getInteger(int id) {
                return id == R.integer.login_mode ? loginMode : super.getInteger(id);
            }
        };
        return new ContextWrapper(context) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }

    private void save(String url, boolean usingActiveDirectory) {
        ServerPreferences.saveServer(new Server(url, usingActiveDirectory), context);
        // Keeps successive saves one second apart, so their creation times differ and the
        // newest-first order is fixed.
        SystemClock.sleep(1000);
    }

    @Test
    public void serversReadNewestFirstAndAKnownUrlOnlyUpdatesItsFlag() {
        save("https://a.example", false);
        save("https://b.example", false);
        save("https://a.example", true);

        List<Server> servers = ServerPreferences.getServers(context);
        // Three saves give two servers: saving a again added no entry but changed the stored one's
        // flag to true, and a still sorts after b.
        assertEquals(2, servers.size());
        assertEquals("https://b.example", servers.get(0).getUrl());
        assertEquals("https://a.example", servers.get(1).getUrl());
        assertFalse(servers.get(0).isUsingActiveDirectory());
        assertTrue(servers.get(1).isUsingActiveDirectory());
    }

    @Test
    public void removalTakesOnlyTheEqualServer() {
        save("https://a.example", false);
        save("https://b.example", false);
        // This new Server has b's URL and flag but a later timeCreated, so it is not equal to the
        // stored b and nothing is removed.
        ServerPreferences.removeServer(new Server("https://b.example", false), context);
        assertEquals(2, ServerPreferences.getServers(context).size());

        // The newest entry, as read back, equals the stored one in all three fields, so this
        // removal does take effect.
        ServerPreferences.removeServer(ServerPreferences.getServers(context).get(0), context);

        List<Server> servers = ServerPreferences.getServers(context);
        assertEquals(1, servers.size());
        assertEquals("https://a.example", servers.get(0).getUrl());
    }

    @Test
    public void storedServersThatDoNotParseReadAsNone() {
        // The wrapper maps "" to the test file, so this puts text that is not valid JSON straight
        // under the key the servers are read from.
        context.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("server_urls", "{oops").commit();

        assertTrue(ServerPreferences.getServers(context).isEmpty());
    }

    @Test
    public void withoutABuiltInServerTheSelectedUrlIsUsed() {
        assertEquals("", ServerPreferences.getServerUrl(context));
        ServerPreferences.setSelectedServerUrl("https://a.example", context);

        assertEquals("https://a.example", ServerPreferences.getServerUrl(context));
        // A built-in server_url of the text "null" counts as absent, so the selected URL still
        // wins.
        assertEquals("https://a.example", ServerPreferences.getServerUrl(builtIn("null", 0)));
    }

    @Test
    public void aUsableBuiltInServerWinsAsItsLoginUrlOrAsItIs() {
        ServerPreferences.setSelectedServerUrl("https://a.example", context);

        assertEquals("https://built.example/login?ignore_ntlm=1/",
                ServerPreferences.getServerUrl(builtIn("https://built.example/", 1)));
        assertEquals("https://built.example", ServerPreferences.getServerUrl(builtIn("https://built.example", 0)));
    }

    @Test
    public void onlyAPresentUrlOtherThanNullIsUsable() {
        assertFalse(ServerPreferences.isUsableUrl(null));
        // Whitespace alone counts as absent, as do null and the literal text null.
        assertFalse(ServerPreferences.isUsableUrl(" "));
        assertFalse(ServerPreferences.isUsableUrl("null"));
        assertTrue(ServerPreferences.isUsableUrl("https://a.example"));
    }

    @Test
    public void userIdReadsZeroUntilSetAndOnceCleared() {
        // 0 stands for no user id, both before any is set and after clearUserId.
        assertEquals(0, ServerPreferences.getUserId(context));
        ServerPreferences.setUserId(context, 42);
        assertEquals(42, ServerPreferences.getUserId(context));
        ServerPreferences.clearUserId(context);
        assertEquals(0, ServerPreferences.getUserId(context));
    }

    @Test
    public void userUuidIsMadeOnceAndKept() {
        String uuid = ServerPreferences.getUserUuid(context);

        // Round-tripping through UUID.fromString and toString passes only for a well-formed UUID
        // in lower-case canonical form.
        assertEquals(uuid, UUID.fromString(uuid).toString());
        // A second call returns the same value, so it was stored rather than made anew.
        assertEquals(uuid, ServerPreferences.getUserUuid(context));
    }

    @Test
    public void knownProvidersMatchAtTheStartAndACustomOneOnceSet() {
        assertTrue(ServerPreferences.isKnownProvider(context, "https://login.live.com/oauth20_authorize.srf"));
        // A provider URL later in the string does not count; only a match at the start does.
        assertFalse(ServerPreferences.isKnownProvider(context, "https://a.example/?next=https://login.live.com/"));
        assertFalse(ServerPreferences.isKnownProvider(context, "https://sso.corp.example/auth"));

        ServerPreferences.setCustomLoginProviderUrl(context, "https://sso.corp.example");

        assertTrue(ServerPreferences.isKnownProvider(context, "https://sso.corp.example/auth"));
        // The custom provider is also matched only at the start of the URL.
        assertFalse(ServerPreferences.isKnownProvider(context, "https://a.example/https://sso.corp.example"));
    }
}
