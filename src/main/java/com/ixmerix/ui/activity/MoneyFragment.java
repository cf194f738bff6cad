/*
 * Fragment that creates its own all, out and in money fragment instances when it is constructed;
 * getFragmentLayout returns null rather than a layout id, and init leaves the view untouched.
 */
package com.ixmerix.ui.activity;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.ixmerix.ui.fragment.BaseFragment;
import com.ixmerix.ui.fragment.MoneyFragmentAll;
import com.ixmerix.ui.fragment.MoneyFragmentIn;
import com.ixmerix.ui.fragment.MoneyFragmentOut;

public class MoneyFragment extends BaseFragment {

    /**
     * Created eagerly, one instance each, whether or not they are shown.
     */
    public MoneyFragmentAll all = new MoneyFragmentAll();
    public MoneyFragmentOut out = new MoneyFragmentOut();
    public MoneyFragmentIn in = new MoneyFragmentIn();
    FragmentManager fm;

    @Override
    protected Integer getFragmentLayout() {
        return null;
    }

    @Override
    protected void init(View view) {
    }
}
