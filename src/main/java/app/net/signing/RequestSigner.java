/*
 * Produces a GMT date string and an "appKey:signature" authorization value for HeaderInterceptor.
 * The signature is the digest of method, path, date, content length and the app secret's digest
 * joined by "&". The secret itself therefore never appears in the signed string or the logs. Both
 * authorization methods build the same layout from different inputs.
 */
package app.net.signing;

import app.scope.AdLogger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the request date and the "appKey:signature" authorization value.
 */
public final class RequestSigner {

    @NotNull
    public static final RequestSigner INSTANCE = new RequestSigner();

    public RequestSigner() {
    }

    @NotNull
    public final String formatDate(long timeStamp) {
        // A new SimpleDateFormat on each call keeps that non-thread-safe class unshared. The day
        // is unpadded, so day 5 prints "5", and Locale.US keeps English day and month names.
        SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(Long.valueOf(timeStamp));
    }

    @NotNull
    public final String authorizationFromRequest(@NotNull Request request, @NotNull String date, @NotNull String appKey, @NotNull String appSecret) throws IOException {
        RequestBody body = request.body();
        // With no body, String.valueOf receives a null Long and the signed length becomes the text
        // "null".
        String contentLength = String.valueOf(body == null ? null : Long.valueOf(body.contentLength()));
        String httpMethod = request.method();
        String httpURI = request.url().encodedPath();
        StringBuilder requestPartBuilder = new StringBuilder();
        String secretDigest = DigestUtil.INSTANCE.digest(appSecret);
        requestPartBuilder.append(httpMethod).append("&").append(httpURI).append("&").append(date).append("&").append(contentLength).append("&").append(secretDigest);
        AdLogger.log(httpMethod + "&" + httpURI + "&" + date + "&" + contentLength);
        String signature = DigestUtil.INSTANCE.digest(requestPartBuilder.toString());
        AdLogger.log("getAuthorizationResult  " + appKey);
        return appKey + ":" + signature;
    }

    @NotNull
    public final String authorizationFromParts(@NotNull String method, @NotNull String url, @NotNull String contentLength, @NotNull String date, @NotNull String appKey, @NotNull String appSecret) {
        String secretDigest = DigestUtil.INSTANCE.digest(appSecret);
        StringBuilder signBuilder = new StringBuilder();
        signBuilder.append(method).append("&").append(url)
                .append("&").append(date).append("&").append(contentLength).append("&").append(secretDigest);
        AdLogger.log(method + "&" + url + "&" + date + "&" + contentLength);
        String signature = DigestUtil.INSTANCE.digest(signBuilder.toString());
        return appKey + ":" + signature;
    }

}
