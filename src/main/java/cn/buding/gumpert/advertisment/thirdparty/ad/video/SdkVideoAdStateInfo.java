package cn.buding.gumpert.advertisment.thirdparty.ad.video;

/**
 * One state of a page's rewarded video, sent to the page as JSON.
 */
public final class SdkVideoAdStateInfo {

    private final int requestCode;
    private final int state;
    private SdkVideoAdStateErrorInfo error;

    public SdkVideoAdStateInfo(int requestCode, int state) {
        this.requestCode = requestCode;
        this.state = state;
    }

    public void setError(SdkVideoAdStateErrorInfo error) {
        this.error = error;
    }
}
