package com.ixmerix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.utils.MyAppliction;

/**
 * Success page: the "title" extra is the title, the "content" extra is shown, the button closes it.
 */
public class ReleaseSecondCarSuccessActivity extends BaseActivity {
    @BindView(R.id.textvContent)
    TextView textvContent;
    @BindView(R.id.buttonSure)
    Button buttonSure;

    /**
     * Callers pass no Activity, so it starts from the application context in a new task.
     */
    public static void open(String title, String content) {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, ReleaseSecondCarSuccessActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_release_second_car_success;
    }

    @Override
    protected void init() {
        textvContent.setText(getIntent().getStringExtra("content"));
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @OnClick(R.id.buttonSure)
    public void onClick(View view) {
        finish();
    }
}
