/*
 * Pages through a fixed list of ImageViews and reports the tapped image's matching
 * ViewImageSwitcherBean. The constructor tags each view with its index and gives all of them one
 * shared click listener. The pager then adds and removes those same view instances as pages come
 * and go.
 */
package com.ixmerix.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixmerix.bean.ViewImageSwitcherBean;

import java.util.List;

public class ViewImageSwitcherAdapter extends PagerAdapter {

    List<ImageView> views;
    List<ViewImageSwitcherBean> data;

    public ViewImageSwitcherAdapter(List<ImageView> views,final List<ViewImageSwitcherBean> data) {
        this.views=views;
        this.data=data;
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag set in the loop below maps the view back to an entry in data, so data
                // needs at least as many entries as there are views.
                int position = (Integer)view.getTag();
                if (itemClickListener!=null){
                    itemClickListener.onImageClick(data.get(position));
                }
            }
        };
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setTag(i);
            views.get(i).setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }
    @Override
    public ImageView instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    ItemClickListener itemClickListener;

    public interface ItemClickListener{
        public void onImageClick(ViewImageSwitcherBean data);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
}
