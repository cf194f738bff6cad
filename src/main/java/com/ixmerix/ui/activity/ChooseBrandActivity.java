/*
 * Shows a brand picker. On start it shows a loading dialog and posts to "oldCar/brandList". It
 * turns each returned brand name into a GoodNameBean, builds a PingyinAdapter over the expandable
 * list, and wires the side letter index to jump between the adapter's groups. Tapping a row hands
 * the name back to the caller under Result_Key and closes the screen. The adapter and the index
 * listener exist only after a successful response; on failure a toast appears and the list stays
 * empty.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.adapter.PingyinAdapter;
import com.ixmerix.bean.CarBrandBean;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.GoodNameBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.widget.FancyIndexer;

import java.util.ArrayList;
import java.util.List;

public class ChooseBrandActivity extends BaseActivity {

    /**
     * Extra key under which the chosen brand name is returned to the caller.
     */
    public static final String Result_Key = "brand_name";
    /**
     * Starts the picker for a result, so the caller receives the name in onActivityResult with the
     * given requestCode. The Intent is built from the application context, while
     * startActivityForResult runs on the calling activity.
     */
    public static void open(Activity activity, int requestCode){
        Intent intent=new Intent(MyAppliction.getMContext(), ChooseBrandActivity.class);
        activity.startActivityForResult(intent,requestCode);
    }
    @BindView(R.id.expandableContent)
    ExpandableListView expandableContent;
    @BindView(R.id.fancyIndex)
    FancyIndexer fancyIndex;
    @BindView(R.id.textvCenter)
    TextView textvCenter;

    /**
     * Null until the brand request succeeds; after that it holds one entry per returned brand, in
     * response order.
     */
    ArrayList<GoodNameBean> engines;
    String engine = "北奔重汽 奔驰 北京牌 长安跨越 东风子公司 东沃 达夫/DAF 东风股份 大运汽车 东风柳汽 东风商用车 福田汽车 福莱纳 广汽吉奥 广汽日野 黄海汽车 华菱 江淮 金杯 " +
            "精功汽车 嘉川汽车 开瑞绿卡 凯马 力帆骏马 联合卡车 雷诺 力帆时骏 南京依维柯 庆铃 青岛解放 四川现代 斯堪尼亚 时代汽车 陕汽重卡 上汽依维柯红岩 唐骏汽车 沃尔沃 五十铃 " +
            "五征 徐工汽车 依维柯 一汽柳特 一汽通用 一汽解放 中国重汽 郑州日产 重汽王牌";
    private PingyinAdapter<GoodNameBean> adapter;
    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_choose_engine;
    }

    @Override
    protected void init() {
        // The dialog is closed in both onSuccess and onError of the request started next.
        showLodingDialog();
        getEngineList();
    }

    private void initAdapter() {
        adapter=new PingyinAdapter<GoodNameBean>(expandableContent,engines,R.layout.layout_activity_choose_engine_item) {
            @Override
            public String getItemName(GoodNameBean obj) {
                return obj.getName();
            }

            @Override
            public ViewHolder getViewHolder(GoodNameBean obj) {
                return new DataViewHolder(obj);
            }

            // Selection is handled by DataViewHolder.onClick, which getHolder attaches to each row
            // view, not by this method.
            @Override
            public void onItemClick(GoodNameBean item,View v,int position){

            }
            class DataViewHolder extends ViewHolder implements View.OnClickListener{
                public TextView tv_name;

                public DataViewHolder(GoodNameBean dataSource) {
                    super(dataSource);
                }
                @Override
                public ViewHolder getHolder(View v) {
                    tv_name = (TextView) v.findViewById(R.id.tv_name);
                    v.setOnClickListener(this);
                    return this;
                }

                @Override
                public void show() {
                    tv_name.setText(getItem().getName());
                }

                @Override
                public void onClick(View v) {
                    // Returns the tapped row's name with result code 1 and then closes; the caller
                    // reads it under Result_Key.
                    Intent intent=new Intent();
                    intent.putExtra(Result_Key,getItem().getName());
                    setResult(1,intent);
                    finish();
                }
            }
        };
        adapter.expandGroup();
        fancyIndex.setOnTouchLetterChangedListener(new FancyIndexer.OnTouchLetterChangedListener() {
            @Override
            public void onTouchLetterChanged(String s) {
                // Finds the group whose key equals the touched letter ignoring case and scrolls to
                // it. For example, touching "b" when the keys are [A, B, C] selects group 1. The
                // loop has no break, so if two keys matched, the later index would win; a letter
                // with no group leaves the list where it is.
                int size=adapter.getKeyMapList().getTypes().size();
                for (int i=0;i<size;i++){
                    String key=adapter.getKeyMapList().getTypes().get(i);
                    if (s.toUpperCase().equals(key.toUpperCase())){
                        expandableContent.setSelectedGroup(i);
                    }
                }
            }
        });
    }

    private void getEngineList() {
        // The cacheKey names the stored copy of this response in EasyHttp's cache. CallBackProxy
        // unwraps the CommonResultBean wrapper so the inner callback receives only the brand list.
        // The trailing {} makes the proxy an anonymous subclass, which keeps its generic type
        // arguments in the class's superclass signature where reflection can read them.
        EasyHttp.post("oldCar/brandList")
                .cacheKey("ChooseCarBrand")
                .execute(new CallBackProxy<CommonResultBean<List<CarBrandBean>>, List<CarBrandBean>>(new SimpleCallBack<List<CarBrandBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(List<CarBrandBean> carBrandBeans) {
                        // Builds a fresh list on every success, so the adapter is created over
                        // exactly the brands from this response.
                        engines=new ArrayList<>();
                        for (int i=0;i<carBrandBeans.size();i++) {
                            engines.add(new GoodNameBean(carBrandBeans.get(i).getBrandName()));
                        }
                        // The dialog is dismissed before the adapter is built, so the list appears
                        // right after the loading indicator goes away.
                        dialogDismiss();
                        initAdapter();
                    }
                }) {});
    }
    @Override
    protected String setTitle() {
        // Screen title, meaning "choose brand".
        return "选择品牌";
    }
}
