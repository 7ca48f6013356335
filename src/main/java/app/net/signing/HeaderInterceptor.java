package app.net.signing;

import android.os.Build;
import android.util.Pair;

import cn.buding.core.manager.NebulaeManager;
import cn.buding.core.nebulae.net.NebulaeApiService;
import cn.buding.core.utils.NetUtil;

import app.core.sdk.config.AppSettings;
import app.core.sdk.util.DeviceInfo;
import app.core.sdk.util.DisplayUtil;
import app.core.sdk.util.GzipUtil;
import app.core.sdk.util.HarmonyUtil;

import device.identity.core.util.IdUtil;

import java.io.IOException;

import m.G;
import m.q;
import m.v;

import okhttp3.Interceptor;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * @description: 全局拦截器：设置公共header
 */
public final class HeaderInterceptor implements Interceptor {

    /**
     * Replaces the outgoing body with a gzip-compressed JSON document of the original fields plus
     * device fields, and signs the request with the app key and secret.
     */
    @NotNull
    @Override
    public G intercept(@NotNull Interceptor.Chain chain) throws IOException {
        m.C request = chain.request();
        long timeMillis = System.currentTimeMillis();
        // The same date string goes into the P-Date header and into the signature, so both must
        // come from this one call.
        String formatDate = RequestSigner.INSTANCE.formatDate(timeMillis);
        String jsonString = RequestParams.INSTANCE.toJsonString(request.f());
        // This body is built only to measure the JSON in UTF-8 bytes. The signed length is of the
        // uncompressed JSON, not of the gzip bytes actually sent; a 10-character JSON holding one
        // "é" measures 11.
        RequestBody userParamsBody = RequestBody.Companion.a(jsonString, v.e.c("application/json; charset=utf-8"));
        RequestBody gzipPOST = RequestBody.a_2.a(RequestBody.Companion, GzipUtil.INSTANCE.compress(jsonString), null, 0, 0, 7, null);
        // The original body was already read above, before this line replaces it with the
        // compressed one.
        m.C rq = request.l().c(gzipPOST).a("P-Date", formatDate).a("Content-Type", "application/octet-stream").a("Content-Encoding", "gzip")
                .a("X-Sdk-Authorization", RequestSigner.INSTANCE.authorizationFromParts(request.k(), request.n().w(),
                        String.valueOf(userParamsBody.contentLength()), formatDate,
                        NebulaeApiService.INSTANCE.getAppKey(), NebulaeApiService.INSTANCE.getAppSecret())).a();
        return chain.a(rq);
    }

    /**
     * Copies each indexed pair of a q body, then appends the fixed and device fields. Any other
     * body type contributes nothing.
     */
    private final RequestBody buildParams(RequestBody body) {
        q.a_2 formBuilder = new q.a_2(null, 1, null);
        if (body instanceof q) {
            int size = ((q) body).size();
            if (size > 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    formBuilder.a(((q) body).c(i), ((q) body).d(i));
                    if (i2 >= size) {
                        break;
                    }
                    i = i2;
                }
            }
        }
        Pair<Double, Double> currentPosition = NebulaeManager.INSTANCE.getLocation();
        String advertisingId = IdUtil.getOaid(NebulaeManager.INSTANCE.getMContext());
        // An empty OAID falls back to the default one, so the "oaid" field is still filled.
        if (advertisingId.length() == 0) {
            advertisingId = DeviceInfo.INSTANCE.getDefaultOaid();
        }
        q formBody = formBuilder.b("version", "1.3.9").b("sdk_version", "1.0.3").b("user_agent", NebulaeApiService.INSTANCE.getUserAgent())
                .b("android_id", IdUtil.getAndroidID(NebulaeManager.INSTANCE.getMContext())).b("oaid", advertisingId)
                .b("ip", "").b("city_id", NebulaeApiService.INSTANCE.getCityId())
                .b("app_name", DeviceInfo.INSTANCE.getPackageName(NebulaeManager.INSTANCE.getMContext())).b("app_version", DeviceInfo.INSTANCE.getAppVersion(NebulaeManager.INSTANCE.getMContext()))
                .b("app_package", DeviceInfo.INSTANCE.getPackageName(NebulaeManager.INSTANCE.getMContext())).b("mac", DeviceInfo.INSTANCE.getMac(NebulaeManager.INSTANCE.getMContext()))
                .b("model", Build.MODEL).b("brand", Build.BRAND).b("imsi", DeviceInfo.INSTANCE.getImsi(NebulaeManager.INSTANCE.getMContext()))
                .b("imei", DeviceInfo.INSTANCE.getImei(NebulaeManager.INSTANCE.getMContext())).b("os_type", "android").b("os_version", Build.VERSION.RELEASE)
                .b("device_width", String.valueOf(DisplayUtil.INSTANCE.getScreenWidth(NebulaeManager.INSTANCE.getMContext())))
                .b("device_height", String.valueOf(DisplayUtil.INSTANCE.getScreenHeight(NebulaeManager.INSTANCE.getMContext())))
                .b("dpi", String.valueOf(DisplayUtil.INSTANCE.getDensityDpi(NebulaeManager.INSTANCE.getMContext())))
                .b("density", String.valueOf(DisplayUtil.INSTANCE.getDensity(NebulaeManager.INSTANCE.getMContext())))
                .b("network", NetUtil.INSTANCE.getNetwork()).b("connection_type", NetUtil.INSTANCE.getConnectionType().getValue())
                .b("appstore_version", String.valueOf(DeviceInfo.INSTANCE.getAppStoreVersion(NebulaeManager.INSTANCE.getMContext()))).b("appstore", AppSettings.INSTANCE.getAppStore())
                .b("hw_hms", HarmonyUtil.getHarmonyVersion())
                .b("latitude", String.valueOf(currentPosition.first)).b("longitude", String.valueOf(currentPosition.second))
                .b("boot_mark", NebulaeManager.INSTANCE.getBootMark()).b("update_mark", NebulaeManager.INSTANCE.getUpdateMark())
                .a();
        return formBody;
    }

}
