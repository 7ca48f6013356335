package adstate.reward;

/**
 * The rewarded video's shared state: whether it shows its download bar, and the result of the
 * last reward verification.
 */
public final class RewardState {

    private static boolean showDownloadBar = true;
    private static boolean verified;
    private static int verifyCode;
    private static String verifyMessage;

    private RewardState() {
    }

    public static boolean isShowDownloadBar() {
        return showDownloadBar;
    }

    public static boolean isVerified() {
        return verified;
    }

    public static void setVerified(boolean verified) {
        RewardState.verified = verified;
    }

    public static int getVerifyCode() {
        return verifyCode;
    }

    public static void setVerifyCode(int verifyCode) {
        RewardState.verifyCode = verifyCode;
    }

    public static String getVerifyMessage() {
        return verifyMessage;
    }

    public static void setVerifyMessage(String verifyMessage) {
        RewardState.verifyMessage = verifyMessage;
    }
}
