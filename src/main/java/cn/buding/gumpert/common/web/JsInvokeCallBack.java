package cn.buding.gumpert.common.web;

/**
 * Calls a JavaScript function of the page with a JSON argument.
 */
public interface JsInvokeCallBack {

    void invoke(String function, String json);
}
