/*
 * Callback that receives the saved-state Bundle when state is restored.
 */
package cn.com.velletix.iucdframe.interfaces;

import android.os.Bundle;

public interface OnRestoreStateListener {
    public void onRestoreState(Bundle savedInstanceState);
}
