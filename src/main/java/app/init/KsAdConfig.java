/*
 * Holds the settings for KsAdSDK in static fields, reached through the shared INSTANCE, and starts
 * that SDK with them. Callers set showNotification and debug before calling initSdk. initSdk
 * registers the provider with ProviderRegistry, initializes KsAdSDK with a new
 * KsAdCustomController and those values, and then stores the SDK's load manager. Until initSdk has
 * run, getLoadManager returns null unless setLoadManager was called.
 */
package app.init;

import android.content.Context;

import cn.buding.core.entity.AdProviderEntity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.SdkConfig;

import app.core.ProviderRegistry;
import app.ks.KsAdCustomController;
import app.ks.splash.KsProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 快手SDK配置参数
 */
public final class KsAdConfig {

    /**
     * 是否允许显示通知栏提示，默认不允许
     */
    public static boolean showNotification;

    /**
     * debug开关，默认打开
     */
    public static boolean debug = true;

    /**
     * loadManager用于广告加载
     */
    @Nullable
    public static KsLoadManager loadManager;

    @NotNull
    public static final KsAdConfig INSTANCE = new KsAdConfig();

    public final boolean isDebug() {
        return debug;
    }

    public final void setShowNotification(boolean showNotification) {
        KsAdConfig.showNotification = showNotification;
    }

    public final boolean isShowNotification() {
        return showNotification;
    }

    public final void setDebug(boolean debug) {
        KsAdConfig.debug = debug;
    }

    @Nullable
    public final KsLoadManager getLoadManager() {
        return KsAdConfig.loadManager;
    }

    public final void setLoadManager(@Nullable KsLoadManager loadManager) {
        KsAdConfig.loadManager = loadManager;
    }

    /**
     * The registry entry pairs adProviderType with this app id and the KsProvider class name, and
     * is added before KsAdSDK.init runs.
     */
    public final void initSdk(@NotNull Context context, @NotNull String adProviderType, @NotNull String ksAdAppId, @NotNull String appName) {
        ProviderRegistry.INSTANCE.addProvider(new AdProviderEntity(adProviderType, ksAdAppId, KsProvider.class.getName()));

        KsAdSDK.init(context,
                new SdkConfig.Builder()
                        .customController(new KsAdCustomController())
                        .appId(ksAdAppId)
                        .appName(appName)
                        .showNotification(showNotification)
                        .debug(debug)
                        .build());

        // Read after init, and overwrites any manager stored earlier through setLoadManager.
        loadManager = KsAdSDK.getLoadManager();
    }
}
