/*
 * Supplies the SatelLink API's key and secret, read from string resources through the application
 * context, and the user agent taken from NebulaeApiService. Each getter reads again on every call,
 * so BaseApplication.onCreate must have set its instance before the first call.
 */
package cn.buding.gumpert.advertisment.net;

import cn.buding.core.nebulae.net.NebulaeApiService;
import cn.buding.gumpert.common.base.BaseApplication;
import cn.buding.gumpert.umeng.R;

import org.jetbrains.annotations.NotNull;

/**
 * The SatelLink API's credentials (satel_api_key and satel_api_secret in strings.xml) and user agent.
 */
public final class SatelLinkApiService {

    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {

        @NotNull
        public String getAppKey() {
            return BaseApplication.Companion.getContext().getString(R.string.satel_api_key);
        }

        @NotNull
        public String getAppSecret() {
            return BaseApplication.Companion.getContext().getString(R.string.satel_api_secret);
        }

        @NotNull
        public String getUserAgent() {
            return NebulaeApiService.INSTANCE.getUserAgent();
        }
    }
}
