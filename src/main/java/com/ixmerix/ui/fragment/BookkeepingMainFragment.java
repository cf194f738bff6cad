/*
 * Hosts the bookkeeping screen: three tabs that each show a BookkeepingFragment for one charge
 * type, a time filter, and an overlay with income and pay entry points. Selecting a tab builds
 * arguments from that tab's charge type and the month code read back from the filter label, then
 * swaps the tab's fragment into the container. Choosing a time filter updates the label and has
 * the current tab's fragment reload with the new month. mFragmentPosition links the two paths by
 * recording which tab is showing.
 */
package com.ixmerix.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.ui.activity.RecordIncomeActivity;
import com.ixmerix.ui.activity.RecordPayActivity;

public class BookkeepingMainFragment extends BaseFragment {

    @BindView(R.id.radioButtonReleasing)
    RadioButton radioButtonReleasing;
    @BindView(R.id.radioButtonTransporting)
    RadioButton radioButtonTransporting;
    @BindView(R.id.radioButtonAll)
    RadioButton radioButtonAll;
    @BindView(R.id.radioGroup_root)
    RadioGroup radioGroupRoot;
    FragmentManager fm;
    @BindView(R.id.rel_all)
    RelativeLayout relAll;
    @BindView(R.id.rel_three_month)
    RelativeLayout relThreeMonth;
    @BindView(R.id.rel_six_month)
    RelativeLayout relSixMonth;
    @BindView(R.id.rel_one_month)
    RelativeLayout relOneMonth;
    @BindView(R.id.image_subscribe_btn)
    ImageView imageSubscribeBtn;
    @BindView(R.id.frameLayout_subscribe)
    FrameLayout frameLayoutSubscribe;
    @BindView(R.id.rel_income)
    RelativeLayout relIncome;
    @BindView(R.id.rel_pay)
    RelativeLayout relPay;
    @BindView(R.id.line_income_pay_root)
    LinearLayout lineIncomePayRoot;
    @BindView(R.id.line_screen_time_root)
    LinearLayout lineScreenTimeRoot;
    @BindView(R.id.line_screen_time)
    LinearLayout lineScreenTime;
    @BindView(R.id.textv_screen_time)
    TextView textvScreenTime;
    private String mMonth;

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_main_bookkeeping;
    }

    /**
     * One list fragment per tab, indexed by positions 0, 1 and 2; restartFragment may put a fresh
     * instance into a slot.
     */
    BaseFragment[] fragments = {
            new BookkeepingFragment(),
            new BookkeepingFragment(),
            new BookkeepingFragment()};
    /**
     * Tab whose fragment is in the container; written by the tab clicks and read by init,
     * restartFragment and screenData.
     */
    private int mFragmentPosition = 0;

    @Override
    protected void init(View v) {
        // The first tab opens through the same click path a user tap takes.
        restartFragment(mFragmentPosition);
    }

    /**
     * The manager is fetched once and reused, and commit schedules the replacement rather than
     * running it at once.
     */
    public void changeFragment(BaseFragment fragment) {
        if (fm == null) {
            fm = getFragmentManager();
        }
        fm.beginTransaction().replace(R.id.frameShipperRelease, fragment).commit();
    }


    private void restartFragment(int position) {
        // A fresh instance takes the slot before the simulated click, so the arguments that click
        // sets go onto a fragment not yet attached.
        fragments[position] = new BookkeepingFragment();
        switch (position) {
            case 0:
                // callOnClick runs the bound onClick handler, which sets the arguments, swaps the
                // fragment and records the position.
                radioButtonReleasing.callOnClick();
                radioButtonReleasing.requestFocus();
                radioButtonReleasing.setChecked(true);
                break;
            case 1:
                radioButtonTransporting.callOnClick();
                radioButtonTransporting.requestFocus();
                radioButtonTransporting.setChecked(true);
                break;
            case 2:
                radioButtonAll.callOnClick();
                radioButtonAll.requestFocus();
                radioButtonAll.setChecked(true);
                break;
        }
    }

    @OnClick({R.id.rel_all, R.id.rel_income, R.id.rel_pay, R.id.rel_three_month, R.id.rel_six_month, R.id.rel_one_month, R.id.image_subscribe_btn
            , R.id.frameLayout_subscribe, R.id.radioButtonReleasing, R.id.radioButtonTransporting, R.id.radioButtonAll, R.id.line_screen_time
            , R.id.line_screen_time_root})
    public void onClick(View view) {

        Bundle bundle = null;
        switch (view.getId()) {
            // Each filter closes the overlay, sets the label that getMonth later maps back, and
            // reloads the current tab with the matching code: "" for all, or "1", "3" or "6".
            case R.id.rel_all:
                frameLayoutSubscribe.setVisibility(View.GONE);
                textvScreenTime.setText("全部");
                screenData("");
                return;
            case R.id.rel_one_month:
                //1个月内
                frameLayoutSubscribe.setVisibility(View.GONE);
                textvScreenTime.setText("1个月内");
                screenData("1");
                return;
            case R.id.rel_three_month:
                //3个月内
                frameLayoutSubscribe.setVisibility(View.GONE);
                textvScreenTime.setText("3个月内");
                screenData("3");
                return;
            case R.id.rel_six_month:
                //6个月内
                frameLayoutSubscribe.setVisibility(View.GONE);
                textvScreenTime.setText("6个月内");
                screenData("6");
                return;
            case R.id.rel_income:
                RecordIncomeActivity.open(mActivity);
                return;
            case R.id.rel_pay:
                RecordPayActivity.open(mActivity);
                return;
            // The overlay frame holds two panels: this button shows the income and pay panel and
            // hides the time panel, line_screen_time does the reverse, and tapping the frame hides
            // it.
            case R.id.image_subscribe_btn:
                frameLayoutSubscribe.setVisibility(View.VISIBLE);
                lineIncomePayRoot.setVisibility(View.VISIBLE);
                lineScreenTimeRoot.setVisibility(View.GONE);
                return;
            case R.id.frameLayout_subscribe:
                frameLayoutSubscribe.setVisibility(View.GONE);
                return;
            case R.id.line_screen_time:
                frameLayoutSubscribe.setVisibility(View.VISIBLE);
                lineIncomePayRoot.setVisibility(View.GONE);
                lineScreenTimeRoot.setVisibility(View.VISIBLE);
                return;
            // Position 0 sends charge type "" and so gets the totals panel, 1 sends "0" and 2
            // sends "1"; the month comes from the current label, so after choosing 3个月内 a tab
            // switch passes "3".
            case R.id.radioButtonReleasing:
                //收支，0支出；1收入
                bundle = new Bundle();
                mMonth = getMonth();
                bundle.putString("mChargeType", "");
                bundle.putString("month", mMonth);
                fragments[0].setArguments(bundle);
                changeFragment(fragments[0]);
                mFragmentPosition = 0;
                break;
            case R.id.radioButtonTransporting:
                //收支，0支出；1收入
                bundle = new Bundle();
                mMonth = getMonth();
                bundle.putString("mChargeType", "0");
                bundle.putString("month", mMonth);
                fragments[1].setArguments(bundle);
                changeFragment(fragments[1]);
                mFragmentPosition = 1;
                break;
            case R.id.radioButtonAll:
                //收支，0支出；1收入
                bundle = new Bundle();
                mMonth = getMonth();
                bundle.putString("mChargeType", "1");
                bundle.putString("month", mMonth);
                fragments[2].setArguments(bundle);
                changeFragment(fragments[2]);
                mFragmentPosition = 2;
                break;
            default:
                // clicks on other bound views are only consumed
                return;
        }
        ((RadioButton) view).setChecked(true);
    }

    /**
     * 筛选数据执行
     *
     */
    private void screenData(String month) {
        ((BookkeepingFragment) fragments[mFragmentPosition]).setMonth(month);
        ((BookkeepingFragment) fragments[mFragmentPosition]).getChargeList(1, true,month);
            // Only tab 0 shows totals, so only its totals are reloaded; the target fragment must
            // already have its views, since getChargeList uses its refresh layout.
            if (mFragmentPosition == 0) {
                ((BookkeepingFragment) fragments[mFragmentPosition]).getChargeCount(month);
            }
    }

    /**
     * Any label text other than the four filter labels yields "", the same code as 全部.
     */
    public String getMonth() {
        String month = "";
        if ("全部".equals(textvScreenTime.getText().toString())) {
            month = "";
        } else if ("1个月内".equals(textvScreenTime.getText().toString())) {
            month = "1";
        } else if ("3个月内".equals(textvScreenTime.getText().toString())) {
            month = "3";
        } else if ("6个月内".equals(textvScreenTime.getText().toString())) {
            month = "6";
        }
        return month;
    }

    /**
     * Gives callers outside this fragment the overlay frame.
     */
    public View getFrameLayoutSubscribe() {
        return frameLayoutSubscribe;
    }
}
