/*
 * Makes image cache keys ignore the query string, so a.jpg?token=1 and a.jpg?token=2 share one
 * cache entry.
 */
package com.cylelix.lom.utils.fresco;

import android.net.Uri;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;

public class CustomCacheKeyFactory extends DefaultCacheKeyFactory
{
    protected Uri getCacheKeySourceUri(Uri sourceUri)
    {
        return sourceUri.buildUpon().clearQuery().build();
    }
}
