/*
 * Callbacks for a download's progress percentage, its completion and its failure.
 */
package com.obdenix.autoupdateapk;

public interface IProgressNumber {

    public void getProgressNum(final int num);

    public void downLoadFinish(boolean status);


    public void downLoadFail(boolean status);
}
