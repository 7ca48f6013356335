/*
 * Compresses a string to gzip bytes in memory by encoding it as UTF-8 and writing it through a
 * GZIPOutputStream into a byte buffer.
 */
package app.core.sdk.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.jetbrains.annotations.NotNull;

/**
 * Gzip of a text's UTF-8 bytes, for request bodies.
 */
public final class GzipUtil {

    @NotNull
    public static final GzipUtil INSTANCE = new GzipUtil();

    @NotNull
    public byte[] compress(@NotNull String text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        // Read only after the try block closes the gzip stream, which writes the trailer; empty
        // text still gives a header and a trailer.
        return out.toByteArray();
    }
}
