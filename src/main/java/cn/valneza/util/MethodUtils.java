/*
 * Static helpers for the user screens. They turn comma-separated user-type ids into position names
 * and ring colours, build resized picture URLs, grow edit fields with their text, check email and
 * mobile formats, and toggle the soft keyboard. All three type lookups go through typeIndexes, so
 * its parsing rules hold for each of them.
 */
package cn.valneza.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * User types are the ids "1" to "6" (产品经理, 团队经理, 架构师, 开发经理, 测试经理, 工程师); a user
 * may hold several, stored comma separated, e.g. "1,4".
 */
public class MethodUtils {

	/**
	 * Id n maps to POSITIONS[n - 1]; COLORS must keep the same length and order.
	 */
	private static final String[] POSITIONS = { "产品经理", "团队经理", "架构师", "开发经理", "测试经理", "工程师" };

	/**
	 * Avatar ring colour of each user type, in the same order as POSITIONS.
	 */
	private static final String[] COLORS = { "#00b4ff", "#ff9c00", "#8dc21f", "#f15a4a", "#a45ec9", "#40c7f4" };

	/**
	 * getCities hands out this array itself, not a copy, so callers must not write into it.
	 */
	private static final String[] CITIES = { "北京", "上海", "广州", "深圳", "杭州", "南京", "苏州", "天津", "重庆",
			"成都", "武汉", "西安", "长沙", "厦门", "青岛", "大连", "沈阳", "哈尔滨", "济南", "郑州", "合肥", "福州", "昆明",
			"香港", "台北", "其他" };

	/**
	 * One colour per known type in userType, e.g. "1,4" gives {"#00b4ff", "#f15a4a"}; null when
	 * the text holds no known type.
	 */
	public static String[] getUserColors(String userType) {
		List<String> colors = new ArrayList<String>();
		for (int index : typeIndexes(userType)) {
			colors.add(COLORS[index]);
		}
		return colors.size() > 0 ? colors.toArray(new String[colors.size()]) : null;
	}

	/**
	 * Each position followed by "/", e.g. "1,4" gives "产品经理/开发经理/"; callers drop the last
	 * character. Empty when no type is known.
	 */
	public static String converUserTypeToPosition(String userType) {
		StringBuilder sb = new StringBuilder();
		for (int index : typeIndexes(userType)) {
			sb.append(POSITIONS[index]).append("/");
		}
		return sb.toString();
	}

	/**
	 * The position a topic is written for, e.g. "2" gives "团队经理"; empty for an unknown type.
	 */
	public static String getTopicType(String topictype) {
		// Only the first valid id counts: "3,1" gives "架构师".
		List<Integer> indexes = typeIndexes(topictype);
		return indexes.size() > 0 ? POSITIONS[indexes.get(0)] : "";
	}

	/**
	 * Splits on commas, trims each part and subtracts 1. It drops non-numbers, out-of-range ids
	 * and repeats, keeping first-seen order: " 4, 1,4,x,9" gives [3, 0]. Null or empty text gives
	 * an empty list.
	 */
	private static List<Integer> typeIndexes(String types) {
		List<Integer> indexes = new ArrayList<Integer>();
		if (types != null) {
			for (String type : types.split(",")) {
				try {
					int index = Integer.parseInt(type.trim()) - 1;
					if (index >= 0 && index < POSITIONS.length && !indexes.contains(index)) {
						indexes.add(index);
					}
				} catch (NumberFormatException e) {
					// not a type id
				}
			}
		}
		return indexes;
	}

	/**
	 * The same picture in another size: the prefix goes in front of the file name, e.g.
	 * ("http://h/a/b.jpg", "s_") gives "http://h/a/s_b.jpg".
	 */
	public static String getPicFromtype(String url, String type) {
		if (url == null || url.equals("")) {
			return url;
		}
		// With no '/' the index is 0, so the prefix goes in front: ("b.jpg", "s_") gives
		// "s_b.jpg".
		int index = url.lastIndexOf('/') + 1;
		return url.substring(0, index) + type + url.substring(index);
	}

	public static String[] getCities() {
		return CITIES;
	}

	/**
	 * Grows the edit text with its lines (at most 4) and never below minHeight.
	 */
	public static TextWatcher editListener(Context context, final EditText editText, final int minHeight) {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// getLineCount is 0 before the first layout; the clamp keeps at least one line of
				// height and stops growth past 4.
				int lines = Math.max(1, Math.min(4, editText.getLineCount()));
				// For example, with line height 40, padding 10 and 10, and 6 lines: 4 * 40 + 20 =
				// 180, unless minHeight is larger.
				int height = Math.max(minHeight, lines * editText.getLineHeight()
						+ editText.getPaddingTop() + editText.getPaddingBottom());
				ViewGroup.LayoutParams params = editText.getLayoutParams();
				// Params are reset only when the height changes, so typing within a line requests
				// no new layout.
				if (params != null && params.height != height) {
					params.height = height;
					editText.setLayoutParams(params);
				}
			}
		};
	}

	public static boolean isEmail(String email) {
		// The text is trimmed first; it needs one @ and at least one dot in the domain, so
		// "a@localhost" fails.
		return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email.trim());
	}

	public static boolean isMobileNO(String mobile) {
		// The text is trimmed first and must be 11 digits: a 1, then 3 to 9, then nine more
		// digits.
		return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile.trim());
	}

	/**
	 * "phone" or "email" by the format of the text; otherwise a toast and null.
	 */
	public static String isEmailorPhone(Context context, String text) {
		if (isMobileNO(text)) {
			return "phone";
		} else if (isEmail(text)) {
			return "email";
		}
		// The toast shows only when neither format matches; Toast needs a looper thread, so call
		// this on the UI thread.
		Toast.makeText(context, "请输入正确的手机号或邮箱", Toast.LENGTH_SHORT).show();
		return null;
	}

	/**
	 * Shows the message when value is null or empty.
	 */
	public static void isNull(Context context, String value, String message) {
		// Whitespace-only text counts as empty. Only a toast is shown, so the caller must check
		// the value itself to stop its flow.
		if (value == null || value.trim().equals("")) {
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Hides the soft keyboard when it is open on editText, shows it otherwise.
	 */
	public static void showanndhide(Context context, EditText editText) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm == null) {
			return;
		}
		// isActive(editText) is true when that view is the input method's current target, so a
		// call on a focused field hides the keyboard.
		if (imm.isActive(editText)) {
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		} else {
			imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
		}
	}
}
