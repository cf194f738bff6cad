package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.ixmerix.R;
import com.ixmerix.utils.Utils;

/**
 * 关于我们 (平台团队): a static page with the app's version.
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.textvVersion)
    TextView textvVersion;

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_about_us;
    }

    @Override
    protected void init() {
        textvVersion.setText(getString(R.string.app_name) + " 版本号：" + Utils.getVersionCode());
    }

    @Override
    protected String setTitle() {
        return "关于我们";
    }
}
