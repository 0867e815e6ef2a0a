package com.dorvivio.flipfont.view.installedfontsscreen;

import dagger.Component;

/**
 * About this class:  This is the  dependency injection component class
 * for the modules.
 */

@InstalledFontsFragmentScope
@Component(modules = {InstalledFontsFragmentModule.class})
interface InstalledFontsFragmentComponent {
	// Sets the fragment's @Inject fields, here the controller, from InstalledFontsFragmentModule.
	void InjectInstalledFontsFragment(InstalledFontsFragment installedFontsFragment);
}
