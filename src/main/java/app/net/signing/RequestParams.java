/*
 * Gathers the app, device, network and location fields that go with SDK requests, in two shapes.
 * toJsonString merges any form fields of a request body with fixed fields into one JSON text,
 * which HeaderInterceptor compresses and signs. toHeaderMap builds an ordered map of 25 entries
 * headed by a fresh request id. Both methods read NebulaeManager, NebulaeApiService and the device
 * utilities anew on every call, so the values reflect the moment of the call. Failures are
 * absorbed: the JSON form becomes an empty string and the map becomes null.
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
import app.core.sdk.util.HarmonyUtil;

import device.identity.oaid.support.AdvertisingIdLoader;
import device.identity.core.util.IdUtil;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Holds no fields besides INSTANCE, so nothing is cached between calls and the methods can be
 * called in any order.
 */
public final class RequestParams {

    @NotNull
    public static final RequestParams INSTANCE = new RequestParams();

    /**
     * Form fields are put first and the fixed fields after. JSONObject.put replaces an existing
     * key, so a form field named "version" or "oaid" is overwritten by the fixed value. Android's
     * JSONObject.put removes the key when the value is null, so a null city id or user agent
     * leaves that key out of the JSON entirely.
     */
    @NotNull
    public final String toJsonString(@Nullable RequestBody body) {
        // Any exception, whether from a null lookup or from JSONObject, returns "" instead.
        // HeaderInterceptor then compresses and signs an empty body whose signed length is 0.
        try {
            Pair<Double, Double> currentPosition = NebulaeManager.INSTANCE.getLocation();
            JSONObject jsonObject = new JSONObject();
            // Only a FormBody contributes fields. A null or other body yields just the fixed fields.
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    jsonObject.put(formBody.name(i), formBody.value(i));
                }
            }
            // An empty OAID is swapped for DeviceInfo's default before being stored. A null one
            // would throw on length() and end in the catch below.
            String advertisingId = IdUtil.getOaid(NebulaeManager.INSTANCE.getMContext());
            if (advertisingId.length() == 0) {
                advertisingId = DeviceInfo.INSTANCE.getDefaultOaid();
            }
            jsonObject.put("version", "1.3.9");
            jsonObject.put("sdk_version", "1.0.3");
            jsonObject.put("user_agent", NebulaeApiService.INSTANCE.getUserAgent());
            jsonObject.put("android_id", IdUtil.getAndroidID(NebulaeManager.INSTANCE.getMContext()));
            jsonObject.put("oaid", advertisingId);
            // ip is always present, as an empty string, not left out.
            jsonObject.put("ip", "");
            jsonObject.put("city_id", NebulaeApiService.INSTANCE.getCityId());
            jsonObject.put("app_name", DeviceInfo.INSTANCE.getPackageName(NebulaeManager.INSTANCE.getMContext()));
            jsonObject.put("app_version", DeviceInfo.INSTANCE.getAppVersion(NebulaeManager.INSTANCE.getMContext()));
            jsonObject.put("app_package", DeviceInfo.INSTANCE.getPackageName(NebulaeManager.INSTANCE.getMContext()));
            jsonObject.put("mac", DeviceInfo.INSTANCE.getMac(NebulaeManager.INSTANCE.getMContext()));
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("brand", Build.BRAND);
            jsonObject.put("imsi", DeviceInfo.INSTANCE.getImsi(NebulaeManager.INSTANCE.getMContext()));
            jsonObject.put("imei", DeviceInfo.INSTANCE.getImei(NebulaeManager.INSTANCE.getMContext()));
            jsonObject.put("os_type", "android");
            jsonObject.put("os_version", Build.VERSION.RELEASE);
            // Numeric display values are stored as strings, so the JSON holds "1080" rather than
            // 1080.
            jsonObject.put("device_width", String.valueOf(DisplayUtil.INSTANCE.getScreenWidth(NebulaeManager.INSTANCE.getMContext())));
            jsonObject.put("device_height", String.valueOf(DisplayUtil.INSTANCE.getScreenHeight(NebulaeManager.INSTANCE.getMContext())));
            jsonObject.put("dpi", String.valueOf(DisplayUtil.INSTANCE.getDensityDpi(NebulaeManager.INSTANCE.getMContext())));
            jsonObject.put("density", String.valueOf(DisplayUtil.INSTANCE.getDensity(NebulaeManager.INSTANCE.getMContext())));
            jsonObject.put("network", NetUtil.INSTANCE.getNetwork());
            jsonObject.put("connection_type", NetUtil.INSTANCE.getConnectionType().getValue());
            jsonObject.put("appstore_version", String.valueOf(DeviceInfo.INSTANCE.getAppStoreVersion(NebulaeManager.INSTANCE.getMContext())));
            jsonObject.put("appstore", AppSettings.INSTANCE.getAppStore());
            jsonObject.put("hw_hms", HarmonyUtil.getHarmonyVersion());
            // String.valueOf on the boxed Double gives text such as "39.9", or "null" when the
            // pair holds null.
            jsonObject.put("latitude", String.valueOf(currentPosition.first));
            jsonObject.put("longitude", String.valueOf(currentPosition.second));
            jsonObject.put("boot_mark", NebulaeManager.INSTANCE.getBootMark());
            jsonObject.put("update_mark", NebulaeManager.INSTANCE.getUpdateMark());
            return jsonObject.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Callers must check for null, since any exception yields null rather than a partial map.
     * Compared with toJsonString, this map reads android_id from DeviceInfo and oaid from
     * AdvertisingIdLoader without the default-OAID fallback. It leaves out sdk_version, imei,
     * appstore, hw_hms and both marks, and it copies no form fields.
     */
    @Nullable
    public final Map<String, String> toHeaderMap() {
        try {
            Pair<Double, Double> currentPosition = NebulaeManager.INSTANCE.getLocation();
            // LinkedHashMap keeps the insertion order below when the entries are iterated.
            Map<String, String> headerMap = new LinkedHashMap<>();
            // Each call draws its own random UUID, so repeated maps carry different req_id values.
            String uuid = UUID.randomUUID().toString();
            headerMap.put("req_id", uuid);
            headerMap.put("version", "1.3.9");
            headerMap.put("user_agent", NebulaeApiService.INSTANCE.getUserAgent());
            headerMap.put("android_id", DeviceInfo.INSTANCE.getAndroidId(NebulaeManager.INSTANCE.getMContext()));
            headerMap.put("oaid", AdvertisingIdLoader.getAndroidID(NebulaeManager.INSTANCE.getMContext()));
            headerMap.put("ip", "");
            String cityId = NebulaeApiService.INSTANCE.getCityId();
            // Unlike the JSON form, a null city id is kept as an empty string, because a map
            // stores a null value as given rather than dropping the key.
            if (cityId == null) {
                cityId = "";
            }
            headerMap.put("city_id", cityId);
            headerMap.put("app_name", DeviceInfo.INSTANCE.getPackageName(NebulaeManager.INSTANCE.getMContext()));
            headerMap.put("app_version", DeviceInfo.INSTANCE.getAppVersion(NebulaeManager.INSTANCE.getMContext()));
            headerMap.put("app_package", DeviceInfo.INSTANCE.getPackageName(NebulaeManager.INSTANCE.getMContext()));
            headerMap.put("mac", DeviceInfo.INSTANCE.getMac(NebulaeManager.INSTANCE.getMContext()));
            headerMap.put("model", Build.MODEL);
            headerMap.put("brand", Build.BRAND);
            headerMap.put("imsi", DeviceInfo.INSTANCE.getImsi(NebulaeManager.INSTANCE.getMContext()));
            headerMap.put("os_type", "android");
            headerMap.put("os_version", Build.VERSION.RELEASE);
            headerMap.put("device_width", String.valueOf(DisplayUtil.INSTANCE.getScreenWidth(NebulaeManager.INSTANCE.getMContext())));
            headerMap.put("device_height", String.valueOf(DisplayUtil.INSTANCE.getScreenHeight(NebulaeManager.INSTANCE.getMContext())));
            headerMap.put("appstore_version", String.valueOf(DeviceInfo.INSTANCE.getAppStoreVersion(NebulaeManager.INSTANCE.getMContext())));
            headerMap.put("dpi", String.valueOf(DisplayUtil.INSTANCE.getDensityDpi(NebulaeManager.INSTANCE.getMContext())));
            headerMap.put("density", String.valueOf(DisplayUtil.INSTANCE.getDensity(NebulaeManager.INSTANCE.getMContext())));
            headerMap.put("network", NetUtil.INSTANCE.getNetwork());
            headerMap.put("connection_type", NetUtil.INSTANCE.getConnectionType().getValue());
            headerMap.put("latitude", String.valueOf(currentPosition.first));
            headerMap.put("longitude", String.valueOf(currentPosition.second));
            return headerMap;
        } catch (Exception e) {
            return null;
        }
    }
}
