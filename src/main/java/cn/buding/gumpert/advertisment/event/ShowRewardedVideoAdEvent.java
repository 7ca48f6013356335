package cn.buding.gumpert.advertisment.event;

import java.util.UUID;

/**
 * A page asked for the rewarded video adID; pageTag tells which page.
 */
public final class ShowRewardedVideoAdEvent {

    private final UUID pageTag;
    private final String adID;

    public ShowRewardedVideoAdEvent(UUID pageTag, String adID) {
        this.pageTag = pageTag;
        this.adID = adID;
    }

    public UUID getPageTag() {
        return pageTag;
    }

    public String getAdID() {
        return adID;
    }
}
