// Stand-in for the UC game SDK (cn.uc.gamesdk.info): what the game asks UC to charge.
package cn.uc.gamesdk.info;

public class PaymentInfo {
    String customInfo;
    String roleId;
    String roleName;
    String grade;
    float amount;
    String notifyUrl;
    String transactionNumCP;

    public void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setTransactionNumCP(String transactionNumCP) {
        this.transactionNumCP = transactionNumCP;
    }

    @Override
    public String toString() {
        return "order=" + transactionNumCP + " amount=" + amount + " role=" + roleId + "/" + roleName + "/" + grade
                + " notify=" + notifyUrl;
    }
}
