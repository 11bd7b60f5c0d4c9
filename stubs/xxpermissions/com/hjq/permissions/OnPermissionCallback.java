// Stand-in for XXPermissions' OnPermissionCallback (the library is not served here): the answer to
// a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** granted: the permissions held; all: whether every requested one is among them. */
    void onGranted(List<String> granted, boolean all);

    /** denied: the permissions not held; never: Android would not ask for them again. */
    default void onDenied(List<String> denied, boolean never) {
    }
}
