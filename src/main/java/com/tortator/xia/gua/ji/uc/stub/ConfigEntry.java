package com.tortator.xia.gua.ji.uc.stub;

/**
 * Plain key, value and label holder, passed to LoginResultHandler.onSuccess.
 */
public class ConfigEntry {
	public String key;
	public String value;
	public String label;
}
