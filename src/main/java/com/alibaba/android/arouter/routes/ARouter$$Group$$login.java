/*
 * Adds the four login screens to the route table. Each entry maps its path to a RouteMeta for one
 * activity class in the login package, with the path lower-cased and the group set to login.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telratec.mvp.ui.login.activity.FindPwdActivity;
import com.telratec.mvp.ui.login.activity.LoginActivity;
import com.telratec.mvp.ui.login.activity.ModPwdActivity;
import com.telratec.mvp.ui.login.activity.RegisterActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put overwrites an existing value for the same key, so each path here must stay distinct.
    atlas.put("/login/findPwdActivity", RouteMeta.build(RouteType.ACTIVITY, FindPwdActivity.class, "/login/findpwdactivity", "login", null, -1, -2147483648));
    atlas.put("/login/loginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginactivity", "login", null, -1, -2147483648));
    // The key says modifyPwd, but the class it opens is ModPwdActivity.
    atlas.put("/login/modifyPwdActivity", RouteMeta.build(RouteType.ACTIVITY, ModPwdActivity.class, "/login/modifypwdactivity", "login", null, -1, -2147483648));
    atlas.put("/login/registerActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/registeractivity", "login", null, -1, -2147483648));
  }
}
