package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.shared.core.common.utils.storage.prefs.PrefsHelper;
import app.umeng.UmengManager;

import cn.buding.gumpert.umeng.R;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;

import device.identity.oaid.support.AdvertisingIdLoader;

import java.util.Arrays;

import kotlin.Unit;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class UmengManagerTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AdvertisingIdLoader.deviceOaid = "";
        com.huawei.hms.ads.identifier.AdvertisingIdClient.deviceId = "";
        com.hihonor.ads.identifier.AdvertisingIdClient.deviceId = "";
    }

    private void initAgain() {
        // The URL callback returns Unit.INSTANCE because it is a Kotlin function type.
        UmengManager.INSTANCE.init(application, "k", "c", "s", "wk", "ws", "fp", url -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appStartSetsUpUmengPushVendorsAndTheOfflineCallback() {
        // These values come from the string resources used at start-up, not from initAgain's dummy
        // arguments.
        assertEquals(application.getString(R.string.umeng_app_key), UMConfigure.appKey);
        assertEquals("official", UMConfigure.channel);
        assertEquals(application.getString(R.string.umeng_push_secret), UMConfigure.pushSecret);
        assertEquals(MobclickAgent.PageMode.AUTO, MobclickAgent.pageMode);
        assertEquals(application.getString(R.string.umeng_push_xiaomi_app_id), MiPushRegistar.appId);
        assertEquals(application.getString(R.string.umeng_push_meizu_app_key), MeizuRegister.appKey);
        assertEquals(application.getString(R.string.umeng_push_oppo_app_secret), OppoRegister.appSecret);
        assertSame(application, HuaWeiRegister.context);
        assertEquals(application.getString(R.string.wx_app_secret), PlatformConfig.weixinSecret);
        assertEquals(application.getString(R.string.file_provider_authority), PlatformConfig.wxFileProvider);
        String token = PushAgent.getInstance(application).deviceToken;
        assertFalse(token.isEmpty());
        assertEquals(token, UmengManager.INSTANCE.getDeviceToken(application));

        // Clearing the preferences drops the cached token, so the manager returns "" until
        // registerPush stores it again.
        application.getSharedPreferences(PrefsHelper.PREFS_NAME, 0).edit().clear().commit();
        assertEquals("", UmengManager.INSTANCE.getDeviceToken(application));
        UmengManager.INSTANCE.registerPush(application);
        assertEquals(PushAgent.getInstance(application).deviceToken, UmengManager.INSTANCE.getDeviceToken(application));

        // An offline message starts an activity whose data is the message URL.
        UmengManager.INSTANCE.handleOfflineMessage("https://example.com/msg/1");
        assertEquals("https://example.com/msg/1", shadowOf(application).getNextStartedActivity().getDataString());
    }

    @Test
    public void oaidIsReadPerRomAndHiddenUntilThePrivacyNoticeWasShown() {
        AdvertisingIdLoader.deviceOaid = "oaid-from-reader";
        initAgain();
        // The OAID stays hidden as "" until the privacy notice is marked as shown, even though the
        // reader already has a value.
        assertEquals("", UmengManager.INSTANCE.getOaid(application));
        PrefsHelper.put(application, "PREF_PRIVATE_REMIND_SHOWED", true);
        assertEquals("oaid-from-reader", UmengManager.INSTANCE.getOaid(application));

        // On a HUAWEI device the Honor id is used while the Huawei id is empty, and the Huawei id
        // wins once both are set.
        ShadowBuild.setManufacturer("HUAWEI");
        com.hihonor.ads.identifier.AdvertisingIdClient.deviceId = "honor-id";
        initAgain();
        assertEquals("honor-id", UmengManager.INSTANCE.getOaid(application));
        com.huawei.hms.ads.identifier.AdvertisingIdClient.deviceId = "huawei-id";
        initAgain();
        assertEquals("huawei-id", UmengManager.INSTANCE.getOaid(application));

        // On a HONOR device, with the Huawei id empty, the Honor id is returned.
        ShadowBuild.setManufacturer("HONOR");
        com.huawei.hms.ads.identifier.AdvertisingIdClient.deviceId = "";
        com.hihonor.ads.identifier.AdvertisingIdClient.deviceId = "honor-2";
        initAgain();
        assertEquals("honor-2", UmengManager.INSTANCE.getOaid(application));
    }

    @Test
    public void pageTrackingAndAppStartReachUmeng() {
        MobclickAgent.events.clear();
        UmengManager.INSTANCE.trackPageStart(application, "Home");
        UmengManager.INSTANCE.trackPageEnd(application, "Home");
        // Each page call is followed by the matching session call: pageStart then resume, pageEnd
        // then pause.
        assertEquals(Arrays.asList("pageStart:Home", "resume", "pageEnd:Home", "pause"), MobclickAgent.events);
        int starts = PushAgent.getInstance(application).appStarts;
        UmengManager.INSTANCE.notifyAppStart(application);
        // notifyAppStart increases the push agent's start count by exactly one.
        assertEquals(starts + 1, PushAgent.getInstance(application).appStarts);
    }
}
