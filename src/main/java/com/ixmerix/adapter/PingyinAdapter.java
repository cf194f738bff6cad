/*
 * Groups a list of items under the uppercase first letter of each item's pinyin spelling and
 * serves those groups to an ExpandableListView. Names that do not start with A to Z go into a "#"
 * group, which is placed last. The constructor does all the work: it spells every item once with
 * toPinyin, sorts a copy of the list, fills KeyMapList, then installs itself and the click
 * listeners on the list view. Subclasses supply each item's name, a ViewHolder for binding rows,
 * and the click handling; getChildView asks for a fresh holder on every bind.
 */
package com.ixmerix.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按名称拼音首字母(A-Z，其他归入#)分组的列表，构造时即分组并设置给 ExpandableListView
 */
public abstract class PingyinAdapter<T> extends BaseExpandableListAdapter {
    /**
     * Kept so that expandGroup can expand every group after construction.
     */
    private final ExpandableListView listView;
    private final int childLayoutId;
    /**
     * Filled once in the constructor from a copy of the caller's list, so later changes to that
     * list do not show here.
     */
    private final KeyMapList keyMapList = new KeyMapList();

    public PingyinAdapter(ExpandableListView listView, List<T> data, int childLayoutId) {
        this.listView = listView;
        this.childLayoutId = childLayoutId;
        // Each item is spelled once and looked up by the item itself, so the comparator does not
        // repeat the pinyin lookup on every comparison.
        final Map<T, String> spells = new HashMap<>();
        List<T> sorted = new ArrayList<>(data);
        for (T item : sorted) {
            spells.put(item, toPinyin(getItemName(item)));
        }
        // Collections.sort is stable, so items with identical spellings keep their input order.
        Collections.sort(sorted, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                // Compares the uppercase spellings by character code, so, for example, "3X" sorts
                // before "AUDI", and a spelling starting with a character above 'Z' sorts after
                // all letters.
                return spells.get(a).compareTo(spells.get(b));
            }
        });
        for (T item : sorted) {
            String spell = spells.get(item);
            // For example, "audi" spells "AUDI" and gets key "A", "3 series" starts with '3' and
            // gets "#", and an empty or null name spells "" and also gets "#".
            String key = spell.length() > 0 && spell.charAt(0) >= 'A' && spell.charAt(0) <= 'Z' ? spell.substring(0, 1) : "#";
            // Because items arrive sorted, a key is appended to types the first time it appears,
            // so the letter groups end up in ascending order.
            if (!keyMapList.map.containsKey(key)) {
                keyMapList.map.put(key, new ArrayList<T>());
                keyMapList.types.add(key);
            }
            keyMapList.map.get(key).add(item);
        }
        // #组放到最后
        if (keyMapList.types.remove("#")) {
            keyMapList.types.add("#");
        }
        listView.setAdapter(this);
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the group click, so a tap on a header never collapses or
                // expands its group.
                return true;
            }
        });
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The item is resolved from the group and child indexes; the position passed on is
                // the index within its group, not within the whole list.
                onItemClick(getChild(groupPosition, childPosition), v, childPosition);
                return true;
            }
        });
    }

    /**
     * 汉字取第一个读音，其他字符原样，结果转大写
     */
    private static String toPinyin(String name) {
        StringBuilder sb = new StringBuilder();
        // A null name yields an empty spelling, which the constructor files under "#".
        if (name != null) {
            for (char c : name.toCharArray()) {
                // pinyin4j returns null for characters that are not Chinese, and those are
                // appended unchanged. For a character with several readings, only the first one is
                // used.
                String[] spells = PinyinHelper.toHanyuPinyinStringArray(c);
                sb.append(spells != null && spells.length > 0 ? spells[0] : String.valueOf(c));
            }
        }
        // Uppercasing puts "a" and "A" names in the same group and makes the A to Z check in the
        // constructor match lowercase input.
        return sb.toString().toUpperCase();
    }

    public abstract String getItemName(T item);

    public abstract ViewHolder getViewHolder(T item);

    public abstract void onItemClick(T item, View v, int position);

    /**
     * 展开全部分组
     */
    public void expandGroup() {
        // Each group is expanded once; it stays expanded because group clicks are consumed.
        for (int i = 0; i < getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }

    public KeyMapList getKeyMapList() {
        return keyMapList;
    }

    @Override
    public int getGroupCount() {
        return keyMapList.types.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every key in types has a list in map, because the constructor always adds the two
        // together.
        return keyMapList.map.get(keyMapList.types.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return keyMapList.types.get(groupPosition);
    }

    @Override
    public T getChild(int groupPosition, int childPosition) {
        return keyMapList.map.get(keyMapList.types.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which agrees with hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The recycled view is assumed to be a TextView made by this method, so styling is applied
        // only when a new one is created and only the text is set on reuse.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            float density = parent.getResources().getDisplayMetrics().density;
            textView = new TextView(parent.getContext());
            // Padding is given in dp and scaled by density; at density 2 this gives 30 px on the
            // left and 8 px on the top and bottom.
            textView.setPadding((int) (15 * density), (int) (4 * density), 0, (int) (4 * density));
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setBackgroundColor(Color.parseColor("#F3F5F9"));
        }
        textView.setText(getGroup(groupPosition));
        return textView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(childLayoutId, parent, false);
        }
        // 每次绑定新的 holder，行点击读到的是当前条目
        ViewHolder holder = getViewHolder(getChild(groupPosition, childPosition)).getHolder(convertView);
        // The tag is replaced on every bind, so code reading the row's tag gets the holder for the
        // item currently shown, not one from an earlier recycled use.
        convertView.setTag(holder);
        holder.show();
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 分组：types 为分组字母，下标即分组位置
     */
    public class KeyMapList {
        private final List<String> types = new ArrayList<>();
        private final Map<String, List<T>> map = new HashMap<>();

        public List<String> getTypes() {
            // Returns the live list. Reordering it changes the group order, but nothing notifies
            // the list view.
            return types;
        }
    }

    /**
     * Holds one item. getHolder binds a holder to a row's root view and returns it, and show then
     * fills that row from the item.
     */
    public abstract class ViewHolder {
        private final T item;

        public ViewHolder(T item) {
            this.item = item;
        }

        public T getItem() {
            return item;
        }

        public abstract ViewHolder getHolder(View root);

        public abstract void show();
    }
}
