/*
 * A RecyclerView row holder for a chat list: ButterKnife fills the image, the two title texts and
 * the time view in the constructor, and the adapter reads them back through the getters to set
 * each row's content.
 */
package com.ixmerix.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerix.R;

public class ChatPageHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.chat_img)
    ImageView chatImg;
    @BindView(R.id.chat_title1)
    TextView chatTitle1;
    @BindView(R.id.chat_title2)
    TextView chatTitle2;
    @BindView(R.id.chat_time)
    TextView chatTime;

    public ChatPageHolder(View view){
        super(view);
        // The four fields stay null until this bind runs, so every getter depends on it.
        ButterKnife.bind(this , view);
    }

    public ImageView getChatImg() {
        return chatImg;
    }

    public TextView getChatTitle1() {
        return chatTitle1;
    }

    public TextView getChatTitle2() {
        return chatTitle2;
    }

    public TextView getChatTime() {
        return chatTime;
    }

}
