/*
 * Implements TTAppDownloadListener with six empty methods, so setting it on an ad yields a
 * download listener that reports nothing. It holds no state, so one instance could be shared
 * between ads.
 */
package ad.provider.listeners;

import com.bykv.vk.openvk.TTAppDownloadListener;

import org.jetbrains.annotations.Nullable;

/**
 * Download listener that ignores all events.
 */
public final class NoopAppDownloadListener implements TTAppDownloadListener {

    @Override
    public void a() {
    }


    @Override
    public void c(long totalBytes, long currentBytes, @Nullable String fileName, @Nullable String appName) {
    }


    @Override
    public void b(long totalBytes, long currentBytes, @Nullable String fileName, @Nullable String appName) {
    }


    @Override
    public void a(long totalBytes, long currentBytes, @Nullable String fileName, @Nullable String appName) {
    }


    @Override
    public void a(@Nullable String fileName, @Nullable String appName) {
    }


    @Override
    public void a(long totalBytes, @Nullable String fileName, @Nullable String appName) {
    }
}
