/*
 * Rewrites every outgoing request into a signed form POST carrying a fixed set of app, device,
 * network and location fields. intercept builds the new body and adds a date header. It then signs
 * the resulting request with RequestSigner, using the app key and secret from SatelLinkApiService,
 * adds the signature header and passes the request on. buildCommonBody and buildFormBody add the
 * same common fields; buildFormBody also copies the fields of an existing form body.
 */
package app.net.signing2;

import android.os.Build;

import cn.buding.core.manager.NebulaeManager;
import cn.buding.gumpert.advertisment.SatelLinkManager;
import cn.buding.gumpert.advertisment.net.SatelLinkApiService;
import cn.buding.gumpert.common.base.BaseApplication;
import cn.buding.core.utils.NetUtil;

import app.core.sdk.util.DeviceInfo;
import app.core.sdk.util.DisplayUtil;

import app.umeng.UmengManager;

import java.io.IOException;
import java.util.UUID;

import kotlin.Pair;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class SatelLinkInterceptor implements Interceptor {
    /**
     * Every value is read at call time from the application instance and the managers, so each
     * request carries the current location, network and display values.
     */
    private final RequestBody buildCommonBody() {
        FormBody.Builder builder = new FormBody.Builder();
        Pair<Double, Double> location = SatelLinkManager.INSTANCE.getLocation();
        // A fresh random UUID is generated for each request.
        builder.add("req_id", UUID.randomUUID().toString());
        builder.add("version", "1.3.3");
        builder.add("user_agent", SatelLinkApiService.Companion.getUserAgent());
        builder.add("android_id", DeviceInfo.INSTANCE.getAndroidId(BaseApplication.Companion.getInstance()));
        builder.add("oaid", UmengManager.INSTANCE.getOaid(BaseApplication.Companion.getInstance()));
        // This field is always sent empty.
        builder.add("ip", "");
        builder.add("city_id", SatelLinkManager.INSTANCE.getCityId());
        builder.add("app_name", DeviceInfo.INSTANCE.getPackageName(BaseApplication.Companion.getInstance()));
        builder.add("app_version", DeviceInfo.INSTANCE.getAppVersion(BaseApplication.Companion.getInstance()));
        builder.add("app_package", DeviceInfo.INSTANCE.getPackageName(BaseApplication.Companion.getInstance()));
        builder.add("mac", DeviceInfo.INSTANCE.getMac(BaseApplication.Companion.getInstance()));
        builder.add("model", Build.MODEL);
        builder.add("brand", Build.BRAND);
        builder.add("imsi", DeviceInfo.INSTANCE.getImsi(BaseApplication.Companion.getInstance()));
        builder.add("imei", DeviceInfo.INSTANCE.getImei(BaseApplication.Companion.getInstance()));
        builder.add("os_type", "android");
        builder.add("os_version", Build.VERSION.RELEASE);
        // Numeric display values become strings by concatenation with an empty string.
        builder.add("device_width", DisplayUtil.INSTANCE.getScreenWidth(BaseApplication.Companion.getInstance()) + "");
        builder.add("device_height", DisplayUtil.INSTANCE.getScreenHeight(BaseApplication.Companion.getInstance()) + "");
        builder.add("dpi", DisplayUtil.INSTANCE.getDensityDpi(BaseApplication.Companion.getInstance()) + "");
        builder.add("density", DisplayUtil.INSTANCE.getDensity(BaseApplication.Companion.getInstance()) + "");
        builder.add("network", NetUtil.INSTANCE.getNetwork());
        builder.add("connection_type", NetUtil.INSTANCE.getConnectionType().getValue());
        builder.add("appstore_version", String.valueOf(DeviceInfo.INSTANCE.getAppStoreVersion(BaseApplication.Companion.getInstance())));
        // Both coordinates come from the single Pair read above, so latitude and longitude belong
        // together.
        builder.add("latitude", String.valueOf(location.getFirst().doubleValue()));
        builder.add("longitude", String.valueOf(location.getSecond().doubleValue()));
        builder.add("boot_mark", NebulaeManager.INSTANCE.getBootMark());
        builder.add("update_mark", NebulaeManager.INSTANCE.getUpdateMark());
        return builder.build();
    }

    @Override // okhttp3.Interceptor
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // One timestamp feeds both the P-Date header and the signature, so the two strings match.
        long currentTimeMillis = System.currentTimeMillis();
        String formatHttpDate = RequestSigner.INSTANCE.formatHttpDate(currentTimeMillis);
        RequestBody body = request.body();
        // A FormBody keeps its own fields, appended after the common ones; any other body,
        // or no body, is discarded and replaced.
        RequestBody requestBuildCommonBody = body instanceof FormBody ? buildFormBody((FormBody) body) : buildCommonBody();
        // post() makes the method POST whatever it was before, so the signed method is always
        // POST.
        Request datedRequest = request.newBuilder().post(requestBuildCommonBody).addHeader("P-Date", formatHttpDate).addHeader("Content-Type", "application/json").build();
        // Signing uses datedRequest, after the body has been replaced, because the body length is
        // part of the signature. Signing the original request would sign a different length.
        return chain.proceed(datedRequest.newBuilder().addHeader("X-Satel-Authorization", RequestSigner.INSTANCE.sign(datedRequest, formatHttpDate, SatelLinkApiService.Companion.getAppKey(), SatelLinkApiService.Companion.getAppSecret())).build());
    }

    /**
     * Adds the same common fields as buildCommonBody, then the fields of the original form.
     */
    private final RequestBody buildFormBody(FormBody formBody) {
        FormBody.Builder builder = new FormBody.Builder();
        Pair<Double, Double> location = SatelLinkManager.INSTANCE.getLocation();
        builder.add("req_id", UUID.randomUUID().toString());
        builder.add("version", "1.3.3");
        builder.add("user_agent", SatelLinkApiService.Companion.getUserAgent());
        builder.add("android_id", DeviceInfo.INSTANCE.getAndroidId(BaseApplication.Companion.getInstance()));
        builder.add("oaid", UmengManager.INSTANCE.getOaid(BaseApplication.Companion.getInstance()));
        builder.add("ip", "");
        builder.add("city_id", SatelLinkManager.INSTANCE.getCityId());
        builder.add("app_name", DeviceInfo.INSTANCE.getPackageName(BaseApplication.Companion.getInstance()));
        builder.add("app_version", DeviceInfo.INSTANCE.getAppVersion(BaseApplication.Companion.getInstance()));
        builder.add("app_package", DeviceInfo.INSTANCE.getPackageName(BaseApplication.Companion.getInstance()));
        builder.add("mac", DeviceInfo.INSTANCE.getMac(BaseApplication.Companion.getInstance()));
        builder.add("model", Build.MODEL);
        builder.add("brand", Build.BRAND);
        builder.add("imsi", DeviceInfo.INSTANCE.getImsi(BaseApplication.Companion.getInstance()));
        builder.add("imei", DeviceInfo.INSTANCE.getImei(BaseApplication.Companion.getInstance()));
        builder.add("os_type", "android");
        builder.add("os_version", Build.VERSION.RELEASE);
        builder.add("device_width", DisplayUtil.INSTANCE.getScreenWidth(BaseApplication.Companion.getInstance()) + "");
        builder.add("device_height", DisplayUtil.INSTANCE.getScreenHeight(BaseApplication.Companion.getInstance()) + "");
        builder.add("dpi", DisplayUtil.INSTANCE.getDensityDpi(BaseApplication.Companion.getInstance()) + "");
        builder.add("density", DisplayUtil.INSTANCE.getDensity(BaseApplication.Companion.getInstance()) + "");
        builder.add("network", NetUtil.INSTANCE.getNetwork());
        builder.add("connection_type", NetUtil.INSTANCE.getConnectionType().getValue());
        builder.add("appstore_version", String.valueOf(DeviceInfo.INSTANCE.getAppStoreVersion(BaseApplication.Companion.getInstance())));
        builder.add("latitude", String.valueOf(location.getFirst().doubleValue()));
        builder.add("longitude", String.valueOf(location.getSecond().doubleValue()));
        builder.add("boot_mark", NebulaeManager.INSTANCE.getBootMark());
        builder.add("update_mark", NebulaeManager.INSTANCE.getUpdateMark());
        // Copy the original form fields after the common ones
        int size = formBody.size();
        // FormBody.Builder keeps duplicate names, so an original field with the same name as a
        // common one is sent twice, with the common value first.
        for (int index = 0; index < size; index++) {
            builder.add(formBody.name(index), formBody.value(index));
        }
        return builder.build();
    }
}
