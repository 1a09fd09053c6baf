/*
 * Wraps PackageManagerWrapper with the argument order swapped. Callers pass flags first, the call
 * forwards them second, and any NameNotFoundException passes through.
 */
package app.measurement;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;

/** Package manager queries, flags first. */
public final class PackageLookup {
    private final PackageManagerWrapper packageManager;

    public PackageLookup(PackageManagerWrapper packageManager) {
        this.packageManager = packageManager;
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.packageManager.getPackageInfo(packageName, flags);
    }
}
