/*
 * Each call starts one background thread that reads the whole response into memory; a posted
 * Runnable then hands the result over on the main thread. Both entry points share this runnable,
 * and whichever listener is non-null picks the delivery path.
 */
package com.bridetia.picture.wear;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Reads a URL with HttpURLConnection on its own thread and hands the body to the main thread.
 * A failed image download calls nothing, so the image stays; a failed text fetch hands "".
 */
final class ImageDownloader implements Runnable {
	private String url;
	private BytesCallback bytesCallback;
	private TextResultListener textListener;
	/**
	 * null until the read is done, and still null when it failed.
	 */
	private byte[] body;

	private ImageDownloader(String url, BytesCallback bytesCallback,
	                        TextResultListener textListener) {
		this.url = url;
		this.bytesCallback = bytesCallback;
		this.textListener = textListener;
	}

	static void download(String url, BytesCallback callback) {
		new Thread(new ImageDownloader(url, callback, null)).start();
	}

	static void fetchText(String url, TextResultListener listener) {
		new Thread(new ImageDownloader(url, null, listener)).start();
	}

	/**
	 * Reads on the background thread, then posts the delivery to the main thread.
	 */
	@Override
	public final void run() {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
			InputStream stream = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Reads in 8 KiB chunks until read returns -1. A 20000-byte body takes at least three
			// reads, for example 8192, 8192 and 3616.
			byte[] buffer = new byte[8192];
			int count;
			while ((count = stream.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			stream.close();
			connection.disconnect();
			// body is assigned only after the whole stream has been read, so a failure partway
			// through leaves it null.
			this.body = out.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The post happens after a failure too, so a text listener always hears back.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				ImageDownloader.this.deliver();
			}
		});
	}

	private void deliver() {
		if (this.textListener != null) {
			String text = "";
			if (this.body != null) {
				// Decoded as UTF-8, whatever charset the server sent.
				text = new String(this.body, StandardCharsets.UTF_8);
			}
			this.textListener.onTextLoaded(text);
		} else if (this.body != null) {
			this.bytesCallback.onBytesLoaded(this.url, this.body);
		}
	}
}
