package cn.buding.gumpert.advertisment.thirdparty.ad.video;

/**
 * Why a rewarded video failed, as the page receives it.
 */
public final class SdkVideoAdStateErrorInfo {

    private final int code;
    private final String message;

    public SdkVideoAdStateErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
