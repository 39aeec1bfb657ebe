/*
 * Callback pair for a login's outcome: failure, or success carrying its entry.
 */
package com.tortator.xia.gua.ji.uc.stub;

public interface LoginResultHandler {

    void onFailure();

    void onSuccess(ConfigEntry config);
}
