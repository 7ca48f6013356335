// Stand-in for the GDT ad SDK (com.qq.e): the plain view an ad shows, with its close control.
package com.qq.e.comm.pi;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.function.Consumer;

/**
 * A click reports the click, then asks the download confirm listener (when set) and leaves the
 * application on a yes; the close control (child 0) reports the close.
 */
public abstract class AdFrame extends FrameLayout {

    public static final int ERROR_NO_POS_ID = 4001;

    private DownloadConfirmListener confirmListener;

    protected AdFrame(Activity activity) {
        super(activity);
        setBackgroundColor(Color.rgb(66, 133, 244));
        TextView close = new TextView(activity);
        close.setText("×");
        close.setOnClickListener(v -> onAdClose());
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        setOnClickListener(v -> click());
    }

    /** Reports the error of a load without a code id; true when it did. */
    public static boolean failsWithoutPosId(String posId, Consumer<AdError> onError) {
        if (posId != null && !posId.isEmpty()) {
            return false;
        }
        onError.accept(new AdError(ERROR_NO_POS_ID, "empty posId"));
        return true;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        confirmListener = listener;
    }

    protected void removeFromParent() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    private void click() {
        onAdClick();
        if (confirmListener == null) {
            onAdLeave();
            return;
        }
        confirmListener.onDownloadConfirm((Activity) getContext(), new DownloadConfirmCallBack() {
            @Override
            public void onConfirm() {
                onAdLeave();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    protected abstract void onAdClick();

    protected abstract void onAdLeave();

    protected abstract void onAdClose();
}
