package app.core;

/*String resource ids used outside the generated R class*/
public final class StringIds {
    public static final int serverUrl = R.string.server_url;
}
