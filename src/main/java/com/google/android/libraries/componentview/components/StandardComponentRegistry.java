/*
 * Resolves a component type name, such as "android-card", to the ComponentFactory that builds that
 * kind of component. createFactory matches the name against 47 fixed string keys, calls get() on
 * the Lazy field bound to the matched key and returns the result. The Lazy fields are filled in
 * from outside by StandardComponentRegistry_MembersInjector. StandardComponentRegistry_Factory
 * passes a newly constructed registry, together with that injector, to
 * MembersInjectors.injectMembers, so createFactory is meant to run only on a registry that went
 * through that step. A name that matches no key gives null rather than an exception.
 */
package com.google.android.libraries.componentview.components;

import com.google.android.libraries.componentview.components.base.BaselineTextViewComponentFactory;
import com.google.android.libraries.componentview.components.base.EmptyViewComponentFactory;
import com.google.android.libraries.componentview.components.base.FrameLayoutComponentFactory;
import com.google.android.libraries.componentview.components.base.FrameLayoutParamsComponentFactory;
import com.google.android.libraries.componentview.components.base.ImageButtonComponentFactory;
import com.google.android.libraries.componentview.components.base.ImageComponentFactory;
import com.google.android.libraries.componentview.components.base.LayoutParamsComponentFactory;
import com.google.android.libraries.componentview.components.base.LinearLayoutComponentFactory;
import com.google.android.libraries.componentview.components.base.LinearLayoutParamsComponentFactory;
import com.google.android.libraries.componentview.components.base.RelativeLayoutComponentFactory;
import com.google.android.libraries.componentview.components.base.RelativeLayoutParamsComponentFactory;
import com.google.android.libraries.componentview.components.base.SpanComponentFactory;
import com.google.android.libraries.componentview.components.base.TableLayoutComponentFactory;
import com.google.android.libraries.componentview.components.base.TableRowComponentFactory;
import com.google.android.libraries.componentview.components.base.TextViewComponentFactory;
import com.google.android.libraries.componentview.components.base.VePassingComponentFactory;
import com.google.android.libraries.componentview.components.client.base.DropDownComponentFactory;
import com.google.android.libraries.componentview.components.client.base.EditTextComponentFactory;
import com.google.android.libraries.componentview.components.elements.CardComponentFactory;
import com.google.android.libraries.componentview.components.elements.CarouselComponentFactory;
import com.google.android.libraries.componentview.components.elements.CarouselItemComponentFactory;
import com.google.android.libraries.componentview.components.elements.CarouselRecyclerComponentFactory;
import com.google.android.libraries.componentview.components.elements.ClockComponentFactory;
import com.google.android.libraries.componentview.components.elements.CrushinatorImageComponentFactory;
import com.google.android.libraries.componentview.components.elements.ImageViewerComponentFactory;
import com.google.android.libraries.componentview.components.elements.ImageViewerItemComponentFactory;
import com.google.android.libraries.componentview.components.elements.NativeFooterComponentFactory;
import com.google.android.libraries.componentview.components.elements.ShoppingBadgeComponentFactory;
import com.google.android.libraries.componentview.components.elements.StarRatingComponentFactory;
import com.google.android.libraries.componentview.components.elements.StructuredDataLayoutComponentFactory;
import com.google.android.libraries.componentview.components.interactive.AppActionControllerComponentFactory;
import com.google.android.libraries.componentview.components.interactive.CurrencyWidgetComponentFactory;
import com.google.android.libraries.componentview.components.interactive.DialogComponentFactory;
import com.google.android.libraries.componentview.components.interactive.DictionaryDropdownComponentFactory;
import com.google.android.libraries.componentview.components.interactive.ExpandableCardComponentFactory;
import com.google.android.libraries.componentview.components.interactive.ExpandableContentComponentFactory;
import com.google.android.libraries.componentview.components.interactive.InlineExpandableComponentFactory;
import com.google.android.libraries.componentview.components.interactive.InlineExpandableTriggerComponentFactory;
import com.google.android.libraries.componentview.components.interactive.LinkControllerComponentFactory;
import com.google.android.libraries.componentview.components.interactive.RotatingArrowComponentFactory;
import com.google.android.libraries.componentview.components.interactive.ShareActionComponentFactory;
import com.google.android.libraries.componentview.components.interactive.TranslateWidgetComponentFactory;
import com.google.android.libraries.componentview.components.interactive.UnitConverterComponentFactory;
import com.google.android.libraries.componentview.components.sections.FabFooterComponentFactory;
import com.google.android.libraries.componentview.components.sections.FlippyCarouselComponentFactory;
import com.google.android.libraries.componentview.components.sections.MultiRowImagesComponentFactory;
import com.google.android.libraries.componentview.components.sections.ShowtimesComponentFactory;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.ComponentRegistry;

