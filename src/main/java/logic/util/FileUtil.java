/*
 * Measures and clears cache folders: getFolderSize sums file lengths by walking the tree,
 * FormetFileSize turns that byte count into display text, and deleteFolderFile removes a tree
 * depth first.
 */
package logic.util;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * 文件工具类: cache size and clearing.
 */
public class FileUtil {

	/**
	 * @return the total size in bytes of the files under file (or of file itself)
	 */
	public static long getFolderSize(File file) {
		if (file == null || !file.exists()) {
			return 0;
		}
		if (file.isFile()) {
			return file.length();
		}
		long size = 0;
		File[] children = file.listFiles();
		// listFiles gives null when the folder cannot be read, and that case counts as empty here.
		if (children != null) {
			for (File child : children) {
				size += getFolderSize(child);
			}
		}
		return size;
	}

	/**
	 * 格式化文件大小; 0 gives "0M", the text the settings screen takes for "no cache".
	 */
	public static String FormetFileSize(long size) {
		if (size <= 0) {
			return "0M";
		}
		DecimalFormat df = new DecimalFormat("0.00");
		// Each unit step divides by 1024: 1023 stays "1023B", 1536 gives "1.50K", and 3,145,728
		// gives "3.00M".
		if (size < 1024) {
			return size + "B";
		} else if (size < 1024 * 1024) {
			return df.format(size / 1024.0) + "K";
		} else if (size < 1024 * 1024 * 1024) {
			return df.format(size / (1024.0 * 1024)) + "M";
		}
		return df.format(size / (1024.0 * 1024 * 1024)) + "G";
	}

	/**
	 * 删除目录下的文件
	 * 
	 * @param deleteThisPath
	 *            whether the folder itself goes too
	 * @throws IOException
	 *             when a file cannot be deleted
	 */
	public static void deleteFolderFile(String filePath, boolean deleteThisPath) throws IOException {
		File file = new File(filePath);
		if (!file.exists()) {
			return;
		}
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children) {
					// Children are always removed, along with their own subfolders, so only the
					// top folder survives when deleteThisPath is false; the first file that cannot
					// be deleted throws and stops the walk.
					deleteFolderFile(child.getAbsolutePath(), true);
				}
			}
		}
		if (deleteThisPath && !file.delete()) {
			throw new IOException("cannot delete " + file);
		}
	}
}
