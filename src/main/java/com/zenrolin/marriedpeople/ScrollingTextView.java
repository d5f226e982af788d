/*
 * A TextView that always reports itself focused and passes on only focus gains, never losses.
 * TextView behaviour that runs only while the view is focused, such as marquee text, therefore
 * keeps running.
 */
package com.zenrolin.marriedpeople;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScrollingTextView extends TextView
{
    public ScrollingTextView(final Context context, final AttributeSet attrs)
	{
	    super(context, attrs);
	}

	public ScrollingTextView(final Context context, final AttributeSet attrs, final int defStyle)
	{
	    super(context, attrs, defStyle);
	}

	@Override
	public boolean isFocused()
	{
	    // Holds true even while another view actually has input focus.
	    return true;
	}

	@Override
	protected void onFocusChanged(final boolean focused, final int direction, final Rect previouslyFocusedRect)
	{
	    if (focused)
		{
	    	super.onFocusChanged(focused, direction, previouslyFocusedRect);
	    }
	}

	@Override
	public void onWindowFocusChanged(final boolean focused)
	{
	    if (focused)
		{
	    	super.onWindowFocusChanged(focused);
	    }
	}
}
