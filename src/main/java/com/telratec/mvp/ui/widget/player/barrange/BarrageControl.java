/*
 * Runs a scrolling chat-style comment list: callers queue entries with addBarrage, and a runnable
 * posted on a Handler every 2000 ms moves one queued entry into the displayed list and scrolls to
 * its end. When circular play is on, each shown entry is also kept in a history list. Once that
 * history holds at least mLoopMinCount entries, each tick also replays the next history entry and
 * wraps the index at the end. The tick, addBarrage and clearBarrage share one lock around the
 * pending list and counters. Nothing moves until startBarrage is called, and closeBarrage or
 * removeTimer stop the ticking.
 */
package com.telratec.mvp.ui.widget.player.barrange;

import android.content.Context;
import android.os.Handler;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import timber.log.Timber;

/**
 * 弹幕控制类
 */
public class BarrageControl {

    final String TAG = BarrageControl.class.getSimpleName(); //debug

    //控制器
    BarrageAdapter barrageAdapter;
//    handler
    Handler handler;

    Lock lock; 
    //弹幕控制
    ListView lvBarrage;
    int newcount = 0; //新增弹幕条数
    private int hisoryListSize = 0; //历史弹幕条数
    protected int show_size_onscreen = 5;//一屏显示条数
    
    /**
     * Ticks replay history only once list_history.size() reaches this value.
     */
    private int mLoopMinCount = 5; //启动循环播放的最小值 default >= show_size 

    private boolean isCirclePlay = false;//是否轮播弹幕

    public BarrageControl(Context context, ListView lvBarrange) {
        this.lvBarrage = lvBarrange;
        // The adapter is backed by list_circle_play itself, so changes to that list show after
        // notifyDataSetChanged.
        barrageAdapter = new BarrageAdapter(context, list_circle_play);
        lvBarrange.setAdapter(barrageAdapter);
        lvBarrange.setOnItemClickListener(null);

        lock = new ReentrantLock();
        myRunnable = new MyRunnable();
        // A no-argument Handler binds to the constructing thread's Looper, so every tick runs on
        // that thread.
        handler = new Handler();
        // Five blank rows fill the screen first, so real entries arrive at the bottom.
        for (int i = 0; i < show_size_onscreen; i++) {
            BarrageBean barrageBean = new BarrageBean("");
            list_circle_play.add(barrageBean);
            barrageAdapter.notifyDataSetChanged();
        }
        lvBarrange.smoothScrollToPosition(list_circle_play.size()-1);
    }


    /**
     * Although declared after the constructor, these fields are initialized before its body runs,
     * so the lists already exist there.
     */
    MyRunnable myRunnable;
    //弹幕已显示列表
    List<BarrageBean> list_circle_play = new ArrayList<BarrageBean>();
    //弹幕历史列表,待循环播放
    List<BarrageBean> list_history = new ArrayList<BarrageBean>();
    //新弹幕,待显示
    List<BarrageBean> list_new_add = new ArrayList<BarrageBean>();
    class MyRunnable implements Runnable {

        @Override
        public void run() {
            Timber.i("新增集合中，弹幕条数=="+list_new_add.size());
            // Both checks must pass: clearBarrage zeroes newcount and empties the list together,
            // and the wrap below resets newcount.
            if(list_new_add.size()>0&&newcount>0) {
                lock.lock();
                list_circle_play.add(list_new_add.get(0));
                barrageAdapter.notifyDataSetChanged();
                lvBarrage.smoothScrollToPosition(list_circle_play.size() - 1);

                if(isCirclePlay){
                    // History only records entries shown while circular play is on.
                    list_history.add(list_new_add.get(0));
                }
                list_new_add.remove(0);
                newcount--;
                if (newcount == 0) {
                    list_new_add.clear();
                }
                lock.unlock();
            }
            //循环播放
            if(isCirclePlay &&list_history.size() >= mLoopMinCount){
                // Caps the visible list: at 120 rows the 20 oldest are dropped, leaving 100, and
                // this tick's replay makes it 101.
                if(list_circle_play.size() >= 120){
                    for (int i = 0; i < 20; i++) {
                        list_circle_play.remove(0);
                    }
                    barrageAdapter.clearMap();
                    lvBarrage.setSelection(list_circle_play.size()-1);
                }
                // The replay index wraps to 0 once it reaches the history size minus the pending
                // count; newcount is kept in step with the pending list.
                lock.lock();
                // Example: with 10 history entries, newcount 0 and index 10, the index resets to
                // 0, so entry 0 is replayed next.
                if(list_history.size()- newcount <= hisoryListSize){
                    hisoryListSize = 0;
                    newcount = list_new_add.size();
                }
                lock.unlock();

                list_circle_play.add(list_history.get(hisoryListSize));
                hisoryListSize++;
                barrageAdapter.notifyDataSetChanged();
                lvBarrage.smoothScrollToPosition(list_circle_play.size()-1);
            }
            // Reposting from inside run keeps the loop going until closeBarrage removes the
            // callback.
            handler.postDelayed(myRunnable, 2000);

        }
    }

    //外部方法
    //新增弹幕
    public void addBarrage(BarrageBean barrageBean) {
        if (barrageBean != null) {

            lock.lock();
            list_new_add.add(barrageBean);
            // newcount counts queued entries; null entries are ignored and not counted.
            newcount++;
            lock.unlock();
        }
    }

    public void clearBarrage() {
        //清空弹幕
        lock.lock();
        list_circle_play.clear();
        list_history.clear();
        list_new_add.clear();
        newcount = 0;
        hisoryListSize = 0;

        barrageAdapter.clearMap();
        for (int i = 0; i < show_size_onscreen; i++) {
            BarrageBean barrageBean = new BarrageBean("");
            list_circle_play.add(barrageBean);
        }
        barrageAdapter.notifyDataSetChanged();
        lvBarrage.setSelection(list_circle_play.size() - 1);
        lock.unlock();
    }

    //停止弹幕发送
    public void removeTimer(){
        closeBarrage();
    }
    //关闭弹幕生成器
    public boolean closeBarrage() {
        handler.removeCallbacks(myRunnable);
        return true;
    }

    //启动弹幕生成器
    public boolean startBarrage() {
        // Removing any pending post first keeps repeated start calls from running two tick chains
        // at once.
        closeBarrage();
        handler.postDelayed(myRunnable, 2000);
        return true;
    }


    public boolean isCirclePlay() {
        return isCirclePlay;
    }

    public void setCirclePlay(boolean circlePlay) {
        isCirclePlay = circlePlay;
    }
}
