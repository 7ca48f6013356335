package cn.buding.core.base.express;

import android.view.ViewGroup;

import cn.buding.core.nebulae.model.bean.NebulaeNativeAd;

import org.jetbrains.annotations.NotNull;

/**
 * Shows one loaded native express ad in a container; each network has its own.
 */
public abstract class BaseNativeExpressView {

    public abstract void showNativeExpress(@NotNull String adProviderType, @NotNull NebulaeNativeAd adObject, @NotNull ViewGroup container);
}
