/*
 * Sizes an AdWhirlLayout as a 320 by 52 density-independent-pixel banner whenever it gains a
 * RelativeLayout child, and registers the caller's callback interface on it.
 */
package mk.g6.ikselent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.adwhirl.AdWhirlLayout;

public class AdWhirlHelper
{
	public static void setup(final AdWhirlLayout adWhirlLayout, AdWhirlLayout.AdWhirlInterface adwhirlInterface) 
	{
		float SCALE = adWhirlLayout.getContext().getResources().getDisplayMetrics().density;
		// Height rounds to the nearest pixel while width truncates; at density 1.5 height is
		// (int)(78.5) = 78 and width is 480.
		final int height = (int)(52 * SCALE + 0.5f);
		final int width = (int)(320 * SCALE);
		
		// The ad view is resized to a 320x52 banner once its content is added
		adWhirlLayout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener()
		{
			@Override
			public void onChildViewRemoved(View parent, View child)
			{
			}
			
			@Override
			public void onChildViewAdded(View parent, View child)
			{
				if (child instanceof RelativeLayout)
				{
					if(adWhirlLayout.getLayoutParams() == null)
					{
						adWhirlLayout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
					}
					else
					{
						// Existing parameters are changed in place, so their layout type is kept.
						ViewGroup.LayoutParams params = adWhirlLayout.getLayoutParams();
						params.width = width;
						params.height = height;
					}
				}
			}
		});	
		
		adWhirlLayout.setAdWhirlInterface(adwhirlInterface);
	}
}
