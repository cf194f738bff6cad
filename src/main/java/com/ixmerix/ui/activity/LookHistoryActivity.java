/*
 * Hosts two history tabs, order records and releasing records, shown as radio buttons that swap a
 * fragment into the frameLookHistory container. The launchers can pass a "defaultFragment" int.
 * init picks a radio button from it and fires its click, which reaches onClick and calls
 * changeFragment with the matching fragment. Both fragment instances are created with the activity
 * and reused on every switch.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.ui.fragment.BaseFragment;
import com.ixmerix.ui.fragment.OrderRecordFragment;
import com.ixmerix.ui.fragment.ReleasingRecordFragment;
import com.ixmerix.utils.MyAppliction;

/**
 * 描述: 查看历史界面
 */

public class LookHistoryActivity extends BaseActivity {

    @BindView(R.id.radioButtonOrder)
    RadioButton radioButtonOrder;
    @BindView(R.id.radioButtonReleasing)
    RadioButton radioButtonReleasing;

    /**
     * Index 0 is the order-record fragment and index 1 the releasing-record one; onClick depends
     * on this order.
     */
    private BaseFragment[] fragments = new BaseFragment[]{
            new OrderRecordFragment(),new ReleasingRecordFragment()
    };

    //直接启动该Activity
    public static void open(Activity mActivity){
        Context mContext = MyAppliction.getMContext();
        mActivity.startActivity(new Intent(mContext,LookHistoryActivity.class));
    }

    /**
     * 启动该Activity 并选择启动默认的Fragment
     * @param defaultFragment 0 跳转到 订单记录，其他为 发布记录
     */
    public static void open(int defaultFragment,Activity mActivity){
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext,LookHistoryActivity.class);
        intent.putExtra("defaultFragment",defaultFragment);
        mActivity.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_look_history;
    }

    @Override
    protected void init() {
        //根据意图 启动不同的Fragment
        Intent intent = getIntent();
        // A missing Intent or extra defaults to 0; for example, open(1, activity) takes the else
        // branch and shows the releasing records.
        if (intent == null || intent.getIntExtra("defaultFragment",0) == 0){
            // callOnClick runs the bound click listener, which loads the fragment, but does not
            // check the button; toggle then marks it as selected so the shown tab matches.
            radioButtonOrder.callOnClick();
            radioButtonOrder.toggle();
        }else{
            radioButtonReleasing.callOnClick();
            radioButtonReleasing.toggle();
        }
    }

    @Override
    protected String setTitle() {
        return "";
    }



    @OnClick({R.id.radioButtonOrder, R.id.radioButtonReleasing})
    public void onClick(View view) {
        // Ids other than the two radio buttons fall through and change nothing.
        switch (view.getId()) {
            case R.id.radioButtonOrder:
                changeFragment(fragments[0]);
                break;
            case R.id.radioButtonReleasing:
                changeFragment(fragments[1]);
                break;
        }
    }

    //切换Fragment
    private void changeFragment(BaseFragment fragment) {
        // replace removes whatever fragment is in frameLookHistory and adds the given one; commit
        // is asynchronous, so the swap happens on a later main-thread pass.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLookHistory,fragment)
        .commit();
    }

}
