// Stand-in for the Baidu face SDK (com.baidu.aip / com.baidu.idl.facesdk, not served by any registry): asked when the camera needs a permission.
package com.baidu.aip.face.camera;

public interface PermissionCallback {
    boolean onRequestPermission();
}
