// Stand-in for the GDT ad SDK (com.qq.e): the answer to a download confirm question.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {

    void onConfirm();

    void onCancel();
}
