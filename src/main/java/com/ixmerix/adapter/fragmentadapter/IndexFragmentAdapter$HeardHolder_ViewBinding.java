/*
 * Connects the header holder's fields to views in the inflated header layout and clears them again
 * on unbind. ButterKnife.bind finds this class by the holder's binary class name and calls its
 * constructor. unbind is the only way to release the views and may run only once.
 */
package com.ixmerix.adapter.fragmentadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class IndexFragmentAdapter$HeardHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value marks the binding as already released.
   */
  private IndexFragmentAdapter.HeardHolder target;

  @UiThread
  public IndexFragmentAdapter$HeardHolder_ViewBinding(IndexFragmentAdapter.HeardHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source lacks the id or the view has
    // another class, so the header layout must contain all nine ids. The holder's viewPager and
    // notice are not bound here; its constructor looks them up itself.
    target.tetxvFindGoods = Utils.findRequiredViewAsType(source, R.id.textvFindGoods, "field 'tetxvFindGoods'", TextView.class);
    target.textvSecondCar = Utils.findRequiredViewAsType(source, R.id.textvSecondCar, "field 'textvSecondCar'", TextView.class);
    target.textvLoanBuyCar = Utils.findRequiredViewAsType(source, R.id.textvLoanBuyCar, "field 'textvLoanBuyCar'", TextView.class);
    target.textvRoadCondition = Utils.findRequiredViewAsType(source, R.id.textvRoadCondition, "field 'textvRoadCondition'", TextView.class);
    target.textvGasStation = Utils.findRequiredViewAsType(source, R.id.textvGasStation, "field 'textvGasStation'", TextView.class);
    target.textvRepair = Utils.findRequiredViewAsType(source, R.id.textvRepair, "field 'textvRepair'", TextView.class);
    target.textvFreight = Utils.findRequiredViewAsType(source, R.id.textvFreight, "field 'textvFreight'", TextView.class);
    target.textvMileage = Utils.findRequiredViewAsType(source, R.id.textvMileage, "field 'textvMileage'", TextView.class);
    target.fmIndexLinear = Utils.findRequiredViewAsType(source, R.id.fm_index_linear, "field 'fmIndexLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragmentAdapter.HeardHolder target = this.target;
    // A second unbind call reaches this throw because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tetxvFindGoods = null;
    target.textvSecondCar = null;
    target.textvLoanBuyCar = null;
    target.textvRoadCondition = null;
    target.textvGasStation = null;
    target.textvRepair = null;
    target.textvFreight = null;
    target.textvMileage = null;
    target.fmIndexLinear = null;
  }
}
