/*
 * Feeds a list view with money entries, showing one Entity's four strings per row inflated from
 * layout_fragment_money_all_item. getView reuses recycled rows by keeping a ViewHolder in each
 * row's tag, so the ButterKnife lookups in ViewHolder's constructor run only once per inflated
 * row. The list given to the constructor is kept by reference, so later changes to it appear on
 * the next getView calls.
 */
package com.ixmerix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerix.R;

import java.util.ArrayList;

public class MoneyAllListAdapter extends android.widget.BaseAdapter {
    Context context;
    ArrayList<Entity> data;

    public MoneyAllListAdapter(Context context, ArrayList<Entity> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // data must not be null. An empty list gives zero rows.
        return data.size();
    }

    @Override
    public Entity getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position; the adapter keeps no per-entry ids.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_fragment_money_all_item, null);
            holder = new ViewHolder(convertView);
            // The else branch reads this tag back, so a recycled convertView must have been
            // inflated here.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Entity entity = getItem(position);
        holder.moneyAllListDate.setText(entity.date);
        holder.moneyAllListDes.setText(entity.title);
        holder.moneyAllListMoney.setText(entity.money);
        holder.moneyAllListType.setText(entity.type);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.moneyAllList_type)
        TextView moneyAllListType;
        @BindView(R.id.moneyAllList_money)
        TextView moneyAllListMoney;
        @BindView(R.id.moneyAllList_date)
        TextView moneyAllListDate;
        @BindView(R.id.moneyAllList_des)
        TextView moneyAllListDes;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Plain holder of display strings. The no-argument constructor leaves all four fields null.
     */
    public static class Entity {
        String type;
        String money;
        String title;
        String date;

        public Entity(String type, String money, String title, String date) {
            this.type = type;
            this.money = money;
            this.title = title;
            this.date = date;
        }

        public Entity() {
        }
    }
}
