/*
 * Dialog button handler that ends the whole process with System.exit(0). The manager argument is
 * not kept.
 */
package com.tortator.xia.gua.ji.uc.stub;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
    ExitClickListener(UcSdkManager manager) {

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }
}
