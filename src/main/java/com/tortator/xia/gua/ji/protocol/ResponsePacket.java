/*
 * Holds decoded section values keyed by section type; ResponseParser fills the package-private
 * map, and get answers null for a type that was absent or had no reader.
 */
package com.tortator.xia.gua.ji.protocol;

import java.util.HashMap;
import java.util.Map;

/**
 * 解析后的应答，按段类型取得
 */
public class ResponsePacket {
    final Map<Integer, Object> sections = new HashMap<Integer, Object>();

    public Object get(int type) {
        return sections.get(type);
    }
}
