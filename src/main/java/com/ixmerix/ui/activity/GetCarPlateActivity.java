/*
 * A plate entry screen with seven single-character slots and two on-screen key grids. The plate
 * grid is shown for the first slot and the letter grid for the rest. nowSelectEdit holds the
 * current slot: a key press writes into that slot and moves forward, and delete clears it and
 * moves back. Clicking a slot goes through onClick to chooseKeyboard, which highlights the slot
 * and swaps the grids. Commit joins the slot texts and returns them in the launching intent under
 * Result_key with result code 1.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.utils.MyAppliction;

/**
 * 车牌选择键盘
 */

public class GetCarPlateActivity extends BaseActivity {

    /**
     * The launch intent, which commit reuses as the result intent.
     */
    Intent intent;
    @BindView(R.id.car_plate_input_one)
    Button carPlateInputOne;
    @BindView(R.id.car_plate_input_two)
    Button carPlateInputTwo;
    @BindView(R.id.car_plate_input_three)
    Button carPlateInputThree;
    @BindView(R.id.car_plate_input_four)
    Button carPlateInputFour;
    @BindView(R.id.car_plate_input_five)
    Button carPlateInputFive;
    @BindView(R.id.car_plate_input_six)
    Button carPlateInputSix;
    @BindView(R.id.car_plate_input_seven)
    Button carPlateInputSeven;
    @BindView(R.id.car_plate_commitBtn)
    Button carPlateCommitBtn;

    @BindView(R.id.car_message_plateInput)
    GridLayout plate;
    @BindView(R.id.car_message_letterInput)
    GridLayout letter;
    @BindView(R.id.car_message_cancelBtn)
    ImageView carMessageCancelBtn;

    @BindView(R.id.bottomFrame)
    FrameLayout bottomFrame;

    /**
     * Zero-based index of the active slot, kept within 0..6 by the key and delete handlers.
     */
    int nowSelectEdit = 0;

    /**
     * Key under which callers read the plate from the result intent.
     */
    public static String Result_key = "carPlate";

    Button[] inputs = null;

    /**
     * -1 means no key size has been read yet.
     */
    int viewWidth = -1;
    int viewHeight = -1;

    /**
     * Each open variant starts the screen for a result tied to requestCode. The plate variants
     * also prefill the slots.
     */
    public static void open(Activity activity, final int requestCode) {
        activity.startActivityForResult(new Intent(MyAppliction.getMContext(), GetCarPlateActivity.class), requestCode);
    }

    public static void open(Fragment fragment, final int requestCode) {
        fragment.startActivityForResult(new Intent(MyAppliction.getMContext(), GetCarPlateActivity.class), requestCode);
    }

    public static void open(Activity activity, final int requestCode, String plate) {
        Intent in = new Intent(MyAppliction.getMContext(), GetCarPlateActivity.class);
        in.putExtra("plate", plate);
        activity.startActivityForResult(in, requestCode);
    }

    public static void open(Fragment fragment, final int requestCode, String plate) {
        Intent in = new Intent(MyAppliction.getMContext(), GetCarPlateActivity.class);
        in.putExtra("plate", plate);
        fragment.startActivityForResult(in, requestCode);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_car_plate_set;
    }

