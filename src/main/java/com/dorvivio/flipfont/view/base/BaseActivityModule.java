/*
 * Binds the host activity and the screen objects for one activity's component. The four fragments
 * come from their newInstance methods, the controller is built from the activity binding, and the
 * activity is returned as given. Every method is scoped, so within one component each object is
 * created once and reused.
 */
package com.dorvivio.flipfont.view.base;

import android.support.v7.app.AppCompatActivity;

import com.dorvivio.flipfont.view.homescreen.HomeFragment;
import com.dorvivio.flipfont.view.installedfontsscreen.InstalledFontsFragment;
import com.dorvivio.flipfont.view.previewscreen.FontPreviewFragment;
import com.dorvivio.flipfont.view.searchscreen.SearchFragment;

import dagger.Provides;

@dagger.Module
final class BaseActivityModule
{
	private AppCompatActivity activity;
	
	BaseActivityModule(AppCompatActivity activity)
	{
		// The activity is not null-checked here. A null activity only fails later, when
		// getBaseActivity's factory rejects it.
		this.activity = activity;
	}
	
	@BaseActivityScope
	@Provides
	HomeFragment getHomeFragmentInstance()
	{
		return HomeFragment.newInstance();
	}
	
	@BaseActivityScope
	@Provides
	SearchFragment getSearchFragmentInstance()
	{
		return SearchFragment.newInstance();
	}
	
	@BaseActivityScope
	@Provides
	InstalledFontsFragment getInstalledFontsFragmentInstance()
	{
		return InstalledFontsFragment.newInstance();
	}
	
	@BaseActivityScope
	@Provides
	FontPreviewFragment getFontPreviewFragmentInstance()
	{
		return FontPreviewFragment.newInstance();
	}
	
	@BaseActivityScope
	@Provides
	BaseActivityController getBaseActivityController(AppCompatActivity baseActivity)
	{
		return new BaseActivityController(baseActivity);
	}
	
	@BaseActivityScope
	@Provides
	AppCompatActivity getBaseActivity()
	{
		return activity;
	}
	
}
