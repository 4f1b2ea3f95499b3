package cn.valneza.pushplug;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class PushJsonParser {

	/**
	 * Returns null for null input or text that is not valid JSON; a non-String argument fails at the
	 * cast.
	 */
	public static PushModel parserMainViewData(Object obj) {
		PushModel listData = null;
		if (obj != null) {
			String json = (String) obj;
			Gson gson = new Gson();
			try {
				listData = gson.fromJson(json, PushModel.class);
			} catch (JsonParseException e) {
				listData = null;
			}
		}
		return listData;
	}
}
