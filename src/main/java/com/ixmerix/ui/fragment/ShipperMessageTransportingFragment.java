/*
 * Shows a paged list of shipper entries of type 2 in a RecyclerView, with pull-to-refresh and
 * scroll-triggered load-more, fetching ten rows per page from user/shipperInfoList. init wires the
 * adapter and both listeners, then requests page 1. nowPage is the shared page counter: refresh
 * resets it to 1, load-more pre-increments it, and a failed load-more rolls it back. Row actions
 * from the adapter open one shared confirmation dialog; confirming posts a new waybill state to
 * cargoInfo/cargoInfoEdit, and a successful edit shows a result dialog whose buttons both reload
 * page 1.
 */
package com.ixmerix.ui.fragment;

import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.adapter.adapterproperty.DividerItemDecoration;
import com.ixmerix.adapter.fragmentadapter.ShipperMessageTransportingFragmentAdapter;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.ShipperInfoListBean;
import com.ixmerix.interfaces.LinearLoadMoreListener;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class ShipperMessageTransportingFragment extends BaseFragment {
    @BindView(R.id.recyclerTransport)
    RecyclerView recyclerTransport;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * List handed to the adapter at construction; the refresh listener clears it before reloading,
     * while fetched pages reach the adapter through refreshData and loadMoreData.
     */
    ArrayList<ShipperInfoListBean> dataList;
    ShipperMessageTransportingFragmentAdapter adapter;
    /**
     * 1-based page of the last list request; starts at 1 and is shared by refresh, load-more, the
     * error rollback and the reload after an edit.
     */
    int nowPage = 1;

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_shipper_message_transporting;
    }

    @Override
    protected void init(View view) {
        dataList = new ArrayList<>();
        adapter = new ShipperMessageTransportingFragmentAdapter(mActivity, dataList);
        recyclerTransport.setAdapter(adapter);
        // Must be set before the load-more listener is built below, because that listener casts
        // getLayoutManager() to LinearLayoutManager.
        recyclerTransport.setLayoutManager(new LinearLayoutManager(MyAppliction.getMContext()));
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.recycleview_item_6dp_color_f3f5f9_divider_style, null);
        recyclerTransport.addItemDecoration(new DividerItemDecoration(MyAppliction.getMContext(), 1, drawable));
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the list and resets the counter before fetching page 1 with isRefresh
                // true, so the response replaces the data instead of being appended.
                dataList.clear();
                nowPage = 1;
                getShipperMessageList(1, true);
            }
        });

        LinearLoadMoreListener loadMoreListener = new LinearLoadMoreListener((LinearLayoutManager) recyclerTransport.getLayoutManager(), adapter) {
            @Override
            public void onLoadMore() {
                // Pre-increment: the counter advances before the request, e.g. from 1 to 2 for the
                // second page, and onError decrements it if the load fails so the next scroll asks
                // for the same page again.
                getShipperMessageList(++nowPage, false);
            }
        };
        // setOnScrollListener keeps a single listener, replacing any set before it.
        recyclerTransport.setOnScrollListener(loadMoreListener);
        getShipperMessageList(1,true);

        // One dialog instance is reused by both row actions; each action re-shows it and installs
        // a new two-button listener, so only the listener from the most recent action is active.
        MyAlertDialog dialog = new MyAlertDialog(mActivity);
        dialog.setCancelAble(true);
        adapter.setmCancelFinishCallBackListener(new ShipperMessageTransportingFragmentAdapter.CancelFinishCallBack() {
            @Override
            public void onCancel(final String id) {
              dialog.show("消息提示","请确认是否取消运货?",true);
              dialog.setTwoKeyListener(new MyAlertDialog.TwoButtonCallBack() {
                  @Override
                  public void onCancelBtn() {
                      dialog.dismiss();
                  }

                  @Override
                  public void onSureBtn() {
                      dialog.dismiss();
                      // The dialog is closed before the cancel request for this row id is sent.
                      resetBill(id);
                  }
              });
              dialog.setTextvSure("是");
              dialog.setTextvCancel("否");
            }

            @Override
            public void onFinish(final String id) {
                dialog.show("消息提示","请确认是否完成运货?",true);
                dialog.setTwoKeyListener(new MyAlertDialog.TwoButtonCallBack() {
                    @Override
                    public void onCancelBtn() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSureBtn() {
                        dialog.dismiss();
                        finishBill(id);
                    }
                });
                dialog.setTextvSure("是");
                dialog.setTextvCancel("否");
            }
        });

    }

    /**
     * Posts the list request with type 2, the given page and page size 10; CallBackProxy unwraps
     * the CommonResultBean so the callback receives the inner list. isRefresh picks between
     * replacing the adapter data and appending to it, and the second adapter argument is false for
     * an empty page.
     */
    private void getShipperMessageList(int page, final boolean isRefresh){
        // Stores the request handle in the inherited disposable field; a later request overwrites
        // it.
        disposable = EasyHttp.post("user/shipperInfoList")
                .cacheKey("ShipperInfoListTransporting")
                .params("type","2")
                .params("page",page+"")
                .params("pageSize","10")
                .execute(new CallBackProxy<CommonResultBean<List<ShipperInfoListBean>>, List<ShipperInfoListBean>>(new SimpleCallBack<List<ShipperInfoListBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        refresh.setRefreshing(false);
                        // Only load-more rolls back, since every refresh call passes page 1 with
                        // nowPage already at 1.
                        if (!isRefresh) {
                            nowPage--;
                        }
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<ShipperInfoListBean> list) {
                       if (isRefresh){
                           // The spinner is stopped here only for refresh; onError stops it in
                           // either mode.
                           refresh.setRefreshing(false);
                           adapter.refreshData(list,!list.isEmpty());
                       }else {
                           adapter.loadMoreData(list, !list.isEmpty());
                       }
                    }
                }) {
                });
    }

    /**
     * 取消运货
     * @param id
     */
    private void resetBill(final String id){
        // The cancel action sends status 4; changeTransportStatus matches the same value to pick
        // its success message.
        changeTransportStatus(id,"4");
    }

    /**
     * 完成运货
     * @param id
     */
    private void finishBill(final String id){
        // The finish action sends status 3.
        changeTransportStatus(id,"3");
    }

    /**
     * 修改运货状态
     * @param id
     * @param carriageStatus
     */
    private void changeTransportStatus(final String id , final String carriageStatus){
     // Posts the row id with its new waybillState; this request's handle is not stored. The result
     // dialog appears only when the returned code is 200, and only statuses 3 and 4 have a message
     // passed to show.
     EasyHttp.post("cargoInfo/cargoInfoEdit")
             .cacheKey("EditTransportInfo")
             .params("id",id)
             .params("waybillState",carriageStatus)
             .execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {
                 @Override
                 public void onError(ApiException e) {
                     toast(e.getMessage());
                 }

                 @Override
                 public void onSuccess(String result) {
                     // Reads the code from the unwrapped result string through Utils; any other
                     // code leads to no dialog and no reload.
                     if(200 == Utils.getInstance().getResultBean(result).getCode()){
                         final MyAlertDialog dialog = new MyAlertDialog(mActivity);
                         if (carriageStatus.equals("3")){
                             dialog.show("消息提示","本次运货已经结束，感谢您的使用!",true);
                         }else if (carriageStatus.equals("4")){
                             dialog.show("消息提示","取消成功,感谢您的使用!",true);
                         }
                         // Not cancellable, so the dialog closes only through its buttons, and
                         // both buttons do the same thing: reset nowPage to 1 and reload the first
                         // page in refresh mode.
                         dialog.setCancelAble(false);
                         dialog.setTwoKeyListener(new MyAlertDialog.TwoButtonCallBack() {
                             @Override
                             public void onCancelBtn() {
                                 dialog.dismiss();
                                 nowPage = 1;
                                 getShipperMessageList(1,true);
                             }
                             @Override
                             public void onSureBtn() {
                                 dialog.dismiss();
                                 nowPage = 1;
                                 getShipperMessageList(1,true);
                             }
                         });
                     }
                 }
             }){

             });
    }
}
