package com.google.android.talk;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.ManifestFactory;
import org.robolectric.internal.ManifestIdentifier;

/**
 * Runs the older chat app as a program of its own. Robolectric takes its Application from the
 * manifest that @Config names, but its screens and filters from the resource package: here the
 * one the build makes from that manifest (talk.ap_, beside the main app's, with the same
 * resources).
 */
public class TalkRunner extends RobolectricTestRunner {
    public TalkRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected ManifestFactory getManifestFactory(Config config) {
        final ManifestFactory build = super.getManifestFactory(config);
        return new ManifestFactory() {
            public ManifestIdentifier identify(Config config) {
                ManifestIdentifier app = build.identify(config);
                return new ManifestIdentifier(app.getPackageName(), app.getManifestFile(),
                        app.getResDir(), app.getAssetDir(), app.getLibraries(),
                        app.getApkFile().resolveSibling("talk.ap_"));
            }
        };
    }
}
