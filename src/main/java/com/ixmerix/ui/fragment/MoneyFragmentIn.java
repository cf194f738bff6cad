/*
 * Income entry screen holding two EditText fields and a save button. Only the back button has an
 * effect, and init does no setup.
 */
package com.ixmerix.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;

public class MoneyFragmentIn extends BaseFragment {
    @BindView(R.id.moneyIn_backBtn)
    TextView moneyInBackBtn;
    @BindView(R.id.moneyIn_inNumber)
    EditText moneyInInNumber;
    @BindView(R.id.moneyIn_beizhu)
    EditText moneyInBeizhu;
    @BindView(R.id.moneyIn_save)
    Button moneyInSave;

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_money_in;
    }

    /**
     * Only moneyIn_backBtn acts, by deferring to the activity's back handling. A moneyIn_save
     * click falls through with no effect.
     */
    @OnClick({R.id.moneyIn_backBtn, R.id.moneyIn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.moneyIn_backBtn:
                mActivity.onBackPressed();
                break;
            case R.id.moneyIn_save:
                break;

        }
    }

    @Override
    protected void init(View view) {

    }
}
