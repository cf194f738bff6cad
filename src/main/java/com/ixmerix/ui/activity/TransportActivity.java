/*
 * Runs a freight screen that switches between a common tab and a search-result tab in one
 * container. It lets the user narrow the search by start area, destination area and car-length
 * attributes, each picked in a drop-down overlay above the tabs. Taps on the tabs, the three
 * filter labels, the overlay and the back button all arrive at onClick. onClick keeps three open
 * flags, the overlay's visibility, the label styling and the tabs' clickability in step with one
 * another. The chosen region codes and the attribute map are the shared search state. They reach
 * the search fragment through its arguments, through direct refresh and request calls, and through
 * getRequestParmer.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.ixmerix.R;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.ui.fragment.BaseFragment;
import com.ixmerix.ui.fragment.CarLongTypeSearchFragment;
import com.ixmerix.ui.fragment.TransportCommonFragment;
import com.ixmerix.ui.fragment.TransportSearchResultFragment;
import com.ixmerix.ui.fragment.areaFilterFragment;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.ViewCarLengthFilterLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransportActivity extends BaseActivity {
    @BindView(R.id.radioGroupTransport)
    RadioGroup radioGroupTransport;

    /**
     * Builds the intent with the application context but starts it from the given activity, so the
     * new screen opens in that activity's task; mActivity must not be null.
     */
    public static void open(Activity mActivity) {
        Intent intent = new Intent(MyAppliction.getMContext(), TransportActivity.class);
        mActivity.startActivity(intent);
    }

    @BindView(R.id.backBtn)
    LinearLayout backBtn;
    @BindView(R.id.radioButtonCommon)
    RadioButton radioButtonCommon;
    @BindView(R.id.radioButtonSearch)
    RadioButton radioButtonSearch;
    @BindView(R.id.ImageViewWayBill)
    ImageView ImageViewWayBill;
    @BindView(R.id.constrainRoot)
    ConstraintLayout constrainRoot;
    @BindView(R.id.frameLayoutTransport)
    FrameLayout frameLayoutTransport;
    @BindView(R.id.frameLayoutTopSearch)
    FrameLayout frameLayoutTopSearch;
    @BindView(R.id.beginAddress)
    TextView beginAddress;
    @BindView(R.id.destinationAddress)
    TextView destinationAddress;
    @BindView(R.id.carLength)
    TextView carLength;
    //选中每一个view的标识
    private boolean beginClickFlag = false;
    /**
     * At most one of the three open flags is true at a time, because each filter tap clears the
     * other two before it toggles its own.
     */
    private boolean destinationClickFlag = false;
    private boolean carLengthClickFlag = false;
    /**
     * Id of the filter label tapped last. It starts at 0, which matches no case in changeBtnState,
     * so closing the overlay before any filter tap leaves the label styling unchanged.
     */
    private int finalSearchBtnId;
    /**
     * Start region code: taken from the stored local code in init, from a picked region, or from a
     * name lookup in setBeginEndAddress.
     */
    private String addressStartCode;

    /**
     * Destination region code. It is "000000" until set, which is also the value getCityCode
     * returns when a name has no match.
     */
    private String addressEndCode;
    //最终筛选的参数
    private Map<String, String> attributeMap;

    private List<String> beginCommonAddressList;
    /**
     * Handed to Utils.saveCommonAddress when a destination whose level is "2" is picked.
     */
    private List<String> destinationCommonAddressList;

    private AMapLocationClient mLocationClient;

    /**
     * Index 0 is the common tab and index 1 the search results. The code casts index 1 to
     * TransportSearchResultFragment in several places, so the order of this array must not change.
     */
    BaseFragment[] mFragment = new BaseFragment[]{
            new TransportCommonFragment(),
            new TransportSearchResultFragment(),
    };

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_freight_transport;
    }

    @Override
    protected void init() {
        beginCommonAddressList = new ArrayList<>();
        destinationCommonAddressList = new ArrayList<>();
        //筛选的条件存入此对象
        attributeMap = new HashMap<>();
        // Seeds the four attribute keys with empty strings, so setCarLength reports no active
        // filter and getRequestParmer carries every key from the start.
        resetAttributeMap();
        radioButtonCommon.setChecked(true);
        // setChecked alone does not fire click listeners. callOnClick runs the listener already
        // attached to this button, so onClick loads the common fragment into the container.
        radioButtonCommon.callOnClick();
        frameLayoutTopSearch.setVisibility(View.GONE);
        // This start code is replaced by beginLocationFunction two lines below.
        addressStartCode = "360100";
        addressEndCode = "000000";
        beginLocationFunction();

    }


    /**
     * These keys must match the ones read in onSureButtonClick when results are requested.
     */
    private void resetAttributeMap() {
        attributeMap.put("HashKey_CarLong", "");
        attributeMap.put("HashKey_CarShape", "");
        attributeMap.put("HashKey_CarGoodType", "");
        attributeMap.put("HashKey_CarDisTance", "");
    }

    /**
     * Fills the start label and start code from the application's stored location. A null address
     * shows "全国"; a null code is stored as is, replacing the code set in init.
     */
    private void beginLocationFunction() {
        String addressStr = MyAppliction.getInstance().localAddress;
        String cityCode = MyAppliction.getInstance().localAddressCode;
        this.beginAddress.setText(addressStr == null ? "全国" : addressStr);
        addressStartCode = cityCode;
    }

    /**
     * Passes a query on the region table, with cityName as its argument, to Utils. It returns the
     * first row's code; with no row it falls back to "000000", and with several rows the first one
     * returned wins.
     */
    private String getCityCode(String cityName) {
        List<RegionBean> cityListRegionBean = new ArrayList<>();
        cityListRegionBean.addAll(Utils.getInstance().getDataCity_1BySql("SELECT * FROM region WHERE regionName = ?", cityName));
        return Utils.getInstance().isListEmpty(cityListRegionBean) ? "000000" : cityListRegionBean.get(0).getRegionCode();
    }

    /**
     * Ignores a null fragment; otherwise it hands the fragment, the tab container id and the tag
     * to Utils.getFragmentMange.
     */
    private void changeTransportFragment(final BaseFragment partnersFragment, String tag) {
        if (partnersFragment == null) return;
        Utils.getInstance().getFragmentMange(R.id.frameLayoutTransport, partnersFragment, this, tag);
    }



    /**
     * Writes the current start and end codes into the search fragment's arguments before switching
     * to it, so the fragment gets the codes in effect at that moment. It then shows the filter bar
     * and the way-bill icon and hides the overlay.
     */
    public void openSeachFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("addressStartCode", addressStartCode);
        bundle.putString("addressEndCode", addressEndCode);
        mFragment[1].setArguments(bundle);
        changeTransportFragment(mFragment[1], "radioButtonSearch");
        constrainRoot.setVisibility(View.VISIBLE);
        ImageViewWayBill.setVisibility(View.VISIBLE);
        frameLayoutTopSearch.setVisibility(View.GONE);
    }

    public void setBeginEndAddress(String beginName, String endName) {
        beginAddress.setText(beginName);
        destinationAddress.setText(endName);
        // setChecked only marks the button and does not run onClick, so the shown fragment is not
        // switched here.
        radioButtonSearch.setChecked(true);
        // Both codes come from an exact name lookup, so a name that matches no region becomes
        // "000000".
        addressStartCode = getCityCode(beginName);
        addressEndCode = getCityCode(endName);
    }

    /**
     * Styles the three filter labels so that only viewId can look active. When booFlag is true,
     * viewId gets the highlight colour and the up arrow; otherwise it gets the plain colour and
     * the down arrow. The other two labels always get the plain colour and the down arrow. An id
     * that matches none of the three, such as the initial 0, changes nothing.
     */
    private void changeBtnState(int viewId, boolean booFlag) {
        Drawable drawableUp = Utils.getInstance().getDrawable(R.drawable.transport_drop_up);
        // setCompoundDrawables draws each drawable within its own bounds, so the bounds are set to
        // the minimum size first; without them the arrows would have no size.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        Drawable drawableDown = Utils.getInstance().getDrawable(R.drawable.transport_drop_down);
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        switch (viewId) {
            case R.id.beginAddress:
                if (booFlag) {
                    beginAddress.setTextColor(Color.parseColor("#FE6438"));
                    beginAddress.setCompoundDrawables(null, null, drawableUp, null);
                } else {
                    beginAddress.setTextColor(Color.parseColor("#111111"));
                    beginAddress.setCompoundDrawables(null, null, drawableDown, null);
                }
                destinationAddress.setTextColor(Color.parseColor("#111111"));
                destinationAddress.setCompoundDrawables(null, null, drawableDown, null);
                carLength.setTextColor(Color.parseColor("#111111"));
                carLength.setCompoundDrawables(null, null, drawableDown, null);
                break;
            case R.id.destinationAddress:
                if (booFlag) {
                    destinationAddress.setTextColor(Color.parseColor("#FE6438"));
                    destinationAddress.setCompoundDrawables(null, null, drawableUp, null);
                } else {
                    destinationAddress.setTextColor(Color.parseColor("#111111"));
                    destinationAddress.setCompoundDrawables(null, null, drawableDown, null);
                }
                beginAddress.setTextColor(Color.parseColor("#111111"));
                beginAddress.setCompoundDrawables(null, null, drawableDown, null);
                carLength.setTextColor(Color.parseColor("#111111"));
                carLength.setCompoundDrawables(null, null, drawableDown, null);
                break;
            case R.id.carLength:
                if (booFlag) {
                    carLength.setTextColor(Color.parseColor("#FE6438"));
                    carLength.setCompoundDrawables(null, null, drawableUp, null);
                } else {
                    carLength.setTextColor(Color.parseColor("#111111"));
                    carLength.setCompoundDrawables(null, null, drawableDown, null);
                }
                beginAddress.setTextColor(Color.parseColor("#111111"));
                beginAddress.setCompoundDrawables(null, null, drawableDown, null);
                destinationAddress.setTextColor(Color.parseColor("#111111"));
                destinationAddress.setCompoundDrawables(null, null, drawableDown, null);
                break;
        }

    }

    //切换车长筛选面板的显示状态
    public void dissSeachFragment() {
        // Clearing the address flags means the next tap on an address label opens its panel rather
        // than closing it.
        beginClickFlag = false;
        destinationClickFlag = false;
        //下面是当不点击时显示的状态
        if (!carLengthClickFlag) {
            // Opening state: shows the overlay and makes both tabs unclickable while it is up; the
            // else branch restores both.
            carLengthClickFlag = true;
            frameLayoutTopSearch.setVisibility(View.VISIBLE);
            radioButtonCommon.setClickable(false);
            radioButtonSearch.setClickable(false);
        } else {
            carLengthClickFlag = false;
            frameLayoutTopSearch.setVisibility(View.GONE);
            radioButtonCommon.setClickable(true);
            radioButtonSearch.setClickable(true);
        }
        // Highlights the car-length label exactly when the panel has just been opened.
        changeBtnState(R.id.carLength, carLengthClickFlag);
    }

    //addressStartCode, addressEndCode, attributeMap;
    public Map<String, String> getRequestParmer() {
        // Builds a new map on every call, so callers can change the result without touching
        // attributeMap.
        Map<String, String> returnRequestParmer = new HashMap<>();
        returnRequestParmer.put("addressStartCode", addressStartCode);
        returnRequestParmer.put("addressEndCode", addressEndCode);
        returnRequestParmer.putAll(attributeMap);
        return returnRequestParmer;
    }

    /**
     * Shows "筛选中" when any attribute value is neither empty nor "不限", and "车长类型" otherwise. For
     * example, values "", "不限", "", "" give "车长类型", while changing any one of them to other text
     * gives "筛选中".
     */
    private void setCarLength() {
        boolean isShow = false;
        for (String value : attributeMap.values()) {
            if ("不限".equals(value) || TextUtils.isEmpty(value)) {
                continue;
            } else {
                isShow = true;
            }
        }
        if (isShow) {
            carLength.setText("筛选中");
        } else {
            carLength.setText("车长类型");
        }
    }


    /**
     * Single handler for every bound tap. Each branch keeps the open flags, overlay visibility and
     * label styling consistent with one another.
     */
    @OnClick({R.id.backBtn, R.id.radioButtonCommon, R.id.radioButtonSearch, R.id.ImageViewWayBill, R.id.frameLayoutTopSearch, R.id.beginAddress, R.id.destinationAddress, R.id.carLength})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ImageViewWayBill:
                MyWayBillActivity.open(this);
                break;
            case R.id.backBtn:
                // Goes through onBackPressed, so an open overlay is closed first instead of
                // leaving the screen.
                onBackPressed();
                break;
            case R.id.radioButtonCommon:
                changeTransportFragment(mFragment[0], "radioButtonCommon");
                // Hides the filter bar, the way-bill icon and any overlay; only openSeachFragment
                // shows the bar again.
                constrainRoot.setVisibility(View.GONE);
                ImageViewWayBill.setVisibility(View.INVISIBLE);
                frameLayoutTopSearch.setVisibility(View.GONE);
                break;
            case R.id.radioButtonSearch:

                // The common button is checked first, so the search tab stays unselected unless
                // the callback runs. The callback checks search, switches to it, unstyles the last
                // filter label and clears all three open flags.
                radioButtonCommon.setChecked(true);
                toLoginWhileNotLogin(new HasLoginCallback() {
                    @Override
                    public void onHasLogin() {
                        radioButtonSearch.setChecked(true);
                        openSeachFragment();
                        changeBtnState(finalSearchBtnId, false);
                        destinationClickFlag = false;
                        beginClickFlag = false;
                        carLengthClickFlag = false;
                    }
                });
                break;
            case R.id.beginAddress:
            case R.id.destinationAddress:
                // Remembered so that a later overlay tap, back press or tab switch can unstyle
                // this label.
                finalSearchBtnId = view.getId();
                // Declared once for the whole switch body, which is a single scope in Java; the
                // car-length case below reuses it after assigning it.
                boolean isFollowing = false;
                switch (view.getId()) {
                    case R.id.beginAddress:
                        // A second tap closes a panel that is already open; otherwise a new area
                        // filter fragment is created each time the panel opens.
                        isFollowing = beginClickFlag;
                        destinationClickFlag = false;
                        carLengthClickFlag = false;
                        if (!isFollowing) {
                            beginClickFlag = true;
                            areaFilterFragment fragment = new areaFilterFragment();
                            fragment.initCommonAddressList("begin");
                            fragment.setAreFilterListener(new areaFilterFragment.AreFilterListener() {
                                @Override
                                public void onChecked(RegionBean bean, String checkedNumber) {
                                    // Each pick updates the label and the start code immediately,
                                    // before the panel closes.
                                    beginAddress.setText(bean.getRegionName());
                                    addressStartCode = bean.getRegionCode();
                                }

                                @Override
                                public void onAfterChooseAll() {
                                    // Runs after the final choice: closes the overlay, calls
                                    // refreshData on the search fragment and unstyles the label.
                                    beginClickFlag = false;
                                    frameLayoutTopSearch.setVisibility(View.GONE);
                                    ((TransportSearchResultFragment) mFragment[1]).refreshData();
                                    changeBtnState(beginAddress.getId(), false);
                                }
                            });
                            // The fragment goes into the overlay container under its own tag, and
                            // then the overlay is made visible.
                            Utils.getInstance().getFragmentMange(R.id.frameLayoutTopSearch, fragment, this, "beginAddress");
                            frameLayoutTopSearch.setVisibility(View.VISIBLE);
                        } else {
                            // Second tap: closes the panel and refreshes the search fragment even
                            // if nothing was picked.
                            beginClickFlag = false;
                            frameLayoutTopSearch.setVisibility(View.GONE);
                            ((TransportSearchResultFragment) mFragment[1]).refreshData();
                            changeBtnState(beginAddress.getId(), false);
                        }
                        break;
                    case R.id.destinationAddress:
                        isFollowing = destinationClickFlag;
                        beginClickFlag = false;
                        carLengthClickFlag = false;
                        if (!isFollowing) {
                            destinationClickFlag = true;
                            areaFilterFragment fragment = new areaFilterFragment();
                            fragment.initCommonAddressList("destination");
                            fragment.setAreFilterListener(new areaFilterFragment.AreFilterListener() {
                                @Override
                                public void onChecked(RegionBean bean, String checkedNumber) {
                                    destinationAddress.setText(bean.getRegionName());
                                    addressEndCode = bean.getRegionCode();
                                    // Only a destination pick whose level is "2" is saved to the
                                    // common list; the start picker saves nothing.
                                    if ("2".equals(bean.getReginonLevel())) {
                                        Utils.getInstance().saveCommonAddress(bean.getRegionName(), destinationCommonAddressList, "destination");
                                    }
                                }

                                @Override
                                public void onAfterChooseAll() {
                                    destinationClickFlag = false;
                                    frameLayoutTopSearch.setVisibility(View.GONE);
                                    ((TransportSearchResultFragment) mFragment[1]).refreshData();
                                    changeBtnState(destinationAddress.getId(), false);
                                }

                            });
                            Utils.getInstance().getFragmentMange(R.id.frameLayoutTopSearch, fragment, this, "destinationAddress");
                            frameLayoutTopSearch.setVisibility(View.VISIBLE);
                        } else {
                            // This close branch does not call changeBtnState itself; the call
                            // after the inner switch unstyles the label.
                            destinationClickFlag = false;
                            frameLayoutTopSearch.setVisibility(View.GONE);
                            ((TransportSearchResultFragment) mFragment[1]).refreshData();
                        }
                        break;
                }
                // Styling follows the new state: opening highlights the label, and closing resets
                // it.
                changeBtnState(view.getId(), !isFollowing);
                break;
            case R.id.carLength:
                finalSearchBtnId = R.id.carLength;
                // Holds whether the car-length panel was open before this tap.
                isFollowing = carLengthClickFlag;
                beginClickFlag = false;
                destinationClickFlag = false;
                if (!isFollowing) {
                    carLengthClickFlag = true;
                    CarLongTypeSearchFragment fragment = new CarLongTypeSearchFragment();
                    // Passes the current attribute map so the panel can show the previous choice.
                    fragment.setLastTimeSelected(this.attributeMap);
                    fragment.setCallBack(new ViewCarLengthFilterLinearLayout.ViewCarLengthCallBack() {
                        @Override
                        public void onTextChecked(String selectedText) {
                            // Shows each tapped option on the label at once. Closing the panel by
                            // a second tap, an overlay tap or back calls setCarLength, which
                            // rebuilds the label from attributeMap, so an unconfirmed choice does
                            // not stay on it.
                            carLength.setText(selectedText);
                        }

                        @Override
                        public void onSureButtonClick(HashMap<String, String> attributeMap) {
                            // This local fragment shadows the car-length fragment of the enclosing
                            // scope. It requests results with the current codes and the four
                            // confirmed attribute values.
                            TransportSearchResultFragment fragment = (TransportSearchResultFragment) mFragment[1];
                            if (fragment != null) {
                                fragment.getTransportInfo(1, true, addressStartCode, addressEndCode,
                                        true, attributeMap.get("HashKey_CarLong"),
                                        attributeMap.get("HashKey_CarDisTance"),
                                        attributeMap.get("HashKey_CarShape"),
                                        attributeMap.get("HashKey_CarGoodType"));
                                // The parameter shadows the field, hence TransportActivity.this.
                                // The field is cleared and refilled rather than reassigned, so it
                                // stays the same map object that was handed to the panel.
                                TransportActivity.this.attributeMap.clear();
                                TransportActivity.this.attributeMap.putAll(attributeMap);
                                setCarLength();
                            }
                        }

                        @Override
                        public void onResetButtonClick() {
                            carLength.setText("车长类型");
                            // fragment here is the car-length panel captured from the enclosing
                            // scope. A reset empties the stored attributes but does not request
                            // new results.
                            fragment.clearAllSelections();
                            resetAttributeMap();
                        }
                    });
                    Utils.getInstance().getFragmentMange(R.id.frameLayoutTopSearch, fragment, this, "carLength");
                    frameLayoutTopSearch.setVisibility(View.VISIBLE);
                } else {
                    // Second tap closes the panel and rebuilds the label from the confirmed
                    // attributes.
                    carLengthClickFlag = false;
                    frameLayoutTopSearch.setVisibility(View.GONE);
                    setCarLength();
                }
                changeBtnState(view.getId(), !isFollowing);
                break;
            case R.id.frameLayoutTopSearch:
                // Tapping the overlay background closes whichever panel is open; nothing happens
                // when the overlay is hidden.
                int getLayoutVisibility = frameLayoutTopSearch.getVisibility();
                if (getLayoutVisibility == View.VISIBLE) {
                    frameLayoutTopSearch.setVisibility(View.GONE);
                    changeBtnState(finalSearchBtnId, false);
                    destinationClickFlag = false;
                    beginClickFlag = false;
                    // Only the car-length panel writes preview text onto its label, so the label
                    // is rebuilt only when that panel was open.
                    if (carLengthClickFlag) {
                        setCarLength();
                    }
                    // Re-enables the tabs that dissSeachFragment may have locked.
                    radioButtonCommon.setClickable(true);
                    radioButtonSearch.setClickable(true);
                    // Cleared only after the check above, because that check reads it.
                    carLengthClickFlag = false;
                }
                break;
        }
    }

    /**
     * Back first closes an open overlay, using the same steps as tapping it, and leaves the screen
     * only when no overlay is shown.
     */
    @Override
    public void onBackPressed() {
        int getLayoutVisibility = frameLayoutTopSearch.getVisibility();
        if (getLayoutVisibility == View.VISIBLE) {
            frameLayoutTopSearch.setVisibility(View.GONE);
            changeBtnState(finalSearchBtnId, false);
            destinationClickFlag = false;
            beginClickFlag = false;
            if (carLengthClickFlag) {
                setCarLength();
            }
            radioButtonCommon.setClickable(true);
            radioButtonSearch.setClickable(true);
            carLengthClickFlag = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the common-tab fragment; the search fragment does not
        // receive them here.
        mFragment[0].onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // No teardown of its own beyond the base class.
        super.onDestroy();
    }
}
