/*
 * Opens a full-screen WebView on the address in Constants.Url_TUIA, with JavaScript turned on.
 */
package com.elrenex.colour.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrenex.colour.ad.util.Constants;

/**
 * The floating icon's page: Constants.Url_TUIA in a WebView.
 */
public class TuiaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // links to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(Constants.Url_TUIA);
    }
}
