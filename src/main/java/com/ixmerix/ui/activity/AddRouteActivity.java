package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.net.NetRequest;
import com.ixmerix.ui.fragment.BottomAreaFilterFragment;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.ViewBottomAddressChoose;

import org.json.JSONObject;

import java.util.List;

/**
 * 添加常用路线: picks a start and an end region and posts them to cargoInfo/commonRouteAdd.
 */
public class AddRouteActivity extends BaseActivity {
    @BindView(R.id.textvBeginAddress)
    TextView textvBeginAddress;
    @BindView(R.id.textvEndAddress)
    TextView textvEndAddress;
    @BindView(R.id.buttonSave)
    Button buttonSave;

    ViewBottomAddressChoose beginChoose, endChoose;
    RegionBean beginRegion, endRegion;

    public static void open(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AddRouteActivity.class), requestCode);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_add_route;
    }

    @Override
    protected String setTitle() {
        return "添加常用路线";
    }

    @Override
    protected void init() {
        MyAppliction.getInstance().isShowCountry = false;
        beginChoose = new ViewBottomAddressChoose(this, "begin");
        MyAppliction.getInstance().isShowCountry = false;
        endChoose = new ViewBottomAddressChoose(this, "destination");
        MyAppliction.getInstance().isShowCountry = true;
        beginChoose.setTitle("出发地");
        endChoose.setTitle("目的地");
        beginChoose.setmAreFilterListener(new BottomAreaFilterFragment.AreFilterListener() {
            @Override
            public void onChecked(RegionBean bean, String regionName) {
                beginRegion = bean;
                textvBeginAddress.setText(bean.getRegionName());
            }
        });
        endChoose.setmAreFilterListener(new BottomAreaFilterFragment.AreFilterListener() {
            @Override
            public void onChecked(RegionBean bean, String regionName) {
                endRegion = bean;
                textvEndAddress.setText(bean.getRegionName());
            }
        });
    }

    @OnClick({R.id.textvBeginAddress, R.id.textvEndAddress, R.id.buttonSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textvBeginAddress:
                beginChoose.show();
                break;
            case R.id.textvEndAddress:
                endChoose.show();
                break;
            case R.id.buttonSave:
                if (beginRegion == null) {
                    toast("请选择出发地！");
                } else if (endRegion == null) {
                    toast("请选择目的地！");
                } else {
                    addRoute();
                }
                break;
        }
    }

    private void addRoute() {
        String start = beginRegion.getRegionName();
        String end = endRegion.getRegionName();
        showLodingDialog();
        disposable = EasyHttp.post(NetRequest.commonRouteAdd)
                .cacheMode(CacheMode.NO_CACHE)
                .params("lineStart", start)
                .params("startCode", beginRegion.getRegionCode())
                .params("startParentCode", getParentCode(beginRegion))
                .params("lineEnd", end)
                .params("endCode", endRegion.getRegionCode())
                .params("endParentCode", getParentCode(endRegion))
                .execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dialogDismiss();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        dialogDismiss();
                        JSONObject object = GsonUtils.getJSONObject(s);
                        toast(GsonUtils.getOjectStringValue(object, "message"));
                        if ("200".equals(GsonUtils.getOjectStringValue(object, "code"))) {
                            setResult(1, new Intent());
                            finish();
                        }
                    }
                }) {
                });
    }

    /**
     * 上级地区的编码, 没有上级时为自身编码
     */
    private String getParentCode(RegionBean bean) {
        List<RegionBean> parent = Utils.getInstance().getDataCity_1BySql("SELECT * FROM region WHERE id = ?", bean.getPerentId());
        return parent.isEmpty() ? bean.getRegionCode() : parent.get(0).getRegionCode();
    }
}
