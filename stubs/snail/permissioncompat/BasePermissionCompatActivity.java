// Stand-in for the outside library snail.permissioncompat: only the members this app calls.
package snail.permissioncompat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: receives the answer to {@link PermissionCompat#requestPermission} and
 * passes it to the screen's {@code $OnGrantedListener}.
 */
public class BasePermissionCompatActivity extends AppCompatActivity {
    /** The array of the request in flight, exactly as the screen passed it. */
    String[] pendingPermissions;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != PermissionCompat.REQUEST_CODE || pendingPermissions == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        String[] asked = pendingPermissions;
        pendingPermissions = null;
        PermissionCompat.Outcome outcome = PermissionCompat.Outcome.GRANTED;
        if (grantResults.length == 0) {
            outcome = PermissionCompat.Outcome.DENIED; // the dialog was dismissed
        }
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    outcome = PermissionCompat.Outcome.NEVER_ASK;
                    break;
                }
                outcome = PermissionCompat.Outcome.DENIED;
            }
        }
        PermissionCompat.dispatch(this, asked, outcome);
    }

    /** Opens this app's page in the system settings, where the user can grant permissions by hand. */
    public void starSettingActivityForPermission(int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, requestCode);
    }
}
