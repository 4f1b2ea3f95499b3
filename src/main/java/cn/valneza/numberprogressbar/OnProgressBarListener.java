/*
 * Callback contract reporting a progress bar's current value against its maximum.
 */
package cn.valneza.numberprogressbar;

public interface OnProgressBarListener {
    void onProgressChange(int current, int max);
}
