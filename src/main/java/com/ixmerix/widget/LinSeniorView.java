/*
 * Lays out a vertical grid of single-line text cells, num per horizontal row, from
 * SeniorDetailBean name/value pairs, and keeps at most one cell selected. setLinSeniorViewRes or
 * setSimpleRes must run before any setTextChildView call, because each cell parses the stored
 * colour strings when it is built. Every cell built by getTextView goes into listChild, which
 * changeText and clean walk to restyle all cells, while checkStr and value hold the current
 * selection. The three-argument setTextChildView can first show a shortened list ending in a 更多
 * cell that rebuilds the full grid when tapped.
 */
package com.ixmerix.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmerix.R;
import com.ixmerix.bean.SeniorDetailBean;

import java.util.ArrayList;
import java.util.List;

public class LinSeniorView extends LinearLayout {

    private Context mContext;

    private String defaultColorString;

    private String checkedColorString;

    private int defaultDrawableRes;

    private int checkedDrawableRes;

    /**
     * Cells in build order, restyled as a whole whenever the selection changes.
     */
    private List<TextView> listChild;

    private LinSeniorViewListener mLinSeniorViewListener;

    private int morePosition = -1;   //多的视图开始出现的位置

    /**
     * Full list from the three-argument setTextChildView, rebuilt when the 更多 cell is tapped.
     */
    private List<SeniorDetailBean> allListBeans;

    /**
     * Name of the selected cell, or of a cell to preselect at build time; empty means none.
     */
    private String checkStr = "";

    private String value = "";

    public LinSeniorView(Context context) {
        super(context);
        init(context);
    }

