package app.net.signing;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.jetbrains.annotations.NotNull;

/**
 * The hex SHA-256 digest that both request signers use.
 */
public final class DigestUtil {

    @NotNull
    public static final DigestUtil INSTANCE = new DigestUtil();

    /**
     * Lower-case hex of the SHA-256 digest of the text's UTF-8 bytes.
     */
    @NotNull
    public String digest(@NotNull String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
