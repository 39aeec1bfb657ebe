package com.tortator.xia.gua.ji.protocol;

import com.tortator.xia.gua.ji.base.IPR;

/**
 * 读取一段应答的内容
 */
public interface SectionReader {
    /** Answers the section's body itself, for a caller that reads it field by field. */
    SectionReader BODY = new SectionReader() {
        @Override
        public Object read(IPR body) {
            return body;
        }
    };

    Object read(IPR body);
}
