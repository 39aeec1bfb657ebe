package com.tortator.xia.gua.ji.base;

/**
 * 渠道计费的基类：先在服务器创建订单，再由渠道支付
 */
public abstract class Charger extends PayExtend implements ICharger {
}
