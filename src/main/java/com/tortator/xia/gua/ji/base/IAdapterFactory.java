/*
 * Supplies the channel components that SdkManager routes each game call to.
 */
package com.tortator.xia.gua.ji.base;

/**
 * 渠道适配器工厂
 */
public interface IAdapterFactory {
    ICharger charger();

    IActivityStub activityStub();

    IExiter exiter();

    IUserManager userManager();

    IExtend extend();
}
