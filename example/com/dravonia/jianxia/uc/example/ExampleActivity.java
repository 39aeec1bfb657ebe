/*
 * Example host Activity that starts the SDK when created and passes each later lifecycle step on
 * to SFOnlineHelper, always after the framework's own super call has run. The init listener only
 * prints the message code and error text it receives.
 */
package com.dravonia.jianxia.uc.example;

import android.app.Activity;
import android.os.Bundle;

import com.tortator.xia.gua.ji.helper.SFOnlineHelper;
import com.tortator.xia.gua.ji.helper.SFOnlineInitListener;

/**
 * The game's Activity: it starts the SDK and forwards its lifecycle to SFOnlineHelper.
 */
public class ExampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener answers once initialization completes; this example only prints its two
        // strings, so nothing here waits for it or depends on its outcome.
        SFOnlineHelper.onCreate(this, new SFOnlineInitListener() {
            @Override
            public void onResponse(String msgcode, String errmsg) {
                System.out.println("init: " + msgcode + " " + errmsg);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        SFOnlineHelper.onStop(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SFOnlineHelper.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SFOnlineHelper.onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SFOnlineHelper.onRestart(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SFOnlineHelper.onDestroy(this);
    }
}
