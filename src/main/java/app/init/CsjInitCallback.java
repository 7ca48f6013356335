/*
 * Receives the TTVfSdk init outcome: a failure is logged through AdLogger with its code and
 * message, and success does nothing.
 */
package app.init;

import com.bykv.vk.openvk.TTVfSdk;

import app.scope.AdLogger;

import org.jetbrains.annotations.Nullable;

/**
 * 穿山甲SDK初始化回调接口
 */
public final class CsjInitCallback implements TTVfSdk.InitCallback {

    @Override
    public void fail(int code, @Nullable String msg) {
        AdLogger.log("code: " + code + "   msg:" + msg);
    }

    @Override
    public void success() {
    }
}
