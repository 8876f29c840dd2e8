/*
 * Static helpers for the app's shared preference store, file paths, asset-backed audio playback,
 * screenshots and rounded ripple backgrounds; an instance also receives a string result and writes
 * it into its activity's title. initPrefs must run before any preference helper: prefs and
 * prefsEditor stay null until it does, and every put commits through that one shared editor.
 * playAudio first copies an asset into app storage through copyAsset and copyStream, then hands
 * that path to a MediaPlayer kept in a static field. The file helpers take String paths and wrap
 * them in File objects; copying, deleting, making folders and base names go to FileHelper, while
 * sizes are summed here.
 */
package com.bridetia.picture.wear;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.MediaPlayer;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppHelper implements StringListener {
    /**
     * Both fields are static and shared by every caller, and initPrefs replaces them together.
     */
    private static SharedPreferences prefs;
	private static SharedPreferences.Editor prefsEditor;
    private BenddtcdActivity activity;

    /**
     * Holds the player from the latest playAudio call, and each call replaces it with a new
     * instance.
     */
    public static MediaPlayer mediaPlayer;

    /**
     * Keeps the activity whose title field onStringResult overwrites.
     */
    AppHelper(BenddtcdActivity act) {
		this.activity = act;
    }

	/**
	 * Rounds the decimal text from String.valueOf instead of the binary double, so 2.675 gives
	 * 2.68 half up, where new BigDecimal(2.675) would round to 2.67.
	 */
	public static double roundToTwoDecimals(double data) {
		return new BigDecimal(String.valueOf(data)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	@Override
	public final void onStringResult(String result) {
		// Stores the delivered string as the activity's title and replaces any earlier value.
		activity.title = result;
	}

	/**
	 * Strings pass through unchanged. A Throwable becomes its full stack trace text, an object
	 * array goes through Arrays.deepToString so nested arrays print their elements, and anything
	 * else uses String.valueOf, so the Integer 5 gives "5".
	 */
	public static String toDisplayString(Object value) {
		String text;
		if ((value instanceof String)) {
			text = (String)value;
		}
		else {
			if ((value instanceof Throwable)) {
				Throwable error = (Throwable)value;
				StringWriter writer = new StringWriter();
				PrintWriter out = new PrintWriter(writer);
				error.printStackTrace(out);
				text = writer.toString();
			}
			else {
				if (value.getClass().isArray()) {
					text = Arrays.deepToString((Object[])value);
				}
				else {
					text = String.valueOf(value);
				}
			}
		}
		return text;
	}

	/**
	 * Opens the named store in private mode and keeps a single editor, which all later puts reuse.
	 */
	public static void initPrefs(Context ctx, String name) {
        prefs = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
    }

	/**
	 * Each put commits at once on the calling thread and returns whether the write reached
	 * storage.
	 */
	public static boolean putString(String key, String value) {
		prefsEditor.putString(key, value);
		return prefsEditor.commit();
    }

	public static boolean putInt(String key, int value) {
		prefsEditor.putInt(key, value);
		return prefsEditor.commit();
	}

	public static boolean putBoolean(String key, boolean value) {
		prefsEditor.putBoolean(key, value);
		return prefsEditor.commit();
	}

	/**
	 * A missing key reads as false.
	 */
	public static boolean getFlag(String key) {
		return prefs.getBoolean(key, false);
	}

	public static boolean getBoolean(String key, boolean defaultValue) {
		return prefs.getBoolean(key, defaultValue);
	}

	/**
	 * A missing key reads as 0. Use getIntWithDefault when 0 is a real value.
	 */
	public static int getInt(String key) {
		return prefs.getInt(key, 0);
	}

	public static String getPrefString(String key, String defaultValue) {
		return prefs.getString(key, defaultValue);
	}

	public static int getIntWithDefault(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}

	/**
	 * Returns whether the copy happened; an IOException is printed and gives false.
	 */
	public static boolean copyFile(String sourcePath, String targetPath) {
		try {
			FileHelper.copyFile(new File(sourcePath), new File(targetPath));
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Each of these three wraps the path in a File and returns FileHelper's result unchanged.
	 */
	public static String getBaseName(String filePath) {
		return FileHelper.getBaseName(new File(filePath));
	}
	
	public static boolean deleteFile(String filePath) {
		return FileHelper.deleteFile(new File(filePath));
	}
	
	public static boolean makeDirectory(String dirPath) {
		return FileHelper.makeDirectory(new File(dirPath));
	}
	
	/**
	 * Returns false both for a missing path and for a regular file.
	 */
	public static boolean isDirectory(String path) {
		File file = new File(path);
		return (file.exists() && file.isDirectory());
	}
	
	public static boolean exists(String path) {
		File file = new File(path);
		return file.exists();
	}
	
	/**
	 * Returns the last pos characters, so ("photo.png", 4) gives ".png". Empty text, or a pos of 0
	 * or less, gives "", and a pos above the length returns the whole text unchanged.
	 */
	public static String lastChars(String text, int pos) {
		if ("".equals(text) || pos <= 0) {
			text = "";
		} else {
			if (pos > text.length()) {
			} else {
				text = text.substring(text.length() - pos, text.length());
			}
		}
		return text;
	}
	
	/**
	 * Lists only the direct children, as absolute paths, in the order listFiles returns them.
	 */
	public static String[] listFilePaths(String path) {
		List<String> entries = new ArrayList<String>();
		File[] children = new File(path).listFiles();
		
		for (int i = 0; i < children.length; i++)
			entries.add(children[i].getAbsolutePath());
		
		return entries.toArray(new String[entries.size()]);
	}
	
	/**
	 * A directory is summed recursively, and a plain path goes to fileSize, which creates the file
	 * if it is missing. Any exception prints its trace and becomes a RuntimeException.
	 */
	public static long getFileSize(String path) {
		File file = new File(path);
		
		try {	
			return file.isDirectory()? directorySize(file) : fileSize(file);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException("取文件大小( 错误");
		}
	}
	
	/**
	 * Depth-first sum of file lengths in bytes. Directories add nothing themselves, only their
	 * contents.
	 */
	private static long directorySize(File dir) throws IOException {
		long size = 0;
		File[] files = dir.listFiles();
		
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory())
				size += directorySize(files[i]);
			else 
				size += fileSize(files[i]);
		}
		
		return size;
	}
	
	/**
	 * A missing file is created empty and counts as 0.
	 */
	private static long fileSize(File file) throws IOException {
		if (file.exists())
			return file.length();
		else {
			file.createNewFile();
			return 0;
		}
	}

	/**
	 * The asset named by filePath is played from a copy under files/assets/ in the app's files
	 * directory, so nested asset paths keep their folders.
	 */
	public static void playAudio(Activity activity, String filePath) {
		try {
			String dest = activity.getFilesDir().getAbsolutePath() + "/assets/" + filePath;

			// Copies only when no earlier call left the file in place, so each asset is extracted
			// once.
			if (!new File(dest).exists()) {
				copyAsset(activity, filePath, dest);
			}
			
			// Replaces mediaPlayer with a fresh player for this call.
			mediaPlayer = new MediaPlayer();
			try {
				if (dest.startsWith("/")) {
					if (new File(dest).exists()) {
						mediaPlayer.setDataSource(dest);
					}
				} else {
					if (dest.startsWith("http://")) {
						mediaPlayer.setDataSource(dest);
						mediaPlayer.setOnBufferingUpdateListener(new BufferingListener());
					}
				}
				// prepareAsync returns before preparation ends, and the prepared and completion
				// events go to the listeners attached below.
				mediaPlayer.prepareAsync();
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException("播放音频文件地址不正确");
			}
			
			mediaPlayer.setOnPreparedListener(new PreparedListener());
			mediaPlayer.setOnCompletionListener(new CompletionListener());
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException("播放音频文件地址不正确");
		}
	}
	
	  /**
	   * Captures the window's decor view through its drawing cache, crops off the status bar and
	   * writes the result as a PNG.
	   */
	  public static void saveScreenshot(Activity activity, String filePath) {
		    View decorView = activity.getWindow().getDecorView();
		    decorView.setDrawingCacheEnabled(true);
		    decorView.buildDrawingCache();
		    Bitmap bitmap = decorView.getDrawingCache();
		    Rect rect = new Rect();
		    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		    // The top of the visible frame is the status bar height, so a top of 24 on a 454-pixel
		    // display gives an image 430 pixels tall starting at row 24.
		    int statusHeight = rect.top; //获取状态栏高度
		    Bitmap bmp = Bitmap.createBitmap(bitmap, 0, statusHeight,
		            activity.getWindowManager().getDefaultDisplay().getWidth(),
		            activity.getWindowManager().getDefaultDisplay().getHeight() - statusHeight);

		    // The cache is released only after the cropped bitmap has been made from it.
		    decorView.destroyDrawingCache();
		    FileOutputStream fos;
		    try {
		        // A path that cannot be opened throws FileNotFoundException, reported with the
		        // path; any other write error gets the second message.
		        fos = new FileOutputStream(filePath);
		        // PNG is lossless, so the quality value 90 does not change the output.
		        bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
		        fos.flush();
		        fos.close();
		    } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw new RuntimeException("屏幕截图 未找到文件:" + filePath);
			} catch (IOException e) {
			    e.printStackTrace();
			    throw new RuntimeException("屏幕截图 没有存储权限");
			}
	  }
	  /**
	   * Gives the widget a ripple background in a single colour for every state, bounded by a
	   * shape with very large corner radii.
	   */
	  public static void applyRippleRound(BaseWidget widget, String color) {
		int cc = Color.parseColor(color);
		// 创建 RippleDrawable
		int[][] states = (new int[][] {
								  new int[] {
									android.R.attr.state_pressed
								  },
								  new int[] {
									android.R.attr.state_focused
								  },
								  new int[] {
									android.R.attr.state_activated
								  },
								  new int[] {
								  }
								});
		int[] colors = (new int[] {
			cc, cc, cc, cc
		});
		ColorStateList colorStateList = new ColorStateList(states, colors);
		RoundRectShape shape = new RoundRectShape(new float[] {
													  360, 360, 360, 360, 360, 360, 360, 360
												  }, null, null);
		ShapeDrawable drawable = new ShapeDrawable();
		drawable.setShape(shape);
		drawable.getPaint().setColor(cc);
		drawable.getPaint().setStyle(Paint.Style.FILL);

		// With no content drawable, the rounded shape serves only as the mask that bounds the
		// ripple, so nothing is filled while the view is at rest.
		RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, null, drawable);
		widget.getContentView().setBackground(rippleDrawable);
	}

	  
	  /**
	   * round is the radius for all four corners. The resting fill is color, and the ripple shows
	   * rippleColor.
	   */
	  public static void applyRippleRoundRect(BaseWidget widget, float round, String color, String rippleColor) {
		int cc = Color.parseColor(color);
		int rc = Color.parseColor(rippleColor);
		// 创建 RippleDrawable
		int[][] states = (new int[][] {
								  new int[] {
									android.R.attr.state_pressed
								  },
								  new int[] {
									android.R.attr.state_focused
								  },
								  new int[] {
									android.R.attr.state_activated
								  },
								  new int[] {
								  }
								});
		// Pressed, focused and activated show the ripple colour, and the fallback state shows the
		// fill; with "#222222" and "#FFFFFF", a press draws a white ripple over the grey fill.
		int[] colors = (new int[] {
			rc, rc, rc, cc
		});
		ColorStateList colorStateList = new ColorStateList(states, colors);
		RoundRectShape shape = new RoundRectShape(new float[] {
													  round, round, round, round, round, round, round, round
												  }, null, null);
		
		ShapeDrawable drawable = new ShapeDrawable();
		drawable.setShape(shape);
		drawable.getPaint().setColor(cc);
		drawable.getPaint().setStyle(Paint.Style.FILL);
		
		// A separate mask with the same shape keeps the ripple inside the rounded corners.
		ShapeDrawable mask = new ShapeDrawable();
		mask.setShape(shape);
		mask.getPaint().setColor(cc);
		mask.getPaint().setStyle(Paint.Style.FILL);
		
		RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, drawable, mask);
		widget.getContentView().setBackground(rippleDrawable);
	}
	
	/**
	 * Creates the missing parent folders first, then returns copyStream's result. A missing asset
	 * or any other failure becomes a RuntimeException that names both paths.
	 */
	private static boolean copyAsset(Context context, String assetPath, String dest) {
		try {	
			InputStream in = context.getAssets().open(assetPath);
			File outFile = new File(dest);
			
			if (!outFile.getParentFile().exists())
				outFile.getParentFile().mkdirs();
				
			boolean success = false;
			
			if (in != null) {
				success = copyStream(in, outFile);
			}
			return success;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException("写出资源文件(" + " " + assetPath + "或" + dest);
		}
	}
	
	private static boolean copyStream(InputStream source, File dest) throws IOException {
		// Copies in 1 KB chunks until read returns -1, then closes both streams, including the
		// caller's source, on an error too.
		try (source; OutputStream out = new FileOutputStream(dest)) {
			byte[] buf = new byte[1024];
			int cnt;

			while ((cnt = source.read(buf)) != -1)
				out.write(buf, 0, cnt);

			out.flush();
		}
		// Reached only after every chunk has been written; a read or write error leaves as an
		// IOException instead.
		return true;
	}
	
	/**
	 * Returns -1 for an empty string or search text, or a fromIndex outside 0 to the length;
	 * otherwise it searches backward from fromIndex, so ("a/b/c", "/", 4) gives 3.
	 */
	public static int lastIndexOfSafe(String string, String searchString, int fromIndex) {
		if (fromIndex < 0 || fromIndex > string.length() || "".equals(string) || "".equals(searchString))
			return -1;
		else 
			return string.lastIndexOf(searchString, fromIndex);
	}
}
