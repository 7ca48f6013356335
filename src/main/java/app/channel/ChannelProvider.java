package app.channel;

import cn.buding.gumpert.common.base.BaseApplication;
import cn.buding.gumpert.umeng.R;

import org.jetbrains.annotations.NotNull;

/**
 * The distribution channel the app was built for (channel in strings.xml).
 */
public final class ChannelProvider {

    @NotNull
    public static final ChannelProvider INSTANCE = new ChannelProvider();

    @NotNull
    public String getChannel() {
        return BaseApplication.Companion.getContext().getString(R.string.channel);
    }
}
