/*
 * Task whose run asks an ImageDao, built from the given Android Context, to clear unreferenced
 * images; getSerialNum always reports -131071.
 */
package logic.cache.thread;

import android.content.Context;

import base.tina.core.task.Task;

import logic.dao.extra.ImageDao;

public class ClearImageTask extends Task {
	public static final int SerialNum = -131071;
	
	private ImageDao imageDao;
	
	public ClearImageTask(Context context) {
		super(0);
		imageDao = new ImageDao(context);
	}

	@Override
	public void run() throws Exception {
		imageDao.clearUnreferencedImage();
	}

	@Override
	public int getSerialNum() {
		return SerialNum;
	}
}
