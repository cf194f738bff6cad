/*
 * Collects a freight listing (origin, destination, vehicle, goods, freight charge, loading date
 * and remarks) and posts it to the cargoInfo/cargoInfoAdd endpoint. init builds five bottom-sheet
 * pickers, and each picker's callback stores its choice in the activity's string fields and
 * updates the matching label. onClick opens those pickers or the date dialog, and the release
 * button runs checkInput. checkInput validates the fields in a fixed order, then sends them. On a
 * "200" result it opens the success screen and clearAllData resets the form. onActivityResult
 * fills the same fields from screens started with the request codes.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.bean.RequestResultlBean;
import com.ixmerix.ui.fragment.BottomAreaFilterFragment;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.utils.ZMKMLog;
import com.ixmerix.widget.ViewBottomAddressChoose;
import com.ixmerix.widget.ViewBottomCarLongShape;
import com.ixmerix.widget.ViewBottomGoodType;
import com.ixmerix.widget.ViewBottomTips;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ReleaseTransportMessageActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult compares against to decide which extras to read from the
     * returned Intent.
     */
    public static int RequestCode_ChooseGoodType = 0x1001;
    public static int RequestCode_ChooseCarLong = 0x1002;
    public static int RequestCode_ChooseRemarks = 0x1003;

    /**
     * The region codes start as null, and clearAllData sets them back to null; checkInput uses
     * TextUtils.isEmpty, which rejects both null and "".
     */
    String beginAddressCode = null, endAddressCode = null;
    /**
     * Coordinates are filled asynchronously by the geocoding callbacks in init and are sent as
     * empty strings until a callback has stored them.
     */
    String startLat = "", startLon = "";
    String endLat = "", endLon = "";
    String addressStart = "", addressEnd = "";
    String beginLevel = "", endLevel = "";
    /**
     * These hold the picker results that checkInput validates and posts. The label texts are built
     * from them but are not read back, except for the goods type.
     */
    String remarks = "", pay = "", loadUnload = "", useCarType = "", carType = "", carlong = "", time = "";
    String goodName = "";
    List<String> beginCommonAddressList, endCommonAddressList;
    @BindView(R.id.frameReleaseTransport)
    FrameLayout frameReleaseTransport;
    @BindView(R.id.textvBeginAddress)
    TextView textvBeginAddress;
    @BindView(R.id.textvEndRelease)
    TextView textvEndRelease;
    @BindView(R.id.textvCarLongShape)
    TextView textvCarLongShape;
    @BindView(R.id.textvGoodType)
    TextView textvGoodType;
    @BindView(R.id.textvGoodWeight)
    EditText textvGoodWeight;
    @BindView(R.id.textvVolume)
    EditText textvVolume;
    @BindView(R.id.textvTime)
    TextView textvTime;
    @BindView(R.id.editMoney)
    EditText editMoney;
    @BindView(R.id.textvTips)
    TextView textvTips;
    @BindView(R.id.buttonRelease)
    Button buttonRelease;
    @BindView(R.id.consRoot)
    ConstraintLayout consRoot;
    @BindView(R.id.imageTransportBill)
    ImageView imageTransportBill;

    ViewBottomGoodType goodType;
    ViewBottomCarLongShape longShape;
    ViewBottomAddressChoose beginChoose, endChoose;
    ViewBottomTips tips;

    /**
     * The Intent is built with the application context, but the launch goes through the caller's
     * activity, so the screen joins that activity's task.
     */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(MyAppliction.getMContext(), ReleaseTransportMessageActivity.class));
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_release_transport_message;
    }

    @Override
    protected void init() {
        beginCommonAddressList = new ArrayList<>();
        endCommonAddressList = new ArrayList<>();
        goodType = new ViewBottomGoodType(ReleaseTransportMessageActivity.this);
        goodType.setTitle("货物类型");
        goodType.setChoose(new ViewBottomGoodType.GoodChoose() {
            @Override
            public void onChoose(String goodNmaee) {
                goodName = goodNmaee;
                textvGoodType.setText(goodName);
            }
        });

        longShape = new ViewBottomCarLongShape(ReleaseTransportMessageActivity.this);
        // The callback closes the sheet itself. It then maps the use-type code to a label: "1"
        // gives 整车, "0" gives 零担, and any other value gives an empty prefix. The label is only
        // updated when all three values are non-empty, so a partial choice leaves the previous
        // text showing.
        longShape.setClickCallBack(new ViewBottomCarLongShape.ClickCallBack() {
            @Override
            public void onSureClick(String usecaetype, String carTypeLong, String type) {
                longShape.dismiss();
                useCarType = usecaetype;
                carType = type;
                carlong = carTypeLong;
                String useTyoe = "";
                if ("1".equals(useCarType)) {
                    useTyoe = "整车";
                } else if ("0".equals(useCarType)) {
                    useTyoe = "零担";
                }
                if (!TextUtils.isEmpty(useCarType) && !TextUtils.isEmpty(carType) && !TextUtils.isEmpty(carlong)) {
                    textvCarLongShape.setText(useTyoe + "  " + carType + "  " + carlong);
                }
            }
        });
        longShape.setTitle("选择车长类型");

        tips = new ViewBottomTips(ReleaseTransportMessageActivity.this);
        tips.setTitle("备注信息");
        tips.setTipClickCallBack(new ViewBottomTips.TipClickCallBack() {
            @Override
            public void onSure(String loadAndUnLoad, String payList, String remarksss) {
                remarks = remarksss;
                pay = payList;
                loadUnload = loadAndUnLoad;
                // Remarks shorter than five characters are shown whole; longer ones show only the
                // first four characters plus "..". For example, "abcdefg" is shown as "abcd..".
                if (remarks.length() < 5) {
                    textvTips.setText(loadUnload + "  " + pay + "  " + remarks);
                } else {
                    textvTips.setText(loadUnload + "  " + pay + "  " + remarks.substring(0, 4) + "..");
                }
            }
        });

        //发布货运信息的开始地址
        MyAppliction.getInstance().isShowCountry = false;
        // The shared isShowCountry flag is false while both choosers are constructed and is set to
        // true only after the destination chooser exists. Reordering these lines changes the value
        // in effect during each construction.
        beginChoose = new ViewBottomAddressChoose(ReleaseTransportMessageActivity.this, "begin");
        beginChoose.setTitle("货源地");
        beginChoose.setmAreFilterListener(new BottomAreaFilterFragment.AreFilterListener() {
            @Override
            public void onChecked(RegionBean regionBean, String regionName) {
                // Besides the label, this stores the level and code that checkInput validates. It
                // then starts a geocoding lookup on the region name, and that lookup later
                // overwrites startLat and startLon.
                textvBeginAddress.setText(regionBean.getRegionName());
                beginLevel = regionBean.getReginonLevel();
                beginAddressCode = regionBean.getRegionCode();
                addressStart = regionBean.getRegionName();
                Utils.getInstance().getLocationOutput(addressStart, new Utils.UtilsCommonListener() {
                    @Override
                    public void complete(Object value) {
                        // The lookup result is cast to a map, and the latitude and longitude are
                        // read by key. A key that is absent yields null for that coordinate.
                        HashMap<String, String> map = (HashMap<String, String>) value;
                        startLat = map.get("latitude");
                        startLon = map.get("longitude");
                    }
                });
            }
        });

        MyAppliction.getInstance().isShowCountry = false;
        endChoose = new ViewBottomAddressChoose(ReleaseTransportMessageActivity.this, "destination");
        MyAppliction.getInstance().isShowCountry = true;
        endChoose.setTitle("目的地");
        endChoose.setmAreFilterListener(new BottomAreaFilterFragment.AreFilterListener() {
            @Override
            public void onChecked(RegionBean regionBean, String regionName) {
                // This mirrors the origin listener but fills the destination fields and endLat and
                // endLon.
                endLevel = regionBean.getReginonLevel();
                textvEndRelease.setText(regionBean.getRegionName());
                endAddressCode = regionBean.getRegionCode();
                addressEnd = regionBean.getRegionName();
                Utils.getInstance().getLocationOutput(addressEnd, new Utils.UtilsCommonListener() {
                    @Override
                    public void complete(Object value) {
                        HashMap<String, String> map = (HashMap<String, String>) value;
                        endLat = map.get("latitude");
                        endLon = map.get("longitude");
                    }
                });
            }
        });
    }

    @OnClick({R.id.textvBeginAddress, R.id.textvEndRelease,
            R.id.textvCarLongShape, R.id.textvGoodType, 2131297056, 2131297139, R.id.textvTime,
            R.id.textvTips, R.id.buttonRelease, R.id.imageTransportBill
    })
    public void onClick(View view) {
        // Each case opens one picker or screen. The release button is the only path to checkInput
        // and so to the network request.
        switch (view.getId()) {
            case R.id.imageTransportBill:
                ShipperMessageReleaseListActivity.open(mActivity);
                break;

            case R.id.textvBeginAddress:
                beginChoose.show();
                break;

            case R.id.textvEndRelease:
                endChoose.show();
                break;

            case R.id.textvCarLongShape:
                longShape.show();
                break;

            case R.id.textvGoodType:
                goodType.show();
                break;

            case R.id.textvTime:
                // The keyboard is closed first so that it does not cover the date dialog. The
                // allowed range runs from today to the same day next year. In the boolean array,
                // only the first three picker columns (year, month, day) are enabled. The selected
                // date is stored as a "yyyy-MM-dd" string, which is the form sent as goodsTime.
                closeKeyboard();
                Utils.getInstance().getCommonDatePickView(this, new int[]{
                                Utils.getInstance().getYear(), Utils.getInstance().getMonth() - 1,
                                Utils.getInstance().getDay()},
                        new int[]{
                                Utils.getInstance().getYear() + 1, Utils.getInstance().getMonth() - 1,
                                Utils.getInstance().getDay()}, new boolean[]{
                                true,
                                true, true, false, false, false}, "确定", "取消", false,
                        "装车时间", new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                time = sdf.format(date);
                                textvTime.setText(time);
                            }
                        });
                break;

            case R.id.textvTips:
                tips.show();
                break;

            case R.id.buttonRelease:
                checkInput();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent returns before any field is touched, so cancelled screens leave the
        // current choices intact.
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null)
            return;

        if (requestCode == RequestCode_ChooseGoodType) {
            goodName = data.getStringExtra("goodName");
            textvGoodType.setText(goodName);

        } else if (requestCode == RequestCode_ChooseRemarks) {
            // This uses the same five-character truncation rule as the tips sheet callback in
            // init.
            remarks = data.getStringExtra(ReleaseTransportMessageInputRemarksActivity.Key_Remarks);
            pay = data.getStringExtra(ReleaseTransportMessageInputRemarksActivity.Key_payList);
            loadUnload = data.getStringExtra(ReleaseTransportMessageInputRemarksActivity.Key_LoadAndUnLoad);
            if (remarks.length() < 5) {
                textvTips.setText(loadUnload + "  " + pay + "  " + remarks);
            } else {
                textvTips.setText(loadUnload + "  " + pay + "  " + remarks.substring(0, 4) + "..");
            }

        } else if (requestCode == RequestCode_ChooseCarLong) {
            // Unlike the sheet callback, this path writes the raw use-type value into the label
            // without mapping it to a text label.
            useCarType = data.getStringExtra(ReleaseTransportMessageInputCarLongActivity.Key_UseCarType);
            carType = data.getStringExtra(ReleaseTransportMessageInputCarLongActivity.Key_CarType);
            carlong = data.getStringExtra(ReleaseTransportMessageInputCarLongActivity.Key_CarLong);
            if (!TextUtils.isEmpty(useCarType) && !TextUtils.isEmpty(carType) && !TextUtils.isEmpty(carlong)) {
                textvCarLongShape.setText(useCarType + "  " + carType + "  " + carlong);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is consumed while the overlay frame or any picker sheet is showing. Each visible
        // sheet is dismissed and the frame is hidden, and the activity only closes when nothing is
        // open.
        if (frameReleaseTransport.getVisibility() == View.VISIBLE || beginChoose.isVisible()
                || endChoose.isVisible() || tips.isVisible() || goodType.isVisible() || longShape.isVisible()) {
            frameReleaseTransport.setVisibility(View.INVISIBLE);
            if (longShape.isVisible())
                longShape.dismiss();

            if (goodType.isVisible())
                goodType.dismiss();

            if (tips.isVisible())
                tips.dismiss();

            if (beginChoose.isVisible())
                beginChoose.dismiss();

            if (endChoose.isVisible())
                endChoose.dismiss();

            return;
        }
        super.onBackPressed();
    }

    private void checkInput() {
        // The checks run in a fixed order, and the first failure shows a toast and returns. A
        // region whose level is "0" or whose code is "000000" is rejected the same way as an empty
        // code.
        if (TextUtils.isEmpty(beginAddressCode) || "0".equals(beginLevel) || "000000".equals(beginAddressCode)) {
            toast("请您先设置一下货运开始地点,精确到县区级别！");
            return;
        }
        if (TextUtils.isEmpty(endAddressCode) || "0".equals(endLevel) || "000000".equals(endAddressCode)) {
            toast("请您先设置一下货运结束地点,精确到县区级别！");
            return;
        }

        ZMKMLog.e("tag", "他们的code===" + beginAddressCode + ",=" + endAddressCode);

        if (TextUtils.isEmpty(carlong)) {
            toast("请你先设置一下车长,如果仍然提示错误,请稍后!!");
            return;
        }

        if (TextUtils.isEmpty(carType)) {
            toast("请你先设置一下车类型,如果仍然提示错误,请稍后!!");
            return;
        }
        if (TextUtils.isEmpty(useCarType)) {
            toast("请你先设置一下用车类型,如果仍然提示错误,请稍后!!");
            return;
        }
        // The goods type is checked through the label text rather than goodName. Both are set
        // together by the picker and by onActivityResult.
        if (TextUtils.isEmpty(textvGoodType.getText())) {
            toast("请你先选择一下货物类型");
            return;
        }

        if (TextUtils.isEmpty(textvGoodWeight.getText())) {
            toast("请您填入货运重量大小");
            return;
        }
        if (TextUtils.isEmpty(textvVolume.getText())) {
            toast("请您填入货运体积大小");
            return;
        }
        if (TextUtils.isEmpty(editMoney.getText())) {
            toast("请您设置此次货运的运费");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            toast("请您设置一个装车时间,以便其它司机查看");
            return;
        }
        if (TextUtils.isEmpty(loadUnload)) {
            toast("请你填写装卸方式");
            return;
        }

        if (TextUtils.isEmpty(pay)) {
            toast("请你完善你的备注信息");
            return;
        }

        // The loading dialog is shown only after every check has passed. Each callback path,
        // whether error, success or non-200 response, dismisses it.
        showLodingDialog();
        // The pay choice maps to a method code: "到付" gives "1", "需回单" gives "2", and any other
        // value is sent as an empty string.
        String payMethod = "";
        if ("到付".equals(pay)) {
            payMethod = "1";
        } else if ("需回单".equals(pay)) {
            payMethod = "2";
        }

        // The request is sent without caching. Weight, volume and money are sent exactly as typed,
        // without numeric parsing. The coordinates are whatever the geocoding callbacks last
        // stored.
        EasyHttp.post("cargoInfo/cargoInfoAdd")
                .cacheMode(CacheMode.NO_CACHE)
                .params("addressStartCode", beginAddressCode)
                .params("addressStart", addressStart)
                .params("addressEndCode", endAddressCode)
                .params("addressEnd", addressEnd)
                .params("carLength", carlong)
                .params("carType", carType)
                .params("payMethod", payMethod)
                .params("goodsType", goodName)
                .params("loadingType", loadUnload)
                .params("carUseType", useCarType)
                .params("goodsWeight", textvGoodWeight.getText().toString())
                .params("goodsCube", textvVolume.getText().toString())
                .params("goodsMoney", editMoney.getText().toString())
                .params("goodsTime", time)
                .params("remark", remarks)
                .params("startLat", startLat)
                .params("startLon", startLon)
                .params("endLat", endLat)
                .params("endLon", endLon)
                .execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The status code is read from the raw JSON. The result bean is parsed
                        // from the same response and is used only for its message when the code is
                        // not "200".
                        JSONObject jsonObject = GsonUtils.getJSONObject(response);
                        String code = GsonUtils.getOjectStringValue(jsonObject, "code");
                        RequestResultlBean requestResultlBean = Utils.getInstance().getResultBean(response);
                        if ("200".equals(code)) {
                            toast("发布成功");
                            // The data field is passed to the success screen as a string, after
                            // concatenation with "", as the new listing's id. The form is cleared
                            // afterwards, so returning to this screen shows an empty form.
                            String info = GsonUtils.getOjectStringValue(jsonObject, "data");
                            ZMKMLog.i("tag", "货运ID======" + info);
                            ReleaseTransportMessageSuccessActivity.open(ReleaseTransportMessageActivity.this, "" + info);
                            clearAllData();
                        } else {
                            toast(requestResultlBean.getMessage());
                        }
                        dialogDismiss();
                    }
                }) {
                });
    }

    /**
     * Picker results are reset to null, their labels and inputs are emptied, and three of the
     * pickers clear their own state. The region levels, coordinates and the goods-type picker are
     * left as they were.
     */
    private void clearAllData() {
        beginAddressCode = null;
        endAddressCode = null;
        addressStart = null;
        addressEnd = null;
        remarks = null;
        pay = null;
        loadUnload = null;
        useCarType = null;
        carType = null;
        carlong = null;
        time = null;
        goodName = null;
        textvBeginAddress.setText("");
        textvEndRelease.setText("");
        textvCarLongShape.setText("");
        textvGoodType.setText("");
        textvGoodWeight.setText("");
        textvVolume.setText("");
        textvTime.setText("");
        textvTips.setText("");
        editMoney.setText("");
        beginChoose.clear();
        endChoose.clear();
        longShape.clear();
    }

    @Override
    protected String setTitle() {
        return "发布货运信息";
    }
}
