/*
 * Expense screen with a back view and a save button. Only the back view has an effect, and init
 * does no setup.
 */
package com.ixmerix.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;

public class MoneyFragmentOut extends BaseFragment {
    @BindView(R.id.moneyOut_backBtn)
    TextView moneyOutBackBtn;
    @BindView(R.id.moneyOut_saveBtn)
    Button moneyOutSaveBtn;

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_money_out;
    }

    /**
     * moneyOut_backBtn defers to the activity's back handling. A moneyOut_saveBtn click matches
     * its case and does nothing.
     */
    @OnClick({R.id.moneyOut_backBtn, R.id.moneyOut_saveBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.moneyOut_backBtn:
                mActivity.onBackPressed();
                break;
            case R.id.moneyOut_saveBtn:
                break;
        }
    }

    @Override
    protected void init(View view) {

    }
}
