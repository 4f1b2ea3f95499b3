package cn.valneza.pushplug;

import com.google.gson.Gson;

public class PushJsonParser {

	/**
	 * Returns null for null input; a non-String argument fails at the cast.
	 */
	public static PushModel parserMainViewData(Object obj) {
		PushModel listData = null;
		if (obj != null) {
			String json = (String) obj;
			Gson gson = new Gson();
			listData = gson.fromJson(json, PushModel.class);
		}
		return listData;
	}
}
