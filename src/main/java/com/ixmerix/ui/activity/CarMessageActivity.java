/*
 * Shows one used-car listing. The static open methods put a listing id and an origin tag in the
 * intent extras, and init reads them back, sets the action button's label from the origin, and
 * requests the details over HTTP. The success callback stores the bean in secondCar, fills the
 * text rows, hides rows whose value is empty and feeds up to four photos to the image switcher.
 * The action button does nothing until secondCar is set. It then either opens the
 * viewing-appointment screen or, after a confirmation dialog, posts a delisting request that
 * returns result code 1 and closes the screen.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.RequestResultlBean;
import com.ixmerix.bean.SecondCarDetailBean;
import com.ixmerix.bean.ViewImageSwitcherBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.MyAlertDialog;
import com.ixmerix.widget.ViewImageSwitcher;

import java.util.ArrayList;

/**
 * 二手车详情
 */

public class CarMessageActivity extends BaseActivity {

    @BindView(R.id.textvCarAttribute)
    TextView textvCarAttribute;
    @BindView(R.id.textvGlanceTimes)
    TextView textvGlanceTimes;
    @BindView(R.id.textvMoney)
    TextView textvMoney;
    @BindView(R.id.textvReleasingTime)
    TextView textvReleasingTime;
    @BindView(R.id.textvMileage)
    TextView textvMileage;
    @BindView(R.id.buttonOrderLookCar)
    Button buttonOrderLookCar;
    @BindView(R.id.textvMaxWeight)
    TextView textvMaxWeight;
    @BindView(R.id.textvEmission)
    TextView textvEmission;
    @BindView(R.id.textvCarBrand)
    TextView textvCarBrand;
    @BindView(R.id.textvMachine)
    TextView textvMachine;
    @BindView(R.id.textvHorse)
    TextView textvHorse;
    @BindView(R.id.textvCarWheel)
    TextView textvCarWheel;
    @BindView(R.id.textvCarLong)
    TextView textvCarLong;
    @BindView(R.id.textvCarAge)
    TextView textvCarAge;
    @BindView(R.id.textvUpPlateTime)
    TextView textvUpPlateTime;
    @BindView(R.id.viewImageSwitcher)
    ViewImageSwitcher viewImageSwitcher;
    @BindView(R.id.textvDescribe)
    TextView textvDescribe;
    /**
     * Origin tag taken from the intent. Only "secondCarList" and "releaseRecord" change the button
     * label and the click behaviour; for any other value or null the label stays as in the layout
     * and clicks do nothing.
     */
    String whereFrom;
    /**
     * Listing id sent as the "id" parameter of both requests. init overwrites the empty default
     * with the extra, which is null when the extra is absent.
     */
    String secondCarId = "";
    /**
     * Set only when the detail request succeeds; onClick treats null here as "not loaded yet" and
     * ignores taps.
     */
    SecondCarDetailBean secondCar = null;
    /**
     * Image loader options built in init and handed to the image switcher on each successful load.
     */
    DisplayImageOptions options;
    /**
     * Photo URLs from the last response, kept in the order they are offered to the switcher.
     */
    private String carFront, carBack, carProfile, carCab;

    /**
     * Builds the intent from the application context but starts it from the given activity without
     * a request code, so the caller is never told about a delisting; use the other overload when
     * it must be.
     */
    public static void open(Activity activity, String secondCarId, String whereFrom) {
        Context context = MyAppliction.getMContext();
        Intent intent = new Intent(context, CarMessageActivity.class);
        intent.putExtra("secondCar", secondCarId);
        intent.putExtra("whereFrom", whereFrom);
        activity.startActivity(intent);
    }

    /**
     * Same extras as the other overload. A successful delisting later reports result code 1 to the
     * caller's onActivityResult under this requestCode.
     */
    public static void open(Activity activity, String secondCarId, String whereFrom, int requestCode) {
        Context context = MyAppliction.getMContext();
        Intent intent = new Intent(context, CarMessageActivity.class);
        intent.putExtra("secondCar", secondCarId);
        intent.putExtra("whereFrom", whereFrom);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_car_message;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        if (intent != null) {
            secondCarId = intent.getStringExtra("secondCar");
            whereFrom = intent.getStringExtra("whereFrom");
        }
        // The detail request is started before options is built; options is read only inside
        // onSuccess.
        getSecondCarMessage();

        // Matching is exact and case-sensitive; for any other origin the button keeps the label
        // from the layout.
        if ("secondCarList".equals(whereFrom)) {
            buttonOrderLookCar.setText("预约看车");
        } else if ("releaseRecord".equals(whereFrom)) {
            buttonOrderLookCar.setText("我要下架");
        }
        // RGB_565 stores 2 bytes per pixel instead of the 4 used by ARGB_8888, halving bitmap
        // memory but dropping alpha. A corner radius of 0 makes the rounded displayer draw square
        // corners. The same failure drawable covers both an empty URI and a failed load.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_placeholder_car_message_)
                .showImageForEmptyUri(R.drawable.ic_placeholder_car_message_fail)
                .showImageOnFail(R.drawable.ic_placeholder_car_message_fail)
                .resetViewBeforeLoading(false)// 设置图片在下载前是否重置，复位
                .delayBeforeLoading(0)// 下载前的延迟时间
                .cacheInMemory(true)
                // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)
                // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .displayer(new RoundedBitmapDisplayer(0))// 是否设置为圆角，弧度为多少
                .build();

    }

