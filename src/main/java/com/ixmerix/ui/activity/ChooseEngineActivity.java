/*
 * Shows engine names in a grouped, expandable list with a letter index and returns the tapped name
 * to the caller. init either requests the list from the server or, when the static cache is
 * already filled, builds the adapter at once. The request's success callback fills the cache first
 * and then builds the adapter, so initAdapter always runs with engines non-null. Touching a letter
 * in the index selects the matching group.
 */
package com.ixmerix.ui.activity;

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
import com.ixmerix.bean.CarEngineBean;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.GoodNameBean;
import com.ixmerix.widget.FancyIndexer;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择引擎
 */
public class ChooseEngineActivity extends BaseActivity {
    /**
     * Static, so the fetched names outlive this activity, and later openings in the same process
     * skip the request and go straight to initAdapter.
     */
    static ArrayList<GoodNameBean> engines;
    private PingyinAdapter<GoodNameBean> adapter;

    @BindView(R.id.expandableContent)
    ExpandableListView expandableContent;
    @BindView(R.id.fancyIndex)
    FancyIndexer fancyIndex;
    @BindView(R.id.textvCenter)
    TextView textvCenter;
    public static String Result_Key = "engine_name";

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_choose_engine;
    }

    @Override
    protected void init() {
        // When the cache is empty, the adapter is built later inside the request's success
        // callback instead of here.
        if (engines == null) {
            getBrand();
        } else {
            initAdapter();
        }
    }

    private void initAdapter() {
        // The adapter gets each item's display name through getItemName and its rows through
        // getViewHolder. Its group keys, read through getKeyMapList().getTypes(), are what the
        // letter index matches against.
        adapter = new PingyinAdapter<GoodNameBean>(expandableContent, engines, R.layout.layout_activity_choose_engine_item) {
            @Override
            public String getItemName(GoodNameBean goodNameBean) {
                return goodNameBean.getName();
            }

            @Override
            public ViewHolder getViewHolder(GoodNameBean goodNameBean) {
                return new DataViewHolder(goodNameBean);
            }

            @Override
            public void onItemClick(GoodNameBean goodNameBean, View view, int position) {

            }



            class DataViewHolder extends ViewHolder implements View.OnClickListener {
                public TextView tv_name;

                public DataViewHolder(GoodNameBean t) {
                    super(t);
                }

                @Override
                public ViewHolder getHolder(View rootView) {
                    // Binds the row's name view and makes the whole row clickable, not just the
                    // text, through this holder's onClick.
                    tv_name = (TextView) rootView.findViewById(R.id.tv_name);
                    rootView.setOnClickListener(this);
                    return this;
                }

                @Override
                public void show() {
                    tv_name.setText(((GoodNameBean) this.getItem()).getName());
                }



                @Override
                public void onClick(View view) {
                    // Tapping any row returns that row's engine name under Result_Key with result
                    // code 1 and closes the screen.
                    Intent intent=new Intent();
                    intent.putExtra(Result_Key,((GoodNameBean) this.getItem()).getName());
                    setResult(1,intent);
                    finish();
                }
            }

        };
        adapter.expandGroup();

        fancyIndex.setOnTouchLetterChangedListener(new FancyIndexer.OnTouchLetterChangedListener() {
            @Override
            public void onTouchLetterChanged(String letter) {
                // Scans the group keys for one equal to the touched letter, ignoring case; for
                // example, touching "b" selects the group keyed "B". If several keys match, the
                // last one set wins, and no match leaves the selection unchanged.
                int types = adapter.getKeyMapList().getTypes().size();
                for (int i = 0; i < types; i++) {
                    String type = adapter.getKeyMapList().getTypes().get(i);
                    if (letter.toUpperCase().equals(type.toUpperCase())) {
                        expandableContent.setSelectedGroup(i);
                    }
                }

            }
        });
    }

    @Override
    protected String setTitle() {
        return "选择你的引擎";
    }

    private void getBrand() {
        showLodingDialog();
        // The loading dialog shown above is dismissed in both callbacks. CallBackProxy unwraps the
        // CommonResultBean response to its list payload before onSuccess.
        disposable = EasyHttp.post("oldCar/carEngineList")
                .cacheKey("CarEngine")
                .execute(new CallBackProxy<CommonResultBean<List<CarEngineBean>>, List<CarEngineBean>>(new SimpleCallBack<List<CarEngineBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Falls back to a fixed message when no exception object is passed.
                        if (e!=null){
                            toast(e.getMessage());
                        }else{
                            toast("获取引擎失败");
                        }
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(List<CarEngineBean> brands) {
                        // Only the first successful response fills the shared list and builds the
                        // adapter. If engines is already set, the response is ignored apart from
                        // closing the dialog, and each CarEngineBean is reduced to its engine
                        // name.
                        if (engines == null) {
                            engines=new ArrayList<>();
                            for (int i = 0; i < brands.size(); i++) {
                                engines.add(new GoodNameBean(brands.get(i).getEngineName()));
                            }
                            initAdapter();
                        }
                        dialogDismiss();
                    }

                }) {
                });
    }

}
