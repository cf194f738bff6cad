/*
 * Shows a fixed list of five vehicle-length ranges, highlights the row the caller passes in, and
 * returns the tapped range's text and its index.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.ixmerix.R;
import com.ixmerix.adapter.TrailingActivityAdapter;
import com.ixmerix.utils.MyAppliction;

public class ChooseCarLengthActivity extends BaseActivity {
    /**
     * checkPosition is the row index to highlight. The index returned as "position" uses the same
     * numbering, so a caller can pass it back on the next open.
     */
    public static void open(Activity activity, int requestCode,int checkPosition){
        Intent intent=new Intent(MyAppliction.getMContext(), ChooseCarLengthActivity.class);
        intent.putExtra("checkPosition",checkPosition);
        activity.startActivityForResult(intent,requestCode);
    }
    /**
     * Extra key for the chosen label. Its value string is "Result_Key_Money" whatever the field is
     * called, so callers should read the result through this field.
     */
    public static String Result_Key_Lenght="Result_Key_Money";
    @BindView(R.id.listTrailing)
    ListView listTrailing;
    TrailingActivityAdapter adapter;
    /**
     * Static, but reassigned on every init, so the click handler indexes the array built for the
     * current screen.
     */
    private static String[] datas;
    int checkPosition=-1;
    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_choose_trailing;
    }

    @Override
    protected void init() {
        datas=new String[]{"不限","4-7米","7-10米","10-17米","17米以上"};
        Intent intent=getIntent();
        if (intent!=null){
            // Defaults to -1 when the extra is absent; the adapter receives the value unchanged.
            checkPosition=intent.getIntExtra("checkPosition",-1);
        }
        initAdapter();
    }

    private void initAdapter() {
        adapter=new TrailingActivityAdapter(datas,checkPosition);
        listTrailing.setAdapter(adapter);
        listTrailing.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                checkPosition=position;
                Intent intent=new Intent();
                // For example, tapping the third row gives position 2, so "7-10米" is returned
                // together with position 2 under result code 1.
                intent.putExtra(Result_Key_Lenght,datas[position]);
                intent.putExtra("position",position);
                setResult(1,intent);
                finish();
            }
        });
    }

    @Override
    protected String setTitle() {
        return "选择车长";
    }
}