    /**
     * 获取二手车详情
     */
    private void getSecondCarMessage() {
        // A null or empty id sends no request, so the layout's default texts remain and secondCar
        // stays null, which keeps the button inactive.
        if (TextUtils.isEmpty(secondCarId)) {
            return;
        }
        PostRequest api = EasyHttp.post("oldCar/carQuery");
        api.cacheKey("OldCarDetail");
        api.params("id", "" + secondCarId);
        // The subscription replaces whatever the inherited disposable field held. The empty braces
        // after the proxy create an anonymous subclass, whose generic type arguments stay readable
        // at runtime so the CommonResultBean envelope can be unwrapped into the bean passed to
        // onSuccess.
        disposable = api.execute(new CallBackProxy<CommonResultBean<SecondCarDetailBean>, SecondCarDetailBean>(new SimpleCallBack<SecondCarDetailBean>() {

            @Override
            public void onError(ApiException e) {
                // Only a toast is shown: the screen keeps its default contents and secondCar stays
                // null.
                toast(e.getMessage());
            }

            @Override
            public void onSuccess(SecondCarDetailBean secondCarDetailBean) {
                // Stored first; onClick reads it both to enable the button and to pass the price
                // on.
                secondCar = secondCarDetailBean;
                secondCarDetailBean.getCarInsuranceTime();
                secondCarDetailBean.getCarYearCheckTime();
                String carBuyTime = secondCarDetailBean.getCarBuyTime();
                String colCreateTime = secondCarDetailBean.getColCreateTime();
                textvUpPlateTime.setText(carBuyTime);
                // Joins the create time T and address A as T + 发布于 + A, with no spaces around the
                // middle text.
                textvReleasingTime.setText(colCreateTime + "发布于" + secondCarDetailBean.getCarAddress());
                String carWheel = secondCarDetailBean.getCarWheel();
                // Only an exact empty string hides the row. The whole parent container of the
                // value view is set GONE, not just the value, and the same pattern repeats for the
                // fields below.
                if ("".equals(carWheel)) {
                    ((View) textvCarWheel.getParent()).setVisibility(View.GONE);
                } else {
                    textvCarWheel.setText(carWheel);
                }
                String carBrand = secondCarDetailBean.getCarBrand();
                if ("".equals(carBrand)) {
                    ((View) textvCarBrand.getParent()).setVisibility(View.GONE);
                } else {
                    textvCarBrand.setText(carBrand);
                }
                String carEmissionStandard = secondCarDetailBean.getCarEmissionStandard();
                if ("".equals(carEmissionStandard)) {
                    ((View) textvEmission.getParent()).setVisibility(View.GONE);
                } else {
                    textvEmission.setText(carEmissionStandard);
                }
                String carCapacity = secondCarDetailBean.getCarCapacity();
                if ("".equals(carCapacity)) {
                    ((View) textvMaxWeight.getParent()).setVisibility(View.GONE);
                } else {
                    // Units are appended only when a value is shown; for example, a capacity of
                    // "10" displays as 10吨.
                    textvMaxWeight.setText(carCapacity + "吨");
                }
                String carPower = secondCarDetailBean.getCarPower();
                if ("".equals(carPower)) {
                    ((View) textvHorse.getParent()).setVisibility(View.GONE);
                } else {
                    textvHorse.setText(carPower + "马力");
                }
                String carCarVehicle = secondCarDetailBean.getCarCarVehicle();
                if ("".equals(carCarVehicle)) {
                    ((View) textvMachine.getParent()).setVisibility(View.GONE);
                } else {
                    textvMachine.setText(carCarVehicle);
                }
                String carLength = secondCarDetailBean.getCarLength();
                if ("".equals(carLength)) {
                    ((View) textvCarLong.getParent()).setVisibility(View.GONE);
                } else {
                    textvCarLong.setText(carLength + "米");
                }
                String carMileage = secondCarDetailBean.getCarMileage();
                if ("".equals(carMileage)) {
                    ((View) textvMileage.getParent()).setVisibility(View.GONE);
                } else {
                    textvMileage.setText(carMileage + "公里");
                }
                String carAge = secondCarDetailBean.getCarAge();
                // Unlike the rows above, this check uses TextUtils.isEmpty, so a null age hides
                // the row as well.
                if (TextUtils.isEmpty(carAge)) {
                    ((View) textvCarAge.getParent()).setVisibility(View.GONE);
                } else {
                    textvCarAge.setText(carAge + "年");
                }
                String remark = secondCarDetailBean.getRemark();
                // A null remark is shown as an empty description rather than passed through.
                if (TextUtils.isEmpty(remark)) {
                    remark = "";
                }
                textvDescribe.setText(remark);

                // Codes 0 to 3 map to the yellow, blue, green and white label names; for example,
                // "2" becomes 绿标车. Any other non-null value is shown as received, and null becomes
                // an empty string.
                String carLevel = secondCarDetailBean.getCarLevel();
                if ("0".equals(carLevel)) {
                    carLevel = "黄标车";
                } else if ("1".equals(carLevel)) {
                    carLevel = "蓝标车";
                } else if ("2".equals(carLevel)) {
                    carLevel = "绿标车";
                } else if ("3".equals(carLevel)) {
                    carLevel = "白标车";
                } else {
                    if (carLevel == null) {
                        carLevel = "";
                    }
                }

                // Brand and level are joined with three spaces. The brand appears here even when
                // its own row was hidden above.
                textvCarAttribute.setText(secondCarDetailBean.getCarBrand() + "   " + carLevel);
                String carViewCount = secondCarDetailBean.getCarViewCount();
                // A null or empty count is shown as 0, giving 共0人浏览过.
                if (TextUtils.isEmpty(carViewCount)) {
                    carViewCount = "0";
                }
                textvGlanceTimes.setText("共" + carViewCount + "人浏览过");

                // The price is shown verbatim between the currency sign and 万; for example, "12.5"
                // gives ￥12.5万.
                textvMoney.setText("￥" + secondCarDetailBean.getCarPrice() + "万");

                carFront = secondCarDetailBean.getCarFront();
                carBack = secondCarDetailBean.getCarBack();
                carProfile = secondCarDetailBean.getCarProfile();
                carCab = secondCarDetailBean.getCarCab();
                viewImageSwitcher.stopScroll();
                ArrayList<ViewImageSwitcherBean> list = new ArrayList<ViewImageSwitcherBean>();
                // Empty URLs are skipped, so the list holds 0 to 4 entries in front, back,
                // profile, cab order; with no back photo it holds three.
                if (!TextUtils.isEmpty(carFront))
                    list.add(new ViewImageSwitcherBean(carFront));
                if (!TextUtils.isEmpty(carBack))
                    list.add(new ViewImageSwitcherBean(carBack));
                if (!TextUtils.isEmpty(carProfile))
                    list.add(new ViewImageSwitcherBean(carProfile));
                if (!TextUtils.isEmpty(carCab))
                    list.add(new ViewImageSwitcherBean(carCab));
                viewImageSwitcher.setImageDisplayOption(options);
                viewImageSwitcher.setBottomStyle(R.drawable.view_image_switcher_radiobutton);
                viewImageSwitcher.bindAdapter(list, null);
                viewImageSwitcher.stopScroll();
            }
        }) {
        });
    }

