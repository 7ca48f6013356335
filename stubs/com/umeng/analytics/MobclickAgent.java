// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): records the page events it gets.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static PageMode pageMode;
    /** Events in order: "pageStart:NAME", "resume", "pageEnd:NAME", "pause". */
    public static final List<String> events = new ArrayList<>();

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onPageStart(String pageName) {
        events.add("pageStart:" + pageName);
    }

    public static void onPageEnd(String pageName) {
        events.add("pageEnd:" + pageName);
    }

    public static void onResume(Context context) {
        events.add("resume");
    }

    public static void onPause(Context context) {
        events.add("pause");
    }
}
