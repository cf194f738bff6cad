/*
 * Shows an introduction on first launch: a ViewPager holds two image pages and a final
 * WelcomFragment page, and a row of radio buttons follows the selected page as position dots. On
 * later launches it opens LauncherActivity and closes itself at once. The choice rests on the
 * "isFirst" flag in the private "welcom" preferences.
 */
package com.ixmerix.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerix.R;
import com.ixmerix.adapter.WelcomePageAdapter;
import com.ixmerix.ui.fragment.SimpleImageFragment;
import com.ixmerix.ui.fragment.WelcomFragment;

import java.util.ArrayList;

public class WelcomeActivity extends FragmentActivity {
    public static final String WELCOMESP="welcom";
    SharedPreferences welcomeSP;
    ArrayList<Fragment> fragments;
    WelcomePageAdapter adapter;
    @BindView(R.id.welcomeViewPager) ViewPager welcomeViewPager;
    @BindView(R.id.bottomPoints)
    RadioGroup bottomPoints;
    RadioButton[] bottomButtons;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_activity_welcome);
        ButterKnife.bind(this);

        welcomeSP=getSharedPreferences(WELCOMESP,MODE_PRIVATE);
        // A missing key counts as true, so a fresh install always takes the introduction path.
        if (welcomeSP.getBoolean("isFirst", true)){

            fragments=new ArrayList<>();
            Bundle bundle0=new Bundle();
            SimpleImageFragment simpleImageFragment0=new SimpleImageFragment();
            // Each image page gets its drawable id under "imageId" through setBundles, not through
            // fragment arguments.
            bundle0.putInt("imageId",R.drawable.ic_welcome_1);
            simpleImageFragment0.setBundles(bundle0);

            Bundle bundle1=new Bundle();
            SimpleImageFragment simpleImageFragment1=new SimpleImageFragment();
            bundle1.putInt("imageId",R.drawable.ic_welcome_2);
            simpleImageFragment1.setBundles(bundle1);
            fragments.add(simpleImageFragment0);
            fragments.add(simpleImageFragment1);
            fragments.add(new WelcomFragment());

            adapter=new WelcomePageAdapter(getSupportFragmentManager(),fragments);
            welcomeViewPager.setAdapter(adapter);
            // A limit of 3 is more than the two neighbours any of the three pages can have, so all
            // pages stay created while swiping.
            welcomeViewPager.setOffscreenPageLimit(3);
            welcomeViewPager.setCurrentItem(0);

            // Dots are read from the RadioGroup's children in layout order, so dot i matches page
            // i.
            bottomButtons=new RadioButton[bottomPoints.getChildCount()];
            for(int i=0;i<bottomPoints.getChildCount();i++){
                bottomButtons[i]=(RadioButton) bottomPoints.getChildAt(i);
            }
            bottomButtons[0].setChecked(true);


            welcomeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // Position 2 is the WelcomFragment page, where the dots are hidden; swiping
                    // back to page 1 makes them visible again.
                    if(position==2){
                        bottomPoints.setVisibility(View.GONE);
                    }else{
                        bottomPoints.setVisibility(View.VISIBLE);
                    }
                    bottomButtons[position].setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }else {
            // Finishing removes this activity, so pressing back from the launcher does not return
            // here.
            LauncherActivity.open(this);
            this.finish();
        }
    }



}
