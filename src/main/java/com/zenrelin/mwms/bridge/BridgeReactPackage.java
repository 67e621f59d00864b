/*
 * Builds the list of native modules this package exposes to React Native: seven bridges, each
 * created once with the same application context. No view managers are provided.
 */
package com.zenrelin.mwms.bridge;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BridgeReactPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
    // The order of the adds has no effect on lookup, since React Native finds modules by their
    // getName values.
    List<NativeModule> modules = new ArrayList<>();

    StorageBridge storageBridge = new StorageBridge(reactApplicationContext);
    AMapBridge aMapBridge = new AMapBridge(reactApplicationContext);
    HuaweiObsBridge huaweiObsBridge = new HuaweiObsBridge(reactApplicationContext);
    UserBridge userBridge = new UserBridge(reactApplicationContext);
    ActivityBridge activityBridge = new ActivityBridge(reactApplicationContext);
    BaiduOcrBridge baiduOcrBridge = new BaiduOcrBridge(reactApplicationContext);
    BaiduFaceBridge baiduFaceBridge = new BaiduFaceBridge(reactApplicationContext);

    modules.add(storageBridge);
    modules.add(aMapBridge);
    modules.add(huaweiObsBridge);
    modules.add(userBridge);
    modules.add(activityBridge);
    modules.add(baiduOcrBridge);
    modules.add(baiduFaceBridge);
    return modules;
  }

  @Override
  public List<ViewManager> createViewManagers(
      ReactApplicationContext reactApplicationContext) {
    // An empty list means this package adds no native UI components.
    return Collections.emptyList();
  }

}
