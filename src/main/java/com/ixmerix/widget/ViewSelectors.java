/*
 * Builds a filter panel of nine LinSeniorView rows from a layout, wraps it in a full-size tinted
 * FrameLayout and attaches that wrapper to the activity's decor view just below an anchor view.
 * show fills the rows from dataList once, places the wrapper at the anchor's bottom edge and adds
 * it. dismiss only slides the panel up by the same distance; the animator listener detaches the
 * wrapper when that animation ends and isVisible is still false. The ok button hands every row's
 * value to CallBacks and then dismisses, while reset notifies the callback and clears every row.
 * isVisible, moveDistance and the single shared animator tie these steps together.
 */
package com.ixmerix.widget;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixmerix.R;
import com.ixmerix.bean.SeniorDetailBean;
import com.ixmerix.utils.ZMKMLog;

import java.util.ArrayList;

/**
 * 主页面的筛选条件结合控件
 */
public class ViewSelectors {
    Window window;
    Context context;
    Activity activity;
    /**
     * Set true at the end of show and false in dismiss before the slide starts; the animation-end
     * listener reads it to decide whether to detach the wrapper.
     */
    boolean isVisible = false;
    /**
     * Rows are filled only while this is true, and it turns false only after all nine rows got
     * their data, so show retries until dataList is complete.
     */
    boolean isFirstShow = true;
    FrameLayout decorView;
    View root;
    FrameLayout rootParent;
    FrameLayout.LayoutParams rootParentParam;
    LinSeniorView viewCarType, viewCarAge, viewCarPrice, viewCarLength, viewCarBrand, viewCarDischarge, viewCarMileage,
            viewCarWheel, viewCarMaxWeight;
    TextView ok, reset;
    /**
     * Read by index 0 to 8 in show, in the order type, age, price, length, brand, discharge,
     * mileage, wheel, max weight.
     */
    ArrayList<SeniorDetailBean>[] dataList;
    ViewPropertyAnimator animate;
    /**
     * The wrapper's top margin in pixels, equal to the anchor's top plus its height; dismiss
     * slides the panel up by this amount.
     */
    int moveDistance = 0;
    CallBacks callBacks;

