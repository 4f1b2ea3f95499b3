/*
 * Every code-built layout extends this class. A subclass constructor calls the product* factories,
 * and each one funnels into place, which sets the id, turns the int groups into RelativeLayout
 * rules and scaled margins, attaches the view to the given parent and returns it. Sizes go through
 * size and margins through margin, both using dip2px times pro. Overloads differ only in how many
 * int groups they take, so the argument count alone picks the overload. The RUtil in R serves
 * resource lookups for subclasses and for getBitmapFromCache.
 */
package cn.valneza.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.valneza.carouselplug.customviews.ImageShowViewPager;
import cn.valneza.customviews.CircularImage;
import cn.valneza.customviews.CustomViewPager;
import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.customviews.MeasureTextView;
import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.videoplug.customviews.VerticalSeekBar;
import cn.valneza.videoplug.customviews.VideoView;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

import net.tsz.afinal.FinalBitmap;

/**
 * Base of every code-built layout. Each product* method creates a view, gives it the id, builds
 * RelativeLayout params from the int groups, adds it to parent and returns it. Argument groups, in
 * this order after id, width and height:
 * <ul>
 * <li>anchors: leftOf, rightOf, above, below (ids, 0 = none)</li>
 * <li>centre verbs: centerVertical, centerHorizontal, centerInParent (the verb itself, 0 = none)</li>
 * <li>align-parent verbs: left, right, top, bottom (the verb itself, 0 = none)</li>
 * <li>margins: left, top, right, bottom</li>
 * </ul>
 * Sizes and margins are dp scaled by pro; negative sizes (MATCH_PARENT, WRAP_CONTENT) pass through.
 * Text sizes are sp scaled by pro; an empty text, size or colour is left unset.
 */
public class MyRelativeLayout extends RelativeLayout {

	/**
	 * Looks up generated resource ids by name, e.g. R.getRCode("drawable", "startupplug_icon").
	 */
	protected RUtil R;

	public MyRelativeLayout(Context context) {
		super(context);
		// R is set here, before any subclass constructor body runs, so subclasses can use it and
		// getRCode while building their views.
		R = new RUtil(context);
	}

	public int getRCode(String type, String name) {
		// Returns what R.getRCode gives for the type and name, for example a drawable id to pass
		// to setBackgroundResource.
		return R.getRCode(type, name);
	}

	/**
	 * Decodes the named drawable into the shared FinalBitmap memory cache and reads it back.
	 */
	public Bitmap getBitmapFromCache(Context context, String drawableName) {
		FinalBitmap fb = Buzz_Bitmap.getInstance(context);
		// The resource is decoded again on every call before it is stored, so each repeated call
		// costs a decode; the cache key is the drawable name alone.
		Bitmap bp = BitmapFactory.decodeResource(context.getResources(),
				R.getRCode("drawable", drawableName));
		fb.addBitmapToMemoryCache(drawableName, bp);
		return fb.getBitmapFromCache(drawableName);
	}

	public RelativeLayout.LayoutParams getParam(Context context, float pro, int width, int height) {
		// For example, width 70 and height -1, as in the user-centre title views, give a scaled
		// pixel width and a MATCH_PARENT height.
		return new RelativeLayout.LayoutParams(size(context, pro, width), size(context, pro, height));
	}

	// ---------------------------------------------------------------- TextView

	public TextView productTextView(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom,
			String text, int textSize, String color, ViewGroup parent) {
		// Short form for callers without align-parent verbs: it fills that group with zeros and
		// forwards to the full overload.
		return productTextView(context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, text, textSize, color, parent);
	}

	public TextView productTextView(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int alignParentLeft, int alignParentRight, int alignParentTop, int alignParentBottom,
			int left, int top, int right, int bottom,
			String text, int textSize, String color, ViewGroup parent) {
		TextView view = new TextView(context);
		// Text, size and colour are applied before place, so the view is complete when it is added
		// to parent, and the returned view is already attached.
		setText(view, pro, text, textSize, color);
		return place(view, context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent,
				alignParentLeft, alignParentRight, alignParentTop, alignParentBottom,
				left, top, right, bottom, parent);
	}

	public MeasureTextView productMeasureTextView(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom,
			String text, int textSize, String color, ViewGroup parent) {
		// Same steps as productTextView but builds a MeasureTextView, and this signature has no
		// align-parent group.
		MeasureTextView view = new MeasureTextView(context);
		setText(view, pro, text, textSize, color);
		return place(view, context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, parent);
	}

	// ---------------------------------------------------------------- View

