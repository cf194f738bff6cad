/*
 * Shows a list of ApplyListBean rows, each with a photo, a name, a checkbox and phone and message
 * icons, ahead of BaseAdapter's footer row. getItemViewType gives each row position a type,
 * onCreateNormalViewHolder turns that type into a top, bottom or centre layout, and
 * bindNormalViewHolder fills the row. The checkboxes act as a single choice, and the bean of the
 * row last clicked is read back through getCheckPositionMessage.
 */
package com.ixmerix.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixmerix.R;
import com.ixmerix.bean.ApplyListBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ApplyListAdapter extends BaseAdapter {
    /**
     * Set by getItemViewType and returned as the row's type, which picks the top, bottom or centre
     * layout: -1 for top, 2 for bottom (1 is the footer's type), anything else for centre.
     */
    int positionFlag = -2;
    Activity activity;
    /**
     * Checkboxes in bind order. A click checks the clicked box and unchecks all others.
     */
    ArrayList<CheckBox> checkBoxes;
    /**
     * Bean of the most recently clicked checkbox; null until the first click.
     */
    ApplyListBean checkBean;

    public ApplyListBean getCheckPositionMessage() {
        return checkBean;
    }

    /**
     * Holds the caller's list itself, not a copy, in place of the one BaseAdapter made, so
     * refreshData and loadMoreData change the caller's list too.
     */
    public ApplyListAdapter(Activity activity, List<ApplyListBean> list) {
        this.dataList = list;
        this.activity = activity;
        checkBoxes = new ArrayList<>();
    }

    @Override
    protected NormalHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new ItemHolder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.layout_activity_apply_list_activity_recycler_top_item, parent, false));
        } else if (viewType == 2) {
            return new ItemHolder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.layout_activity_apply_list_activity_recycler_bottom_item, parent, false));
        }
        return new ItemHolder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.layout_activity_apply_list_activity_recycler_center_item, parent, false));
    }

    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // The raw BaseAdapter type leaves dataList untyped, hence the cast; every row item
            // must be an ApplyListBean.
            final ApplyListBean bean = (ApplyListBean) dataList.get(position);
            final ItemHolder itemHolder = (ItemHolder) holder;
            // Each bind appends this row's checkbox; the list is emptied only by refreshData.
            checkBoxes.add(itemHolder.checkboxChoose);
            itemHolder.checkboxChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean captured by this bind is stored when the clicked view matches, so
                    // checkBean always follows the row last clicked.
                    for (int i = 0; i < checkBoxes.size(); i++) {
                        CheckBox checkBox = checkBoxes.get(i);
                        if (checkBox == v) {
                            checkBean = bean;
                            checkBox.setChecked(true);
                        } else {
                            checkBox.setChecked(false);
                        }
                    }
                }
            });
            ImageLoader.getInstance().displayImage(bean.getDriverPhotoUrl(), itemHolder.imagevHeader, MyAppliction.getInstance().options);
            itemHolder.textvName.setText(bean.getDriverName());
            final String phoneNumber = bean.getUserTel();
            // One listener serves both icons and tells them apart by the view it is given: the
            // message icon opens a text to the row's number with an empty body, and the phone icon
            // starts a call to it.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == itemHolder.imageMessage) {
                        Utils.getInstance().SendShortMessage(phoneNumber, "");
                    } else if (v == itemHolder.imagePhone) {
                        Utils.getInstance().CallPhone(phoneNumber);
                    }
                }
            };
            itemHolder.imageMessage.setOnClickListener(clickListener);
            itemHolder.imagePhone.setOnClickListener(clickListener);
            // A reused row starts unchecked, whatever state its checkbox had for an earlier item.
            itemHolder.checkboxChoose.setChecked(false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example with six rows: position 0 gives -1 (top), 3 gives 2 (bottom), 1, 2, 4 and 5 give
        // 0 (centre), and position 6, the footer, takes BaseAdapter's type.
        if (position == 0) {
            positionFlag = -1;
        } else if (position == 3) {
            positionFlag = 2;
        } else {
            positionFlag = 0;
        }
        // The footer keeps BaseAdapter's type, which sends the last position to the footer holder.
        return position < dataList.size() ? positionFlag : super.getItemViewType(position);
    }

    @Override
    public void refreshData(List dataList, boolean hasMore) {
        // Dropped first so the boxes of the old rows no longer take part in the single-choice
        // loop.
        checkBoxes.clear();
        super.refreshData(dataList, hasMore);
    }

    class ItemHolder extends NormalHolder {
        @BindView(R.id.imagevHeader)
        ImageView imagevHeader;
        @BindView(R.id.textvName)
        TextView textvName;
        @BindView(R.id.checkboxChoose)
        CheckBox checkboxChoose;
        @BindView(R.id.imagePhone)
        ImageView imagePhone;
        @BindView(R.id.imageMessage)
        ImageView imageMessage;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
