package cn.galrovel.gcy.robo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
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
            // interceptors (login, real-name) run on ARouter's pool; inline they finish before a click returns
            Class.forName("com.alibaba.android.arouter.launcher.ARouter", true, cl)
                    .getMethod("setExecutor", ThreadPoolExecutor.class).invoke(null, new InlineExecutor());
        } catch (ClassNotFoundException e) {
            // ARouter not on the class path
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        try {
            // ButterKnife's click debouncer is switched off by a click and back on by a message
            // posted to the main looper; a test that ends before that message runs leaves every
            // later @OnClick ignored.
            setStatic(cl, "butterknife.internal.DebouncingOnClickListener", "enabled", true);
        } catch (ClassNotFoundException e) {
            // ButterKnife not on the class path
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        try {
            invokeStatic(cl, "io.reactivex.plugins.RxJavaPlugins", "reset");
            // An error RxJava cannot deliver (its flow already disposed, e.g. a screen's work
            // finishing after its test) would go to the thread's uncaught handler, which is the
            // app's AppCrashHandler once an Application ran: it calls System.exit and ends the test
            // JVM. In tests such errors are printed instead.
            Class<?> consumer = Class.forName("io.reactivex.functions.Consumer", true, cl);
            Object printer = java.lang.reflect.Proxy.newProxyInstance(cl, new Class<?>[] {consumer}, (proxy, method, args) -> {
                if ("accept".equals(method.getName())) ((Throwable) args[0]).printStackTrace();
                return null;
            });
            Class.forName("io.reactivex.plugins.RxJavaPlugins", true, cl).getMethod("setErrorHandler", consumer).invoke(null, printer);
            invokeStatic(cl, "io.reactivex.android.plugins.RxAndroidPlugins", "reset");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        try {
            // The face SDK stand-in keeps the licence result of the Application that initialised it.
            Class<?> face = Class.forName("com.baidu.aip.FaceSDKManager", true, cl);
            Field instance = face.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            Field status = face.getDeclaredField("mInitStatus");
            status.setAccessible(true);
            status.set(instance.get(null), 0);
        } catch (ClassNotFoundException e) {
            // not on the class path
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
        // The previous test's Application left AppCrashHandler as the JVM's handler: work of that
        // test still ending now (its calls failing once its server stops) is printed instead, until
        // this test's Application installs the handler again.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        try {
            // An image still downloading would come back (on an OkHttp thread) to Glide's torn-down
            // executors; the rejected task is an uncaught error, and the app's crash handler ends
            // the JVM. End the app's calls first, until none has run for 100 ms (at most 5 s): a
            // Glide load may be just starting its call. Then the previous test's server is stopped.
            Field instance = Class.forName("com.landanor.commview.net.RetrofitClient", true, cl).getDeclaredField("sInstance");
            instance.setAccessible(true);
            Object client = instance.get(null);
            if (client != null) {
                Object http = client.getClass().getMethod("getOkHttpClient").invoke(client);
                Object dispatcher = http.getClass().getMethod("dispatcher").invoke(http);
                Method running = dispatcher.getClass().getMethod("runningCallsCount");
                Method queued = dispatcher.getClass().getMethod("queuedCallsCount");
                dispatcher.getClass().getMethod("cancelAll").invoke(dispatcher);
                long end = System.currentTimeMillis() + 5000, idle = System.currentTimeMillis();
                while (System.currentTimeMillis() - idle < 100 && System.currentTimeMillis() < end) {
                    if ((Integer) running.invoke(dispatcher) + (Integer) queued.invoke(dispatcher) > 0) idle = System.currentTimeMillis();
                    Thread.sleep(20);
                }
            }
        } catch (ClassNotFoundException e) {
            // not on the class path
        } catch (InterruptedException | ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        try {
            invokeStatic(cl, "cn.galrovel.gcy.robo.Backend", "reset");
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

    /** Runs each task on the calling thread. */
    static class InlineExecutor extends ThreadPoolExecutor {
        InlineExecutor() {
            super(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }

        @Override public void execute(Runnable task) {
            task.run();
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
