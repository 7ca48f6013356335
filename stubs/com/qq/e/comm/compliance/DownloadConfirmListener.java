// Stand-in for the GDT ad SDK (com.qq.e): asked before an ad's app download starts.
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {

    void onDownloadConfirm(Activity activity, DownloadConfirmCallBack callBack);
}
