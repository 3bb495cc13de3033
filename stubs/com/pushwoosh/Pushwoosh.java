// Stand-in for the Pushwoosh 6.x SDK (not served): with no push service here, it makes the push token.
package com.pushwoosh;

import android.os.Handler;
import android.os.Looper;
import com.pushwoosh.exception.PushwooshException;
import java.util.UUID;

public class Pushwoosh
{
    private static final String TOKEN = UUID.randomUUID().toString();

    public interface Callback
    {
        void process(Result result);
    }

    public interface Result
    {
        String getData();

        default boolean isSuccess()
        {
            return getException() == null;
        }

        default PushwooshException getException()
        {
            return null;
        }
    }

    public static Pushwoosh getInstance()
    {
        return new Pushwoosh();
    }

    public void registerForPushNotifications(Callback callback)
    {
        // Always succeeds, posting one fixed per-process token; the real SDK registers with its
        // server.
        new Handler(Looper.getMainLooper()).post(() -> callback.process(() -> TOKEN));
    }
}