import unnamed.Lazy;

/**
 * A {@link ComponentRegistry} that maps component type names to lazily injected component
 * factories.
 */
public class StandardComponentRegistry implements ComponentRegistry {

  /**
   * These fields are package-private and non-final because
   * StandardComponentRegistry_MembersInjector, in the same package, assigns them after
   * construction. Until then every field is null, so a registry made with a bare constructor call
   * throws NullPointerException on the first recognised type name. A new component type needs five
   * things: a field here, a case in createFactory, and a provider field, a constructor parameter
   * and an assignment in the members injector. Leaving out the assignment gives the same
   * NullPointerException for that type.
   */
  Lazy<BaselineTextViewComponentFactory> baselineTextViewFactory;
  /**
   * Keyed by "android-text-view", which is a different key from the "android-baseline-text-view"
   * key of the field above. Each of the 47 keys maps to exactly one field, and no two keys share a
   * field.
   */
  Lazy<TextViewComponentFactory> textViewFactory;
  Lazy<SpanComponentFactory> spanFactory;
  Lazy<ImageComponentFactory> imageFactory;
  Lazy<ImageButtonComponentFactory> imageButtonFactory;
  /**
   * "android-layout-params" is looked up like any view type name. The linear, relative and frame
   * layouts each have their own separate "-params" key and field.
   */
  Lazy<LayoutParamsComponentFactory> layoutParamsFactory;
  Lazy<LinearLayoutComponentFactory> linearLayoutFactory;
  Lazy<LinearLayoutParamsComponentFactory> linearLayoutParamsFactory;
  Lazy<RelativeLayoutComponentFactory> relativeLayoutFactory;
  Lazy<RelativeLayoutParamsComponentFactory> relativeLayoutParamsFactory;
  Lazy<TableLayoutComponentFactory> tableLayoutFactory;
  Lazy<TableRowComponentFactory> tableRowFactory;
  Lazy<FrameLayoutComponentFactory> frameLayoutFactory;
  Lazy<FrameLayoutParamsComponentFactory> frameLayoutParamsFactory;
  Lazy<EmptyViewComponentFactory> emptyViewFactory;
  Lazy<VePassingComponentFactory> vePassingFactory;
  Lazy<EditTextComponentFactory> editTextFactory;
  /**
   * Keyed by "android-drop-down", with a hyphen, unlike "android-dictionary-dropdown" for
   * dictionaryDropdownFactory. The switch compares exact strings, so the two spellings are not
   * interchangeable.
   */
  Lazy<DropDownComponentFactory> dropDownFactory;

  /**
   * From here on the fields are separated by blank lines, which carry no meaning. The field order,
   * the order of the switch cases and the injector's constructor parameter order all match one
   * another.
   */
  Lazy<CardComponentFactory> cardFactory;

  Lazy<CarouselComponentFactory> carouselFactory;

  Lazy<CarouselItemComponentFactory> carouselItemFactory;

  /**
   * Keyed by "android-recycler-carousel", with the words in the opposite order from the field
   * name, so a search for the field name does not find its key.
   */
  Lazy<CarouselRecyclerComponentFactory> carouselRecyclerFactory;

  Lazy<CrushinatorImageComponentFactory> crushinatorImageFactory;

  Lazy<StarRatingComponentFactory> starRatingFactory;

  Lazy<StructuredDataLayoutComponentFactory> structuredDataLayoutFactory;

  Lazy<ClockComponentFactory> clockFactory;

  Lazy<ImageViewerComponentFactory> imageViewerFactory;

  Lazy<ImageViewerItemComponentFactory> imageViewerItemFactory;

  Lazy<ShoppingBadgeComponentFactory> shoppingBadgeFactory;

  Lazy<NativeFooterComponentFactory> nativeFooterFactory;

  /**
   * Keyed by "android-app-action", which does not contain the word "controller" found in the field
   * and factory names.
   */
  Lazy<AppActionControllerComponentFactory> appActionControllerFactory;

  Lazy<DialogComponentFactory> dialogFactory;

  Lazy<DictionaryDropdownComponentFactory> dictionaryDropdownFactory;

  Lazy<ExpandableCardComponentFactory> expandableCardFactory;

  Lazy<ExpandableContentComponentFactory> expandableContentFactory;

  Lazy<CurrencyWidgetComponentFactory> currencyWidgetFactory;

  /**
   * Keyed by the short name "android-link".
   */
  Lazy<LinkControllerComponentFactory> linkControllerFactory;

  /**
   * Keyed by "android-share-button", not by a name containing "action".
   */
  Lazy<ShareActionComponentFactory> shareActionFactory;

  Lazy<TranslateWidgetComponentFactory> translateWidgetFactory;

  Lazy<UnitConverterComponentFactory> unitConverterFactory;

