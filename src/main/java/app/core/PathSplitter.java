/*
 * Splits a file path into its root and its parts, returned as a pair of a root File and a list
 * with one relative File per part. The root is found first, using the platform separator: a single
 * leading separator, a double-separator host and share prefix, a drive prefix ending in a colon
 * before the first separator, or a separator-free path ending in a colon. Whatever follows the
 * root is split on the separator.
 */
package app.core;

import app.collections.EmptyLists;
import app.collections.IterableUtils;
import app.io.Pair;
import app.text.StringUtils;
import app.util.CharUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class PathSplitter {
    public static final Pair splitPath(File file) {
        String path = file.getPath();
        char separatorChar = File.separatorChar;
        int separatorIndex = StringUtils.indexOf(path, separatorChar, 0, false, 4);
        // Length of the root prefix: a leading separator, a UNC host and share, or a drive letter
        int rootLength;
        // With '/' as separator, '/usr/lib' has root '/' while '//host/share/dir' has root
        // '//host/share/'; '//host/share' with no further separator is all root.
        if (separatorIndex == 0) {
            if (path.length() > 1 && path.charAt(1) == separatorChar) {
                int hostEnd = StringUtils.indexOf(path, separatorChar, 2, false, 4);
                if (hostEnd >= 0) {
                    int separatorIndex2 = StringUtils.indexOf(path, separatorChar, hostEnd + 1, false, 4);
                    if (separatorIndex2 >= 0) {
                        rootLength = separatorIndex2 + 1;
                    } else {
                        rootLength = path.length();
                    }
                } else {
                    rootLength = 1;
                }
            } else {
                rootLength = 1;
            }
        } else if (separatorIndex > 0 && path.charAt(separatorIndex - 1) == ':') {
            rootLength = separatorIndex + 1;
        } else if (separatorIndex == -1 && path.length() > 0
                && CharUtils.charEquals(path.charAt(StringUtils.lastCharIndex(path)), ':', false)) {
            // A bare drive such as 'C:' is all root with no parts.
            rootLength = path.length();
        } else {
            // A relative path such as 'a/b' has an empty root.
            rootLength = 0;
        }
        String prefix = path.substring(0, rootLength);
        String suffix = path.substring(rootLength);
        List elements;
        // An empty remainder, as for '/' alone, gives an empty parts list.
        if (suffix.length() == 0) {
            elements = EmptyLists.EMPTY;
        } else {
            Iterable parts = StringUtils.split(suffix, String.valueOf((new char[]{separatorChar})[0]), false, 0);
            ArrayList fileList = new ArrayList<>(IterableUtils.sizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                fileList.add(new File(part));
            }
            elements = fileList;
        }
        return new Pair(new File(prefix), elements);
    }
}
