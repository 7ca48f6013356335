package ad.provider.listeners;

import cn.buding.core.cjs.provider.CsjProviderBanner;

/**
 * The CSJ provider that CsjAdConfig registers: every CSJ ad type, and the settings its listeners
 * share.
 */
public class CsjProvider extends CsjProviderBanner {

    /**
     * Shared reward settings: whether the rewarded video shows its download bar, and the result
     * of the last reward verification.
     */
    public static final class AdConfig {

        public static final AdConfig settings = new AdConfig();

        private boolean showDownloadBar = true;
        private boolean rewardVerify;
        private int rewardErrorCode;
        private String rewardErrorMessage;

        public boolean isShowDownloadBar() {
            return showDownloadBar;
        }

        public void setShowDownloadBar(boolean showDownloadBar) {
            this.showDownloadBar = showDownloadBar;
        }

        public boolean getRewardVerify() {
            return rewardVerify;
        }

        public void setRewardVerify(boolean rewardVerify) {
            this.rewardVerify = rewardVerify;
        }

        public int getRewardErrorCode() {
            return rewardErrorCode;
        }

        public void setRewardErrorCode(int rewardErrorCode) {
            this.rewardErrorCode = rewardErrorCode;
        }

        public String getRewardErrorMessage() {
            return rewardErrorMessage;
        }

        public void setRewardErrorMessage(String rewardErrorMessage) {
            this.rewardErrorMessage = rewardErrorMessage;
        }
    }
}
