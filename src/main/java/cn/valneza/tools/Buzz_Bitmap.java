/*
 * Keeps one FinalBitmap image loader for the whole process, created on first request. The volatile
 * field with double-checked locking lets later callers skip the lock. The context of the first
 * caller builds the loader, and later contexts are ignored.
 */
package cn.valneza.tools;

import android.content.Context;

import cn.valneza.consts.BuzzConst;

import net.tsz.afinal.FinalBitmap;

//异步加载图片 获取缓存目录
public class Buzz_Bitmap {
	   private Buzz_Bitmap(){}   
	   private volatile static FinalBitmap finalBitmap;   
	     
	   //double-check + volatile  
	   public static FinalBitmap getInstance(Context context) { 
		   //判断缓存目录
	      if (finalBitmap == null) {   
	          synchronized (Buzz_Bitmap.class) {   
	            if (finalBitmap == null) { 
	            	finalBitmap = FinalBitmap.create(context);  
	            	String path = BuzzConst.getSDPath();
	            	if(path!=null){
	            		// The disk cache moves to BuzzConst.getSDPath only when that returns a
	            		// path; otherwise no disk path is set here.
	            		finalBitmap = finalBitmap.configDiskCachePath(path);
	            	}
	            }   
	          }   
	       }   
	      return finalBitmap;   
	   }   
}
