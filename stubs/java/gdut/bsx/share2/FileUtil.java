// Stands in for share2 (gdut.bsx.share2), which no registry here serves: the Uri other apps can
// read a file by, from the FileProvider the app's manifest declares (a file: Uri without one, or
// for a file outside its paths).
package gdut.bsx.share2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUtil {
    /** The content type does not change the Uri. */
    public static Uri getFileUri(Context context, String shareContentType, File file) {
        try {
            ProviderInfo[] providers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (int i = 0; providers != null && i < providers.length; i++) {
                if (FileProvider.class.getName().equals(providers[i].name)) {
                    return FileProvider.getUriForFile(context, providers[i].authority.split(";")[0], file);
                }
            }
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            // no provider for this file: fall back to its path
        }
        return Uri.fromFile(file);
    }
}