	public View productView(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int left, int top, int right, int bottom, ViewGroup parent) {
		// Fourteen-parameter form: only anchors and margins, with every verb slot zero.
		return place(new View(context), context, pro, id, width, height, leftOf, rightOf, above, below,
				0, 0, 0, 0, 0, 0, 0, left, top, right, bottom, parent);
	}

	public View productView(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom, ViewGroup parent) {
		// Seventeen-parameter form, taking the three centre verbs.
		return place(new View(context), context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, parent);
	}

	public View productView(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int alignParentLeft, int alignParentRight, int alignParentTop, int alignParentBottom,
			int left, int top, int right, int bottom, ViewGroup parent) {
		// Eighteen-parameter form, taking the four align-parent verbs but no centre verbs. All
		// three forms take only ints between context and parent, so the number of ints alone picks
		// the overload, and a miscount silently shifts values into another group. The divider
		// calls in the user-centre rows pass 18 arguments and land here.
		return place(new View(context), context, pro, id, width, height, leftOf, rightOf, above, below,
				0, 0, 0, alignParentLeft, alignParentRight, alignParentTop, alignParentBottom,
				left, top, right, bottom, parent);
	}

	// ---------------------------------------------------------------- RelativeLayout

	public RelativeLayout productRelativeLayout(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom, ViewGroup parent) {
		// Forwards with zeros in the align-parent group.
		return productRelativeLayout(context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, parent);
	}

	public RelativeLayout productRelativeLayout(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int alignParentLeft, int alignParentRight, int alignParentTop, int alignParentBottom,
			int left, int top, int right, int bottom, ViewGroup parent) {
		// Returns a plain RelativeLayout, so later product* calls can pass it as their parent, as
		// the user-centre rows do with wrap.
		return place(new RelativeLayout(context), context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent,
				alignParentLeft, alignParentRight, alignParentTop, alignParentBottom,
				left, top, right, bottom, parent);
	}

	// ---------------------------------------------------------------- ImageView

	public ImageView productImageView(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom, ViewGroup parent) {
		return productImageView(context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, 0, parent);
	}

	public ImageView productImageView(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int alignParentLeft, int alignParentRight, int alignParentTop, int alignParentBottom,
			int left, int top, int right, int bottom, ViewGroup parent) {
		// Passes padding 0, which the full overload treats as no padding.
		return productImageView(context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent,
				alignParentLeft, alignParentRight, alignParentTop, alignParentBottom,
				left, top, right, bottom, 0, parent);
	}

	/**
	 * padding is applied on all four sides, scaled like the margins; 0 leaves it unset.
	 */
	public ImageView productImageView(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int alignParentLeft, int alignParentRight, int alignParentTop, int alignParentBottom,
			int left, int top, int right, int bottom, int padding, ViewGroup parent) {
		ImageView view = new ImageView(context);
		// A padding of 0 leaves the ImageView's own padding. Any other value goes through margin,
		// so a negative value gives negative pixels instead of passing through unscaled.
		if (padding != 0) {
			int p = margin(context, pro, padding);
			view.setPadding(p, p, p, p);
		}
		return place(view, context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent,
				alignParentLeft, alignParentRight, alignParentTop, alignParentBottom,
				left, top, right, bottom, parent);
	}

	public CircularImage productCircularImage(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int alignParentLeft, int alignParentRight, int alignParentTop, int alignParentBottom,
			int left, int top, int right, int bottom, ViewGroup parent) {
		// CircularImage and TopicList_CircularImage receive pro in their constructors as well as
		// the scaled params.
		return place(new CircularImage(context, pro), context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent,
				alignParentLeft, alignParentRight, alignParentTop, alignParentBottom,
				left, top, right, bottom, parent);
	}

	public TopicList_CircularImage productTopicList_CircularImage(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom, ViewGroup parent) {
		// This form has no align-parent group, but place adds any non-zero value in the centre
		// slots as a verb. That is how XmlEditHeadWrap_UserCenterPlug right-aligns its avatar.
		return place(new TopicList_CircularImage(context, pro), context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, parent);
	}

	// ---------------------------------------------------------------- Button

	public Button productButton(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom, ViewGroup parent) {
		// Null text, size 0 and null colour make setText skip all three, leaving the button's own
		// text settings.
		return productButton(context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, null, 0, null, parent);
	}

	public Button productButton(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom,
			String text, int textSize, String color, ViewGroup parent) {
		return productButton(context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, text, textSize, color, parent);
	}

	public Button productButton(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int alignParentLeft, int alignParentRight, int alignParentTop, int alignParentBottom,
			int left, int top, int right, int bottom, ViewGroup parent) {
		return productButton(context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent,
				alignParentLeft, alignParentRight, alignParentTop, alignParentBottom,
				left, top, right, bottom, null, 0, null, parent);
	}

