/*
 * Marker interface extending ComponentViewFactory with no members of its own.
 */
package com.google.android.libraries.componentview.inject;

import com.google.android.libraries.componentview.api.ComponentViewFactory;

public interface DefaultComponentViewFactory extends ComponentViewFactory {
}