  Lazy<InlineExpandableComponentFactory> inlineExpandableFactory;

  Lazy<InlineExpandableTriggerComponentFactory> inlineExpandableTriggerFactory;

  Lazy<RotatingArrowComponentFactory> rotatingArrowFactory;

  Lazy<FabFooterComponentFactory> fabFooterFactory;

  Lazy<FlippyCarouselComponentFactory> flippyCarouselFactory;

  Lazy<MultiRowImagesComponentFactory> multiRowImagesFactory;

  Lazy<ShowtimesComponentFactory> showtimesFactory;

  /**
   * Lookup compares the whole name for exact, case-sensitive equality, because a Java string
   * switch hashes the string and then compares it with equals. As a result, "Android-Card" or
   * "android-card " with a trailing space falls through to null. A null cardType throws
   * NullPointerException at the switch itself, before any field is read. For a matched name, a
   * registry whose fields were never assigned throws NullPointerException at the get() call.
   */
  @Override
  public ComponentFactory createFactory(String cardType) {
    // Every case returns at once, so no case falls through into the next. A new case written
    // without its own return would fall into the case below and hand back that case's factory.
    switch(cardType) {
      case "android-baseline-text-view":
        return baselineTextViewFactory.get();
      case "android-text-view":
        return textViewFactory.get();
      case "android-span":
        return spanFactory.get();
      case "android-image":
        return imageFactory.get();
      case "android-image-button":
        return imageButtonFactory.get();
      case "android-layout-params":
        return layoutParamsFactory.get();
      case "android-linear-layout":
        return linearLayoutFactory.get();
      case "android-linear-layout-params":
        return linearLayoutParamsFactory.get();
      case "android-relative-layout":
        return relativeLayoutFactory.get();
      case "android-relative-layout-params":
        return relativeLayoutParamsFactory.get();
      case "android-table-layout":
        return tableLayoutFactory.get();
      case "android-table-row":
        return tableRowFactory.get();
      case "android-frame-layout":
        return frameLayoutFactory.get();
      case "android-frame-layout-params":
        return frameLayoutParamsFactory.get();
      case "android-empty-view":
        return emptyViewFactory.get();
      case "android-ve-passing":
        return vePassingFactory.get();
      case "android-edit-text":
        return editTextFactory.get();
      case "android-drop-down":
        return dropDownFactory.get();

      // The cases are grouped by the package of their factory type. The base and client.base types
      // come above, and the elements types run from here through "android-native-footer". Because
      // every key is distinct, the order of the cases has no effect on which factory is returned.
      case "android-card":
        return cardFactory.get();
      case "android-carousel":
        return carouselFactory.get();
      case "android-carousel-item":
        return carouselItemFactory.get();
      case "android-recycler-carousel":
        return carouselRecyclerFactory.get();
      case "android-crushinator-image":
        return crushinatorImageFactory.get();
      case "android-star-rating":
        return starRatingFactory.get();
      case "android-structured-data-layout":
        return structuredDataLayoutFactory.get();
      case "android-clock":
        return clockFactory.get();

      case "android-image-viewer":
        return imageViewerFactory.get();
      case "android-image-viewer-item":
        return imageViewerItemFactory.get();
      case "android-shopping-badge":
        return shoppingBadgeFactory.get();

      case "android-native-footer":
        return nativeFooterFactory.get();

      // The interactive-package types start here and run through "android-rotating-arrow".
      case "android-app-action":
        return appActionControllerFactory.get();
      case "android-dialog":
        return dialogFactory.get();

      case "android-dictionary-dropdown":
        return dictionaryDropdownFactory.get();

      case "android-expandable-card":
        return expandableCardFactory.get();
      case "android-expandable-content":
        return expandableContentFactory.get();
      case "android-currency-widget":
        return currencyWidgetFactory.get();
      case "android-link":
        return linkControllerFactory.get();
      case "android-share-button":
        return shareActionFactory.get();
      case "android-translate-widget":
        return translateWidgetFactory.get();
      case "android-unit-converter":
        return unitConverterFactory.get();
      case "android-inline-expandable":
        return inlineExpandableFactory.get();
      case "android-inline-expandable-trigger":
        return inlineExpandableTriggerFactory.get();
      case "android-rotating-arrow":
        return rotatingArrowFactory.get();

      // The last four keys map to factories from the sections package.
      case "android-fab-footer":
        return fabFooterFactory.get();
      case "android-flippy-carousel":
        return flippyCarouselFactory.get();
      case "android-multi-row-images":
        return multiRowImagesFactory.get();
      case "android-showtimes":
        return showtimesFactory.get();
    }

    // Reached for any non-null name that matches no case, including the empty string. A caller
    // that uses the result without a null check fails later with NullPointerException, away from
    // the lookup that caused it.
    return null;
  }
}