	public Button productButton(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int alignParentLeft, int alignParentRight, int alignParentTop, int alignParentBottom,
			int left, int top, int right, int bottom,
			String text, int textSize, String color, ViewGroup parent) {
		// This is the only Button overload that builds the view; the other three just fill in the
		// groups they lack.
		Button view = new Button(context);
		setText(view, pro, text, textSize, color);
		return place(view, context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent,
				alignParentLeft, alignParentRight, alignParentTop, alignParentBottom,
				left, top, right, bottom, parent);
	}

	// ---------------------------------------------------------------- EditText

	/**
	 * multiLine false keeps the field on one line; true lets it wrap with the text at the top.
	 */
	public EditText productEditText(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom,
			String text, int textSize, String color, ViewGroup parent, boolean multiLine) {
		EditText view = new EditText(context);
		setText(view, pro, text, textSize, color);
		// With multiLine true the field can wrap and grow. Callers may still override the top-left
		// gravity set next, as XmlEditInfoWrap_UserCenterPlug does with centre-vertical.
		view.setSingleLine(!multiLine);
		if (multiLine) {
			view.setGravity(Gravity.TOP | Gravity.LEFT);
		}
		return place(view, context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, parent);
	}

	public EditText productEditText(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom,
			String text, int textSize, String color, ViewGroup parent, boolean multiLine, String hint) {
		EditText view = productEditText(context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, left, top, right, bottom,
				text, textSize, color, parent, multiLine);
		// The hint is set after the view is placed and attached; a null hint shows none.
		view.setHint(hint);
		return view;
	}

	// ---------------------------------------------------------------- Radio

	public RadioGroup productRadioGroup(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom, ViewGroup parent) {
		RadioGroup view = new RadioGroup(context);
		// Horizontal, so radio buttons added to it sit in one row, and their RelativeLayout rules
		// have no effect inside it.
		view.setOrientation(RadioGroup.HORIZONTAL);
		return place(view, context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, parent);
	}

	public RadioButton productRadioButton(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom,
			String text, int textSize, String color, ViewGroup parent) {
		RadioButton view = new RadioButton(context);
		setText(view, pro, text, textSize, color);
		return place(view, context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, parent);
	}

	// ---------------------------------------------------------------- containers and lists

	public ScrollView productScrollView(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom, ViewGroup parent) {
		// A ScrollView accepts only one direct child, and place adds each view to its parent, so
		// only one product* call may target the returned ScrollView.
		return place(new ScrollView(context), context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, parent);
	}

	/**
	 * A scroll view that keeps its position when a child changes size or takes focus, so sections
	 * filled in later do not make the page jump.
	 */
	public ScrollView productLayoutChangeForbidScrollView(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom, ViewGroup parent) {
		ScrollView view = new ScrollView(context) {
			@Override
			protected int computeScrollDeltaToGetChildRectOnScreen(android.graphics.Rect rect) {
				// Returning 0 stops every automatic scroll the ScrollView would make to bring a
				// focused or resized child into view. This includes focus moving to a field below
				// the visible area.
				return 0;
			}
		};
		return place(view, context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, parent);
	}

	public ListView productListView(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom, ViewGroup parent) {
		// The height given here is fixed; when such a list sits in a scrolling parent,
		// MeasureViewHeight can replace it with the sum of the rows.
		return place(new ListView(context), context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, parent);
	}

	public LoadMoreListView productLoadListView(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom, ViewGroup parent) {
		// LoadMoreListView takes pro in its constructor as well as context.
		return place(new LoadMoreListView(context, pro), context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, parent);
	}

	public SeekBar productSeekBar(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom, ViewGroup parent) {
		return place(new SeekBar(context), context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, parent);
	}

	public VerticalSeekBar productVerticalSeekBar(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom, ViewGroup parent) {
		return place(new VerticalSeekBar(context), context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, parent);
	}

	public VideoView productVideoView(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int left, int top, int right, int bottom, ViewGroup parent) {
		// Shorter VideoView form that passes zeros for the centre verbs.
		return productVideoView(context, pro, id, width, height, leftOf, rightOf, above, below,
				0, 0, 0, left, top, right, bottom, parent);
	}

	public VideoView productVideoView(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int left, int top, int right, int bottom, ViewGroup parent) {
		return place(new VideoView(context), context, pro, id, width, height, leftOf, rightOf, above, below,
				centerVertical, centerHorizontal, centerInParent, 0, 0, 0, 0,
				left, top, right, bottom, parent);
	}

