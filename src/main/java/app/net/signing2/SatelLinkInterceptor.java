package app.net.signing2;

import android.os.Build;

import cn.buding.core.manager.NebulaeManager;
import cn.buding.gumpert.advertisment.SatelLinkManager;
import cn.buding.gumpert.advertisment.net.SatelLinkApiService;
import cn.buding.gumpert.common.base.BaseApplication;
import cn.buding.gumpert.common.utils.NetUtil;

import app.lib.sdk.common.util.DeviceInfo;
import app.lib.sdk.common.util.ScreenInfo;

import app.umeng.UmengManager;

import h.j.a.C;

import java.io.IOException;
import java.util.UUID;

import kotlin.Pair;

import m.G;
import m.q;

import okhttp3.Interceptor;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * Rebuilds each outgoing body with device and app fields, then dates and signs the request.
 */
public final class SatelLinkInterceptor implements Interceptor {
    /**
     * Builds the shared fields from nothing; req_id is a fresh random UUID, so no two requests
     * share one.
     */
    private final RequestBody buildCommonBody() {
        q.a_2 builder = new q.a_2(null, 1, null);
        Pair<Double, Double> location = SatelLinkManager.INSTANCE.getLocation();
        String uuid = UUID.randomUUID().toString();
        C.d(uuid, "randomUUID().toString()");
        builder.b("req_id", uuid);
        builder.b("version", "1.3.3");
        builder.b("user_agent", SatelLinkApiService.Companion.getUserAgent());
        builder.b("android_id", DeviceInfo.INSTANCE.getAndroidId(BaseApplication.Companion.getInstance()));
        builder.b("oaid", UmengManager.INSTANCE.getOaid(BaseApplication.Companion.getInstance()));
        // ip is always sent empty.
        builder.b("ip", "");
        builder.b("city_id", SatelLinkManager.INSTANCE.getCityId());
        // app_name and app_package both carry the package name.
        builder.b("app_name", DeviceInfo.INSTANCE.getAppPackage(BaseApplication.Companion.getInstance()));
        builder.b("app_version", DeviceInfo.INSTANCE.getVersionName(BaseApplication.Companion.getInstance()));
        builder.b("app_package", DeviceInfo.INSTANCE.getAppPackage(BaseApplication.Companion.getInstance()));
        builder.b("mac", DeviceInfo.INSTANCE.getMac(BaseApplication.Companion.getInstance()));
        String MODEL = Build.MODEL;
        C.d(MODEL, "MODEL");
        builder.b("model", MODEL);
        String BRAND = Build.BRAND;
        C.d(BRAND, "BRAND");
        builder.b("brand", BRAND);
        builder.b("imsi", DeviceInfo.INSTANCE.getImsi(BaseApplication.Companion.getInstance()));
        builder.b("imei", DeviceInfo.INSTANCE.getImei(BaseApplication.Companion.getInstance()));
        builder.b("os_type", "android");
        String RELEASE = Build.VERSION.RELEASE;
        C.d(RELEASE, "RELEASE");
        builder.b("os_version", RELEASE);
        builder.b("device_width", ScreenInfo.INSTANCE.getScreenWidth(BaseApplication.Companion.getInstance()) + "");
        builder.b("device_height", ScreenInfo.INSTANCE.getScreenHeight(BaseApplication.Companion.getInstance()) + "");
        builder.b("dpi", ScreenInfo.INSTANCE.getDpi(BaseApplication.Companion.getInstance()) + "");
        builder.b("density", ScreenInfo.INSTANCE.getDensity(BaseApplication.Companion.getInstance()) + "");
        builder.b("network", NetUtil.INSTANCE.getNetworkName());
        builder.b("connection_type", NetUtil.INSTANCE.getConnectionType().getValue());
        builder.b("appstore_version", String.valueOf(DeviceInfo.INSTANCE.getAppStoreVersion(BaseApplication.Companion.getInstance())));
        // First is latitude, second is longitude; unboxing throws if either one is null.
        builder.b("latitude", String.valueOf(location.getFirst().doubleValue()));
        builder.b("longitude", String.valueOf(location.getSecond().doubleValue()));
        builder.b("boot_mark", NebulaeManager.INSTANCE.getBootMark());
        builder.b("update_mark", NebulaeManager.INSTANCE.getUpdateMark());
        return builder.a();
    }

