/*
 * Lets the user pick a trailer axle option from a list loaded from the server and returns its name
 * with result code 1. The names and the last chosen row are static. Within one process the list is
 * fetched once, and later openings reuse it and pass the last choice to the adapter.
 */
package com.ixmerix.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.adapter.TrailingActivityAdapter;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.WheelBean;

import java.util.List;

//选择拖挂轮轴
public class ChooseTrailingActivity extends BaseActivity {
    TrailingActivityAdapter adapter;
    @BindView(R.id.listTrailing)
    ListView listTrailing;

    /***
     * 结果key 返回当前选择的轮轴
     */
    public static String Result_Key_Trailing = "Result_Key_Money";

    /**
     * Static: set on each selection and handed to the next adapter built in this process, where -1
     * means nothing has been chosen yet.
     */
    public static int checkPosition = -1;
    private static String[] datas;

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_choose_trailing;
    }

    @Override
    protected void init() {
        // Without cached names, the adapter is built in the request's success callback instead.
        if (datas == null) {
            getCarWheel();
        } else {
            initAdapter();
        }

    }

    private void initAdapter() {
        adapter = new TrailingActivityAdapter(datas, checkPosition);
        listTrailing.setAdapter(adapter);
        listTrailing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                checkPosition = position;
                Intent intent = new Intent();
                intent.putExtra(Result_Key_Trailing, datas[position]);
                setResult(1, intent);
                finish();
            }
        });
    }


    @Override
    protected String setTitle() {

        return "拖挂轮轴";
    }


    private void getCarWheel() {
        // No loading dialog is shown on this path, so neither callback has one to dismiss.
        disposable = EasyHttp.post("oldCar/carWheelList")
                .cacheKey("CarWheel")
                .execute(new CallBackProxy<CommonResultBean<List<WheelBean>>, List<WheelBean>>(new SimpleCallBack<List<WheelBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // The error is only toasted; datas stays null, so the next opening retries
                        // the request.
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<WheelBean> carWheelBean) {
                        // Each success replaces the names array, sized to the response. The
                        // adapter is created only if none exists yet; for example, three
                        // WheelBeans give three names.
                        datas = new String[carWheelBean.size()];
                        for (int i = 0; i < carWheelBean.size(); i++) {
                            datas[i] = carWheelBean.get(i).getWheelName() ;
                        }
                        if (adapter==null){
                            initAdapter();
                        }
                    }

                }) {
                });
    }
}
