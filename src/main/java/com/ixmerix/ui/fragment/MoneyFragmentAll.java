/*
 * Money overview screen that fills its list with four fixed sample rows through
 * MoneyAllListAdapter and responds to a back press. The list data and the adapter survive re-init
 * while the rows are rebuilt each time. Of the four clickable ids, only the back view has an
 * action.
 */
package com.ixmerix.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.adapter.MoneyAllListAdapter;

import java.util.ArrayList;

public class MoneyFragmentAll extends BaseFragment {
    @BindView(R.id.money_back)
    TextView moneyBack;
    @BindView(R.id.allBtn)
    RadioButton allBtn;
    @BindView(R.id.outBtn)
    RadioButton outBtn;
    @BindView(R.id.inBtn)
    RadioButton inBtn;
    @BindView(R.id.money_addBtn)
    TextView moneyAddBtn;
    @BindView(R.id.money_list)
    ListView moneyList;
    @BindView(R.id.moneyAll_inMoney)
    TextView moneyAllInMoney;
    @BindView(R.id.moneyAll_oilMoney)
    TextView moneyAllOilMoney;
    @BindView(R.id.moneyAll_parkMoney)
    TextView moneyAllParkMoney;
    @BindView(R.id.moneyAll_fineMoney)
    TextView moneyAllFineMoney;

    /**
     * Created once and kept across inits. The adapter holds this same list, so edits to it change
     * what the list view shows.
     */
    ArrayList<MoneyAllListAdapter.Entity> data;
    MoneyAllListAdapter adapter;

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_money_all;
    }

    @Override
    protected void init(View view) {
        // Both objects are created lazily, so a second init reuses the list and adapter already in
        // place.
        if (data == null) {
            data = new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new MoneyAllListAdapter(mActivity, data);
        }
        // The list is cleared and four identical fixed rows are added on every init, so a second
        // init on the same instance still shows 4 rows.
        data.clear();
        data.add(new MoneyAllListAdapter.Entity("类型：收入", "1000元", "标题1", "今天"));
        data.add(new MoneyAllListAdapter.Entity("类型：收入", "1000元", "标题1", "今天"));
        data.add(new MoneyAllListAdapter.Entity("类型：收入", "1000元", "标题1", "今天"));
        data.add(new MoneyAllListAdapter.Entity("类型：收入", "1000元", "标题1", "今天"));
        // The adapter is set after the list is filled, so the four rows are drawn without a
        // separate data-change notification.
        moneyList.setAdapter(adapter);

    }


    /**
     * Bound for four ids, but the switch acts only on money_back and passes it to the activity's
     * back handling. Clicks on outBtn, inBtn and money_addBtn reach this method and have no
     * effect.
     */
    @OnClick({R.id.money_back, R.id.outBtn, R.id.inBtn, R.id.money_addBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.money_back:
                mActivity.onBackPressed();
                break;
        }
    }
}
