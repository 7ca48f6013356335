/*
 * Implements every TTAppDownloadListener callback as an empty method. RewardLoadListener attaches
 * a new instance to each loaded reward video, so no download events from reward ads reach
 * RewardListener.
 */
package ad.provider.listeners;

import com.bykv.vk.openvk.TTAppDownloadListener;

import org.jetbrains.annotations.Nullable;

/**
 * Download listener that ignores all events.
 */
public final class NoopDownloadListener implements TTAppDownloadListener {

    @Override
    public void a(long totalBytes, long currentBytes, @Nullable String fileName, @Nullable String appName) {
    }


    @Override
    public void b(long totalBytes, long currentBytes, @Nullable String fileName, @Nullable String appName) {
    }


    @Override
    public void a(long totalBytes, @Nullable String fileName, @Nullable String appName) {
    }


    @Override
    public void c(long totalBytes, long currentBytes, @Nullable String fileName, @Nullable String appName) {
    }


    @Override
    public void a(@Nullable String fileName, @Nullable String appName) {
    }


    @Override
    public void a() {
    }
}
