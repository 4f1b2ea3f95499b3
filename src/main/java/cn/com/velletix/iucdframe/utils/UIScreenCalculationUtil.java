/*
 * Holds the width, height and density of both the screen and the UI design. Computes the scale
 * factor as the screen's density-independent width divided by the design's.
 */
package cn.com.velletix.iucdframe.utils;

/**
 * 根据UI设计稿的宽、高、密度与屏幕的宽、高、密度计算缩放比例
 */
public class UIScreenCalculationUtil {

		public static final float HDPI = 1.5f;
		public static final float XHDPI = 2.0f;

		public float screenW;
		public float screenD;
		public float screenH;
		public float uiW;
		public float uiD;
		public float uiH;

		public void putUI_W_H_D(int uiW, int uiH, float uiD) {
				this.uiW = uiW;
				this.uiH = uiH;
				this.uiD = uiD;
		}

		public void putScreen_W_H_D(int screenW, int screenH, float screenD) {
				this.screenH = screenH;
				this.screenW = screenW;
				this.screenD = screenD;
		}

		/**
		 * 获取放大倍率
		 * 放大百分比 = (手机宽度/手机密度)/(UI图宽度/UI图密度)
		 */
		public float getScreenUIProportion() {
				// Example: a 1080 px screen at density 3.0 gives 360, a 720 px design at 2.0 gives
				// 360, so the ratio is 1.0. A zero uiW or density yields Infinity or NaN under
				// float division.
				return (screenW / screenD) / (uiW / uiD);
		}

}
