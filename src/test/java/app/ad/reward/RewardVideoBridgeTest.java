/*
 * Tests the bridge a web page calls to play a rewarded video. The WebView is subclassed so that
 * every script it would evaluate is kept in a list, and WebViewJsInvoker turns each state into a
 * callbackShowRewardedVideoAd call. A request must post a ShowRewardedVideoAdEvent tagged with the
 * page's UUID and ad id. It must then report each state back to the page with the same request
 * code.
 */
package app.ad.reward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import cn.buding.gumpert.advertisment.event.ShowRewardedVideoAdEvent;
import cn.buding.gumpert.common.web.WebViewJsInvoker;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoBridgeTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> scripts = new ArrayList<>();
    private final UUID pageTag = UUID.randomUUID();
    private final RewardVideoBridge bridge;

    public RewardVideoBridgeTest() {
        // Capturing scripts instead of running them lets the test compare exact JSON strings.
        WebView page = new WebView(activity) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
                scripts.add(script);
            }
        };
        activity.setContentView(page);
        bridge = new RewardVideoBridge(pageTag, activity, new WebViewJsInvoker(page));
        page.addJavascriptInterface(bridge, "bridge");
    }

    /**
     * Builds the script expected for a state with no error, e.g. state(9, 7) gives
     * callbackShowRewardedVideoAd({"requestCode":9,"state":7}).
     */
    private static String state(int requestCode, int state) {
        return "callbackShowRewardedVideoAd({\"requestCode\":" + requestCode + ",\"state\":" + state + "})";
    }

    @Test
    public void pageRequestPostsTheEventAndPlaysTheAdWithEachStateBackToThePage() {
        List<ShowRewardedVideoAdEvent> posted = new ArrayList<>();
        LiveEventBus.get(ShowRewardedVideoAdEvent.class).observeForever(posted::add);

        bridge.showRewardedVideoAd(9, "rv-page");
        // Idling the main looper runs the posted event and the ad callbacks before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, posted.size());
        assertEquals(pageTag, posted.get(0).getPageTag());
        assertEquals("rv-page", posted.get(0).getAdID());
        // A played ad yields these four states in this order, each with request code 9.
        assertEquals(Arrays.asList(state(9, 7), state(9, 5), state(9, 3), state(9, 4)), scripts);
    }

    @Test
    public void adThatFailsToLoadReachesThePageAsTheErrorState() {
        // An empty ad id makes the load fail, so the page gets one script only: state 0 with an
        // error object holding code -1 and the bridge's message.
        bridge.showRewardedVideoAd(10, "");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("callbackShowRewardedVideoAd({\"requestCode\":10,\"state\":0,"
                + "\"error\":{\"code\":-1,\"message\":\"穿山甲视频播放错误\"}})"), scripts);
    }
}
