/*
 * Base class for fragments: onCreateView inflates the layout the subclass names, binds its views,
 * keeps the arguments in mBundle and then calls init, so subclasses set up their UI in init. It
 * also offers a rate-limited centred toast, a reused loading dialog and login checks against the
 * application's isLogin flag. onResume and onPause send paired TCAgent page events. onDestroyView
 * cancels the stored request disposable and releases the view bindings.
 */
package com.ixmerix.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tendcloud.tenddata.TCAgent;
import com.zhouyou.http.EasyHttp;
import com.ixmerix.ui.activity.BaseActivity;
import com.ixmerix.ui.activity.LoginActivity;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.widget.MyLoadingDialog;

import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment {

    protected BaseActivity mActivity;
    protected Context mContext;//上下文
    protected Disposable disposable;
    protected View mView;
    //布局id
    protected abstract Integer getFragmentLayout();

    public Bundle mBundle;

    protected Unbinder unbinder;

    protected String formSource;
    private long startTime;
    private long endTime;
    private Toast toast;
    protected abstract void init(View view);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity stays null when the host is not a BaseActivity; toast then shows nothing.
        if (getActivity() instanceof BaseActivity) {
            mActivity = (BaseActivity) getActivity();
        }
        mContext = MyAppliction.getMContext();

    }

    //这是创建视图
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getFragmentLayout(), container, false);
        unbinder = ButterKnife.bind(this,mView);
        mBundle = getArguments();//得到从其他界面传入数据
        // A single toast is created per view and reused, so a new message replaces the old text
        // instead of stacking toasts.
        toast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);

        //具体的实现
        init(mView);

        return mView;

    }

    /**
     * Shows msg only if more than 1500 ms have passed since the last toast that was allowed. For
     * example, a toast shown at 1000 blocks a call at 2000, while a call at 2600 shows. The first
     * call always passes because endTime starts at 0.
     */
    public void toast(String msg){
        startTime=System.currentTimeMillis();
        if(endTime==0){
            toastOnUI(msg);
        }else {
            if((startTime-endTime)>1500){
                toastOnUI(msg);
            }
        }
    }
    private void toastOnUI(final String msg) {
        // endTime is stamped even when no activity is attached, so a skipped toast still blocks
        // later ones for 1500 ms.
        endTime=startTime;
        if (mActivity == null) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    try {
                        toast.setText(msg + "");
                        toast.show();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }
    public MyLoadingDialog mDialog;
    /**
     * The dialog is created once and then reused; the isShowing check keeps it from being shown
     * twice.
     */
    public void  showLodingDialog(){
        try {
            if(mDialog == null){

                mDialog = new MyLoadingDialog(mActivity);
            }
            if(!mDialog.isShowing()){
                mDialog.show();
            }
        }catch (Exception e){

        }
    }
    public void dialogDismiss(){
        try {
            if(mDialog!=null&&mDialog.isShowing()){
                mDialog.dismiss();
            }
        }catch(Exception e){

        }
    }
    /**
     * Unlike isLoginDoNothing, this sends a logged-out user to LoginActivity before returning
     * false.
     */
    public boolean isLogin(){

        if(!MyAppliction.getInstance().isLogin){
            LoginActivity.open(mActivity);
            return false;
        }
        return true;
    }
    public boolean isLoginDoNothing(){
        if(!MyAppliction.getInstance().isLogin){
            return false;
        }
        return true;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
        mContext = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EasyHttp.cancelSubscription(disposable);
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name is the concrete subclass's class name, so each fragment type is tracked on
        // its own and matches the start event sent in onResume.
        TCAgent.onPageEnd(mContext,""+getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onPageStart(mContext,""+getClass().getName());
    }
}
