/*
 * Checks DispatchingCallable, whose invoke picks its behaviour from the integer kind it is given
 * along with a target, with one test per group of kinds. Targets are framework or lightweight
 * objects created under Robolectric, and each test asserts the value invoke returns or the state
 * it leaves on the target. Static state such as ReactHostHolder.host and PluginRegistry.plugins is
 * shared with app start and with other tests, so the test that changes it restores it in a finally
 * block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.defaults.DefaultComponentsRegistry;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.hermes.HermesInstance;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

import de.zuendkreis.app.MainApplication;

import expo.modules.audio.BaseAudioPlayer;
import expo.modules.kotlin.ExpoBridgeModule;
import expo.modules.kotlin.jni.JavaScriptModuleObject;
import expo.modules.kotlin.jni.JavaScriptTypedArray;
import expo.modules.notifications.notifications.background.ExpoBackgroundNotificationTasksModule;
import expo.modules.notifications.service.ExpoFirebaseMessagingService;
import expo.modules.video.FullscreenPlayerActivity;
import expo.modules.video.player.VideoPlayer;

import io.github.expo.modules.v2.react.ReactRuntime;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public final class DispatchingCallableTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a new callable for every call and returns invoke's result as an Object, leaving any
     * cast to the caller.
     */
    private static Object run(int kind, Object target) {
        return new DispatchingCallable(kind, target).invoke();
    }

    /**
     * An AppContext with a job-backed coroutine scope and a ReactContext on the test application,
     * for the kinds that need a context or the module registry.
     */
    private AppContext appContext() {
        return new AppContext(new CoroutineScope(new ScopeContext(new JobHandle())), new ContextProvider(new ReactContext(app)));
    }

    @Test
    public void appStartBuildsTheHostOnceAndAPluginHandlerStopsIt() {
        // Application start has already filled the holder, and getReactHost hands out that same
        // instance rather than building another.
        ReactHostImpl host = ReactHostHolder.host;
        assertSame(host, ((MainApplication) app).getReactHost());
        assertEquals(10, host.config.packages.size());
        assertEquals(".expo/.virtual-metro-entry", host.config.jsMainModulePath);
        assertEquals("index.android.bundle", host.config.bundleAssetName);
        assertTrue(host.config.jsRuntimeFactory instanceof HermesInstance);
        assertTrue(DefaultComponentsRegistry.factories.contains(host.componentFactory));
        assertTrue(host.listeners.get(0) instanceof PluginListener);
        // With the holder emptied and one plugin that returns a handler, kind 22 must fail with
        // IllegalStateException and must not put a new host into the holder.
        ReactHostHolder.host = null;
        PluginRegistry.plugins.add(context -> Arrays.asList("handler"));
        try {
            run(22, app);
            fail();
        } catch (IllegalStateException expected) {
            assertNull(ReactHostHolder.host);
        } finally {
            PluginRegistry.plugins.clear();
            ReactHostHolder.host = host;
        }
    }

    @Test
    public void fallbackResolverFirstElseDefaults() {
        // The resolver answers only for the key named Date; an unknown key or a null resolver both
        // fall back to DefaultResolvers.INSTANCE.
        FallbackResolver dates = key -> key.name.equals("Date") ? new Resolved(key, "dates") : null;
        assertEquals("dates", ((Resolved) run(0, new ResolverHolder(dates, new ResolveKey("Date")))).resolver);
        assertSame(DefaultResolvers.INSTANCE, ((Resolved) run(0, new ResolverHolder(dates, new ResolveKey("Uri")))).resolver);
        assertSame(DefaultResolvers.INSTANCE, ((Resolved) run(0, new ResolverHolder(null, new ResolveKey("Date")))).resolver);
    }

    @Test
    public void passThroughAndWrapperKinds() throws Exception {
        assertEquals(Arrays.asList("a", 1), run(2, new Object[]{"a", 1}));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BufferedOutputStream out = new BufferedOutputStream(bytes);
        // The single byte sits in the BufferedOutputStream's buffer, so the underlying stream
        // reaches size 1 only if kind 5 pushes the byte through.
        out.write(7);
        run(5, out);
        assertEquals(1, bytes.size());
        assertEquals("x", ((Iterator) run(7, Collections.singletonList("x"))).next());
        assertEquals(5L, run(8, new BodyHolder((SizedBody) () -> 5L)));
        assertEquals(4, run(13, (LengthProvider) () -> 4));
        // Kind 18 reports the element count of the typed array, which is 3 for this three-float
        // array.
        assertEquals(3, run(18, new JavaScriptTypedArray(new float[3])));
        AppContext appContext = appContext();
        assertSame(appContext, ((AppContextWrapper) run(19, new ModuleHolder(appContext, new JsRuntime()))).appContext);
        FullscreenPlayerActivity activity = Robolectric.buildActivity(FullscreenPlayerActivity.class).get();
        assertSame(activity, ((ActivityListener) run(16, new ActivityBinding(activity))).activity);
        BillingClient client = new BillingClient();
        // Kind 26 copies the holder's start time of 42 and its client into the wrapper, while kind
        // 27 returns the client itself.
        BillingWrapper billing = (BillingWrapper) run(26, new BillingHolder(42L, client));
        assertEquals(42L, billing.startTime);
        assertSame(client, billing.client);
        assertSame(client, run(27, client));
        DelegateOwner owner = new DelegateOwner();
        assertSame(owner, ((OwnerDelegate) run(28, owner)).owner);
    }

    @Test
    public void outsideModuleKindsHandOn() {
        // Each of these kinds hands on a value that the given module or context holds or obtains:
        // the appearance module's light, the strings passed to the constructors, the AppContext, a
        // LocationManager service and the ReactContext.
        assertEquals("light", run(1, new AppearanceModule(app)));
        assertEquals("tasks", run(10, new ExpoBackgroundNotificationTasksModule("tasks")));
        AppContext appContext = appContext();
        assertSame(appContext, run(11, new ExpoBridgeModule(appContext)));
        assertEquals("delegate", run(12, new ExpoFirebaseMessagingService("delegate")));
        assertTrue(run(21, app) instanceof LocationManager);
        ReactContext reactContext = new ReactContext(app);
        assertSame(reactContext, run(29, new ReactRuntime(reactContext)));
    }

    @Test
    public void audioPlayerReleasedAndAudioManagerNeedsAContext() {
        PlayerCore core = new PlayerCore();
        BaseAudioPlayer player = new BaseAudioPlayer(core);
        run(3, player);
        // Kind 3 releases the core and clears the player's reference to it.
        assertTrue(core.released);
        assertNull(player.player);
        assertTrue(run(4, new AudioMixingManager(appContext(), null)) instanceof AudioManager);
        // When the provider has no context, kind 4 cannot obtain the audio service and throws
        // ServiceUnavailableException.
        AppContext lost = new AppContext(null, new ContextProvider(null));
        try {
            run(4, new AudioMixingManager(lost, null));
            fail();
        } catch (ServiceUnavailableException expected) {
        }
    }

    @Test
    public void clipboardDirInCache() {
        File dir = (File) run(6, new ContextProvider(new ReactContext(app)));
        // The directory is .clipboard inside the application's cache directory, and it exists as a
        // directory after kind 6 runs.
        assertEquals(new File(app.getCacheDir(), ".clipboard"), dir);
        assertTrue(dir.isDirectory());
    }

    @Test
    public void storedBundleHandedOutOnceAndOnlyBeforeExpire() {
        PersistedBundleStore store = new PersistedBundleStore(app);
        Bundle bundle = new Bundle();
        bundle.putString("id", "n1");
        // With an expiry one minute ahead, the first call hands out the saved bundle and the next
        // call an empty one; a bundle saved with an expiry 1 ms in the past yields an empty bundle
        // straight away.
        store.save(bundle, System.currentTimeMillis() + 60000);
        assertEquals("n1", ((Bundle) run(9, store)).getString("id"));
        assertTrue(((Bundle) run(9, store)).isEmpty());
        store.save(bundle, System.currentTimeMillis() - 1);
        assertTrue(((Bundle) run(9, store)).isEmpty());
    }

    @Test
    public void surfaceEventDispatchedAndDismissRunsOnce() {
        EventDispatcher dispatcher = new EventDispatcher();
        EventEmitterHolder emitter = new EventEmitterHolder();
        // With no payload set yet, kind 14 dispatches nothing.
        run(14, emitter);
        assertTrue(dispatcher.events.isEmpty());
        // The payload carries the dispatcher, a themed context on surface 3 and view tag 11, and
        // both numbers reappear in the dispatched event.
        emitter.payload.value = new ViewEventPayload(dispatcher, new ThemedReactContext(app, 3), 11);
        DismissController controller = new DismissController(new DispatchingCallable(14, emitter));
        // The second dismiss adds no event, and the controller ends inactive in the DISMISSED
        // state.
        run(15, controller);
        run(15, controller);
        assertEquals(1, dispatcher.events.size());
        SurfaceEvent event = (SurfaceEvent) dispatcher.events.get(0);
        assertEquals(Arrays.asList(3, 11, 6), Arrays.asList(event.surfaceId, event.viewTag, event.eventType));
        assertFalse(controller.active);
        assertEquals(DismissState.DISMISSED, controller.state);
    }

    @Test
    public void playerRefReleasesALivePlayerThenItself() {
        VideoPlayer player = new VideoPlayer(appContext());
        PlayerRef ref = new PlayerRef(player);
        // Kind 17 releases the player and clears the weak reference; the second run must handle
        // the empty reference without throwing.
        run(17, ref);
        assertTrue(player.player.released);
        assertNull(ref.playerReference.get());
        run(17, ref);
    }

    @Test
    public void createdModuleFoundInRegistryElseNotFound() {
        AppContext appContext = appContext();
        GeocoderModule geocoder = new GeocoderModule(appContext, null);
        // Before kind 23 creates the module, kind 20 finds nothing in the registry and throws
        // ModuleNotFoundException; afterwards it returns that same instance.
        try {
            run(20, geocoder);
            fail();
        } catch (ModuleNotFoundException expected) {
        }
        Object module = run(23, new ModuleHolder(appContext, new JsRuntime()));
        assertSame(module, run(20, geocoder));
    }

    @Test
    public void moduleObjectBuiltWithDecoratorsInATraceSection() {
        // Thirty copies of Module make a 180-character name. The built object keeps the full name,
        // the trace section recorded for it is 127 characters long, and no section is left open.
        String name = String.join("", Collections.nCopies(30, "Module"));
        JsObjectBuilder builder = new JsObjectBuilder(new ModuleHolder(appContext(), new JsRuntime()), name,
                Collections.singletonMap("version", 2));
        JavaScriptModuleObject object = (JavaScriptModuleObject) run(24, builder);
        assertTrue(builder.initialized);
        assertEquals(name, object.name);
        assertEquals(2, object.properties.get("version"));
        assertEquals(127, ShadowTrace.getPreviousSections().peek().length());
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void navigationBarContrastFromTheme() {
        // Kind 25 reads the navigation bar contrast setting from the application theme, which is
        // true here.
        assertEquals(true, run(25, new ThemeHolder(app)));
    }
}
