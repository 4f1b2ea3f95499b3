/*
 * Serializable carrier for a plug message: a receiver given either as a class name or as an int
 * hash, plus a data map. The fields are independent. Nothing here checks which form of address is
 * set, and an unset hreceiver reads as 0.
 */
package cn.com.velletix.pm.model;

import java.io.Serializable;
import java.util.Map;

/**
 * A message to a plug, addressed by its full class name (receiver) or by its identity hash
 * (hreceiver), with a data map.
 */
public class Command implements Serializable {
	private static final long serialVersionUID = 1L;
	private String receiver;
	private int hreceiver;
	private Map<String, Object> data;

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public int getHreceiver() {
		return hreceiver;
	}

	public void setHreceiver(int hreceiver) {
		this.hreceiver = hreceiver;
	}

	public Map<String, Object> getData() {
		return data;
	}

	public void setData(Map<String, Object> data) {
		this.data = data;
	}
}
