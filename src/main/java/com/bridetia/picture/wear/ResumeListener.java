/*
 * RestartPageListener and ResumeHandler implement it to act on flags that other pages leave.
 */
package com.bridetia.picture.wear;

/**
 * Called each time the page comes back to the front.
 */
public interface ResumeListener {
	void onResumed();
}
