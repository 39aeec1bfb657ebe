/*
 * Dialog button handler that opens the system settings screen from the manager's stored activity.
 */
package com.tortator.xia.gua.ji.uc.stub;

import android.content.DialogInterface;
import android.content.Intent;

final class SettingsClickListener implements DialogInterface.OnClickListener {
    private UcSdkManager manager;

    SettingsClickListener(UcSdkManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.settings.SETTINGS");
        // Request code 0. This listener does not re-run initialization after settings close.
        manager.activity.startActivityForResult(intent, 0);
    }
}
