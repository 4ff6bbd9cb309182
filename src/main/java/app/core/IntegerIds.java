package app.core;

/*Integer resource ids used outside the generated R class*/
public final class IntegerIds {
    public static final int loginMode = R.integer.login_mode;
}
