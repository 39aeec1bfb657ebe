/*
 * Forwards role data to the UC SDK and records it in GameConfig, where ChargerImpl reads it for
 * each payment. setData does nothing.
 */
package com.tortator.xia.gua.ji.uc.stub;

import android.content.Context;

import cn.uc.gamesdk.UCGameSDK;

import com.tortator.xia.gua.ji.base.IExtend;
import com.tortator.xia.gua.ji.uc.config.GameConfig;

import org.json.JSONObject;

public final class ExtendImpl implements IExtend {

	@Override
	public final void setData(Context context, String key, Object value) {
		
	}

	@Override
	public final void setRoleData(Context context, String roleId, String roleName,
			String roleLevel, String zoneId, String zoneName) {
        try {
            JSONObject roleData = new JSONObject();
            roleData.put("roleId", roleId);
            roleData.put("roleName", roleName);
            roleData.put("roleLevel", roleLevel);
            roleData.put("zoneId", zoneId);
            roleData.put("zoneName", zoneName);
            // Any failure while building or submitting the JSON is swallowed, and the role is
            // still stored below.
            UCGameSDK.defaultSDK().submitExtendData("loginGameRole", roleData);
        } catch (Exception ignored) {
        }

        // These values persist until the next setRoleData call. It should therefore run before a
        // payment, so that the payment carries the current role.
        GameConfig.getInstance().setRoleId(roleId);
        GameConfig.getInstance().setRoleName(roleName);
        GameConfig.getInstance().setGrade(roleLevel);
        
	}

}
