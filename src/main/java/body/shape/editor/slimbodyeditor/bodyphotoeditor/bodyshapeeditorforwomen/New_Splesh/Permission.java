/*
 * Screen reached before the editor that asks first for privacy consent and then for storage
 * permissions. Consent is stored under the key Privacy in the privacy_policy preferences. When
 * that value is false or absent, the main layout is hidden and a full-screen dialog that cannot be
 * cancelled is shown. Its Allow and Not now buttons are handled by AllowClickListener and
 * NotNowClickListener, which receive this activity and the dialog. The privacy button asks for
 * write and read external storage permissions through PermissionRequester, and
 * StoragePermissionHandler handles the result.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;

import unnamed.AllowClickListener;
import unnamed.NotNowClickListener;
import unnamed.PermissionRequester;
import unnamed.PrivacyPolicySpan;
import unnamed.StatusBarUtil;
import unnamed.StoragePermissionHandler;

public class Permission extends AppCompatActivity {

    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    public RelativeLayout perLayout;
    public TextView policyText;
    public Button privacyButton;

    @Override
    public void onBackPressed() {
        // Back opens the exit screen and does not finish this activity, so the exit screen's No
        // button returns here.
        startActivity(new Intent(Permission.this,ExitActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        StatusBarUtil.setColor(this, Color.parseColor("#000000"), 50);


        perLayout = (RelativeLayout)findViewById(R.id.per_lay);

        privacyButton = (Button)findViewById(R.id.privacy_button);

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PermissionRequester.check(Permission.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, null, null, new StoragePermissionHandler(Permission.this));
            }
        });

        prefs = getSharedPreferences(
                "privacy_policy", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();


        // Defaults to false, so on first run, or after the preferences are cleared, the consent
        // dialog is shown.
        boolean privacypolicyReg = prefs.getBoolean("Privacy", false);

        if (!privacypolicyReg) {

            // The main layout stays hidden for as long as the dialog is the only content on
            // screen.
            perLayout.setVisibility(View.GONE);

            final Dialog dialog = new Dialog(Permission.this, R.style.full_screen_dialog);
            // Back presses and outside touches do not close the dialog, so only the two buttons
            // can act on it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.privacy_layout);


            RelativeLayout allow = (RelativeLayout) dialog.findViewById(R.id.allow);
            RelativeLayout notnow = (RelativeLayout) dialog.findViewById(R.id.notnow);






            allow.setOnClickListener(new AllowClickListener(this,dialog));


            notnow.setOnClickListener(new NotNowClickListener(this,dialog));



            policyText = (TextView)dialog.findViewById(R.id.txt1);



            SpannableStringBuilder ssb = new SpannableStringBuilder(
                    "Welcome to use Body Shape Editor! In order to protect your personal rights and interests, please carefully read all terms of our \"Term of Use\" and ");
            ssb.append("\"Privacy Policy\"");

            // The appended text is 16 characters, a quote, the 14 letters and space of Privacy
            // Policy, and a quote. So length-15 to length-1 covers just the words inside the
            // quotes. The span is set before the closing sentence is appended, and that later text
            // does not shift it.
            ssb.setSpan(new PrivacyPolicySpan(this), ssb.length() - 15, ssb.length() - 1, 0);

            ssb.append(" before using our App.");
            // Without this movement method, taps on clickable spans in the TextView would not
            // reach them.
            policyText.setMovementMethod(LinkMovementMethod.getInstance());
            policyText.setText(ssb, TextView.BufferType.SPANNABLE);
            dialog.show();


        }


    }



}
