package cn.buding.core.nebulae.net;

import android.os.Build;

import cn.buding.core.manager.NebulaeManager;
import cn.buding.gumpert.common.model.WeicheCity;
import cn.buding.gumpert.umeng.R;

import shared.core.kit.location.CityLocationProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The ad API's credentials (sdk_api_key and sdk_api_secret in strings.xml) and the client's
 * user agent and city.
 */
public final class NebulaeApiService {

    @NotNull
    public static final NebulaeApiService INSTANCE = new NebulaeApiService();

    @NotNull
    public String getAppKey() {
        return NebulaeManager.INSTANCE.getMContext().getString(R.string.sdk_api_key);
    }

    @NotNull
    public String getAppSecret() {
        return NebulaeManager.INSTANCE.getMContext().getString(R.string.sdk_api_secret);
    }

    /**
     * The runtime's HTTP agent, or one built the same way from the device's build when it has none.
     */
    @NotNull
    public String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ")";
    }

    /**
     * The user's city id; null when no city is known.
     */
    @Nullable
    public String getCityId() {
        WeicheCity city = CityLocationProvider.INSTANCE.getCity();
        return city == null ? null : String.valueOf(city.getId());
    }
}
