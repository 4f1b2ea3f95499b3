/*
 * A Button whose text color follows the touch: down_color while a finger is down and up_color once
 * it lifts. Both colors are public and also have setters, and every event still goes to Button so
 * clicks keep working.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.Button;

public class TextButton extends Button {
	
	public int down_color=Color.parseColor("#a8bdd5");
	public int up_color=Color.WHITE;
	
	public TextButton(Context context) {
		super(context);
	}
	
	public void setDown_color(int down_color){
		this.down_color=down_color;
	}
	
	public void setUp_color(int up_color){
		this.up_color=up_color;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only down and up change the color. Any other action, such as a cancel, leaves the
		// current color in place.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: 
			this.setTextColor(down_color); 
			break;  
		case MotionEvent.ACTION_UP:  
			this.setTextColor(up_color); 
			break;  
		}  

		return super.onTouchEvent(event);
	}

}
