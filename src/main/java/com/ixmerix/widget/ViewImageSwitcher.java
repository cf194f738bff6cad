/*
 * A banner that shows one image page per bean in a ViewPager, with a row of radio buttons as page
 * indicators, and advances the page on a timer. bindAdapter builds the pages and indicators, then
 * starts a background thread that sleeps scrollSeconds and posts a page change to the UI thread.
 * Attaching to and detaching from the window start and end that thread. The thread loops only
 * while isScroll is true and scrollThread still refers to it, so replacing or nulling the field
 * retires it. Options and the indicator style apply only to pages built by a later bindAdapter
 * call.
 */
package com.ixmerix.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixmerix.R;
import com.ixmerix.adapter.ViewImageSwitcherAdapter;
import com.ixmerix.bean.ViewImageSwitcherBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 适用于广告栏功能
 * 
 */
public class ViewImageSwitcher extends LinearLayout {
	ViewPager viewPager;
	RadioGroup buttons;
	/**
	 * Cleared only by stopScroll and set again by beginScroll.
	 */
	boolean isScroll = true;
	int scrollSeconds = 5;
	ViewImageSwitcherAdapter adapter;
	List<ImageView> imageViews;
	DisplayImageOptions options;
	List<RadioButton> bottomButtons;
	Context context;
	View mView;
	/**
	 * Page count from the last bindAdapter. The auto-advance wraps modulo this value and does
	 * nothing when it is zero.
	 */
	int viewPageItems;
	/**
	 * -1 means the default radio button drawable is kept.
	 */
	int bottomButtonStyle = -1;
	/**
	 * Volatile because the scroll thread reads it to check whether it is still current, while the
	 * UI thread replaces or clears it.
	 */
	volatile Thread scrollThread;
	LayoutParams ww = new LayoutParams(LayoutParams.MATCH_PARENT,
			LayoutParams.MATCH_PARENT);
	LayoutParams buttonLL = new LayoutParams(LayoutParams.WRAP_CONTENT,
			LayoutParams.WRAP_CONTENT);

	public ViewImageSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		init(context);
	}
	public ViewImageSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		init(context);
	}
	public ViewImageSwitcher(Context context) {
		super(context);
		
		init(context);
	}
	
	private void init(Context context){
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.view_my_image_banner, this);
		
		viewPager = (ViewPager) findViewById(R.id.mViewPager);
		buttons = (RadioGroup) findViewById(R.id.mButtons);
		
		Log.e("tag", "viewPage="+viewPager+",buttons="+buttons+",child"+this.getChildCount());
	}
	/**
	 * 绑定适配器以调用监听时间
	 * @param beans
	 * @param itemClickListener
	 */
	public void bindAdapter(List<ViewImageSwitcherBean> beans, ViewImageSwitcherAdapter.ItemClickListener itemClickListener){
		// A null list leaves any earlier pages, indicators and scroll thread in place.
		if(beans==null) return;
		viewPageItems = beans.size();
		imageViews = new ArrayList<>();
		bottomButtons = new ArrayList<>();
		imageViews.clear();
		buttons.removeAllViews();
		bottomButtons.clear();
		for (ViewImageSwitcherBean v : beans) {
			imageViews.add(buildImageView(v));
			RadioButton rb = buildRadioButton();
			bottomButtons.add(rb);
			buttons.addView(rb);
		}
		adapter = new ViewImageSwitcherAdapter(imageViews,beans);
		adapter.setItemClickListener(itemClickListener);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int index) {
				// Keeps the indicators in step when the user swipes. The buttons are not
				// clickable, so this and the auto-advance are the only ways they change.
				bottomButtons.get(index).setChecked(true);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		viewPager.setCurrentItem(0);
		if(!bottomButtons.isEmpty()){
			bottomButtons.get(0).setChecked(true);
		}
		// Each call replaces the previous scroll thread.
		beginScroll();
	}
	private ImageView buildImageView(ViewImageSwitcherBean bean){
		ImageView iv = new ImageView(context);
		iv.setLayoutParams(ww);
		iv.setScaleType(ImageView.ScaleType.CENTER);
		if(options!=null){
			ImageLoader.getInstance().displayImage(bean.getImageURL(), iv,options);
		}else{
			ImageLoader.getInstance().displayImage(bean.getImageURL(), iv);
		}
		return iv;
	}
	private RadioButton buildRadioButton(){
		RadioButton button = new RadioButton(context);
		button.setLayoutParams(buttonLL);
		button.setClickable(false);
		if(bottomButtonStyle!=-1){
			button.setButtonDrawable(bottomButtonStyle);
		}
		return button;
	}
	
	public void setBottomStyle(int styleId){
		bottomButtonStyle = styleId;
	}
	public void setButtonsScale(float v){
		buttons.setScaleX(v);
		buttons.setScaleY(v);
	}
	public void stopScroll(){
		// The thread sees this only at its next loop check, after its current sleep and one more
		// posted advance. onAttachedToWindow restarts scrolling only while isScroll is true.
		isScroll = false;
	}
	public void setImageDisplayOption(DisplayImageOptions option){
		options = option;
	}
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Restarts only when pages are bound and no thread is registered. After a detach, no
		// thread is registered because onDetachedFromWindow nulls the field.
		if(isScroll && adapter!=null && scrollThread==null){
			beginScroll();
		}
	}
	@Override
	protected void onDetachedFromWindow() {
		Thread t = scrollThread;
		// Nulling the field before the interrupt makes the woken thread fail its scrollThread ==
		// this check and exit.
		scrollThread = null;
		if(t!=null){
			t.interrupt();
		}
		super.onDetachedFromWindow();
	}
	protected void beginScroll() {
		isScroll = true;
		// The interrupt wakes the old thread from sleep. Its catch swallows the exception, and it
		// then exits because the field now refers to the new thread.
		if(scrollThread!=null){
			scrollThread.interrupt();
		}
		scrollThread = new Thread() {
			public void run() {
				while (isScroll && scrollThread == this) {
					try {
						// With scrollSeconds at 5, this sleeps 5000 ms between advances.
						Thread.sleep(scrollSeconds * 1000);
						viewPager.post(new Runnable() {
							@Override
							public void run() {
								if(viewPageItems<=0) return;
								// Wraps to the first page after the last. For example, with 3
								// pages, current index 2 gives (2+1)%3 = 0.
								int index = (viewPager.getCurrentItem()+1)%viewPageItems;
								viewPager.setCurrentItem(index);
								bottomButtons.get(index).setChecked(true);
							}
						});
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		};
		scrollThread.start();
	}

	/**
	 * 展示或隐藏底部按钮
	 * @param flag
	 */
	public void setShowBottomButtons(int flag) {
		// Takes a View visibility constant such as View.VISIBLE or View.GONE.
		buttons.setVisibility(flag);
	}
	

}
