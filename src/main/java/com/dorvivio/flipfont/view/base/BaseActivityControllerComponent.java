/*
 * Dagger component that injects a BaseActivityController's fields from a module built on the
 * activity plus the application component.
 */
package com.dorvivio.flipfont.view.base;

import com.dorvivio.flipfont.application.FlipFontComponent;

import dagger.Component;

@BaseActivityControllerScope
@Component(modules = BaseActivityControllerModule.class, dependencies = FlipFontComponent.class)
interface BaseActivityControllerComponent {
    void InjectBaseActivityController(BaseActivityController baseActivityController);
}
