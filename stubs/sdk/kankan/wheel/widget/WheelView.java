/*
 * Stand-in for the android-wheel library's WheelView (served by no registry), written for this
 * project with only what the code calls: the view and its change listeners. Nothing in the code
 * gives it items, so its current item never changes and the listeners are never called.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

    public WheelView(Context context) {
        super(context);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }
}
