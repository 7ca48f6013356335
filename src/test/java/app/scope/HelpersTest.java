/*
 * Robolectric tests for three helpers: AppScope's coroutine context, ToastHelper's reuse of one
 * toast while it is still on screen, and OneShotLayoutListener. Toast timing is driven by idling
 * the main looper for set numbers of milliseconds.
 */
package app.scope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.Toast;

import app.toast.ToastHelper;

import cn.buding.gumpert.common.base.BaseApplication;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void appScopeRunsOnMainImmediateUnderASupervisor() {
        // AppScope dispatches on Dispatchers.Main.immediate.
        assertSame(Dispatchers.getMain().getImmediate(), AppScope.context.get(kotlin.coroutines.ContinuationInterceptor.Key));
        Job job = AppScope.context.get(Job.Key);
        // The job is checked by class name to be a supervisor, under which one failing child does
        // not cancel its siblings.
        assertEquals("SupervisorJobImpl", job.getClass().getSimpleName());
    }

    @Test
    public void toastIsReusedWhileHeldThenRenewed() {
        BaseApplication context = BaseApplication.Companion.getInstance();
        ToastHelper.INSTANCE.show(context, "first");
        ToastHelper.INSTANCE.show(context, "second");
        // A second show while the first toast is held updates its text instead of creating another
        // toast.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("second", ShadowToast.getTextOfLatestToast());

        // After 2000 ms, the length of a short toast, a new toast is created.
        ShadowLooper.idleMainLooper(2_000, TimeUnit.MILLISECONDS);
        ToastHelper.INSTANCE.showWithDuration(context, "long", Toast.LENGTH_LONG);
        assertEquals(2, ShadowToast.shownToastCount());
        ShadowLooper.idleMainLooper(2_000, TimeUnit.MILLISECONDS);
        // 2000 ms into the long toast it is still held, so no new toast is shown.
        ToastHelper.INSTANCE.show(context, "still held");
        assertEquals(2, ShadowToast.shownToastCount());
        // At 3500 ms, the length of a long toast, the next show creates a fresh toast.
        ShadowLooper.idleMainLooper(1_500, TimeUnit.MILLISECONDS);
        ToastHelper.INSTANCE.show(context, "renewed");
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("renewed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneShotLayoutListenerRunsOnce() {
        View view = new View(BaseApplication.Companion.getContext());
        // A one-element array lets the lambda increment a count the test can read.
        int[] calls = {0};
        view.getViewTreeObserver().addOnGlobalLayoutListener(new OneShotLayoutListener(view.getViewTreeObserver(), () -> {
            calls[0]++;
            return Unit.INSTANCE;
        }));
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        // The second layout pass must not run the callback again.
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(1, calls[0]);
    }
}
