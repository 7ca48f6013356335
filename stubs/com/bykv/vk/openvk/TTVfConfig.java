// Stand-in for the CSJ ad SDK (com.bykv.vk.openvk): the init config and its builder.
package com.bykv.vk.openvk;

/**
 * What the app hands to TTVfSdk.init. The stand-in keeps the settings it or the app reads; the
 * display and download settings it has no use for are accepted and dropped.
 */
public final class TTVfConfig {

    private String appId;
    private String appName;
    private boolean debug;
    private String keywords;
    private String data;
    private TTCustomController customController;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getData() {
        return data;
    }

    public TTCustomController getCustomController() {
        return customController;
    }

    public static final class Builder {

        private final TTVfConfig config = new TTVfConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder keywords(String keywords) {
            config.keywords = keywords;
            return this;
        }

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            config.customController = customController;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            return this;
        }

        public Builder themeStatus(int themeStatus) {
            return this;
        }

        public Builder titleBarTheme(int titleBarTheme) {
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder paid(boolean paid) {
            return this;
        }

        public Builder asyncInit(boolean asyncInit) {
            return this;
        }

        public TTVfConfig build() {
            return config;
        }
    }
}
