/*
 * Collects the loading/unloading arrangement, payment terms and free-text remarks and returns them
 * to the starting activity. init fills both pickers with fixed option lists and makes each tap on
 * a quick-request text add that text to the remarks field. Confirm and close both package the two
 * checked items and the remarks text under the Key_ constants.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.bean.SeniorDetailBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.widget.LinSeniorView;

import java.util.ArrayList;

public class ReleaseTransportMessageInputRemarksActivity extends BaseActivity {

    @BindView(R.id.textvClose)
    TextView textvClose;
    @BindView(R.id.linLoadAndUnloading)
    LinSeniorView linLoadAndUnloading;      //装卸货
    @BindView(R.id.linPayWay)
    LinSeniorView linPayWay;        //付款方式
    @BindView(R.id.editInputRemarks)
    EditText editInputRemarks;
    @BindView(R.id.lineRequests)
    LinearLayout linerRequests;

    @BindView(R.id.buttonSure)
    Button buttonSure;

    //传递
    public static String Key_LoadAndUnLoad = "Key_LoadAndUnLoad"; //装卸类型
    public static String Key_payList = "Key_payList";       //付款类型
    public static String Key_Remarks = "Key_Remarks";       //备注

    /**
     * Fixed option lists built in init; every value is "0", so only the text tells entries apart.
     */
    ArrayList<SeniorDetailBean> loadUnloadList;
    ArrayList<SeniorDetailBean> payList;

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_release_transport_message_choose_remarks;
    }

    @Override
    protected void init() {
        linLoadAndUnloading.setLinSeniorViewRes("#FE6438", R.drawable.shape_rect_uncheck, "#ffffff", R.drawable.shape_rect_check);
        linPayWay.setLinSeniorViewRes("#FE6438", R.drawable.shape_rect_uncheck, "#ffffff", R.drawable.shape_rect_check);
        loadUnloadList = new ArrayList<>();
        payList = new ArrayList<>();
        loadUnloadList.add(new SeniorDetailBean("一装一卸", "0"));
        loadUnloadList.add(new SeniorDetailBean("一装两卸", "0"));
        loadUnloadList.add(new SeniorDetailBean("一装多卸", "0"));
        loadUnloadList.add(new SeniorDetailBean("两装一卸", "0"));
        loadUnloadList.add(new SeniorDetailBean("两装两卸", "0"));
        loadUnloadList.add(new SeniorDetailBean("两装多卸", "0"));
        loadUnloadList.add(new SeniorDetailBean("多装多卸", "0"));

        payList.add(new SeniorDetailBean("到付", "0"));
        payList.add(new SeniorDetailBean("需回单", "0"));


        // Loading options get 3 and payment options get 4 as the first argument; neither call
        // passes the third argument the other screens use.
        linLoadAndUnloading.setTextChildView(3, loadUnloadList);
        linPayWay.setTextChildView(4, payList);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof TextView) {
                    // Each tap appends two spaces and the tapped text, so tapping the same request
                    // twice adds it twice; for example, an empty field followed by a tap on X
                    // gives "  X".
                    editInputRemarks.setText(editInputRemarks.getText() + "  " + ((TextView) v).getText());
                }
            }
        };

        // Every child of linerRequests must be a TextView, or this cast throws during init.
        for (int i = 0; i < linerRequests.getChildCount(); i++) {
            ((TextView) linerRequests.getChildAt(i)).setOnClickListener(listener);
        }

    }

    @Override
    protected String setTitle() {
        return "发布货运信息";
    }

    @OnClick({R.id.buttonSure, R.id.textvClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonSure:
            // Both buttons return the current state, so closing keeps the edits instead of
            // discarding them.
            case R.id.textvClose:
                Intent intent = new Intent();
                intent.putExtra(Key_LoadAndUnLoad, linLoadAndUnloading.getCheckItem());
                intent.putExtra(Key_payList, linPayWay.getCheckItem());
                intent.putExtra(Key_Remarks, editInputRemarks.getText().toString());
                // Result code is RequestCode_ChooseRemarks from ReleaseTransportMessageActivity.
                setResult(ReleaseTransportMessageActivity.RequestCode_ChooseRemarks, intent);
                finish();
                break;
        }
    }

    /**
     * Started for a result so that the caller's onActivityResult receives these extras along with
     * requestCode.
     */
    public static void open(Activity activity, int requestCode) {
        Context context = MyAppliction.getMContext();
        Intent intent = new Intent(context, ReleaseTransportMessageInputRemarksActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
