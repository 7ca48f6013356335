package app.ks.splash;

import cn.buding.core.ks.provider.KsProviderSplash;

/**
 * The Kuaishou provider that KsAdConfig registers and ProviderRegistry creates.
 */
public final class KsProvider extends KsProviderSplash {
}
