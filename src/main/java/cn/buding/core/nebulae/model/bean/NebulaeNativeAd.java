package cn.buding.core.nebulae.model.bean;

import org.jetbrains.annotations.NotNull;

/**
 * A native ad of any network: the network's own ad object and the provider type that loaded it.
 */
public final class NebulaeNativeAd {

    @NotNull
    private final Object advertising;
    @NotNull
    private final String adProviderType;

    public NebulaeNativeAd(@NotNull Object advertising, @NotNull String adProviderType) {
        this.advertising = advertising;
        this.adProviderType = adProviderType;
    }

    @NotNull
    public Object getAdvertising() {
        return advertising;
    }

    @NotNull
    public String getAdProviderType() {
        return adProviderType;
    }
}
