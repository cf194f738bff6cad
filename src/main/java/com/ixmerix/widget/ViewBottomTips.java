/*
 * Bottom sheet for extra order notes: two fixed option rows for loading pattern and payment, plus
 * a free-text remarks field that quick tags can append to. The tags are the TextView children of
 * lineRequests. The sure button only closes the sheet, and the three values are delivered to
 * TipClickCallBack from onDismiss.
 */
package com.ixmerix.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmerix.R;
import com.ixmerix.bean.SeniorDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 *  底部提示信息选择
 */
public class ViewBottomTips extends ViewBaseBottom {

    View root = LayoutInflater.from(context).inflate(R.layout.view_bottom_good_tips, null, false);
    LinSeniorView linLoadAndUnloading;
    LinSeniorView linPayWay;
    EditText editInputRemarks;
    LinearLayout lineRequests;
    Button buttonSure;
    

    TipClickCallBack tipClickCallBack;

    public ViewBottomTips(Activity context) {
        super(context);
        setView(root);
        initView();
        initShowData();
        setListener();
    }

    private void initView() {
        linLoadAndUnloading = root.findViewById(R.id.linLoadAndUnloading);
        linPayWay = root.findViewById(R.id.linPayWay);
        editInputRemarks = root.findViewById(R.id.editInputRemarks);
        lineRequests = root.findViewById(R.id.lineRequests);
        buttonSure = root.findViewById(R.id.buttonSure);
    }

    private void initShowData() {
        linLoadAndUnloading.setLinSeniorViewRes("#FE6438",R.drawable.shape_rect_uncheck,"#ffffff",R.drawable.shape_rect_check);
        linPayWay.setLinSeniorViewRes("#FE6438",R.drawable.shape_rect_uncheck,"#ffffff",R.drawable.shape_rect_check);
        List<SeniorDetailBean> loadAndUnloading = new ArrayList<>();
        List<SeniorDetailBean> payWays=new ArrayList<>();

        // Every option here has value "0", so the options differ only by their labels.
        loadAndUnloading.add(new SeniorDetailBean("一装一卸","0"));
        loadAndUnloading.add(new SeniorDetailBean("一装两卸","0"));
        loadAndUnloading.add(new SeniorDetailBean("一装多卸","0"));
        loadAndUnloading.add(new SeniorDetailBean("两装一卸","0"));
        loadAndUnloading.add(new SeniorDetailBean("两装两卸","0"));
        loadAndUnloading.add(new SeniorDetailBean("两装多卸","0"));
        loadAndUnloading.add(new SeniorDetailBean("多装多卸","0"));

        payWays.add(new SeniorDetailBean("到付","0"));
        payWays.add(new SeniorDetailBean("需回单","0"));

        linLoadAndUnloading.setTextChildView(4,loadAndUnloading);
        linPayWay.setTextChildView(4,payWays);
    }

    private void setListener() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view instanceof TextView){
                    String chooseText = editInputRemarks.getText().toString();
                    // Tags append with two spaces as separator: remarks "A" plus tag "B" gives "A
                    // B", and an empty field just takes the tag text. Tapping the same tag again
                    // appends it again.
                    if (chooseText.length()>0) editInputRemarks.setText(chooseText+"  "+((TextView) view).getText());
                    else  editInputRemarks.setText(((TextView) view).getText());
                }
            }
        };
        // Each child of lineRequests is cast to TextView, so that container must hold only
        // TextViews or this cast throws.
        for (int i = 0; i < lineRequests.getChildCount() ; i++) {
            ((TextView)lineRequests.getChildAt(i)).setOnClickListener(onClickListener);
        }

        buttonSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing is what triggers the callback in onDismiss; the button never calls it
                // directly.
                dismiss();
            }
        });
    }



    public void setTipClickCallBack(TipClickCallBack tipClickCallBack) {
        this.tipClickCallBack = tipClickCallBack;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs on every dismissal that reaches onDismiss, not only after the sure button, and
        // reports both checked items together with the remarks text.
        if (tipClickCallBack!=null) tipClickCallBack.onSure(linLoadAndUnloading.getCheckItem(),linPayWay.getCheckItem(),editInputRemarks.getText().toString());
    }

    public interface TipClickCallBack{
        void onSure(String linLoadAndUnloading, String linPayWay, String remarks);
    }



}
