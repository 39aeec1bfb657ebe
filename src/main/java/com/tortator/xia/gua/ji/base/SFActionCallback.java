/*
 * Lets the host run a Runnable; SFLuaAdaper sends each Lua result call through it.
 */
package com.tortator.xia.gua.ji.base;

public interface SFActionCallback {
    public void callback(Runnable runnable);
}
