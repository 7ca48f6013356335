package cn.buding.gumpert.common.web;

import android.webkit.WebView;

/**
 * Calls the page's JavaScript function in its WebView, with the JSON as the argument.
 */
public final class WebViewJsInvoker implements JsInvokeCallBack {

    private final WebView webView;

    public WebViewJsInvoker(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void invoke(String function, String json) {
        webView.evaluateJavascript(function + "(" + json + ")", null);
    }
}
