/*
 * Shows the short privacy notice: a bold title and body text built from the launch bundle. One
 * phrase in the body is a tappable link that opens GDPRRegisterActivity with part of the same
 * settings. The OK button publishes "policy_accepted" through Rx, and the screen finishes when a
 * "policy_accepted" event reaches its own subscription rather than on the click itself. It
 * publishes "policy_shown" on start and "policy_closed" on destroy, and it ignores the back key.
 */
package com.obrinex.gdpr.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.obrinex.gdpr.R;
import com.obrinex.rxbase.Rx;
import com.obrinex.utils.Strings;

public final class GDPRBaseActivity extends Activity {

    /**
     * General Data Protection Regulation activity
     */

    private static final String TAG = "GDPRContentActivity";
    String backButtonText;
    String okButtonText;
    String agreeButtonText;
    String disAgreeButtonText;
    int orientationValue;
    /**
     * Static, so every instance shares it and the last onCreate sets it. The link click and OK
     * publish read it when they run, not when they were created.
     */
    private static String typePolicy = "";

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Set our view from the "activity_gdpr" layout resource
        setContentView(R.layout.activity_gdpr);
        setFinishOnTouchOutside(false);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String startText = bundle.getString("start_text");
        String privacyUrl = bundle.getString("privacy_url");
        String keyLink = bundle.getString("key_link");
        String title = bundle.getString("title");
        typePolicy = bundle.getString("type");

        // Each label falls back to a default when its key is missing or empty, for example
        // "ok_button" of "" gives "OK".
        disAgreeButtonText = Strings.isStringEmptyOrNull(bundle.getString("disagree_button"))? "Cancel" : bundle.getString("disagree_button");
        okButtonText = Strings.isStringEmptyOrNull(bundle.getString("ok_button"))? "OK" : bundle.getString("ok_button");
        backButtonText = Strings.isStringEmptyOrNull(bundle.getString("back_button"))? "Back" : bundle.getString("back_button");
        agreeButtonText = Strings.isStringEmptyOrNull(bundle.getString("agree_button"))? "AGREE" : bundle.getString("agree_button");
        // getInt yields 0 when the key is absent. This screen does not apply the value itself and
        // only forwards it to the full policy page.
        orientationValue = bundle.getInt("orientation");

        // Html.fromHtml treats raw newlines as spaces, so they become <br> to keep the caller's
        // line breaks.
        String s = startText.replace("\n", "<br>");


        TextView textView = findViewById(R.id.gdpr_activity_text);
        textView.setClickable(true);

        // The two trailing breaks leave a blank line before the body. The title spans then cover
        // the whole parsed title: black, bold and 1.25 times the normal size.
        Spannable tv = Spannable.Factory.getInstance().newSpannable(Html.fromHtml(title + "<br><br>"));
        tv.setSpan(new ForegroundColorSpan(Color.BLACK), 0, tv.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setSpan(new StyleSpan(Typeface.BOLD), 0, tv.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setSpan(new RelativeSizeSpan(1.25f), 0, tv.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // now we transform the keylink text to a clickable span
        Spannable sp = Spannable.Factory.getInstance().newSpannable(Html.fromHtml(s));
        // Offsets are taken in the parsed text the span is set on. A missing key link gives -1,
        // and setSpan then throws.
        int start = sp.toString().indexOf(keyLink);
        // The end is exclusive, so a key link "policy" found at offset 10 gives the range 10 to
        // 16.
        int end = start + keyLink.length();

        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.d("main", "link clicked");
                // Only the URL, type, agree and back labels and orientation are forwarded. For a
                // non-"base" type, the full page looks up "disagree_button", which is not passed
                // here, so it shows "Cancel".
                final Bundle bundleP = new Bundle();
                bundleP.putString("privacy_url", privacyUrl);
                bundleP.putString("type", typePolicy);
                bundleP.putString("agree_button", agreeButtonText);
                bundleP.putString("back_button", backButtonText);
                bundleP.putInt("orientation", orientationValue);

                Intent intent = new Intent(GDPRBaseActivity.this, GDPRRegisterActivity.class);
                intent.putExtra("bundle", bundleP);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //changes the color and style of the link span
                ds.setColor(Color.parseColor("#4184f3"));
                ds.setUnderlineText(true);
            }
        };

        textView.setGravity(Gravity.LEFT);

        sp.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // and set the spannable in the text view
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // concatenation of title and text
        CharSequence finalText = TextUtils.concat(tv, sp);

        // with the concatenated string we show it on the screen
        textView.setText(finalText);

        Button agreePolicyButton = findViewById(R.id.accept_policy_button);
        agreePolicyButton.setText(okButtonText);
        // This publishes only. The screen is closed by the subscription below.
        agreePolicyButton.setOnClickListener(v -> {
            Rx.publish("policy_accepted", TAG, "value", typePolicy);
        });

        // The subscription is made once per onCreate and finishes this screen on any
        // "policy_accepted" event it receives.
        Rx.subscribe("policy_accepted").subscribe(obj -> finish());
    }

    @Override
    public void onStart() {
        super.onStart();
        Rx.publish("policy_shown", TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Rx.publish("policy_closed", TAG);
    }

    /**
     * Empty on purpose, so the back key cannot dismiss the notice without a choice.
     */
    @Override
    public void onBackPressed() {

    }

}
