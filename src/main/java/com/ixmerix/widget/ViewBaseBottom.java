/*
 * A bottom sheet laid over an activity's decor view: a translucent, clickable backdrop bg holds
 * the inflated view_bottom layout, pinned to the bottom, with a title, a close button and a body
 * for content. show and dismiss set isVisible and animate root's translationY; one shared animator
 * listener reads isVisible to add bg to the decor view when a show starts and remove it when a
 * hide ends, then calls onShow or onDismiss. Subclasses fill the body with setView or setEmptyView
 * and may override the two hooks.
 */
package com.ixmerix.widget;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmerix.R;

public class ViewBaseBottom {

	/**
	 * Used in addToDeckView to make bg fill the decor view; shared by every instance.
	 */
	static final FrameLayout.LayoutParams matchParams = new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT);
	static final FrameLayout.LayoutParams matchParamsWw = new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT);
	static final FrameLayout.LayoutParams matchParamsMw = new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT);

	/**
	 * Tells the shared animator listener whether the running animation is a show or a hide.
	 */
	private boolean isVisible = false;

	protected Activity activity;

	protected Context context;

	private FrameLayout decView;
	private FrameLayout bg;
	private View root;
	private TextView title;
	private ImageView buttonClose;
	private LinearLayout body;
	private FrameLayout.LayoutParams rootFl;

	ViewPropertyAnimator rootAnimate;

	WindowManager wm;

	public ViewBaseBottom(Activity activity) {
		this.activity = activity;

		// The cast needs the window's decor view to be a FrameLayout.
		decView = (FrameLayout) activity.getWindow().getDecorView();
		context = activity.getApplicationContext();
		wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		bg = new FrameLayout(context);
		// bg is clickable, so taps on it are consumed and routed to dismiss rather than to the
		// views beneath.
		bg.setBackgroundColor(Color.parseColor("#66666666"));
		bg.setClickable(true);

		// Inflated with no parent; rootFl then pins it to the bottom of bg at full width and
		// content height.
		root = LayoutInflater.from(context).inflate(R.layout.view_bottom, null,
				false);
		// The animator is taken once so every show and dismiss reuses the single listener set in
		// setListener.
		rootAnimate = root.animate();
		title = (TextView) root.findViewById(R.id.viewTitle);
		buttonClose = (ImageView) root.findViewById(R.id.buttonClose);
		body = (LinearLayout) root.findViewById(R.id.body);
		rootFl = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		rootFl.gravity = Gravity.BOTTOM;
		root.setLayoutParams(rootFl);
		bg.addView(root);

		setListener();
	}

	private void setListener() {
		OnClickListener listener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (v == bg) {
					dismiss();
				} else if (v == buttonClose) {
					dismiss();
				}
			}
		};
		bg.setOnClickListener(listener);
		buttonClose.setOnClickListener(listener);

		rootAnimate.setListener(new AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				// Adding happens when a show starts, so the sheet is on screen while it slides in.
				if (isVisible) {
					addToDeckView();
					onShow();
				}
			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Removal waits until a hide ends, so the slide-out is seen first.
				if (!isVisible) {
					removeFromDeckView();
					onDismiss();
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}
		});
	}

	public void setTitle(String str) {
		title.setText(str);
	}

	public void setTitle(int id) {
		title.setText(id);
	}

	public final void show() {
		isVisible = true;
		// Slides root back to translationY 0 over 200 ms; the listener attaches bg as this starts.
		rootAnimate.translationY(0).setDuration(200).start();
	}

	public final void dismiss() {
		isVisible = false;
		// Moves root down by 1200 pixels over 200 ms; ViewPropertyAnimator starts the animation on
		// its own, and the listener detaches bg when it ends.
		rootAnimate.translationY(1200).setDuration(200);
	}

	private void addToDeckView() {
		root.setVisibility(View.VISIBLE);
		// Removing first keeps bg from being added twice, since addView throws for a view that
		// already has a parent.
		decView.removeView(bg);
		decView.addView(bg, matchParams);
	}

	private void removeFromDeckView() {
		root.setVisibility(View.GONE);
		decView.removeView(bg);
	}

	protected final void setView(View view) {
		// Content is appended, so repeated calls stack views in body.
		body.addView(view);
	}

	/**
	 * 清空内容区域并显示加载失败的空view
	 */
	protected final void setEmptyView() {
		// Earlier content is removed, leaving only the load-failure image centered in body.
		body.removeAllViews();
		ImageView iv = new ImageView(context);
		iv.setScaleType(ScaleType.CENTER_INSIDE);
		iv.setImageResource(R.drawable.ic_load_fail);
		LinearLayout.LayoutParams bodyllp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		bodyllp.gravity = Gravity.CENTER;
		body.addView(iv, bodyllp);
	}

	/**
	 * @return 是否已经显示
	 */
	public boolean isVisible() {
		return isVisible;
	}

	/**
	 * 当显示出来后执行
	 */
	protected void onShow() {

	}

	/**
	 * 当消失后执行
	 */
	protected void onDismiss() {

	}

}
