/*
 * Stand-in for the AdWhirl ad SDK's AdWhirlLayout, which is not rebuilt here. It is a plain layout
 * that a layout file can inflate and that holds the interface it is given; it serves no ads.
 */
package com.adwhirl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdWhirlLayout extends RelativeLayout
{
	public interface AdWhirlInterface
	{
		void adWhirlGeneric();
	}

	/**
	 * Kept but never called here, so adWhirlGeneric never runs in tests.
	 */
	private AdWhirlInterface adWhirlInterface;

	public AdWhirlLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setAdWhirlInterface(AdWhirlInterface adWhirlInterface)
	{
		this.adWhirlInterface = adWhirlInterface;
	}
}
