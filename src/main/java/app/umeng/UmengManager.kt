/*
 * Sets up Umeng analytics, push and Weixin sharing for the application, and keeps the device
 * identifiers the rest of the app reads. init configures the SDK, starts the advertising ID
 * lookup, registers the Umeng push channel and the vendor push channels, sets the share keys, and
 * finally stores the callback that handleOfflineMessage forwards URLs to. The advertising ID is
 * written to preferences under OAID_KEY, and getOaid and getDeviceToken read their values back
 * from preferences, falling back to an empty string.
 */
package app.umeng

import android.app.Application
import android.content.Context
import cn.buding.gumpert.common.base.BaseApplication
import cn.buding.gumpert.umeng.R
import com.huawei.hms.ads.identifier.AdvertisingIdClient as HwAdvertisingIdClient
import com.hihonor.ads.identifier.AdvertisingIdClient as HonorAdvertisingIdClient
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.socialize.PlatformConfig
import app.lib.sdk.common.util.Logger
import app.shared.core.common.utils.storage.prefs.PrefsHelper
import app.scope.AppScope
import device.identity.oaid.support.AdvertisingIdLoader
import device.identity.oaid.support.RomChecker
import kotlinx.coroutines.launch
import org.android.agoo.honor.HonorRegister
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object UmengManager {

    const val TAG = "UmengManager"

    const val DEVICE_TOKEN_KEY = "umeng_device_token"

    /**
     * Preference key written by initAdvertisingId on Huawei and Honor ROMs and read by getOaid.
     */
    const val OAID_KEY = "umeng_oaid"

    /**
     * Starts as a no-op, so an offline message handled before init finishes is logged and dropped.
     */
    private var offlineMessageCallback: (String) -> Unit = {}

    /**
     * Logs the event, then hands the URL to the callback stored by init.
     */
    fun handleOfflineMessage(url: String) {
        Logger.log("OfflinePushActivityLog", "onOfflineMessage")
        offlineMessageCallback(url)
    }

    /**
    适配厂商通道
     */
    private fun registerVendorPush(application: Application) {
        // 注册小米推送
        MiPushRegistar.register(
            application,
            application.getString(R.string.umeng_push_xiaomi_app_id),
            application.getString(R.string.umeng_push_xiaomi_app_key)
        )
        // 注册华为推送
        HuaWeiRegister.register(application)
        // 注册魅族推送
        MeizuRegister.register(
            application,
            application.getString(R.string.umeng_push_meizu_app_id),
            application.getString(R.string.umeng_push_meizu_app_key)
        )

        // 注册OPPO推送
        OppoRegister.register(
            application,
            application.getString(R.string.umeng_push_oppo_app_key),
            application.getString(R.string.umeng_push_oppo_app_secret)
        )

        // 注册Vivo推送
        VivoRegister.register(application)

        // 注册荣耀推送
        HonorRegister.register(application)
    }

    /**
     * 使用友盟工具类进行初始化
     */
    fun init(
        application: Application,
        appKey: String,
        channel: String,
        pushSecret: String,
        wxKey: String,
        wxSecret: String,
        fileProviderAuth: String,
        offlineMessageCallback: (String) -> Unit
    ) {
        // The fourth argument is the device type, and the last is the push secret.
        UMConfigure.init(
            application,
            appKey,
            channel,
            1,
            pushSecret
        )
        // On Huawei and Honor ROMs the lookup runs in a coroutine, so init carries on and may
        // return before the ID is saved.
        initAdvertisingId(application)
        UMConfigure.setLogEnabled(false)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        registerPush(application)
        registerVendorPush(application)
        PlatformConfig.setWeixin(wxKey, wxSecret)
        PlatformConfig.setWXFileProvider(fileProviderAuth)
        // The callback is assigned last, after all registration calls have been made.
        this.offlineMessageCallback = offlineMessageCallback
    }

    /**
     * 仅用于预先初始化
     */
    fun preInit(application: Context, appKey: String, channel: String) {
        // 走SDK预初始化流程
        // 三个参数依次为 app 级 context、appKey、渠道
        UMConfigure.preInit(application, appKey, channel)
    }

    /**
     * Meant to be paired with trackPageEnd using the same pageName. Here the page is marked before
     * the session resume, and trackPageEnd does the same before the pause.
     */
    fun trackPageStart(context: Context, pageName: String) {
        MobclickAgent.onPageStart(pageName)
        MobclickAgent.onResume(context)
    }

    fun trackPageEnd(context: Context, pageName: String) {
        MobclickAgent.onPageEnd(pageName)
        MobclickAgent.onPause(context)
    }

    /**
     * 初始化OAID设别码
     */
    private fun initAdvertisingId(application: Application) {
        // Huawei and Honor ROMs both try the Huawei client first.
        if (RomChecker.isHuaweiRom() || RomChecker.isHonorRom()) {
            // Both lookups are blocking calls, so they run in a coroutine on AppScope instead of
            // inline in init.
            AppScope.INSTANCE.launch {
                // 阻塞式调用
                val hwAdsIdInfo = HwAdvertisingIdClient.getAdvertisingIdInfo(application)
                // An empty Huawei ID falls back to the Honor client, and its ID is stored even if
                // that one is empty too.
                if (hwAdsIdInfo.id.isEmpty()) {
                    val honorOAID = HonorAdvertisingIdClient.getAdvertisingIdInfo(application)
                    // 将oaid存储在本地
                    PrefsHelper.put(application, OAID_KEY, honorOAID.id)
                } else {
                    PrefsHelper.put(application, OAID_KEY, hwAdsIdInfo.id)
                }
            }
        } else {
            // Other ROMs use AdvertisingIdLoader, and the result goes to OaidCallback.
            AdvertisingIdLoader.load(application, OaidCallback(application))
        }
    }

    /**
     * 注册友盟推送
     */
    fun registerPush(context: Context) {
        val mPushAgent = PushAgent.getInstance(context)
        // The registration result is handled by PushRegisterCallback.
        mPushAgent.register(PushRegisterCallback(context))
    }

    fun getDeviceToken(context: Context): String {
        // Returns an empty string until something has been stored under DEVICE_TOKEN_KEY.
        return PrefsHelper.get(context, DEVICE_TOKEN_KEY, "")
    }

    fun getOaid(context: Context): String {
        // Until the PREF_PRIVATE_REMIND_SHOWED flag is true, callers get an empty string even if
        // an ID is stored. The flag is read through BaseApplication.instance, not through the
        // passed context.
        if (!PrefsHelper.get(BaseApplication.instance, "PREF_PRIVATE_REMIND_SHOWED", false)) {
            return ""
        }
        return PrefsHelper.get(context, OAID_KEY, "")
    }

    fun notifyAppStart(context: Context) {
        PushAgent.getInstance(context).onAppStart()
    }

}
