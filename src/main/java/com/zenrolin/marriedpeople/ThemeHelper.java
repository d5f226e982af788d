/*
 * Looks up a style resource by its name at run time through getIdentifier, searching only the
 * app's own package.
 */
package com.zenrolin.marriedpeople;

import android.content.Context;

public class ThemeHelper {

	/**
	 * @return the id of the app's style resource with the given name, or 0 when there is none.
	 */
	public int getStyle(Context context, String name) {
		return context.getResources().getIdentifier(name, "style", context.getPackageName());
	}
}
