/*
 * Lists the matching files of one folder as a single newline-joined string, and splits such text
 * back apart on a literal separator, so split with "\n" gives one path per element.
 */
package com.bridetia.picture.wear;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The file listing of the picture list pages.
 */
final class Utils {
	/**
	 * Newline-joined absolute paths of the files in dir whose extension is ext, of the same case.
	 * With none it returns the literal "", which callers compare by reference.
	 */
	static String listFiles(String dir, String ext) {
		List<String> paths = new ArrayList<String>();
		for (String path : AppHelper.listFilePaths(dir)) {
			File file = new File(path);
			// isFile is checked first, so directories are never listed.
			if (file.isFile() && FileHelper.getExtension(file).equals(ext)) {
				paths.add(path);
			}
		}
		return paths.isEmpty() ? "" : String.join("\n", paths);
	}

	/**
	 * The separator is literal text, not a pattern.
	 */
	static String[] split(String text, String separator) {
		// An empty text gives one empty element, and trailing empty parts are dropped.
		return text.split(Pattern.quote(separator));
	}
}
