/*
 * Single-method callback that takes one string.
 */
package com.bridetia.picture.wear;

/**
 * Receives a string: a page's start text, or a fetched reply.
 */
public interface StringListener {
	void onStringResult(String result);
}
