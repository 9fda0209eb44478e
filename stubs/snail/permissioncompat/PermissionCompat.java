// Stand-in for the outside library snail.permissioncompat: only the members this app calls.
package snail.permissioncompat;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.annotation.OnGrantedListener;

/**
 * Asks Android for runtime permissions and hands the outcome to the activity's checked-in
 * {@code <Activity>$OnGrantedListener}, found by name.
 */
public final class PermissionCompat {
    static final int REQUEST_CODE = 4096;

    private PermissionCompat() {
    }

    /**
     * Already granted: onGranted at once. Otherwise onShowRationale first when Android advises an
     * explanation, then the system dialog; its answer arrives in
     * {@link BasePermissionCompatActivity#onRequestPermissionsResult}.
     */
    public static void requestPermission(BasePermissionCompatActivity activity, String[] permissions) {
        boolean allGranted = true;
        boolean rationale = false;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            }
        }
        if (allGranted) {
            dispatch(activity, permissions, Outcome.GRANTED);
            return;
        }
        if (rationale) {
            dispatch(activity, permissions, Outcome.RATIONALE);
        }
        activity.pendingPermissions = permissions;
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    enum Outcome { GRANTED, DENIED, NEVER_ASK, RATIONALE }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void dispatch(BasePermissionCompatActivity activity, String[] permissions, Outcome outcome) {
        OnGrantedListener listener = findListener(activity.getClass());
        if (listener == null) {
            throw new IllegalStateException("No $OnGrantedListener for " + activity.getClass().getName());
        }
        switch (outcome) {
            case GRANTED:
                listener.onGranted(activity, permissions);
                break;
            case DENIED:
                listener.onDenied(activity, permissions);
                break;
            case NEVER_ASK:
                listener.onNeverAsk(activity, permissions);
                break;
            default:
                listener.onShowRationale(activity, permissions);
                break;
        }
    }

    /** The listener of the activity's class, or of the nearest superclass that has one. */
    @SuppressWarnings("rawtypes")
    private static OnGrantedListener findListener(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Class<?> l = Class.forName(c.getName() + "$OnGrantedListener", true, c.getClassLoader());
                return (OnGrantedListener) l.getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // try the superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }
}
