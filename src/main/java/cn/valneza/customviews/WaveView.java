/*
 * Draws an audio waveform mirrored around the view's horizontal middle, from amplitude samples fed
 * through setY_axis. Each sample passes through correct, which groups samples into 100 ms windows
 * and fills gaps with averaged points. Scaled values go to all_axis, the full history, and to
 * y_axis, which holds at most one screen width of points. status picks what onDraw shows: 1 draws
 * y_axis one pixel per point, and 2 to 5 stretch all of all_axis across the screen width. HEIGHT,
 * half the view height, is set only in onDraw, so samples fed before the first draw scale to 0.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 绘制音频录制波形
 *
 */
public class WaveView extends View 
{

	private Paint mPaint = new Paint(); 

	private List<Integer> y_axis;    //y的坐标所有值

	private List<Integer> all_axis;  //试听时用的集合
 
	private int evaluate_X;          //x的坐标

	private int oldX;

	private int oldY;

	private int oldY_Down;

	private int initCount = 0;

	private int status;              //录制的状态  0默认 1录制状态 2~5试听状态

	private int HEIGHT = 0;

	private long lastRecordTime = 0;

    /**
     * Window length in milliseconds over which correct gathers samples before emitting one.
     */
    private static  final int CONST=100;// 100毫秒

    private List<Integer> tempData=new ArrayList<Integer>();

    public WaveView(Context context) 
	{
		super(context);
		mPaint.setColor(Color.rgb(0, 180, 255));
		mPaint.setStrokeWidth(5f);
		// The display width in pixels. It caps the number of points in y_axis and is the width
		// over which playback points are spread. The context must be a FragmentActivity for this
		// cast.
		initCount = ((FragmentActivity) context).getWindowManager()
				.getDefaultDisplay().getWidth();  
		y_axis = new ArrayList<Integer  >();
		all_axis = new ArrayList<Integer>();
		// No layout has happened inside a constructor, so getHeight returns 0 and oldY starts at
		// 0.
		oldY = this.getHeight() / 2;
	}

	public int getInitCount() 
	{
		return initCount;
	}

	public void setStatus(int status) 
	{
		this.status = status;
		postInvalidate();
	}

	public int getStatus() 
	{
		return status;
	}

	public List<Integer> getAll_axis() 
	{
		return all_axis;
	}

	public List<Integer> getY_axis() 
	{
		return y_axis;
	}

	public void setY_axis(int y) 
	{
       // correct returns 0 unless a window closes with samples in its buffer.
       int resulty = correct(y);
        float y2 = 0;
		// A zero result adds nothing to all_axis, yet y_axis still gets a 0 point below, so the
		// recording view advances on every call. A result of 16384 with a HEIGHT of 200 gives 100.
		if(resulty!=0) {
			y2 = (resulty / (float) 32768) * HEIGHT;
			all_axis.add((int) y2);
		}

		// Once evaluate_X reaches initCount and y_axis is full, the oldest point is dropped, so
		// the recording view stays one screen wide.
		if (evaluate_X >= initCount) {
			if (y_axis.size() >= initCount) 
			{
				y_axis.remove(0);
			}
		}
		y_axis.add((int) y2);
		evaluate_X++;
        postInvalidate();
	}

	public void setLastRecordTime()
	{
        lastRecordTime=System.currentTimeMillis();

	}

	/**
	 * After at least CONST ms since lastRecordTime, a buffered sample is returned and the buffer
	 * emptied. If the buffer is empty, one averaged point per elapsed window goes to all_axis and
	 * y starts a new buffer. Within a window, positive samples are only buffered and 0 is
	 * returned.
	 */
	private int correct(int y)
	{
		int result=0;
 		long currentTime=System.currentTimeMillis();
		if((lastRecordTime+CONST)<=currentTime) {
			if(tempData.size()>0){
				Collections.sort(tempData, new Comparator<Integer>()
				{
					public int compare(Integer lhs, Integer rhs)
					{
						return -1;
					}
				});
				result = tempData.get(0);
				tempData.clear();
				lastRecordTime=System.currentTimeMillis();
                return result;
			}
			// For example, 350 ms since the last record gives 3 filled points.
			long times=(currentTime-lastRecordTime)/CONST;

			int lastY=0;

			if(all_axis.size()>0) {
				lastY = all_axis.get(all_axis.size() - 1);
			}
			for (int i = 0; i < times; i++) {
				int hot=(lastY+y)/2;
				int y_axis = (int) ((hot / (float) 32768) * HEIGHT);
				 all_axis.add(y_axis);
			}
			lastRecordTime=System.currentTimeMillis();
            tempData.add(y);

		}else{
			if(y>0){
                tempData.add(y);
			}
		}

		return result;
	}

