/*
 * Application subclass with an empty body, adding no behavior to Android's Application.
 */
package com.tortator.xia.gua.ji.helper;

import android.app.Application;

public class SFOnlineApplication extends Application {

}
