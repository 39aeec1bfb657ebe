package com.tortator.xia.gua.ji.protocol;

import com.tortator.xia.gua.ji.base.PacketReader;

/**
 * 读取一段应答的内容
 */
public interface SectionReader {
    /** Answers the section's body itself, for a caller that reads it field by field. */
    SectionReader BODY = new SectionReader() {
        @Override
        public Object read(PacketReader body) {
            return body;
        }
    };

    Object read(PacketReader body);
}
