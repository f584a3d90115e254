/*
 * Shows every editable drag item from DragItemDao in a list and lets the user switch each one
 * between added and not added, where a visible value of 0 means added. setupView must run before
 * initData and addListener, because both use the views it looks up. A row click flips the item's
 * visible flag, saves it through addDragItem or removeDragItem, and redraws the list. The title
 * bar's right-hand text opens ActivityItemSort, which orders only the added items.
 */
package com.dorvilio.android.cst;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telratec.R;

import java.util.ArrayList;

import logic.bean.DragItemInfo;
import logic.dao.extra.DragItemDao;
import logic.util.ImageUtil;

public class ActivityItemAdd extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Loaded once in initData and read directly by DragToAddAdapter, so the object tagged on each
     * row is the same one that onItemClick changes.
     */
    private ArrayList<DragItemInfo> arrayList;
    private DragToAddAdapter addAdapter;
    private DragItemDao dragItemDao;
    private ListView lv;
    private TextView tvTitle,tvSort;
    private ImageView ivBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main_add);
        setupView();
        initData();
        addListener();
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        tvSort.setOnClickListener(this);
        lv.setOnItemClickListener(this);
    }

    private void initData() {
        dragItemDao = new DragItemDao(this);
        arrayList = dragItemDao.getEditableDragItems();
        addAdapter = new DragToAddAdapter();
        lv.setAdapter(addAdapter);
    }

    private void setupView() {
        tvTitle = (TextView) findViewById(R.id.common_title_tv);
        ivBack = (ImageView) findViewById(R.id.common_back);
        tvSort = (TextView) findViewById(R.id.common_right_tv);
        // Shown explicitly so the shared title bar's right-hand text works as the sort button
        // whatever its default visibility in the layout.
        tvSort.setVisibility(View.VISIBLE);

        tvTitle.setText("订阅列表");
        tvSort.setText("排序");
        lv = (ListView) findViewById(R.id.main_add_lv);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // getView tags each row with its DragItemInfo, so the item is taken from the clicked view
        // rather than looked up by position.
        if (view.getTag()!=null&&view.getTag() instanceof DragItemInfo){
            DragItemInfo dragItemInfo = (DragItemInfo) view.getTag();
            // This module can never be toggled: clicks on it return without changing or saving
            // anything.
            if (dragItemInfo.getModule_name().equals("今日看点")){
                return;
            }
            int state = dragItemInfo.getVisible();
            // Turns 0 into 1 and any other value into 0. For example, an added item (0) becomes 1
            // and goes to removeDragItem, while 1 becomes 0 and goes to addDragItem.
            dragItemInfo.setVisible(state==0?1:0);
            if (dragItemInfo.getVisible()==0){
                dragItemDao.addDragItem(dragItemInfo);
            }else {
                dragItemDao.removeDragItem(dragItemInfo);
            }
            // The changed object lives in arrayList, so redrawing relabels the row with the
            // flipped state.
            addAdapter.notifyDataSetChanged();
        }

    }

    private class DragToAddAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reports no rows while the list has not been loaded.
            return arrayList!=null?arrayList.size():0;
        }

        @Override
        public Object getItem(int position) {
            return arrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row id is 0, so the id passed to onItemClick carries nothing.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DragItemInfo dragItemInfo;
            // Recycled rows are reused; every view below is rebound, so a recycled row never keeps
            // the previous item's content.
            if (convertView ==null){
                convertView = LayoutInflater.from(ActivityItemAdd.this).inflate(R.layout.main_add_listview_item,null);
            }
            TextView tvName = (TextView) convertView.findViewById(R.id.main_add_listview_item_tvname);
            TextView tvIsAdd = (TextView) convertView.findViewById(R.id.main_add_listview_item_tvisadd);
            ImageView imageView = (ImageView)convertView.findViewById(R.id.main_add_listview_item_iv);
            dragItemInfo = (DragItemInfo) getItem(position);
            String url = dragItemInfo.getModule_img();
            if(url.indexOf("http://")==-1){
                imageView.setImageResource(dragItemInfo.getImageRes(ActivityItemAdd.this));
            }else {
                ImageUtil.loadWebUrl(url,imageView);
            }
            tvName.setText(dragItemInfo.getModule_name());
            // The label names the action a click would perform: the remove label for added items
            // (visible 0) and the add label otherwise.
            tvIsAdd.setText(dragItemInfo.getVisible()==0?"移除":"添加");
            // Read back by onItemClick to find which item was clicked.
            convertView.setTag(dragItemInfo);
            return convertView;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right_tv:
                // This screen stays on the back stack, so returning from sorting comes back to the
                // list.
                Intent intent = new Intent(ActivityItemAdd.this,ActivityItemSort.class);
                startActivity(intent);
                break;
        }
    }
}
