// Stand-in for the Umeng push SDK's register callback (com.umeng.message): the result of PushAgent.register.
package com.umeng.message;

public interface RegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
