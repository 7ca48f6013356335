// Stand-in for the CSJ ad SDK (com.bykv.vk.openvk): the download of an ad's app.
package com.bykv.vk.openvk;

/**
 * a(total, current, file, app) the download is active, a(total, file, app) finished,
 * a(file, app) installed; the stand-in reports no other event.
 */
public interface TTAppDownloadListener {

    void a();

    void a(long totalBytes, long currentBytes, String fileName, String appName);

    void b(long totalBytes, long currentBytes, String fileName, String appName);

    void c(long totalBytes, long currentBytes, String fileName, String appName);

    void a(long totalBytes, String fileName, String appName);

    void a(String fileName, String appName);
}
