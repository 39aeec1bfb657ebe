// Stand-in for the UC game SDK (cn.uc.gamesdk.info): the order that a UC payment made.
package cn.uc.gamesdk.info;

public class OrderInfo {
    final String transactionNumCP;
    final float amount;

    public OrderInfo(PaymentInfo payment) {
        this.transactionNumCP = payment.transactionNumCP;
        this.amount = payment.amount;
    }
}
