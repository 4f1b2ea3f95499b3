/*
 * Lazily created, process-wide singleton that holds one data map per receiver key. Both creation
 * and writes are synchronized.
 */
package cn.com.velletix.pm.model;

import java.util.HashMap;
import java.util.Map;

/** Process-wide data of the plugs, grouped by receiver. */
public class PublicData {
	private static PublicData instance;
	private final Map<String, Map<String, ?>> data = new HashMap<String, Map<String, ?>>();

	public static synchronized PublicData getInstance() {
		if (instance == null) {
			instance = new PublicData();
		}
		return instance;
	}

	public synchronized void addPublicData(String receiver, Map<String, ?> map) {
		// A second call for the same receiver replaces the earlier map rather than merging into
		// it.
		data.put(receiver, map);
	}
}
