/*
 * Registers one native module, a RandomBytesModule built on the given React context, with React
 * Native, and contributes no view managers.
 */
package com.cyraren.randombytes;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import java.util.List;

public class RandomBytesPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return List.of(new RandomBytesModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Empty immutable list, because this package supplies no UI components.
        return List.of();
    }
}
