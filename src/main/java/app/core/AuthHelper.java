package app.core;

/** Authentication helper; one shared instance. */
public final class AuthHelper implements AuthType {
    public static final AuthHelper INSTANCE = new AuthHelper();

    private AuthHelper() {}
}
