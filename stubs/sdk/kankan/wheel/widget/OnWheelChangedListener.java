/*
 * Stand-in for the android-wheel library's OnWheelChangedListener (served by no registry),
 * written for this project.
 */
package kankan.wheel.widget;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
