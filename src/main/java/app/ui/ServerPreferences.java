package app.ui;

import app.core.R;

import android.content.Context;
import android.content.SharedPreferences;

import com.claromentis.app.pojo.Server;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Everything is kept in one private preferences file. Servers are stored as a JSON array under
 * "server_urls".
 */
public abstract class ServerPreferences {

    /*Known OAuth Urls*/
    private static final String[] KNOWN_PROVIDERS = new String[]{
            "https://accounts.google", "https://api.twitter.com", "https://twitter.com",
            "https://www.facebook.com", "https://login.live.com",
            "https://login.microsoftonline.com", "https://sso.example"
    };

    private static final String PREFERENCES = "claromentis_prefs";
    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_USER_UUID = "key_user_uuid";

    /**
     * Saves the user's server
     *
     * @param server  the server value.
     * @param context the application's context.
     */
    public static void saveServer(Server server, Context context) {
        // A server is matched by URL, not by equals. For an existing URL, only the
        // active-directory flag is updated; every other stored field is kept. commit writes
        // synchronously.
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // If stored JSON fails to parse, this list is empty, so saving replaces the old data with
        // this one server.
        List<Server> serverList = ServerPreferences.getServers(context);

        boolean found = false;
        for (int i = 0; i < serverList.size() && !found; i++) {
            found = serverList.get(i).getUrl().equals(server.getUrl());
            if (found) {
                serverList.get(i).setUsingActiveDirectory(server.isUsingActiveDirectory());
            }
        }
        if (!found) {
            serverList.add(server);
        }
        sharedPreferences.edit().putString("server_urls", new Gson().toJson(serverList)).commit();

    }

    /**
     * Sets the custom login provider url
     *
     * @param context the application's context
     * @param url     the URL
     */
    public static void setCustomLoginProviderUrl(Context context, String url) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .putString("custom_login_provider_url", url)
                .apply();
    }

    /**
     * Clears the stored user id
     *
     * @param context the application's context
     */
    public static void clearUserId(Context context) {
        // 0 is also getUserId's default, so a cleared id and a never-set id read the same.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putInt
                (KEY_USER_ID, 0).commit();
    }

    /**
     * Gets the server url. If this app is built to serve a specific server, it provides it
     * otherwise it uses the saved server.
     *
     * @param context the application's context.
     * @return the server url from the stored preferences or the built server
     */
    public static String getServerUrl(Context context) {
        String builtInServer = context.getString(R.string.server_url);
        if (isUsableUrl(builtInServer)) {
            if (context.getResources().getInteger(R.integer.login_mode) == 1) {
                return (builtInServer + "/login?ignore_ntlm=1/").replace("//login", "/login");
            } else if (context.getResources().getInteger(R.integer.login_mode) == 0) {
                return builtInServer;
            }
        }
        // Returns "" when no server was selected.
        return context
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString("selected_server_url", "");
    }

    /**
     * Gets a list of previously used servers.
     *
     * @param context The application's context.
     * @return The list of stored servers.
     */
    public static List<Server> getServers(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (!sharedPreferences.contains("server_urls")) {
            return new ArrayList<>();
        } else {
            try {
                // The result is copied into an ArrayList because Arrays.asList is fixed-size, and
                // callers add and remove entries.
                List<Server> serverList = new ArrayList<>(Arrays.asList(new Gson()
                        .fromJson(sharedPreferences.getString("server_urls", null), Server[].class)));
                // Newest first by creation time.
                Collections.sort(serverList, new Comparator<Server>() {
                    @Override
                    public int compare(Server server1, Server server2) {
                        return server2.getTimeCreated().compareTo(server1.getTimeCreated());
                    }
                });
                return serverList;
            } catch (Exception e) {
                return new ArrayList<>();
            }
        }
    }

    /**
     * Gets UUID of the User.
     *
     * @param context The application's context.
     * @return The stored UUID of the User.
     */
    public static String getUserUuid(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES,
                Context.MODE_PRIVATE);
        // Generated once and persisted, so later calls return the same value.
        String uuid = preferences.getString(KEY_USER_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_USER_UUID, uuid).apply();
        }
        return uuid;
    }

    /**
     * Gets the User's id.
     *
     * @param context The application's context.
     * @return The stored id of the User.
     */
    public static int getUserId(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(KEY_USER_ID,
                0);
    }

    /**
     * Checks if the given url is a known OAuth provider or a custom one (to support Oauth servers
     * which are not include in the defaults).
     *
     * @param context the application's context.
     * @param url     the url in question
     * @return true if url is a known provider
     */
    public static boolean isKnownProvider(Context context, String url) {
        // Matches a provider prefix at the start of the URL only.
        for (String provider : KNOWN_PROVIDERS) {
            if (url.startsWith(provider)) {
                return true;
            }
        }
        String customUrl = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString("custom_login_provider_url", "");
        // The isEmpty check matters: every string starts with "", so an unset custom URL would
        // otherwise accept any URL.
        return !customUrl.isEmpty() && url.startsWith(customUrl);
    }

    /**
     * Removes the given server from the stored list of servers.
     *
     * @param server  the Server to remove.
     * @param context the application's context.
     */
    public static void removeServer(Server server, Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        List<Server> serverList = ServerPreferences.getServers(context);
        // Unlike saveServer, removal uses Server.equals, not URL matching.
        serverList.remove(server);
        sharedPreferences.edit().putString("server_urls", new Gson().toJson(serverList)).commit();
    }

    /**
     * Sets the logged in users id in the application preferences
     *
     * @param context The application's context
     * @param id      The logged in users id
     */
    public static void setUserId(Context context, int id) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putInt(KEY_USER_ID,
                id).commit();
    }

    /**
     * Sets the selected server url.
     *
     * @param serverUrl the url to set.
     * @param context   the application's context.
     */
    public static void setSelectedServerUrl(String serverUrl, Context context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString
                ("selected_server_url", serverUrl).commit();
    }

    /**
     * Determines if the supplied URL is present and usable.
     *
     * @param url the URL to check
     * @return true if it looks plausible
     */
    public static boolean isUsableUrl(String url) {
        // Rejects null, blank or whitespace-only strings, and the literal text "null".
        return url != null && !url.trim().isEmpty() && !"null".equals(url);
    }
}
