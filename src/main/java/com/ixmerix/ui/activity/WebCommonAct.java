/*
 * open packs the URL and title into the intent, init loads that URL with JavaScript on, and the
 * back key walks the WebView's history before it leaves the screen.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ixmerix.R;

/**
 * Shows the page at the "url" extra in a WebView, titled with the "title" extra.
 */
public class WebCommonAct extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    public static void open(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebCommonAct.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_web_common;
    }

    @Override
    protected void init() {
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView rather than
        // handing it to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public void onBackPressed() {
        // Back pops one page of WebView history, and the activity closes only when no earlier page
        // is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
