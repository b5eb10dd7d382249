// Stand-in for Glide's entry point: a request manager for the given context.
package com.bumptech.glide;

import android.content.Context;

import unnamed.RequestManager;

public final class Glide {
    public static RequestManager with(Context context) {
        // A new manager on every call, whereas Glide reuses one per context.
        return new RequestManager(context);
    }
}
