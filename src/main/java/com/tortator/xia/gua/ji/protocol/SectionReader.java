package com.tortator.xia.gua.ji.protocol;

import com.tortator.xia.gua.ji.base.IPR;

/**
 * 读取一段应答的内容
 */
public interface SectionReader {
    Object read(IPR body);
}
