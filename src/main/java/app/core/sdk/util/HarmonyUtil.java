package app.core.sdk.util;

import org.jetbrains.annotations.NotNull;

/**
 * The HarmonyOS version of the device, read from its system properties.
 */
public final class HarmonyUtil {

    /**
     * The platform version a HarmonyOS device reports; empty on any other system.
     */
    @NotNull
    public static String getHarmonyVersion() {
        try {
            Object version = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class)
                    .invoke(null, "hw_sc.build.platform.version", "");
            return version == null ? "" : version.toString();
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
