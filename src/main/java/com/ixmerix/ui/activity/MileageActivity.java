/*
 * Lets the user pick a departure and a destination through two bottom address pickers. On the
 * calculate button it geocodes both place names and runs three driving-route searches to fill
 * three result rows: duration in hours, distance in kilometres and tolls. The begin and end level
 * strings are shared by init, the picker listeners and onViewClicked, and they gate the
 * calculation: "0" means no usable place has been picked yet. Geocoding is chained, end after
 * begin, and the three searches start only after both lookups complete. Each search's callback
 * writes only its own row and dismisses the loading dialog shown by get3Routes.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.ixmerix.R;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.ui.fragment.BottomAreaFilterFragment;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.StringUtils;
import com.ixmerix.utils.Utils;
import com.ixmerix.utils.ZMKMLog;
import com.ixmerix.widget.ViewBottomAddressChoose;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MileageActivity extends BaseActivity {
    @BindView(R.id.text_begin_address)
    TextView textBeginAddress;
    @BindView(R.id.text_end_address)
    TextView textEndAddress;
    @BindView(R.id.btn_begin_calculation)
    Button btnBeginCalculation;
    @BindView(R.id.textvTitle1)
    TextView textvTitle1;
    @BindView(R.id.textvTime1)
    TextView textvTime1;
    @BindView(R.id.imageLookMileage1)
    ImageView imageLookMileage1;
    @BindView(R.id.textvTitle2)
    TextView textvTitle2;
    @BindView(R.id.textvTime2)
    TextView textvTime2;
    @BindView(R.id.imageLookMileage2)
    ImageView imageLookMileage2;
    @BindView(R.id.textvTitle3)
    TextView textvTitle3;
    @BindView(R.id.textvTime3)
    TextView textvTime3;
    @BindView(R.id.imageLookMileage3)
    ImageView imageLookMileage3;
    @BindView(R.id.linearMileage)
    LinearLayout linearMileage;


    /**
     * Builds the intent with the application context from MyAppliction but starts it from the
     * caller, so the caller only has to be an Activity; no extras are passed.
     */
    public static void open(Activity activity) {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, MileageActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Handed to Utils.saveCommonAddress with the "begin" or "end" tag when a level "2" region is
     * picked; both are created empty in init.
     */
    private List<String> mBeginAddressList;
    private List<String> mEndAddressList;
    /**
     * Level of the address currently shown, kept as a string: "0" blocks calculation, "1" is set
     * for the pre-filled located address, and any other value is copied from the picked region.
     */
    String beginAddressLevel;
    String endAddressLevel;
    /**
     * Bottom pickers; each one's listener writes the chosen name into the matching TextView and
     * level field.
     */
    ViewBottomAddressChoose begin;
    ViewBottomAddressChoose end;

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_mileage;
    }

    @Override
    protected String setTitle() {
        return "里程计算";
    }

    @Override
    protected void init() {
        mBeginAddressList = new ArrayList<String>();
        mEndAddressList = new ArrayList<String>();
        beginAddressLevel = "0";
        endAddressLevel = "0";
        // Must run after the levels are set to "0", because it may raise the begin level to "1";
        // reversing the order would throw away the located address's level.
        beginLocationFunction();
        // Application-wide flag, set to false just before each picker is built so that each
        // construction sees it false.
        MyAppliction.getInstance().isShowCountry = false;
        begin = new ViewBottomAddressChoose(this, "begin");
        MyAppliction.getInstance().isShowCountry = false;
        end = new ViewBottomAddressChoose(this, "end");
        begin.setTitle("出发地");
        end.setTitle("目的地");
        // Every pick overwrites the shown full name and its level, whatever the level is, but only
        // level "2" picks are saved as common addresses; each listener belongs to one picker, so
        // beginORend goes unused.
        begin.setmAreFilterListener(new BottomAreaFilterFragment.AreFilterListener() {
            @Override
            public void onChecked(RegionBean bean, String beginORend) {
                textBeginAddress.setText(Utils.getInstance().getLocalAllName(bean));
                beginAddressLevel = bean.getReginonLevel();
                if ("2".equals(bean.getReginonLevel())) {
                    Utils.getInstance().saveCommonAddress(bean.getRegionName(), mBeginAddressList, "begin");//保存常用地址
                }
            }
        });
        end.setmAreFilterListener(new BottomAreaFilterFragment.AreFilterListener() {
            @Override
            public void onChecked(RegionBean bean, String beginORend) {
                textEndAddress.setText(Utils.getInstance().getLocalAllName(bean));
                endAddressLevel = bean.getReginonLevel();
                if ("2".equals(bean.getReginonLevel())) {
                    Utils.getInstance().saveCommonAddress(bean.getRegionName(), mEndAddressList, "end");//保存常用地址
                }
            }
        });
    }

    /**
     * Pre-fills the departure with the app's stored local address; if that is empty, the level
     * stays "0" and the calculate button asks the user to pick one.
     */
    private void beginLocationFunction() {
        textBeginAddress.setText(MyAppliction.getInstance().localAddress);
        if(!TextUtils.isEmpty(MyAppliction.getInstance().localAddress)){
            beginAddressLevel = "1";
        }
    }

    @OnClick({R.id.text_begin_address, R.id.text_end_address, R.id.btn_begin_calculation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_begin_address:
                begin.show();
                break;
            case R.id.text_end_address:
                end.show();
                break;
            case R.id.btn_begin_calculation:
                // A place counts as set only when its text is non-empty and its level is not "0".
                // For example, a located departure with level "1" passes, while an empty
                // destination fails the second check and shows the destination toast.
                if (TextUtils.isEmpty(textBeginAddress.getText())||"0".equals(beginAddressLevel)) {
                    toast("请填写出发地，精确到市区级别！");
                }else if(TextUtils.isEmpty(textEndAddress.getText())||"0".equals(endAddressLevel)){
                    toast("请填写目的地，精确到市区级别！");
                }else {
                    get3Routes();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * All three row icons do the same thing: when both names are present they pass the two names,
     * with every coordinate 0.0, to Utils.openGaoDeNavi; unlike the calculate button they check
     * only the texts, not the levels.
     */
    @OnClick({R.id.imageLookMileage1, R.id.imageLookMileage2, R.id.imageLookMileage3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageLookMileage1:
                if(TextUtils.isEmpty(textBeginAddress.getText())||TextUtils.isEmpty(textEndAddress.getText())) {
                    toast("请选择出发地和目的地！");
                } else{
                    Utils.getInstance().openGaoDeNavi(mActivity,0.0,0.0,textBeginAddress.getText().toString(),0.0 ,0.0,textEndAddress.getText().toString());
                }
                break;
            case R.id.imageLookMileage2:
                if(TextUtils.isEmpty(textBeginAddress.getText())||TextUtils.isEmpty(textEndAddress.getText())) {
                    toast("请选择出发地和目的地！");
                }else{
                    Utils.getInstance().openGaoDeNavi(mActivity,0.0,0.0,textBeginAddress.getText().toString(),0.0 ,0.0,textEndAddress.getText().toString());
                }
                break;
            case R.id.imageLookMileage3:
                if(TextUtils.isEmpty(textBeginAddress.getText())||TextUtils.isEmpty(textEndAddress.getText())) {
                    toast("请选择出发地和目的地！");
                }else {
                    Utils.getInstance().openGaoDeNavi(mActivity, 0.0, 0.0, textBeginAddress.getText().toString(), 0.0, 0.0, textEndAddress.getText().toString());
                }
                break;
        }
    }
    private void get3Routes(){
        // Shown before the asynchronous chain starts; the route callbacks in calculation dismiss
        // it.
        showLodingDialog();
        calculation(String.valueOf(textBeginAddress.getText()),String.valueOf(textEndAddress.getText()));
    }
    private void calculation(final String beginStr, final String endStr) {
        ZMKMLog.e("tag","开始计算====");
        // One RouteSearch per result row, so each listener knows which row it fills; only the
        // driving callback is used.
        final RouteSearch durationRouteSearch=new RouteSearch(MyAppliction.getMContext());
        durationRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                // Dismissed before the empty-result check, so an empty or null result still closes
                // the dialog; such a result leaves the row's previous text in place.
                dialogDismiss();
                if (driveRouteResult == null || driveRouteResult.getPaths() == null
                        || driveRouteResult.getPaths().isEmpty()) {
                    return;
                }
                // Only the first returned path is shown.
                final DrivePath drivePath = driveRouteResult.getPaths().get(0);
                float dis = drivePath.getDistance();
                long dur = drivePath.getDuration();
                float taxiCost = drivePath.getTolls();
                textvTitle1.setText("速度最快");
                // Hours are shown with one decimal: 5400 gives 1.5 hours, 1800 gives 0.5.
                textvTime1.setText("预计用时"+String.format("%.1f", dur/3600f)+"小时");
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });
        final RouteSearch distanceRouteSearch=new RouteSearch(MyAppliction.getMContext());
        distanceRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                // Same early dismiss and empty-result handling as the duration callback.
                dialogDismiss();
                if (driveRouteResult == null || driveRouteResult.getPaths() == null
                        || driveRouteResult.getPaths().isEmpty()) {
                    return;
                }
                final DrivePath drivePath = driveRouteResult.getPaths().get(0);
                float dis = drivePath.getDistance();
                long dur = drivePath.getDuration();
                float taxiCost = drivePath.getTolls();
                textvTitle2.setText("距离最短");
                // The cast binds before the division: (int)dis truncates first, then integer
                // division by 1000 drops the remainder, so 12345.6 shows as 12 and anything under
                // 1000 shows as 0.
                textvTime2.setText("预计行程总距离约"+((int)dis/1000) +"公里");
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });
        final RouteSearch tollsRouteSearch = new RouteSearch(MyAppliction.getMContext());
        tollsRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                dialogDismiss();
                if (driveRouteResult == null || driveRouteResult.getPaths() == null
                        || driveRouteResult.getPaths().isEmpty()) {
                    return;
                }
                final DrivePath drivePath = driveRouteResult.getPaths().get(0);
                float dis = drivePath.getDistance();
                long dur = drivePath.getDuration();
                float taxiCost = drivePath.getTolls();
                textvTitle3.setText("费用最低");
                // The float tolls value is appended as it is, so 12 becomes "12.0" and no tolls
                // shows "0.0".
                textvTime3.setText("预计行程总支出约" +taxiCost+"元");
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });
        // Geocodes the departure name first; the destination lookup is nested in its callback, so
        // both coordinate pairs exist before any route query is built. Each result is cast to a
        // string map holding "longitude" and "latitude".
        Utils.getInstance().getLocationOutput(beginStr, new Utils.UtilsCommonListener() {
            @Override
            public void complete(Object object) {
                HashMap<String, String> mapBegin = (HashMap<String, String>) object;
                final double beginLongitude= StringUtils.StringToDoubleRenDouble(mapBegin.get("longitude"));
                final double beginLatitude = StringUtils.StringToDoubleRenDouble(mapBegin.get("latitude"));
                //查询第二个地址信息
                Utils.getInstance().getLocationOutput(endStr,new Utils.UtilsCommonListener() {
                    @Override
                    public void complete(Object object) {
                        HashMap<String, String> mapEnd = (HashMap<String, String>) object;
                        double endLongitude= StringUtils.StringToDoubleRenDouble(mapEnd.get("longitude"));
                        double endLatitude= StringUtils.StringToDoubleRenDouble(mapEnd.get("latitude"));
                        // LatLonPoint takes latitude first, so the values go in the opposite order
                        // to how they were read from the map.
                        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(beginLatitude,
                                beginLongitude),new LatLonPoint(endLatitude,endLongitude));

                        // The three queries share the same endpoints and differ only in the mode
                        // argument: 0, 2 and RouteSearch.DrivingSaveMoney, feeding the duration,
                        // distance and tolls rows in that order.
                        RouteSearch.DriveRouteQuery driveRouteQueryTime = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null,
                                null, "");

                        RouteSearch.DriveRouteQuery driveRouteQueryDis = new RouteSearch.DriveRouteQuery(fromAndTo, 2, null,
                                null, "");

                        RouteSearch.DriveRouteQuery driveRouteQueryTolls = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingSaveMoney, null,
                                null, "");

                        // The searches are asynchronous and may finish in any order; each callback
                        // touches only its own row.
                        durationRouteSearch.calculateDriveRouteAsyn(driveRouteQueryTime);
                        distanceRouteSearch.calculateDriveRouteAsyn(driveRouteQueryDis);
                        tollsRouteSearch.calculateDriveRouteAsyn(driveRouteQueryTolls);
                    }
                });
            }
        });
    }
}