	/**
	 * 为修复集合中所有数据量而修改的 
	 * @param list
	 */
	public void setY_allAxis(List<Integer> list)
	{
		if (list != null && list.size() > 0)
		{
			y_axis.addAll(list);
			// A list of 50 values sets evaluate_X to 49, whatever y_axis held before.
			evaluate_X = list.size() - 1;
		}
		this.postInvalidate();
	}

	public void setAllAxis(List<Integer> list) 
	{
		if (list != null && list.size() > 0) 
		{
			all_axis.addAll(list);
		}
	}

	/**
	 * Keeps all_axis indices 0 to position and removes del = total - position points from the end
	 * of y_axis, or clears it when del reaches initCount. For total 10 and position 6, all_axis
	 * keeps 7 entries, and 4 points leave y_axis and evaluate_X.
	 */
	public void deleteAxis(int position) 
	{
		int total = all_axis.size();

		if (position < total)
		{
			for (int i = total - 1; i > position; i--) 
			{
				all_axis.remove(i);
			}
		}
		int del = total - position;
		if (del > 0) 
		{

			// When y_axis holds fewer than del points it is left untouched.
			if (y_axis.size() >= del) 
			{
				if (del < initCount)
				{
					del = y_axis.size() - del;
					for (int j = y_axis.size() - 1; j >= del; j--) 
					{
						y_axis.remove(j);
					}
				} else 
				{
					y_axis.clear();
				}
			}
		}
		// A position past the end gives a negative del, which raises evaluate_X.
		evaluate_X -= del;
		this.postInvalidate();
	}

	/**
	 * Only the point lists are emptied; evaluate_X, tempData and lastRecordTime keep their values.
	 */
	public void clear() 
	{
		if (y_axis != null && y_axis.size() > 0) 
		{
            y_axis.clear();
		}
		if (all_axis != null && all_axis.size() > 0) 
		{
			all_axis.clear();
		}

	}

	protected void onDraw(Canvas canvas) 
	{

		super.onDraw(canvas);

		// Recomputed on every draw, so setY_axis scales with the height from the most recent draw.
		HEIGHT = this.getHeight() / 2;

		status = this.getStatus();

		if (status == 1) 
		{
			drawWaveRecording(canvas);

		} else if (status == 2 || status == 3 || status == 4 || status == 5) 
		{
			drawWavePlaying(canvas);
		}
	}

	private void drawWaveRecording(Canvas canvas) 
	{

		int totalCount = y_axis.size(); // 记录的坐标总数

		for (int i = 0; i < totalCount; i++) 
		{
			drawWave(canvas, i);
		}

	}

	private void drawWave(Canvas canvas, int length) 
	{

		// oldX keeps its value between calls and is reset at the first call of a pass. Each call
		// then draws only the segments from oldX+1 up to length-1, so every index is drawn once
		// per pass.
		if(length == 0)
		{
			oldX = 0;
		}
		for(int i = oldX+1; i < length; i++) 
		{
			int y;
			// y向下平移
			int y_down;
			// Point i sits at x = i and uses y_axis[i-1]. The upper line rises from the middle by
			// the value, and the lower line mirrors it downward.
			y = HEIGHT - y_axis.get(i - 1);
			y_down = HEIGHT + y_axis.get(i - 1);

			canvas.drawLine(oldX, oldY, i, y, mPaint);
			canvas.drawLine(oldX, oldY_Down, i, y_down, mPaint);

			oldX = i;
			oldY = y; 
			oldY_Down = y_down;
		}
	}

	private void drawWavePlaying(Canvas canvas) 
	{
		int totalCount = all_axis.size();

		// A width of 1080 and 540 points gives 2 px per point. With no points, the float division
		// gives Infinity, but the drawing loop does not run.
		float space = (float) initCount / (float) totalCount;

		drawPlayingWave(canvas, totalCount, space);
	}

	private void drawPlayingWave(Canvas canvas, int length, float space) 
	{

		// Baseline across the full width at the vertical middle.
		canvas.drawLine(0, HEIGHT, this.getWidth(), HEIGHT, mPaint);

		int oldX = 0;

		float preX = 0;

		if (length == 0) 
		{
			oldX = 0;
		}
		for (int i = oldX + 1; i < length; i++) 
		{
			int y;
			int y_down;
			y = HEIGHT - all_axis.get(i - 1);
			y_down = HEIGHT + all_axis.get(i - 1);

			canvas.drawLine(preX, oldY, i * space, y, mPaint);
			canvas.drawLine(preX, oldY_Down, i * space, y_down, mPaint);
			oldY = y;
			preX = i * space;
			oldY_Down = y_down;
		}
	}
}
