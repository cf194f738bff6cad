/*
 * Shows a full-screen confirm-style overlay by adding an inflated layout straight into the host
 * Activity's decor view rather than opening a window. The constructor inflates the layout once and
 * wires one click listener to the background, cancel and sure views, telling them apart by integer
 * tags. show fills the title and body, optionally hides the sure button with its divider, and
 * attaches the layout; reShow attaches it again with its current text, and dismiss detaches it.
 */
package com.ixmerix.widget;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixmerix.R;

//添加到activity的DecorView中显示的弹窗，占满整个屏幕
public class MyAlertDialog {
    View root;
    /**
     * Host Activity
     */
    Activity activity;
    /**
     * Window of activity
     */
    Window window;
    /**
     * DecorView of window
     */
    FrameLayout decView;
    /**
     * Root view of alert dialog
     */
    ConstraintLayout consrRoot;
    /**
     * Other Views
     */
    TextView textvTitle;
    TextView textvContents;
    Button textvCancel;
    Button textvSure;
    View viewDivid;
    /**
     * Can alertDialog be canceled by clicking out of dialog or the cancel button
     */
    boolean cancelAble = true;
    FrameLayout.LayoutParams fl;
    Context context;

    public MyAlertDialog(Activity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.window = activity.getWindow();
        this.decView = (FrameLayout) window.getDecorView();

        init();
    }

    /**
     * Inflated with the application context and no parent; the full-screen layout parameters are
     * applied only when addToRoot attaches it.
     */
    private void init() {
        root = LayoutInflater.from(context).inflate(R.layout.view_myalertdialog, null);
        textvTitle = (TextView) root.findViewById(R.id.textvTitle);
        textvContents = (TextView) root.findViewById(R.id.textvContents);
        textvCancel = (Button) root.findViewById(R.id.textvCancel);
        textvSure = (Button) root.findViewById(R.id.textvSure);
        viewDivid = root.findViewById(R.id.viewDivid);
        consrRoot = (ConstraintLayout) root.findViewById(R.id.consRoot);
        fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);


        View.OnClickListener viewOnClicklistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag 0 is a tap on the background around the dialog, 1 the cancel button, 2 the
                // sure button. The outside and cancel callbacks run even when cancelAble keeps the
                // overlay shown, and the sure button never dismisses by itself, so its callback
                // must call dismiss if the overlay should close.
                int tag = (int) v.getTag();
                switch (tag) {
                    case 0:
                        if (cancelAble) dismiss();
                        if (callBack != null) callBack.onClickOutOfDialog();
                        break;
                    case 1:
                        if (cancelAble) dismiss();
                        if (twoButtonCallBack != null) twoButtonCallBack.onCancelBtn();
                        break;
                    case 2:
                        if (twoButtonCallBack != null) twoButtonCallBack.onSureBtn();
                        break;
                }
            }
        };


        consrRoot.setOnClickListener(viewOnClicklistener);
        consrRoot.setTag(0);
        textvCancel.setOnClickListener(viewOnClicklistener);
        textvCancel.setTag(1);
        textvSure.setOnClickListener(viewOnClicklistener);
        textvSure.setTag(2);

    }

    public void setTwoKeyListener(TwoButtonCallBack twoKeyListener) {
        this.twoButtonCallBack = twoKeyListener;
    }

    public void show(String title, String content,boolean isHaveSure) {
        if(isHaveSure){
            viewDivid.setVisibility(View.VISIBLE);
            textvSure.setVisibility(View.VISIBLE);
        }else{
            viewDivid.setVisibility(View.GONE);
            textvSure.setVisibility(View.GONE);
        }

        textvTitle.setText(title);
        textvContents.setText(content);
        addToRoot();
    }

    public void reShow() {
        addToRoot();
    }


    /**
     * Removing first keeps repeated show or reShow calls from adding the same view twice, which
     * would throw because it already has a parent.
     */
    private void addToRoot() {
        decView.removeView(root);
        decView.addView(root, fl);
    }

    public void dismiss() {
        decView.removeView(root);
    }


    public interface OutOfDialogCallBack {
        void onClickOutOfDialog();
    }

    public interface TwoButtonCallBack {
        void onSureBtn();

        void onCancelBtn();
    }


    /**
     * Both callbacks are optional and null-checked before each use.
     */
    OutOfDialogCallBack callBack;
    TwoButtonCallBack twoButtonCallBack;

    /**
     * Controls only whether outside taps and the cancel button dismiss the overlay; their
     * callbacks still run either way.
     */
    public void setCancelAble(boolean cancel) {
        this.cancelAble = cancel;
    }

    public void setContentText(String Str){
        this.textvContents.setText(Str);
    }
    public void setContentText(int id){
        this.textvContents.setText(id);
    }

    public void setTextvCancel(int id){
        this.textvCancel.setText(id);
    }

    public void setTextvSure(String str){
        this.textvSure.setText(str);
    }
    public void setTextvSure(int id){
        this.textvSure.setText(id);
    }

    public void setTextvCancel(String str){
        this.textvCancel.setText(str);
    }

    public void setCallBack(OutOfDialogCallBack callBack) {
        this.callBack = callBack;
    }
}
