/*
 * A compound view that shows an icon and a name. It inflates its own layout, keeps the image and
 * text views, and fills them either from the IndividualCenterItem styleable attributes in XML or
 * later through setAll.
 */
package com.ixmerix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmerix.R;

public class IndividualCenterItem extends LinearLayout {

    private ImageView iv;
    private TextView tv;
    private Context context;

    public IndividualCenterItem(Context context) {
        super(context);
        // Null attrs skips the styled-attribute step, so the view shows the layout's defaults.
        init(context, null);
    }

    public IndividualCenterItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IndividualCenterItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public IndividualCenterItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Inflating with this view as root attaches the layout's children, which the two
        // findViewById calls then locate.
        LayoutInflater.from(context).inflate(R.layout.layout_fragment_individual_center_list_item, this);
        iv = (ImageView) findViewById(R.id.item_img);
        tv = (TextView) findViewById(R.id.item_name);

        if (attrs != null) {
            //自定义属性 - 获取自定义属性
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndividualCenterItem);
            // index 0: image resource, index 1: name string resource; 10 marks "not set"
            Integer imgResId = typedArray.getResourceId(0, 10);
            Integer nameResId = typedArray.getResourceId(1, 10);

            // Only attributes that were actually given replace what the inflated layout shows.
            if (imgResId != 10) {
                iv.setImageResource(imgResId);
            }
            if (nameResId != 10) {
                tv.setText(nameResId);
            }

            // Recycle only after both reads; the TypedArray must not be used afterwards.
            typedArray.recycle();

        }

    }

    /**
     * Both overloads overwrite the image and the text; this one takes a literal string, the other
     * a string resource id.
     */
    public void setAll(int imgResId, String name) {
        iv.setImageResource(imgResId);
        tv.setText(name);
    }

    public void setAll(int imgResId, int nameResId) {
        iv.setImageResource(imgResId);
        tv.setText(nameResId);
    }
}
