/*
 * Builds the preview screen's dependency graph and injects the preview fragment. The Builder needs
 * both the module and the app-wide FlipFontComponent, and build fails if either is missing.
 * initialize then chains providers: the listener feeds the controller, and the controller plus the
 * installed fonts list from FlipFontComponent feed the fragment's members injector. The listener
 * and controller are cached once per component, while the fonts list is fetched again on every
 * request.
 */
package com.dorvivio.flipfont.view.previewscreen;

import com.dorvivio.flipfont.application.FlipFontComponent;
import com.dorvivio.flipfont.model.InstalledFont;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerFontPreviewFragmentComponent implements FontPreviewFragmentComponent {
  private Provider<OnFontPreviewFragmentControllerInteractionListener> getListenerProvider;

  private Provider<FontPreviewController> getControllerProvider;

  private Provider<List<InstalledFont>> getTotalInstalledFontsProvider;

  private MembersInjector<FontPreviewFragment> fontPreviewFragmentMembersInjector;

  private DaggerFontPreviewFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first value, so every injection from this component gets the same
    // listener.
    this.getListenerProvider =
        DoubleCheck.provider(
            FontPreviewFragmentModule_GetListenerFactory.create(builder.fontPreviewFragmentModule));

    // Depends on the cached listener provider, so it must be created after it; it is cached too,
    // giving one controller per component.
    this.getControllerProvider =
        DoubleCheck.provider(
            FontPreviewFragmentModule_GetControllerFactory.create(
                builder.fontPreviewFragmentModule, getListenerProvider));

    // Not wrapped in DoubleCheck, so each get asks FlipFontComponent again.
    this.getTotalInstalledFontsProvider = new TotalInstalledFontsProvider(builder.flipFontComponent);

    this.fontPreviewFragmentMembersInjector =
        FontPreviewFragment_MembersInjector.create(getControllerProvider, getTotalInstalledFontsProvider);
  }

  @Override
  public void InjectFontPreviewFragment(FontPreviewFragment fontPreviewFragment) {
    fontPreviewFragmentMembersInjector.injectMembers(fontPreviewFragment);
  }

  public static final class Builder {
    private FontPreviewFragmentModule fontPreviewFragmentModule;

    private FlipFontComponent flipFontComponent;

    private Builder() {}

    public FontPreviewFragmentComponent build() {
      // Both dependencies are checked at build time, so a missing one fails here with its class
      // name rather than later during injection.
      if (fontPreviewFragmentModule == null) {
        throw new IllegalStateException(
            FontPreviewFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (flipFontComponent == null) {
        throw new IllegalStateException(
            FlipFontComponent.class.getCanonicalName() + " must be set");
      }
      
      return new DaggerFontPreviewFragmentComponent(this);
    }

    public Builder fontPreviewFragmentModule(FontPreviewFragmentModule fontPreviewFragmentModule) {
      // Null is rejected at once by checkNotNull, in both setters.
      this.fontPreviewFragmentModule = Preconditions.checkNotNull(fontPreviewFragmentModule);
      return this;
    }

    public Builder flipFontComponent(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = Preconditions.checkNotNull(flipFontComponent);
      return this;
    }
  }

  private static class TotalInstalledFontsProvider implements Provider<List<InstalledFont>> {
    private final FlipFontComponent flipFontComponent;

     TotalInstalledFontsProvider(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }

    @Override
    public List<InstalledFont> get() {
      // A null list from FlipFontComponent throws here with this message instead of being
      // injected.
      return Preconditions.checkNotNull(
          flipFontComponent.getTotalInstalledFonts(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
