/*
 * Exposes one permission name as a string constant, nested under a permission class for lookup.
 */
package cn.valneza.main;

public final class Manifest {
    public static final class permission {
        public static final String BAIDU_LOCATION_SERVICE="android.permission.BAIDU_LOCATION_SERVICE";
    }
}
