/*
 * Loads the game's UC settings once from a bundled resource and keeps role data that is set at run
 * time. getInstance reads the resource and passes it through XorCipher.decode with 7. It then
 * checks a header value and reads gameId, appKey, notifyUrl and orientation in that fixed order,
 * so the resource layout must match this order.
 */
package com.tortator.xia.gua.ji.uc.config;

import com.tortator.xia.gua.ji.base.PacketReader;
import com.tortator.xia.gua.ji.base.PacketWriter;
import com.tortator.xia.gua.ji.base.ResourcePaths;
import com.tortator.xia.gua.ji.base.XorCipher;

import java.io.InputStream;

public class GameConfig {
	private static GameConfig instance;

	public int gameId;
	public String appKey;
	public String notifyUrl;
	public int orientation;
	
	private String roleId;
	private String roleName;
	
	private String grade;
	
	public final String getRoleName() {
		return roleName;
	}

	public final void setRoleName(String roleName){
		this.roleName = roleName;
	}

	public final String getRoleId() {
		return roleId;
	}

	public final void setRoleId(String roleId){
		this.roleId = roleId;
	}
	
	public final String getGrade() {
		return grade;
	}

	public final void setGrade(String grade){
		this.grade = grade;
	}
	
	/**
	 * The instance is assigned before parsing. On any failure the stack trace is printed and the
	 * partly filled instance is kept, and later calls return it without reading the resource
	 * again.
	 */
	public static GameConfig getInstance() {
		if (instance == null) {
			try {
				instance = new GameConfig();
				byte[] xored = readConfigFile().toByteArray();
				byte[] raw = XorCipher.decode(xored, 7);
				
				PacketReader pr = new PacketReader(raw);
				// A first int other than this value aborts parsing, which leaves gameId, appKey,
				// notifyUrl and orientation at their defaults.
				if (pr.readI32() != -1995896575)
					throw new Exception();
				instance.gameId = pr.readI32();
				instance.appKey = pr.readUTF8AsStringWithLength(2);
				instance.notifyUrl = pr.readUTF8AsStringWithLength(2);
				instance.orientation = pr.readI16();
			} catch (Throwable e) {
				new Exception("don't find the necessary configuration file").printStackTrace();
			}
		}
		
		return instance;
	}
	
	/**
	 * Reads the whole resource in 1024-byte chunks. Any error, including a missing resource,
	 * returns null, which makes getInstance fail at toByteArray.
	 */
	private static PacketWriter readConfigFile() {
		InputStream is  = null;
		try {
			is = GameConfig.class.getResourceAsStream(ResourcePaths.base() + new String(ConfigStrings.fileName));
			PacketWriter w = new PacketWriter();
			byte[] buf = new byte[1024];
			while (true) {
				int n = is.read(buf, 0, buf.length);
				if (n < 0)
					break;

				w.write(buf, 0, n);
			}
			
			return w;
		} catch (Throwable e) {
			return null;
		}
		finally {
			if (is != null) {
				try {
					is.close();
				} catch (Throwable e2) {
				}
			}
		}
	}
}
