/*
 * Money-center screen on a fragment-container layout that creates one each of the all, out and in
 * money fragments and, at init, passes the all fragment to changeMoneyPage with isAddToBackStack
 * false.
 */
package com.ixmerix.ui.activity;

import android.support.v4.app.FragmentManager;

import com.ixmerix.R;
import com.ixmerix.ui.fragment.BaseFragment;
import com.ixmerix.ui.fragment.MoneyFragmentAll;
import com.ixmerix.ui.fragment.MoneyFragmentIn;
import com.ixmerix.ui.fragment.MoneyFragmentOut;

/**
 * 金钱中心activity
 */
public class MoneyActivity extends BaseActivity {
    FragmentManager fm;

    /**
     * Each fragment is created with the activity, before init runs.
     */
    public MoneyFragmentAll all = new MoneyFragmentAll();
    public MoneyFragmentOut out = new MoneyFragmentOut();
    public MoneyFragmentIn in = new MoneyFragmentIn();

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_fragment_manager;
    }

    @Override
    protected void init() {
        changeMoneyPage(all, false);
    }

    /**
     * Callers pass one of the three fragment fields together with a back-stack flag.
     */
    public void changeMoneyPage(BaseFragment baseFragment, boolean isAddToBackStack) {

    }
}
