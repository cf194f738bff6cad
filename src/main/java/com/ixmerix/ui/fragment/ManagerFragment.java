/*
 * Shows a paged, filterable list of cars fetched from the company/carInfoList endpoint in a
 * RecyclerView. Filters come from three sources: the search box (driverName), the plate label
 * textvChooseCarPlate (filled from GetCarPlateActivity's result) and the repayment-day picker
 * (repay). Every filter change, swipe-to-refresh and activity result calls getMyCarList with
 * isRefresh true for page 1, which replaces the adapter data. Scrolling to the end calls it with
 * isRefresh false for the next page, which appends. These paths share the page counter and the
 * static carPlate, and getMyCarList rereads the plate from the label on every call.
 */
package com.ixmerix.ui.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.ixmerix.R;
import com.ixmerix.adapter.fragmentadapter.ManagerFragmentAdapter;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.ManagerCarBean;
import com.ixmerix.interfaces.LinearLoadMoreListener;
import com.ixmerix.ui.activity.FillinginBasicInformationActivity;
import com.ixmerix.ui.activity.GetCarPlateActivity;
import com.ixmerix.ui.activity.ManagerCarMessage;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.widget.ViewSimpleArrayStringPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理车的界面
 */
public class ManagerFragment extends BaseFragment {


    @BindView(R.id.imageAdd)
    ImageView imageAdd;
    @BindView(R.id.textvRepayment)
    TextView textvRepayment;

