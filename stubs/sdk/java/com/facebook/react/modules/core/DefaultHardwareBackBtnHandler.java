// Stand-in for React Native's DefaultHardwareBackBtnHandler: what an activity does when JS does
// not handle the back button.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {

    void invokeDefaultOnBackPressed();
}
