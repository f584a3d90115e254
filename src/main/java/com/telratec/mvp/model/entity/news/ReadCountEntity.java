/*
 * Wraps a single int read count, which is 0 until setReadCount is called.
 */
package com.telratec.mvp.model.entity.news;

public class ReadCountEntity {

    private int readCount;

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }
}
