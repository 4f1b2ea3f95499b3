/*
 * Estimates how many seconds of recording remain at the set bit rate, as free space on the SD path
 * divided by bytes per second. When a file size limit is set, the estimate is lowered to the room
 * left under that limit if it is smaller. timeRemaining also records which of the two limits won,
 * and currentLowerLimit reads it back.
 */
package cn.valneza.recordplug.utils;

import java.io.File;

import cn.valneza.consts.BuzzConst;

/**
 * 按码率估算还能录多少秒: 取存储剩余空间和文件大小上限(设置了时)中较小的一个.
 */
public class RemainingTimeCalculator {
	/**
	 * 文件大小上限先到
	 */
	public static final int FILE_SIZE_LIMIT = 1;
	/**
	 * 存储空间先满
	 */
	public static final int DISK_SPACE_LIMIT = 2;

	private int mBytesPerSecond;
	private File mFileSizeLimitFile;
	private long mMaxBytes;
	private int mCurrentLowerLimit = DISK_SPACE_LIMIT;

	public RemainingTimeCalculator() {
		reset();
	}

	public void reset() {
		mFileSizeLimitFile = null;
		mMaxBytes = -1L;
		mCurrentLowerLimit = DISK_SPACE_LIMIT;
	}

	public void setBitRate(int bitRate) {
		// Converts bits to bytes with integer division; for example, 12200 bits/s gives 1525
		// bytes/s.
		mBytesPerSecond = bitRate / 8;
	}

	public void setFileSizeLimit(File file, long maxBytes) {
		mFileSizeLimitFile = file;
		mMaxBytes = maxBytes;
	}

	/**
	 * 至少还有一秒的空间
	 */
	public boolean diskSpaceAvailable() {
		long free = freeBytes();
		return free > Math.max(mBytesPerSecond, 1);
	}

	public long timeRemaining() {
		// A rate of 0, as before setBitRate is called, is treated as 1 to avoid dividing by zero.
		int rate = Math.max(mBytesPerSecond, 1);
		long result = freeBytes() / rate;
		mCurrentLowerLimit = DISK_SPACE_LIMIT;
		if (mFileSizeLimitFile != null && mMaxBytes != -1L) {
			long left = (mMaxBytes - mFileSizeLimitFile.length()) / rate;
			if (left < result) {
				result = left;
				mCurrentLowerLimit = FILE_SIZE_LIMIT;
			}
		}
		return result;
	}

	public int currentLowerLimit() {
		return mCurrentLowerLimit;
	}

	private long freeBytes() {
		String path = BuzzConst.getSDPath();
		// No SD path counts as no free space, so diskSpaceAvailable returns false.
		return path == null ? 0L : new File(path).getUsableSpace();
	}
}
