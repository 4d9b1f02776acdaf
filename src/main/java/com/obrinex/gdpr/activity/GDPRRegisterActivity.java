/*
 * Shows the full privacy policy page from the bundle's URL in a WebView with JavaScript on, plus
 * an agree button and a back or cancel button. Agreeing publishes "policy_accepted" with the type
 * and finishes. For type "base", the second button simply goes back to the previous screen. For
 * other types it publishes "policy_revoked" and finishes. It publishes "policy_shown" and
 * "policy_closed" only for type "register".
 */
package com.obrinex.gdpr.activity;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.obrinex.gdpr.R;
import com.obrinex.rxbase.Rx;
import com.obrinex.utils.Strings;

public final class GDPRRegisterActivity extends Activity {

    /**
     * General Data Protection Regulation activity showing the full policy page
     */

    private static final String TAG = "GDPRContentActivity";
    String agreeButtonText;
    String backOrCancelButtonText;
    int orientation;
    /**
     * Static and shared by all instances, so lifecycle publishes use the type of the most recently
     * created instance.
     */
    private static String typePolicy = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Set our view from the "activity_gdpr_full" layout resource
        setContentView(R.layout.activity_gdpr_full);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        String privacyUrl = bundle.getString("privacy_url");
        typePolicy = bundle.getString("type");

        // The type picks both the label key and its fallback. "base" gives "back_button" or
        // "Back", and any other type gives "disagree_button" or "Cancel". A missing type throws
        // here.
        String backOrCancelKey = typePolicy.equals("base")? "back_button" : "disagree_button";
        String backOrCancelDefault = typePolicy.equals("base")? "Back" : "Cancel";

        backOrCancelButtonText = Strings.isStringEmptyOrNull(bundle.getString(backOrCancelKey))? backOrCancelDefault : bundle.getString(backOrCancelKey);
        agreeButtonText = Strings.isStringEmptyOrNull(bundle.getString("agree_button"))? "AGREE" : bundle.getString("agree_button");
        // Defaults to 0 when absent, which setRequestedOrientation treats as landscape.
        orientation = bundle.getInt("orientation");


        // enable remote debugging of the web view in debuggable builds only
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0){
            // This runs only when the app is debuggable, on API 19 and above.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        WebView myWebView = findViewById(R.id.gdpr_webview);
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        myWebView.loadUrl(privacyUrl);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        myWebView.setWebViewClient(new WebViewClient());
        myWebView.setWebChromeClient(new WebChromeClient());
        setRequestedOrientation(orientation);

        Button agreePolicyButton = findViewById(R.id.accept_policy_button);
        agreePolicyButton.setText(agreeButtonText);
        agreePolicyButton.setOnClickListener(v -> {
            Rx.publish("policy_accepted", TAG, "value", typePolicy);
            finish();
        });

        Button backPolicyButton = findViewById(R.id.back_policy_button);
        backPolicyButton.setText(backOrCancelButtonText);
        backPolicyButton.setOnClickListener(v -> {
            // With type "base" this screen was opened from the short notice's link, so going back
            // returns there without publishing anything.
            if(typePolicy.equals("base"))
                super.onBackPressed();
            else {
                Rx.publish("policy_revoked", TAG, "value", typePolicy);
                finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // With type "base", the short notice underneath already publishes shown and closed, so
        // only "register" publishes here. Any other type publishes neither event.
        if(typePolicy.equals("register")) {
            Rx.publish("policy_shown", TAG);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(typePolicy.equals("register")) {
            Rx.publish("policy_closed", TAG);
        }
    }
}
