package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

/**
 * The location module's geocoder part.
 */
public final class GeocoderModule {
    public ReactApplicationContext mContext;
    public final AppContext appContext;

    public GeocoderModule(AppContext appContext, ReactApplicationContext mContext) {
        this.appContext = appContext;
        this.mContext = mContext;
    }

    public final AppContext getAppContext() {
        return this.appContext;
    }
}
