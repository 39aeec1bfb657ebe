/*
 * Holds three names as byte arrays rather than as string literals. GameConfig turns fileName into
 * a String with the platform default charset and appends it to ResourcePaths.base() to locate its
 * configuration resource.
 */
package com.tortator.xia.gua.ji.uc.config;

public final class ConfigStrings {
	public static final byte[] fileName = { 111, 110, 108, 105, 110, 101, 95, 97, 110, 100, 114, 111, 105, 100, 95, 99,
			111, 109, 109, 111, 110, 95, 117, 99, 46, 100, 97, 116, 97 };
	public static final byte[] primaryName = { 99, 111, 109, 46, 116, 111, 114, 116, 97, 116, 111, 114, 46, 120, 105,
			97, 46, 103, 117, 97, 46, 106, 105, 46, 117, 99, 46, 115, 116, 117, 98, 46, 65, 100, 97, 112, 116, 101, 114,
			70, 97, 99, 116, 111, 114, 121 };
	public static final byte[] secondaryName = { 99, 111, 109, 46, 116, 111, 114, 116, 97, 116, 111, 114, 46, 120, 105,
			97, 46, 103, 117, 97, 46, 106, 105, 46, 117, 99, 46, 115, 116, 117, 98, 46, 73, 110, 105, 116, 76, 105, 115,
			116, 101, 110, 101, 114, 70, 97, 99, 116, 111, 114, 121 };
}
