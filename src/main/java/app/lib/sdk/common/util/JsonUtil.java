package app.lib.sdk.common.util;

import com.google.gson.Gson;

/**
 * JSON of the app's plain objects, from their fields.
 */
public final class JsonUtil {

    public static final JsonUtil INSTANCE = new JsonUtil();

    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
