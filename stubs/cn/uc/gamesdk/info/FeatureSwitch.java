// Stand-in for the UC game SDK (cn.uc.gamesdk.info): which SDK features are on.
package cn.uc.gamesdk.info;

public class FeatureSwitch {
    final boolean payHistory;
    final boolean logout;

    public FeatureSwitch(boolean payHistory, boolean logout) {
        this.payHistory = payHistory;
        this.logout = logout;
    }
}
