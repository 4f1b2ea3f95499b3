/*
 * Stand-in for the android-wheel library's WheelViewAdapter (served by no registry), written for
 * this project with only what the stand-in WheelView needs: the item count and an item's text.
 */
package kankan.wheel.widget.adapters;

public interface WheelViewAdapter {
    int getItemsCount();

    CharSequence getItemText(int index);
}
