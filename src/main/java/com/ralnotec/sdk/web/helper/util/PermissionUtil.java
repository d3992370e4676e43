/*
 * Turns a FlutterPermissionEnum into an Android permission name, requests it through
 * PermissionHandler and reports the outcome on a PublishSubject as a single status code followed
 * by completion. getPermissionStatus uses the same mapping for a synchronous granted or denied
 * check.
 */
package com.ralnotec.sdk.web.helper.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ralnotec.permissionhelper.PermissionHandler;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.web.constants.FlutterPermissionEnum;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;


public class PermissionUtil {

    /**
     * The request starts before the subject is returned; a PublishSubject does not replay, so a
     * subscriber sees only what is emitted after it subscribes.
     */
    public static PublishSubject<Integer> askPermission(FlutterPermissionEnum permissionEnum, Context context) {
        final PublishSubject<Integer> publishSubject = PublishSubject.create();
        final String permissionName = getPermissionName(permissionEnum);

        PermissionHandler.request(context, permissionName)
                .setListener(result -> publishStatus(permissionName, publishSubject, result));

        return publishSubject;
    }

    private static String getPermissionName(FlutterPermissionEnum permissionEnum) {
        // Stays empty for notifications below API 33, where POST_NOTIFICATIONS does not exist.
        String permission = "";
        switch (permissionEnum) {
            case READ_CONTACT: {
                permission = Manifest.permission.READ_CONTACTS;
                break;
            }
            case READ_STORAGE: {
                permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                break;
            }
            case WRITE_STORAGE: {
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                break;
            }
            case LOCATION: {
                permission = Manifest.permission.ACCESS_FINE_LOCATION;
                break;
            }
            case NOTIFICATION: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permission = android.Manifest.permission.POST_NOTIFICATIONS;
                }
                break;
            }
        }
        return permission;
    }

    public static void publishStatus(String permissionName, PublishSubject<Integer> publishSubject, HashMap<String, Integer> results) {
        emitStatus(permissionName, publishSubject, results);
    }

    /**
     * Codes 0, -1 and -2 are passed through and any other code emits nothing; the subject
     * completes in every case, so with null or empty results the subscriber gets completion
     * without a value.
     */
    private static void emitStatus(String permissionName, PublishSubject<Integer> publishSubject, HashMap<String, Integer> results) {
        if (!BasicUtils.isNullOrEmpty(results)) {
            switch (results.get(permissionName)) {
                case 0:
                    publishSubject.onNext(0);
                    break;
                case -1:
                    publishSubject.onNext(-1);
                    break;
                case -2:
                    publishSubject.onNext(-2);
                    break;
            }
        }
        publishSubject.onComplete();
    }


    // Permission Status Check
    // Granted -> 0
    // Denied -> -1
    public static int getPermissionStatus(Context activity, FlutterPermissionEnum permissionEnum) {
        // Notifications need no runtime permission below API 33.
        if (permissionEnum == FlutterPermissionEnum.NOTIFICATION && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // Any result but granted is reported as PERMISSION_DENIED, which is -1, matching the codes
        // listed above.
        return PackageManager.PERMISSION_GRANTED == activity.checkCallingOrSelfPermission(PermissionUtil.getPermissionName(permissionEnum)) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }
}
