/*
 * Settings screen whose four rows are wired in onCreate to a single click handler. The handler
 * closes the screen, opens PlayStoreActivity, shows a RateDialog, or hands the privacy policy
 * address from string resources to whatever app handles ACTION_VIEW.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.More_App.PlayStoreActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;

import unnamed.RateDialog;
import unnamed.StatusBarUtil;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        StatusBarUtil.setColor(this, Color.parseColor("#000000"), 50);
        findViewById(R.id.setting_back).setOnClickListener(this);
        findViewById(R.id.setting_more_apps).setOnClickListener(this);
        findViewById(R.id.setting_rate).setOnClickListener(this);
        findViewById(R.id.setting_privacy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; any other id does nothing.
        int id = v.getId();
        if (id == R.id.setting_back) {
            finish();
        } else if (id == R.id.setting_more_apps) {
            startActivity(new Intent(this, PlayStoreActivity.class));
        } else if (id == R.id.setting_rate) {
            new RateDialog(this).show();
        } else if (id == R.id.setting_privacy) {
            // The address comes from the privacy_policy_url string resource, so it can be changed
            // without touching this code.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
        }
    }
}
