package app.ads.provider.gdt.download;

import android.app.AlertDialog;

import cn.buding.core.listener.BaseListener;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Asks the user before a GDT ad starts an app download; the SDK goes on only on a yes.
 */
public final class DownloadConfirmHelper {

    private DownloadConfirmHelper() {
    }

    public static DownloadConfirmListener createConfirmListener(BaseListener listener) {
        return (activity, callBack) -> new AlertDialog.Builder(activity)
                .setMessage("即将下载应用，是否继续？")
                .setPositiveButton("下载", (dialog, which) -> callBack.onConfirm())
                .setNegativeButton("取消", (dialog, which) -> callBack.onCancel())
                .setOnCancelListener(dialog -> callBack.onCancel())
                .show();
    }
}
