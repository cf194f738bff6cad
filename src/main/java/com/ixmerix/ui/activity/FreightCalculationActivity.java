/*
 * Estimates the cost of a truck trip between two places that the user picks down to county or
 * district level. Each address picker reports the chosen region's name and level, and the start
 * address is prefilled from the application's stored local address. When the user presses
 * calculate, the inputs are checked, then both addresses are geocoded one after the other through
 * Utils.getLocationOutput. A truck route query is then sent through RouteSearch. Its listener
 * turns the first path's distance and tolls into fuel cost plus tolls and shows the total on
 * screen.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.ixmerix.R;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.ui.fragment.BottomAreaFilterFragment;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.StringUtils;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.ViewBottomAddressChoose;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 运费计算
 */

public class FreightCalculationActivity extends BaseActivity {
 @BindView(R.id.text_begin_address)
 TextView textBeginAddress;  //出发地
 @BindView(R.id.text_end_address)
 TextView textEndAddress; //目的地
 @BindView(R.id.editext_car_weight)
 EditText editextCarWeight;//车重
 @BindView(R.id.editext_gas_price)
 EditText editextGasPrice;//油价
 @BindView(R.id.editext_oil_consumption)
 EditText editextOilConsumption;//油耗
 @BindView(R.id.btn_calculation_freight)
 Button btnCalculationFreight;//计算运费
 @BindView(R.id.frame_local)
 FrameLayout frameLocal;
 @BindView(R.id.text_calculation_results)
 TextView textCalculationResults;

 /**
  * Bottom pickers for the start and destination; their listeners below copy the chosen region into
  * the address text and its level field.
  */
 ViewBottomAddressChoose begin;
 ViewBottomAddressChoose end;

 /**
  * Passed with the "begin"/"end" key to Utils.saveCommonAddress each time a level "2" region is
  * picked.
  */
 private List<String> mBeginAddressList;
 private List<String> mEndAddressList;
 /**
  * Region level of the current selection; the calculate button accepts only "2", matching the
  * county/district-level prompt.
  */
 String beginAddressLevel;
 String endAddressLevel;
 private AMapLocationClient mLocationClient; //定位客户端

 /**
  * Builds the Intent from the application context but starts it from the given activity.
  */
 public static void open(Activity  activity) {
  Context mContext= MyAppliction.getMContext();
  activity.startActivity(new Intent(mContext, FreightCalculationActivity.class));
 }

 @Override
 protected Integer getActivityLayout() {
  return R.layout.activity_freight_calculation;
 }

 @Override
 protected void init() {
  // The lists are created before the listeners that hand them to saveCommonAddress.
  mBeginAddressList=new ArrayList<>();
  mEndAddressList=new ArrayList<>();
  frameLocal.setVisibility(View.GONE);
  beginLocationFunction();

  MyAppliction.getInstance().isShowCountry = false;
  begin = new ViewBottomAddressChoose(this, "begin");
  MyAppliction.getInstance().isShowCountry = false;
  end = new ViewBottomAddressChoose(this, "end");
  begin.setTitle("出发地");
  end.setTitle("目的地");
  begin.setmAreFilterListener(new BottomAreaFilterFragment.AreFilterListener() {
      @Override
      public void onChecked(RegionBean regionBean, String title) {
          textBeginAddress.setText(regionBean.getRegionName());
          beginAddressLevel=regionBean.getReginonLevel();
          // Only level "2" picks are saved as common addresses; other levels update the text and
          // level without saving.
          if ("2".equals(regionBean.getReginonLevel())){
              Utils.getInstance().saveCommonAddress(regionBean.getRegionName(),mBeginAddressList,"begin");
          }
      }
  });
  end.setmAreFilterListener(new BottomAreaFilterFragment.AreFilterListener() {
   @Override
   public void onChecked(RegionBean regionBean, String title) {
    textEndAddress.setText(regionBean.getRegionName());
    endAddressLevel=regionBean.getReginonLevel();
     if ("2".equals(regionBean.getReginonLevel())){
         Utils.getInstance().saveCommonAddress(regionBean.getRegionName(),mEndAddressList,"end");
     }
   }
  });
 }


 /**
  * If a local address is known, the start is treated as level "2", so validation passes without
  * the user opening the start picker. Otherwise the level stays null and the user must pick a
  * start.
  */
 private void beginLocationFunction(){
  textBeginAddress.setText(MyAppliction.getInstance().localAddress);
  if (!TextUtils.isEmpty(MyAppliction.getInstance().localAddress)){
   beginAddressLevel="2";
  }
 }

 @Override
 protected String setTitle() {
  return "运费计算";
 }

