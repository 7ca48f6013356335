/*
 * Robolectric tests for request signing and header building. Each request goes through an
 * OkHttpClient holding only the interceptor under test to a MockWebServer, and the recorded
 * request is inspected. Signatures are recomputed in the test as key, a colon, then sha256 of
 * "METHOD&path&date&bodyLength&" followed by sha256 of the secret, with the date taken from the
 * request's own P-Date header. A fixed ANDROID_ID is written before each test so that device
 * fields can be compared against androidId().
 */
package app.net;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;


import app.network.ApiErrorHandler;
import app.session.SessionManager;
import app.shared.core.common.utils.storage.prefs.PrefsHelper;
import app.umeng.UmengManager;

import cn.buding.core.manager.NebulaeManager;
import cn.buding.gumpert.common.model.APIResult;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.core.kit.location.CityLocationProvider;

@RunWith(RobolectricTestRunner.class)
public class SignedRequestTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws IOException {
        // Without a stored value, ANDROID_ID could be unset, and the device-field assertions would
        // have nothing fixed to compare against.
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        server.start();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /**
     * Hashes the UTF-8 bytes and returns lowercase hex with two digits per byte, so a SHA-256
     * result is always 64 characters; a byte 0x0a becomes "0a".
     */
    static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private RecordedRequest send(Interceptor interceptor, Request.Builder request) throws Exception {
        server.enqueue(new MockResponse());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        client.newCall(request.url(server.url(request.build().url().encodedPath())).build()).execute().close();
        return server.takeRequest();
    }