    @OnClick(R.id.buttonOrderLookCar)
    public void onClick() {
        // Taps before a successful detail load are ignored.
        if (secondCar == null) {
            return;
        }
        if ("secondCarList".equals(whereFrom)) {
            // Forwards the id and the price from the loaded bean.
            OrderLookCarActivity.open(this, secondCarId, secondCar.getCarPrice());
        } else if ("releaseRecord".equals(whereFrom)) {
            final MyAlertDialog dialog = new MyAlertDialog(this);
            dialog.setCancelAble(true);
            dialog.show("消息提示", "您确定要下架此二手车吗?", true);
            // Cancel does nothing; only confirming sends the delisting request.
            dialog.setTwoKeyListener(new MyAlertDialog.TwoButtonCallBack() {
                @Override
                public void onSureBtn() {
                    secondCarDown("" + secondCarId);
                }

                @Override
                public void onCancelBtn() {

                }
            });
        }
    }

    /**
     * 二手车下架
     */
    private void secondCarDown(String secondCarId) {
        // The loading dialog is dismissed in both callbacks, so every outcome closes it.
        showLodingDialog();
        PostRequest api = EasyHttp.post("oldCar/carCancel");
        api.params("id", secondCarId);
        api.cacheKey("secondCarDown");
        disposable = api.execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                toast(e.getMessage());
                dialogDismiss();
            }

            @Override
            public void onSuccess(String string) {
                // The raw string response is parsed into a result bean whose message is toasted.
                // Result code 1 then tells a caller that used the requestCode overload that the
                // listing was taken down, before this screen finishes.
                RequestResultlBean resultBean = Utils.getInstance().getResultBean(string);
                toast(resultBean.getMessage());
                dialogDismiss();
                Intent intent = new Intent();
                setResult(1, intent);
                CarMessageActivity.this.finish();
            }
        }) {
        });
    }

    @Override
    protected String setTitle() {
        return "";
    }

}
