/*
 * Supplies the given activity as the controller's listener, checking at construction that it
 * implements BaseActivityControllerListener.
 */
package com.dorvivio.flipfont.view.base;

import android.support.v7.app.AppCompatActivity;

import dagger.Provides;

@dagger.Module
final class BaseActivityControllerModule
{
	private BaseActivityControllerListener listener;
	
	BaseActivityControllerModule(AppCompatActivity activity)
	{
		// This fails fast with a RuntimeException naming the activity, so a wrong activity never
		// reaches the injector.
		if(activity instanceof BaseActivityControllerListener)
			listener = (BaseActivityControllerListener) activity;
		else
			throw new RuntimeException(activity.toString()
					+ " must implement BaseActivityControllerListener");
	}
	
	@BaseActivityControllerScope
	@Provides
	BaseActivityControllerListener getListener()
	{
		return listener;
	}
}
