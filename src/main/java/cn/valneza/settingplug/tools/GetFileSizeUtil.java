/*
 * Measures files and directory trees in bytes and turns a byte count into a short string with a
 * unit.
 */
package cn.valneza.settingplug.tools;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

/**
 * 计算文件、文件夹大小并格式化显示
 */
public class GetFileSizeUtil {

	/**
	 * 取得文件大小
	 */
	public long getFileSizes(File f) throws Exception {
		long s = 0;
		// A missing file is not an error here; the method simply returns 0.
		if (f.exists()) {
			FileInputStream fis = new FileInputStream(f);
			try {
				s = fis.available();
			} finally {
				fis.close();
			}
		}
		return s;
	}

	/**
	 * 递归取得文件夹大小
	 */
	public long getFileSize(File f) throws Exception {
		long size = 0;
		File[] flist = f.listFiles();
		// listFiles gives null when f is not a directory or cannot be listed, and both cases count
		// as size 0.
		if (flist == null) {
			return 0;
		}
		for (int i = 0; i < flist.length; i++) {
			if (flist[i].isDirectory()) {
				size = size + getFileSize(flist[i]);
			} else {
				size = size + flist[i].length();
			}
		}
		return size;
	}

	/**
	 * 转换文件大小
	 */
	public String FormetFileSize(long fileS) {
		// The pattern "#.00" always prints two decimals but drops a leading zero: 1536 gives
		// "1.50K", 512 gives "512.00B", and 0 gives ".00B".
		DecimalFormat df = new DecimalFormat("#.00");
		String fileSizeString;
		if (fileS < 1024) {
			fileSizeString = df.format((double) fileS) + "B";
		} else if (fileS < 1048576) {
			fileSizeString = df.format((double) fileS / 1024) + "K";
		} else if (fileS < 1073741824) {
			fileSizeString = df.format((double) fileS / 1048576) + "M";
		} else {
			fileSizeString = df.format((double) fileS / 1073741824) + "G";
		}
		return fileSizeString;
	}
}
