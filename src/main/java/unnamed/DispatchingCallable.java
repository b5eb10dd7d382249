/*
 * Runs one of many unrelated deferred actions chosen by an integer kind. Each action casts the
 * stored target to the type its kind expects and returns its result, or Unit when the action has
 * no value. The kind and target are fixed at construction, so a caller must pair them correctly or
 * invoke fails with a ClassCastException. Any throwable from an action, checked or not, leaves
 * invoke unchanged through sneakyThrow. Kind 22 also builds the app-wide React host and caches it
 * in ReactHostHolder.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Trace;
import android.util.Base64;
import android.util.TypedValue;

import com.android.billingclient.api.BillingClient;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.defaults.DefaultComponentsRegistry;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.hermes.HermesInstance;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.horcrux.svg.SvgPackage;
import com.swmansion.reanimated.ReanimatedPackage;
import com.swmansion.worklets.WorkletsPackage;

import de.zuendkreis.app.MainApplication;

import expo.modules.audio.BaseAudioPlayer;
import expo.modules.kotlin.ExpoBridgeModule;
import expo.modules.kotlin.jni.JNIDeallocator;
import expo.modules.kotlin.jni.JavaScriptModuleObject;
import expo.modules.kotlin.jni.JavaScriptTypedArray;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;
import expo.modules.location.taskConsumers.LocationTaskConsumer;
import expo.modules.notifications.notifications.background.ExpoBackgroundNotificationTasksModule;
import expo.modules.notifications.service.ExpoFirebaseMessagingService;
import expo.modules.video.FullscreenPlayerActivity;
import expo.modules.video.player.VideoPlayer;

import io.github.expo.modules.v2.react.ReactRuntime;

import java.io.BufferedOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class DispatchingCallable implements BlockingCall {
    /**
     * Selects the switch branch: values 0 to 28 each have their own case, and any other value
     * falls to the ReactRuntime branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match what that kind casts it to.
     */
    public final Object target;

    public DispatchingCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    ResolverHolder resolverHolder = (ResolverHolder) this.target;
                    FallbackResolver fallbackResolver = resolverHolder.fallbackResolver;
                    ResolveKey resolveKey = resolverHolder.resolveKey;
                    // Tries the optional fallback resolver first and uses its result only when it
                    // is non-null. Otherwise, or when there is no fallback, the shared default
                    // resolvers handle the same key.
                    if (fallbackResolver != null) {
                        Resolved resolved = fallbackResolver.resolve(resolveKey);
                        if (resolved != null) {
                            return resolved;
                        }
                    }
                    return DefaultResolvers.INSTANCE.resolve(resolveKey);
                case 1:
                    return AppearanceModule.b((AppearanceModule) this.target);
                case 2:
                    return new ArgumentList((Object[]) this.target);
                case 3:
                    ((BaseAudioPlayer) this.target).release();
                    return Unit.INSTANCE;
                case 4:
                    // The current React context may be absent. In that case, or when the audio
                    // service is not an AudioManager, the call fails with
                    // ServiceUnavailableException instead of returning null.
                    ReactContext currentContext = ((AudioMixingManager) this.target).owner.contextProvider.getCurrentContext();
                    Object systemService = currentContext != null ? currentContext.getSystemService(Context.AUDIO_SERVICE) : null;
                    AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
                    if (audioManager != null) {
                        return audioManager;
                    }
                    throw new ServiceUnavailableException(1);
                case 5:
                    ((BufferedOutputStream) this.target).flush();
                    return Unit.INSTANCE;
                case 6:
                    File cacheDir = ((ContextProvider) this.target).getContext().getCacheDir();
                    // Returns a .clipboard directory inside the cache dir. The mkdirs result is
                    // ignored, so the File is returned whether or not the directory was created.
                    File file = new File(cacheDir, ".clipboard");
                    file.mkdirs();
                    return file;
                case 7:
                    return ((Iterable) this.target).iterator();
                case 8:
                    return ((SizedBody) ((BodyHolder) this.target).body).contentLength();
                case 9:
                    // Restores a Bundle saved as Base64 parcel bytes, but only while the stored
                    // expire time in milliseconds is later than now. It then clears every
                    // preference, so the saved state is read at most once. Expired, missing or
                    // unreadable data yields an empty Bundle.
                    PersistedBundleStore persistedBundleStore = (PersistedBundleStore) this.target;
                    Bundle bundle = new Bundle();
                    SharedPreferences sharedPreferences = persistedBundleStore.preferences;
                    if (sharedPreferences.getLong("expire", 0L) > new Date().getTime()) {
                        String encoded = sharedPreferences.getString("bundle", null);
                        if (encoded != null) {
                            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
                            Parcel parcel = Parcel.obtain();
                            parcel.unmarshall(bytes, 0, bytes.length);
                            // Rewinds to the start after unmarshall, which leaves the position at
                            // the end, so readBundle reads from the first byte.
                            parcel.setDataPosition(0);
                            Bundle readBundle = parcel.readBundle(PersistedBundleStore.class.getClassLoader());
                            // Returns the parcel to the pool once the bundle is read; the parcel
                            // must not be used after this.
                            parcel.recycle();
                            if (readBundle != null) {
                                bundle = readBundle;
                            }
                        }
                    }
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.clear();
                    // commit writes synchronously, so the cleared state is stored before the
                    // bundle is returned.
                    editor.commit();
                    return bundle;
                case 10:
                    return ExpoBackgroundNotificationTasksModule.a((ExpoBackgroundNotificationTasksModule) this.target);
                case 11:
                    return ExpoBridgeModule.a((ExpoBridgeModule) this.target);
                case 12:
                    return ExpoFirebaseMessagingService.b((ExpoFirebaseMessagingService) this.target);
                case 13:
                    return ((LengthProvider) this.target).length();
                case 14:
                    EventEmitterHolder eventEmitterHolder = (EventEmitterHolder) this.target;
                    ViewEventPayload viewEventPayload = eventEmitterHolder.payload.value;
                    // Dispatches a surface event with code 6 for the view's surface and tag only
                    // when a payload is set; otherwise it does nothing.
                    if (viewEventPayload != null) {
                        EventDispatcher eventDispatcher = viewEventPayload.eventDispatcher;
                        int surfaceId = SurfaceUtils.getSurfaceId(viewEventPayload.context);
                        int viewTag = viewEventPayload.viewTag;
                        eventDispatcher.dispatchEvent(new SurfaceEvent(surfaceId, viewTag, 6));
                    }
                    return Unit.INSTANCE;
                case 15:
                    DismissController dismissController = (DismissController) this.target;
                    DismissState dismissState = dismissController.state;
                    // Dismisses only from a state other than dismissing or dismissed. The callback
                    // runs before active is cleared and the controller refreshes.
                    if (dismissState != DismissState.DISMISSING && dismissState != DismissState.DISMISSED) {
                        dismissController.onDismiss.invoke();
                        dismissController.active = false;
                        dismissController.refresh();
                    }
                    return Unit.INSTANCE;
                case 16:
                    ActivityBinding activityBinding = (ActivityBinding) this.target;
                    return new ActivityListener(activityBinding, (FullscreenPlayerActivity) activityBinding.activity);
                case 17:
                    PlayerRef playerRef = (PlayerRef) this.target;
                    // The player is held weakly. If it was collected, or has no app context or
                    // scope, the player task is skipped, but the reference is still released.
                    VideoPlayer videoPlayer = playerRef.playerReference.get();
                    if (videoPlayer != null) {
                        AppContext playerAppContext = videoPlayer.getAppContext();
                        if (playerAppContext != null) {
                            CoroutineScope scope = playerAppContext.scope;
                            if (scope != null) {
                                EventEntityMapper.launch(scope, null, null, new VideoPlayerTask(videoPlayer, null, 14), 3);
                            }
                        }
                    }
                    playerRef.release();
                    return Unit.INSTANCE;
                case 18:
                    // Reads the JavaScript length property as a double and truncates it to int;
                    // for example, 3.0 becomes 3.
                    return (int) ((JavaScriptTypedArray) this.target).getProperty("length").getDouble();
                case 19:
                    return new AppContextWrapper(((AppContextHolder) this.target).getAppContext());
                case 20:
                    AppContext geocoderAppContext = ((GeocoderModule) this.target).getAppContext();
                    Object registeredObject = null;
                    // Any lookup failure, including a null runtime context, is swallowed and
                    // treated like an absent module, which ends in ModuleNotFoundException.
                    try {
                        registeredObject = geocoderAppContext.runtimeContext.registry.get(RegisteredModule.class);
                    } catch (Exception ignored) {
                    }
                    RegisteredModule registeredModule = (RegisteredModule) registeredObject;
                    if (registeredModule != null) {
                        return registeredModule;
                    }
                    throw new ModuleNotFoundException(20);
                case 21:
                    return LocationTaskConsumer.d((Context) this.target);
                case 22:
                    MainApplication application = (MainApplication) this.target;
                    Context applicationContext = application.getApplicationContext();
                    // The package list is built on every call, even when a cached host is returned
                    // below.
                    ArrayList packages = new ArrayList<>(Arrays.asList(new NativePackage[]{new DefaultReactPackage(), new LinkedPackage(),
                            new ModulesPackage(), new ComponentsPackage(), new ServicesPackage(),
                            new ReanimatedPackage(), new LoggingPackage(1), new LoggingPackage(0), new SvgPackage(),
                            new WorkletsPackage()}));
                    // Creates the host only while the static holder is empty; later calls return
                    // the stored instance.
                    if (ReactHostHolder.host == null) {
                        ArrayList handlers = new ArrayList<>();
                        // Collects host handlers from every registered plugin. Each check below
                        // throws as soon as the list holds any element.
                        for (ReactHostPlugin plugin : PluginRegistry.getPlugins()) {
                            List pluginHandlers = plugin.createReactNativeHostHandlers(applicationContext);
                            CollectionsKt.addAll(handlers, (Iterable) pluginHandlers);
                        }
                        Iterator it = handlers.iterator();
                        if (it.hasNext()) {
                            throw ExceptionFactory.unexpectedElement(it);
                        }
                        WeakReference weakReference = new WeakReference<>(applicationContext);
                        // The host is configured with the virtual Metro entry path, the bundled
                        // asset name, the handler list and a Hermes JavaScript engine.
                        HermesInstance hermesInstance = new HermesInstance(HermesInstance.initHybrid(false));
                        ReactHostConfig reactHostConfig = new ReactHostConfig(weakReference, packages,
                                ".expo/.virtual-metro-entry", "index.android.bundle", handlers, hermesInstance);
                        ComponentFactory componentFactory = new ComponentFactory();
                        // Default components are registered on the factory before the host is
                        // constructed with it.
                        DefaultComponentsRegistry.register(componentFactory);
                        Iterator it2 = handlers.iterator();
                        if (it2.hasNext()) {
                            throw ExceptionFactory.unexpectedElement(it2);
                        }
                        ReactHostImpl reactHostImpl = new ReactHostImpl(applicationContext, reactHostConfig, componentFactory);
                        Iterator it3 = handlers.iterator();
                        if (it3.hasNext()) {
                            throw ExceptionFactory.unexpectedElement(it3);
                        }
                        reactHostImpl.listeners.add(new PluginListener(handlers));
                        // The host is stored only after the listener is attached, so a cached host
                        // always carries the plugin listener.
                        ReactHostHolder.host = reactHostImpl;
                    }
                    return ReactHostHolder.host;
                case 23:
                    ModuleHolder moduleHolder = (ModuleHolder) this.target;
                    return moduleHolder.getAppContext().createModule(moduleHolder);
                case 24:
                    JsObjectBuilder jsObjectBuilder = (JsObjectBuilder) this.target;
                    // The builder is marked initialized before building starts, so the flag stays
                    // set even if building throws.
                    jsObjectBuilder.initialized = true;
                    ModuleHolder builderHolder = jsObjectBuilder.holder;
                    // A trace section named after the module wraps the build. Calling endSection
                    // in finally keeps begin and end paired when the build fails.
                    Trace.beginSection(TraceNames.format("[ExpoModulesCore] ".concat(jsObjectBuilder.getName().concat(".jsObject"))));
                    JavaScriptModuleObject javaScriptModuleObject;
                    try {
                        AppContext moduleAppContext = builderHolder.getAppContext();
                        JsRuntime runtime = builderHolder.getRuntime();
                        JNIDeallocator deallocator = runtime.getDeallocator();
                        JSDecoratorsBridgingObject decorators = new JSDecoratorsBridgingObject(deallocator);
                        // Decorators are filled in before the module object is created and
                        // decorated with them.
                        JsObjectBuilder.attachDecorators(jsObjectBuilder, decorators, moduleAppContext, runtime);
                        javaScriptModuleObject = new JavaScriptModuleObject(deallocator, jsObjectBuilder.getName());
                        javaScriptModuleObject.decorate(decorators);
                    } finally {
                        Trace.endSection();
                    }
                    return javaScriptModuleObject;
                case 25:
                    ThemeHolder themeHolder = (ThemeHolder) this.target;
                    Resources.Theme theme = themeHolder.getContext().getTheme();
                    TypedValue typedValue = new TypedValue();
                    // Returns false only when the theme resolves the attribute and its data is 0;
                    // an unresolved attribute yields true. Below Android Q, a theme attribute id
                    // is used instead of the platform enforceNavigationBarContrast.
                    return !(theme.resolveAttribute(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? 2130969150 : android.R.attr.enforceNavigationBarContrast, typedValue, true) && typedValue.data == 0);
                case 26:
                    BillingHolder billingHolder = (BillingHolder) this.target;
                    return new BillingWrapper(billingHolder.startTime, billingHolder.client);
                case 27:
                    return (BillingClient) this.target;
                case 28:
                    return new OwnerDelegate((DelegateOwner) this.target);
                default:
                    return ReactRuntime.Companion.a((ReactRuntime) this.target);
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from flush, reach the caller as
            // themselves rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown. The
        // declared RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