 /**
  * The two address texts open their pickers. The button runs the checks in order, and each failed
  * check toasts and breaks, so only the first missing field is reported.
  */
 @OnClick({R.id.text_begin_address, R.id.text_end_address, R.id.btn_calculation_freight})
 public void onViewClicked(View view) {
  switch (view.getId()) {
   case R.id.text_begin_address:
    begin.show();
    break;
   case R.id.text_end_address:
    end.show();
    break;
   case R.id.btn_calculation_freight:
    if (TextUtils.isEmpty(textBeginAddress.getText()) || !"2".equals(beginAddressLevel)) {
     toast("请填写出发地，精确到县区级别");
     break;
    }
    if (TextUtils.isEmpty(textEndAddress.getText()) || !"2".equals(endAddressLevel)) {
     toast("请填写目的地，精确到县区级别");
     break;
    }
    if (TextUtils.isEmpty(editextCarWeight.getText())) {
     toast("请填写车重");
     break;
    }
    if (TextUtils.isEmpty(editextGasPrice.getText())) {
     toast("请填写油价");
     break;
    }
    if (TextUtils.isEmpty(editextOilConsumption.getText())) {
     toast("请填写油耗");
     break;
    }
    calculationFreight(textBeginAddress.getText().toString(),
            textEndAddress.getText().toString(),
            editextCarWeight.getText().toString(),
            editextGasPrice.getText().toString(),
            editextOilConsumption.getText().toString());
    break;
  }
 }

 /**
  * Shows the loading dialog, which the route listener dismisses. The listener is registered before
  * any query is made. Geocoding is nested, so the destination is looked up only after the start's
  * result arrives. Each result is read as a HashMap holding "longitude" and "latitude" strings.
  */
 private void calculationFreight(String beginAddress, String endAddress, String editextCarWeight, String editextGasPrice, String editextOilConsumption) {
  showLodingDialog();
  RouteSearch mRouteSearch;
  mRouteSearch = new RouteSearch(MyAppliction.getMContext());
  mRouteSearch.setOnTruckRouteSearchListener(new RouteSearch.OnTruckRouteSearchListener() {
   @Override
   public void onTruckRouteSearched(TruckRouteRestult truckRouteRestult, int i) {
    dialogDismiss();
    // An error code or an empty path list both count as no route found.
    if (i != AMapException.CODE_AMAP_SUCCESS || truckRouteRestult.getPaths().isEmpty()) {
     toast("没有找到货车路线");
     return;
    }
    // Only the first path is used, and its tolls are truncated to whole yuan.
    int tolls=(int)((TruckPath)truckRouteRestult.getPaths().get(0)).getTolls();
    // Metres to whole kilometres, truncated: 123456 m gives 123 km.
    int distance=(int)(((TruckPath)truckRouteRestult.getPaths().get(0)).getDistance()/1000.0F);
    // Dividing by 100 treats consumption as litres per 100 km. For example, 123 km at price 7.5
    // with consumption 30 gives 123 × 7.5 × 30 / 100 = 276.75.
    double oilFee=distance*StringUtils.StringToDoubleRenDouble(editextGasPrice)*StringUtils.StringToDoubleRenDouble(editextOilConsumption)/100.0;
    // Fuel plus tolls, truncated. With tolls of 50: (int)(276.75 + 50) = 326.
    int feeAmount=(int)(oilFee+tolls);
    textCalculationResults.setText("本次货运里程共计"+distance+"公里"+"，运费支出共计"+feeAmount+"元");
   }
  });
  Utils.getInstance().getLocationOutput(beginAddress, new Utils.UtilsCommonListener() {
   @Override
   public void complete(Object o) {
    HashMap<String,String> locationAddress=(HashMap<String,String>)o;

    final double beginLongitude=StringUtils.StringToDoubleRenDouble(locationAddress.get("longitude"));//经度
    final double beginLatitude=StringUtils.StringToDoubleRenDouble(locationAddress.get("latitude"));//纬度

    Utils.getInstance().getLocationOutput(endAddress, new Utils.UtilsCommonListener() {
     @Override
     public void complete(Object o) {
      HashMap<String,String> locationAddress=(HashMap<String,String>)o;

      double endLongitude=StringUtils.StringToDoubleRenDouble(locationAddress.get("longitude"));//经度
      double endLatitude=StringUtils.StringToDoubleRenDouble(locationAddress.get("latitude"));//纬度

      // LatLonPoint takes latitude before longitude, the reverse of the order in the geocode map.
      RouteSearch.FromAndTo beginAndEnd = new RouteSearch.FromAndTo(
              new LatLonPoint(beginLatitude, beginLongitude),new LatLonPoint(endLatitude, endLongitude));

      // 货车信息（路线策略 1，车型 2）
      RouteSearch.TruckRouteQuery query = new RouteSearch.TruckRouteQuery(beginAndEnd, 1, null, 2);
      // 设置车轴数
      query.setTruckAxis( 6f);
      // 设置车高,单位米
      query.setTruckHeight( 3.9f);
      // 设置车宽,单位米
      query.setTruckWidth( 3f);
      // 设置车辆载重,单位吨
      query.setTruckLoad( 45f);
      // 设置车辆自重,单位吨
      query.setTruckWeight((float) StringUtils.StringToDoubleRenDouble(editextCarWeight));
      // Asynchronous; the outcome arrives in the OnTruckRouteSearchListener set at the top of this
      // method.
      mRouteSearch .calculateTruckRouteAsyn(query);
     }
    });
   }
  });
 }


 /**
  * frame_local starts hidden in init. If it is showing, Back hides it instead of leaving the
  * screen.
  */
 @Override
 public void onBackPressed() {
  if (frameLocal.getVisibility() == View.VISIBLE) {
   frameLocal.setVisibility(View.GONE);
  } else {
   super.onBackPressed();
  }
 }



 @Override
 protected void onDestroy() {
  super.onDestroy();
 }

}
