/*
 * Static wrappers over java.io.File and java.nio.file.Files. Each reports success by its return
 * value, except copyFile, which throws.
 */
package com.bridetia.picture.wear;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File operations behind AppHelper's path-based helpers.
 */
public final class FileHelper {

	/**
	 * Replaces an existing target. Copying a file onto itself leaves it intact.
	 */
	public static void copyFile(File source, File target) throws IOException {
		Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	/**
	 * Deletes a file, or a folder with everything in it. Returns whether it is gone.
	 */
	public static boolean deleteFile(File file) {
		// listFiles returns null for a plain file or an unreadable folder, so the recursion stops
		// there and only the delete is tried.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				// Each child's result is ignored. If any child stays, the folder is still
				// non-empty and the final delete returns false.
				deleteFile(child);
			}
		}
		return file.delete();
	}

	/**
	 * Makes the folder and its missing parents. Returns whether it exists afterwards.
	 */
	public static boolean makeDirectory(File dir) {
		// mkdirs returns false when the folder already exists, so isDirectory turns that case into
		// true.
		return dir.mkdirs() || dir.isDirectory();
	}

	/**
	 * Creates an empty file and its missing folders. Returns false when it already exists or
	 * cannot be made.
	 */
	public static boolean createFile(File file) {
		// The result of making the parent is ignored. If the folder could not be made,
		// createNewFile throws, and the catch returns false.
		makeDirectory(file.getParentFile());
		try {
			return file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * The text after the name's last dot, e.g. "png" for "a.b.png"; "" when the name has none.
	 */
	public static String getExtension(File file) {
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		// A leading dot counts as well: .nomedia gives nomedia.
		return dot < 0 ? "" : name.substring(dot + 1);
	}

	/**
	 * The file's name without its extension, e.g. "a.b" for "/x/a.b.png".
	 */
	public static String getBaseName(File file) {
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		return dot < 0 ? name : name.substring(0, dot);
	}
}
