/*
 * Lets the user reorder the added subscription items by dragging them in a DragSortListView and
 * saves the new order through DragItemDao. SortAdapter's constructor points the shared data field
 * at the loaded list, and sortDragItemInfo then filters that list in place, keeping only items
 * whose visible value is 0. The drop listener moves items within data and redraws. Leaving by the
 * back arrow or the back key passes data to updataOrder. setupView must run first, because
 * initData and addListener use the list view it finds.
 */
package com.dorvilio.android.cst;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;

import logic.bean.DragItemInfo;
import logic.dao.extra.DragItemDao;
import logic.util.ImageUtil;

public class ActivityItemSort extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private DragSortListView lv;
    private ArrayList<DragItemInfo> items;
    private SortAdapter addAdapter;
    private DragItemDao dragItemDao;
    /**
     * The list that is shown and reordered. The SortAdapter constructor sets it, and the drop
     * listener, the adapter and updataOrder all share it.
     */
    private ArrayList<DragItemInfo> data;
    /**
     * Always true as written, so setupView always installs ssProfile.
     */
    private boolean isFastScroll = true;

    private TextView tvTitle;
    private ImageView ivBack;

    private DragSortListView.DropListener onDrop=
            new DragSortListView.DropListener() {
                @Override
                public void drop(int from, int to) {
                    // Removing the item first shifts later items down by one, so to is applied to
                    // the shortened list. For example, [A,B,C,D] with drop(0,2) gives [B,C,A,D].
                    DragItemInfo item = data.get(from);
                    data.remove(from);
                    data.add(to, item);
                    addAdapter.notifyDataSetChanged();
                }
            };
    private DragSortListView.DragScrollProfile ssProfile =
            new DragSortListView.DragScrollProfile() {
                @Override
                public float getSpeed(float w, long t) {
                    // Above 0.8 the speed is the item count divided by 0.001, so 12 items give
                    // 12000. Otherwise it grows linearly, so w of 0.5 gives 5.
                    if (w > 0.8f) {
                        // Traverse all views in a millisecond
                        return ((float) addAdapter.getCount()) / 0.001f;
                    } else {
                        return 10.0f * w;
                    }
                }
            };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.add_sort);
        setupView();
        initData();
        addListener();
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        lv.setOnItemClickListener(this);
    }

    private void initData() {
        dragItemDao = new DragItemDao(this);
        data = new ArrayList<DragItemInfo>();
        items = new ArrayList<DragItemInfo>();
        items = dragItemDao.getSortDragItems();
        // The constructor makes data refer to this same list object, so later changes to data also
        // change items.
        addAdapter = new SortAdapter(items);
        // Must run before setAdapter so the list first draws with only the added items.
        addAdapter.sortDragItemInfo(items);
        lv.setAdapter(addAdapter);
    }

    private void setupView() {
        tvTitle = (TextView) findViewById(R.id.common_title_tv);
        ivBack = (ImageView) findViewById(R.id.common_back);
        tvTitle.setText("订阅列表");
        lv = (DragSortListView)findViewById(R.id.add_sort_lv);
        // The drop listener is the only place the order changes, and the change is saved only when
        // the screen is left.
        lv.setDropListener(onDrop);
        if (isFastScroll)
            lv.setDragScrollProfile(ssProfile);
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Saves the dragged order when the user leaves with the back key, matching the back arrow
        // in onClick.
        dragItemDao.updataOrder(data);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
    private class SortAdapter extends BaseAdapter {
        public SortAdapter(ArrayList<DragItemInfo> dragItemInfosAll) {

            // Stores the given list itself, not a copy, in the activity's data field.
            data = dragItemInfosAll;
        }

        /**
         * 剔除不可见的项
         * @param dragItemInfosAll 所有的数据项
         */
        public void sortDragItemInfo(ArrayList<DragItemInfo> dragItemInfosAll) {
            // Kept items are collected in a separate list first, because data may be the same
            // object as dragItemInfosAll, and clearing it before the loop would lose them.
            ArrayList<DragItemInfo> dragItemInfosRemove = new ArrayList<DragItemInfo>();
            for (DragItemInfo dragItemInfo:dragItemInfosAll){
                if (dragItemInfo.getVisible()==0){
                    dragItemInfosRemove.add(dragItemInfo);
                }
            }
            // Clearing and refilling keeps the same list object, so items and data still refer to
            // one list afterwards.
            data.clear();
            data.addAll(dragItemInfosRemove);
        }

        @Override
        public int getCount() {
            return data!=null?data.size():0;
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DragItemInfo dragItemInfo;
            if (convertView ==null){
                convertView = LayoutInflater.from(ActivityItemSort.this).inflate(R.layout.add_sort_listview_item,null);
            }
            TextView tvName = (TextView) convertView.findViewById(R.id.add_sort_listview_item_tvname);
            ImageView imageView = (ImageView)convertView.findViewById(R.id.add_sort_listview_item_iv);
            dragItemInfo = (DragItemInfo) getItem(position);
            String url = dragItemInfo.getModule_img();
            if(url.indexOf("http://")==-1){
                imageView.setImageResource(dragItemInfo.getImageRes(ActivityItemSort.this));
            }else {
                ImageUtil.loadWebUrl(url,imageView);
            }
            tvName.setText(dragItemInfo.getModule_name());
            // Rows carry their item as a tag, although onItemClick here does nothing with it.
            convertView.setTag(dragItemInfo);
            return convertView;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.common_back:
                // The order is saved before finish so the last drag is kept.
                dragItemDao.updataOrder(data);
                finish();
                break;
        }
    }
}
