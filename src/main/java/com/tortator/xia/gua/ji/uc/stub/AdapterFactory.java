/*
 * Supplies the UC-specific implementations of the base SDK interfaces. Each accessor creates its
 * object on the first call and returns that same object afterwards. So state such as ChargerImpl's
 * current payment is shared by every caller of one factory.
 */
package com.tortator.xia.gua.ji.uc.stub;

import com.tortator.xia.gua.ji.base.IActivityStub;
import com.tortator.xia.gua.ji.base.IAdapterFactory;
import com.tortator.xia.gua.ji.base.ICharger;
import com.tortator.xia.gua.ji.base.IExiter;
import com.tortator.xia.gua.ji.base.IExtend;
import com.tortator.xia.gua.ji.base.IUserManager;

public class AdapterFactory implements IAdapterFactory {
	private ChargerImpl chargerImpl;
	private ActivityStubImpl activityStubImpl;
	private ExiterImpl exiterImpl;
	private UcUserManager userManagerImpl;
	private ExtendImpl extend;

	@Override
	public ICharger charger() {
		// A null field means this accessor has not yet been called on this factory instance.
		if (chargerImpl == null) {
			chargerImpl = new ChargerImpl();
		}

		return chargerImpl;
	}

	@Override
	public IActivityStub activityStub() {
		if (activityStubImpl == null) {
			activityStubImpl = new ActivityStubImpl();
		}

		return activityStubImpl;
	}

	@Override
	public IExiter exiter() {
		if (exiterImpl == null) {
			exiterImpl = new ExiterImpl();
		}

		return exiterImpl;
	}

	@Override
	public IUserManager userManager() {
		if (userManagerImpl == null) {
			userManagerImpl = new UcUserManager();
		}

		return userManagerImpl;
	}

	@Override
	public IExtend extend() {
		// ExtendImpl holds no fields of its own but is cached the same way as the others.
		if (extend == null) {
			extend = new ExtendImpl();
		}
		
		return extend;
	}
}
