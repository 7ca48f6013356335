/*
 * Works out the device's current connection from ConnectivityManager, reached through the context
 * held by NebulaeManager, and maps it to a ConnectionType. Callers get its value code or, through
 * getNetwork, its name. Mobile connections are split by subtype in mobileType. NebulaeManager.init
 * must have run first, since the context is read on every call and a null context throws.
 */
package cn.buding.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import cn.buding.core.manager.NebulaeManager;

import org.jetbrains.annotations.NotNull;

/**
 * The device's active network: its name and its connection type code.
 */
public final class NetUtil {

    @NotNull
    public static final NetUtil INSTANCE = new NetUtil();

    /**
     * Connection types with the codes sent to the API; UNKNOWN also stands for no network.
     */
    public enum ConnectionType {
        /**
         * value is the code sent to the API and networkName is what getNetwork returns; UNKNOWN
         * has code "0".
         */
        UNKNOWN("0", ""), ETHERNET("1", "ethernet"), WIFI("2", "wifi"), CELLULAR("3", "cellular"),
        MOBILE_2G("4", "2g"), MOBILE_3G("5", "3g"), MOBILE_4G("6", "4g"), MOBILE_5G("7", "5g");

        private final String value;
        private final String networkName;

        ConnectionType(String value, String networkName) {
            this.value = value;
            this.networkName = networkName;
        }

        @NotNull
        public String getValue() {
            return value;
        }
    }

    /**
     * "wifi", "4g" and so on; empty without a network.
     */
    @NotNull
    public String getNetwork() {
        return getConnectionType().networkName;
    }

    @NotNull
    public ConnectionType getConnectionType() {
        ConnectivityManager manager = (ConnectivityManager) NebulaeManager.INSTANCE.getMContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not connected counts the same as none.
        if (info == null || !info.isConnected()) {
            return ConnectionType.UNKNOWN;
        }
        // Types other than wifi, ethernet and mobile, such as Bluetooth or VPN, fall through to
        // UNKNOWN.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return ConnectionType.WIFI;
            case ConnectivityManager.TYPE_ETHERNET:
                return ConnectionType.ETHERNET;
            case ConnectivityManager.TYPE_MOBILE:
                // The subtype is a TelephonyManager network type; for example NETWORK_TYPE_LTE
                // gives MOBILE_4G, value "6", name "4g".
                return mobileType(info.getSubtype());
            default:
                return ConnectionType.UNKNOWN;
        }
    }

    private static ConnectionType mobileType(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return ConnectionType.MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return ConnectionType.MOBILE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN, cellular service carried over wifi, is counted as 4G.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return ConnectionType.MOBILE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return ConnectionType.MOBILE_5G;
            // Any subtype not listed, including unknown or newer ones, gives CELLULAR ("3",
            // "cellular") rather than UNKNOWN, so a connected mobile network never reports an
            // empty name.
            default:
                return ConnectionType.CELLULAR;
        }
    }
}
