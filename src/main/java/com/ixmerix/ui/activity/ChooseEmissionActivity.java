/*
 * Lets the user pick an emission standard from a grid and returns the tapped cell's text under
 * Result_Key_Emission, then closes the screen.
 */
package com.ixmerix.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixmerix.R;

//选择排放标准
public class ChooseEmissionActivity extends BaseActivity {


    public static String Result_Key_Emission = "Result_Key_Emission";
    @BindView(R.id.gridEmission)
    GridLayout gridEmission;
    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_choose_emission;
    }

    @Override
    protected void init() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra(Result_Key_Emission, ((TextView) view).getText());
                // Result code 1, not RESULT_OK (-1), so callers have to test for 1.
                setResult(1, intent);
                finish();
            }
        };

        // Every child of the grid gets the one shared listener, and each child is cast to
        // TextView, so the layout must hold only TextViews.
        for (int i = 0; i < gridEmission.getChildCount(); i++) {
            TextView view = (TextView) gridEmission.getChildAt(i);
            view.setOnClickListener(clickListener);
        }

    }

    @Override
    protected String setTitle() {
        return "选择排放标准";
    }
}
