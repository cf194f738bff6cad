/*
 * Shows an update notice as an overlay on the activity's decor view. The notice is a centered
 * panel with one line per content string, each prefixed by a small drawable, above a
 * semi-transparent backdrop. The exit image dismisses the overlay and then calls the LevelUp
 * callback's onClickExit. The button only calls onClickLevel and leaves the overlay open. The text
 * lines are built on the first show and reused after that.
 */
package com.ixmerix.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmerix.R;
import com.ixmerix.utils.Utils;

public class ViewLevelUp {
	private boolean show = false;
	private Window window;
	private FrameLayout decView;
	private Context context;
	private Activity activity;
	FrameLayout.LayoutParams fl;
	FrameLayout.LayoutParams ww;

	/* 提示显示的语句 */
	private TextView showText[];
	private String contents[];
	private LevelUp levelUp;

	private FrameLayout rootBackground;
	Drawable rect;

	private View mView;

	LinearLayout textContents;
	ImageView imageExit;
	Button button;

	public ViewLevelUp(Activity activity) {
		window = activity.getWindow();
		decView = (FrameLayout) window.getDecorView();
		this.activity = activity;
		context = this.activity.getApplicationContext();
		fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		ww = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		ww.gravity = Gravity.CENTER;
		// 根布局
		rootBackground = new FrameLayout(context);
		rootBackground.setLayoutParams(fl);
		// A clickable backdrop consumes taps so they do not reach the activity beneath it.
		rootBackground.setClickable(true);
		rootBackground.setBackgroundColor(Color.parseColor("#66666666"));
		// 各提示语言前的贴图
		rect = Utils.getInstance().getDrawable(R.drawable.view_level_up_rect);
		// Compound drawables are drawn only with bounds set, so the icon is sized here to its
		// minimum width and height.
		rect.setBounds(0, 0, rect.getMinimumWidth(), rect.getMinimumHeight());
		// 中套框
		mView = LayoutInflater.from(context).inflate(R.layout.view_level_up,
				null);
		textContents = (LinearLayout) mView.findViewById(R.id.textContents);
		imageExit = (ImageView) mView.findViewById(R.id.imageExit);
		button = (Button) mView.findViewById(R.id.LevelButton);

		rootBackground.addView(mView, ww);
		setListener();
	}

	private void setListener() {
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Backdrop taps land in this empty branch, so the overlay stays open.
				if (v == rootBackground) {
				} else if (v == imageExit) {
					dismiss();
					if (levelUp != null) {
						levelUp.onClickExit();
					}
				} else if (button == v) {
					if (levelUp != null) {
						levelUp.onClickLevel();
					}
				}
			}
		};
		rootBackground.setOnClickListener(listener);
		imageExit.setOnClickListener(listener);
		button.setOnClickListener(listener);
	}

	/**
	 * 设置提示语句
	 */
	public void setContents(String[] strs) {
		// Takes effect only before the first show, because show reuses the TextViews it built
		// then.
		contents = strs;
	}

	public void show() {
		// showText doubles as a built-once flag. With no contents set, one built-in default line
		// is shown, and an empty array gives a panel with no lines.
		if (showText == null) {
			if (contents == null) {
				showText = new TextView[1];
				showText[0] = getShowTextView("修复bug,优化软件速度"); // 此处填写更新的内容
			} else {
				showText = new TextView[contents.length];
				for (int i = 0; i < contents.length; i++) {
					showText[i] = getShowTextView(contents[i]);
				}
			}
			for (TextView tv : showText) {
				textContents.addView(tv);
			}
		}
		// Unlike ViewChoosePhotoWay, nothing is removed first, so show must not be called while
		// the overlay is attached, since adding a view that already has a parent throws.
		decView.addView(rootBackground);
	}

	private TextView getShowTextView(String str) {
		TextView tv = new TextView(context);
		tv.setText(str);
		tv.setTextSize(13);
		// setPadding takes raw pixels, while setTextSize above takes scaled pixels.
		tv.setPadding(7, 0, 0, 0);
		tv.setTextColor(Color.parseColor("#3C3C3C"));
		tv.setCompoundDrawables(rect, null, null, null);
		return tv;
	}

	public void dismiss() {
		decView.removeView(rootBackground);
	}

	public void setLevelUpCallBack(LevelUp levelUp) {
		this.levelUp = levelUp;
	}

	public interface LevelUp {
		void onClickLevel();

		void onClickExit();
	}
}
