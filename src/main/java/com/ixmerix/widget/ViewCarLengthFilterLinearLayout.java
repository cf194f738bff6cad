/*
 * Vertical filter panel with four single-choice rows (car length, car kind, goods kind, transport
 * distance) under settable labels, plus ok and reset buttons. Callers fill the rows with
 * setLinsData and may preselect values with setLastTimeSelected. A ViewCarLengthCallBack must be
 * set first, since the ok, reset and option handlers call it without a null check. Ok packs each
 * row's checked item into a HashMap under the four HashKey constants; reset clears every row and
 * then notifies the callback.
 */
package com.ixmerix.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.bean.SeniorDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The HashKey constants are the keys of the map sent by ok and also the keys setLastTimeSelected
 * reads, so a caller can feed an earlier result straight back in.
 */
public class ViewCarLengthFilterLinearLayout extends LinearLayout {
    //车辆长度
    public static final String HashKey_CarLong = "HashKey_CarLong";
    //车辆形状
    public static final String HashKey_CarShape = "HashKey_CarShape";
    //常运货物
    public static final String HashKey_CarGoodType = "HashKey_CarGoodType";
    //运输距离
    public static final String HashKey_CarDisTance = "HashKey_CarDisTance";

    private Context mContext;
    @BindView(R.id.textvLabelOne)
    TextView textvLabelOne;
    @BindView(R.id.textvLabelTwo)
    TextView textvLabelTwo;
    @BindView(R.id.textvLabelThree)
    TextView textvLabelThree;
    @BindView(R.id.textvLabelFour)
    TextView textvLabelFour;
    @BindView(R.id.viewCarLength)
    LinSeniorView viewCarLength;
    @BindView(R.id.viewCarKind)
    LinSeniorView viewCarKind;
    @BindView(R.id.viewGoodsKind)
    LinSeniorView viewGoodsKind;
    @BindView(R.id.viewTransportationDistance)
    LinSeniorView viewTransportationDistance;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.ok)
    TextView ok;
    private ViewCarLengthCallBack mViewCarLengthFilterListener;
    //上一次选中的对象
    private Map<String, String> lastTimeSelected;
    private String value;
    private String checkStr;

    public ViewCarLengthFilterLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public ViewCarLengthFilterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewCarLengthFilterLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this as root attaches the layout and returns this panel itself, so
        // ButterKnife binds the annotated fields on this view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_car_length_filter, this);
        ButterKnife.bind(view);
    }


    public void setViewCarLengthFilterListener(ViewCarLengthCallBack viewCarLengthFilterListener) {
        mViewCarLengthFilterListener = viewCarLengthFilterListener;
    }


    /**
     * Label and top-layout clicks are routed here but match no case, so they do nothing.
     */
    @OnClick({R.id.ok, R.id.reset, R.id.textvLabelFour, R.id.textvLabelThree, R.id.textvLabelTwo, R.id.textvLabelOne, R.id.layoutTopLabel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ok:
                // Each value comes from its row's getCheckItem; a row with nothing selected still
                // puts whatever that returns under its key.
                String carLongStr = viewCarLength.getCheckItem();
                String carShape = viewCarKind.getCheckItem();
                String goodsType = viewGoodsKind.getCheckItem();
                String CarDistance = viewTransportationDistance.getCheckItem();
                HashMap<String, String> returnBean = new HashMap<>();
                returnBean.put(HashKey_CarLong, carLongStr);
                returnBean.put(HashKey_CarShape, carShape);
                returnBean.put(HashKey_CarGoodType, goodsType);
                returnBean.put(HashKey_CarDisTance, CarDistance);
                mViewCarLengthFilterListener.onSureButtonClick(returnBean);
                break;
            case R.id.reset:
                // Selections are cleared before the callback runs, so the callback sees the rows
                // already empty.
                clearAllSelections();
                mViewCarLengthFilterListener.onResetButtonClick();
                break;
        }
    }

    /**
     * 设置数据    过时
     * @param carLong
     * @param carShape
     * @param goodsKind
     * @param transportationDistance
     */
    @Deprecated
    public void setLinsData(List<SeniorDetailBean> carLong, List<SeniorDetailBean> carShape, List<SeniorDetailBean> goodsKind, List<SeniorDetailBean> transportationDistance) {
        viewCarLength.setSimpleRes();
        viewCarKind.setSimpleRes();
        viewGoodsKind.setSimpleRes();
        viewTransportationDistance.setSimpleRes();
        // Fixed layout: 4 columns for every row, a line count of 8 for three rows and -1 for car
        // kind.
        viewCarLength.setTextChildView(4,carLong, 8);
        viewCarKind.setTextChildView(4,carShape, -1);
        viewGoodsKind.setTextChildView(4,goodsKind, 8);
        viewTransportationDistance.setTextChildView(4,transportationDistance, 8);
        LinSeniorView.LinSeniorViewListener    listener = new LinSeniorView.LinSeniorViewListener() {
            @Override
            public void onClick(String value, String key) {
                // The row key is dropped; only the clicked value is forwarded.
                mViewCarLengthFilterListener.onTextChecked(value);
            }
        };
        viewCarLength.setLinSeniorViewListener(listener);
        viewCarKind.setLinSeniorViewListener(listener);
        viewGoodsKind.setLinSeniorViewListener(listener);
        viewTransportationDistance.setLinSeniorViewListener(listener);
    }

    /**
     * 设置数据
     * @param seniors                   seniors.length >= 4
     * @param columns                   columns.length >= 4
     * @param lineCount                 lineCount.length >= 4
     */
    public void setLinsData(List<SeniorDetailBean>[] seniors,int[] columns,int[] lineCount){
        // Returns silently, changing nothing, when any array has fewer than four entries, and
        // entries past index 3 are ignored. Indices 0 to 3 map to length, kind, goods and distance
        // in that order, e.g. columns {4,4,3,4} gives the goods row 3 columns.
        if (seniors.length<4||columns.length<4||lineCount.length<4) return;
        viewCarLength.setSimpleRes();
        viewCarKind.setSimpleRes();
        viewGoodsKind.setSimpleRes();
        viewTransportationDistance.setSimpleRes();
        viewCarLength.setTextChildView(columns[0],seniors[0], lineCount[0]);
        viewCarKind.setTextChildView(columns[1],seniors[1], lineCount[1]);
        viewGoodsKind.setTextChildView(columns[2],seniors[2], lineCount[2]);
        viewTransportationDistance.setTextChildView(columns[3],seniors[3], lineCount[3]);
        // One listener is shared by all four rows, so the callback cannot tell from this call
        // which row was clicked.
        LinSeniorView.LinSeniorViewListener    listener = new LinSeniorView.LinSeniorViewListener() {
            @Override
            public void onClick(String value, String key) {
                mViewCarLengthFilterListener.onTextChecked(value);
            }
        };
        viewCarLength.setLinSeniorViewListener(listener);
        viewCarKind.setLinSeniorViewListener(listener);
        viewGoodsKind.setLinSeniorViewListener(listener);
        viewTransportationDistance.setLinSeniorViewListener(listener);
    }

    /**
     * Clears the four rows without notifying the callback; only the reset button adds
     * onResetButtonClick.
     */
    public void clearAllSelections() {
        viewCarLength.clean();
        viewCarKind.clean();
        viewGoodsKind.clean();
        viewTransportationDistance.clean();
    }

    /**
     * Implemented by the host; all three methods are called from click handlers on the main
     * thread.
     */
    public interface ViewCarLengthCallBack {
        void onSureButtonClick(HashMap<String, String> returnBean);

        void onResetButtonClick();

        void onTextChecked(String s);
    }

    public void setLabel(String labelOne, String labelTwo, String labelThree, String labelFour) {
        this.textvLabelOne.setText(labelOne);
        this.textvLabelTwo.setText(labelTwo);
        this.textvLabelThree.setText(labelThree);
        this.textvLabelFour.setText(labelFour);
    }

    /**
     * selectedTxt must not be null, since putAll and the lookups below read it.
     */
    public void setLastTimeSelected(Map<String, String> selectedTxt) {
        if (lastTimeSelected == null) {
            lastTimeSelected = new HashMap<>();
        }
        // The stored map is cleared and then refilled, so keys from an earlier call do not linger.
        lastTimeSelected.clear();
        lastTimeSelected.putAll(selectedTxt);
        // A key missing from selectedTxt passes null to setDefaultCheckItem for that row.
        viewCarLength.setDefaultCheckItem(selectedTxt.get(HashKey_CarLong));
        viewCarKind.setDefaultCheckItem(selectedTxt.get(HashKey_CarShape));
        viewGoodsKind.setDefaultCheckItem(selectedTxt.get(HashKey_CarGoodType));
        viewTransportationDistance.setDefaultCheckItem(selectedTxt.get(HashKey_CarDisTance));
    }



    public String getCheckItem() {
        return checkStr;
    }

    public String getVaule() {
        return value;
    }



}