    private String androidId() {
        return Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Test
    public void sdkInterceptorSendsGzippedJsonSignedOverItsUtf8Length() throws Exception {
        // The form value "é1" takes three UTF-8 bytes, so a length counted in characters would
        // give a different signature.
        RecordedRequest r = send(new app.net.signing.HeaderInterceptor(), new Request.Builder().url("http://h/ad/load")
                .post(new FormBody.Builder().add("slot", "é1").add("version", "mine").build()));
        // The body is gzipped JSON, so it is decompressed before it is parsed.
        byte[] json = new GZIPInputStream(new ByteArrayInputStream(r.getBody().readByteArray())).readAllBytes();
        JSONObject fields = new JSONObject(new String(json, UTF_8));
        assertEquals("é1", fields.getString("slot"));
        // The caller's "version" field is overwritten by the interceptor's own value.
        assertEquals("1.3.9", fields.getString("version"));
        assertEquals(androidId(), fields.getString("android_id"));
        assertEquals(application.getPackageName(), fields.getString("app_package"));
        assertEquals(String.valueOf(application.getResources().getDisplayMetrics().widthPixels), fields.getString("device_width"));
        // With no city stored, the SDK body omits city_id, while the header map sends it as "".
        assertFalse(fields.has("city_id"));
        assertEquals("application/octet-stream", r.getHeader("Content-Type"));
        assertEquals("gzip", r.getHeader("Content-Encoding"));
        String date = r.getHeader("P-Date");
        // The length in the signature is the byte count of the uncompressed JSON, not the size of
        // the gzipped body.
        assertEquals("sdk-api-key:" + sha256("POST&/ad/load&" + date + "&" + json.length + "&" + sha256("sdk-api-secret")),
                r.getHeader("X-Sdk-Authorization"));
    }

    @Test
    public void headerMapAndRequestSignatureFollowTheirRules() throws Exception {
        Map<String, String> first = app.net.signing.RequestParams.INSTANCE.toHeaderMap();
        // A fresh req_id is generated on every toHeaderMap call.
        assertNotEquals(first.get("req_id"), app.net.signing.RequestParams.INSTANCE.toHeaderMap().get("req_id"));
        assertEquals("", first.get("city_id"));
        // The map has no imei key at all, rather than an empty value.
        assertFalse(first.containsKey("imei"));
        assertEquals(androidId(), first.get("android_id"));
        // The city id is stored as an int and read back as the string "12", both in the header map
        // and in the JSON.
        PrefsHelper.put(application, CityLocationProvider.CITY_ID_KEY, 12);
        assertEquals("12", app.net.signing.RequestParams.INSTANCE.toHeaderMap().get("city_id"));
        assertEquals("12", new JSONObject(app.net.signing.RequestParams.INSTANCE.toJsonString(null)).getString("city_id"));
        Request get = new Request.Builder().url("http://h/p/q").build();
        // A GET with no body puts "null" in the length slot: "GET&/p/q&D&null&" plus the hashed
        // secret.
        assertEquals("k:" + sha256("GET&/p/q&D&null&" + sha256("s")),
                app.net.signing.RequestSigner.INSTANCE.authorizationFromRequest(get, "D", "k", "s"));
        // Epoch 0 is formatted in GMT with an unpadded day of month.
        assertEquals("Thu, 1 Jan 1970 00:00:00 GMT", app.net.signing.RequestSigner.INSTANCE.formatDate(0));
    }

    @Test
    public void satelInterceptorKeepsFormFieldsAfterCommonOnesAndSignsTheRebuiltRequest() throws Exception {
        RecordedRequest r = send(new app.net.signing2.SatelLinkInterceptor(), new Request.Builder().url("http://h/satel/a")
                .post(new FormBody.Builder().add("a", "1").build()));
        String body = r.getBody().readUtf8();
        // Common fields come first and the caller's form fields are appended after them.
        assertTrue(body.startsWith("req_id="));
        assertTrue(body.endsWith("&a=1"));
        assertTrue(body.contains("&android_id=" + androidId() + "&oaid=&"));
        String date = r.getHeader("P-Date");
        // The signature uses the size of the rebuilt body, as the server received it.
        assertEquals("satel-api-key:" + sha256("POST&/satel/a&" + date + "&" + r.getBodySize() + "&" + sha256("satel-api-secret")),
                r.getHeader("X-Satel-Authorization"));

        RecordedRequest json = send(new app.net.signing2.SatelLinkInterceptor(), new Request.Builder().url("http://h/satel/b")
                .post(RequestBody.create("{\"x\":1}", MediaType.get("application/json"))));
        String rebuilt = json.getBody().readUtf8();
        assertTrue(rebuilt.startsWith("req_id="));
        assertTrue(rebuilt.endsWith("&update_mark=" + NebulaeManager.INSTANCE.getUpdateMark()));
        // The 36 characters after "req_id=" differ between the two requests, so each request gets
        // its own id.
        assertFalse(body.substring(7, 43).equals(rebuilt.substring(7, 43)));
    }

    @Test
    public void budingHeadersComeFromSessionDeviceAndLocation() throws Exception {
        PrefsHelper.put(application, SessionManager.ACCESS_TOKEN_KEY, "tok");
        // With phone-state permission granted, the device headers are filled.
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        RecordedRequest r = send(new app.network.HeaderInterceptor(), new Request.Builder().url("http://h/v1/user"));
        assertEquals("tok", r.getHeader("X-Buding-Access-Token"));
        assertEquals("official", r.getHeader("X-Buding-Channel"));
        assertEquals(androidId(), r.getHeader("X-Buding-Android-Id"));
        // With no city stored, the city header falls back to "1".
        assertEquals("1", r.getHeader("X-Buding-City-Id"));
        // With no last known location, latitude and longitude are sent as empty strings.
        assertEquals("", r.getHeader("X-Buding-Latitude"));
        assertEquals("", r.getHeader("X-Buding-Longitude"));
        assertEquals(UmengManager.INSTANCE.getDeviceToken(application), r.getHeader("X-Buding-Push-Token"));
        assertFalse(r.getHeader("X-Buding-Push-Token").isEmpty());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.5);
        fix.setLongitude(121.25);
        fix.setTime(1000);
        // A GPS fix is placed as the last known location, so the next request carries its
        // coordinates.
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        PrefsHelper.put(application, CityLocationProvider.CITY_ID_KEY, 7);
        // Once phone-state permission is denied, the Android id, MAC and IMEI headers become empty
        // strings.
        shadowOf(application).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        r = send(new app.network.HeaderInterceptor(), new Request.Builder().url("http://h/v1/user"));
        assertEquals("7", r.getHeader("X-Buding-City-Id"));
        assertEquals("31.5", r.getHeader("X-Buding-Latitude"));
        assertEquals("121.25", r.getHeader("X-Buding-Longitude"));
        assertEquals("", r.getHeader("X-Buding-Android-Id"));
        assertEquals("", r.getHeader("X-Buding-Mac"));
        assertEquals("", r.getHeader("X-Buding-Imei"));
    }

    @Test
    public void apiErrorsKeepTheirStatusAndOnly1004DropsTheSession() throws Exception {
        PrefsHelper.put(application, SessionManager.ACCESS_TOKEN_KEY, "tok");
        ApiErrorHandler handler = new ApiErrorHandler();
        // An API error keeps its own status code.
        assertEquals(500, handler.handleError(new APIResult.ApiException(500, "busy"), "m").getException().getStatus());
        // Any other exception is wrapped with the caller's message, and the session is kept.
        APIResult.Error other = handler.handleError(new IOException("reset"), "network down");
        assertEquals("network down", other.getException().getMessage());
        assertEquals("tok", SessionManager.INSTANCE.getAccessToken());
        // Only status 1004 clears the access token and the stored city.
        assertEquals(1004, handler.handleError(new APIResult.ApiException(1004, "expired"), "m").getException().getStatus());
        assertEquals("", SessionManager.INSTANCE.getAccessToken());
        assertNull(CityLocationProvider.INSTANCE.getCity());
    }
}
