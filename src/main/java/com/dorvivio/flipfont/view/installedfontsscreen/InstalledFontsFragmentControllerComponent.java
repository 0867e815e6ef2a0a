package com.dorvivio.flipfont.view.installedfontsscreen;

import com.dorvivio.flipfont.application.FlipFontComponent;

import dagger.Component;

/**
 * About this class:  This is the  dependency injection component class
 * for the modules.
 */

@InstalledFontsFragmentControllerScope
@Component(modules = {InstalledFontsFragmentControllerModule.class}, dependencies = {FlipFontComponent.class})
interface InstalledFontsFragmentControllerComponent {
    // Injects the controller's fields and needs FlipFontComponent as a dependency besides
    // InstalledFontsFragmentControllerModule.
    void InjectInstalledFontsFragmentController(InstalledFontsController mInstalledFontsController);
}