    @Override // okhttp3.Interceptor
    @NotNull
    public G intercept(@NotNull Interceptor.Chain chain) throws IOException {
        C.e(chain, "chain");
        m.C request = chain.request();
        // One timestamp feeds both the P-Date header and the signature, so the two always match.
        long currentTimeMillis = System.currentTimeMillis();
        String formatHttpDate = RequestSigner.INSTANCE.formatHttpDate(currentTimeMillis);
        RequestBody body = request.f();
        // A body of type q keeps its own fields, appended after the common ones; any other body,
        // or no body, is discarded and replaced.
        RequestBody requestBuildCommonBody = body instanceof q ? buildFormBody((q) body) : buildCommonBody();
        // The body and P-Date must be set before signing, because the signature reads this dated
        // request. The signed length is therefore that of the rebuilt body.
        m.C datedRequest = request.l().c(requestBuildCommonBody).a("P-Date", formatHttpDate).a("Content-Type", "application/json").a();
        // The authorization header goes onto a copy of the dated request, so it never takes part
        // in its own signature.
        return chain.proceed(datedRequest.l().a("X-Satel-Authorization", RequestSigner.INSTANCE.sign(datedRequest, formatHttpDate, SatelLinkApiService.Companion.getAppKey(), SatelLinkApiService.Companion.getAppSecret())).a());
    }

    /**
     * Keep these fields in step with buildCommonBody; only the copy loop at the end differs.
     */
    private final RequestBody buildFormBody(q formBody) {
        q.a_2 builder = new q.a_2(null, 1, null);
        Pair<Double, Double> location = SatelLinkManager.INSTANCE.getLocation();
        String uuid = UUID.randomUUID().toString();
        C.d(uuid, "randomUUID().toString()");
        builder.b("req_id", uuid);
        builder.b("version", "1.3.3");
        builder.b("user_agent", SatelLinkApiService.Companion.getUserAgent());
        builder.b("android_id", DeviceInfo.INSTANCE.getAndroidId(BaseApplication.Companion.getInstance()));
        builder.b("oaid", UmengManager.INSTANCE.getOaid(BaseApplication.Companion.getInstance()));
        builder.b("ip", "");
        builder.b("city_id", SatelLinkManager.INSTANCE.getCityId());
        builder.b("app_name", DeviceInfo.INSTANCE.getAppPackage(BaseApplication.Companion.getInstance()));
        builder.b("app_version", DeviceInfo.INSTANCE.getVersionName(BaseApplication.Companion.getInstance()));
        builder.b("app_package", DeviceInfo.INSTANCE.getAppPackage(BaseApplication.Companion.getInstance()));
        builder.b("mac", DeviceInfo.INSTANCE.getMac(BaseApplication.Companion.getInstance()));
        String MODEL = Build.MODEL;
        C.d(MODEL, "MODEL");
        builder.b("model", MODEL);
        String BRAND = Build.BRAND;
        C.d(BRAND, "BRAND");
        builder.b("brand", BRAND);
        builder.b("imsi", DeviceInfo.INSTANCE.getImsi(BaseApplication.Companion.getInstance()));
        builder.b("imei", DeviceInfo.INSTANCE.getImei(BaseApplication.Companion.getInstance()));
        builder.b("os_type", "android");
        String RELEASE = Build.VERSION.RELEASE;
        C.d(RELEASE, "RELEASE");
        builder.b("os_version", RELEASE);
        builder.b("device_width", ScreenInfo.INSTANCE.getScreenWidth(BaseApplication.Companion.getInstance()) + "");
        builder.b("device_height", ScreenInfo.INSTANCE.getScreenHeight(BaseApplication.Companion.getInstance()) + "");
        builder.b("dpi", ScreenInfo.INSTANCE.getDpi(BaseApplication.Companion.getInstance()) + "");
        builder.b("density", ScreenInfo.INSTANCE.getDensity(BaseApplication.Companion.getInstance()) + "");
        builder.b("network", NetUtil.INSTANCE.getNetworkName());
        builder.b("connection_type", NetUtil.INSTANCE.getConnectionType().getValue());
        builder.b("appstore_version", String.valueOf(DeviceInfo.INSTANCE.getAppStoreVersion(BaseApplication.Companion.getInstance())));
        builder.b("latitude", String.valueOf(location.getFirst().doubleValue()));
        builder.b("longitude", String.valueOf(location.getSecond().doubleValue()));
        builder.b("boot_mark", NebulaeManager.INSTANCE.getBootMark());
        builder.b("update_mark", NebulaeManager.INSTANCE.getUpdateMark());
        // Copy the original form fields after the common ones
        int size = formBody.size();
        // Copies name and value pairs in their original order.
        for (int index = 0; index < size; index++) {
            builder.b(formBody.c(index), formBody.d(index));
        }
        return builder.a();
    }
}
