/*
 * Static helper that makes sure a directory path exists; the private constructor stops the class
 * from being instantiated.
 */
package com.telratec.app.util;

import java.io.File;

/**
 * File system helpers.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Creates the directory path and its parents when missing. True when it exists afterwards.
     */
    public static boolean createDir(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        // An existing directory returns true before mkdirs runs. A path that names an existing
        // plain file gives false.
        return dir.isDirectory() || dir.mkdirs();
    }
}
