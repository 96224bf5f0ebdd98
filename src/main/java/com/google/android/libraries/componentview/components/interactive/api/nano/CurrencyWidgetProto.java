/*
 * Declares an empty interface with no members; the currency widget message classes share its name
 * as a prefix.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

public interface CurrencyWidgetProto {
}
