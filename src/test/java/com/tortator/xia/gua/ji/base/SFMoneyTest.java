/*
 * Checks SFMoney's conversions between fen and yuan and its division.
 */
package com.tortator.xia.gua.ji.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.BigDecimal;

/** Fen and yuan arithmetic as payments use it. */
public class SFMoneyTest {
    @Test
    public void yuanTruncatesAndDivisionKeepsTwoDigits() {
        // 150 fen times 3 is 450 fen, which is 4.5 yuan; intValue then drops the fraction to 4.
        SFMoney total = SFMoney.createFromRMBFen(new BigDecimal(150)).multiply(new BigDecimal(3));
        assertEquals(new BigDecimal("4.5"), total.valueOfRMBYuan());
        assertEquals(4, total.valueOfRMBYuan().intValue());
        assertEquals(new BigDecimal("150.0"), SFMoney.createFromRMBYuan(new BigDecimal("1.5")).valueOfRMBFen());
        // 100 fen over 300 fen gives 0.33, kept to two decimal places.
        assertEquals(new BigDecimal("0.33"), SFMoney.createFromRMBFen(new BigDecimal(100))
                .divide(SFMoney.createFromRMBFen(new BigDecimal(300))));
    }
}
