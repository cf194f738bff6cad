/*
 * Collects a buyer's wanted vehicle length, price range and viewing region, then posts them as a
 * purchase request. During init, the fixed price list is filled, the region chooser is set up, and
 * a cached request for the length list is started. The length and price text views both open one
 * shared wheel picker, whose callback stores the choice, while the region chooser's listener
 * stores the region code and level. Submit checks all three values and rejects a region at level
 * "0", then posts to oldCar/buyOptionAdd. On success it opens a confirmation screen and closes
 * this one.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.ixmerix.bean.CarLongShapeBrandWheel;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.ui.fragment.BottomAreaFilterFragment;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.widget.ViewBottomAddressChoose;
import com.ixmerix.widget.ViewSimpleArrayStringPicker;

import java.util.ArrayList;
import java.util.List;

public class IWantBuyActivity extends BaseActivity {


    @BindView(R.id.textvChooseCarLength)
    TextView textvChooseCarLength;
    @BindView(R.id.textvMoney)
    TextView textvMoney;
    @BindView(R.id.textvAddress)
    TextView textvAddress;
    @BindView(R.id.buttonSubmit)
    Button buttonSubmit;
    @BindView(R.id.frameWantBuy)
    FrameLayout frameWantBuy;
    /**
     * A single picker serves both lists. Each tap on a field reloads it with that field's list and
     * callback.
     */
    @BindView(R.id.ViewStringPicker)
    ViewSimpleArrayStringPicker ViewStringPicker;

    ViewBottomAddressChoose addressChoose;
    /**
     * Level of the chosen region as given by the RegionBean. It stays empty until a region is
     * picked.
     */
    String addressLevel = "";

    int checkCarLengthPosition = -1;
    int checkCarPricePosition = -1;

    /**
     * These three fields are null until picked. checkInput relies on TextUtils.isEmpty treating
     * null as empty.
     */
    String carLength;
    String price;
    String lookCarAddress;
    /**
     * Stays null until the length request succeeds, and the length picker ignores taps until then.
     */
    ArrayList<String> carLongList = null;
    ArrayList<String> carPrice = null;

    public static void open(Activity context) {
        Context mContext = MyAppliction.getMContext();
        Intent i = new Intent(mContext, IWantBuyActivity.class);
        // Started without a request code, so no result comes back to the caller.
        context.startActivity(i);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_i_want_buy_car;
    }

    @Override
    protected String setTitle() {
        return "我要买车";
    }

    @Override
    protected void init() {
        // This local array shadows the price field only inside init. The field itself stays null
        // until the user picks a price.
        String[] price = new String[]{"5万内","5-10万","10-15万","15-20万","20-30万","30万以上"};
        carPrice = new ArrayList<>();
        for (int i = 0;i<price.length;i++){
            carPrice.add(price[i]);
        }
        addressChoose = new ViewBottomAddressChoose(this, "begin");
        addressChoose.setmAreFilterListener(new BottomAreaFilterFragment.AreFilterListener() {
            @Override
            public void onChecked(RegionBean checked, String key) {
                // Three values are copied from the picked region: the level for the district
                // check, the code for the request, and the name for display.
                addressLevel = checked.getReginonLevel();
                lookCarAddress = checked.getRegionCode();
                textvAddress.setText(checked.getRegionName());
            }
        });
        addressChoose.setTitle("看车地区");

        getCarLong();


    }


    @OnClick({R.id.textvChooseCarLength, R.id.textvMoney, R.id.textvAddress, R.id.buttonSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textvChooseCarLength:
                // Tapping before the length list has loaded, or after loading failed, does
                // nothing.
                if (carLongList == null){
                    return;
                }
                ViewStringPicker.setTitle("选择车长(米)");
                 // The choice is stored only when the picker calls back. A later tap on the price
                 // field replaces this callback with the price one.
                 ViewStringPicker.setWheelView(carLongList, new ViewSimpleArrayStringPicker.CheckCallBack() {
                     @Override
                     public void afterCheck(String data) {
                         carLength = data;
                        textvChooseCarLength.setText(carLength);

                     }
                 });
                break;
            case R.id.textvMoney:
                if (carPrice == null)
                    return;
                ViewStringPicker.setTitle("选择意向价格");
                ViewStringPicker.setWheelView(carPrice, new ViewSimpleArrayStringPicker.CheckCallBack() {
                    @Override
                    public void afterCheck(String data) {
                        price = data;
                        textvMoney.setText(price);
                    }
                });
                break;
            case R.id.textvAddress:
                addressChoose.show();
                break;
            case R.id.buttonSubmit:
                checkInput();
                break;
        }
    }


    private void getCarLong() {
        showLodingDialog();
        // The length list is cached under the key IWantBuyActivityCarLong in FIRSTCACHE mode.
        // CallBackProxy unwraps the CommonResultBean so the callback receives the inner list.
        PostRequest request = EasyHttp.post("oldCar/carLengthList");
        // The request is stored in disposable, which checkInput later overwrites with the submit
        // request.
        disposable = request.cacheMode(CacheMode.FIRSTCACHE).cacheKey("IWantBuyActivityCarLong")
                .execute(new CallBackProxy<CommonResultBean<List<CarLongShapeBrandWheel.CarLengthList>>, List<CarLongShapeBrandWheel.CarLengthList>>(new SimpleCallBack<List<CarLongShapeBrandWheel.CarLengthList>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Both paths dismiss the loading dialog. On error, carLongList stays null,
                        // so the length field remains inert.
                        dialogDismiss();
                        toast(e.getMessage());
                    }
                    @Override
                    public void onSuccess(List<CarLongShapeBrandWheel.CarLengthList> rootList) {
                        // Each success builds a fresh list that replaces any earlier one. It keeps
                        // only the length strings, in the order received.
                        carLongList = new ArrayList<>();
                        for (int i = 0; i < rootList.size();i++){
                            carLongList.add(rootList.get(i).getCarLength());
                        }
                        dialogDismiss();
                    }
                }) {
                });

    }


    private void checkInput() {
        // Checks run in form order and stop at the first missing value, so the user sees one toast
        // at a time.
        if (TextUtils.isEmpty(carLength)) {
            toast("请您选择车辆车长");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            toast("请您选择意向价格");
            return;
        }
        if (TextUtils.isEmpty(lookCarAddress)) {
            toast("请选择看车地区");
            return;
        }

        // Level "0" is a province/city level region, a district is required
        if ("0".equals(addressLevel)) {
            toast("看车地区精确到县区级别");
            return;
        }

        String length = carLength;
        String money = price;

        PostRequest request = EasyHttp.post("oldCar/buyOptionAdd");
        // NO_CACHE makes every submit go to the server. The region code is sent under the
        // parameter name adress, spelled as written here.
        request.cacheMode(CacheMode.NO_CACHE)
                .params("carLength", length)
                .params("price", money)
                .params("adress", lookCarAddress);
        disposable = request.execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                toast(e.getMessage());
            }

            @Override
            public void onSuccess(String string) {
                // The confirmation screen is opened before finish, so the user lands on it rather
                // than on the previous screen.
                ReleaseSecondCarSuccessActivity.open("提交成功", "提交买车意向成功!");
                finish();
            }
        }) {
        });

    }


    @Override
    public void onBackPressed() {
        // While frameWantBuy is visible, back only hides it. A back press when it is not visible
        // leaves the screen.
        if (frameWantBuy.getVisibility() == View.VISIBLE) {
            frameWantBuy.setVisibility(View.INVISIBLE);
        } else {
            super.onBackPressed();
        }
    }
}
