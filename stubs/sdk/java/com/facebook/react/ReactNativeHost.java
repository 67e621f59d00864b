// Stand-in for React Native's ReactNativeHost. No JS engine runs here: the host builds one
// ReactApplicationContext, creates the native modules of getPackages() for it, finds a module by
// its getName() and calls a @ReactMethod by name with arguments through reflection, the way the
// JS bridge would. The current activity follows the application's resumed activity.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class ReactNativeHost {

    private final Application mApplication;
    private ReactApplicationContext mReactContext;
    private List<NativeModule> mModules;

    protected ReactNativeHost(Application application) {
        mApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                getReactApplicationContext().setCurrentActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                getReactApplicationContext().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (getReactApplicationContext().getCurrentActivity() == activity) {
                    getReactApplicationContext().setCurrentActivity(null);
                }
            }
        });
    }

    protected abstract List<ReactPackage> getPackages();

    public synchronized ReactApplicationContext getReactApplicationContext() {
        if (mReactContext == null) {
            mReactContext = new ReactApplicationContext(mApplication);
        }
        return mReactContext;
    }

    /** The modules of all packages, created once for this host's context. */
    public synchronized List<NativeModule> getNativeModules() {
        if (mModules == null) {
            ReactApplicationContext context = getReactApplicationContext();
            List<NativeModule> modules = new ArrayList<>();
            for (ReactPackage reactPackage : getPackages()) {
                modules.addAll(reactPackage.createNativeModules(context));
            }
            mModules = modules;
        }
        return mModules;
    }

    /** The module whose getName() is the given name, or null. */
    public NativeModule getNativeModule(String name) {
        for (NativeModule module : getNativeModules()) {
            if (module.getName().equals(name)) {
                return module;
            }
        }
        return null;
    }

    /**
     * Calls the @ReactMethod methodName of module moduleName with these arguments, as JS would.
     * Numbers are converted to the parameter's number type. An exception thrown by the method is
     * thrown on (checked ones wrapped in a RuntimeException).
     */
    public Object callMethod(String moduleName, String methodName, Object... args) {
        NativeModule module = getNativeModule(moduleName);
        if (module == null) {
            throw new IllegalArgumentException("No native module " + moduleName);
        }
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)
                    && method.getParameterTypes().length == args.length) {
                Class<?>[] types = method.getParameterTypes();
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    values[i] = toParameter(types[i], args[i]);
                }
                try {
                    return method.invoke(module, values);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new IllegalArgumentException("No @ReactMethod " + moduleName + "." + methodName
                + " with " + args.length + " arguments");
    }

    private static Object toParameter(Class<?> type, Object value) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == int.class || type == Integer.class) {
            return number.intValue();
        }
        if (type == double.class || type == Double.class) {
            return number.doubleValue();
        }
        if (type == float.class || type == Float.class) {
            return number.floatValue();
        }
        if (type == long.class || type == Long.class) {
            return number.longValue();
        }
        return value;
    }
}
