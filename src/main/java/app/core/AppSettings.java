package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import cn.buding.gumpert.common.base.BaseApplication;

import org.jetbrains.annotations.NotNull;

/**
 * Settings that the app reads from how it was built and installed.
 */
public final class AppSettings {

    @NotNull
    public static final AppSettings INSTANCE = new AppSettings();

    public boolean isDebug() {
        Context context = BaseApplication.Companion.getContext();
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The package of the store that installed the app; empty when it was not installed by one.
     */
    @NotNull
    public String getAppStore() {
        Context context = BaseApplication.Companion.getContext();
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }
}
