package app.session;

import cn.buding.gumpert.common.base.BaseApplication;

import app.shared.core.common.utils.storage.prefs.PrefsHelper;

import org.jetbrains.annotations.NotNull;

/**
 * The signed-in user's session, kept in the app's preferences.
 */
public final class SessionManager {

    @NotNull
    public static final SessionManager INSTANCE = new SessionManager();

    public static final String ACCESS_TOKEN_KEY = "session_access_token";

    /**
     * Empty when nobody is signed in.
     */
    @NotNull
    public String getAccessToken() {
        return PrefsHelper.get(BaseApplication.Companion.getContext(), ACCESS_TOKEN_KEY, "");
    }

    /**
     * The server no longer accepts the session: drop its access token.
     */
    public void onSessionInvalid() {
        PrefsHelper.put(BaseApplication.Companion.getContext(), ACCESS_TOKEN_KEY, "");
    }
}
