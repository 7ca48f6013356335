// Stand-in for the Huawei HMS ads identifier client (com.huawei.hms.ads.identifier): hands over the id this device reports.
package com.huawei.hms.ads.identifier;

import android.content.Context;

public final class AdvertisingIdClient {

    /** The advertising id this device's service reports; empty on a device without one. */
    public static String deviceId = "";
    /** The context of the last query. */
    public static Context queriedWith;

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) {
        queriedWith = context;
        return new Info(deviceId);
    }
}
