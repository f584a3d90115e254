// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): answers permission requests from the host's current permission state (ContextCompat.checkSelfPermission); no system dialog is shown.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class RxPermissions {
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        this.mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One value at subscription: whether every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        // With no names this stub emits true; the library throws IllegalArgumentException instead.
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                for (String permission : permissions) {
                    if (!isGranted(permission)) {
                        return Observable.just(false);
                    }
                }
                return Observable.just(true);
            }
        });
    }

    /** One Permission per name, in order, at subscription. */
    public Observable<Permission> requestEach(final String... permissions) {
        // With no names this stub completes without a value, and requestEachCombined emits one
        // Permission with an empty name, granted true; the library throws IllegalArgumentException
        // instead.
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                List<Permission> result = new ArrayList<>();
                for (String permission : permissions) {
                    boolean granted = isGranted(permission);
                    boolean rationale = !granted && ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission);
                    result.add(new Permission(permission, granted, rationale));
                }
                return Observable.fromIterable(result);
            }
        });
    }

    /** One Permission for all the names at subscription: granted when every one is. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions).toList().map(new io.reactivex.functions.Function<List<Permission>, Permission>() {
            @Override
            public Permission apply(List<Permission> each) {
                boolean granted = true;
                boolean rationale = false;
                StringBuilder names = new StringBuilder();
                for (Permission permission : each) {
                    granted &= permission.granted;
                    rationale |= permission.shouldShowRequestPermissionRationale;
                    names.append(names.length() == 0 ? "" : ", ").append(permission.name);
                }
                return new Permission(names.toString(), granted, rationale);
            }
        }).toObservable();
    }
}
