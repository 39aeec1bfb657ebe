/*
 * Wraps an amount in RMB fen as a BigDecimal. Yuan are converted by multiplying by 100, and each
 * arithmetic method returns a new SFMoney instead of changing this one.
 */
package com.tortator.xia.gua.ji.base;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class SFMoney {
	private BigDecimal rmbFen;

	private SFMoney(BigDecimal rmbFen) {
		super();
		this.rmbFen = rmbFen;
	}

	public static SFMoney createFromRMBFen(BigDecimal rmbFen) {
		return new SFMoney(rmbFen);
	}

	public static SFMoney createFromRMBYuan(BigDecimal rmbYuan) {
		return new SFMoney(rmbYuan.multiply(new BigDecimal(100)));
	}

	public SFMoney divide(BigDecimal value) {
		// Exact division with no MathContext: BigDecimal throws ArithmeticException when the
		// quotient does not terminate, as with 100 fen divided by 3.
		return new SFMoney(this.rmbFen.divide(value));
	}

	public BigDecimal divide(SFMoney money) {
		// Ratio of two amounts rounded to 2 significant digits, HALF_DOWN; for example 150/100
		// gives 1.5, and 1000/3 gives 3.3E+2.
		MathContext mathContext = new MathContext(2, RoundingMode.HALF_DOWN);
		return this.rmbFen.divide(money.rmbFen, mathContext);
	}

	public SFMoney multiply(BigDecimal value) {
		return new SFMoney(this.rmbFen.multiply(value));
	}

	public SFMoney substract(BigDecimal value) {
		return new SFMoney(this.rmbFen.subtract(value));
	}

	public BigDecimal valueOfRMBFen() {
		return this.rmbFen;
	}

	public BigDecimal valueOfRMBYuan() {
		// Dividing by 100 always terminates, so this exact division cannot throw; for example 150
		// fen gives 1.5 yuan.
		return this.rmbFen.divide(new BigDecimal(100));
	}
}
