/*
 * Request section of type 4 whose body is the version string, written by PacketBuffer.writeString
 * with a lengthBytes of 2.
 */
package com.tortator.xia.gua.ji.protocol;

import com.tortator.xia.gua.ji.util.PacketBuffer;

/**
 * 渠道版本段
 */
public class VersionSection extends Section {
    public static final int TYPE = 4;

    private final String version;

    public VersionSection(String version) {
        super(TYPE);
        this.version = version;
    }

    @Override
    public void write(PacketBuffer out) {
        out.writeString(version, 2);
    }
}
