// Stand-in for Glide's entry point (Glide.with): a request manager for the given context.
package com.bumptech.glide;

import android.content.Context;

import unnamed.RequestManager;

public final class a {
    public static RequestManager c(Context context) {
        return new RequestManager(context);
    }
}
