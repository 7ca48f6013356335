/*
 * Adds a fixed set of custom headers to every outgoing OkHttp request, describing the session
 * token, channel, device, screen, network, city and location, then sends the rebuilt request down
 * the chain. All values are read fresh from singleton providers and the application context on
 * each call, so the interceptor keeps no state between requests. Device identifiers are looked up
 * only when the permission check passes and are sent as empty strings otherwise. A separate method
 * formats the current time as a GMT date string.
 */
package app.network;

import android.location.Location;
import android.os.Build;

import cn.buding.gumpert.common.base.BaseApplication;
import cn.buding.gumpert.common.model.WeicheCity;
import cn.buding.core.utils.NetUtil;

import app.umeng.UmengManager;

import app.core.sdk.util.DeviceInfo;
import app.core.sdk.util.DisplayUtil;

import shared.core.kit.location.CityLocationProvider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.PermissionChecker;

import app.channel.ChannelProvider;

import app.session.SessionManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class HeaderInterceptor implements Interceptor {
    @NotNull
    public final String formatGmtDate() {
        long timeStamp = System.currentTimeMillis();
        // A new formatter is made per call because SimpleDateFormat is not thread-safe, and
        // Locale.US keeps day and month names in English whatever the device language.
        SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        TimeZone gmt = TimeZone.getTimeZone("GMT");
        // Setting the zone to GMT makes the printed hours match the literal GMT suffix in the
        // pattern; without it the device's local time would appear under a GMT label.
        format.setTimeZone(gmt);
        // DateFormat.format accepts a Number as epoch milliseconds, so the boxed Long is formatted
        // as if it were a Date.
        return format.format(Long.valueOf(timeStamp));
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        // newBuilder starts from a copy of the original request, keeping its URL, method, body and
        // headers. addHeader appends rather than replaces, so any header already present stays
        // alongside the added one.
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Content-Type", "application/json");
        // OkHttp rejects a null header value, so this getter and the other value getters below
        // need to return non-null strings.
        builder.addHeader("X-Buding-Access-Token", SessionManager.INSTANCE.getAccessToken());
        builder.addHeader("X-Buding-Channel", ChannelProvider.INSTANCE.getChannel());
        // When isGranted is false the identifier getter is not called at all and an empty value is
        // sent. The same guard applies to the OAID, MAC, IMSI and IMEI headers below.
        builder.addHeader("X-Buding-Android-Id", PermissionChecker.INSTANCE.isGranted(BaseApplication.Companion.getContext()) ? DeviceInfo.INSTANCE.getAndroidId(BaseApplication.Companion.getContext()) : "");
        builder.addHeader("X-Buding-Oaid", PermissionChecker.INSTANCE.isGranted(BaseApplication.Companion.getContext()) ? UmengManager.INSTANCE.getOaid(BaseApplication.Companion.getContext()) : "");
        WeicheCity city = CityLocationProvider.INSTANCE.getCity();
        // The city id falls back to 1 when the provider has no city; otherwise the numeric id is
        // converted to text.
        String cityId = "1";
        if (city != null) {
            cityId = String.valueOf(city.getId());
        }

        builder.addHeader("X-Buding-City-Id", cityId);
        // The app name and app package headers both come from getPackageName, so they always carry
        // the same value.
        builder.addHeader("X-Buding-App-Name", DeviceInfo.INSTANCE.getPackageName(BaseApplication.Companion.getContext()));
        builder.addHeader("X-Buding-App-Version", DeviceInfo.INSTANCE.getAppVersion(BaseApplication.Companion.getContext()));
        builder.addHeader("X-Buding-App-Package", DeviceInfo.INSTANCE.getPackageName(BaseApplication.Companion.getContext()));
        builder.addHeader("X-Buding-Mac", PermissionChecker.INSTANCE.isGranted(BaseApplication.Companion.getContext()) ? DeviceInfo.INSTANCE.getMac(BaseApplication.Companion.getContext()) : "");
        builder.addHeader("X-Buding-Model", Build.MODEL);
        builder.addHeader("X-Buding-Brand", Build.BRAND);
        builder.addHeader("X-Buding-Imsi", PermissionChecker.INSTANCE.isGranted(BaseApplication.Companion.getContext()) ? DeviceInfo.INSTANCE.getImsi(BaseApplication.Companion.getContext()) : "");
        builder.addHeader("X-Buding-Imei", PermissionChecker.INSTANCE.isGranted(BaseApplication.Companion.getContext()) ? DeviceInfo.INSTANCE.getImei(BaseApplication.Companion.getContext()) : "");
        // Both OS type headers carry the constant android.
        builder.addHeader("X-Buding-Os-Type", "android");
        builder.addHeader("X-Buding-Os-Type-Real", "android");
        builder.addHeader("X-Buding-Os-Version", Build.VERSION.RELEASE);
        // Concatenating with an empty string turns each screen metric into its text form.
        builder.addHeader("X-Buding-Device-Width", "" + DisplayUtil.INSTANCE.getScreenWidth(BaseApplication.Companion.getContext()));
        builder.addHeader("X-Buding-Device-Height", "" + DisplayUtil.INSTANCE.getScreenHeight(BaseApplication.Companion.getContext()));
        builder.addHeader("X-Buding-Dpi", "" + DisplayUtil.INSTANCE.getDensityDpi(BaseApplication.Companion.getContext()));
        builder.addHeader("X-Buding-Density", "" + DisplayUtil.INSTANCE.getDensity(BaseApplication.Companion.getContext()));
        builder.addHeader("X-Buding-Network", NetUtil.INSTANCE.getNetwork());
        // getConnectionType returns an object whose getValue supplies the header text.
        builder.addHeader("X-Buding-Connection-Type", NetUtil.INSTANCE.getConnectionType().getValue());
        Location location = CityLocationProvider.INSTANCE.getLocation();
        // Latitude stays an empty string when no location is available.
        String lat = "";
        if (location != null) {
            lat = String.valueOf(location.getLatitude());
        }

        builder.addHeader("X-Buding-Latitude", lat);
        // The location is fetched again for longitude, so the two coordinates come from separate
        // getLocation calls.
        Location location2 = CityLocationProvider.INSTANCE.getLocation();
        String lon = "";
        if (location2 != null) {
            lon = String.valueOf(location2.getLongitude());
        }

        builder.addHeader("X-Buding-Longitude", lon);
        // The device token header is not guarded by the permission check.
        builder.addHeader("X-Buding-Push-Token", UmengManager.INSTANCE.getDeviceToken(BaseApplication.Companion.getContext()));
        // proceed passes the rebuilt request to the next interceptor or the network, and its
        // Response is returned unchanged.
        return chain.proceed(builder.build());
    }
}
