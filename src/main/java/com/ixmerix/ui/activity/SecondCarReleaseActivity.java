/*
 * Collects the details of a used vehicle being listed for sale: photos, plate, purchase time, sale
 * region, mileage, price and specs that depend on its type. The filled secondCar and the region
 * code are then handed to ReleaseSecondCarActivity. open passes a numeric carType string, and init
 * uses it to hide rows that type does not use and to listen for the region picker. Overrides of
 * the base activity's hooks show each chosen value, and afterUploadImage rebuilds a photo carousel
 * with dot indicators. The next-step button runs checks in a fixed order and stops at the first
 * failure with a toast.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.ixmerix.R;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.ui.fragment.BottomAreaFilterFragment;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.utils.ZMKMLog;
import com.ixmerix.widget.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class SecondCarReleaseActivity extends BaseSecondCarReleaseActivity {
    @BindView(R.id.imageTakeCamera)
    ImageView imageTakeCamera;
    @BindView(R.id.viewpage)
    BannerViewPager viewpage;
    @BindView(R.id.textvChooseCarPlate)
    TextView textvChooseCarPlate;
    @BindView(R.id.textvChooseTime)
    TextView textvChooseTime;
    @BindView(R.id.textvChooseSellAddress)
    TextView textvChooseSellAddress;
    @BindView(R.id.editHorsepower)
    EditText editHorsepower;
    @BindView(R.id.textvEngine)
    TextView textvEngine;
    @BindView(R.id.editWantedPrice)
    EditText editWantedPrice;
    @BindView(R.id.buttonNextStep)
    Button buttonNextStep;
    @BindView(R.id.editMaxWeight)
    EditText editMaxWeight;
    @BindView(R.id.editCarLong)
    EditText editCarLong;
    @BindView(R.id.editDriveMileage)
    EditText editDriveMileage;
    @BindView(R.id.textvStandard)
    TextView textvStandard;
    @BindView(R.id.textvTrailingwheelshaft)
    TextView textvTrailingwheelshaft;

    /**
     * Set by the region picker listener. checkInputAndSendToServer rejects the levels "0" and "1".
     */
    String addressLevel;
    /**
     * Kept as the raw intent extra and parsed to int both in init and on submit. A missing or
     * non-numeric value makes Integer.parseInt throw.
     */
    String carType;
    @BindView(R.id.fm_index_linear)
    LinearLayout fmIndexLinear;

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_release_second_car_all;
    }

    public static void open(Activity activity, String carType) {
        // The intent is built with the application context but started from the given activity.
        Intent intent = new Intent(MyAppliction.getMContext(),SecondCarReleaseActivity.class);
        intent.putExtra("carType", carType);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        if (intent != null) {
            carType = intent.getStringExtra("carType");
        }

        // Type 3, 6, 7 or 8 hides the horsepower, engine, emission and trailing-axle rows. Type 5
        // hides the car length and trailing-axle rows. Any other type keeps every row. These are
        // the same groups that checkInputAndSendToServer exempts.
        switch (Integer.parseInt(carType)){
            case 3 :
            case 8 :
            case 6:
            case 7:visibleLine(editHorsepower);
                   visibleLine(textvEngine);
                   visibleLine(textvStandard);
                   visibleLine(textvTrailingwheelshaft);
                   break;
            case 5 :visibleLine(editCarLong);
                    visibleLine(textvTrailingwheelshaft);
                    break;
            default:break;
        }

        // The picker's choice shows the region name, stores its code as sellAddressCode and stores
        // its level for the check at submission.
        addressChoose.setmAreFilterListener(new BottomAreaFilterFragment.AreFilterListener() {
            @Override
            public void onChecked(RegionBean selectStr, String parent) {
                textvChooseSellAddress.setText(selectStr.getRegionName());
                sellAddressCode = selectStr.getRegionCode();
                addressLevel = selectStr.getReginonLevel();
                ZMKMLog.i("tag","addressLevel=="+addressLevel);
            }
        });
    }

    @OnClick({R.id.imageTakeCamera, R.id.textvChooseCarPlate, R.id.textvChooseTime, R.id.textvChooseSellAddress, R.id.textvEngine, R.id.buttonNextStep,R.id.textvStandard,R.id.textvTrailingwheelshaft})
        public void onClick(View view) {
        // Dispatches on the clicked view's id. Only buttonNextStep starts validation; the other
        // cases open a picker or the photo flow.
        switch (view.getId()) {
            case R.id.imageTakeCamera:
                uploadCarImage();
                break;
            case R.id.textvChooseCarPlate:
                chooseCarPlate(String.valueOf(textvChooseCarPlate.getText()));
                break;
            case R.id.textvChooseTime:
                chooseTime();
                break;

            case R.id.textvChooseSellAddress:
                addressChoose.show();
                break;
            case R.id.textvEngine:
                chooseEngine();
                break;
            case R.id.textvStandard:
                chooseEmission();
                break;
            case R.id.textvTrailingwheelshaft:
                chooseTrailing();
                break;
            case R.id.buttonNextStep:
                checkInputAndSendToServer();
                break;
        }
    }

    /**
     * Hides the view's grandparent, so the whole row holding the field disappears, not only the
     * field. Any exception, such as a parent that is not a ViewGroup, is swallowed, and the row
     * stays visible.
     */
    private void visibleLine(View view){
        try {
            ((ViewGroup)view.getParent().getParent()).setVisibility(View.GONE);
        }catch (Exception e){}
    }

    @Override
    protected void afterChooseCarPlate(String carPlate) {
        textvChooseCarPlate.setText(carPlate);
    }

    @Override
    protected void afterChooseEngine(String carEngine) {
        textvEngine.setText(carEngine);
    }

    @Override
    protected void afterChooseEmission(String emission) {
        // These two overrides call the base version before updating the label; the plate, engine
        // and time overrides only set the text.
        super.afterChooseEmission(emission);
        textvStandard.setText(emission);
    }

    @Override
    protected void afterChooseTrailing(String trailing) {
        super.afterChooseTrailing(trailing);
        textvTrailingwheelshaft.setText(trailing);
    }

    @Override
    protected void afterChooseTime(String carBuyTime) {
        textvChooseTime.setText(carBuyTime);
    }

    /**
     * Rebuilds the carousel once the photo screen has returned its images. Pages go in the order
     * front, back, side, cab, and empty ones are skipped. With only side and cab set, page 0 is the
     * side image.
     */
    @Override
    protected void afterUploadImage() {
        List<String> imageUrls = new ArrayList<>();
        if(!TextUtils.isEmpty(imageForward)){
            imageUrls.add(imageForward);
        }
        if(!TextUtils.isEmpty(imageTakeAfter)) {
            imageUrls.add(imageTakeAfter);
        }
        if(!TextUtils.isEmpty(imageTakeSide)) {
            imageUrls.add(imageTakeSide);
        }
        if(!TextUtils.isEmpty(imageTakeInCar)) {
            imageUrls.add(imageTakeInCar);
        }
        /***
         * 图片的轮播
         */
        ImageSwitchAdapter iSAdapter = new ImageSwitchAdapter(imageUrls);
        // A new adapter replaces the old one on each upload. The indicator dots are rebuilt below
        // to match the new page count.
        viewpage.setAdapter(iSAdapter);

        //实例化ImageView数组
        ImageView[] imageOrigin = initImage(imageUrls.size());
        //翻页时更新指示点
        viewpage.setOnPageChangeListener(new MyPagerChange(imageOrigin));
    }
    /**
     * Checks run in order: at least three photos, a plate of at least 7 characters if one is
     * given, and a region whose level is not "0" or "1". Mileage, price and load weight follow,
     * then the type-specific fields. The first failure shows a toast and returns. The purchase
     * time is copied without any check, so it may be empty.
     */
    private void checkInputAndSendToServer() {
        if(!has3MoreImage()){
            toast("请您上传二手车图片,至少3张!");
            return;
        }
        // All four photo URLs are copied into secondCar before the later checks run, so they stay
        // set even when the submission is rejected.
        secondCar.setCarFront(imageForward);
        secondCar.setCarBack(imageTakeAfter);
        secondCar.setCarProfile(imageTakeSide);
        secondCar.setCarCab(imageTakeInCar);
        int cartype
                = Integer.parseInt(carType);
        String carNumber = textvChooseCarPlate.getText().toString();
        if(!TextUtils.isEmpty(carNumber)){
            // For example, a 6-character plate is rejected. An empty plate passes, and no plate is
            // set on secondCar.
            if (carNumber.length() < 7) {
                toast("您的车牌录入不符合标准格式，请重新录入");
                return;
            }
            secondCar.setCarNumber(carNumber);
        }
        // A region at level "2" passes. A null level also passes as long as a region code was
        // stored.
        if(TextUtils.isEmpty(sellAddressCode) || "1".equals(addressLevel) || "0".equals(addressLevel)){
            toast("请选择二手车地址,地址精确到县区级别");
            return;
        }
        String carBuyTime = textvChooseTime.getText().toString();
        secondCar.setCarBuyTime(carBuyTime);
        String carMileage = editDriveMileage.getText().toString();
        if(TextUtils.isEmpty(carMileage)){
            toast("请输入里程");
            return;
        }
        secondCar.setCarMileage(carMileage);
        String expectPrice = editWantedPrice.getText().toString();
        if(TextUtils.isEmpty(expectPrice)){
            toast("请输入价格");
            return;
        }
        secondCar.setCarPrice(expectPrice);
        String carLoadWeight = editMaxWeight.getText().toString();
        if(TextUtils.isEmpty(carLoadWeight)){
            toast("请输入载重");
            return;
        }
        secondCar.setCarCapacity(carLoadWeight);
        // Car length is required for every type except 5, the type whose length row init hides.
        if(cartype!= 5){
            String carLong = editCarLong.getText().toString();
            if(TextUtils.isEmpty(carLong)){
                toast("请输入车长");
                return;
            }
            secondCar.setCarLength(carLong);
        }

        // Power, engine brand and emission standard are required except for types 3, 6, 7 and 8.
        // For example, type 5 needs all three but neither length nor trailing axle.
        if(cartype!= 3 && cartype!=6&& cartype!=7 &&cartype!= 8){
            String carPower = editHorsepower.getText().toString();
            if(TextUtils.isEmpty(carPower)){
                toast("请输入马力");
                return;
            }
            secondCar.setCarPower(carPower);
            String carVehicle = textvEngine.getText().toString();
            if(TextUtils.isEmpty(carVehicle)){
                toast("请输入发动机品牌");
                return;
            }
            secondCar.setCarCarVehicle(carVehicle);
            String emission = textvStandard.getText().toString();
            if(TextUtils.isEmpty(emission)){
                toast("请选择排放标准");
                return;
            }
            secondCar.setCarEmissionStandard(emission);
        }

        // Only types outside 3, 5, 6, 7 and 8 must pick a trailing axle. This matches the rows
        // that init leaves visible.
        if(cartype!= 5 && cartype!= 3 && cartype!=6 && cartype!=7 &&cartype!= 8){
            String trailing  = textvTrailingwheelshaft.getText().toString();
            if(TextUtils.isEmpty(trailing)){
                toast("请选择拖挂轮轴");
                return;
            }
            secondCar.setCarWheel(trailing);
        }
        secondCar.setCarType(Integer.parseInt(carType));
        // The form is finished after handing off, so going back does not return to it.
        ReleaseSecondCarActivity.open(SecondCarReleaseActivity.this,secondCar,sellAddressCode);
        finish();
    }

    /**
     * Builds one page per URL on demand and removes it when the pager destroys it. The page object
     * is the ImageView itself.
     */
    class ImageSwitchAdapter extends PagerAdapter {
        List<String> imageUrls ;

        public ImageSwitchAdapter(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(MyAppliction.getMContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Photos in the carousel are drawn at 30% opacity.
            imageView.setAlpha(0.3f);
            // 使用ImageLoader对图片进行加载
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .resetViewBeforeLoading(false)
                    .delayBeforeLoading(10)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new RoundedBitmapDisplayer(0))
                    .build();
            // The image loads asynchronously and is cached in memory and on disk. It is
            // downsampled by powers of two and decoded as RGB_565 to use less memory.
            ImageLoader.getInstance().displayImage(imageUrls.get(position), imageView, options);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity comparison works because instantiateItem returns the view it added.
            return view == object;
        }
    }
    /**
     * Builds one dot per page, each with a 10dp left margin, and marks dot 0 as selected. For
     * example, 3 photos give 3 dots with only the first highlighted. With size 0 it returns null
     * before removeAllViews, so the old dots remain.
     */
    private ImageView[] initImage(int size) {
        if(size == 0){
            return null;
        }
        fmIndexLinear.removeAllViews();
        ImageView[] imageOrigin = new ImageView[size];
        for (int i = 0; i < imageOrigin.length; i++) {
            imageOrigin[i] = new ImageView(MyAppliction.getMContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(Utils.getInstance().dp2px(10), 0, 0, 0);
            imageOrigin[i].setLayoutParams(params);
            imageOrigin[i].setImageResource(R.drawable.qiehuan_one);
            fmIndexLinear.addView(imageOrigin[i]);
        }
        imageOrigin[0].setImageResource(R.drawable.qiehuan_two);
        return imageOrigin;
    }
    /**
     * Keeps the indicator dots in step with the pager. The dot array has one entry per page, so
     * the selected position always indexes a dot.
     */
    public class MyPagerChange implements ViewPager.OnPageChangeListener {
        private ImageView[] imageOrigin;

        public MyPagerChange(ImageView[] imageOrigin) {
            super();
            this.imageOrigin = imageOrigin;
        }

        @Override
        public void onPageSelected(int position) {
            // 让所有的原点都在未选中状态。
            for (int i = 0; i < imageOrigin.length; i++) {
                imageOrigin[i].setImageResource(R.drawable.qiehuan_one);
            }
            // 把当前选中的点设为选中状态
            imageOrigin[position].setImageResource(R.drawable.qiehuan_two);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }


 }
