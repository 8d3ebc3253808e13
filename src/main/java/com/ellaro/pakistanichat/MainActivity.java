/*
 * Reads a page address and an optional title from the launching intent and shows that page in the
 * layout's WebView. onCreate must inflate the layout before initViews runs, because findViewById
 * finds the webview only after setContentView.
 */
package com.ellaro.pakistanichat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the web page given in the "url" extra; a "blog" extra, when given, is the screen's title.
 */
public class MainActivity extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
    }

    private void initViews() {
        String blog = getIntent().getStringExtra("blog");
        // A missing extra leaves the activity's default title in place.
        if (blog != null) {
            setTitle(blog);
        }
        webView = findViewById(R.id.webview);
        // The chat pages are an HTML chat client; the page, its redirects and links stay in the app.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
