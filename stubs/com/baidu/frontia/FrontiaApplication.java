/*
 * Stand-in for Baidu Frontia (com.baidu.frontia): the Application base the SDK asks for. No Baidu
 * service is reachable from this machine, so it sets nothing up.
 */
package com.baidu.frontia;

import android.app.Application;

public class FrontiaApplication extends Application {
}
