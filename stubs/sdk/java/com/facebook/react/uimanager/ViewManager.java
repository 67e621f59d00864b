// Stand-in for React Native's ViewManager: the type of the native views a ReactPackage exposes
// (the app exposes none).
package com.facebook.react.uimanager;

public abstract class ViewManager {
}