    @BindView(R.id.serch)
    EditText serch;
    @BindView(R.id.textvChooseCarPlate)
    TextView textvChooseCarPlate;
    @BindView(R.id.viewSetRepayment)
    ViewSimpleArrayStringPicker viewSetRepayment;
    @BindView(R.id.recyclerManager)
    RecyclerView recyclerManager;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.imageSerchIcon)
    ImageView imageSerchIcon;
    /**
     * Static, so the last chosen plate outlives this fragment instance. initManagerFragmentAdapter
     * copies it back into the label, and getMyCarList overwrites it from the label text on each
     * request.
     */
    static String carPlate = "";
    /**
     * The repayment filter sent as repaymentDay. It is empty for no filter, otherwise the single
     * leading digit of the picked option.
     */
    String repay = "";
    ManagerFragmentAdapter fragmentAdapter;
    List<String> repayMentData;
    /**
     * The current search text, updated on every edit. An empty value means no driverName parameter
     * is sent.
     */
    String driverName = "";
    /**
     * The last page requested. It is bumped before a load-more request and rolled back if that
     * request fails.
     */
    int page = 1;

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_manager;
    }

    @Override
    protected void init(View rootView) {
        initSerchView();
        initManagerFragmentAdapter();
        // Created as an ArrayList because onClick casts it to ArrayList when handing the options
        // to the picker.
        repayMentData = new ArrayList<>();
        repayMentData.add("1日");
        repayMentData.add("3日");
        repayMentData.add("7日");
        repayMentData.add("不限");
    }

    /**
     * The remembered plate must be put into the label before the first request, because
     * getMyCarList takes the plate from the label. This method then wires the adapter, load-more,
     * refresh and item clicks, and finally loads page 1.
     */
    private void initManagerFragmentAdapter() {
        page = 1;
        if (!TextUtils.isEmpty(carPlate))
            textvChooseCarPlate.setText(carPlate);
        fragmentAdapter = new ManagerFragmentAdapter();
        recyclerManager.setLayoutManager(new LinearLayoutManager(MyAppliction.getMContext()));
        recyclerManager.setAdapter(fragmentAdapter);
        // Load-more increments page first and requests that page without cancelling anything.
        // Example: with page at 2, a scroll to the end requests page 3; if that fails, the error
        // path puts page back to 2 and the next scroll asks for 3 again.
        recyclerManager.addOnScrollListener(new LinearLoadMoreListener((LinearLayoutManager) recyclerManager.getLayoutManager(), fragmentAdapter) {
            @Override
            public void onLoadMore() {
                page = page + 1;
                getMyCarList(false, page);
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the label to the placeholder makes getMyCarList drop the plate filter.
                // A pull-to-refresh therefore clears the plate but keeps the search text and
                // repayment filter.
                textvChooseCarPlate.setText("车牌号");
                getMyCarList(true, 1);
            }
        });
        fragmentAdapter.setManagerItemClick(new ManagerFragmentAdapter.ManagerItemCallBack() {
            @Override
            public void onEditClick(Object... objects) {
                // The adapter passes the car id as the first vararg. A null or empty argument list
                // is ignored, and a non-Integer first value makes the cast throw.
                if (objects != null && objects.length >= 1) {
                    int id = (int) objects[0];
                    // Opens the form with the id as a string and 1, unlike the add button, which
                    // opens it with no id.
                    FillinginBasicInformationActivity.open(mActivity, id + "", 1);
                }
            }

            @Override
            public void onOneKeyLookClick(Object... objects) {
                if (objects != null && objects.length >= 1) {
                    int id = (int) objects[0];
                    ManagerCarMessage.open(mActivity, id + "");
                }
            }
        });
        getMyCarList(true, 1);
    }


    private void initSerchView() {
        serch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each typed character, starts a page-1 refresh request.
                String string = s.toString();
                driverName = string;
                getMyCarList(true, 1);
            }


        });
    }

    /**
     * A single handler for the three clickable views, dispatched by view id.
     */
    @OnClick({R.id.textvChooseCarPlate, R.id.imageAdd, R.id.textvRepayment})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.imageAdd) {
            FillinginBasicInformationActivity.open(mActivity);

        } else if (i == R.id.textvChooseCarPlate) {
            // Request code 1 is the value onActivityResult matches to read the picked plate.
            GetCarPlateActivity.open(this, 1, carPlate);
        } else if (i == R.id.textvRepayment) {
            // Works as a toggle: when the picker is not visible it is configured with title,
            // options and callback, and when it is visible it is hidden.
            if (viewSetRepayment.getVisibility() != View.VISIBLE) {
                viewSetRepayment.setTitle("选择还款日");
                viewSetRepayment.setWheelView((ArrayList<String>) repayMentData, new ViewSimpleArrayStringPicker.CheckCallBack() {
                    @Override
                    public void afterCheck(String string) {
                        // Choosing "不限" clears the filter and shows only the heading. Any other
                        // option is added to the heading on a second line.
                        if ("不限".equals(string)) {
                            textvRepayment.setText("距还款日");
                            repay = "";
                        } else {
                            textvRepayment.setText("距还款日\n" + string);
                            repay = string;
                        }
                        // keep only the leading day digit, e.g. "3日" -> "3"
                        if (repay.contains("不限") || repay.length() <= 1) {

                        } else {
                            repay = repay.substring(0, 1);
                        }
                        getMyCarList(true, 1);
                    }
                });
            } else {
                viewSetRepayment.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data is ignored entirely, including for the plate request. Any other
        // non-null result reloads page 1.
        if (data == null) return;
        switch (requestCode) {
            case 1:
                carPlate = data.getStringExtra(GetCarPlateActivity.Result_key);
                // An empty or missing extra puts the placeholder back into the label, which
                // getMyCarList then treats as no plate filter.
                if (TextUtils.isEmpty(carPlate)) {
                    textvChooseCarPlate.setText("车牌号");
                } else {
                    textvChooseCarPlate.setText(carPlate);
                }
                getMyCarList(true, 1);

                break;
            default:
                getMyCarList(true, 1);
                break;
        }

    }


    /**
     * Builds and sends one page request from the current filters. When isRefresh is true it sets
     * page to pager, passes the previous request's disposable to cancelSubscription, and on
     * success replaces the adapter contents. When false it appends instead. The new request is
     * stored in disposable for the next refresh.
     */
    private void getMyCarList(final boolean isRefresh, int pager) {
        if (isRefresh) {
            page = pager;
            EasyHttp.cancelSubscription(disposable);
        }
        PostRequest postRequest = EasyHttp.post("company/carInfoList");
        postRequest.cacheMode(CacheMode.NO_CACHE);
        postRequest.params("page", pager + "");
        // The page size is fixed at 10 for both refresh and load-more.
        postRequest.params("pageSize", 10 + "");
        if (!TextUtils.isEmpty(driverName)) {
            postRequest.params("driverName", driverName);
        }

        // The label is the source of truth for the plate. Any text containing the placeholder
        // "车牌号" counts as no filter.
        String s = textvChooseCarPlate.getText().toString();
        carPlate = s;
        if (carPlate.contains("车牌号"))
            carPlate = "";
        if (!TextUtils.isEmpty(carPlate)) {
            postRequest.params("driverCarNumber", carPlate);
        }
        // repaymentDay is only sent when a day was picked. After onClick trims it, it holds a
        // single digit such as "7".
        if (!TextUtils.isEmpty(repay) && !repay.contains("不限")) {
            postRequest.params("repaymentDay", repay);
        }
        disposable = postRequest.execute(new CallBackProxy<CommonResultBean<List<ManagerCarBean>>, List<ManagerCarBean>>(new SimpleCallBack<List<ManagerCarBean>>() {

            @Override
            public void onError(ApiException e) {
                // Stops the refresh spinner on any failure, then shows the error's message, or a
                // fixed fallback text when e is null.
                refresh.setRefreshing(false);
                if (e != null) {
                    toast(e.getMessage());
                } else {
                    toast("获得车辆列表失败");
                }
                // Only load-more rolls page back. A failed refresh leaves page at the requested
                // value.
                if (!isRefresh) {
                    page = page - 1;
                }
            }

            @Override
            public void onSuccess(List<ManagerCarBean> managerCarBeans) {
                if (isRefresh) {
                    refresh.setRefreshing(false);
                    // The second argument tells the adapter whether this page returned any items.
                    fragmentAdapter.refreshData(managerCarBeans, !managerCarBeans.isEmpty());
                } else {
                    fragmentAdapter.loadMoreData(managerCarBeans, !managerCarBeans.isEmpty());
                }
            }
        }) {
        });
    }
}
