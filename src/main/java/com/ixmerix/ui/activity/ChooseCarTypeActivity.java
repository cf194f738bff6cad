/*
 * Shows a grid of vehicle-type cells where the user checks exactly one, then opens
 * SecondCarReleaseActivity with the chosen cell's index as a string. init tags every clickable
 * cell with its grid index. A shared listener passes that index to toogleSetBG, which restyles the
 * previously chosen cell as unchecked and the new one as checked. choosePosition is the only
 * selection state: -1 means nothing is chosen yet and blocks the next step.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

public class ChooseCarTypeActivity extends BaseActivity {
    /**
     * Uses startActivity, so no result comes back; the flow continues into
     * SecondCarReleaseActivity instead.
     */
    public static void open(Activity activity){
        Intent intent=new Intent(MyAppliction.getMContext(), ChooseCarTypeActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.gridCar)
    GridLayout gridCar;
    @BindView(R.id.buttonNextStep)
    Button buttonNextStep;
    /**
     * Indexed like the grid children. The empty entries at 9 and 11 line up with the two cells
     * that init leaves without a listener.
     */
    private String[] carType = {"平板货车",
            "厢式货车", "高栏货车", "集装箱挂车",
            "自卸车", "牵引车头", "高低板挂车", "平板挂车",
            "高栏挂车", "", "其他货车", ""};
    /**
     * Index of the checked grid cell, or -1 before the first tap.
     */
    int choosePosition=-1;
    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_choose_car_type;
    }

    @Override
    protected void init() {
        View.OnClickListener l=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag was stored as an Integer in init, so this cast unboxes it back to the
                // grid index.
                int type= (int) v.getTag();
                toogleSetBG(type);
            }
        };
        for (int i=0;i<gridCar.getChildCount();i++){
            // Cells 9 and 11 get no tag or listener and can never be chosen. Every other child
            // must be a ConstraintLayout, or the cast throws.
            if (i!=9&&i!=11){
                ConstraintLayout constraintLayout= (ConstraintLayout) gridCar.getChildAt(i);
                constraintLayout.setTag(i);
                constraintLayout.setOnClickListener(l);
            }
        }

    }
    @OnClick(R.id.buttonNextStep)
    public void onClick() {
        // With nothing chosen, a centred toast asks the user to pick a type and the screen stays
        // open.
        if (choosePosition==-1){
            Utils.getInstance().showCenterToast("请选择一种车型!",1500);
        }else {
            // For example, choosing the cell at index 3 passes "3".
            SecondCarReleaseActivity.open(this,String.valueOf(choosePosition));//车型选择完成
            finish();
        }
    }
    private void toogleSetBG(int type) {
        // Example: after tapping cell 0 and then cell 3, cell 0 is restyled unchecked,
        // choosePosition becomes 3, and cell 3 is styled checked. Tapping the same cell again
        // unchecks and rechecks it, so it stays checked.
        if (choosePosition!=-1){
            setUncheck(choosePosition);
        }
        choosePosition=type;
        setCheck(choosePosition);
    }

    private void setCheck(int type) {
        // Each cell's first child must be its label TextView; it turns orange here and grey in
        // setUncheck.
        ConstraintLayout constraintLayout= (ConstraintLayout) gridCar.getChildAt(type);
        TextView textView= (TextView) constraintLayout.getChildAt(0);
        textView.setTextColor(Color.parseColor("#FE6438"));
        // Each index maps to its own checked drawable. Index 9, index 11 and any other index fall
        // to default and keep their background, though the text colour above still changes.
        switch (type) {
            case 0:
                constraintLayout.setBackgroundResource(R.drawable.ic_flat_car);
                break;
            case 1:
                constraintLayout.setBackgroundResource(R.drawable.ic_van_car);
                break;
            case 2:
                constraintLayout.setBackgroundResource(R.drawable.ic_high_car);
                break;
            case 3:
                constraintLayout.setBackgroundResource(R.drawable.ic_box_car);
                break;
            case 4:
                constraintLayout.setBackgroundResource(R.drawable.ic_dump_car);
                break;
            case 5:
                constraintLayout.setBackgroundResource(R.drawable.ic_tow_head_car);
                break;
            case 6:
                constraintLayout.setBackgroundResource(R.drawable.ic_high_low_car);
                break;
            case 7:
                constraintLayout.setBackgroundResource(R.drawable.ic_flat_trailer_car);
                break;
            case 8:
                constraintLayout.setBackgroundResource(R.drawable.ic_hight_trailer_car);
                break;
            case 10:
                constraintLayout.setBackgroundResource(R.drawable.ic_other_car);
                break;
            default:
                break;
        }
    }
    private void setUncheck(int type) {
        ConstraintLayout constraintLayout= (ConstraintLayout) gridCar.getChildAt(type);
        TextView textView= (TextView) constraintLayout.getChildAt(0);
        textView.setTextColor(Color.parseColor("#9C9C9C"));
        // Mirrors setCheck with the unchecked drawables, so every index styled as checked there
        // can be restored here.
        switch (type) {
            case 0:
                constraintLayout.setBackgroundResource(R.drawable.ic_flat_car_uncheck);
                break;
            case 1:
                constraintLayout.setBackgroundResource(R.drawable.ic_van_car_uncheck);
                break;
            case 2:
                constraintLayout.setBackgroundResource(R.drawable.ic_high_car_uncheck);
                break;
            case 3:
                constraintLayout.setBackgroundResource(R.drawable.ic_box_car_uncheck);
                break;
            case 4:
                constraintLayout.setBackgroundResource(R.drawable.ic_dump_car_uncheck);
                break;
            case 5:
                constraintLayout.setBackgroundResource(R.drawable.ic_tow_head_car_uncheck);
                break;
            case 6:
                constraintLayout.setBackgroundResource(R.drawable.ic_high_low_car_uncheck);
                break;
            case 7:
                constraintLayout.setBackgroundResource(R.drawable.ic_flat_trailer_car_uncheck);
                break;
            case 8:
                constraintLayout.setBackgroundResource(R.drawable.ic_hight_trailer_car_uncheck);
                break;
            case 10:
                constraintLayout.setBackgroundResource(R.drawable.ic_other_car_uncheck);
                break;
            default:
                break;
        }
    }

    @Override
    protected String setTitle() {
        // Screen title, meaning "choose vehicle type".
        return "选择车型";
    }
}
