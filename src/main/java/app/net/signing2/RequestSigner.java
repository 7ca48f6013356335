/*
 * Builds HTTP date strings and request signatures of the form appKey:signature. The signature is a
 * digest over the method, encoded path, date, body length and a digest of the app secret, joined
 * with '&'. The caller must pass the same date string that it sends in the request header, or the
 * two will disagree.
 */
package app.net.signing2;

import app.lib.sdk.common.util.Logger;
import app.net.signing.DigestUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public final class RequestSigner {
    @NotNull
    public static final RequestSigner INSTANCE = new RequestSigner();

    @NotNull
    public final String formatHttpDate(long timeStamp) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The US
        // locale and GMT zone keep day names, month names and hours independent of the device
        // settings.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.format(Long.valueOf(timeStamp));
    }

    @NotNull
    public final String sign(@NotNull Request request, @NotNull String date, @NotNull String appKey, @NotNull String appSecret) throws IOException {
        Objects.requireNonNull(request, "request");
        Objects.requireNonNull(date, "date");
        Objects.requireNonNull(appKey, "appKey");
        Objects.requireNonNull(appSecret, "appSecret");
        RequestBody body = request.body();
        // With no body this becomes the string "null". OkHttp reports -1 when a body's length is
        // unknown.
        String contentLength = String.valueOf(body != null ? Long.valueOf(body.contentLength()) : null);
        String method = request.method();
        String path = request.url().encodedPath();
        String secretHash = DigestUtil.INSTANCE.digest(appSecret);
        StringBuilder sb = new StringBuilder();
        sb.append(method);
        sb.append("&");
        sb.append(path);
        sb.append("&");
        sb.append(date);
        sb.append("&");
        // For example, a POST to /api/x with a 42-byte body builds POST&/api/x&<date>&42&<secret
        // digest>, which is then digested again.
        sb.append(contentLength);
        sb.append("&");
        sb.append(secretHash);
        // The secret-derived part is left out of the log
        Logger.INSTANCE.log("getAuthorization", method + "&" + path + "&" + date + "&" + contentLength);
        String signature = DigestUtil.INSTANCE.digest(sb.toString());
        Logger.INSTANCE.log("getAuthorizationResult", appKey + ':' + signature);
        return appKey + ':' + signature;
    }
}
