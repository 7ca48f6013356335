package app.core;

import cn.buding.core.base.BaseAdProvider;
import cn.buding.core.entity.AdProviderEntity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The registered ad networks, by provider type. A provider is created from its class name on the
 * first look-up and kept for later ones.
 */
public final class ProviderRegistry {

    @NotNull
    public static final ProviderRegistry INSTANCE = new ProviderRegistry();

    private final Map<String, AdProviderEntity> entities = new LinkedHashMap<>();
    private final Map<String, BaseAdProvider> providers = new LinkedHashMap<>();

    public synchronized void addProvider(@NotNull AdProviderEntity entity) {
        entities.put(entity.providerType, entity);
        providers.remove(entity.providerType);
    }

    @Nullable
    public synchronized AdProviderEntity getEntity(@NotNull String providerType) {
        return entities.get(providerType);
    }

    /**
     * Null for a type that was never registered.
     */
    @Nullable
    public synchronized BaseAdProvider getProvider(@NotNull String providerType) {
        BaseAdProvider provider = providers.get(providerType);
        AdProviderEntity entity = entities.get(providerType);
        if (provider == null && entity != null) {
            try {
                provider = (BaseAdProvider) Class.forName(entity.classPath).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create provider " + entity.classPath, e);
            }
            providers.put(providerType, provider);
        }
        return provider;
    }
}
