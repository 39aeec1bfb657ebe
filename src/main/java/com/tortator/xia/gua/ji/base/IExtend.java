/*
 * Channel handling of extra data and role data; SdkManager forwards setData and setRoleData here
 * directly on the caller's thread.
 */
package com.tortator.xia.gua.ji.base;

import android.content.Context;

/**
 * 渠道扩展数据
 */
public interface IExtend {
    void setData(Context context, String key, Object value);

    void setRoleData(Context context, String roleId, String roleName, String roleLevel, String zoneId,
            String zoneName);
}
