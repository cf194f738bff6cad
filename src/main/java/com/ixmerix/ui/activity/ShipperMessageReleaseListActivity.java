/*
 * Shows one of three fragments (releasing, transporting, all) in a frame, chosen by three radio
 * buttons. The fragment instances are created once with the activity and reused on every switch.
 * fragmentPosition records which fragment was last chosen, so back handling can ask the "all"
 * fragment first. Results from started activities are forwarded only to the first fragment.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.ui.fragment.BaseFragment;
import com.ixmerix.ui.fragment.ShipperMessageAllFragment;
import com.ixmerix.ui.fragment.ShipperMessageReleasingFragment;
import com.ixmerix.ui.fragment.ShipperMessageTransportingFragment;
import com.ixmerix.utils.MyAppliction;

/**
 * 货源发布与列表
 */

public class ShipperMessageReleaseListActivity extends BaseActivity {
    @BindView(R.id.radioButtonReleasing)
    RadioButton radioButtonReleasing;
    @BindView(R.id.radioButtonTransporting)
    RadioButton radioButtonTransporting;
    @BindView(R.id.radioButtonAll)
    RadioButton radioButtonAll;
    /**
     * Fetched on the first switch and reused after that.
     */
    FragmentManager fm;
    /**
     * The index order must match the onClick branches: 0 releasing, 1 transporting, 2 all.
     * onActivityResult uses index 0, and onBackPressed casts index 2 to ShipperMessageAllFragment.
     */
    BaseFragment[] fragments = new BaseFragment[]{new ShipperMessageReleasingFragment(),
            new ShipperMessageTransportingFragment(), new ShipperMessageAllFragment()};
    /**
     * Holds 0, 1 or 2, set in onClick after the matching fragment is shown.
     */
    int fragmentPosition = 0;//在那个页面


    public static void open(Activity activity) {
        Context mContext = MyAppliction.getMContext();
        activity.startActivity(new Intent(mContext, ShipperMessageReleaseListActivity.class));
    }

        @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_shipper_release_transport;
    }

        @Override
    protected String setTitle() {
        return "";
    }

        @Override
    protected void init() {
        // callOnClick runs the attached listener without toggling the button. It shows the first
        // fragment only if the binding listener is already set, and onClick then marks the button
        // checked.
        radioButtonReleasing.callOnClick();
        radioButtonReleasing.requestFocus();
    }

    public void changeFragment(BaseFragment fragment) {
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        // replace swaps out whatever fragment is in the frame. commit schedules the change rather
        // than applying it at once.
        fm.beginTransaction().replace(R.id.frameShipperRelease, fragment).commit();
    }

    @OnClick({R.id.radioButtonReleasing, R.id.radioButtonTransporting, R.id.radioButtonAll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.radioButtonReleasing://发布中
                changeFragment(fragments[0]);
                fragmentPosition = 0;
                break;
            case R.id.radioButtonTransporting://运输中
                changeFragment(fragments[1]);
                fragmentPosition = 1;
                break;
            case R.id.radioButtonAll://全部
                changeFragment(fragments[2]);
                fragmentPosition = 2;
                break;
        }
        ((RadioButton) view).setChecked(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only fragment index 0 receives the result, whichever tab is shown.
        fragments[0].onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // On the "all" tab, the fragment decides. If its onBackPress returns true, the activity
        // handles back as usual. If it returns false, for example while something inside the
        // fragment consumes the press, the activity stays.
        if (fragmentPosition == 2) {
            if (((ShipperMessageAllFragment) fragments[2]).onBackPress()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
