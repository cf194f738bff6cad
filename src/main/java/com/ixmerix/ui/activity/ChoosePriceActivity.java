/*
 * Shows a fixed list of price ranges and returns the chosen label and its index with result code
 * 1. open passes the previously chosen index, which init reads back and hands to the adapter along
 * with the labels.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.ixmerix.R;
import com.ixmerix.adapter.TrailingActivityAdapter;
import com.ixmerix.utils.MyAppliction;

//选择意向价格
public class ChoosePriceActivity extends BaseActivity {
    TrailingActivityAdapter adapter;
    @BindView(R.id.listTrailing)
    ListView listTrailing;

    /***
     * 结果key 返回当前选择的金额
     */
    public static String Result_Key_Money = "Result_Key_Money";

    int checkPosition = -1;
    private static String[] datas;

    /**
     * The intent is built from the application context but started from the given activity, so the
     * result goes back to that activity with requestCode.
     */
    public static void open(Activity activity, int requestCode, int checkPosition) {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, ChoosePriceActivity.class);
        intent.putExtra("checkPosition", checkPosition);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_choose_trailing;
    }

    @Override
    protected void init() {
        // The labels are rebuilt on every init, so the static array always holds this list when
        // the click handler indexes into it.
        datas=new String[]{"不限","2万以内","3-5万","5-7万","7-9万","9-12万","12-15万","15万以外"};

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to -1, the same value the field starts with.
            checkPosition = intent.getIntExtra("checkPosition", -1);
        }
        initAdapter();
    }

    private void initAdapter() {
        adapter = new TrailingActivityAdapter(datas, checkPosition);
        listTrailing.setAdapter(adapter);
        listTrailing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                checkPosition = position;
                Intent intent = new Intent();
                // The returned position uses the same indexing as open's checkPosition; for
                // example, tapping "3-5万" returns that label and position 2.
                intent.putExtra(Result_Key_Money, datas[position]);
                intent.putExtra("position", position);
                setResult(1, intent);
                finish();
            }
        });
    }


    @Override
    protected String setTitle() {
        return "意向价格";
    }
}
