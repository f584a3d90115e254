/*
 * Carries one history record, a news ID and a date held as nullable Long values, and lets it pass
 * between Android components as a Parcelable.
 */
package com.telratec.mvp.model.data.db;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryNewsDB implements Parcelable {
    public static final Creator<HistoryNewsDB> CREATOR = new Creator<HistoryNewsDB>() {
        @Override
        public HistoryNewsDB createFromParcel(Parcel source) {
            return new HistoryNewsDB(source);
        }

        @Override
        public HistoryNewsDB[] newArray(int size) {
            return new HistoryNewsDB[size];
        }
    };
    /**
     * 保存历史记录的新闻ID
     */
    private Long newsID;
    /**
     * 保存历史记录的日期
     */
    private Long date;

    /**
     * Reads fields in the same order writeToParcel writes them, newsID then date; the two methods
     * must change together or the values swap.
     */
    protected HistoryNewsDB(Parcel in) {
        this.newsID = (Long) in.readValue(Long.class.getClassLoader());
        this.date = (Long) in.readValue(Long.class.getClassLoader());
    }

    public HistoryNewsDB(Long newsID, Long date) {
        this.newsID = newsID;
        this.date = date;
    }

    public HistoryNewsDB() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each value, so null IDs or dates survive the round
        // trip.
        dest.writeValue(this.newsID);
        dest.writeValue(this.date);
    }

    public Long getNewsID() {
        return this.newsID;
    }

    public void setNewsID(Long newsID) {
        this.newsID = newsID;
    }

    public Long getDate() {
        return this.date;
    }

    public void setDate(Long date) {
        this.date = date;
    }
}
