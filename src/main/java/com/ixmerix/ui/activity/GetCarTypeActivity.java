/*
 * Shows a grid of truck body types, lets the user highlight one, and returns its label to the
 * caller. The open methods start the screen for a result. In init, each selectable grid cell is
 * tagged with its child index and given one shared listener; that listener stores the label from
 * carType and swaps the highlighted cell. The next-step button refuses to finish until a label is
 * chosen, then returns the label under KeyName with result code 1. Grid child order, carType
 * indexes and the switch cases in setCheck and setUncheck must stay aligned.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

public class GetCarTypeActivity extends BaseActivity {

    /**
     * The extra key under which the caller reads the chosen type label from the result Intent.
     */
    public  final static String KeyName = "GETCARTYPEKEY";
    @BindView(R.id.gridCar)
    GridLayout gridCar;
    @BindView(R.id.buttonNextStep)
    Button buttonNextStep;
    /**
     * Index of the highlighted cell. It is -1 before any selection so that toogleSetBG has nothing
     * to un-highlight the first time.
     */
    int choosePosition = -1;

    /**
     * The Intent is built with the application context but started through the given activity. The
     * result therefore comes back to that activity's onActivityResult with requestCode.
     */
    public static void open(Activity activity, int requestCode) {
        Context context = MyAppliction.getMContext();
        Intent i = new Intent(context, GetCarTypeActivity.class);
        activity.startActivityForResult(i,requestCode);
    }

    /**
     * With the fragment overload, the result is delivered to the fragment's onActivityResult
     * instead of the activity's.
     */
    public static void open(Fragment fragment, int requestCode) {
        Context context = MyAppliction.getMContext();
        Intent i = new Intent(context, GetCarTypeActivity.class);
        fragment.startActivityForResult(i,requestCode);
    }

    // Indexes 9 and 11 are empty grid cells without a car type
    private String[] carType = new String[]{
            "平板货车", "厢式货车", "高栏货车",
            "集装箱挂车", "自卸车", "牵引车头",
            "高低板挂车", "平板挂车", "高栏挂车",
            "", "其他货车", "",
    };
   /**
    * Label of the chosen type. It stays empty until a cell is clicked, and onClick uses that to
    * block submission.
    */
   String Type = "";

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_get_car_type;
    }

    @Override
    protected String setTitle() {
        return "选择车型";
    }

    @Override
    protected void init() {

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the child index set in the loop below, so it also indexes carType.
                // For example, tapping the third cell gives tag 2, and Type becomes carType[2].
                int position = (int)v.getTag();
                Type = carType[position];
                toogleSetBG(position);
            }
        };
        // Every child except 9 and 11 is cast to ConstraintLayout. Those two are skipped, so they
        // never get a tag or listener and cannot set Type to their empty carType entries.
        for (int i= 0;i<gridCar.getChildCount();i++){
            if (i != 9 && i != 11){
                ConstraintLayout child = (ConstraintLayout) gridCar.getChildAt(i);
                child.setTag(i);
                child.setOnClickListener(onClickListener);
            }

        }

    }

    @OnClick({R.id.buttonNextStep})
    public void onClick() {
        // The empty cells are not clickable, so Type is empty only when the user has not picked
        // anything yet.
        if (TextUtils.isEmpty(Type)){
            Utils.getInstance().showCenterToast("请选择一种车型!",1500);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(KeyName,Type);
        // The result code is 1, not RESULT_OK (which is -1), so a caller must compare against 1.
        setResult(1,intent);
        finish();
    }

    /**
     * Un-highlights the previous cell before highlighting the new one, so at most one cell looks
     * checked. Tapping the same cell again resets it and then re-applies the checked look.
     */
    private void toogleSetBG(int position){
        if(choosePosition != -1) {
            setUncheck(choosePosition);
        }
        choosePosition = position;
        setCheck(choosePosition);
    }

    /**
     * Expects the cell's first child to be its label TextView. Positions 9 and 11 have no case
     * because they never receive clicks.
     */
    private void setCheck(int position){
        ConstraintLayout child = (ConstraintLayout) gridCar.getChildAt(position);
        TextView textView = (TextView) child.getChildAt(0);
        textView.setTextColor(Color.parseColor("#FE6438"));
        switch (position){
            case 0:
                child.setBackgroundResource(R.drawable.ic_flat_car);
                break;
            case 1:
                child.setBackgroundResource(R.drawable.ic_van_car);
                break;
            case 2:
                child.setBackgroundResource(R.drawable.ic_high_car);
                break;
            case 3:
                child.setBackgroundResource(R.drawable.ic_box_car);
                break;
            case 4:
                child.setBackgroundResource(R.drawable.ic_dump_car);
                break;
            case 5:
                child.setBackgroundResource(R.drawable.ic_tow_head_car);
                break;
            case 6:
                child.setBackgroundResource(R.drawable.ic_high_low_car);
                break;
            case 7:
                child.setBackgroundResource(R.drawable.ic_flat_trailer_car);
                break;
            case 8:
                child.setBackgroundResource(R.drawable.ic_hight_trailer_car);
                break;
            case 10:
                child.setBackgroundResource(R.drawable.ic_other_car);
                break;
        }
    }
    /**
     * Mirrors setCheck with grey text and the unchecked drawables. Its cases must match setCheck's
     * so that a deselected cell loses its highlight.
     */
    private void setUncheck(int position){
        ConstraintLayout child = (ConstraintLayout) gridCar.getChildAt(position);
        TextView textView = (TextView) child.getChildAt(0);
        textView.setTextColor(Color.parseColor("#9C9C9C"));
        switch (position){
            case 0:
                child.setBackgroundResource(R.drawable.ic_flat_car_uncheck);
                break;
            case 1:
                child.setBackgroundResource(R.drawable.ic_van_car_uncheck);
                break;
            case 2:
                child.setBackgroundResource(R.drawable.ic_high_car_uncheck);
                break;
            case 3:
                child.setBackgroundResource(R.drawable.ic_box_car_uncheck);
                break;
            case 4:
                child.setBackgroundResource(R.drawable.ic_dump_car_uncheck);
                break;
            case 5:
                child.setBackgroundResource(R.drawable.ic_tow_head_car_uncheck);
                break;
            case 6:
                child.setBackgroundResource(R.drawable.ic_high_low_car_uncheck);
                break;
            case 7:
                child.setBackgroundResource(R.drawable.ic_flat_trailer_car_uncheck);
                break;
            case 8:
                child.setBackgroundResource(R.drawable.ic_hight_trailer_car_uncheck);
                break;
            case 10:
                child.setBackgroundResource(R.drawable.ic_other_car_uncheck);
                break;
        }
    }
}
