/*
 * Runs a callback once, on the next global layout of a view tree.
 */
package app.scope;

import android.os.Build;
import android.view.ViewTreeObserver;

import androidx.annotation.RequiresApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewTreeObserver observer;
    public final Function0<Unit> callback;

    public OneShotLayoutListener(ViewTreeObserver observer, Function0<Unit> callback) {
        this.observer = observer;
        this.callback = callback;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onGlobalLayout() {
        // The listener is removed before the callback runs, so a layout that the callback triggers
        // does not run it again. The observer must be the one this listener was added to, or the
        // listener stays registered.
        this.observer.removeOnGlobalLayoutListener(this);
        this.callback.invoke();
    }
}
