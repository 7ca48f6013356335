package app.network;

import android.location.Location;
import android.os.Build;

import cn.buding.gumpert.common.base.BaseApplication;
import cn.buding.gumpert.common.model.WeicheCity;
import cn.buding.gumpert.common.utils.NetUtil;

import app.umeng.UmengManager;

import shared.core.kit.infra.device.DeviceInfo;
import shared.core.kit.infra.device.ScreenInfo;

import shared.core.kit.location.CityLocationProvider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.PermissionChecker;

import app.channel.ChannelProvider;

import app.session.SessionManager;

import m.G;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

/**
 * OkHttp interceptor that sets the header names below with session, device, location and network
 * values on each request.
 */
public final class HeaderInterceptor implements Interceptor {
    /**
     * Produces a date string in GMT; "d" is unpadded, so day five prints as 5, not 05.
     */
    @NotNull
    public final String formatGmtDate() {
        long timeStamp = System.currentTimeMillis();
        // Locale.US keeps day and month names in English whatever the device locale is; a new
        // formatter per call means concurrent calls never share one.
        SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        TimeZone gmt = TimeZone.getTimeZone("GMT");
        // The pattern's 'GMT' suffix is literal text, so the zone must really be GMT for the
        // printed time to match it.
        format.setTimeZone(gmt);
        String formatted = format.format(Long.valueOf(timeStamp));
        return formatted;
    }

    @NotNull
    @Override
    public G intercept(@NotNull Interceptor.Chain chain) throws IOException {
        m.C.a_2 builder = chain.request().l();
        builder.a("Content-Type", "application/json");
        builder.a("X-Buding-Access-Token", SessionManager.INSTANCE.getAccessToken());
        builder.a("X-Buding-Channel", ChannelProvider.INSTANCE.getChannel());
        // Without the permission these identifier headers are still set, carrying an empty string.
        builder.a("X-Buding-Android-Id", PermissionChecker.INSTANCE.isGranted(BaseApplication.Companion.getContext()) ? DeviceInfo.INSTANCE.getAndroidId(BaseApplication.Companion.getContext()) : "");
        builder.a("X-Buding-Oaid", PermissionChecker.INSTANCE.isGranted(BaseApplication.Companion.getContext()) ? UmengManager.INSTANCE.getOaid(BaseApplication.Companion.getContext()) : "");
        WeicheCity city = CityLocationProvider.INSTANCE.getCity();
        // With no known city the header carries "1".
        String cityId = "1";
        if (city != null) {
            cityId = Integer.valueOf(city.getId()).toString();
        }

        builder.a("X-Buding-City-Id", cityId);
        builder.a("X-Buding-App-Name", DeviceInfo.INSTANCE.getPackageName(BaseApplication.Companion.getContext()));
        builder.a("X-Buding-App-Version", DeviceInfo.INSTANCE.getVersionName(BaseApplication.Companion.getContext()));
        builder.a("X-Buding-App-Package", DeviceInfo.INSTANCE.getPackageName(BaseApplication.Companion.getContext()));
        builder.a("X-Buding-Mac", PermissionChecker.INSTANCE.isGranted(BaseApplication.Companion.getContext()) ? DeviceInfo.INSTANCE.getMacAddress(BaseApplication.Companion.getContext()) : "");
        builder.a("X-Buding-Model", Build.MODEL);
        builder.a("X-Buding-Brand", Build.BRAND);
        builder.a("X-Buding-Imsi", PermissionChecker.INSTANCE.isGranted(BaseApplication.Companion.getContext()) ? DeviceInfo.INSTANCE.getImsi(BaseApplication.Companion.getContext()) : "");
        builder.a("X-Buding-Imei", PermissionChecker.INSTANCE.isGranted(BaseApplication.Companion.getContext()) ? DeviceInfo.INSTANCE.getImei(BaseApplication.Companion.getContext()) : "");
        builder.a("X-Buding-Os-Type", "android");
        builder.a("X-Buding-Os-Type-Real", "android");
        builder.a("X-Buding-Os-Version", Build.VERSION.RELEASE);
        // Concatenating with "" gives the number's string form, e.g. a density of 2.75 becomes
        // "2.75".
        builder.a("X-Buding-Device-Width", "" + ScreenInfo.INSTANCE.getScreenWidth(BaseApplication.Companion.getContext()));
        builder.a("X-Buding-Device-Height", "" + ScreenInfo.INSTANCE.getScreenHeight(BaseApplication.Companion.getContext()));
        builder.a("X-Buding-Dpi", "" + ScreenInfo.INSTANCE.getDensityDpi(BaseApplication.Companion.getContext()));
        builder.a("X-Buding-Density", "" + ScreenInfo.INSTANCE.getDensity(BaseApplication.Companion.getContext()));
        builder.a("X-Buding-Network", NetUtil.INSTANCE.getNetworkName());
        builder.a("X-Buding-Connection-Type", NetUtil.INSTANCE.getConnectionType().getValue());
        Location location = CityLocationProvider.INSTANCE.getLocation();
        // No location means an empty value; with one, Double.toString gives e.g. "31.5".
        String lat = "";
        if (location != null) {
            lat = Double.valueOf(location.getLatitude()).toString();
        }

        builder.a("X-Buding-Latitude", lat);
        Location location2 = CityLocationProvider.INSTANCE.getLocation();
        String lon = "";
        if (location2 != null) {
            lon = Double.valueOf(location2.getLongitude()).toString();
        }

        builder.a("X-Buding-Longitude", lon);
        builder.a("X-Buding-Push-Token", UmengManager.INSTANCE.getDeviceToken(BaseApplication.Companion.getContext()));
        return chain.a(builder.a());
    }
}
