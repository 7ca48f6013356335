// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): the config handed to KsAdSDK.init.
package com.kwad.sdk.api;

/**
 * The app's settings for the SDK, made by its Builder.
 */
public final class SdkConfig {

    public final String appId;
    public final String appName;
    public final boolean showNotification;
    public final boolean debug;
    public final KsCustomController customController;

    private SdkConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        showNotification = b.showNotification;
        debug = b.debug;
        customController = b.customController;
    }

    public static final class Builder {
        private String appId;
        private String appName;
        private boolean showNotification;
        private boolean debug;
        private KsCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder customController(KsCustomController customController) {
            this.customController = customController;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
