/*
 * Collects the settings for the TTVfSdk in static fields, exposes them as getters and setters on
 * the shared INSTANCE, and starts the SDK with them. Callers adjust fields through the setters and
 * then call initSdk. initSdk registers the provider with ProviderRegistry, copies the current
 * values into a TTVfConfig builder, and calls TTVfSdk.init with a CsjInitCallback. All state is
 * static, so a setter called through any reference changes what the next initSdk uses. Values
 * changed after initSdk are not passed on by this class.
 */
package app.init;

import android.content.Context;

import cn.buding.core.entity.AdProviderEntity;

import com.bykv.vk.openvk.TTCustomController;
import com.bykv.vk.openvk.TTVfConfig;
import com.bykv.vk.openvk.TTVfManager;
import com.bykv.vk.openvk.TTVfSdk;

import app.core.AppSettings;
import app.core.ProviderRegistry;

import ad.provider.listeners.CsjProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 穿山甲SDK配置参数
 */
public final class CsjAdConfig {

    /**
     * Static initializers run in declaration order on first use of this class, so initSuccess and
     * vfManager below are read from TTVfSdk before any initSdk call can start.
     */
    @NotNull
    public static final CsjAdConfig INSTANCE = new CsjAdConfig();

    /**
     * SDK初始化是否成功
     */
    public static boolean initSuccess = TTVfSdk.isInitSuccess();

    /**
     * 广告落地页的主题模式
     */
    public static int themeStatus;

    /**
     * 标题栏的主题模式
     */
    public static int titleBarTheme;

    /**
     * 多进程场景下允许不同进程都能初始化sdk
     */
    public static boolean supportMultiProcess = true;

    /**
     * 初始化时设置的关键词与附加数据
     */
    @Nullable
    public static String keywords;
    /**
     * Like keywords, this is handed to the builder only when it is not null.
     */
    @Nullable
    public static String data;

    /**
     * 是否允许sdk展示通知栏提示，默认允许
     * 如果这里设置成false,则SDK不展示通知栏
     */
    public static boolean allowShowNotify = true;

    /**
     * 是否为付费app，默认值为"false"
     */
    public static boolean paid;

    /**
     * debug开关，默认跟随应用设置
     */
    public static boolean debug = AppSettings.INSTANCE.isDebug();

    /**
     * 日志等级
     */
    public static int logLevel = 5;

    /**
     * Defaults to a CsjCustomController, which refuses Android ID use and ties location to
     * NebulaeManager; setting it to null makes initSdk skip builder.customController.
     */
    @Nullable
    public static TTCustomController customController = new CsjCustomController();

    /**
     * 穿山甲SDK管理器
     */
    public static TTVfManager vfManager = TTVfSdk.getVfManager();

    @Nullable public static TTVfSdk.InitCallback initCallback;

    public final boolean isDebug() {
        return debug;
    }

    public final int getLogLevel() {
        return logLevel;
    }

    @Nullable
    public final TTVfSdk.InitCallback getInitCallback() {
        return initCallback;
    }

    @Nullable
    public final String getKeywords() {
        return keywords;
    }

    /**
     * Returns the manager fetched once when the class was loaded, before initSdk could run;
     * nothing in this class fetches it again.
     */
    @NotNull
    public final TTVfManager getVfManager() {
        return vfManager;
    }

    public final boolean isSupportMultiProcess() {
        return supportMultiProcess;
    }

    public final int getThemeStatus() {
        return themeStatus;
    }

    public final int getTitleBarTheme() {
        return titleBarTheme;
    }

    /**
     * Holds the value read at class load or the last one passed to setInitSuccess; neither initSdk
     * nor CsjInitCallback updates it.
     */
    public final boolean isInitSuccess() {
        return initSuccess;
    }

    public final boolean isPaid() {
        return paid;
    }

    public final void setAllowShowNotify(boolean allowShowNotify) {
        CsjAdConfig.allowShowNotify = allowShowNotify;
    }

    public final void setDebug(boolean debug) {
        CsjAdConfig.debug = debug;
    }

    @Nullable
    public final String getData() {
        return data;
    }

    public final void setPaid(boolean paid) {
        CsjAdConfig.paid = paid;
    }

    public final void setSupportMultiProcess(boolean supportMultiProcess) {
        CsjAdConfig.supportMultiProcess = supportMultiProcess;
    }

    public final void setLogLevel(int logLevel) {
        CsjAdConfig.logLevel = logLevel;
    }

    public final void setKeywords(@Nullable String keywords) {
        CsjAdConfig.keywords = keywords;
    }

    public final void setInitSuccess(boolean initSuccess) {
        CsjAdConfig.initSuccess = initSuccess;
    }

    public final void setData(@Nullable String data) {
        CsjAdConfig.data = data;
    }

    @Nullable
    public final TTCustomController getCustomController() {
        return customController;
    }

    public final void setCustomController(@Nullable TTCustomController customController) {
        CsjAdConfig.customController = customController;
    }


    public final boolean isAllowShowNotify() {
        return allowShowNotify;
    }

    public final void setThemeStatus(int themeStatus) {
        CsjAdConfig.themeStatus = themeStatus;
    }

    public final void setTitleBarTheme(int titleBarTheme) {
        CsjAdConfig.titleBarTheme = titleBarTheme;
    }

    public final void setInitCallback(@Nullable TTVfSdk.InitCallback initCallback) {
        CsjAdConfig.initCallback = initCallback;
    }

    /**
     * Texture view and async init are fixed off, and the task-reset and direct-download arrays are
     * passed empty; everything else comes from the static fields at call time. Example: with
     * keywords null, data "x" and the default controller, builder.data("x") and
     * builder.customController are applied but builder.keywords is not.
     */
    public final void initSdk(@NotNull Context context, @NotNull String adProviderType, @NotNull String csjAdAppId, @NotNull String appName) {
        // The entry pairing adProviderType with this app id and the CsjProvider class name is
        // added before the SDK starts, and nothing here removes it if initialization then fails.
        ProviderRegistry.INSTANCE.addProvider(new AdProviderEntity(adProviderType, csjAdAppId, CsjProvider.class.getName()));

        TTVfConfig.Builder builder
                = (new TTVfConfig.Builder()).appId(csjAdAppId)
                .appName(appName)
                .useTextureView(false)
                .needClearTaskReset(new String[0])
                .themeStatus(themeStatus)
                .titleBarTheme(titleBarTheme)
                .allowShowNotify(allowShowNotify)
                .debug(debug)
                .directDownloadNetworkType(new int[0])
                .supportMultiProcess(supportMultiProcess)
                .paid(paid)
                .asyncInit(false);

        if (keywords != null) {
            builder.keywords(keywords);
        }

        if (data != null) {
            builder.data(data);
        }

        if (customController != null) {
            builder.customController(customController);
        }

        TTVfConfig config = builder.build();

        // The outcome goes to a fresh CsjInitCallback, which only logs failures.
        TTVfSdk.init(context, config, new CsjInitCallback());
    }
}
