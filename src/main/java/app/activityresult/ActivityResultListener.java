/*
 * Callback given the result code and Intent for one startForResult call.
 */
package app.activityresult;

import android.content.Intent;

public interface ActivityResultListener {
    void onResult(int resultCode, Intent data);
}