    public ViewSelectors(Activity activity, ArrayList<SeniorDetailBean>[] dataList) {
        this.activity = activity;
        context = activity.getApplicationContext();
        window = activity.getWindow();
        this.dataList = dataList;
        rootParent = new FrameLayout(context);
        rootParent.setBackgroundColor(Color.parseColor("#66666666"));
        rootParentParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        decorView = (FrameLayout) window.getDecorView();
        // Inflated without a parent so it can be added to rootParent below; with a null parent the
        // layout's own root layout_* attributes are not applied.
        root = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.layout_view_selectors, null, false);
        // The same ViewPropertyAnimator drives both the show and the dismiss slide, so the single
        // listener set in setListener sees the end of each.
        if (animate == null) {
            animate = root.animate();
        }
        rootParent.addView(root);
        init(root);
        setListener();
    }

    private void init(View root) {
        viewCarType = root.findViewById(R.id.viewCarType);
        viewCarAge = root.findViewById(R.id.viewCarAge);
        viewCarPrice = root.findViewById(R.id.viewCarPrice);
        viewCarLength = root.findViewById(R.id.viewCarLength);
        viewCarBrand = root.findViewById(R.id.viewCarBrand);
        viewCarDischarge = root.findViewById(R.id.viewCarDischarge);
        viewCarMileage = root.findViewById(R.id.viewCarMileage);
        viewCarWheel = root.findViewById(R.id.viewCarWheel);
        viewCarMaxWeight = root.findViewById(R.id.viewCarMaxWeight);
        reset = root.findViewById(R.id.reset);
        ok = root.findViewById(R.id.ok);

        viewCarType.setSimpleRes();
        viewCarAge.setSimpleRes();
        viewCarPrice.setSimpleRes();
        viewCarLength.setSimpleRes();
        viewCarBrand.setSimpleRes();
        viewCarDischarge.setSimpleRes();
        viewCarMileage.setSimpleRes();
        viewCarWheel.setSimpleRes();
        viewCarMaxWeight.setSimpleRes();
        // Tapping the panel background, where no child takes the click, closes it.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void setListener() {
        animate.setListener(new GetTribeAnimlotorListener());
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // Notifies first, then clears all nine rows; the panel stays open.
                    case R.id.reset:
                        if (callBacks != null) {
                            callBacks.onReset();
                        }
                        viewCarType.clean();
                        viewCarAge.clean();
                        viewCarPrice.clean();
                        viewCarLength.clean();
                        viewCarBrand.clean();
                        viewCarDischarge.clean();
                        viewCarMileage.clean();
                        viewCarWheel.clean();
                        viewCarMaxWeight.clean();
                        break;
                    case R.id.ok:
                        if (callBacks != null) {
                            // Car type is read with getCheckItem and the other eight rows with
                            // getVaule, in the parameter order of CallBacks.onOK.
                            callBacks.onOK(viewCarType.getCheckItem(), viewCarAge.getVaule(),
                                    viewCarPrice.getVaule(), viewCarLength.getVaule(), viewCarBrand.getVaule(),
                                    viewCarDischarge.getVaule(), viewCarMileage.getVaule(), viewCarWheel.getVaule(),
                                    viewCarMaxWeight.getVaule());
                        }
                        dismiss();
                        break;
                }
            }
        };
        ok.setOnClickListener(onClickListener);
        reset.setOnClickListener(onClickListener);


    }


    /**
     * Acts as a toggle, since a call while visible dismisses instead. It returns without effect if
     * the anchor is null, or if on first show dataList is null, has fewer than nine lists or holds
     * a null list.
     */
    public void show(View parent) {
        if (decorView == null) {
            return;
        }
        if (parent == null) {
            return;
        }
        if (isVisible) {
            dismiss();
            return;
        }
        if (isFirstShow) {
            if (dataList == null) {
                isFirstShow = true;
                return;
            }
            // Fewer than nine lists would make the indexing up to dataList[8] fail, so show stops
            // here and leaves isFirstShow true for a retry.
            if (dataList.length < 9) {
                isFirstShow = true;
                return;
            }
            for (int i = 0; i < dataList.length; i++) {
                if (dataList[i] == null) {
                    return;
                }
            }
            // Each row takes the list at its fixed index; the rows differ only in the numeric
            // arguments passed along with it.
            viewCarType.setTextChildView(3, dataList[0], 6);
            viewCarAge.setTextChildView(3, dataList[1]);
            viewCarPrice.setTextChildView(3, dataList[2]);
            viewCarLength.setTextChildView(4, dataList[3], 8);
            viewCarBrand.setTextChildView(4, dataList[4], 8);
            viewCarDischarge.setTextChildView(3, dataList[5]);
            viewCarMileage.setTextChildView(3, dataList[6]);
            viewCarWheel.setTextChildView(3, dataList[7], 9);
            viewCarMaxWeight.setTextChildView(3, dataList[8]);
            isFirstShow = false;
        }


        if (callBacks != null) {
            callBacks.onShow();
        }
        int mList[] = new int[2];
        //获取控件在窗口中的位置
        parent.getLocationInWindow(mList);
        //获取控件在屏幕中的位置
        parent.getLocationOnScreen(mList);
        // For example, an anchor at top 200 px with height 120 px gives 320, so the panel starts
        // 320 px down.
        moveDistance = mList[1] + parent.getHeight();
        rootParentParam.setMargins(0, moveDistance, 0, 0);
        rootParent.setLayoutParams(rootParentParam);
        // Removing first keeps addView from throwing for a view that still has a parent, as when
        // show runs before a dismiss animation finished.
        decorView.removeView(rootParent);
        decorView.addView(rootParent);
        // Undoes the upward offset left by an earlier dismiss; on the first show the translation
        // is already 0.
        animate.translationY(0);
        ZMKMLog.i("tag", "height=========" + moveDistance + ",location=" + mList[1] + ",height=" + parent.getHeight());
        isVisible = true;
    }

    /**
     * Only starts the upward slide; the wrapper stays in the decor view until onAnimationEnd calls
     * dismissMine. onDismiss fires on every call.
     */
    public void dismiss() {
        if (callBacks != null) {
            callBacks.onDismiss();
        }
        isVisible = false;
        // With moveDistance 320 the panel slides to -320 px, just above its own top edge.
        animate.translationY(-moveDistance);
    }

    private void dismissMine() {
        decorView.removeView(rootParent);
        isVisible = false;
    }

    public boolean isVisible() {
        return isVisible;
    }

    class GetTribeAnimlotorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // End events come from both the show and the dismiss slide; this check keeps the panel
            // attached after a show and detaches it after a dismiss.
            if (!isVisible) {
                dismissMine();
            }

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    public void setCallBacks(CallBacks callBacks) {
        this.callBacks = callBacks;
    }

    public interface CallBacks {
        void onOK(String checkCarType, String checkCarAge, String checkCarPrice, String checkCarLength, String checkCarBrand
                , String checkCarDischarge, String checkCarMileage, String checkCarWheel, String checkCarMaxWeight);

        void onReset();

        void onDismiss();

        void onShow();
    }
}
