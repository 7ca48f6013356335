package app;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import org.jetbrains.annotations.NotNull;

/**
 * Whether the app holds the phone-state permission that guards the device identifiers.
 */
public final class PermissionChecker {

    @NotNull
    public static final PermissionChecker INSTANCE = new PermissionChecker();

    public boolean isGranted(@NotNull Context context) {
        return context.checkPermission(Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
