/*
 * Turns a package name into the fully qualified names of the .class files directly inside it in
 * every class-path directory. getResources returns each class-path root that holds the folder, so
 * classes spread over several output directories end up in one set. Subpackages are not searched,
 * and nested classes appear with their $ names.
 */
package com.telratec.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter's start: on a device ARouter finds its route tables by scanning the
 * app's dex files, which a JVM has none of. Here the same package is listed from the class path.
 */
@Implements(ClassUtils.class)
public class ShadowRouteClassScan {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> classNames = new HashSet<>();
        Enumeration<URL> folders = ShadowRouteClassScan.class.getClassLoader().getResources(packageName.replace('.', '/'));
        while (folders.hasMoreElements()) {
            URL folder = folders.nextElement();
            // Jar entries are skipped; only plain directories are listed.
            if (!"file".equals(folder.getProtocol())) {
                continue;
            }
            for (String name : new File(folder.toURI()).list()) {
                if (name.endsWith(".class")) {
                    classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
                }
            }
        }
        return classNames;
    }
}
