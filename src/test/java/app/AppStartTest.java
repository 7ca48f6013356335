/*
 * Checks only the state onCreate leaves behind. The registry must map each of the three ad type
 * strings to its provider class, and Umeng must be initialised with the key and channel from
 * resources. The test has no set-up of its own.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ad.provider.listeners.CsjProvider;

import android.app.Application;

import app.core.ProviderRegistry;
import app.ks.splash.KsProvider;

import cn.buding.core.gdt.provider.GdtProviderReward;
import cn.buding.gumpert.common.base.BaseApplication;
import cn.buding.gumpert.umeng.R;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: Robolectric creates the manifest's Application and runs its onCreate.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startRegistersTheThreeAdNetworksAndInitialisesUmeng() {
        Application app = RuntimeEnvironment.getApplication();
        // The companion's instance must be the very object Robolectric created.
        assertSame(app, BaseApplication.Companion.getInstance());
        assertTrue(ProviderRegistry.INSTANCE.getProvider(app.getString(R.string.ad_type_csj)) instanceof CsjProvider);
        assertTrue(ProviderRegistry.INSTANCE.getProvider(app.getString(R.string.ad_type_gdt)) instanceof GdtProviderReward);
        assertTrue(ProviderRegistry.INSTANCE.getProvider(app.getString(R.string.ad_type_ks)) instanceof KsProvider);
        // An unknown type gives null rather than a fallback provider.
        assertNull(ProviderRegistry.INSTANCE.getProvider("unregistered"));
        assertTrue(UMConfigure.initialized);
        assertEquals(app.getString(R.string.umeng_app_key), UMConfigure.appKey);
        assertEquals(app.getString(R.string.channel), UMConfigure.channel);
    }
}
