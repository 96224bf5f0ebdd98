/*
 * Holds one Provider for each component factory type. When handed a StandardComponentRegistry, it
 * fills each of the registry's 47 package-private Lazy fields with Lazies.lazy applied to the
 * matching provider. The providers arrive through the constructor, in the same order in which the
 * registry declares its fields, and injection only reads them. This means one injector can fill
 * any number of registries. StandardComponentRegistry_Factory hands this injector and a new
 * registry to MembersInjectors.injectMembers, and the registry's createFactory reads every field
 * assigned here.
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

import unnamed.Lazies;
import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Implements the raw MembersInjector type, so injectMembers accepts any Object at compile time.
 * Whether the argument has the right type is only checked at run time, by the cast in
 * injectMembers.
 */
public final class StandardComponentRegistry_MembersInjector
    implements MembersInjector {

  /**
   * The fields here are declared in a different order from the constructor parameters and the
   * registry fields: the image viewer through showtimes providers come first and the base view
   * providers come after. Each field is linked to its parameter and to its registry field only by
   * name, so reordering these declarations changes nothing. Callers, however, pass the constructor
   * arguments by position, so the parameter order is the one they must match.
   */
  private Provider<ImageViewerComponentFactory> imageViewerFactoryProvider;
  private Provider<ImageViewerItemComponentFactory> imageViewerItemFactoryProvider;
  private Provider<ShoppingBadgeComponentFactory> shoppingBadgeFactoryProvider;
  private Provider<NativeFooterComponentFactory> nativeFooterFactoryProvider;
  private Provider<AppActionControllerComponentFactory> appActionControllerFactoryProvider;
  private Provider<DialogComponentFactory> dialogFactoryProvider;
  private Provider<DictionaryDropdownComponentFactory> dictionaryDropdownFactoryProvider;
  private Provider<ExpandableCardComponentFactory> expandableCardFactoryProvider;
  private Provider<ExpandableContentComponentFactory> expandableContentFactoryProvider;
  private Provider<CurrencyWidgetComponentFactory> currencyWidgetFactoryProvider;
  private Provider<LinkControllerComponentFactory> linkControllerFactoryProvider;
  private Provider<ShareActionComponentFactory> shareActionFactoryProvider;
  private Provider<TranslateWidgetComponentFactory> translateWidgetFactoryProvider;
  private Provider<UnitConverterComponentFactory> unitConverterFactoryProvider;
  private Provider<InlineExpandableComponentFactory> inlineExpandableFactoryProvider;
  private Provider<InlineExpandableTriggerComponentFactory> inlineExpandableTriggerFactoryProvider;
  private Provider<RotatingArrowComponentFactory> rotatingArrowFactoryProvider;
  private Provider<FabFooterComponentFactory> fabFooterFactoryProvider;
  private Provider<FlippyCarouselComponentFactory> flippyCarouselFactoryProvider;
  private Provider<MultiRowImagesComponentFactory> multiRowImagesFactoryProvider;
  private Provider<ShowtimesComponentFactory> showtimesFactoryProvider;
  /**
   * The base view providers start here, although they come first both in the constructor and in
   * injectRegistry.
   */
  private Provider<BaselineTextViewComponentFactory> baselineTextViewFactoryProvider;
  private Provider<TextViewComponentFactory> textViewFactoryProvider;
  private Provider<SpanComponentFactory> spanFactoryProvider;
  private Provider<ImageComponentFactory> imageFactoryProvider;
  private Provider<ImageButtonComponentFactory> imageButtonFactoryProvider;
  private Provider<LayoutParamsComponentFactory> layoutParamsFactoryProvider;
  private Provider<LinearLayoutComponentFactory> linearLayoutFactoryProvider;
  private Provider<LinearLayoutParamsComponentFactory> linearLayoutParamsFactoryProvider;
  private Provider<RelativeLayoutComponentFactory> relativeLayoutFactoryProvider;
  private Provider<RelativeLayoutParamsComponentFactory> relativeLayoutParamsFactoryProvider;
  private Provider<TableLayoutComponentFactory> tableLayoutFactoryProvider;
  private Provider<TableRowComponentFactory> tableRowFactoryProvider;
  private Provider<FrameLayoutComponentFactory> frameLayoutFactoryProvider;
  private Provider<FrameLayoutParamsComponentFactory> frameLayoutParamsFactoryProvider;
  private Provider<EmptyViewComponentFactory> emptyViewFactoryProvider;
  private Provider<VePassingComponentFactory> vePassingFactoryProvider;
  private Provider<EditTextComponentFactory> editTextFactoryProvider;
  private Provider<DropDownComponentFactory> dropDownFactoryProvider;
  private Provider<CardComponentFactory> cardFactoryProvider;
  private Provider<CarouselComponentFactory> carouselFactoryProvider;
  private Provider<CarouselItemComponentFactory> carouselItemFactoryProvider;
  private Provider<CarouselRecyclerComponentFactory> carouselRecyclerFactoryProvider;
  private Provider<CrushinatorImageComponentFactory> crushinatorImageFactoryProvider;
  private Provider<StarRatingComponentFactory> starRatingFactoryProvider;
  private Provider<StructuredDataLayoutComponentFactory> structuredDataLayoutFactoryProvider;
  private Provider<ClockComponentFactory> clockFactoryProvider;

  /**
   * Takes 47 providers by position, in the same order as the registry's Lazy fields and its switch
   * cases, and only stores them; it calls no method on any of them. No argument is checked for
   * null. A null provider is stored as it is and later passed on to Lazies.lazy whenever a
   * registry is injected.
   */
  public StandardComponentRegistry_MembersInjector(
      Provider<BaselineTextViewComponentFactory> baselineTextViewFactoryProvider,
      Provider<TextViewComponentFactory> textViewFactoryProvider,
      Provider<SpanComponentFactory> spanFactoryProvider,
      Provider<ImageComponentFactory> imageFactoryProvider,
      Provider<ImageButtonComponentFactory> imageButtonFactoryProvider,
      Provider<LayoutParamsComponentFactory> layoutParamsFactoryProvider,
      Provider<LinearLayoutComponentFactory> linearLayoutFactoryProvider,
      Provider<LinearLayoutParamsComponentFactory> linearLayoutParamsFactoryProvider,
      Provider<RelativeLayoutComponentFactory> relativeLayoutFactoryProvider,
      Provider<RelativeLayoutParamsComponentFactory> relativeLayoutParamsFactoryProvider,
      Provider<TableLayoutComponentFactory> tableLayoutFactoryProvider,
      Provider<TableRowComponentFactory> tableRowFactoryProvider,
      Provider<FrameLayoutComponentFactory> frameLayoutFactoryProvider,
      Provider<FrameLayoutParamsComponentFactory> frameLayoutParamsFactoryProvider,
      Provider<EmptyViewComponentFactory> emptyViewFactoryProvider,
      Provider<VePassingComponentFactory> vePassingFactoryProvider,
      Provider<EditTextComponentFactory> editTextFactoryProvider,
      Provider<DropDownComponentFactory> dropDownFactoryProvider,
      Provider<CardComponentFactory> cardFactoryProvider,
      Provider<CarouselComponentFactory> carouselFactoryProvider,
      Provider<CarouselItemComponentFactory> carouselItemFactoryProvider,
      Provider<CarouselRecyclerComponentFactory> carouselRecyclerFactoryProvider,
      Provider<CrushinatorImageComponentFactory> crushinatorImageFactoryProvider,
      Provider<StarRatingComponentFactory> starRatingFactoryProvider,
      Provider<StructuredDataLayoutComponentFactory> structuredDataLayoutFactoryProvider,
      Provider<ClockComponentFactory> clockFactoryProvider,
      Provider<ImageViewerComponentFactory> imageViewerFactoryProvider,
      Provider<ImageViewerItemComponentFactory> imageViewerItemFactoryProvider,
      Provider<ShoppingBadgeComponentFactory> shoppingBadgeFactoryProvider,
      Provider<NativeFooterComponentFactory> nativeFooterFactoryProvider,
      Provider<AppActionControllerComponentFactory> appActionControllerFactoryProvider,
      Provider<DialogComponentFactory> dialogFactoryProvider,
      Provider<DictionaryDropdownComponentFactory> dictionaryDropdownFactoryProvider,
      Provider<ExpandableCardComponentFactory> expandableCardFactoryProvider,
      Provider<ExpandableContentComponentFactory> expandableContentFactoryProvider,
      Provider<CurrencyWidgetComponentFactory> currencyWidgetFactoryProvider,
      Provider<LinkControllerComponentFactory> linkControllerFactoryProvider,
      Provider<ShareActionComponentFactory> shareActionFactoryProvider,
      Provider<TranslateWidgetComponentFactory> translateWidgetFactoryProvider,
      Provider<UnitConverterComponentFactory> unitConverterFactoryProvider,
      Provider<InlineExpandableComponentFactory> inlineExpandableFactoryProvider,
      Provider<InlineExpandableTriggerComponentFactory> inlineExpandableTriggerFactoryProvider,
      Provider<RotatingArrowComponentFactory> rotatingArrowFactoryProvider,
      Provider<FabFooterComponentFactory> fabFooterFactoryProvider,
      Provider<FlippyCarouselComponentFactory> flippyCarouselFactoryProvider,
      Provider<MultiRowImagesComponentFactory> multiRowImagesFactoryProvider,
      Provider<ShowtimesComponentFactory> showtimesFactoryProvider) {
    // Each assignment is by name, so each field receives the parameter with the same name wherever
    // either one is declared. Only the parameter list's order matters to callers.
    this.baselineTextViewFactoryProvider = baselineTextViewFactoryProvider;
    this.textViewFactoryProvider = textViewFactoryProvider;
    this.spanFactoryProvider = spanFactoryProvider;
    this.imageFactoryProvider = imageFactoryProvider;
    this.imageButtonFactoryProvider = imageButtonFactoryProvider;
    this.layoutParamsFactoryProvider = layoutParamsFactoryProvider;
    this.linearLayoutFactoryProvider = linearLayoutFactoryProvider;
    this.linearLayoutParamsFactoryProvider = linearLayoutParamsFactoryProvider;
    this.relativeLayoutFactoryProvider = relativeLayoutFactoryProvider;
    this.relativeLayoutParamsFactoryProvider = relativeLayoutParamsFactoryProvider;
    this.tableLayoutFactoryProvider = tableLayoutFactoryProvider;
    this.tableRowFactoryProvider = tableRowFactoryProvider;
    this.frameLayoutFactoryProvider = frameLayoutFactoryProvider;
    this.frameLayoutParamsFactoryProvider = frameLayoutParamsFactoryProvider;
    this.emptyViewFactoryProvider = emptyViewFactoryProvider;
    this.vePassingFactoryProvider = vePassingFactoryProvider;
    this.editTextFactoryProvider = editTextFactoryProvider;
    this.dropDownFactoryProvider = dropDownFactoryProvider;
    // The elements-package providers start here ("android-card" through "android-native-footer" in
    // createFactory). The interactive and sections providers follow, matching the registry's field
    // order.
    this.cardFactoryProvider = cardFactoryProvider;
    this.carouselFactoryProvider = carouselFactoryProvider;
    this.carouselItemFactoryProvider = carouselItemFactoryProvider;
    this.carouselRecyclerFactoryProvider = carouselRecyclerFactoryProvider;
    this.crushinatorImageFactoryProvider = crushinatorImageFactoryProvider;
    this.starRatingFactoryProvider = starRatingFactoryProvider;
    this.structuredDataLayoutFactoryProvider = structuredDataLayoutFactoryProvider;
    this.clockFactoryProvider = clockFactoryProvider;
    this.imageViewerFactoryProvider = imageViewerFactoryProvider;
    this.imageViewerItemFactoryProvider = imageViewerItemFactoryProvider;
    this.shoppingBadgeFactoryProvider = shoppingBadgeFactoryProvider;
    this.nativeFooterFactoryProvider = nativeFooterFactoryProvider;
    this.appActionControllerFactoryProvider = appActionControllerFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.dictionaryDropdownFactoryProvider = dictionaryDropdownFactoryProvider;
    this.expandableCardFactoryProvider = expandableCardFactoryProvider;
    this.expandableContentFactoryProvider = expandableContentFactoryProvider;
    this.currencyWidgetFactoryProvider = currencyWidgetFactoryProvider;
    this.linkControllerFactoryProvider = linkControllerFactoryProvider;
    this.shareActionFactoryProvider = shareActionFactoryProvider;
    this.translateWidgetFactoryProvider = translateWidgetFactoryProvider;
    this.unitConverterFactoryProvider = unitConverterFactoryProvider;
    this.inlineExpandableFactoryProvider = inlineExpandableFactoryProvider;
    this.inlineExpandableTriggerFactoryProvider = inlineExpandableTriggerFactoryProvider;
    this.rotatingArrowFactoryProvider = rotatingArrowFactoryProvider;
    this.fabFooterFactoryProvider = fabFooterFactoryProvider;
    this.flippyCarouselFactoryProvider = flippyCarouselFactoryProvider;
    this.multiRowImagesFactoryProvider = multiRowImagesFactoryProvider;
    this.showtimesFactoryProvider = showtimesFactoryProvider;
  }

  /**
   * The single entry point from the MembersInjector interface. The cast lets one raw method
   * signature serve this one target type. An argument of any other type throws ClassCastException
   * here, before any registry field is written.
   */
  @Override
  public void injectMembers(Object instance) {
    // Casting null never fails in Java. A null instance therefore gets through this cast and is
    // rejected by the explicit check at the top of injectRegistry.
    injectRegistry((StandardComponentRegistry) instance);
  }

  /**
   * Writes all 47 registry fields, one for each stored provider, using the value Lazies.lazy
   * returns for that provider. This method itself calls no method on the providers. Running it
   * twice on the same registry replaces every field with a new Lazy built from the same provider.
   */
  private void injectRegistry(StandardComponentRegistry instance) {
    // The check runs before any assignment, so a null instance fails with nothing written. The
    // message is fixed text and names no field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Worked example: createFactory("android-text-view") returns textViewFactory.get(), and that
    // field is set on the next line from textViewFactoryProvider. The assignments run in the
    // registry's field order and do not depend on one another. If a Lazies.lazy call throws
    // partway through, every field below it stays null, and lookups of those type names then fail
    // with NullPointerException.
    instance.baselineTextViewFactory = Lazies.lazy(baselineTextViewFactoryProvider);
    instance.textViewFactory = Lazies.lazy(textViewFactoryProvider);
    instance.spanFactory = Lazies.lazy(spanFactoryProvider);
    instance.imageFactory = Lazies.lazy(imageFactoryProvider);
    instance.imageButtonFactory = Lazies.lazy(imageButtonFactoryProvider);
    instance.layoutParamsFactory = Lazies.lazy(layoutParamsFactoryProvider);
    instance.linearLayoutFactory = Lazies.lazy(linearLayoutFactoryProvider);
    instance.linearLayoutParamsFactory = Lazies.lazy(linearLayoutParamsFactoryProvider);
    instance.relativeLayoutFactory = Lazies.lazy(relativeLayoutFactoryProvider);
    instance.relativeLayoutParamsFactory = Lazies.lazy(relativeLayoutParamsFactoryProvider);
    instance.tableLayoutFactory = Lazies.lazy(tableLayoutFactoryProvider);
    instance.tableRowFactory = Lazies.lazy(tableRowFactoryProvider);
    instance.frameLayoutFactory = Lazies.lazy(frameLayoutFactoryProvider);
    instance.frameLayoutParamsFactory = Lazies.lazy(frameLayoutParamsFactoryProvider);
    instance.emptyViewFactory = Lazies.lazy(emptyViewFactoryProvider);
    instance.vePassingFactory = Lazies.lazy(vePassingFactoryProvider);
    instance.editTextFactory = Lazies.lazy(editTextFactoryProvider);
    instance.dropDownFactory = Lazies.lazy(dropDownFactoryProvider);
    // The elements-package fields start here. They cover the keys from "android-card" through
    // "android-native-footer" in createFactory.
    instance.cardFactory = Lazies.lazy(cardFactoryProvider);
    instance.carouselFactory = Lazies.lazy(carouselFactoryProvider);
    instance.carouselItemFactory = Lazies.lazy(carouselItemFactoryProvider);
    instance.carouselRecyclerFactory = Lazies.lazy(carouselRecyclerFactoryProvider);
    instance.crushinatorImageFactory = Lazies.lazy(crushinatorImageFactoryProvider);
    instance.starRatingFactory = Lazies.lazy(starRatingFactoryProvider);
    instance.structuredDataLayoutFactory = Lazies.lazy(structuredDataLayoutFactoryProvider);
    instance.clockFactory = Lazies.lazy(clockFactoryProvider);
    instance.imageViewerFactory = Lazies.lazy(imageViewerFactoryProvider);
    instance.imageViewerItemFactory = Lazies.lazy(imageViewerItemFactoryProvider);
    instance.shoppingBadgeFactory = Lazies.lazy(shoppingBadgeFactoryProvider);
    instance.nativeFooterFactory = Lazies.lazy(nativeFooterFactoryProvider);
    // The interactive-package fields start here. Not all of their keys follow the field names:
    // this one is read for "android-app-action", linkControllerFactory for "android-link" and
    // shareActionFactory for "android-share-button".
    instance.appActionControllerFactory = Lazies.lazy(appActionControllerFactoryProvider);
    instance.dialogFactory = Lazies.lazy(dialogFactoryProvider);
    instance.dictionaryDropdownFactory = Lazies.lazy(dictionaryDropdownFactoryProvider);
    instance.expandableCardFactory = Lazies.lazy(expandableCardFactoryProvider);
    instance.expandableContentFactory = Lazies.lazy(expandableContentFactoryProvider);
    instance.currencyWidgetFactory = Lazies.lazy(currencyWidgetFactoryProvider);
    instance.linkControllerFactory = Lazies.lazy(linkControllerFactoryProvider);
    instance.shareActionFactory = Lazies.lazy(shareActionFactoryProvider);
    instance.translateWidgetFactory = Lazies.lazy(translateWidgetFactoryProvider);
    instance.unitConverterFactory = Lazies.lazy(unitConverterFactoryProvider);
    instance.inlineExpandableFactory = Lazies.lazy(inlineExpandableFactoryProvider);
    instance.inlineExpandableTriggerFactory = Lazies.lazy(inlineExpandableTriggerFactoryProvider);
    instance.rotatingArrowFactory = Lazies.lazy(rotatingArrowFactoryProvider);
    // The last four assignments fill the sections-package fields, which serve
    // "android-fab-footer", "android-flippy-carousel", "android-multi-row-images" and
    // "android-showtimes", the final cases in createFactory.
    instance.fabFooterFactory = Lazies.lazy(fabFooterFactoryProvider);
    instance.flippyCarouselFactory = Lazies.lazy(flippyCarouselFactoryProvider);
    instance.multiRowImagesFactory = Lazies.lazy(multiRowImagesFactoryProvider);
    instance.showtimesFactory = Lazies.lazy(showtimesFactoryProvider);
  }
}
