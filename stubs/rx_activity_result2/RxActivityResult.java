// Stand-in for RxActivityResult (not served): it has nothing to register with here.
package rx_activity_result2;

import android.app.Application;

public class RxActivityResult
{
    public static void register(Application application) {}
}
