/*
 * Lets JavaScript set up native bindings: install loads a native library, then passes it the
 * JavaScript runtime's raw address and the app's files directory. It runs synchronously and
 * reports success as a boolean instead of throwing.
 */
package com.cyraren.randombytes;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "RandomBytes")
public class RandomBytesModule extends ReactContextBaseJavaModule {
    public static final String NAME = "RandomBytes";

    public RandomBytesModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Being blocking and synchronous, the boolean goes straight back to the JavaScript caller
     * rather than through a promise.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public boolean install() {
        try {
            // Load the cpp library
            System.loadLibrary("randombytes");

            ReactApplicationContext reactContext = getReactApplicationContext();

            // Get the JsiContext holding the RN jsi runtime
            var jsiContext = reactContext.getJavaScriptContextHolder();

            // Call the cpp method to setup JSI bindings
            nativeInstall(jsiContext.get(), reactContext.getFilesDir().getAbsolutePath());
            return true;
        } catch (Exception | UnsatisfiedLinkError e) {
            // UnsatisfiedLinkError is an Error, not an Exception, so it must be listed to catch a
            // missing library; any caught failure yields false.
            return false;
        }
    }

    /**
     * Implemented in the loaded library, so it only links after System.loadLibrary succeeds.
     */
    private native void nativeInstall(long jsiPtr, String docDirPath);
}
