/*
 * Shows four filter radio buttons above a frame, and each click swaps in the matching
 * NearbySearchResultFragment with a "selectedKey" argument of "all", "男", "女" or "hometown". All
 * four fragments are created once with the activity and reused on every click. init stores the
 * fragment manager, which must be set before any click is handled, and simulates a click on the
 * first button so the "all" results appear on open.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.ui.fragment.BaseFragment;
import com.ixmerix.ui.fragment.NearbySearchResultFragment;
import com.ixmerix.utils.MyAppliction;

public class NearbyActivity extends BaseActivity {
    private FragmentManager fm;
    @BindView(R.id.textc_all)
    RadioButton textcAll;
    @BindView(R.id.line_only_man)
    RadioButton lineOnlyMan;
    @BindView(R.id.line_only_woman)
    RadioButton lineOnlyWoman;
    @BindView(R.id.textc_hometown)
    RadioButton textcHometown;
    @BindView(R.id.framelayout_select_result)
    FrameLayout framelayoutSelectResult;

    /**
     * Index 0 to 3 matches the order of the cases in onViewClicked; each click re-inserts the same
     * instance rather than a new one.
     */
    private BaseFragment[] baseFragments = {new NearbySearchResultFragment(), new NearbySearchResultFragment()
            , new NearbySearchResultFragment(), new NearbySearchResultFragment()};

    public static void open(Activity context) {
        Context context1 = MyAppliction.getMContext();
        Intent intent = new Intent(context1, NearbyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_nearby;
    }

    @Override
    protected void init() {
        fm = getSupportFragmentManager();
        // Runs onViewClicked through the bound listener, so the "all" fragment is shown without a
        // user click.
        textcAll.callOnClick();
    }

    @OnClick({R.id.textc_all, R.id.line_only_man, R.id.line_only_woman, R.id.textc_hometown})
    public void onViewClicked(View view) {
        Bundle bundle;
        FragmentTransaction fragmentTransaction;
        // Ids outside the four cases fall through with no transaction.
        switch (view.getId()) {
            case R.id.textc_all:
                fragmentTransaction = fm.beginTransaction();
                bundle = new Bundle();
                // A fresh Bundle is built on every click, replacing the fragment's previous
                // arguments.
                bundle.putString("selectedKey", "all");
                baseFragments[0].setArguments(bundle);
                // replace removes whichever fragment is in the frame before adding this one under
                // its tag; the tags "man" and "woman" differ from the keys passed in the bundle.
                fragmentTransaction.replace(R.id.framelayout_select_result, baseFragments[0], "all");
                fragmentTransaction.commit();
                break;
            case R.id.line_only_man:
                fragmentTransaction = fm.beginTransaction();
                bundle = new Bundle();
                bundle.putString("selectedKey", "男");
                baseFragments[1].setArguments(bundle);
                fragmentTransaction.replace(R.id.framelayout_select_result, baseFragments[1], "man");
                fragmentTransaction.commit();
                break;
            case R.id.line_only_woman:
                fragmentTransaction = fm.beginTransaction();
                bundle = new Bundle();
                bundle.putString("selectedKey", "女");
                baseFragments[2].setArguments(bundle);
                fragmentTransaction.replace(R.id.framelayout_select_result, baseFragments[2], "woman");
                fragmentTransaction.commit();
                break;
            case R.id.textc_hometown:
                fragmentTransaction = fm.beginTransaction();
                bundle = new Bundle();
                bundle.putString("selectedKey", "hometown");
                baseFragments[3].setArguments(bundle);
                fragmentTransaction.replace(R.id.framelayout_select_result, baseFragments[3], "hometown");
                fragmentTransaction.commit();
                break;
        }
    }

    @Override
    protected String setTitle() {
        return "附近的人";
    }
}
