/*
 * Shows a dialog pinned to the top of the screen that searches parking lots as the user types and
 * lists each match as name and address. Tapping a match closes the dialog and passes that
 * ParkingBean to the host activity's setCenter. Each search replaces the shared result list, and
 * the inner adapter reads that list on every call. The constructor builds the views before it
 * wires the listeners, and show() raises the keyboard after a short delay.
 */
package com.dorvilio.android.cst.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.ParkingMapByGaoDeActivity;

import java.util.ArrayList;

import logic.bean.ParkingBean;
import logic.dao.extra.ParkingDao;
import logic.util.Utils;

/**
 * 停车场列表搜索的弹框
 *
 */
public class ParkSearchDialog extends Dialog{
	private TextView tvOk; // 搜索
	private EditText etText;
	private ListView lvList;
	private View vCancel;

	private ArrayList<ParkingBean> result  = new ArrayList<>();
	private Adapter adapter;
	private ParkingMapByGaoDeActivity activity; // 主窗口
	private ParkingDao parkingDao; 
	public ParkSearchDialog(Activity activity) {
		super(activity, R.style.common_dialog);
		setCanceledOnTouchOutside(true);  
		// The cast means any other Activity type passed in throws ClassCastException here.
		this.activity = (ParkingMapByGaoDeActivity)activity;
		
		parkingDao = new ParkingDao(activity.getApplicationContext());
	
		// findViews must run first because setListeners dereferences tvOk and lvList, which are
		// assigned there.
		findViews();
		setListeners();
		
		// The dialog spans the full width, its height wraps its content, and it sits at the top
		// edge.
		getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		getWindow().setGravity(Gravity.TOP);
		getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);  //设置窗口弹出动画
		
		adapter = new Adapter();
		lvList.setAdapter(adapter);
	}
	
	@Override
	public void show() {
		super.show();
		
		// The handler binds to the calling thread's looper, so show() must run on a looper thread
		// such as the UI thread. The 100 ms delay lets the dialog window appear before the
		// keyboard is requested for etText.
		MHandler handler = new MHandler();
		handler.sendEmptyMessageDelayed(1, 100);
	}
	
	/**
	 * 获取相关的view
	 */
	private void findViews(){
		View view = LayoutInflater.from(activity).inflate(R.layout.park_search, null);
		etText = (EditText)view.findViewById(R.id.park_search_input);
		tvOk = (TextView)view.findViewById(R.id.park_search_search_tv);
		lvList = (ListView)view.findViewById(R.id.park_search_list);
		setContentView(view);
		
		etText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// 输入新字符串
				if (TextUtils.isEmpty(s.toString())) {
					// Clearing the input detaches the adapter instead of emptying result, so the
					// list goes blank while the old results stay in memory.
					lvList.setAdapter(null);
				} else {
					// 搜索
					result = parkingDao.search(s.toString());
					// When there are no matches, including a null result, the adapter is detached
					// so getCount never runs against a null list.
					if (result == null || result.size() == 0 || result.isEmpty()) {
						lvList.setAdapter(null);
					} else {
						if (adapter == null) {
							adapter = new Adapter();
						}
						// The adapter is reattached because an earlier empty input or empty search
						// may have removed it.
						lvList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
					}
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {			
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
	}
	
	/**
	 * 设置各个控件的监听器
	 */
	private void setListeners() {
		ClickListener listener = new ClickListener();
		tvOk.setOnClickListener(listener);
		// 列表项点击
		lvList.setOnItemClickListener(new ItemClickListener());
	}

	/**
	 * 点击事件的处理
	 *
	 */
	private class ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// Only this view id is handled, and tapping it closes the dialog through clickCancel
			// rather than running a search.
			case R.id.park_search_search_tv:
				clickCancel();
				break;
			default:
				break;
			}
		}
		
	}
	
	/**
	 * 点击了取消
	 */
	void clickCancel() {
		ParkSearchDialog.this.dismiss();
	}
	
	/**
	 * 点击了搜索
	 */
	void clickSearch() {
		result = parkingDao.search(etText.getText().toString());
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * 延时弹出输入法
	 *
	 */
	private class MHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			Utils.showInputMethodManager(ParkSearchDialog.this.getContext(), etText);
		}
	}
	
	/**
	 * 搜索列表点击
	 *
	 */
	private class ItemClickListener implements AdapterView.OnItemClickListener{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The list has no header rows, so the clicked position indexes result directly.
			ParkingBean bankBranches = (ParkingBean)adapter.getItem(position);
			
			// The dialog is dismissed first, and then the activity receives the chosen parking
			// lot.
			ParkSearchDialog.this.dismiss();
			activity.setCenter(bankBranches);
		}
	}
	
	/**
	 * 列表适配器
	 */
	private class Adapter extends BaseAdapter{

		@Override
		public int getCount() {
			// The count comes straight from the current result list, so each new search shows up
			// after notifyDataSetChanged or a reattach.
			return result.size();
		}

		@Override
		public Object getItem(int position) {
			return result.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// A row layout is inflated only when no recycled view is offered, and any recycled
				// row just has its text replaced.
				convertView = activity.getLayoutInflater().inflate(R.layout.park_search_list_item, null);
			}
			
			TextView tvName = (TextView)convertView.findViewById(R.id.park_search_list_item_name);
			
			ParkingBean bankBranches = (ParkingBean)getItem(position);
			// For example, park_name "A" and address "B" give the row text "A -- B".
			String name = bankBranches.park_name +" -- " + bankBranches.address;
			tvName.setText(name);
			
			return convertView;
		}
		
	}
}
