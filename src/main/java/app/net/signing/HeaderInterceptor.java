/*
 * Turns each request passing through the OkHttp chain into a signed, gzip-compressed JSON POST.
 * intercept gets a JSON string from RequestParams that holds any form fields plus app and device
 * fields. It measures that string's UTF-8 length and sends a compressed copy as the new body. It
 * then asks RequestSigner for a GMT date and an authorization value computed over method, path,
 * date and that uncompressed length. buildParams assembles the same field set as a FormBody
 * instead of JSON.
 */
package app.net.signing;

import android.os.Build;
import android.util.Pair;

import cn.buding.core.manager.NebulaeManager;
import cn.buding.core.nebulae.net.NebulaeApiService;
import cn.buding.core.utils.NetUtil;

import app.core.AppSettings;
import app.core.sdk.util.DeviceInfo;
import app.core.sdk.util.DisplayUtil;
import app.core.sdk.util.GzipUtil;
import app.core.sdk.util.HarmonyUtil;

import device.identity.core.util.IdUtil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * @description: 全局拦截器：设置公共header
 */
public final class HeaderInterceptor implements Interceptor {

    /**
     * One timeMillis feeds both the P-Date header and the signer, so the header and the signed
     * date are the same string even when a second boundary passes between the two uses.
     */
    @NotNull
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long timeMillis = System.currentTimeMillis();
        String formatDate = RequestSigner.INSTANCE.formatDate(timeMillis);
        String jsonString = RequestParams.INSTANCE.toJsonString(request.body());
        // This body is never sent. It is built only so its contentLength, the UTF-8 byte count,
        // can be signed: {"a":"é"} is 9 characters but gives 10. When toJsonString returns "" the
        // signed length is "0".
        RequestBody userParamsBody = RequestBody.create(jsonString, MediaType.get("application/json; charset=utf-8"));
        RequestBody gzipBody = RequestBody.create(GzipUtil.INSTANCE.compress(jsonString));
        // post() replaces the body and sets POST, but the signer gets the method read from the
        // original request and the encoded path without its query string.
        Request signedRequest = request.newBuilder().post(gzipBody).addHeader("P-Date", formatDate).addHeader("Content-Type", "application/octet-stream").addHeader("Content-Encoding", "gzip")
                .addHeader("X-Sdk-Authorization", RequestSigner.INSTANCE.authorizationFromParts(request.method(), request.url().encodedPath(),
                        String.valueOf(userParamsBody.contentLength()), formatDate,
                        NebulaeApiService.INSTANCE.getAppKey(), NebulaeApiService.INSTANCE.getAppSecret())).build();
        // OkHttp requests are immutable, so only the signed copy continues down the chain.
        return chain.proceed(signedRequest);
    }

    /**
     * Copies each indexed pair of a FormBody, then appends the fixed and device fields. Any other
     * body type contributes nothing.
     */
    private final RequestBody buildParams(RequestBody body) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (body instanceof FormBody) {
            FormBody formBody = (FormBody) body;
            // Uses the decoded name and value at each index, so repeated names are re-added as
            // separate pairs in their original order.
            for (int i = 0; i < formBody.size(); i++) {
                formBuilder.add(formBody.name(i), formBody.value(i));
            }
        }
        // Unlike RequestParams.toJsonString, nothing here is caught, so an exception from any of
        // these lookups reaches the caller.
        Pair<Double, Double> currentPosition = NebulaeManager.INSTANCE.getLocation();
        String advertisingId = IdUtil.getOaid(NebulaeManager.INSTANCE.getMContext());
        if (advertisingId.length() == 0) {
            advertisingId = DeviceInfo.INSTANCE.getDefaultOaid();
        }
        // The fixed fields come after the copied ones, and a form body keeps duplicates, so a form
        // field named "version" ends up twice here instead of being overwritten as in the JSON
        // form. A null coordinate in the pair is written as the text "null".
        return formBuilder.add("version", "1.3.9").add("sdk_version", "1.0.3").add("user_agent", NebulaeApiService.INSTANCE.getUserAgent())
                .add("android_id", IdUtil.getAndroidID(NebulaeManager.INSTANCE.getMContext())).add("oaid", advertisingId)
                .add("ip", "").add("city_id", NebulaeApiService.INSTANCE.getCityId())
                .add("app_name", DeviceInfo.INSTANCE.getPackageName(NebulaeManager.INSTANCE.getMContext())).add("app_version", DeviceInfo.INSTANCE.getAppVersion(NebulaeManager.INSTANCE.getMContext()))
                .add("app_package", DeviceInfo.INSTANCE.getPackageName(NebulaeManager.INSTANCE.getMContext())).add("mac", DeviceInfo.INSTANCE.getMac(NebulaeManager.INSTANCE.getMContext()))
                .add("model", Build.MODEL).add("brand", Build.BRAND).add("imsi", DeviceInfo.INSTANCE.getImsi(NebulaeManager.INSTANCE.getMContext()))
                .add("imei", DeviceInfo.INSTANCE.getImei(NebulaeManager.INSTANCE.getMContext())).add("os_type", "android").add("os_version", Build.VERSION.RELEASE)
                .add("device_width", String.valueOf(DisplayUtil.INSTANCE.getScreenWidth(NebulaeManager.INSTANCE.getMContext())))
                .add("device_height", String.valueOf(DisplayUtil.INSTANCE.getScreenHeight(NebulaeManager.INSTANCE.getMContext())))
                .add("dpi", String.valueOf(DisplayUtil.INSTANCE.getDensityDpi(NebulaeManager.INSTANCE.getMContext())))
                .add("density", String.valueOf(DisplayUtil.INSTANCE.getDensity(NebulaeManager.INSTANCE.getMContext())))
                .add("network", NetUtil.INSTANCE.getNetwork()).add("connection_type", NetUtil.INSTANCE.getConnectionType().getValue())
                .add("appstore_version", String.valueOf(DeviceInfo.INSTANCE.getAppStoreVersion(NebulaeManager.INSTANCE.getMContext()))).add("appstore", AppSettings.INSTANCE.getAppStore())
                .add("hw_hms", HarmonyUtil.getHarmonyVersion())
                .add("latitude", String.valueOf(currentPosition.first)).add("longitude", String.valueOf(currentPosition.second))
                .add("boot_mark", NebulaeManager.INSTANCE.getBootMark()).add("update_mark", NebulaeManager.INSTANCE.getUpdateMark())
                .build();
    }

}
