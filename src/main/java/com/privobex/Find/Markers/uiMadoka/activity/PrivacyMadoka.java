/*
 * Screen that inflates its layout and, after the base class's onCreate runs, loads the bundled
 * privacy-policy HTML from the app's assets into a WebView.
 */
package com.privobex.Find.Markers.uiMadoka.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.privobex.Find.Markers.R;

import compat.content.AdConfig2;

public class PrivacyMadoka extends AdConfig2
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacymadoka);
        WebView view = findViewById(R.id.webView1);
        view.loadUrl("file:///android_asset/PrivacyPolicy.html");
    }
}
