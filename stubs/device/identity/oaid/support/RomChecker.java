// Stand-in for the OAID reader's ROM check (device.identity.oaid.support): reads the device's maker.
package device.identity.oaid.support;

import android.os.Build;

public final class RomChecker {

    private RomChecker() {
    }

    public static boolean isHuaweiRom() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHonorRom() {
        return "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