    @Override
    protected void init() {
        intent = getIntent();
        inputs = new Button[]{carPlateInputOne,carPlateInputTwo,carPlateInputThree,carPlateInputFour,carPlateInputFive,carPlateInputSix,carPlateInputSeven};

        if (intent != null) {
            String plate = intent.getStringExtra("plate");
            if (!TextUtils.isEmpty(plate)) {
                // Each character of the plate goes into its own slot, and the index ends on the
                // last one: "ABC" fills slots 0 to 2 and leaves the index at 2.
                for (int i = 0; i < plate.length(); i++) {
                    inputs[i].setText(String.valueOf(plate.charAt(i)));
                    nowSelectEdit =i;
                }
                //进入自动选中最后一位字
                inputs[nowSelectEdit].requestFocus();
                // callOnClick runs the slot's click handler, which goes through chooseKeyboard to
                // highlight the slot and pick a grid.
                inputs[nowSelectEdit].callOnClick();
            }
        }

        View.OnClickListener selectListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each key is a LinearLayout whose first child TextView holds the character; any
                // other view is ignored.
                if (v instanceof LinearLayout) {
                    LinearLayout linearLayout = (LinearLayout) v;
                    if (linearLayout.getChildAt(0) instanceof TextView) {
                        TextView textView = (TextView) linearLayout.getChildAt(0);
                        String target = (String) textView.getText();
                        inputs[nowSelectEdit].setText(target);

                        // The index stops at the seventh slot, so further presses keep overwriting
                        // that slot.
                        if(nowSelectEdit<6){
                            nowSelectEdit++;
                        }
                        inputs[nowSelectEdit].requestFocus();
                        inputs[nowSelectEdit].callOnClick();
                    }
                }
            }
        };

        View.OnClickListener deleteListener =new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the current slot before stepping back. At the first slot it only clears.
                inputs[nowSelectEdit].setText("");
                if(nowSelectEdit>0){
                    nowSelectEdit--;
                    inputs[nowSelectEdit].requestFocus();
                    inputs[nowSelectEdit].callOnClick();
                }
            }
        };

        // Both grids are walked in parallel by child index. Index 35 is delete and index 34 gets
        // no listener.
        for (int i = 0; i < 36; i++) {

            if(i==35){
                View v =plate.getChildAt(i);
                View thatV =letter.getChildAt(i);

                v.setOnClickListener(deleteListener);
                thatV.setOnClickListener(deleteListener);

                // Gives the delete keys the size read earlier from key 0 as their minimum width
                // and height.
                if(viewHeight!=-1||viewWidth!=-1){
                    v.setMinimumWidth(viewWidth);
                    v.setMinimumHeight(viewHeight);

                    thatV.setMinimumWidth(viewWidth);
                    thatV.setMinimumHeight(viewHeight);
                }

                continue;
            }
            if(i==34){
                continue;
            }

            View v =plate.getChildAt(i);
            View thatV =letter.getChildAt(i);
            v.setOnClickListener(selectListener);
            thatV.setOnClickListener(selectListener);
            // Reads the size from the first regular key only, while the fields are still -1.
            if(viewWidth==-1||viewHeight==-1){
                viewWidth =v.getWidth();
                viewHeight =v.getHeight();
            }
        }
        //进入默认选中第一位字
        carPlateInputOne.requestFocus();
        carPlateInputOne.callOnClick();
    }

    @OnClick({R.id.car_message_cancelBtn, R.id.car_plate_commitBtn, R.id.car_plate_input_one, R.id.car_plate_input_two, R.id.car_plate_input_three, R.id.car_plate_input_four, R.id.car_plate_input_five, R.id.car_plate_input_six, R.id.car_plate_input_seven})
    public void onClick(View view) {
        // Slot one uses the plate grid. Slots two to seven use the letter grid.
        switch (view.getId()) {
            case R.id.car_plate_input_one:
                chooseKeyboard(true,1);
                break;
            case R.id.car_plate_input_two:
                chooseKeyboard(false,2);
                break;
            case R.id.car_plate_input_three:
                chooseKeyboard(false,3);
                break;
            case R.id.car_plate_input_four:
                chooseKeyboard(false,4);
                break;
            case R.id.car_plate_input_five:
                chooseKeyboard(false,5);
                break;
            case R.id.car_plate_input_six:
                chooseKeyboard(false,6);
                break;
            case R.id.car_plate_input_seven:
                chooseKeyboard(false,7);
                break;
            case R.id.car_message_cancelBtn:
                finish();
                break;
            case R.id.car_plate_commitBtn:
                // Empty slots add nothing to the joined text, so a partly filled plate gives a
                // shorter string. The result code is 1, not RESULT_OK, so callers must compare
                // against 1. Cancel finishes without setting a result.
                if (intent != null) {
                    String plate = carPlateInputOne.getText().toString()
                            + carPlateInputTwo.getText() + carPlateInputThree.getText()
                            + carPlateInputFour.getText() + carPlateInputFive.getText()
                            + carPlateInputSix.getText() + carPlateInputSeven.getText();
                    intent.putExtra(Result_key, plate);
                    setResult(1, intent);
                }
                finish();
                break;
        }
    }

    /**
     * Takes a one-based slot index. It sets the zero-based nowSelectEdit, then restyles every slot
     * so that only the chosen one uses the checked drawable with white text.
     */
    private void chooseKeyboard(boolean one,int index){
        inputs[index-1].requestFocus();
        inputs[index-1].callOnClick();
        nowSelectEdit =index-1;
        for(int i=1;i<8;i++){
            if(i==index){
                inputs[i-1].setBackgroundResource(R.drawable.car_plate_set_rect_check);
                inputs[i-1].setTextColor(Color.parseColor("#ffffff"));
            }else{
                inputs[i-1].setBackgroundResource(R.drawable.car_plate_set_rect_uncheck);
                inputs[i-1].setTextColor(Color.parseColor("#000000"));
            }
        }

        // INVISIBLE keeps the hidden grid's space in the layout, so swapping grids does not shift
        // the screen.
        if(one){
            letter.setVisibility(View.INVISIBLE);
            plate.setVisibility(View.VISIBLE);

        }else{
            letter.setVisibility(View.VISIBLE);
            plate.setVisibility(View.INVISIBLE);
        }
    }


}
