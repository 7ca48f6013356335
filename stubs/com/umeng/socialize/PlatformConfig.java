// Stand-in for Umeng share's platform settings (com.umeng.socialize.PlatformConfig): records the WeChat keys.
package com.umeng.socialize;

public final class PlatformConfig {

    public static String weixinKey;
    public static String weixinSecret;
    public static String wxFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String key, String secret) {
        weixinKey = key;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
