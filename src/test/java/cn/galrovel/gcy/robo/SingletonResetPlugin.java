package cn.galrovel.gcy.robo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric reuses one sandbox class loader for all tests with the same config, so static
 * singletons survive from one test to the next. ARouter's do (hasInit, its Context, the route
 * tables): the second test would route through the first test's Application and navigation()
 * silently starts nothing. Robolectric calls this plugin (listed in
 * META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin) before it creates
 * each test's Application, i.e. before App.onCreate() calls ARouter.init(). Glide's singleton
 * holds the old Application too, so it is torn down as well.
 */
public class SingletonResetPlugin implements TestEnvironmentLifecyclePlugin {
    @Override public void onSetupApplicationState() {
        ClassLoader cl = getClass().getClassLoader();   // the sandbox class loader
        try {
            setStatic(cl, "com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
            setStatic(cl, "com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
            invokeStatic(cl, "com.alibaba.android.arouter.core.Warehouse", "clear");
        } catch (ClassNotFoundException e) {
            // ARouter not on the class path
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        try {
            // ButterKnife's click debouncing is one static flag, turned on again by a post to the
            // main looper; a test that ends before that post runs would leave clicks off.
            setStatic(cl, "butterknife.internal.DebouncingOnClickListener", "enabled", true);
        } catch (ClassNotFoundException e) {
            // ButterKnife not on the class path
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        try {
            // The face SDK stand-in is one instance: a test whose Application ran the licence check
            // would leave its result for the next test's Application.
            Class<?> face = Class.forName("com.baidu.aip.FaceSDKManager", true, cl);
            Field instance = face.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            Field status = face.getDeclaredField("mInitStatus");
            status.setAccessible(true);
            status.setInt(instance.get(null), face.getField("SDK_UNINIT").getInt(null));
        } catch (ClassNotFoundException e) {
            // no face SDK stand-in on the class path
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        try {
            // The greenDAO session keeps the database of the test that opened it first.
            setStatic(cl, "com.landanor.commview.dao.DaoManager", "sInstance", null);
        } catch (ClassNotFoundException e) {
            // DaoManager not on the class path
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        try {
            invokeStatic(cl, "com.bumptech.glide.Glide", "tearDown");
        } catch (ClassNotFoundException e) {
            // Glide not on the class path
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static void setStatic(ClassLoader cl, String cls, String field, Object value) throws ReflectiveOperationException {
        Field f = Class.forName(cls, true, cl).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    private static void invokeStatic(ClassLoader cl, String cls, String method) throws ReflectiveOperationException {
        Method m = Class.forName(cls, true, cl).getDeclaredMethod(method);
        m.setAccessible(true);
        m.invoke(null);
    }
}