    public LinSeniorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LinSeniorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setOrientation(VERTICAL);
        listChild = new ArrayList<>();
        allListBeans = new ArrayList<>();
    }

    public void setLinSeniorViewRes
            (String defaultColorRes, int defaultDrawableRes, String checkedColorRes, int checkedDrawableRes) {
        this.defaultColorString = defaultColorRes;
        this.defaultDrawableRes = defaultDrawableRes;
        this.checkedColorString = checkedColorRes;
        this.checkedDrawableRes = checkedDrawableRes;
    }


    /**
     * Groups cells into rows of num, so num must be positive since it is used as a modulus, and an
     * empty list adds nothing. A row is attached once it holds num cells, and a short last row is
     * padded with a spacer so its cells keep full-row width. Example: 7 items with num 3 give full
     * rows at i = 2 and i = 5, and item 6 starts a row of 1 that gets a spacer of weight 2.
     */
    public void setTextChildView(final int num, final List<SeniorDetailBean> list) {
        LayoutParams laLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        laLayoutParams.setMargins(0, margin, 0, 0);

        LinearLayout linearLayout = null;

        for (int i = 0; i < list.size(); i++) {

            if (i % num == 0) {
                linearLayout = new LinearLayout(mContext);
                linearLayout.setOrientation(HORIZONTAL);
                linearLayout.setLayoutParams(laLayoutParams);
            }
            final TextView te = getTextView(i, num, list.get(i).getName(), list.get(i).getValue());

            // The pending name is cleared first so the toggle test in changeText finds no match
            // and selects this cell, which also notifies the listener.
            if (checkStr.equals(list.get(i).getName())) {
                checkStr = "";
                changeText(te);
            }
            linearLayout.addView(te);

            if (linearLayout.getChildCount() == num) {
                addView(linearLayout);
            }
            // True only on the last item of a partial row; when the size is a multiple of num the
            // last row holds num cells, fails this test and was already attached above.
            if ((i + 1) == list.size() && linearLayout.getChildCount() == list.size() % num) {

                //要自动补齐占位
                int count = num - list.size() % num;   //需要站位的个数

                // The spacer's weight equals the number of missing cells and its left margin grows
                // with that count.
                LinearLayout linearLayout1 = new LinearLayout(mContext);
                LayoutParams params = new LayoutParams(0, 10);
                params.weight = count;
                params.setMargins(margin * count, 0, 0, 0);
                linearLayout1.setLayoutParams(params);
                linearLayout.addView(linearLayout1);

                addView(linearLayout);
            }

        }

    }

    /**
     * Shows the whole list when morePosition is below 1 or at or past the second-to-last index;
     * otherwise shows the first morePosition - 1 items and then a 更多 cell. Example: 10 items with
     * morePosition 4 show items 0 to 2 plus 更多, four cells in all.
     */
    public void setTextChildView(final int num, final List<SeniorDetailBean> list, final int morePosition) {
        allListBeans.clear();
        allListBeans.addAll(list);
        if (morePosition < 1 || morePosition >= list.size() - 1) {
            setTextChildView(num, list);      //中间才要显示多的item按钮
        } else {
            List<SeniorDetailBean> lastBeans = new ArrayList<>(list.subList(0, morePosition - 1));
            lastBeans.add(new SeniorDetailBean("更多", "更多"));
            LinSeniorView.this.morePosition = morePosition;
            setTextChildView(num, lastBeans);

            // The 更多 cell is the last cell built by the call above.
            final TextView te = listChild.get(listChild.size() - 1);
            // Replaces the selection listener set in getTextView, so tapping 更多 never selects it
            // and instead removes all rows and lays out the stored full list.
            te.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //显示所有child
                    removeAllViews();
                    setTextChildView(num, allListBeans);
                }
            });
        }

    }

    /**
     * Builds one equal-weight cell showing text and tagged with value, registers it in listChild
     * and makes a tap toggle its selection. The first column has no left margin and the last
     * column no right margin, each taking a doubled margin on its other side; with num 1 both
     * tests pass and the last-column margins win.
     */
    private TextView getTextView(int position, int totalNum, final String text, String value) {
        final TextView te = new TextView(mContext);
        te.setText(text);
        te.setTag(value);
        te.setTextColor(Color.parseColor(defaultColorString));
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        int ver = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics());
        te.setBackgroundResource(defaultDrawableRes);
        te.setPadding(0, ver, 0, ver);
        te.setGravity(Gravity.CENTER);
        te.setEllipsize(TextUtils.TruncateAt.END);
        te.setSingleLine(true);

        layoutParams.setMargins(2 * ver / 2, 0, 2 * ver / 2, 0);

        //最左两边要多出间距
        if (position % totalNum == 0) {
            layoutParams.setMargins(0, 0, 2 * ver, 0);
        }
        if ((position + 1) % totalNum == 0) {
            layoutParams.setMargins(2 * ver, 0, 0, 0);
        }

        te.setLayoutParams(layoutParams);
        listChild.add(te);

        te.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeText(te);
            }
        });
        return te;
    }


    public void setDefaultCheckItem(String defaultCheckItem) {
        this.checkStr = defaultCheckItem;
    }

    public void clean() {
        for (int i = 0; i < listChild.size(); i++) {
            TextView te = listChild.get(i);
            te.setTextColor(Color.parseColor(defaultColorString));
            te.setBackgroundResource(defaultDrawableRes);
        }
        checkStr = "";
        value = "";
    }

    /**
     * Resets every cell to the default style, then clears the selection if te is already selected,
     * or else selects te, records its trimmed text and tag, and calls the listener; deselecting
     * does not call the listener.
     */
    private void changeText(TextView te) {
        int ver = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics());
        for (int i = 0; i < listChild.size(); i++) {
            TextView temp = listChild.get(i);
            temp.setTextColor(Color.parseColor(defaultColorString));
            temp.setBackgroundResource(defaultDrawableRes);
        }
        if (checkStr.equals(te.getText().toString())) {
            checkStr = "";
            value = "";
        } else {
            te.setTextColor(Color.parseColor(checkedColorString));
            te.setBackgroundResource(checkedDrawableRes);
            // Padding is set again because applying a background drawable can replace the view's
            // padding with the drawable's own.
            te.setPadding(0, ver, 0, ver);
            checkStr = te.getText().toString().trim();
            value = (String) te.getTag();
            if (mLinSeniorViewListener != null) {
                mLinSeniorViewListener.onClick(checkStr, getVaule());
            }
        }


    }

    public void setSimpleRes() {
        setLinSeniorViewRes("#FE6438", R.drawable.shape_rect_uncheck, "#FFFFFF", R.drawable.shape_rect_check);
    }

    /**
     * Throws if no cell has been built yet.
     */
    public TextView getLastTextView() {
        return listChild.get(listChild.size() - 1);
    }

    public void setLinSeniorViewListener(LinSeniorViewListener linSeniorViewListener) {
        mLinSeniorViewListener = linSeniorViewListener;
    }


    public interface LinSeniorViewListener {
        void onClick(String checkItem, String value);
    }

    public String getCheckItem() {
        return checkStr;
    }

    public String getVaule() {
        return value;
    }
}