	public ViewPager productViewPager(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int left, int top, int right, int bottom, ViewGroup parent) {
		// The pager factories take no centre or align-parent groups, so only anchors and margins
		// position them.
		return place(new ViewPager(context), context, pro, id, width, height, leftOf, rightOf, above, below,
				0, 0, 0, 0, 0, 0, 0, left, top, right, bottom, parent);
	}

	public CustomViewPager productCustomViewPager(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int left, int top, int right, int bottom, ViewGroup parent) {
		return place(new CustomViewPager(context), context, pro, id, width, height, leftOf, rightOf, above, below,
				0, 0, 0, 0, 0, 0, 0, left, top, right, bottom, parent);
	}

	public ImageShowViewPager productImageShowViewPager(Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int left, int top, int right, int bottom, ViewGroup parent) {
		return place(new ImageShowViewPager(context), context, pro, id, width, height, leftOf, rightOf, above, below,
				0, 0, 0, 0, 0, 0, 0, left, top, right, bottom, parent);
	}

	// ---------------------------------------------------------------- helpers

	/**
	 * Gives the view its id and params, then adds it to parent. A parent that is not a
	 * RelativeLayout (ScrollView, RadioGroup) converts the params, keeping the margins.
	 */
	private <T extends View> T place(T view, Context context, float pro, int id, int width, int height,
			int leftOf, int rightOf, int above, int below,
			int centerVertical, int centerHorizontal, int centerInParent,
			int alignParentLeft, int alignParentRight, int alignParentTop, int alignParentBottom,
			int left, int top, int right, int bottom, ViewGroup parent) {
		// The id is set first so a later sibling can pass this view's getId() as an anchor, as
		// value_TextView does with key_TextView in the user-centre rows. An id of 0 can never
		// serve as an anchor, because anchor treats 0 as none.
		view.setId(id);
		RelativeLayout.LayoutParams params = getParam(context, pro, width, height);
		anchor(params, RelativeLayout.LEFT_OF, leftOf);
		anchor(params, RelativeLayout.RIGHT_OF, rightOf);
		anchor(params, RelativeLayout.ABOVE, above);
		anchor(params, RelativeLayout.BELOW, below);
		// All seven verb slots are handled alike: each non-zero value is added with addRule(verb),
		// which sets it to true. The slot names are not checked, so a verb may sit in any of them.
		int[] verbs = { centerVertical, centerHorizontal, centerInParent,
				alignParentLeft, alignParentRight, alignParentTop, alignParentBottom };
		for (int verb : verbs) {
			if (verb != 0) {
				params.addRule(verb);
			}
		}
		// Margins go through margin, so a left margin of 15 becomes the scaled pixels of 15, and a
		// negative margin stays negative.
		params.setMargins(margin(context, pro, left), margin(context, pro, top),
				margin(context, pro, right), margin(context, pro, bottom));
		view.setLayoutParams(params);
		// parent must not be null, since addView is called on it.
		parent.addView(view);
		return view;
	}

	private void anchor(RelativeLayout.LayoutParams params, int verb, int anchorId) {
		// 0 means no anchor, so a view whose id is 0 can never be referred to here.
		if (anchorId != 0) {
			params.addRule(verb, anchorId);
		}
	}

	private void setText(TextView view, float pro, String text, int textSize, String color) {
		// Only null skips the text; an empty string is still set.
		if (text != null) {
			view.setText(text);
		}
		if (textSize > 0) {
			// setTextSize(float) works in sp, so size 13 with pro 1.2 gives 15.6 sp.
			view.setTextSize(textSize * pro);
		}
		if (color != null && !color.equals("")) {
			// Color.parseColor throws IllegalArgumentException for an unknown format, so colours
			// must be written like "#262626".
			view.setTextColor(Color.parseColor(color));
		}
	}

	/**
	 * dp scaled by pro, at least 1px; 0 and the negative MATCH_PARENT / WRAP_CONTENT are kept.
	 */
	private int size(Context context, float pro, int value) {
		if (value <= 0) {
			return value;
		}
		// The floor of 1 keeps a positive size from truncating to 0: if dip2px of 1 times pro is
		// 0.5, a 1-high divider still gets 1 px.
		return Math.max(1, (int) (DensityUtil.dip2px(context, value) * pro));
	}

	private int margin(Context context, float pro, int value) {
		// size passes values of 0 or less through unchanged for MATCH_PARENT and WRAP_CONTENT. So
		// a negative margin is scaled by its magnitude and then negated: -10 becomes minus the
		// scaled size of 10.
		return value < 0 ? -size(context, pro, -value) : size(context, pro, value);
	}
}
