package cn.buding.core.entity;

import org.jetbrains.annotations.NotNull;

/**
 * One ad network: its provider type, its app id at the network, and the provider class that
 * ProviderRegistry creates for it.
 */
public final class AdProviderEntity {

    @NotNull
    public final String providerType;
    @NotNull
    public final String appId;
    @NotNull
    public final String classPath;

    public AdProviderEntity(@NotNull String providerType, @NotNull String appId, @NotNull String classPath) {
        this.providerType = providerType;
        this.appId = appId;
        this.classPath = classPath;
    }
}
