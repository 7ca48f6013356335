/*
 * The application class: onCreate stores the instance for global context access, then initialises
 * the Nebulae manager, Umeng and the ad networks, reading every key and id from string resources.
 * Two networks are started through their SDK config objects. The third, GDT, is only registered
 * with ProviderRegistry by its type, app id and provider class name.
 */
package cn.buding.gumpert.common.base

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.ProviderRegistry
import app.init.CsjAdConfig
import app.init.KsAdConfig
import app.umeng.UmengManager
import cn.buding.core.entity.AdProviderEntity
import cn.buding.core.gdt.provider.GdtProviderReward
import cn.buding.core.manager.NebulaeManager
import cn.buding.gumpert.umeng.R

/**
 * The app: on start it keeps its instance, then sets up Umeng and the three ad networks from the
 * settings in res/values/strings.xml.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // This is set first so that any step below that reaches getContext finds the instance.
        instance = this
        NebulaeManager.INSTANCE.init(this)
        val channel = getString(R.string.channel)
        UmengManager.preInit(this, getString(R.string.umeng_app_key), channel)
        // The trailing lambda opens a URL handed back by Umeng. Starting an activity from the
        // application context requires FLAG_ACTIVITY_NEW_TASK.
        UmengManager.init(
            this,
            getString(R.string.umeng_app_key),
            channel,
            getString(R.string.umeng_push_secret),
            getString(R.string.wx_app_key),
            getString(R.string.wx_app_secret),
            getString(R.string.file_provider_authority)
        ) { url ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        val appName = getString(R.string.app_name)
        CsjAdConfig.INSTANCE.initSdk(this, getString(R.string.ad_type_csj), getString(R.string.csj_app_id), appName)
        KsAdConfig.INSTANCE.initSdk(this, getString(R.string.ad_type_ks), getString(R.string.ks_app_id), appName)
        ProviderRegistry.INSTANCE.addProvider(
            AdProviderEntity(getString(R.string.ad_type_gdt), getString(R.string.gdt_app_id), GdtProviderReward::class.java.name)
        )
    }

    companion object {
        /**
         * This is lateinit, so reading it, or calling getContext, before onCreate has run throws.
         */
        lateinit var instance: BaseApplication

        fun getContext(): Context = instance
    }
}
