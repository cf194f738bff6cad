/*
 * Feeds an AdapterView with chat rows from a caller-owned list of ChatEntity values. getView
 * inflates a row only when no recycled view is passed in, and it keeps that row's ViewHolder in
 * the view's tag. On every call it rewrites the image and the three texts from the entity at that
 * position. The list is held by reference, so changes to it appear when the list widget asks
 * again, for example after notifyDataSetChanged.
 */
package com.ixmerix.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerix.R;

import java.util.ArrayList;

public class ChatListAdapter extends android.widget.BaseAdapter {

    Context context;
    ArrayList<ChatEntity> data;

    public ChatListAdapter(Context context, ArrayList<ChatEntity> data) {
        this.context = context;
        // The list is stored, not copied. A null list makes getCount throw a NullPointerException.
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ChatEntity getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view;
        ViewHolder viewHolder;
        // A fresh row is inflated and tagged with its holder only when convertView is null.
        // Otherwise the holder is read back from the tag, which works because every row this
        // adapter creates is tagged here.
        if (convertView == null) {
            view = View.inflate(context, R.layout.layout_fragment_chat_items, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        ChatEntity entity = getItem(position);
        // A null bitmap clears the image view so a recycled row shows no stale picture.
        if (entity.bitmap != null) {
            viewHolder.chatImg.setImageBitmap(entity.bitmap);
        } else {
            viewHolder.chatImg.setImageDrawable(null);
        }
        // All three texts are set on every call, so a reused row never keeps another entity's
        // text. A null String shows as empty text.
        viewHolder.chatTime.setText(entity.time);
        viewHolder.chatTitle1.setText(entity.title1);
        viewHolder.chatTitle2.setText(entity.title2);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.chat_img)
        ImageView chatImg;
        @BindView(R.id.chat_title1)
        TextView chatTitle1;
        @BindView(R.id.chat_title2)
        TextView chatTitle2;
        @BindView(R.id.chat_time)
        TextView chatTime;


        ViewHolder(View view) {
            // ButterKnife.bind fills the four annotated fields through
            // ChatListAdapter$ViewHolder_ViewBinding, so each annotated id must exist in the row
            // layout.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Plain row data. The no-argument constructor leaves every field null, and getView handles a
     * null bitmap.
     */
    public static class ChatEntity {
        Bitmap bitmap;
        String title1;
        String title2;
        String time;

        public ChatEntity(Bitmap bitmap, String title1, String title2, String time) {
            this.bitmap = bitmap;
            this.title1 = title1;
            this.title2 = title2;
            this.time = time;
        }

        public ChatEntity() {
        }
    }
}
